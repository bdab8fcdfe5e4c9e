/*
 * Rebuilds a zzd from a parcel. createFromParcel reads a strong binder and wraps it, returning
 * null when the parcel holds no binder, and newArray allocates zzd arrays of the requested size.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.iid.zzd;

public final class BinderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder b = parcel.readStrongBinder();
        return b != null ? new zzd(b) : null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}
