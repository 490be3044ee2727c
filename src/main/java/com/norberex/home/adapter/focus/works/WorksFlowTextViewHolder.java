/*
 * Binds an image-and-text feed item whose picture area height follows the first picture's
 * width-to-height ratio. bindContentData sizes the container and image through getImageScale,
 * which may first add the cover to an empty picture list, and then loads a thumbnail of the first
 * picture. It inflates the same layout resource as WorksTextViewHolder.
 */
package com.norberex.home.adapter.focus.works;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;

// 图文
public class WorksFlowTextViewHolder extends BaseWorksViewHolder {

    private FrameLayout v_works_content_layout;
    private final ImageView iv_works_content;

    public WorksFlowTextViewHolder(Context context, ViewGroup parent, int viewType) {
        super(context, parent, viewType);

        v_works_content_layout = itemView.findViewById(R.id.v_works_content_layout);
        iv_works_content = itemView.findViewById(R.id.iv_works_content);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_works_text;
    }

    // 按首图宽高比计算内容高度
    private int getImageScale() {
        ArrayList<RespPicture> picture = focusListBean.getPicture();
        // An empty, non-null list gains the cover as its only picture when a cover URL exists; a
        // null list keeps the default height.
        if (picture != null && picture.size() == 0) {
            RespPicture respPicture = new RespPicture();
            if (!TextUtils.isEmpty(focusListBean.getCover())) {
                respPicture.setPic_url(focusListBean.getCover());
                picture.add(respPicture);
            }
        }
        int h = screenWidth;
        if (picture != null && picture.size() != 0) {
            RespPicture respPicture = picture.get(0);
            if (respPicture != null) {
                double y = respPicture.getW() / respPicture.getH();
                // The ratio counts only when both sides are nonzero; ratios between 3:4 and 16:9,
                // other than those matched below, keep the default height of screenWidth.
                if (!(respPicture.getH() == 0 || respPicture.getW() == 0)) {
                    if (y == 1) {
                        h = screenWidth;
                    } else if (y <= 3.0 / 4.0) {
                        h = screenWidth * 4 / 3;
                    } else if (y >= 16.0 / 9.0) {
                        h = screenWidth * 9 / 16;
                    }
                }
            }
        }
        return h;
    }

    @Override
    public void bindContentData(RespFocusFlow focusListBean) {
        if (focusListBean == null) {
            return;
        }

        // 布局背景重新设置
        ViewGroup.LayoutParams vLayoutParams = v_works_content_layout.getLayoutParams();
        // getImageScale reads the inherited focusListBean field rather than this parameter.
        vLayoutParams.height = getImageScale();
        v_works_content_layout.setLayoutParams(vLayoutParams);

        ViewGroup.LayoutParams layoutParams = iv_works_content.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = getImageScale();
        iv_works_content.setLayoutParams(layoutParams);

        ArrayList<RespPicture> picture = focusListBean.getPicture();
        if (picture != null && picture.size() > 0) {
            // The thumbnail size uses getHeight() from the last layout pass, not the height just
            // set on the params.
            ImageLoaderHelper.loadImageThumb(ImageLoaderHelper.toThumbnailUrlSized(picture.get(0).getPic_url(), iv_works_content.getHeight()), iv_works_content, false);
        }
    }

    @Override
    protected int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
