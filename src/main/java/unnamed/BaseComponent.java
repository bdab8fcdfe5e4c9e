package unnamed;

/** The part of a panel that animates; it keeps the position and direction it was last given. */
public class BaseComponent {
    public int position;
    public boolean reversed;

    public void animate(int position, boolean reverse) {
        this.position = position;
        this.reversed = reverse;
    }
}
