/*
 * Binds a forwarded short-video feed item to its views: the optional text, a vote summary card
 * inflated lazily from a ViewStub, and either a video player or a placeholder cover. The
 * constructor looks up the fixed views, but the vote views stay null until initVoteViews runs, so
 * bindItem calls it before touching them and null-checks the card when hiding it. When the item
 * has pictures, the first picture's video option sizes the card and cover and is passed to
 * playVideo. A player single-tap then pauses and opens the video detail route with the item id.
 * Without pictures, no player is set up.
 */
package app.home.focus.forward;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.VoteBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.DynamicDetailBean;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import app.common.util.ListUtils;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 关注转发视频
 **/
public class ForwardVideoHolder extends ForwardBaseHolder {

    public TextView contentText;
    public View videoCard;
    public SuperPlayerView playView;
    public ImageView coverImage;
    public ImageView playIcon;
    public ViewStub voteStub;
    /**
     * Like voteTitle and voteDesc, this is assigned only by initVoteViews and stays null until an
     * item with vote options has been bound.
     */
    public ConstraintLayout coverVideoView;
    public TextView voteTitle;

    public ForwardVideoHolder(@NonNull @NotNull Context context, ViewGroup parent) {
        super(context, parent);
        contentText = findView(R.id.tv_forward_dynamic_content);
        videoCard = findView(R.id.cv_video_card);
        playView = findView(R.id.spv_play_view);
        coverImage = findView(R.id.iv_video_cover);
        playIcon = findView(R.id.iv_video_play);
        voteStub = findView(R.id.vs_simple_vote_stub);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_focus_list_forward_short_video;
    }

    @Override
    public void bindItem(DynamicDetailBean bean) {
        // A null bean returns before any view is touched, so the holder keeps whatever the
        // previous bind showed.
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.getContent())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(bean.getContent());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // The card shows only when vote data exists and its option list is non-empty; vote data
        // with no options is hidden just like no vote at all.
        if (bean.getVote_data() != null && ListUtils.isNotEmpty(bean.getVote_data().getVote_options())) {
            VoteBean voteBean = bean.getVote_data();
            // 填充投票view
            initVoteViews();
            // initVoteViews has to run before these lines because it assigns coverVideoView,
            // voteTitle and voteDesc, which are null on a fresh holder.
            coverVideoView.setVisibility(View.VISIBLE);
            voteTitle.setText(voteBean.getVote_title());
            voteDesc.setText(voteBean.getVote_desc());
        } else {
            // Setting a ViewStub to GONE does not inflate it. The inflated card is also hidden
            // directly, and that is guarded because it is null if no vote item was ever bound.
            voteStub.setVisibility(View.GONE);
            if (coverVideoView != null) coverVideoView.setVisibility(View.GONE);
        }
        ArrayList<RespPicture> picture = bean.getPicture();
        if (ListUtils.isNotEmpty(picture)) {
            // Cover and play icon start hidden on the video path; the single-tap handler below
            // shows the icon again.
            coverImage.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            // Only the first picture's video option is used; any further pictures are ignored.
            RespPlayOption playOption = picture.get(0).getVideo();
            // The vote section has run above, so returning here skips only the video.
            if (playOption == null) return;
            // Card and cover get the same dimensions, both from the video's width and height.
            adjustMediaSize(videoCard, playOption.getWidth(), playOption.getHeight());
            adjustMediaSize(coverImage, playOption.getWidth(), playOption.getHeight());
            // Posting defers the load until after layout, so getHeight() reflects the size just
            // applied rather than a possibly zero height on a fresh view. That height picks the
            // thumbnail size, and the fourth argument is 8.0F when isWideVideo is true for the
            // video's dimensions, otherwise 4.0F.
            coverImage.post(new Runnable() {
                @Override
                public void run() {
                    // 绑定封面
                    ImageLoaderHelper.loadUrlWithPlaceholder(ImageLoaderHelper.toThumbnailUrlSized(bean.getCover(), coverImage.getHeight()),
                            coverImage,
                            isWideVideo(playOption.getWidth(), playOption.getHeight()) ? 8.0F : 4.0F, null, false);
                    // The tag holds the same sized URL that was just loaded, recomputed from the
                    // cover and the current height.
                    coverImage.setTag(ImageLoaderHelper.toThumbnailUrlSized(bean.getCover(), coverImage.getHeight()));
                }
            });
            // Tapping the icon only hides it and the cover; nothing is called on the player here.
            playIcon.setOnClickListener(v -> {
                playIcon.setVisibility(View.GONE);
                coverImage.setVisibility(View.GONE);
            });
            // 播放视频
            playVideo(playView, playOption);
            // 播放监听
            playView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
                // Of these overrides only onSingleTab and onReplay do anything; the rest are
                // empty, and onFullScreenBackBtnClick returns false.
                @Override
                public void onStartFullScreenPlay(boolean clickPlay) {
                }

                @Override
                public void onStopFullScreenPlay(boolean clickback) {
                }

                @Override
                public void onClickFloatCloseBtn() {

                }

                @Override
                public void onClickSmallReturnBtn() {

                }

                @Override
                public void onStartFloatWindowPlay() {

                }

                @Override
                public void doubleClick() {

                }

                @Override
                public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                }

                @Override
                public void onStartPlay() {

                }

                @Override
                public void onSingleTab() {
                    //跳转到视频的详情页面
                    playView.onPause();
                    // The play icon is shown again after pausing, and the video detail route
                    // receives the bean's id under key_content_id.
                    playIcon.setVisibility(View.VISIBLE);
                    ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", bean.getId()).navigation();
                }

                @Override
                public void captureScreen() {

                }

                @Override
                public void onReplay() {
                    // A replay pauses through SuperPlayerManager's static pause rather than
                    // through playView.
                    SuperPlayerManager.pause();
                }

                @Override
                public boolean onFullScreenBackBtnClick() {
                    return false;
                }

                @Override
                public void onNavigation() {

                }
            });
        } else {
            // With no pictures the item shows a rounded placeholder with the cover and play icon
            // visible, and neither playVideo nor the player callback is set up for this bind.
            coverImage.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
            coverImage.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.VISIBLE);
            return;
        }
    }

    /**
     * Assigned only in initVoteViews, together with the other vote views.
     */
    public TextView voteDesc;

    public final void initVoteViews() {
        // A ViewStub leaves its parent once inflated, so this inflates only on the first call;
        // later calls just look the views up again.
        if (voteStub.getParent() != null) {
            voteStub.inflate();
        }
        coverVideoView = findView(R.id.cl_simple_vote_layout);
        voteTitle = findView(R.id.tv_simple_vote_title);
        voteDesc = findView(R.id.tv_simple_vote_description);

        // throttleFirst passes the first click and drops the rest for one second, so a quick
        // double tap opens the detail page once.
        RxView.clicks(coverVideoView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // detailBean is read at click time, not at bind time, and a null value makes the
                // click do nothing.
                if (ForwardVideoHolder.this.detailBean != null) {
                    ARouter.getInstance().build("/home/DynamicDetailActivity")
                            .withString("key_content_id", ForwardVideoHolder.this.detailBean.getId())
                            .navigation();
                }
            }
        });
    }
}
