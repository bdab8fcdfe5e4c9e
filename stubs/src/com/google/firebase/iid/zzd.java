/* Stand-in for Firebase Instance ID's binder wrapper (firebase-iid, not served). */
package com.google.firebase.iid;

import android.os.IBinder;

public class zzd {
    private final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }

    public IBinder getBinder() {
        return binder;
    }
}
