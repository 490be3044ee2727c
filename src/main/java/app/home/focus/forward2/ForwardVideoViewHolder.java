/*
 * Fills the forwarded card's box with an inline player when the original is a video, and exposes
 * that player through PlayerViewProvider. Each bindExtra first resets the player to idle and hides
 * the cover and the play button, then sets the title and the vote tag. Next it sizes the card and
 * the cover from the play option's dimensions, loads the cover thumbnail after layout, and shows
 * the cover and button according to play state. The player's navigation event pauses playback and
 * opens the original through the base holder.
 */
package app.home.focus.forward2;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import app.common.util.ListUtils;
import app.home.flow.dynamic.PlayerViewProvider;

public class ForwardVideoViewHolder extends ForwardBaseViewHolder implements PlayerViewProvider {

    public View videoCard;
    public ImageView videoCover;
    public TextView workTitle;
    public TextView voteTag;
    public SuperPlayerView playView;
    public ImageView playButton;

    public ForwardVideoViewHolder(Context context, ViewGroup parent, int viewType) {
        super(context, parent, viewType);
        videoCard = findView(R.id.cv_video_card);
        playView = (SuperPlayerView) findView(R.id.spv_play_view);
        playView.setSpvType(2);
        videoCover = (ImageView) findView(R.id.iv_video_cover);
        playButton = (ImageView) findView(R.id.iv_video_play);
        workTitle = (TextView) findView(R.id.tv_forward_work_title);
        voteTag = (TextView) findView(R.id.tv_vote_tag);
    }

    @Override
    public void bindExtra(RespFocusFlow respFocusFlow) {
        if (respFocusFlow == null) {
            return;
        }
        // Reset before any early return, so a reused holder whose new item has no origin content
        // or play option shows neither cover nor play button from the previous item.
        videoCover.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);

        playView.setPlayState(SuperPlayerView.PLAYSTATE_IDLE);

        videoCover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());

        RespOriginContent originContent = respFocusFlow.getOrigin_content();
        if (originContent == null) {
            return;
        }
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
        // Without a play option the method stops here: the card is not sized, no cover loads and
        // no player callback is set.
        RespPlayOption playOption = originContent.getPlay_option();
        if (playOption == null) {
            return;
        }
        // The card and the cover are both sized from the video's own width and height through the
        // inherited setCoverSize.
        setCoverSize(videoCard, playOption.getWidth(), playOption.getHeight());

        setCoverSize(videoCover, playOption.getWidth(), playOption.getHeight());

        // The tag holds the thumbnail URL that the posted loader below stored on an earlier bind.
        String oldCover = (String) videoCover.getTag();
        if (!TextUtils.isEmpty(oldCover) && !TextUtils.equals(oldCover, originContent.getCover())) {
            videoCover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
        }

        // 按封面高度加载缩略图
        videoCover.post(new Runnable() {
            @Override
            public void run() {
                ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(originContent.getCover(), videoCover.getHeight()), videoCover, 8f);
                videoCover.setTag(ImageLoaderHelper.toThumbnailUrlSized(originContent.getCover(), videoCover.getHeight()));
            }
        });
        // Idle shows the cover and the play button, playing hides both, paused keeps only the
        // button over the video, and any other state hides both.
        if (playView.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
            videoCover.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        } else if (playView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
            videoCover.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        } else if (playView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
            videoCover.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            videoCover.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        }

        playView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onStopFullScreenPlay(boolean isScroll) {
            }

            @Override
            public void onStartFullScreenPlay(boolean isScroll) {
            }

            @Override
            public void onSingleTab() {
            }

            @Override
            public void doubleClick() {

            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartPlay() {
            }

            // Pauses the inline player and shows the play button before opening the original's
            // detail screen, so the card is left paused.
            @Override
            public void onNavigation() {
                playView.onPause();
                playButton.setVisibility(View.VISIBLE);
                openOriginContent();
            }


            // A replay request pauses whatever the shared player manager is playing.
            @Override
            public void onReplay() {
                SuperPlayerManager.pause();
            }

            @Override
            public void captureScreen() {
            }

            // Returns false for a full-screen back tap; the other callbacks in this listener are
            // empty.
            @Override
            public boolean onFullScreenBackBtnClick() {
                return false;
            }
        });
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.home_item_focus_list_forward_long_video;
    }


    /**
     * Gives callers of PlayerViewProvider the player found in the constructor.
     */
    @Override
    public SuperPlayerView getPlayerView() {
        return playView;
    }
}
