/*
 * Plain stand-in for GPUImage's GL renderer under Robolectric, which has no OpenGL ES: the device
 * counts as GLES 2 capable, and a picture "rendered" with a filter comes back as it was given.
 * On a device the served GPUImage renders.
 */
package gpu;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;

@Implements(GPUImage.class)
public class ShadowGPUImage {
    @Implementation
    protected boolean supportsOpenGLES2(Context context) {
        return true;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap;
    }
}
