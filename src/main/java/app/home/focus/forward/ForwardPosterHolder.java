/*
 * Binds a forwarded poster. A Banner pages through the bean's pictures and shows a page counter
 * when there is more than one; the bean's content serves as the title, and a vote tag is shown or
 * hidden. Each banner page loads its thumbnail after layout. A click on any page opens the video
 * detail for the bean of the latest bind.
 */
package app.home.focus.forward;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.listener.OnBannerListener;
import com.norberex.home.R;
import com.norberex.home.content.resp.DynamicDetailBean;

import app.context.AppContext;
import app.common.util.ListUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ForwardPosterHolder extends ForwardBaseHolder
{
    public Banner banner;
    public TextView indexText;
    public TextView workTitle;
    public TextView voteTag;

    public ForwardPosterHolder(@NonNull @NotNull Context context, ViewGroup parent)
    {
        super(context, parent);
        banner = findView(R.id.b_works_banner);
        indexText = findView(R.id.tv_works_index);
        workTitle = findView(R.id.tv_forward_work_title);
        voteTag = findView(R.id.tv_vote_tag);
    }

    @Override
    public void bindItem(DynamicDetailBean bean)
    {
        if (bean == null)
        {
            return;
        }

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner height is the screen width minus dp_32; for example, 1080 px with dp_32 at 96
        // px gives 984 px.
        layoutParams.height = screenWidth - AppContext.getDimen(R.dimen.dp_32);

        banner.setLayoutParams(layoutParams);

        // The title row shows the bean's content, not its title as the article and long-video
        // holders do.
        if (!TextUtils.isEmpty(bean.getContent()))
        {
            workTitle.setVisibility(View.VISIBLE);
            workTitle.setText(bean.getContent());
        }
        else
        {
            workTitle.setVisibility(View.GONE);
        }

        if (bean.getVote_data() != null && ListUtils.isNotEmpty(bean.getVote_data().getVote_options()))
        {
            voteTag.setVisibility(View.VISIBLE);
        }
        else
        {
            voteTag.setVisibility(View.GONE);
        }

        // The same list feeds both the banner pages and the page counter below.
        final ArrayList<RespPicture> mPictures = bean.getPicture();

        //设置适配器
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<RespPicture>(mPictures)
        {
            @Override
            public void onBindView(final BannerImageHolder holder, final RespPicture data, int position, int size)
            {
                // Posting ensures the image view's height is known when the sized thumbnail URL is
                // built; every page uses a radius of 8.
                holder.imageView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper
                                        .toThumbnailUrlSized(data.getPic_url(),
                                                holder.imageView.getHeight()),
                                holder.imageView,
                                8.0f);
                    }
                });
            }
        };

        banner.setAdapter(bannerImageAdapter);

        //点击跳转详情
        banner.setOnBannerListener(new OnBannerListener()
        {
            @Override
            public void OnBannerClick(Object data, int position)
            {
                // The clicked data and position are ignored, so every page opens the same detail
                // screen.
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", detailBean.getId()).navigation();
            }
        });

        //多张图时显示页码
        final int size = mPictures.size();
        // With 3 pictures the counter starts at 1/3, and a change to position 1 shows 2/3, since
        // positions start at 0.
        if (size > 1)
        {
            indexText.setVisibility(View.VISIBLE);
            indexText.setText(String.format("1/%s", size));
            banner.setOnPageChanged(new Banner.OnPageChanged()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {

                }

                @Override
                public void onPageSelected(int position)
                {

                }

                @Override
                public void onPageChanged(int position)
                {
                    indexText.setText(String.format("%s/%s", position + 1, size));
                }

                @Override
                public void onPageScrollStateChanged(int state)
                {

                }
            });
        }
        else
        {
            //处理position计数器显示
            banner.setOnPageChanged(null);
            // With one picture, the page listener has just been cleared, so a listener from an
            // earlier bind no longer rewrites the counter, which is then hidden.
            indexText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.home_item_focus_list_forward_poster;
    }
}
