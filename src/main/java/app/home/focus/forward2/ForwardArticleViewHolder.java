/*
 * Fills the forwarded card's box when the original is an article. The base holder inflates this
 * class's layout into its stub, and its bindData calls bindExtra only after it has found origin
 * content. bindExtra sizes the cover to a 16:9 box and loads a rounded thumbnail once the cover is
 * laid out. It then shows the title and the vote tag only when they have content.
 */
package app.home.focus.forward2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;

import app.common.util.ListUtils;

public class ForwardArticleViewHolder extends ForwardBaseViewHolder {
    public ImageView coverImage;
    public TextView voteTag;
    public TextView workTitle;

    public ForwardArticleViewHolder(Context context, ViewGroup parent, int viewType) {
        super(context, parent, viewType);
        coverImage = (ImageView) findView(R.id.v_works_content_layout);
        voteTag = (TextView) findView(R.id.tv_vote_tag);
        workTitle = (TextView) findView(R.id.tv_forward_work_title);
    }


    @Override
    public void bindExtra(RespFocusFlow respFocusFlow) {
        if (respFocusFlow == null) {
            return;
        }
        //调整封面大小
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        // Height is nine sixteenths of the inherited screen width, in integer math: a 1080 px
        // screen gives 9720 / 16 = 607 px. This runs before the origin null check, so the cover is
        // sized even when there is no content.
        layoutParams.height = screenWidth * 9 / 16;
        coverImage.setLayoutParams(layoutParams);

        RespOriginContent originContent = respFocusFlow.getOrigin_content();
        if (originContent == null) {
            return;
        }
        // Posted so that getHeight returns the laid-out height, which picks the thumbnail size
        // requested from the loader.
        coverImage.post(new Runnable() {
            @Override
            public void run() {
                ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(originContent.getCover(), coverImage.getHeight()), coverImage, 8f);
            }
        });
        if (!TextUtils.isEmpty(originContent.getTitle())) {
            workTitle.setVisibility(View.VISIBLE);
            workTitle.setText(originContent.getTitle());
        } else {
            workTitle.setVisibility(View.GONE);
        }
        // 标记：投票
        if (originContent.getVote_data() != null && ListUtils.isNotEmpty(originContent.getVote_data().getVote_options())) {
            voteTag.setVisibility(View.VISIBLE);
        } else {
            voteTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.home_item_focus_list_forward_article;
    }
}
