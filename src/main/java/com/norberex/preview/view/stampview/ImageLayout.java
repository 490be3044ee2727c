/*
 * Shows a background image scaled to the screen width and overlays clickable tag views at points
 * given in image pixels. setPoint stores the tag list. setImageBackground then records the image
 * size, derives the width scale, starts the image load and posts addPoints. addPoints reads the
 * stored list and the laid-out size of this view to turn each point into view pixels. Tag views
 * are rebuilt on every call, and a click passes its RespPos to the listener set through
 * setTagClickListener.
 */
package com.norberex.preview.view.stampview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberex.basebean.RespPos;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.preview.R;

import com.norberex.base.log.Logger;
import app.util.ScreenUtils;

import java.util.List;

public class ImageLayout extends FrameLayout {
    public ImageView imgBg;
    public FrameLayout layoutPoints;
    public Context mContext;
    /**
     * Points in source-image pixels. The list is read only when the posted addPoints runs, so
     * setPoint must be called before then.
     */
    public List<RespPos> respPos;
    public double height, width;
    /**
     * Screen width divided by image width, e.g. 1080 / 750 = 1.44. Both tag coordinates are
     * multiplied by it.
     */
    public double scale;
    /**
     * Optional; tag clicks do nothing while it is null.
     */
    public OnTagClickListener tagClickListener;
    /**
     * Passed to the image loader and also read by addPoints to pick the matching offset branch.
     */
    public boolean isCenterCrop;

    public interface OnTagClickListener {
        void onClick(View view, RespPos point);
    }

    public ImageLayout(@NonNull Context context) {
        this(context, null);
    }

    public ImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setPoint(List<RespPos> respPos) {
        this.respPos = respPos;
    }

    public void setImageBackground(Double width, Double height, String url, String thumbUrl, boolean isCenterCrop) {
        setImageBackground(width, height, url, thumbUrl, false, isCenterCrop);
    }

    /**
     * isGif only changes the sized URL that is built. A width of 0 makes scale infinite through
     * double division, so tag positions become infinite, or NaN for a coordinate of 0.
     */
    public void setImageBackground(Double width, Double height, String url, String thumbUrl, boolean isGif, boolean isCenterCrop) {
        this.width = width;
        this.height = height;
        this.isCenterCrop = isCenterCrop;
        //宽度缩放比例
        this.scale = ScreenUtils.getScreenWidth() / width;
        // Both children fill this view, so the tag layer and the image share one coordinate space.
        ViewGroup.LayoutParams layoutParams = imgBg.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imgBg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams pointLayoutParams = layoutPoints.getLayoutParams();
        pointLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        pointLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutPoints.setLayoutParams(pointLayoutParams);
        // targetHeight 最大取 1024
        int targetHeight = Math.min(height.intValue(), 1024);
        // With no thumbnail URL, the sized image is loaded directly with the crop flag. Otherwise
        // the thumbnail and the sized image load as a pair, and that call gets no crop flag.
        if (TextUtils.isEmpty(thumbUrl)) {
            String params = ImageLoaderHelper.buildThumbnailUrl(url, targetHeight, isGif);
            ImageLoaderHelper.loadImageCustom(params, imgBg, null, false, isCenterCrop);
        } else {
            ImageLoaderHelper.loadThumbnailPair(thumbUrl, ImageLoaderHelper.buildThumbnailUrl(url, targetHeight, isGif), imgBg, null, false);
        }

        Logger.d("dev", "banner image url (" + url + ")");
        // Posted so addPoints runs after the pending layout pass, when this view's getWidth and
        // getHeight hold real sizes instead of 0.
        layoutPoints.post(new Runnable() {
            @Override
            public void run() {
                addPoints();
            }
        });
    }

    private void addPoints() {

        // Clears tags left by an earlier call, so repeated setImageBackground calls do not stack
        // duplicates.
        layoutPoints.removeAllViews();
        // A null or empty list leaves the tag layer empty.
        if (respPos != null && respPos.size() > 0) {

            for (int i = 0; i < respPos.size(); i++) {
                Logger.d("dev", "banner image pos :" + respPos.get(i).getContent());
                final RespPos respPosBean = respPos.get(i);
                // Default mapping: both axes use the width scale with no offset. This is the final
                // result when the scaled image is taller than the view and not cropped.
                double width_scale = respPosBean.getX() * scale;
                double height_scale = respPosBean.getY() * scale;
                // When the scaled image is shorter than the view it is centred vertically, so the
                // tag shifts down by half the gap: 800 high at scale 1.44 in a 1300 view adds
                // (1300-1152)/2 = 74. With center crop it is instead scaled to the view height and
                // cropped sideways, so the tag shifts left by half the overflow.
                if (isCenterCrop && height * scale <= getHeight()) {
                    // Example: a 750 x 800 image in a 1080 x 1300 view gives cropScale 1.625. The
                    // scaled width of 1218.75 overflows by 138.75, so x = 100 maps to 162.5 -
                    // 69.375 = 93.125.
                    double cropScale = getHeight() / height;
                    width_scale = respPosBean.getX() * cropScale - (width * cropScale - getWidth()) / 2;
                    height_scale = respPosBean.getY() * cropScale;
                } else if (height * scale <= getHeight()) {
                    height_scale = height_scale + (getHeight() - height * scale) / 2;
                } else if (isCenterCrop && height * scale > getHeight()) {
                    height_scale = height_scale - (height * scale - getHeight()) / 2;
                }
                Logger.d("dev", "height_scale:" + height_scale);
                Logger.d("dev", "width_scale:" + width_scale);

                ImageTagView imageTagView = new ImageTagView(mContext);
                // The tag view gets the target point as raw floats and places itself. A non-empty
                // content_id turns on its shop icon.
                imageTagView.addView(respPosBean.getContent(), (float) width_scale,
                        (float) height_scale, respPosBean.getLine_type(),
                        !TextUtils.isEmpty(respPosBean.getContent_id()));
                imageTagView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (tagClickListener != null) {
                            tagClickListener.onClick(view, respPosBean);
                        }
                    }
                });
                // WRAP_CONTENT sits at the FrameLayout's default top-left corner; the final place
                // comes from the tag's own translation.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageTagView.setLayoutParams(layoutParams);
                layoutPoints.addView(imageTagView);
            }
        }

    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        View view = inflate(mContext, R.layout.common_item_banner, this);
        imgBg = view.findViewById(R.id.banner_image);
        layoutPoints = view.findViewById(R.id.banner_pos);
    }

    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }
}
