/*
 * Plain stand-in for GPUImageView's GL capture under Robolectric, where the GL thread never gets
 * a surface: capture returns the view's current picture.
 */
package gpu;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@Implements(GPUImageView.class)
public class ShadowGPUImageView extends ShadowViewGroup {
    @RealObject
    private GPUImageView realView;

    @Implementation
    protected Bitmap capture() throws Exception {
        Field current = GPUImage.class.getDeclaredField("currentBitmap");
        current.setAccessible(true);
        return (Bitmap) current.get(realView.getGPUImage());
    }
}
