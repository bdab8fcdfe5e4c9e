/*
 * Host stand-in under Robolectric, whose own shadow keeps the public directories apart from the
 * external storage directory: as on a device, the public directory of a type is the folder of
 * that name under the external storage directory.
 */
package host;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@Implements(Environment.class)
public class ShadowPublicStorage extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        return new File(Environment.getExternalStorageDirectory(), type);
    }
}
