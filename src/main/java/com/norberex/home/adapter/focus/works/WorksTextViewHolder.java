/*
 * Binds an article feed item as one 16:9 image that opens the article detail page when tapped. It
 * inflates the same layout resource as WorksFlowTextViewHolder but uses a fixed ratio and touches
 * only the image view.
 */
package com.norberex.home.adapter.focus.works;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;

// 文章
public class WorksTextViewHolder extends BaseWorksViewHolder {

    private final ImageView iv_works_content;

    public WorksTextViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        iv_works_content = itemView.findViewById(R.id.iv_works_content);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_works_text;
    }

    @Override
    public void bindContentData(RespFocusFlow focusListBean) {
        if (focusListBean == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = iv_works_content.getLayoutParams();
        // Width is the screen width minus dp_32, and height is 9/16 of it; with 1080 and 96 px
        // that is 984 x 553 after integer division.
        layoutParams.width = screenWidth - ApplicationContext.getDimen(R.dimen.dp_32);
        layoutParams.height = (screenWidth - ApplicationContext.getDimen(R.dimen.dp_32)) * 9/16;
        iv_works_content.setLayoutParams(layoutParams);

        ArrayList<RespPicture> picture = focusListBean.getPicture();
        // The image and click are set only when a picture exists. Without one, the image is cleared
        // and any earlier listener stays.
        if (picture != null && picture.size() > 0) {
            // The thumbnail size uses getHeight() from the last layout pass, not the height just
            // set above.
            ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(picture.get(0).getPic_url(), iv_works_content.getHeight()), iv_works_content, false);
            iv_works_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ID comes from the focusListBean field when tapped, so it belongs to
                    // whichever item is bound then.
                    ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                            .withString("key_content_id", WorksTextViewHolder.this.focusListBean.getId())
                            .navigation();
                }
            });
        } else {
            iv_works_content.setImageDrawable(null);
        }
    }

    @Override
    protected int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    @Override
    protected int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
