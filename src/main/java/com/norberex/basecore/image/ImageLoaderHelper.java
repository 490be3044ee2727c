/*
 * Wraps Glide behind static load methods that share one flow. Each method checks that the target
 * view's Activity is still alive. When asked, it rewrites an http URL into an imageMogr2 thumbnail
 * URL, then picks a placeholder from the static set. It builds cache and size options through
 * buildOptions and applies a crop (CenterCrop, FitCenter or CircleCrop), sometimes with rounded
 * corners. The result goes into the ImageView either as a Drawable or as a Bitmap through
 * ImageViewBitmapTarget. All methods read the shared static fields, and the placeholders stay null
 * until setPlaceholderColor has run.
 */
package com.norberex.basecore.image;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.google.gson.annotations.SerializedName;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import app.image.ImageViewBitmapTarget;
import com.norberex.base.log.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Glide 图片加载辅助类
 * 提供统一的图片加载入口，包含缓存配置、圆角、占位图等处理
 */
public class ImageLoaderHelper {

    /**
     * buildOptions reads this on every call: true selects DiskCacheStrategy.AUTOMATIC, and false
     * selects DiskCacheStrategy.ALL with the memory cache explicitly enabled.
     */
    public static boolean diskCacheEnabled = false;
    /**
     * setPlaceholderColor rebuilds the three placeholder shapes together, so they always share
     * placeholderColor; before that call they are null.
     */
    public static Drawable squarePlaceholder;
    public static Drawable circlePlaceholder;
    public static Drawable roundedPlaceholder;
    @ColorInt
    public static int placeholderColor;
    /**
     * The default radius in dp for loadUrl and loadUrlThumb, where dpToPx converts it.
     * setPlaceholderColor also hands it unconverted to GradientDrawable, which takes pixels, so 4
     * gives a 4 px placeholder corner.
     */
    public static float cornerRadius = 4;

    /** 图片基本信息 */
    public static class PictureBasicInfo implements Serializable {
        /**
         * Gson fills these fields from JSON keys of the same names, and the class is Serializable
         * so it can be passed whole.
         */
        @SerializedName("format") public String format;
        @SerializedName("width") public int width;
        @SerializedName("height") public int height;
        @SerializedName("size") public long size;
        @SerializedName("md5") public String md5;
        @SerializedName("photo_rgb") public String photo_rgb;

        public String getFormat() { return format; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public long getSize() { return size; }
        public String getMd5() { return md5; }
        public String getPhoto_rgb() { return photo_rgb; }

        public void setFormat(String format) { this.format = format; }
        public void setWidth(int width) { this.width = width; }
        public void setHeight(int height) { this.height = height; }
        public void setSize(long size) { this.size = size; }
        public void setMd5(String md5) { this.md5 = md5; }
        public void setPhoto_rgb(String photo_rgb) { this.photo_rgb = photo_rgb; }

        /**
         * Example output: PictureBasicInfo{format='jpg', width=100, height=80, size=2048, md5='…',
         * photo_rgb='…'}.
         */
        @Override public String toString() {
            return "PictureBasicInfo{" + "format='" + format + '\'' + ", width=" + width
                    + ", height=" + height + ", size=" + size + ", md5='" + md5 + '\''
                    + ", photo_rgb='" + photo_rgb + '\'' + '}';
        }
    }

    /** 根据 Object 加载图片 */
    public static void loadObject(Object object, ImageView image) {
        // Returns silently when the view is null, has no context, or belongs to a finishing or
        // destroyed Activity.
        if (isViewInvalid(image)) return;

        RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(object);
        RequestOptions options = buildOptions(null, null);
        // The return values are ignored, so this relies on RequestOptions setting error,
        // placeholder and fallback on the same instance.
        options.error(roundedPlaceholder).placeholder(roundedPlaceholder).fallback(roundedPlaceholder);
        // The radius here is a fixed 4 dp and does not follow cornerRadius; the second argument
        // (0) is the corner margin.
        builder.apply(options).transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(4), 0)).into(image);
    }

    // ---- 快捷加载重载方法 ----
    public static void loadUrl(String url, ImageView image) { loadUrlSized(url, image, cornerRadius, null, null); }
    /**
     * Thumbnail rewriting stays on, and the rounded placeholder is used.
     */
    public static void loadUrlWithRadius(String url, ImageView image, float radius) { loadUrlWithSize(url, image, radius, null, true, null, null); }
    public static void loadUrlWithPlaceholder(String url, ImageView image, float radius, Drawable placeholder, boolean thumbnail) { loadUrlWithSize(url, image, radius, placeholder, thumbnail, null, null); }

    /**
     * Same as loadUrlFull with crossFade false, so the memory cache stays in use.
     */
    public static void loadUrlWithSize(String url, ImageView image, float radius, Drawable placeholder,
                                       boolean thumbnail, @Nullable Integer width, @Nullable Integer height) {
        loadUrlFull(url, image, radius, placeholder, thumbnail, width, height, false);
    }

    /**
     * Chooses among three load paths by whether the (possibly rewritten) url is http and by the
     * thumbnail flag. Every path uses CenterCrop plus rounded corners of radius dp, and a
     * width/height override only when both are positive.
     */
    public static void loadUrlFull(String url, ImageView image, float radius, Drawable placeholder,
                                   boolean thumbnail, @Nullable Integer width, @Nullable Integer height, boolean crossFade) {
        if (isViewInvalid(image)) return;

        // isHttpUrl calls startsWith on the url, so null must become a string first.
        if (url == null) url = "";
        if (thumbnail && isHttpUrl(url)) url = toThumbnailUrl(url);

        // A caller-supplied placeholder also serves as the error and fallback drawable; otherwise
        // the rounded placeholder is used.
        Drawable ph = placeholder != null ? placeholder : roundedPlaceholder;

        // For http URLs, a 0.3 size-multiplier thumbnail request is shown first, while the full
        // image loads as a Drawable.
        if (isHttpUrl(url)) {
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url).thumbnail(0.3f);
            // When crossFade is true, this request bypasses the memory cache.
            builder.apply(buildOptions(width, height).error(ph).placeholder(ph).fallback(ph).skipMemoryCache(crossFade))
                   .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0))
                   .into(image);
        } else if (!thumbnail) {
            // Reached by non-http strings, including the empty string made from null, when the
            // thumbnail flag is off.
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url);
            builder.apply(buildOptions(width, height).error(ph).placeholder(ph).fallback(ph).skipMemoryCache(crossFade))
                   .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0))
                   .into(image);
        } else {
            // Reached by non-http strings when the thumbnail flag is on; the image is decoded as a
            // Bitmap and handed to ImageViewBitmapTarget instead of going straight into the view.
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap();
            builder.load(url).apply(buildOptions(width, height).error(ph).placeholder(ph).fallback(ph).skipMemoryCache(crossFade))
                   .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0))
                   .into(new ImageViewBitmapTarget(image));
        }
    }

    /**
     * Thumbnail rewriting is always on here; w and h only take effect when both are positive.
     */
    public static void loadUrlSized(String url, ImageView image, float radius, @Nullable Integer w, @Nullable Integer h) { loadUrlWithSize(url, image, radius, null, true, w, h); }
    /**
     * Goes through loadUrlWithThumbFlag, so the result is circle-cropped with circlePlaceholder
     * rather than rounded.
     */
    public static void loadUrlAuto(String url, ImageView image) { loadUrlWithThumbFlag(url, image, true); }
    /**
     * The crossFade flag only controls skipMemoryCache in loadUrlFull.
     */
    public static void loadUrlAnimated(String url, ImageView image, float radius, boolean crossFade) { loadUrlFull(url, image, radius, null, true, null, null, crossFade); }
    public static void loadUrlWithThumbnail(String url, ImageView image, float radius, boolean thumbnail, Integer w, Integer h) { loadUrlWithSize(url, image, radius, null, thumbnail, w, h); }

    /**
     * Unlike loadUrlFull, the URL is never rewritten here. The thumbnail flag only adds a 0.3
     * size-multiplier preview request, and every load goes through a Bitmap target.
     */
    public static void loadUrlBitmap(String url, ImageView image, float radius, boolean thumbnail, boolean useCenterCrop) {
        if (isViewInvalid(image)) return;
        // Null and non-http urls are not loaded; any pending request is cleared and the rounded
        // placeholder is shown instead.
        if (url == null || !isHttpUrl(url)) {
            // Clearing cancels any earlier request on this view, so a late result cannot replace
            // the placeholder set next.
            Glide.with(image.getContext()).clear(image);
            image.setImageDrawable(roundedPlaceholder);
            return;
        }

        // CenterCrop fills the view and cuts the overflow; FitCenter keeps the whole image inside
        // the bounds. Both are followed by the rounded-corner transform.
        BitmapTransformation scale = useCenterCrop ? new CenterCrop() : new FitCenter();
        if (thumbnail) {
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap();
            builder.load(url).thumbnail(0.3f).apply(buildOptions(null, null).error(roundedPlaceholder).placeholder(roundedPlaceholder).fallback(roundedPlaceholder))
                   .transform(scale, new RoundedCornersTransformation(dpToPx(radius), 0))
                   .into(new ImageViewBitmapTarget(image));
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap();
            builder.load(url).apply(buildOptions(null, null).error(roundedPlaceholder).placeholder(roundedPlaceholder).fallback(roundedPlaceholder))
                   .transform(scale, new RoundedCornersTransformation(dpToPx(radius), 0))
                   .into(new ImageViewBitmapTarget(image));
        }
    }

    /**
     * Uses the shared cornerRadius and the rounded placeholder.
     */
    public static void loadUrlThumb(String url, ImageView image, boolean thumb) { loadUrlWithSize(url, image, cornerRadius, null, thumb, null, null); }

    /** 加载缩略图+原图 */
    public static void loadThumbnailAndOriginal(String thumbUrl, String url, ImageView image,
                                                float radius, Drawable placeholder, boolean thumbnail) {
        // Shows a separate thumbnail URL while the full URL loads. With no thumbUrl it falls back
        // to a 0.3 size-multiplier preview of the full URL.
        if (isViewInvalid(image)) return;
        // Null becomes an empty string so isHttpUrl and replace can be called on it.
        if (url == null) url = "";
        Logger.d("url", "原图url = " + url);
        // Rewriting happens before the backslashes are stripped, so the thumbnail parameters are
        // added to the raw url.
        if (thumbnail && isHttpUrl(url)) url = toThumbnailUrl(url);
        if (!TextUtils.isEmpty(thumbUrl)) { thumbUrl = thumbUrl.replace("\\",""); Logger.d("url", "缩略图url = " + thumbUrl); }
        if (!TextUtils.isEmpty(url)) { url = url.replace("\\",""); Logger.d("url", "压缩后url = " + url); }

        // The thumbnail request gets its own CenterCrop and rounded corners so the preview matches
        // the shape of the final image.
        if (!TextUtils.isEmpty(thumbUrl)) {
            RequestBuilder<Drawable> thumbReq = Glide.with(image.getContext()).load(thumbUrl)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0));
            RequestBuilder<Drawable> fullReq = Glide.with(image.getContext()).load(url);
            // The placeholder is used exactly as passed, with no default substituted when it is
            // null.
            fullReq.thumbnail(thumbReq).apply(buildOptions(null, null).error(placeholder).placeholder(placeholder).fallback(placeholder))
                   .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0))
                   .into(image);
        } else {
            // With no thumbUrl, a 0.3 size-multiplier preview of the same url stands in for the
            // thumbnail.
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url);
            builder.thumbnail(0.3f).apply(buildOptions(null, null).error(placeholder).placeholder(placeholder).fallback(placeholder))
                   .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0))
                   .into(image);
        }
    }

    /**
     * Same as loadThumbnailAndOriginal with the rounded placeholder.
     */
    public static void loadThumbnailAndOriginalDefault(String thumbUrl, String url, ImageView image, float radius, boolean thumbnail) {
        loadThumbnailAndOriginal(thumbUrl, url, image, radius, roundedPlaceholder, thumbnail);
    }

    // ---- 简化的加载方法 ----
    public static void loadImageSimple(String url, ImageView image) { loadImageOptions(url, image, null, true); }
    public static void loadImageWithPlaceholder(String url, ImageView image, Drawable placeholder) { loadImageOptions(url, image, placeholder, true); }

    /**
     * The same three-way branching as loadUrlFull, but with CenterCrop alone, no corners, no size
     * override, and squarePlaceholder as the default.
     */
    public static void loadImageOptions(String url, ImageView image, Drawable placeholder, boolean thumbnail) {
        if (isViewInvalid(image)) return;
        if (url == null) url = "";
        if (thumbnail && isHttpUrl(url)) url = toThumbnailUrl(url);

        // The square placeholder has a 0 radius, matching the uncornered CenterCrop result.
        Drawable ph = placeholder != null ? placeholder : squarePlaceholder;

        if (isHttpUrl(url)) {
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url).thumbnail(0.3f);
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CenterCrop()).into(image);
        } else if (!thumbnail) {
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url);
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CenterCrop()).into(image);
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap();
            builder.load(url).apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CenterCrop())
                   .into(new ImageViewBitmapTarget(image));
        }
    }

    /**
     * The URL is neither null-checked nor rewritten. Here thumbnail false loads a Drawable with a
     * 0.3 size-multiplier preview, while true loads a Bitmap through ImageViewBitmapTarget.
     */
    public static void loadImageCustom(String url, ImageView image, Drawable placeholder, boolean thumbnail, boolean centerCrop) {
        if (isViewInvalid(image)) return;
        BitmapTransformation scale = centerCrop ? new CenterCrop() : new FitCenter();
        Drawable ph = placeholder != null ? placeholder : squarePlaceholder;

        if (!thumbnail) {
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url).thumbnail(0.3f);
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(scale).into(image);
        } else {
            // dontAnimate drops Glide's transition, so the Bitmap appears at once.
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap().dontAnimate();
            builder.load(url).apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(scale)
                   .into(new ImageViewBitmapTarget(image));
        }
    }

    /** 按缩略图开关加载方形占位图片 */
    public static void loadImageThumb(String url, ImageView image, boolean thumbnail) { loadImageOptions(url, image, null, thumbnail); }

    /**
     * Like loadImageOptions, but thumbnails are capped at 500, and every path decodes a Bitmap.
     */
    public static void loadImageThumbnail500(String url, ImageView image, Drawable placeholder, boolean thumbnail) {
        if (isViewInvalid(image)) return;
        if (url == null) url = "";
        if (thumbnail && isHttpUrl(url)) url = toThumbnailUrlSized(url, 500);

        if (isHttpUrl(url)) {
            // The http path sets no error, placeholder or fallback drawable and loads the Bitmap
            // straight into the view.
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap().load(url).apply(buildOptions(null, null));
            builder.transform(new CenterCrop()).into(image);
        } else if (!thumbnail) {
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap().load(url);
            // The placeholders apply only to non-http inputs.
            Drawable ph = placeholder != null ? placeholder : squarePlaceholder;
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CenterCrop()).into(image);
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap().load(url);
            Drawable ph = placeholder != null ? placeholder : squarePlaceholder;
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CenterCrop())
                   .into(new ImageViewBitmapTarget(image));
        }
    }

    public static void loadThumbnailPair(String thumb, String url, ImageView image, Drawable placeholder, boolean loadThumb) {
        // Radius 0 and squarePlaceholder are always used.
        loadThumbnailAndOriginal(thumb, url, image, 0, squarePlaceholder, loadThumb);
    }

    // ---- 缩略图URL构建 ----
    public static String toThumbnailUrl(String url) { return toThumbnailUrlSized(url, 300); }
    public static String toThumbnailUrlSized(String url, int maxSize) { return buildThumbnailUrl(url, maxSize, false); }

    /** 追加 imageMogr2 缩略参数（尺寸上限 1024），gif 原样返回 */
    public static String buildThumbnailUrl(String url, int size, boolean widthBased) {
        // Only exact .gif or .GIF endings are skipped, so a URL like a.gif?v=1 still gets
        // parameters.
        if (!TextUtils.isEmpty(url) && !url.endsWith(".gif") && !url.endsWith(".GIF")) {
            // Uses & when a query string already exists, so a.jpg?v=1 becomes
            // a.jpg?v=1&imageMogr2/thumbnail/x300.
            String sep = url.contains("?") ? "&" : "?";
            StringBuilder sb = new StringBuilder();
            sb.append(url).append(sep).append("imageMogr2").append('/').append("thumbnail").append('/');
            // widthBased picks 300x (a width bound) instead of x300 (a height bound); sizes above
            // 1024 are clamped, so 2000 gives x1024.
            sb.append(widthBased ? String.format("%sx", Math.min(size, 1024)) : String.format("x%s", Math.min(size, 1024)));
            String thumbUrl = sb.toString();
            if (!TextUtils.isEmpty(thumbUrl) && thumbUrl.contains("\\")) thumbUrl = thumbUrl.replace("\\", "");
            Logger.d("rawUrl = ", url);
            Logger.d("url = ", thumbUrl);
            return thumbUrl;
        }
        // Null, empty and gif URLs come back unchanged.
        return url;
    }

    // ---- 圆角占位图 ----
    public static void applyCornerRadius(GradientDrawable drawable, float radius) {
        // GradientDrawable takes the radius in pixels, so callers pass pixel values, not dp.
        drawable.setColor(placeholderColor);
        drawable.setCornerRadius(radius);
    }

    // ---- 获取 Bitmap ----
    public static void fetchBitmap(Context context, String url, ImageCallback callback) {
        // A loaded bitmap goes to success, a failed load to fail.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.success(resource);
            }

            @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.fail();
            }
        });
    }

    /**
     * fetchBitmap calls the Bitmap overload and loadObjectCallback the Drawable overload; fail
     * defaults to doing nothing.
     */
    public interface ImageCallback {
        void success(Drawable drawable);
        void success(Bitmap bitmap);
        default void fail() {
        }
    }

    /**
     * Creates three new drawables on every call, so views already showing the old ones keep the
     * old color.
     */
    public static void setPlaceholderColor(@ColorInt int color) {
        Logger.d("Glide placeHolder color: " + color);
        placeholderColor = color;
        squarePlaceholder = new GradientDrawable();
        circlePlaceholder = new GradientDrawable();
        roundedPlaceholder = new GradientDrawable();
        applyCornerRadius((GradientDrawable) squarePlaceholder, 0);
        // 10000 px is far larger than any view, so the shape draws fully round.
        applyCornerRadius((GradientDrawable) circlePlaceholder, 10000);
        // Reads cornerRadius at call time, so set cornerRadius before calling this.
        applyCornerRadius((GradientDrawable) roundedPlaceholder, cornerRadius);
    }

    public static RequestOptions createOptions(Integer w, Integer h) { return buildOptions(w, h); }
    public static int toPixels(float dp) { return dpToPx(dp); }

    // ---- Referer URL ----
    public static GlideUrl createRefererUrl(String url) {
        // A new GlideUrl is built for each call, with a fixed Referer header sent on the request.
        return new GlideUrl(url, new Headers() {
            @Override public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", "https://app.example");
                return headers;
            }
        });
    }

    public static boolean isHttpUrl(String url) {
        return url.startsWith("http") || url.startsWith("HTTP") || url.startsWith("https") || url.startsWith("HTTPS");
    }

    public static void clearDiskCache(final Context context) {
        // Glide rejects clearDiskCache on the main thread, so a main-thread call hands the work to
        // a new thread; other callers run it inline.
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override public void run() { Glide.get(context).clearDiskCache(); }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static void clearMemoryCache(Context context) {
        // Glide's clearMemory must run on the main thread, so calls from any other thread do
        // nothing.
        try { if (Looper.myLooper() == Looper.getMainLooper()) Glide.get(context).clearMemory(); }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static void trimMemory(Context context, int level) {
        // Like clearMemoryCache, this acts only on the main thread.
        try { if (Looper.myLooper() == Looper.getMainLooper()) Glide.get(context).trimMemory(level); }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel using the system density: 4 dp at density 2.75 gives 11.5
        // and becomes 11; at density 3.0 it gives 12.5 and becomes 12.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Drawable getDrawableSafe(Context context, @DrawableRes int resId) {
        Drawable result = null;
        // Any lookup failure, such as an unknown id, leaves the result null.
        try { result = context.getResources().getDrawable(resId); }
        catch (Exception ignore) {}
        return result;
    }

    public static RequestBuilder<?> loadRequestBuilder(String url, Context context, float radius) {
        // Returns an unfinished builder that the caller must complete with into(...). Thumbnail
        // rewriting is on, and null max sizes mean no override.
        return buildRequest(url, context, radius, null, true, 2, 500, 500, null, 80, null, null);
    }

    /**
     * Returns null when the context is null, the url is empty, or the url is not http after
     * rewriting, so callers must check the result.
     */
    public static RequestBuilder<?> buildRequest(String url, Context context, float radius, Drawable placeholder,
                                                 boolean thumbnail, int quality, int width, int height,
                                                 String format, int compress,
                                                 @Nullable Integer maxW, @Nullable Integer maxH) {
        if (context == null) return null;
        if (url == null || TextUtils.isEmpty(url)) return null;
        if (thumbnail && isHttpUrl(url)) url = toThumbnailUrl(url);
        Drawable ph = placeholder != null ? placeholder : roundedPlaceholder;

        if (isHttpUrl(url)) {
            // http URLs are wrapped by createRefererUrl, so the Referer header is sent with the
            // request.
            RequestBuilder<Drawable> builder = Glide.with(context).load(createRefererUrl(url));
            return builder.apply(buildOptions(maxW, maxH).error(ph).placeholder(ph).fallback(ph))
                   .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0));
        }
        return null;
    }

    public static RequestOptions buildOptions(@Nullable Integer maxW, @Nullable Integer maxH) {
        RequestOptions options = new RequestOptions();
        // Both branches use HIGH priority and differ only in cache handling.
        if (diskCacheEnabled) {
            options.priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        } else {
            options.priority(Priority.HIGH).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        // The override applies only when both sizes are positive; for example, (200, null) or (0,
        // 300) keeps the original size.
        if (maxW != null && maxH != null && maxW > 0 && maxH > 0) {
            options.override(maxW, maxH);
        }
        return options;
    }

    public static Drawable getRoundedPlaceholder() { return roundedPlaceholder; }

    /** Activity 是否已销毁 */
    public static boolean isActivityDestroyed(Activity activity) {
        // A null Activity is treated as destroyed, so loads against it are skipped.
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** View 是否无效（Activity 已销毁 或 Context 为空） */
    public static boolean isViewInvalid(ImageView view) {
        // Only a context that is itself an Activity is checked; a wrapped context passes as valid.
        if (view == null) return true;
        if (view.getContext() == null) return true;
        // A view outside an Activity context (a dialog's themed wrapper) has no activity to check.
        if (!(view.getContext() instanceof Activity)) return false;
        Activity activity = (Activity) view.getContext();
        return isActivityDestroyed(activity);
    }

    /** 无监听的图片加载（统一入口） */
    public static void loadImageNoListener(String url, ImageView imageView) {
        // A null listener means the load runs without callbacks.
        loadImageWithListener(url, imageView, null);
    }

    /** 带监听的图片加载（统一入口） */
    public static void loadImageWithListener(String url, ImageView imageView,
                                             RequestListener<Bitmap> listener) {
        // 1. Activity 生命周期检查
        if (isViewInvalid(imageView)) return;

        // 2. 构建 RequestBuilder
        RequestBuilder<Bitmap> builder = Glide.with(imageView.getContext()).asBitmap().load(url);
        RequestOptions options = buildOptions(null, null);
        // These setters change options in place before it is applied below; the square placeholder
        // is shown, and FitCenter keeps the whole image visible.
        options.error(squarePlaceholder).placeholder(squarePlaceholder).fallback(squarePlaceholder);

        // 3. 添加监听器
        builder.apply(options).listener(listener).transform(new FitCenter()).into(imageView);
    }

    /** 先以 targetW/targetH 构造的变换加载，再按圆角把结果设置到 ImageView */
    public static void loadResizedImage(final Object object, final ImageView imageView,
                                        int targetW, int targetH, final float radius,
                                        Drawable placeholder, boolean isLoadThumbnail) {
        // Loads in two stages. First the source is cropped to targetW by targetH; then that
        // Drawable is loaded again with CenterCrop and optional rounded corners into imageView.
        if (imageView == null) return;
        if (object == null) return;
        // An empty string returns early instead of starting a load.
        if (object instanceof String && TextUtils.isEmpty((String) object)) return;

        // 缩略图规则
        Object realObject;
        // Only a String that is an http URL is rewritten; other models such as files or Uris pass
        // through unchanged.
        if (!isLoadThumbnail || !(object instanceof String) || !isHttpUrl(object.toString())) {
            realObject = object;
        } else {
            realObject = toThumbnailUrl((String) object);
        }

        buildOptions(null, null);
        final RequestOptions customSize = RequestOptions.bitmapTransform(
                new jp.wasabeef.glide.transformations.CropTransformation(targetW, targetH));

        // dontAnimate keeps the first stage from fading, since its result is not shown directly.
        Glide.with(imageView.getContext()).load(realObject).dontAnimate()
                .apply(customSize)
                .into(new SimpleTarget<Drawable>() {
                    @Override public void onResourceReady(@NonNull Drawable resource,
                                                          @Nullable Transition<? super Drawable> transition) {
                        try {
                            // Each call yields a fresh RequestOptions, so adding the transform
                            // does not touch shared state.
                            BaseRequestOptions<?> options = createOptions(null, null);
                            // radius is in dp and converted by toPixels; 0 or below gives a plain
                            // CenterCrop.
                            if (radius > 0) {
                                options.transform(new CenterCrop(), new RoundedCornersTransformation(toPixels(radius), 0));
                            } else {
                                options.transform(new CenterCrop());
                            }
                            Glide.with(imageView.getContext())
                                    .load(resource).dontAnimate().apply(options).into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** 给 View 设置图片背景 */
    public static void loadViewBackground(final Object object, final View view,
                                          int targetW, int targetH, float radius,
                                          Drawable placeholder, boolean isLoadThumbnail) {
        // Loads the source cropped to targetW by targetH and sets it as the view's background.
        if (view == null) return;
        if (object == null) return;
        if (object instanceof String && TextUtils.isEmpty((String) object)) return;

        Object realObject = object;
        if (isLoadThumbnail && object instanceof String) {
            String str = (String) object;
            // Only lowercase or uppercase http prefixes trigger thumbnail rewriting here.
            if (str.startsWith("http") || str.startsWith("HTTP")) {
                realObject = toThumbnailUrl(str);
            }
        }

        buildOptions(null, null);
        final RequestOptions customSize = RequestOptions.bitmapTransform(
                new jp.wasabeef.glide.transformations.CropTransformation(targetW, targetH));

        Glide.with(view.getContext()).load(realObject).dontAnimate()
                .apply(customSize)
                .into(new SimpleTarget<Drawable>() {
                    @Override public void onResourceReady(@NonNull Drawable resource,
                                                          @Nullable Transition<? super Drawable> transition) {
                        try {
                            // setBackground stretches the Drawable to the view's bounds.
                            view.setBackground(resource);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** 带缩略图开关的圆形图片加载 */
    public static void loadUrlWithThumbFlag(String url, ImageView image, boolean thumbnail) {
        // Uses circlePlaceholder as the default placeholder.
        loadUrlCircle(url, image, null, thumbnail);
    }

    /** 加载圆形图片 */
    public static void loadUrlCircle(String url, ImageView image, Drawable placeholder, boolean thumbnail) {
        // Follows loadUrlFull's three-way branching, but with CircleCrop, circlePlaceholder as the
        // default, and no 0.3 preview request.
        if (isViewInvalid(image)) return;
        if (url == null) url = "";
        if (thumbnail && isHttpUrl(url)) url = toThumbnailUrl(url);

        Drawable ph = placeholder != null ? placeholder : circlePlaceholder;

        if (isHttpUrl(url)) {
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url);
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CircleCrop()).into(image);
        } else if (!thumbnail) {
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(url);
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CircleCrop()).into(image);
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap();
            builder.load(url).apply(buildOptions(null, null)
                            .skipMemoryCache(false).error(ph).placeholder(ph).fallback(ph))
                   .transform(new CircleCrop()).into(new ImageViewBitmapTarget(image));
        }
    }

    /** 加载本地视频在 frameTimeMs 毫秒处的一帧 */
    public static void loadVideoFrame(String videoPath, ImageView image, long frameTimeMs) {
        // Glide's frameOf takes microseconds, so 1500 ms becomes 1,500,000 µs.
        if (isViewInvalid(image)) return;
        Drawable ph = squarePlaceholder;
        Glide.with(image.getContext()).load(videoPath)
                .apply(RequestOptions.frameOf(frameTimeMs * 1000L).error(ph).placeholder(ph).fallback(ph))
                .transform(new CenterCrop())
                .into(image);
    }

    /** 加载资源 ID（drawable 或 mipmap） */
    public static void loadResourceId(int resId, ImageView image, Drawable placeholder,
                                      boolean applyCenterCrop) {
        // image must be non-null, since its context is read before the validity check. An unknown
        // id gives a null drawable, which Glide treats as a null model and shows the fallback.
        Drawable drawable = getDrawableSafe(image.getContext(), resId);
        loadDrawable(drawable, image, placeholder, applyCenterCrop);
    }

    /** 直接加载 Drawable 对象 */
    public static void loadDrawable(Drawable drawable, ImageView image, Drawable placeholder,
                                    boolean applyCenterCrop) {
        if (isViewInvalid(image)) return;

        // Both branches CenterCrop. false loads into the view as a Drawable, while true routes a
        // Bitmap through ImageViewBitmapTarget.
        if (!applyCenterCrop) {
            Drawable ph = placeholder != null ? placeholder : squarePlaceholder;
            RequestBuilder<Drawable> builder = Glide.with(image.getContext()).load(drawable);
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CenterCrop()).into(image);
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(image.getContext()).asBitmap().load(drawable);
            Drawable ph = placeholder != null ? placeholder : squarePlaceholder;
            builder.apply(buildOptions(null, null).error(ph).placeholder(ph).fallback(ph)).transform(new CenterCrop())
                   .into(new ImageViewBitmapTarget(image));
        }
    }

    /** 获取图片并回调 Drawable */
    public static void loadObjectCallback(Object object, final ImageView image,
                                          final ImageCallback callback) {
        // The result is fitted inside the bounds, set on the view by hand (SimpleTarget does not
        // bind to it), then passed to callback.success(Drawable). No failure handler is registered
        // here, so fail is not called.
        if (isViewInvalid(image)) return;

        Glide.with(image.getContext()).load(object)
                .apply(buildOptions(null, null).error(squarePlaceholder).placeholder(squarePlaceholder).fallback(squarePlaceholder))
                .transform(new FitCenter())
                .into(new SimpleTarget<Drawable>() {
                    @Override public void onResourceReady(@NonNull Drawable resource,
                                                          @Nullable Transition<? super Drawable> transition) {
                        try {
                            if (image != null) {
                                image.setImageDrawable(resource);
                            }
                            if (callback != null) {
                                callback.success(resource);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** Activity 内加载 URL 到自定义 Target */
    public static void loadUrlIntoTarget(Activity activity, String url, float radius,
                                         Target<Bitmap> target) {
        // Every http URL is rewritten to a thumbnail here, with no flag to turn it off, and the
        // request is tied to the given Activity's lifecycle.
        if (url == null) url = "";
        if (isHttpUrl(url)) url = toThumbnailUrl(url);

        RequestBuilder<Bitmap> builder = Glide.with(activity)
                .asBitmap().load(url).thumbnail(0.3f);
        builder.apply(buildOptions(null, null).error(roundedPlaceholder).placeholder(roundedPlaceholder).fallback(roundedPlaceholder)
                        .skipMemoryCache(false))
               .transform(new CenterCrop(), new RoundedCornersTransformation(dpToPx(radius), 0))
               .into(target);
    }
}
