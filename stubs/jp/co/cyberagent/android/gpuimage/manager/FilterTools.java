/*
 * Stand-in for the GPUImage fork's FilterTools (not in the served GPUImage 2.1.0; no registry serves the fork):
 * builds a served GPUImage filter for each FilterType, applies a filter to a bitmap with GPUImage, and adjusts a
 * filter's strength from a 0-100 slider.
 */
package jp.co.cyberagent.android.gpuimage.manager;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public final class FilterTools {

    private FilterTools() {
    }

    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case BRIGHT:
                return new GPUImageBrightnessFilter(0.15f);
            case ART:
                return new GPUImageSepiaToneFilter(0.6f);
            case COOL_TONE:
                return new GPUImageWhiteBalanceFilter(4000f, 0f);
            case WINTER:
                return new GPUImageSaturationFilter(0.5f);
            case BLACK_WHITE:
            default:
                return new GPUImageGrayscaleFilter();
        }
    }

    /** The bitmap with the filter applied (a new bitmap; the source is left as it is). */
    public static Bitmap applyFilter(Context context, Bitmap source, GPUImageFilter filter) {
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied(source);
    }

    public static Bitmap applyFilter(Context context, Bitmap source, FilterType type) {
        return applyFilter(context, source, createFilter(context, type));
    }

    /** Sets the strength of one filter from a slider's 0-100 position; filters without a strength stay as they are. */
    public static class FilterAdjuster {

        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public void adjust(int percentage) {
            if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -0.5f, 0.5f));
            } else if (filter instanceof GPUImageSepiaToneFilter) {
                ((GPUImageSepiaToneFilter) filter).setIntensity(range(percentage, 0f, 1.2f));
            } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percentage, 6000f, 2500f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 1f, 0f));
            }
        }

        private static float range(int percentage, float start, float end) {
            return start + (end - start) * percentage / 100f;
        }
    }
}
