/*
 * Shows a focus-flow work as a picture carousel with a page indicator, sized from the inherited
 * width and opening the detail screen on tap. bindWorks sets the carousel height, picks the
 * pictures to show (the cover is added when the picture list is empty), and installs an adapter
 * that loads each picture once its view has a height. With more than one picture, a
 * "current/total" label is kept in sync through the page-changed callback. Otherwise the label is
 * hidden.
 */
package app.home.flow.works;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.listener.OnBannerListener;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.context.AppContext;

import java.util.ArrayList;

public class FocusWorksViewHolder extends BaseWorksViewHolder{

    public Banner worksBanner;
    public TextView indexText;

    public FocusWorksViewHolder(Context context, ViewGroup parent, int viewType) {
        super(context, parent, viewType);
        worksBanner = findView(R.id.b_works_banner);
        indexText = findView(R.id.tv_works_index);
    }

    /**
     * Returns early on a null item, so a recycled holder keeps whatever it showed last.
     */
    @Override
    public void bindWorks(RespFocusFlow item) {
        if (item == null) {
            return;
        }
        // The carousel is the inherited width minus a fixed bottom allowance; e.g. a width of 1080
        // px and a dp_32 of 96 px gives a height of 984 px.
        ViewGroup.LayoutParams params = worksBanner.getLayoutParams();
        int bottomSize = AppContext.getDimen(R.dimen.dp_32);
        params.height = width - bottomSize;
        worksBanner.setLayoutParams(params);

        ArrayList<RespPicture> banners = item.getPicture();
        // An empty picture list is filled with one picture built from the cover URL, but only when
        // the cover is non-empty; a null list skips this and returns below.
        if (banners != null && banners.size() == 0) {
            RespPicture picture = new RespPicture();
            if (!TextUtils.isEmpty(item.getCover())) {
                picture.setPic_url(item.getCover());
                banners.add(picture);
            }
        }
        if (banners == null) {
            return;
        }
        worksBanner.setAdapter(new BannerImageAdapter<RespPicture>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, RespPicture item, int position, int size) {
                // Posting defers the load until after the pending layout pass, so getHeight()
                // gives the laid-out size used to size the thumbnail URL.
                holder.imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        //绘制 bitmap
                        ImageLoaderHelper.loadThumbnailAndOriginalDefault(
                                item.getQualityUrl(),
                                ImageLoaderHelper.toThumbnailUrlSized(item.getPic_url(), holder.imageView.getHeight()),
                                holder.imageView, 8f, false);
                    }
                });

            }
        });
        // Any tap on any page goes to the same detail navigation; the clicked data and position
        // are ignored.
        worksBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                navigateToDetail();
            }
        });

        int count = banners.size();
        // The carousel is started whatever the count, before the indicator is set up.
        worksBanner.start();
        if (count > 1) {
            indexText.setVisibility(View.VISIBLE);

            // Starts the label at the first page, e.g. "1/3" for three pictures.
            indexText.setText(String.format("1/%s", count));
            worksBanner.setOnPageChanged(new Banner.OnPageChanged() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                // Positions are zero-based, so page index 2 of 3 shows "3/3".
                @Override
                public void onPageChanged(int position) {
                    indexText.setText(String.format("%s/%s", position + 1, count));
                }
            });
        } else {
            // With zero or one picture there is nothing to page through, so the label is hidden.
            indexText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.home_item_focus_list_works_poster;
    }

}
