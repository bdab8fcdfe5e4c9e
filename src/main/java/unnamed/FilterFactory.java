/*
 * Turns each effect name into a configured GPUImage filter and maps a 0–100 slider onto the main
 * setting of the filters it recognises. createFilter returns a new object on every call, with
 * fixed starting values. FilterAdjuster wraps one filter: canAdjust tells whether it has a branch
 * for that filter's class, and adjust writes the scaled value into it. lookupTable builds the
 * colour table the lookup effect reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/** Makes the GPUImage filter of each effect, and the adjuster that moves its parameter. */
public class FilterFactory {

    /**
     * One value per effect, each with its own case in createFilter; a value added without a case
     * makes createFilter throw.
     */
    public enum FilterType {
        SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, RGB, MONOCHROME,
        WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, GAUSSIAN_BLUR, DILATION, KUWAHARA,
        RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL, FALSE_COLOR, COLOR_BALANCE, LEVELS_FILTER_MIN
    }

    /**
     * A null type throws NullPointerException at the switch, as any enum switch does in Java,
     * before default is reached.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case HUE:
                // Starts at 90 degrees, which is what the adjuster gives at slider 25 (360 × 25 /
                // 100).
                return new GPUImageHueFilter(90f);
            case PIXELATION:
                return new GPUImagePixelationFilter();
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case GAMMA:
                // Gamma 2 lies inside the adjuster's 0–3 range, at about slider 67.
                return new GPUImageGammaFilter(2f);
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW:
                // Shadows start at 0 and highlights at 1; the adjuster later moves only the
                // shadows.
                return new GPUImageHighlightShadowFilter(0f, 1f);
            case RGB:
                // All three channels start at 1; the adjuster later changes only red, over 0 to 1.
                return new GPUImageRGBFilter(1f, 1f, 1f);
            case MONOCHROME:
                return new GPUImageMonochromeFilter(1f, new float[]{0.6f, 0.45f, 0.3f, 1f});
            case WHITE_BALANCE:
                // Temperature 5000 with tint 0, the same temperature the adjuster's 2000–8000
                // range gives at slider 50.
                return new GPUImageWhiteBalanceFilter(5000f, 0f);
            case VIGNETTE:
                // Centre at the middle of the picture, black colour, start 0.3 and end 0.75; the
                // adjuster later moves only the start.
                return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
            case TONE_CURVE:
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // Black and white stay fixed while 0.25 is pulled down to 0.15 and 0.75 is pushed
                // up to 0.85, an S-curve that raises midtone contrast.
                toneCurve.setRgbCompositeControlPoints(new PointF[]{
                        new PointF(0f, 0f), new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
                return toneCurve;
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                // The 512×512 table is rebuilt each time this case runs.
                lookup.setBitmap(lookupTable());
                return lookup;
            case GAUSSIAN_BLUR:
                return new GPUImageGaussianBlurFilter();
            case DILATION:
                return new GPUImageDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case TOON:
                return new GPUImageToonFilter();
            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();
            case EXPOSURE:
                return new GPUImageExposureFilter(0f);
            case SWIRL:
                return new GPUImageSwirlFilter();
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case COLOR_BALANCE:
                return new GPUImageColorBalanceFilter();
            case LEVELS_FILTER_MIN:
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                // Starts with 3 as the middle argument; the adjuster's setMin call passes 1 there,
                // so the first slider move replaces it.
                levels.setMin(0f, 3f, 1f);
                return levels;
            default:
                // Reached only by an enum value that has no case above.
                throw new IllegalStateException("No filter of type " + type);
        }
    }

    /**
     * The 512x512 colour table of the lookup effect: 8x8 tiles of 64x64, blue by tile, red and
     * green across each tile, with the reds lifted a little for a warm look.
     */
    public static Bitmap lookupTable() {
        int[] pixels = new int[512 * 512];
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                // Example: x = 130, y = 70 lies in tile row 1, column 2, so the blue index is 10
                // and becomes 40 after the ×4 below; red is 2 × 4 + 12 = 20 and green 6 × 4 = 24,
                // giving 0xFF141828.
                int blue = (y / 64) * 8 + x / 64;
                // The +12 pushes red past 255 from column 61 of a tile onward (61 × 4 + 12 = 256),
                // so min keeps it within a byte; green tops out at 252 and needs no cap.
                int red = Math.min(255, (x % 64) * 4 + 12), green = (y % 64) * 4;
                // Blue index 0..63 times 4 gives 0..252; the alpha byte is forced to fully opaque.
                pixels[y * 512 + x] = 0xff000000 | red << 16 | green << 8 | blue * 4;
            }
        }
        // Pixels are row-major, y × 512 + x, which is the order this Bitmap.createBitmap overload
        // reads them in.
        return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
    }

    /** Moves the filter's main parameter over its useful range as the slider goes from 0 to 100. */
    public static class FilterAdjuster {
        /**
         * Held by reference, so adjust changes the very object that was passed in.
         */
        public final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public boolean canAdjust() {
            // A negative percentage makes apply only check the filter's class, so this probes
            // without changing any value.
            return apply(-1);
        }

        public void adjust(int percentage) {
            // Expects 0..100, but nothing clamps it: 150 on exposure gives 4. The boolean from
            // apply is dropped, so a filter with no branch is simply left unchanged.
            apply(percentage);
        }

        private static float range(int percentage, float start, float end) {
            // Linear map from 0..100 onto start..end: range(50, −2, 2) = 4 × 50 / 100 − 2 = 0, and
            // range(25, 0, 360) = 90.
            return (end - start) * percentage / 100f + start;
        }

        /** Sets the value for percentage (none when negative); false for a filter without one. */
        private boolean apply(int p) {
            // Below zero means query only; each branch still returns true for a recognised class.
            boolean set = p >= 0;
            GPUImageFilter f = filter;
            // The first matching instanceof wins, so a branch for a subclass must sit before the
            // branch for its parent.
            if (f instanceof GPUImageSepiaToneFilter) {
                if (set) ((GPUImageSepiaToneFilter) f).setIntensity(range(p, 0f, 2f));
            } else if (f instanceof GPUImageHueFilter) {
                if (set) ((GPUImageHueFilter) f).setHue(range(p, 0f, 360f));
            } else if (f instanceof GPUImagePixelationFilter) {
                if (set) ((GPUImagePixelationFilter) f).setPixel(range(p, 1f, 100f));
            } else if (f instanceof GPUImageGammaFilter) {
                if (set) ((GPUImageGammaFilter) f).setGamma(range(p, 0f, 3f));
            } else if (f instanceof GPUImagePosterizeFilter) {
                // The cast truncates: slider 3 gives 49 × 3 / 100 + 1 = 2.47, so 2 levels; slider
                // 100 gives 50.
                if (set) ((GPUImagePosterizeFilter) f).setColorLevels((int) range(p, 1f, 50f));
            } else if (f instanceof GPUImageEmbossFilter) {
                if (set) ((GPUImageEmbossFilter) f).setIntensity(range(p, 0f, 4f));
            } else if (f instanceof GPUImageHighlightShadowFilter) {
                if (set) ((GPUImageHighlightShadowFilter) f).setShadows(range(p, 0f, 1f));
            } else if (f instanceof GPUImageRGBFilter) {
                if (set) ((GPUImageRGBFilter) f).setRed(range(p, 0f, 1f));
            } else if (f instanceof GPUImageMonochromeFilter) {
                if (set) ((GPUImageMonochromeFilter) f).setIntensity(range(p, 0f, 1f));
            } else if (f instanceof GPUImageWhiteBalanceFilter) {
                if (set) ((GPUImageWhiteBalanceFilter) f).setTemperature(range(p, 2000f, 8000f));
            } else if (f instanceof GPUImageVignetteFilter) {
                if (set) ((GPUImageVignetteFilter) f).setVignetteStart(range(p, 0f, 1f));
            } else if (f instanceof GPUImageGaussianBlurFilter) {
                if (set) ((GPUImageGaussianBlurFilter) f).setBlurSize(range(p, 0f, 1f));
            } else if (f instanceof GPUImageKuwaharaFilter) {
                // Also truncated, so the radius reaches 10 only at slider 100 (slider 99 gives
                // 9.91, so 9).
                if (set) ((GPUImageKuwaharaFilter) f).setRadius((int) range(p, 1f, 10f));
            } else if (f instanceof GPUImageBulgeDistortionFilter) {
                // Scale runs from −1 at slider 0, through 0 at slider 50, to 1 at slider 100.
                if (set) ((GPUImageBulgeDistortionFilter) f).setScale(range(p, -1f, 1f));
            } else if (f instanceof GPUImageExposureFilter) {
                if (set) ((GPUImageExposureFilter) f).setExposure(range(p, -2f, 2f));
            } else if (f instanceof GPUImageSwirlFilter) {
                if (set) ((GPUImageSwirlFilter) f).setAngle(range(p, 0f, 2f));
            } else if (f instanceof GPUImageColorBalanceFilter) {
                // Only the red midtone moves; green and blue midtones are set back to 0 on every
                // call.
                if (set) ((GPUImageColorBalanceFilter) f).setMidtones(new float[]{range(p, -1f, 1f), 0f, 0f});
            } else if (f instanceof GPUImageLevelsFilter) {
                // Moves the first setMin argument over 0..0.5 and sets the other two to 1.
                if (set) ((GPUImageLevelsFilter) f).setMin(range(p, 0f, 0.5f), 1f, 1f);
            } else {
                // A class with no branch: canAdjust reports false and adjust does nothing.
                return false;
            }
            return true;
        }
    }
}
