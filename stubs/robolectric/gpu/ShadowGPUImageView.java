/*
 * Plain stand-in for GPUImageView's GL drawing under Robolectric, where the GL thread never gets
 * a surface: the view shows the picture it was given, unfiltered, and capture returns it.
 */
package gpu;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@Implements(GPUImageView.class)
public class ShadowGPUImageView extends ShadowViewGroup {
    @RealObject
    private GPUImageView realView;

    @Implementation
    protected void setImage(Bitmap bitmap) {
        reflector(GPUImageViewReflector.class, realView).setImage(bitmap);
        realView.setForeground(new BitmapDrawable(realView.getResources(), bitmap));
    }

    @Implementation
    protected Bitmap capture() throws Exception {
        Field current = GPUImage.class.getDeclaredField("currentBitmap");
        current.setAccessible(true);
        return (Bitmap) current.get(realView.getGPUImage());
    }

    @ForType(GPUImageView.class)
    interface GPUImageViewReflector {
        @Direct
        void setImage(Bitmap bitmap);
    }
}
