/*
 * Shows a forwarded long video inside the shared forward card, with a cover image and a play
 * button over a SuperPlayerView. The base constructor inflates this class's layout at wrap-content
 * height, and only after that are the player, cover and play button looked up. On each bind the
 * player is sized to 16:9 of screenWidth and reset to idle, and the cover is loaded. The play
 * button passes the player and its play option to callBack, and a tap on the player opens the
 * video page. getSuperPlayerView exposes the player through ISuperPlayer.
 */
package com.norberex.home.adapter.focus.forward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.dynamic.ISuperPlayer;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

/**
 * 转发作品-视频
 */
public class ForwardLongVideoViewHolder extends BaseForwardWorkViewHolder implements ISuperPlayer {
    private SuperPlayerView spv_play_view;
    private ImageView iv_video_cover;
    private ImageView iv_video_play;

    public ForwardLongVideoViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        spv_play_view = itemView.findViewById(R.id.spv_play_view);
        iv_video_cover = itemView.findViewById(R.id.iv_video_cover);
        iv_video_play = itemView.findViewById(R.id.iv_video_play);
        // Keeps RecyclerView from recycling this holder, so its player view is not rebound to
        // another item.
        setIsRecyclable(false);
    }

    @Override
    protected int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_forward_long_video;
    }

    @Override
    public void bindForwardData(RespFocusFlow data) {
        if (null == data) {
            return;
        }
        // 设置尺寸
        ViewGroup.LayoutParams layoutParams = spv_play_view.getLayoutParams();
        // For example, a screenWidth of 1080 gives 1080 * 9 / 16 = 607 after integer division. The
        // same params object is then given to the cover, so both views share that height.
        layoutParams.height = screenWidth * 9 / 16;
        spv_play_view.setLayoutParams(layoutParams);
        iv_video_cover.setLayoutParams(layoutParams);

        iv_video_cover.setVisibility(View.GONE);
        iv_video_play.setVisibility(View.GONE);

        // 播放状态：5 结束，1 播放中，2 暂停
        spv_play_view.setPlayState(SuperPlayerView.PLAYSTATE_IDLE);
        iv_video_cover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
        RespOriginContent spContent = data.getOrigin_content();

        // 视频播放信息
        RespPlayOption video = data.getPlay_option();
        if (null != video) {
            // Tag 与当前封面 uri 不一致时先显示占位图
            String uri = (String) iv_video_cover.getTag();
            if (!TextUtils.isEmpty(uri) && !TextUtils.equals(uri, spContent.getCover())) {
                iv_video_cover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
            }
            // 显示视频封面
            ImageLoaderHelper.loadUrlWithPlaceholder(spContent.getCover(), iv_video_cover, 4.0F, null, true);
            iv_video_cover.setTag(spContent.getCover());

            iv_video_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback is delegated to callBack with this holder's position, player view
                    // and play option; the cover and button are hidden at once.
                    callBack.videoPlay(position, spv_play_view, video);
                    iv_video_play.setVisibility(View.GONE);
                    iv_video_cover.setVisibility(View.GONE);
                }
            });
        } else {
            iv_video_cover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
            iv_video_cover.setVisibility(View.GONE);
        }

        // The idle state shows both the cover and the play button, playing shows neither, paused
        // shows only the play button, and any other state hides both.
        if (spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
            iv_video_cover.setVisibility(View.VISIBLE);
            iv_video_play.setVisibility(View.VISIBLE);

        } else if (spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
            iv_video_cover.setVisibility(View.GONE);
            iv_video_play.setVisibility(View.GONE);
        } else if (spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
            iv_video_cover.setVisibility(View.GONE);
            iv_video_play.setVisibility(View.VISIBLE);
        } else {
            iv_video_cover.setVisibility(View.GONE);
            iv_video_play.setVisibility(View.GONE);
        }

        spv_play_view.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {

            @Override
            public void onStartPlay() {
            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFullScreenPlay(boolean isFullScreen) {

            }

            @Override
            public void onStopFullScreenPlay(boolean isFullScreen) {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            // Navigation and a single tap both restore the play button and open the video page for
            // focusListBean's id.
            @Override
            public void onNavigation() {
                iv_video_play.setVisibility(View.VISIBLE);
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", focusListBean.getId())
                        .navigation();
            }

            @Override
            public void onSingleTab() {
                iv_video_play.setVisibility(View.VISIBLE);
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", focusListBean.getId())
                        .navigation();
            }

            @Override
            public void doubleClick() {

            }

            // Replay pauses playback through VideoPlayerManager, which needs context to be an
            // Activity for the cast.
            @Override
            public void onReplay() {
                VideoPlayerManager.getInstance().pause((Activity) context);
            }

            @Override
            public void captureScreen() {

            }
        });

    }

    /**
     * Returns the player view so callers working through ISuperPlayer can reach it.
     */
    @Override
    public SuperPlayerView getSuperPlayerView() {
        return spv_play_view;
    }

}
