/*
 * Renders the media slots of a comment being written. Each row is a square one third of the usable
 * screen width. The item's MIME type decides how the row looks: an add button, an image with a
 * delete button, or a video with delete, play and cover controls. Items without a MIME type act as
 * the add slot, so the list can hold a placeholder entry.
 */
package com.norberex.edit.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;
import com.norberex.edit.activity.PublishCommentsActivity;

import app.context.AppContext;

import com.norberex.base.log.Logger;
import app.util.ScreenUtils;

import java.util.List;

public class PublishCommentsMediaQuickAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public PublishCommentsMediaQuickAdapter(List<LocalMedia> data) {
        super(R.layout.edit_comments_item_recyclerview_img, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        // Example: a 1080 px screen, dp_32 of 96 px and 8 dp of 24 px give (1080 - 96 - 24) / 3 =
        // 320 px per side. Integer division drops any remainder.
        int size = (ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_32) - ScreenUtils.dpToPx(8.0F)) / 3;
        // The cast expects the layout params to be RecyclerView.LayoutParams. The size is written
        // into that params object in place.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.m_media_layout).getLayoutParams();
        params.width = size;
        params.height = size;

        Logger.d("媒体信息：" + item);
        String mimeType = item.getMimeType();

        // An empty or null MIME type marks the add slot. Only the add button shows, and the old
        // picture is cleared so a recycled row shows none.
        if (TextUtils.isEmpty(mimeType)) {
            helper.setGone(R.id.m_rv_img, true);
            helper.setGone(R.id.m_rv_img_del_btn, true);
            helper.setGone(R.id.m_rv_img_add_btn, false);
            helper.setGone(R.id.m_rv_img_play_btn, true);
            helper.setGone(R.id.m_rv_bianji_fengmian, true);
            ((ImageView) helper.getView(R.id.m_rv_img)).setImageDrawable(null);
        } else if (mimeType.startsWith("image")) {
            // Image items hide the add and play buttons and load through
            // PublishCommentsActivity.getMediaPath rather than the raw path.
            helper.setGone(R.id.m_rv_img, false);
            helper.setGone(R.id.m_rv_img_del_btn, false);
            helper.setGone(R.id.m_rv_img_add_btn, true);
            helper.setGone(R.id.m_rv_img_play_btn, true);
            helper.setGone(R.id.m_rv_bianji_fengmian, true);
            //图片加载
            ImageLoaderHelper.loadUrl(PublishCommentsActivity.getMediaPath(item), (ImageView) helper.getView(R.id.m_rv_img));
        } else if (mimeType.startsWith("video")) {
            // Only the image and video prefixes are handled. Any other type leaves the row's views
            // as an earlier binding set them.
            helper.setGone(R.id.m_rv_img, false);
            helper.setGone(R.id.m_rv_img_del_btn, false);
            helper.setGone(R.id.m_rv_img_add_btn, true);
            helper.setGone(R.id.m_rv_img_play_btn, false);
            helper.setGone(R.id.m_rv_bianji_fengmian, false);

            // Videos prefer the cover URL.
            if (!TextUtils.isEmpty(item.getCover())) {
                ImageLoaderHelper.loadUrl(item.getCover(), (ImageView) helper.getView(R.id.m_rv_img));
            } else {
                //视频无封面时用原始地址加载
                ImageLoaderHelper.loadUrl(item.getPath(), (ImageView) helper.getView(R.id.m_rv_img));
            }
        }
    }
}
