/*
 * Binds a forwarded article card. The base holder inflates this layout into its content stub, and
 * the constructor then looks up the cover, vote tag and title views. bindItem, called from the
 * base bindData, sizes the cover and fills the title and vote tag.
 */
package app.home.focus.forward;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.DynamicDetailBean;

import app.common.util.ListUtils;

import org.jetbrains.annotations.NotNull;

public class ForwardArticleHolder extends ForwardBaseHolder
{
    public ImageView contentImage;
    public TextView voteTag;
    public TextView workTitle;

    public ForwardArticleHolder(@NonNull @NotNull Context context, ViewGroup parent)
    {
        super(context, parent);
        contentImage = findView(R.id.v_works_content_layout);
        voteTag = findView(R.id.tv_vote_tag);
        workTitle = findView(R.id.tv_forward_work_title);
    }

    @Override
    public void bindItem(DynamicDetailBean bean)
    {
        if (bean == null)
        {
            return;
        }
        // The cover height is 9/16 of the screen width, using integer division; for example, 1080
        // px gives 9720 / 16 = 607 px.
        ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
        layoutParams.height = screenWidth * 9 / 16;
        contentImage.setLayoutParams(layoutParams);

        // Posting waits until after layout, so getHeight returns the height just set and the
        // requested thumbnail size matches the view.
        contentImage.post(new Runnable()
        {
            @Override
            public void run()
            {
                ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper
                        .toThumbnailUrlSized(bean.getCover(),
                                contentImage.getHeight()),
                        contentImage,
                        8.0f);
            }
        });

        if (!TextUtils.isEmpty(bean.getTitle()))
        {
            workTitle.setVisibility(View.VISIBLE);
            workTitle.setText(bean.getTitle());
        }
        else
        {
            workTitle.setVisibility(View.GONE);
        }

        // The tag shows only when vote data exists and has at least one option; a vote with no
        // options hides it.
        if (bean.getVote_data() != null && ListUtils.isNotEmpty(bean.getVote_data().getVote_options()))
        {
            voteTag.setVisibility(View.VISIBLE);
        }
        else
        {
            voteTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.home_item_focus_list_forward_article;
    }
}
