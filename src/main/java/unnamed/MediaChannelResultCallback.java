/*
 * Reports the outcome of a remote media player request to every registered ChannelListener as
 * status event 11, with the result's status code.
 */
package unnamed;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.api.ResultCallback;

import java.util.Set;

public class MediaChannelResultCallback implements ResultCallback<RemoteMediaPlayer.MediaChannelResult> {
    public final ListenerRegistry registry;
    public MediaChannelResultCallback(ListenerRegistry registry) {
        this.registry = registry;
    }
    @Override
    public void onResult(RemoteMediaPlayer.MediaChannelResult result) {
        // The registry's listener collection is cast unchecked to a set, so an empty set notifies
        // nobody.
        for (ChannelListener listener : (Set<ChannelListener>) ListenerRegistry.getListeners(registry)) {
            listener.onStatusChanged(
                    11,
                    result.getStatus().getStatusCode()
            );
        }
    }
}
