/*
 * Binds a video item. It sizes and loads the cover picture from the first picture's video
 * dimensions. It also installs a player callback that swaps the layout between inline and
 * fullscreen and turns a double tap into a like. The cover shows only while the player is idle and
 * is hidden when playback starts, and the play button mirrors whether the player is playing.
 */
package app.home.recommend;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFeedRecommend;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import app.common.util.ListUtils;
import app.context.AppContext;
import app.util.ScreenUtils;

import java.util.ArrayList;

public class RecommendVideoHolder extends BaseRecommendHolder {
    public FrameLayout contentContainer;
    public int screenWidth = ScreenUtils.getScreenWidth();
    /**
     * Height of a 16:9 frame at full screen width, computed once per holder; a 1080 px wide screen
     * gives 1080 * 9 / 16 = 607 px after integer division.
     */
    public int videoHeight = ScreenUtils.getScreenWidth() * 9 / 16;
    public SuperPlayerView player;
    public ImageView coverView;
    public ImageView playButton;
    public boolean compactMode = false;

    public RecommendVideoHolder(Activity activity, ViewGroup parentView, boolean compactMode) {
        super(activity, parentView);

        contentContainer = rootView.findViewById(R.id.vs_recommend_content);
        player = rootView.findViewById(R.id.spv_play_view);
        coverView = rootView.findViewById(R.id.iv_recommend_video_cover);
        playButton = rootView.findViewById(R.id.iv_recommend_video_play);
        this.compactMode = compactMode;
    }

    @Override
    public void bindContent(RespFeedRecommend recommend) {
        if (compactMode) {
            footerLayout.setVisibility(View.GONE);
        } else {
            userLayout.setVisibility(View.VISIBLE);
        }

        // 设置视频封面图
        ArrayList<RespPicture> pictures = recommend.getPicture();
        // Only a video item with at least one picture gets a cover; the first picture supplies
        // both the video options and the cover URL.
        if (ListUtils.isNotEmpty(pictures) && recommend.isVideo()) {
            RespPlayOption respPlayOption = recommend.getPicture().get(0).getVideo();
            // A wide video gets a full-width 16:9 cover drawn centred inside, resolution
            // adjustment and the fullscreen icon. A missing option or a narrow video gets a
            // stretched cover and no fullscreen icon.
            if (null != respPlayOption && isWideEnough(respPlayOption.getWidth(), respPlayOption.getHeight())) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coverView.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = videoHeight;
                coverView.setLayoutParams(layoutParams);
                coverView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                player.setAdjust_resolution(true);
                videoFullscreenIcon.setVisibility(View.VISIBLE);
            } else {
                coverView.setScaleType(ImageView.ScaleType.FIT_XY);
                player.setAdjust_resolution(false);
                videoFullscreenIcon.setVisibility(View.GONE);
            }

            // The thumbnail is sized to the cover's current laid-out height.
            String thumbnail = ImageLoaderHelper.toThumbnailUrlSized(pictures.get(0).getPic_url(), coverView.getHeight());
            ImageLoaderHelper.loadImageSimple(thumbnail, coverView);
            // A reused holder whose player is not idle keeps the cover hidden so it does not sit
            // over the video.
            if (player.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
                coverView.setVisibility(View.VISIBLE);
            } else {
                coverView.setVisibility(View.GONE);
            }
        } else {
            coverView.setVisibility(View.GONE);
        }

        // A new callback is set on each bind so that doubleClick likes the item currently bound.
        player.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay(boolean fullScreenIsOn) {
                if (null != actionListener) {
                    actionListener.onFullScreenChanged(true);
                    // The actionListener is notified before the layout changes. Without a listener
                    // nothing changes at all.
                    setOverlayVisible(true);
                    // Fullscreen drops the container's bottom margin, which stopping fullscreen
                    // restores to dp_50.
                    setContainerBottomMargin(0);
                    playButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStopFullScreenPlay(boolean fullScreenIsOn) {
                if (null != actionListener) {
                    actionListener.onFullScreenChanged(false);
                    setOverlayVisible(false);
                    setOverlayVisible(false);
                    setContainerBottomMargin(AppContext.getDimen(R.dimen.dp_50));
                }
                // Runs whether or not a listener is set, so the play button matches the player
                // state after leaving fullscreen.
                updatePlayButtonVisibility();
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
            public void onNavigation() {
                updatePlayButtonVisibility();

            }

            @Override
            public void onStartPlay() {
                hideCover();
            }

            @Override
            public void onReplay() {
            }

            @Override
            public void doubleClick() {
                // As on posters, the animation always plays and onLike is sent only while
                // is_praise is 0.
                actionListener.showLikeAnimation(contentLayout);
                if (recommend.getIs_praise() == 0) {
                    actionListener.onLike(position, recommend, false, contentLayout);
                }
            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            }

            @Override
            public void onSingleTab() {
            }

            @Override
            public void captureScreen() {
            }

            @Override
            public boolean onFullScreenBackBtnClick() {
                return false;
            }
        });
    }

    public final void updatePlayButtonVisibility() {
        // Only the PLAYING state hides the button; any other state shows it.
        if (SuperPlayerView.PLAYSTATE_PLAYING == player.getPlayState()) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.home_item_recommend_video_layout;
    }

    @Override
    public void onFullscreenClick() {
        // Only asks the player for fullscreen mode; the layout changes are made in
        // onStartFullScreenPlay, not here.
        player.requestPlayMode(SuperPlayerView.PLAYMODE_FULLSCREEN);
    }

    public boolean isWideEnough(int width, int height) {
        if (width == 0 || height == 0) {
            return false;
        }
        // True when width/height exceeds 9:16 (0.5625). Example: 1920x1080 gives 1.78, which is
        // wide; 720x1280 gives exactly 0.5625, which is not. A zero side is never wide, which also
        // avoids dividing by zero.
        return (((float) width / height) > 0.5625f);
    }

    public final void setContainerBottomMargin(int margin) {
        // The container's parent must give it FrameLayout layout params, or this cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParams.bottomMargin = margin;
        contentContainer.setLayoutParams(layoutParams);
    }

    public final void hideCover() {
        // Posted to the cover view so the change runs on its UI thread, after any work already
        // queued there.
        coverView.post(new Runnable() {
            @Override
            public void run() {
                if (coverView.getVisibility() == View.VISIBLE) {
                    coverView.setVisibility(View.GONE);
                }
            }
        });
    }
}
