/*
 * Shows a feed item's pictures in a swiping banner whose height follows the first picture's shape.
 * bindDynamicData sizes the content frame and the banner with getImageScale. When the item's
 * picture list is empty it falls back to the cover. It then gives the banner an adapter that draws
 * each picture with its tag points. Tapping a tag opens the shop detail route for that tag's
 * product, and tapping a slide opens the image preview at that slide.
 */
package com.norberex.home.adapter.focus.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPos;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.banner.listener.OnBannerListener;
import com.norberex.common.banner.util.BannerUtils;
import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.preview.ImagePreviewManager;
import com.norberex.preview.view.stampview.ImageLayout;

import java.util.ArrayList;

public class DynamicFlowPictureViewHolder extends BaseDynamicViewHolder {

    private final Banner b_dynamic_banner;
    private final FrameLayout v_dynamic_content;

    public DynamicFlowPictureViewHolder(Context context, ViewGroup parentView, int position) {
        super(context, parentView, position);
        v_dynamic_content = (FrameLayout) itemView.findViewById(R.id.v_dynamic_content);
        b_dynamic_banner = (Banner) itemView.findViewById(R.id.b_dynamic_banner);
    }

    @Override
    protected int getContentHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getContentWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_recommend_list_item_dynamic_picture;
    }

    /**
     * Returns a height in pixels for the picture area, worked out from screenWidth and the
     * width-to-height ratio of the first picture of focusListBean. A ratio of exactly 1, or one
     * between 0.75 and 16/9, keeps the full screenWidth. For example, with a screenWidth of 1080,
     * a 1:2 picture (ratio 0.5) gives 1080 * 4 / 3 = 1440, and a 2:1 picture gives 1080 * 9 / 16 =
     * 607 after integer division.
     */
    private int getImageScale() {
        ArrayList<RespPicture> pictureBeans = focusListBean.getPicture();
        if (pictureBeans != null) {
            // When the list is empty but a cover URL exists, the cover is appended as the only
            // picture, so this method changes the bean's list as well as reading it. After that
            // the list is no longer empty, so a second call does not add the cover again.
            if (0 == pictureBeans.size()) {
                RespPicture item = new RespPicture();
                if (!TextUtils.isEmpty(focusListBean.getCover())) {
                    item.setPic_url(focusListBean.getCover());
                    pictureBeans.add(item);
                }
            }
        }
        int imageScale = screenWidth;
        if (pictureBeans != null && pictureBeans.size() != 0) {
            RespPicture pictureBean = pictureBeans.get(0);
            if (pictureBean != null) {
                double imageScaleValue = pictureBean.getW() / pictureBean.getH();
                // A zero width or height leaves the full screenWidth in place.
                if (pictureBean.getH() != 0 && pictureBean.getW() != 0) {
                    if (imageScaleValue == 1) {//宽高比:1:1
                        imageScale = screenWidth;
                    } else if (imageScaleValue <= 0.75) {//宽高比不大于:3:4
                        imageScale = screenWidth * 4 / 3;
                    } else if (imageScaleValue >= 16.0 / 9.0) {//宽高比不小于:16:9
                        imageScale = screenWidth * 9 / 16;
                    }
                }
            }
        }
        return imageScale;
    }

    @Override
    protected void bindDynamicData(RespFocusFlow data) {
        if (data == null) {
            return;
        }
        // The outer frame and the banner both get the computed height, so the banner fills the
        // frame.
        ViewGroup.LayoutParams layoutParams = v_dynamic_content.getLayoutParams();
        layoutParams.height = getImageScale();
        v_dynamic_content.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams params = b_dynamic_banner.getLayoutParams();
        params.height = getImageScale();
        b_dynamic_banner.setLayoutParams(params);

        final ArrayList<RespPicture> pictureBeans = data.getPicture();
        if (pictureBeans != null) {
            // Same cover fallback as getImageScale, applied to the passed item's list, so the
            // adapter gets at least the cover when one exists.
            if (0 == pictureBeans.size()) {
                RespPicture item = new RespPicture();
                if (!TextUtils.isEmpty(data.getCover())) {
                    item.setPic_url(data.getCover());
                    pictureBeans.add(item);
                }
            }
        }
        // A null list leaves the banner without an adapter, indicator or listeners for this bind,
        // though the heights above are already set.
        if (pictureBeans == null) {
            return;
        }
        b_dynamic_banner.setAdapter(new BannerImageAdapter<RespPicture>(pictureBeans, true) {
            @Override
            public void onBindView(BannerImageHolder holder, RespPicture data, int position, int size) {
                //图片加载自己实现
                holder.imageLayout.setPoint(data.getPos());
                // Each slide is drawn by ImageLayout from the picture's own width, height and URL,
                // with its tag points set first.
                holder.imageLayout.setImageBackground(data.getW(),data.getH(), data.getPic_url(), true);
                holder.imageLayout.setTagClickListener(new ImageLayout.OnTagClickListener() {
                    @Override
                    public void onClick(View v, RespPos pos) {
                        // A tag click opens the shop detail screen for the tag's content id and
                        // passes a fixed from-type value.
                        ARouter.getInstance().build("/shop/ShopDetailActivity").withInt("key_shop_details_from_type", 8).withString("key_shop_product_id", pos.getContent_id()).navigation();
                    }
                });
            }
        });
        // Indicator bars: the selected one is 20 dp wide and the others 8 dp, all 2 dp tall with 4
        // dp between them and square corners.
        b_dynamic_banner.setIndicator(new RectangleIndicator(context));
        b_dynamic_banner.setIndicatorSelectedColor(ApplicationContext.getColor(R.color.c1));
        b_dynamic_banner.setIndicatorNormalColor(ApplicationContext.getColor(R.color.c15));
        b_dynamic_banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(20.0f));
        b_dynamic_banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(8.0f));
        b_dynamic_banner.setIndicatorHeight((int) BannerUtils.dp2px(2.0f));
        b_dynamic_banner.setIndicatorSpace((int) BannerUtils.dp2px(4.0f));
        b_dynamic_banner.setIndicatorRadius(0);
        b_dynamic_banner.start();
        b_dynamic_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                ArrayList<String> urls = new ArrayList<>();
                for (int i = 0, size = pictureBeans.size(); i < size; i++) {
                    if (!TextUtils.isEmpty(pictureBeans.get(i).getPic_url())) {
                        urls.add(pictureBeans.get(i).getPic_url());
                    } else {
                        urls.add("");
                    }
                }
                // The preview receives the full picture list and starts at the tapped slide's
                // index.
                ImagePreviewManager.getInstance().showPos(context, position, pictureBeans);
            }
        });

    }
}
