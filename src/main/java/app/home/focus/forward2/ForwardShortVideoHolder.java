/*
 * Binds a forwarded post whose original content is a short video, with optional mention text and
 * an optional vote card. bindExtra first resets the cover, the play button and the player state.
 * It then sizes the card and cover from the source video's width and height, loads the cover after
 * layout, and chooses which of cover and play button to show from the player's current state.
 * Pressing play passes the position, the player view and the play options to host.startVideoPlay.
 * The vote card sits in a ViewStub that initVoteView inflates the first time an item with vote
 * options is bound.
 */
package app.home.focus.forward2;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.VoteBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ForwardShortVideoHolder extends ForwardBaseViewHolder {

    public TextView contentText2;

    public View videoCard;
    public SuperPlayerView playerView;
    public ImageView videoCover;
    public ImageView playButton;

    // 问题标题
    public TextView voteTitleText;
    // 问题描述
    public TextView voteDescriptionText;
    // 布局加载类
    public ViewStub voteStub;
    // 问题根布局
    public ConstraintLayout voteLayout;

    public ForwardShortVideoHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        contentText2 = findView(R.id.tv_forward_dynamic_content);

        videoCard = findView(R.id.cv_video_card);
        playerView = findView(R.id.spv_play_view);
        videoCover = findView(R.id.iv_video_cover);
        playButton = findView(R.id.iv_video_play);

        // Only the stub is looked up here; the views inside it exist only after initVoteView
        // inflates it, so voteLayout and the vote texts stay null until then.
        voteStub = findView(R.id.vs_simple_vote_stub);
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.home_item_focus_list_forward_short_video;
    }

    @Override
    public void bindExtra(RespFocusFlow flow) {
        if (flow == null) {
            return;
        }
        RespOriginContent content = flow.getOrigin_content();
        if (content == null) {
            return;
        }

        if (!TextUtils.isEmpty(content.getContent())) {
            contentText2.setVisibility(View.VISIBLE);
            // Mentions in the text are turned into clickable text before display.
            contentText2.setText(MentionTextUtils.toClickableMentionText(content.getContent(), 1));
        } else {
            contentText2.setVisibility(View.GONE);
        }

        // These resets run before the early return below. A reused holder bound to an item without
        // play options therefore shows neither the earlier cover nor its play button, and its
        // player is set back to idle.
        videoCover.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        playerView.setPlayState(SuperPlayerView.PLAYSTATE_IDLE);

        // 视频数据
        final RespPlayOption play_option = content.getPlay_option();
        if (play_option == null) {// 视频为空，不加载视频
            return;
        }

        // 根据原视频尺寸调整封面尺寸
        setCoverSize(videoCard, play_option.getWidth(), play_option.getHeight());
        setCoverSize(videoCover, play_option.getWidth(), play_option.getHeight());
        String tag = (String) videoCover.getTag();
        // The tag holds the URL of the previous load. When one exists and is not equal to this
        // item's cover string, the placeholder goes in first so the old picture is not seen while
        // the new one loads.
        if (!TextUtils.isEmpty(tag) && !TextUtils.equals(tag, content.getCover())) {
            videoCover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
        }

        // 封面
        videoCover.post(() -> {
            ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(content.getCover(), videoCover.getHeight()), videoCover, 8);
            videoCover.setTag(ImageLoaderHelper.toThumbnailUrlSized(content.getCover(), videoCover.getHeight()));
        });

        // The listener is replaced on every bind and captures this bind's play_option and
        // position; once play is requested, the cover and the button are hidden.
        playButton.setOnClickListener(v -> {
            host.startVideoPlay(position, playerView, play_option, false);
            playButton.setVisibility(View.GONE);
            videoCover.setVisibility(View.GONE);
        });

        // 根据播放状态显示封面和播放按钮
        videoCover.setVisibility(View.VISIBLE);
        // Visibility follows the player state: idle shows both cover and button, playing shows
        // neither, paused hides the cover but keeps the button, and any other state hides both.
        if (playerView.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
            videoCover.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        } else if (playerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
            videoCover.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        } else if (playerView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
            videoCover.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            videoCover.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        }

        // 视频播放控制器点击事件监听器
        playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay(boolean isRotatePlay) {
            }

            @Override
            public void onStopFullScreenPlay(boolean isRotatePlay) {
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
            public void onStartPlay() {
            }

            @Override
            public void onNavigation() {
                // 取消播放，显示播放按钮
                playerView.onPause();
                playButton.setVisibility(View.VISIBLE);
                // 跳转详情
                openOriginContent();
            }

            @Override
            public boolean onFullScreenBackBtnClick() {
                return false;
            }

            @Override
            public void onReplay() {
                // Replay is handled by pausing through the shared SuperPlayerManager rather than
                // through this view.
                SuperPlayerManager.pause();
            }

            @Override
            public void captureScreen() {
            }

            @Override
            public void doubleClick() {
            }

            @Override
            public void onSingleTab() {
            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float xPercent, float yPercent) {
            }
        });

        // 投票
        if (content.getVote_data() != null && ListUtils.isNotEmpty(content.getVote_data().getVote_options())) {
            VoteBean voteBean = content.getVote_data();
            initVoteView();
            voteLayout.setVisibility(View.VISIBLE);
            voteTitleText.setText(voteBean.getVote_title());
            voteDescriptionText.setText(voteBean.getVote_desc());
        } else {
            // With no vote, the stub is hidden, and so is voteLayout if it exists; the null check
            // is needed because voteLayout stays null until the first inflation.
            voteStub.setVisibility(View.GONE);
            if (voteLayout != null) {
                voteLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Can be called on every bind. The stub is inflated only while it still has a parent, because
     * inflating replaces it in the hierarchy and leaves getParent null. The inner views are looked
     * up again on each call.
     */
    public final void initVoteView() {
        if (voteStub.getParent() != null) {
            voteStub.inflate();
        }
        voteLayout = findView(R.id.cl_simple_vote_layout);
        voteTitleText = findView(R.id.tv_simple_vote_title);
        voteDescriptionText = findView(R.id.tv_simple_vote_description);

        // Clicks on the vote card are throttled, so only the first click in each one-second window
        // navigates to the detail screen with the original content's id.
        RxView.clicks(voteLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Reads flow at click time, so the click uses whatever item the holder is
                    // bound to then.
                    if (flow == null || flow.getOrigin_content() == null)
                        return;
                    ARouter.getInstance().build("/home/DynamicDetailActivity")
                            .withString("key_content_id", flow.getOrigin_content().getId())
                            .navigation();
                });
    }
}
