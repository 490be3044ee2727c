/*
 * Common base for feed item holders of a dynamic post: it owns the review score row, the text body
 * with an optional tag label, and the vote block, and leaves a content area to each subclass. The
 * constructor inflates the subclass's content layout into a stub at the height getContentHeight
 * gives. bindData runs the parent binding, then review, text and vote, and calls bindContent last.
 * The review and vote stubs are inflated only on the first item that needs them and reused on
 * later binds.
 */
package app.home.flow.dynamic;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norberex.basebean.VoteBean;
import com.norberex.basebean.VoteOptionBean;
import com.norberex.common.widget.VoteView;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.common.widget.rating.AndRatingBar;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.util.ScreenUtils;
import app.lib.common.widget.rating.StarRatingDrawable;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import app.home.flow.adapter.FocusFlowViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDynamicHolder extends FocusFlowViewHolder {

    /**
     * 评分条
     */
    public AndRatingBar ratingBar;

    /**
     * 评分，文本
     */
    public TextView scoreText;

    /**
     * 评论区域父布局，包含评分
     */
    public LinearLayout reviewLayout;
    /**
     * 评论店铺的 桩
     */
    public ViewStub reviewStub;
    /**
     * 内容文字部分
     */
    public ExpandableTextView contentText;
    /**
     * 投票的 桩
     */
    public ViewStub voteStub;
    /**
     * 动态投票
     */
    public VoteView voteView;

    public BaseDynamicHolder(@NonNull @NotNull Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        // Runs inside this constructor, before any subclass constructor body, so overrides of
        // getContentLayoutRes and getContentHeight must not depend on subclass fields, which are
        // still unset here.
        initDynamicViews();
    }

    private void initDynamicViews() {
        reviewStub = (ViewStub) findView(R.id.vs_dynamic_review_shop);
        contentText = (ExpandableTextView) findView(R.id.tv_dynamic_content);
        voteStub = (ViewStub) findView(R.id.vs_dynamic_vote_stub);
        ViewStub contentStub = (ViewStub) findView(R.id.vs_dynamic_content_stub);
        // The layout must be set before inflate; ViewStub.inflate swaps the stub for the inflated
        // view and hands it the stub's layout params, so the width and height set here apply to
        // the content view.
        contentStub.setLayoutResource(getContentLayoutRes());

        ViewGroup.LayoutParams pictureLayoutParams = contentStub.getLayoutParams();
        // A subclass chooses the height through getContentHeight.
        pictureLayoutParams.height = getContentHeight();
        pictureLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        contentStub.setLayoutParams(pictureLayoutParams);
        contentStub.inflate();

    }

    @Override
    public void bindData(RespFocusFlow respFocusFlow) {
        // The parent binding runs even for a null item; everything after it needs a non-null one.
        super.bindData(respFocusFlow);
        if (respFocusFlow == null) {
            return;
        }
        // 评论
        if (respFocusFlow.isReview()) {
            showReview();
            if (reviewLayout != null) {
                reviewLayout.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(respFocusFlow.getProduct_score())) {
                ratingBar.setVisibility(View.VISIBLE);
                // product_score must be a decimal string, since Float.parseFloat throws otherwise;
                // it is halved onto five stars, so "7" shows 3.5.
                ratingBar.setRating(Float.parseFloat(respFocusFlow.getProduct_score()) * 0.5f);
                // Ratings under 2.5 use the theme's black stars and 2.5 up the red ones: "4" gives
                // 2.0 and black, "5" gives 2.5 and red.
                if (ratingBar.getRating() < 2.5f) {
                    StarRatingDrawable starRatingDrawable = new StarRatingDrawable(context, getFilledStarRes(), getEmptyStarRes(), true);
                    starRatingDrawable.setStarCount(5);
                    ratingBar.setProgressDrawable(starRatingDrawable);
                } else {
                    StarRatingDrawable starRatingDrawable = new StarRatingDrawable(context, getRedStarRes(), getEmptyStarRes(), true);
                    starRatingDrawable.setStarCount(5);
                    ratingBar.setProgressDrawable(starRatingDrawable);
                }
            } else {
                ratingBar.setVisibility(View.GONE);
            }

            // The score text is still filled, for example "8分", but stays hidden; only the stars
            // show.
            scoreText.setText(String.format("%s分", respFocusFlow.getProduct_score()));
            scoreText.setVisibility(View.GONE);
        } else {
            // Hiding a ViewStub never inflates it; once the review layout exists, it is hidden
            // separately through reviewLayout.
            reviewStub.setVisibility(View.GONE);
            if (reviewLayout != null) {
                reviewLayout.setVisibility(View.GONE);
            }
        }


        // 内容部分
        if (!TextUtils.isEmpty(respFocusFlow.getContent())) {
            contentText.setVisibility(View.VISIBLE);
            String content = respFocusFlow.getContent();
            // If the text starts or ends with a line break, every "\n" in it is removed, not just
            // the outer ones: "\nHi\nthere" becomes "Hithere".
            if (content.startsWith("\n") || content.endsWith("\n") || content.startsWith("\r\n") || content.endsWith("\r\n")) {
                content = content.replace("\n", "").replace("\r\n", "");
            }
            // setTextWithWidth gets the screen width minus 32dp; the label-only branch below uses
            // the same width.
            int contentWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32.0F);

            // A label shows only when the tag exists, its type is not 0 and its name is non-empty;
            // the same test picks the label-only branch when there is no text.
            if (respFocusFlow.getContentTag() != null && respFocusFlow.getContentTag().getType() != 0
                    && !TextUtils.isEmpty(respFocusFlow.getContentTag().getName())) {
                // 有标签的时候 需要拼接标签的文字部分
                SpannableStringBuilder ssb = MentionTextUtils.toClickableMentionText("x" + content, 1);
                appendLabel(ssb, respFocusFlow.getContentTag().getType());
                contentText.setTextWithWidth(ssb, contentWidth);
            } else {
                SpannableStringBuilder ssb = MentionTextUtils.toClickableMentionText(content, 1);
                contentText.setTextWithWidth(ssb, contentWidth);
            }
            // Expanding the text opens the detail page instead of expanding in place, except when
            // isTypeThree is true, where no listener is set here.
            if (!isTypeThree()) {
                contentText.setExpandListener(new ExpandableTextView.ExpandListener() {
                    @Override
                    public void onExpand(@NonNull ExpandableTextView view) {
                        BaseDynamicHolder.this.navigateToDetail();
                    }

                    @Override
                    public void onShrink(@NonNull ExpandableTextView view) {

                    }
                });
            }

        } else {
            // 没有文字，就隐藏
            // 标签在这里显示
            if (respFocusFlow.getContentTag() != null && respFocusFlow.getContentTag().getType() != 0
                    && !TextUtils.isEmpty(respFocusFlow.getContentTag().getName())) {
                // 有标签的时候 需要拼接标签的文字部分
                contentText.setVisibility(View.VISIBLE);
                int contentWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32.0F);
                contentText.setTextWithWidth(createLabelText(respFocusFlow.getContentTag().getType(), "x "), contentWidth);

            } else {
                contentText.setVisibility(View.GONE);
            }
        }

        if (respFocusFlow.getVote_data() != null && ListUtils.isNotEmpty(respFocusFlow.getVote_data().getVote_options())) {
            VoteBean respVote = respFocusFlow.getVote_data();
            showVote();
            List<VoteView.RadioVo> radioVos = new ArrayList<>();
            for (VoteOptionBean vote_option : respVote.getVote_options()) {
                VoteView.RadioVo radioVo = new VoteView.RadioVo();
                // Each option id must be an integer string for Integer.parseInt; vote_flag 1 marks
                // the user's own choice and single_total_num feeds the progress.
                radioVo.id = Integer.parseInt(vote_option.getId());
                radioVo.value = vote_option.getName();
                radioVo.clicked = vote_option.getVote_flag() == 1;
                radioVo.progress = vote_option.getSingle_total_num();
                radioVos.add(radioVo);
            }

            // VoteView type: expired single choice 4, expired multiple 8; open single choice 3
            // after voting and 2 before; open multiple 7 after and 6 before. Single choice means
            // is_single equals "1".
            if (respVote.getIs_expire() == 1) {
                // 已过期
                if (TextUtils.equals(respVote.getIs_single(), "1")) {
                    // 单选
                    voteView.setType(4);
                } else {
                    // 多选
                    voteView.setType(8);
                }
            } else {
                // 未过期
                // 单选
                if (TextUtils.equals("1", respVote.getIs_single())) {
                    if (respVote.getIs_have_vote() == 1) {
                        // 已经参与过
                        voteView.setType(3);
                    } else {
                        // 还未参与
                        voteView.setType(2);
                    }
                } else {
                    // 多选
                    if (respVote.getIs_have_vote() == 1) {
                        // 已经参与过
                        voteView.setType(7);
                    } else {
                        // 还未参与
                        voteView.setType(6);
                    }
                }
            }

            voteView.setVote_id(respVote.getVote_id());
            voteView.setQuestionTxt(respVote.getVote_title());
            voteView.setRadioList(radioVos);
            voteView.setDescriptionTxt(respVote.getVote_desc()); // 参与调查介绍
            voteView.setOnVoteListener(new VoteView.VoteListener() {
                @Override
                public void onVoteResult(boolean isVote, VoteBean voteInfo, int position) {
                    if (!isVote) {
                        return;
                    }
                    if (flow != null && voteInfo != null) {
                        isTypeThree();
                    }

                }
            });

        } else {
            // As with the review block, the stub stays uninflated, or the already inflated
            // VoteView is hidden.
            voteStub.setVisibility(View.GONE);
            if (voteView != null) {
                voteView.setVisibility(View.GONE);
            }
        }
        // 内容区域
        bindContent(respFocusFlow);
    }

    @Override
    public int getLayoutId() {
        // isTypeThree selects the recommend-list frame; otherwise the focus-list frame is used.
        if (isTypeThree()) {
            return R.layout.home_item_recommend_list_base_dynamic;
        }
        return R.layout.home_item_focus_list_base_dynamic;
    }

    /**
     * 由子类绑定内容部分
     *
     * @param respFocusFlow 动态数据
     */
    public abstract void bindContent(RespFocusFlow respFocusFlow);

    /**
     * 内容区域的布局高度，默认为 wrap_content
     */
    public int getContentHeight() {
        // Subclasses needing a fixed content height override this; BannerPictureHolder instead
        // sets its heights during bind.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 内容区域的布局，由子类提供
     */
    public abstract int getContentLayoutRes();


    /**
     * The three star getters pick the light or dark drawable by ScreenUtils.isLightTheme at each
     * call.
     */
    public final int getFilledStarRes() {
        return ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_black_12 : R.drawable.ic_filled_star_black_12_dark;
    }

    public final int getEmptyStarRes() {
        return ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_12 : R.drawable.ic_empty_star_12_dark;
    }

    public final int getRedStarRes() {
        return ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_red_12 : R.drawable.ic_filled_star_red_12_dark;
    }

    /**
     * 显示评论
     */
    public final void showReview() {
        // After inflate a ViewStub leaves its parent, so a null parent means the review layout
        // already exists; inflating the same stub twice would throw. The views are looked up again
        // on each call.
        if (reviewStub.getParent() != null) {
            reviewStub.inflate();
        }
        reviewLayout = (LinearLayout) findView(R.id.ll_review_layout);
        ratingBar = (AndRatingBar) findView(R.id.rb_review_rating);
        scoreText = (TextView) findView(R.id.tv_review_score);
        reviewLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 展示投票信息
     */
    public final void showVote() {
        // Same guard as showReview, so repeated binds reuse the one inflated VoteView.
        if (voteStub.getParent() != null) {
            voteStub.inflate();
        }
        voteView = (VoteView) findView(R.id.v_dynamic_vote_layout);
        voteView.setVisibility(View.VISIBLE);
    }


}
