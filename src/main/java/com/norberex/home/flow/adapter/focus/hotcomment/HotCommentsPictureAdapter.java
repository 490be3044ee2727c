/*
 * Shows up to three pictures of a hot comment as square cells, each sized from the screen width
 * and tagged as GIF or long image where it applies. Tapping a cell opens a full-screen preview
 * over every picture in the data, not only the three shown. The preview's URL list is built once
 * from the adapter data, on the first tap, and cached in picUrls.
 */
package com.norberex.home.flow.adapter.focus.hotcomment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.preview.ImagePreviewManager;

import app.context.AppContext;
import app.util.ScreenUtils;
import home.flow.view.FocusFlowView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HotCommentsPictureAdapter extends BaseQuickAdapter<RespPicture, BaseViewHolder> {

    /**
     * Every item's pic_url in data order, including items past the third; filled on the first
     * getPicUrls call and reused after that.
     */
    public ArrayList<String> picUrls;

    public HotCommentsPictureAdapter() {
        super(R.layout.home_item_hot_comment_picture);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespPicture item) {


        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // Three equal squares share the screen width minus dp_62; if dp_62 resolved to 186 px on a
        // 1080 px screen, each side would be (1080 - 186) / 3 = 298 px.
        params.width = (ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_62)) / 3;
        params.height = (ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_62)) / 3;
        helper.itemView.setLayoutParams(params);

        // 图片
        ImageView hotCommentPic = helper.getView(R.id.iv_hot_comment_picture);
        // A picture with no format gets a plain thumbnail and no tag.
        if (TextUtils.isEmpty(item.getFormat())) {
            ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getPic_url(),hotCommentPic.getHeight()), hotCommentPic);
            // 标签
            helper.setVisible(R.id.tv_dynamic_media_tag, false);
        } else if (TextUtils.equals("gif", item.getFormat())) {
            // 标签
            helper.setVisible(R.id.tv_dynamic_media_tag, true);
            helper.setText(R.id.tv_dynamic_media_tag, "GIF");
            ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getPic_url(),hotCommentPic.getHeight()), hotCommentPic);
        }else {
            // 长图
            float ratio = (float) (item.getW() / item.getH());
            // A width-to-height ratio of 0.45 or less counts as a long image and gets the tag;
            // wider pictures load the same way without one.
            if (ratio <= 0.45) {
                // 标签
                helper.setVisible(R.id.tv_dynamic_media_tag, true);
                helper.setText(R.id.tv_dynamic_media_tag, "长图");
                loadImage(hotCommentPic, item.getPic_url());
            } else {
                loadImage(hotCommentPic, item.getPic_url());
                // 标签
                helper.setVisible(R.id.tv_dynamic_media_tag, false);
            }
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The preview opens at this item's position in the full URL list, so tapping the
                // third cell starts at index 2.
                ImagePreviewManager.getInstance().show(HotCommentsPictureAdapter.this.getContext(), getItemPosition(item), getPicUrls());
            }
        });
    }

    /**
     * Defers the load with post so the thumbnail can be sized to the view's laid-out height.
     */
    public final void loadImage(final ImageView picture, final String picUrl) {
        picture.post(new Runnable() {
            @Override
            public void run() {
                ImageLoaderHelper.loadUrlAnimated(ImageLoaderHelper.toThumbnailUrlSized(picUrl, picture.getHeight()), picture, 8, false);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Caps the row at three cells; with five pictures only the first three are bound, while
        // getPicUrls still lists all five.
        return getData().size() > 3 ? 3 : getData().size();
    }


    public ArrayList<String> getPicUrls() {
        if (picUrls == null) {
            picUrls = new ArrayList<>();
            for (RespPicture picture : getData()) {
                picUrls.add(picture.getPic_url());
            }
        }
        return picUrls;
    }

    /**
     * The flow view argument is not stored; this builds the same layout as the no-argument
     * constructor.
     */
    public HotCommentsPictureAdapter(FocusFlowView flowView) {
        super(R.layout.home_item_hot_comment_picture);
    }

}
