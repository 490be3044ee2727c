/*
 * Shows a feed item's pictures as a banner of pages with a flat bar indicator. bindContent first
 * sizes the outer container and the banner to the height from getBannerHeight. If the picture list
 * is empty but a cover URL exists, the cover becomes the only picture. A non-empty list gets a new
 * adapter and indicator styling, and tapping a page opens the image preview over all pictures at
 * the tapped index; a null or still empty list hides the banner.
 */
package app.home.flow.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norberex.basebean.RespPicture;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.banner.listener.OnBannerListener;
import com.norberex.common.banner.util.BannerUtils;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.preview.ImagePreviewManager;
import com.norberex.preview.bean.ImageInfo;

import app.common.util.ListUtils;
import app.context.AppContext;

import java.util.ArrayList;
import java.util.List;

public class BannerPictureHolder extends BaseDynamicHolder {
    /**
     * banner容器，外层的容器。高度需要动态设置
     */
    public final FrameLayout pictureContainer;
    /**
     * 动态内容的banner部分
     */
    public final Banner banner;

    public BannerPictureHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        pictureContainer = (FrameLayout) findView(R.id.v_dynamic_content);
        banner = (Banner) findView(R.id.b_dynamic_banner);
    }


    @Override
    public void bindContent(RespFocusFlow respFocusFlow) {
        if (respFocusFlow == null) {
            return;
        }
        ViewGroup.LayoutParams pictureLayoutParams = pictureContainer.getLayoutParams();
        // Both heights come from getBannerHeight, which reads the inherited flow field, not the
        // argument, and may itself append the cover to an empty list.
        pictureLayoutParams.height = getBannerHeight();
        pictureContainer.setLayoutParams(pictureLayoutParams);

        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        bannerParams.height = getBannerHeight();
        banner.setLayoutParams(bannerParams);

        ArrayList<RespPicture> pictures = respFocusFlow.getPicture();
        // Only a non-null empty list takes the cover; a null list skips this and the banner is
        // hidden below. The cover goes into the list getPicture returned, so a later pass over
        // that list sees one picture and adds nothing.
        if (pictures != null && pictures.size() == 0) {
            RespPicture respPicture = new RespPicture();
            if (!TextUtils.isEmpty(respFocusFlow.getCover())) {
                respPicture.setPic_url(respFocusFlow.getCover());
                pictures.add(respPicture);
            }
        }
        if (ListUtils.isNotEmpty(pictures)) {
            banner.setVisibility(View.VISIBLE);
            BannerPictureAdapter bannerPictureAdapter = new BannerPictureAdapter(BannerPictureHolder.this, pictures, true, respFocusFlow);
            banner.setAdapter(bannerPictureAdapter);
            banner.setIndicator(new RectangleIndicator(context));
            banner.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_fixed));
            banner.setIndicatorNormalColor(AppContext.getColor(R.color.c70));
            // Indicator sizes in dp: the selected bar is 20 wide and the others 8, all 2 high with
            // 4 between them; radius 0 gives square ends.
            banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(20.0F));
            banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(8.0F));
            banner.setIndicatorHeight((int) BannerUtils.dp2px(2.0F));
            banner.setIndicatorSpace((int) BannerUtils.dp2px(4.0F));
            banner.setIndicatorRadius(0);

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // 点击的时候，构建中间状态的预览图片，然后，进入到预览页面
                    List<ImageInfo> imageList = new ArrayList<>();
                    // Builds the preview list from every picture, not just the tapped one, with
                    // pic_url as both thumbnail and original; position picks the page the preview
                    // opens on.
                    int size = pictures.size();
                    for (int i = 0; i < size; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(pictures.get(i).getPic_url());
                        imageInfo.setHeight(pictures.get(i).getH());
                        imageInfo.setWidth(pictures.get(i).getW());
                        imageInfo.setOriginUrl(pictures.get(i).getPic_url());
                        imageInfo.setRespPos(pictures.get(i).getPos());
                        imageList.add(imageInfo);
                    }
                    ImagePreviewManager.getInstance().show(context, position, imageList, respFocusFlow.getId(), respFocusFlow.getUserInfo().getUid());
                }
            });
        } else {
            // 如果不存在，就隐藏
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.home_item_recommend_list_dynamic_picture;
    }

    public final int getBannerHeight() {
        ArrayList<RespPicture> pictures = flow.getPicture();
        if (pictures != null && pictures.size() == 0) {
            RespPicture respPicture = new RespPicture();
            if (!TextUtils.isEmpty(flow.getCover())) {
                respPicture.setPic_url(flow.getCover());
                pictures.add(respPicture);
            }
        }
        // Falls back to the screen-width square box when there are no pictures, the first one is
        // null, or a side is zero.
        int height = screenWidth;
        if (pictures == null || pictures.size() == 0) {
            return height;
        }
        RespPicture respPicture = pictures.get(0);
        if (respPicture == null) {
            return height;
        }
        double scale = respPicture.getW() / respPicture.getH();

        if (respPicture.getH() == 0 || respPicture.getW() == 0) {
            // 图片宽高有问题
            return height;
        }
        if (scale == 1) {
            // 正方形
            return height;
        }
        // A width-to-height ratio at or below 3/4 is a tall picture: on a 1080-pixel-wide screen
        // the box becomes 1080 * 4 / 3 = 1440.
        if (scale <= (3.0f / 4)) {
            // 长图
            return height * 4 / 3;
        }
        // A ratio of at least 16/9 (about 1.78) is a wide picture: 1080 * 9 / 16 = 9720 / 16,
        // truncated to 607.
        if (scale >= (16.0 / 9)) {
            // 横向的长图
            return height * 9 / 16;
        }

        // Ratios between 3/4 and 16/9, square included, keep the screen-width height.
        return height;
    }
}
