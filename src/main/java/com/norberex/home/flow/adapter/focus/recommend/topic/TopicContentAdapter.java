/*
 * Binds a topic's pictures to cells showing the picture, a video duration and play icon for video
 * items, and a GIF or long-image tag. Each picture is loaded from a quality URL together with a
 * thumbnail URL. The thumbnail URL is built after layout so it can use the view's measured height
 * and the long-image flag.
 */
package com.norberex.home.flow.adapter.focus.recommend.topic;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;

import org.jetbrains.annotations.NotNull;

public class TopicContentAdapter extends BaseQuickAdapter<RespPicture, BaseViewHolder> {

    public TopicContentAdapter() {
        super(R.layout.home_item_recommend_topic_dynamic);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespPicture item) {
        // In this adapter library, setGone(id, false) keeps the view shown, so video items display
        // their duration and play icon and other items hide both.
        if (item.getVideo() != null) {
            helper.setGone(R.id.tv_video_duration, false);
            helper.setGone(R.id.iv_video_play, false);
            if (item.getVideo() != null) {
                helper.setText(R.id.tv_video_duration, String.valueOf(item.getVideo().getPlayer_duration()));
            }
        } else {
            helper.setGone(R.id.tv_video_duration, true);
            helper.setGone(R.id.iv_video_play, true);
        }

        // Cells are recycled, so the tag is reset first. The long-image check runs after the GIF
        // check, so a long GIF shows the long-image text.
        helper.setVisible(R.id.tv_picture_type, false);
        //图片格式
        if (item.getPic_url().endsWith(".gif") || item.getPic_url().endsWith(".GIF")) {
            helper.setVisible(R.id.tv_picture_type, true);
            helper.setText(R.id.tv_picture_type, "GIF");
        }
        //图片长图
        float ratio = (float) (item.getW() / item.getH());
        // Ratios under 0.3 count as long images here: the tag is set and the same flag asks the
        // loader for a long-image thumbnail.
        if (ratio < 0.3f) {
            helper.setVisible(R.id.tv_picture_type, true);
            helper.setText(R.id.tv_picture_type, "长图");
        }

        ImageView picture = helper.getView(R.id.iv_dynamic_picture);
        loadPicture(picture, item.getQualityUrl(), item.getPic_url(), ratio < 0.3f);
    }

    public final void loadPicture(final ImageView picture, final String qualityUrl, final String picUrl, final boolean longImg) {
        picture.post(new Runnable() {
            @Override
            public void run() {

                ImageLoaderHelper.loadThumbnailAndOriginalDefault(qualityUrl, buildImageUrl(picUrl,picture.getHeight(),longImg), picture, 8,false);


            }
        });
    }

    public final String buildImageUrl(String url, Integer height, boolean longImage) {
        return ImageLoaderHelper.buildThumbnailUrl(url, height, longImage);
    }
}
