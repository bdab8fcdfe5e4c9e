package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The listeners registered for a media channel's status. */
public class ListenerRegistry {
    public final Set<ChannelListener> listeners = new LinkedHashSet<>();

    public static Set getListeners(ListenerRegistry registry) {
        return registry.listeners;
    }
}
