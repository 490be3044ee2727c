/*
 * Loads images into ImageViews with Glide, using shared request options from getRequestOptions.
 * Every load first checks isInvalid and drops the request when the view is null or its Activity is
 * gone. loadUri chooses among a web load with a thumbnail pass, a plain load, and a bitmap load
 * that goes into TransformationUtil. refactorTencentOssUrl appends thumbnail query parameters to
 * web URLs when the caller sets the flag. The static nonCache switch changes the caching of every
 * later request.
 */
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Image loader
 */
public class ImageLoadUtils {

    /**
     * Size multiplier for Glide's thumbnail pass on web images, so a downscaled preview can show
     * before the full image arrives.
     */
    public static final float THUMBNAIL = 0.3f;
    /**
     * Global switch read by getRequestOptions on every request, so changing it affects all later
     * loads.
     */
    public static boolean nonCache = false;

    /**
     * Matches only these exact prefixes; "https" is already covered by "http", and mixed case such
     * as "Http" is not matched. A null url throws.
     */
    public static boolean checkWebUrl(String url) {
        if (url.startsWith("http") || url.startsWith("HTTP") || url.startsWith("https") || url
                .startsWith("HTTPS")) {
            return true;
        }
        return false;
    }

    public static RequestOptions getRequestOptions(@Nullable Integer width, @Nullable Integer height) {
        RequestOptions options = new RequestOptions();
        if (nonCache) {
            // Uses Glide's automatic disk caching and leaves memory caching at its default. The
            // other branch caches every form on disk and states memory caching explicitly.
            options.priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        } else {
            options.priority(Priority.HIGH).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        // Overrides the decode size only when both dimensions are given and positive; otherwise
        // Glide sizes the image to the target view.
        if (width != null && height != null && width > 0 && height > 0) {
            options.override(width, height);
        }
        return options;
    }

    public static boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static boolean isInvalid(ImageView view) {
        // A view whose context is not an Activity is treated as invalid and returns true.
        if (view == null || !(view.getContext() instanceof Activity) || isDestroy((Activity) view.getContext())) {
            return true;
        }
        return false;
    }

    public static void loadUri(String url, ImageView view, boolean isTencentOSS) {
        if (isInvalid(view)) {
            return;
        }
        String newUrl = url;
        // Replacing null with an empty string keeps checkWebUrl from throwing on null.
        if (newUrl == null) {
            newUrl = "";
        }
        if (isTencentOSS && ImageLoadUtils.checkWebUrl(newUrl)) {
            newUrl = ImageLoadUtils.refactorTencentOssUrl(newUrl);
        }
        if (ImageLoadUtils.checkWebUrl(newUrl)) {
            // A web image loads a 0.3-scale thumbnail first, then the full image centre-cropped.
            RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext()).load(newUrl).thumbnail(THUMBNAIL);
            requestBuilder.apply(getRequestOptions(null, null)).transform(new CenterCrop()).into(view);
        } else if (!isTencentOSS) {
            Glide.with(view.getContext()).load(newUrl).apply(getRequestOptions(null, null)).transform(new CenterCrop()).into(view);
        } else {
            // A non-web path with the flag set is decoded as a bitmap and delivered to
            // TransformationUtil, which caps the view to screen size before showing it.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(view.getContext()).asBitmap().load(newUrl);
            requestBuilder.apply(getRequestOptions(null, null)).transform(new CenterCrop()).into(new TransformationUtil(view));
        }
    }

    public static void loadVideoCover(Object path, ImageView view, long frameTime) {
        if (isInvalid(view)) {
            return;
        }
        Glide.with(view.getContext())
                .load(path)
                .apply(getRequestOptions(null, null).frame(frameTime).centerCrop())
                .into(view);
    }

    /**
     * Defaults to a 300-pixel height limit.
     */
    public static String refactorTencentOssUrl(String url) {
        return refactorTencentOssUrl(url, 300);
    }

    public static String refactorTencentOssUrl(String url, int size) {
        return refactorTencentOssUrl(url, size, false);
    }

    public static String refactorTencentOssUrl(String url, int size, boolean isWidth) {
        if (TextUtils.isEmpty(url) || url.endsWith(".gif") || url.endsWith(".GIF")) {
            return url;
        }

        String ssl = "?";
        if (url.contains(ssl)) {
            ssl = "&";
        }
        String refactorUrl = url + ssl + "imageMogr2" + '/' + "thumbnail" + '/' + (isWidth ? String.format("%sx", Math.min(size, 1024)) : String.format("x%s", Math.min(size, 1024)));

        if (!TextUtils.isEmpty(refactorUrl)) {
            boolean isContainDoubleRight = refactorUrl.contains("\\");
            if (isContainDoubleRight) {
                refactorUrl = refactorUrl.replace("\\", "");
            }
        }
        return refactorUrl;
    }

}
