package unnamed;

/** Told a media channel's status: what happened and its status code. */
public interface ChannelListener {
    void onStatusChanged(int what, int statusCode);
}
