/*
 * Binds a poster feed item as an auto-started image banner with a page counter. bindContentData
 * sets the banner height from the inner width and falls back to the cover when the picture list is
 * empty. When the list exists, it builds a new adapter, click listener and indicator on each bind.
 * The counter is shown only for more than one picture and follows page changes.
 */
package com.norberex.home.adapter.focus.works;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.banner.listener.OnBannerListener;
import com.norberex.common.banner.util.BannerUtils;
import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;

// 海报
public class WorksPosterViewHolder extends BaseWorksViewHolder {

    private Banner b_works_banner;
    private TextView tv_works_index;

    public WorksPosterViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        b_works_banner = itemView.findViewById(R.id.b_works_banner);
        tv_works_index = itemView.findViewById(R.id.tv_works_index);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_works_poster;
    }
    @Override
    public void bindContentData(RespFocusFlow focusListBean) {
        if (focusListBean == null) {
            return;
        }

        // 布局背景重新设置
        ViewGroup.LayoutParams vLayoutParams = b_works_banner.getLayoutParams();
        // Height is the screen width minus the dp_32 margin, e.g. 1080 - 96 = 984 px when dp_32 is
        // 96 px.
        vLayoutParams.height = (screenWidth - ApplicationContext.getDimen(R.dimen.dp_32));
        b_works_banner.setLayoutParams(vLayoutParams);

        ArrayList<RespPicture> pictures = focusListBean.getPicture();
        // A non-null empty list gains the cover as its only picture if a cover URL exists; a null
        // list skips all banner setup below, leaving the previous adapter and counter untouched.
        if (pictures != null && pictures.size() == 0) {
            RespPicture respPicture = new RespPicture();
            if (!TextUtils.isEmpty(focusListBean.getCover())) {
                respPicture.setPic_url(focusListBean.getCover());
                pictures.add(respPicture);
            }
        }

        if (pictures != null) {
            b_works_banner.setAdapter(new BannerImageAdapter<RespPicture>(pictures) {
                @Override
                public void onBindView(BannerImageHolder holder, RespPicture data, int position, int size) {
                    // Each page loads a thumbnail sized by the banner's height from its last
                    // layout pass.
                    ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(data.getPic_url(), b_works_banner.getHeight()), holder.imageView);
                }
            });
            b_works_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Any page click goes to the inherited navigation(), whichever picture was
                    // tapped.
                    navigation();
                }
            });
            b_works_banner.setIndicator(new RectangleIndicator(context));
            b_works_banner.setIndicatorSelectedColor(ApplicationContext.getColor(R.color.c1));
            b_works_banner.setIndicatorNormalColor(ApplicationContext.getColor(R.color.c15));
            // Indicator bars: selected 20 dp wide, others 8 dp, all 2 dp tall and 4 dp apart, with
            // square corners.
            b_works_banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(20));
            b_works_banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(8));
            b_works_banner.setIndicatorHeight((int) BannerUtils.dp2px(2));
            b_works_banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
            b_works_banner.setIndicatorRadius(0);

            b_works_banner.start();

            // size is fixed at bind time and captured by the page listener below.
            int size = pictures.size();

            b_works_banner.start();
            if (size > 1) {
                tv_works_index.setVisibility(View.VISIBLE);
                b_works_banner.setOnPageChanged(new Banner.OnPageChanged() {
                    @Override
                    public void onPageChanged(int position) {
                        // position is zero-based, so the third of five pages shows 3/5.
                        tv_works_index.setText(String.format("%s/%s", position + 1, size));
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Starts at 1/size before any page change is reported.
                tv_works_index.setText(String.format("1/%s", size));
            } else {
                // With zero or one picture, the counter is hidden and no page listener is set
                // here.
                tv_works_index.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
