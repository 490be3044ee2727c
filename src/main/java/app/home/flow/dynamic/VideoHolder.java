/*
 * Shows a feed item's short video as a cover image with a play button, inside a card sized to the
 * video's dimensions. Each bind compares the cover's tag, which holds the URL this holder last
 * showed, with the new first picture's URL. The player keeps its playing or paused state only for
 * the same video and is otherwise reset to idle. The play button hands the video to
 * host.startVideoPlay with this holder's position, and a single tap on the player pauses it and
 * opens the video page for the item.
 */
package app.home.flow.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import app.common.util.ListUtils;

import java.util.ArrayList;

public class VideoHolder extends BaseDynamicHolder implements PlayerViewProvider {
    public View videoCard;
    public SuperPlayerView player;
    public ImageView coverImage;
    public ImageView playButton;

    public VideoHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        videoCard = findView(R.id.cv_video_card);
        player = (SuperPlayerView) findView(R.id.spv_play_view);
        coverImage = (ImageView) findView(R.id.iv_video_cover);
        playButton = (ImageView) findView(R.id.iv_video_play);
    }

    @Override
    public void bindContent(RespFocusFlow respFocusFlow) {
        if (respFocusFlow == null) {
            return;
        }
        // Cover and button start hidden and reappear only through the branches below; an item
        // whose first picture has no video keeps both hidden.
        coverImage.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        // Play state 5 is set at bind unless the player is playing (1) or paused (2) the video
        // this holder showed before, so the checks below follow the player's real state.
        ArrayList<RespPicture> pictures = respFocusFlow.getPicture();
        boolean sameVideo = ListUtils.isNotEmpty(pictures) && TextUtils.equals((String) coverImage.getTag(), pictures.get(0).getPic_url());
        if (!sameVideo || player.getPlayState() != SuperPlayerView.PLAYSTATE_PLAYING && player.getPlayState() != SuperPlayerView.PLAYSTATE_PAUSE) {
            player.setPlayState(SuperPlayerView.PLAYSTATE_IDLE);
        }
        coverImage.setVisibility(View.GONE);
        // 视频播放处理
        if (ListUtils.isNotEmpty(pictures)) {
            RespPlayOption video = pictures.get(0).getVideo();
            if (video == null) {
                // Returns before the player callback is set, with cover and play button left
                // hidden.
                return;
            }
            setCoverSize(videoCard, video.getWidth(), video.getHeight());
            setCoverSize(coverImage, video.getWidth(), video.getHeight());
            String oldUrl = (String) coverImage.getTag();
            // The placeholder replaces the old cover only when a different URL was shown before,
            // so the previous video's frame does not linger while the new one loads; a first bind
            // has no tag and skips it.
            if (!TextUtils.isEmpty(oldUrl) && !TextUtils.equals(oldUrl, pictures.get(0).getPic_url())) {
                // url不一样
                coverImage.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
            }
            ImageLoaderHelper.loadUrlWithRadius(pictures.get(0).getPic_url(), coverImage, 8.0F);
            // The tag stores this URL for the next bind's sameVideo and placeholder checks.
            coverImage.setTag(pictures.get(0).getPic_url());
            // Starting playback is left to host with this holder's position; hiding cover and
            // button lets the player view show through.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击播放
                    host.startVideoPlay(
                            position,
                            player,
                            video, false);
                    playButton.setVisibility(View.GONE);
                    coverImage.setVisibility(View.GONE);
                }
            });

            coverImage.setVisibility(View.VISIBLE);

            // The play state picks the overlay. Idle shows cover and button, and playing shows
            // neither. Paused hides the cover but keeps the button, so the paused frame stays
            // visible; any other state shows neither.
            if (player.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
                coverImage.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
            } else if (player.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
                coverImage.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
            } else if (player.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
                coverImage.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            } else {
                coverImage.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
            }

        } else {
            // With no pictures the cover is reset to the placeholder and both overlays are hidden;
            // the tag keeps its last URL.
            coverImage.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
            coverImage.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        }

        // A new callback is set on each bind that reaches here; most of its hooks are empty.
        player.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay(boolean isPlaying) {

            }

            @Override
            public void onStopFullScreenPlay(boolean isPlaying) {

            }

            @Override
            public void onClickFloatCloseBtn() { }

            @Override
            public void onClickSmallReturnBtn() {}

            @Override
            public void onStartFloatWindowPlay() {}

            @Override
            public boolean onFullScreenBackBtnClick() {
                return false;
            }

            @Override
            public void onStartPlay() {}

            @Override
            public void onNavigation() {}

            @Override
            public void onReplay() {
                // A replay request pauses playback through SuperPlayerManager instead of
                // restarting.
                SuperPlayerManager.pause();
            }

            @Override
            public void captureScreen() {

            }

            @Override
            public void onScroll(MotionEvent mFirstTouch, MotionEvent mSecondTouch, float mOldX, float mOldY) {

            }

            @Override
            public void doubleClick() {

            }

            @Override
            public void onSingleTab() {
                // Pauses this player and shows the play button before opening
                // RecommendVideoActivity with the id of the inherited flow field, not the bound
                // argument.
                player.onPause();
                playButton.setVisibility(View.VISIBLE);
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", flow.getId())
                        .navigation();
            }
        });
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.home_item_focus_list_dynamic_short_video;
    }

    @Override
    public SuperPlayerView getPlayerView() {
        return player;
    }
}
