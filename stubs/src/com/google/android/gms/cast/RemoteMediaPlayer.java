/* Stand-in for Cast's RemoteMediaPlayer (play-services-cast, not served): its result type. */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;

public class RemoteMediaPlayer {
    public interface MediaChannelResult extends Result {
    }
}
