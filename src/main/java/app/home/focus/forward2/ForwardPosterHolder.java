/*
 * Binds a forwarded post whose original content is a set of pictures. It sizes a Banner to nearly
 * the screen width, fills the title and vote tag from the original content, and pages through the
 * pictures with a "current/total" counter. The views are found once in the constructor. bindExtra,
 * which overrides the base holder's hook, sets every one of them again on each call, so a reused
 * holder shows nothing from an earlier item. Tapping any page opens the original content.
 */
package app.home.focus.forward2;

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
import com.norberex.home.flow.resp.RespOriginContent;

import app.common.util.ListUtils;
import app.context.AppContext;

import java.util.ArrayList;

public class ForwardPosterHolder extends ForwardBaseViewHolder {

    // 图片
    public Banner banner;
    // 图片索引
    public TextView indexText;
    // 标题 | 介绍文字
    public TextView titleText;
    // 图文投票标签
    public TextView voteTagText;

    public ForwardPosterHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        banner = findView(R.id.b_works_banner);
        indexText = findView(R.id.tv_works_index);
        titleText = findView(R.id.tv_forward_work_title);
        voteTagText = findView(R.id.tv_vote_tag);
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.home_item_focus_list_forward_poster;
    }

    @Override
    public void bindExtra(RespFocusFlow flow) {
        if (flow == null) {
            return;
        }
        // 动态高度
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner height comes from the screen width minus a dimen. For example, a screenWidth
        // of 1080 px and a dimen that resolves to 96 px give a banner 984 px tall.
        layoutParams.height = screenWidth - AppContext.getDimen(R.dimen.dp_32);
        banner.setLayoutParams(layoutParams);

        RespOriginContent content = this.flow.getOrigin_content();
        if (content == null) {
            return;
        }

        // Null or empty text hides the title with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(content.getContent())) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(content.getContent());
        } else {
            titleText.setVisibility(View.GONE);
        }

        // 投票标签, 投票有内容的时候展示
        if (content.getVote_data() != null && ListUtils.isNotEmpty(content.getVote_data().getVote_options())) {
            voteTagText.setVisibility(View.VISIBLE);
        } else {
            voteTagText.setVisibility(View.GONE);
        }

        String picture = content.getPicture();
        ArrayList<RespPicture> respPictureList = new ArrayList<>();
        // A non-null picture string is passed to parsePictures, even when it is empty. A null
        // string instead gives a single entry holding the cover URL, so the banner still has a
        // page to show.
        if (picture != null) {
            respPictureList = parsePictures(picture);
        } else {// 没有图片时使用封面
            RespPicture respPicture = new RespPicture();
            respPicture.setPic_url(content.getCover());
            respPictureList.add(respPicture);
        }

        banner.setAdapter(new BannerImageAdapter<RespPicture>(respPictureList) {
            @Override
            public void onBindView(BannerImageHolder holder, RespPicture data, int position, int size) {
                // Loading is posted so it runs after layout, when getHeight returns the laid-out
                // height; that height sizes the thumbnail URL, and the corners are rounded with
                // radius 8.
                holder.imageView.post(() -> ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(data.getPic_url(), holder.imageView.getHeight()), holder.imageView, 8));
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Every page, whatever its position, opens the same original content.
                openOriginContent();
            }
        });
        int imageCount = respPictureList.size();
        // The counter starts at 1/N and follows the page. With 3 pictures it reads 1/3, and
        // onPageChanged(2) turns it into 3/3 because index is zero-based.
        if (imageCount > 1) {
            indexText.setVisibility(View.VISIBLE);
            indexText.setText(String.format("1/%s", imageCount));
            banner.setOnPageChanged(new Banner.OnPageChanged() {
                @Override
                public void onPageChanged(int index) {
                    indexText.setText(String.format("%s/%s", index + 1, imageCount));
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int index) {
                }
            });
        } else {
            // Clearing the listener matters on reuse: otherwise a callback left from an earlier
            // multi-picture item would keep writing its own count into this hidden text.
            banner.setOnPageChanged(null);
            indexText.setVisibility(View.GONE);
        }
    }
}
