/*
 * Shows a feed item's short video as a fixed-size cover image with a play button over a
 * SuperPlayerView. Binding resets the overlays and sets the player to idle. When the item has a
 * play option, it loads the first picture as the cover and hands playback to callBack.videoPlay
 * when the play button is tapped. The player's callback pauses on replay; on a single tap it
 * pauses and opens the full video screen for the item. The player view is exposed through
 * ISuperPlayer.
 */
package com.norberex.home.adapter.focus.dynamic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import java.util.ArrayList;

public class DynamicShortVideoViewHolder extends BaseDynamicViewHolder implements ISuperPlayer {
    private ImageView iv_video_cover, iv_video_play;
    private SuperPlayerView spv_play_view;

    public DynamicShortVideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        spv_play_view = (SuperPlayerView) itemView.findViewById(R.id.spv_play_view);
        iv_video_cover = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        iv_video_play = (ImageView) itemView.findViewById(R.id.iv_video_play);
        // Keeps RecyclerView from recycling this holder, so its player view and play state stay
        // with this item instead of being handed to another.
        setIsRecyclable(false);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_dynamic_short_video;
    }

    /**
     * Fixed content size, dp_302 tall by dp_227 wide.
     */
    @Override
    protected int getContentHeight() {
        return  ApplicationContext.getDimen(R.dimen.dp_302);
    }

    @Override
    protected int getContentWidth() {
        return ApplicationContext.getDimen(R.dimen.dp_227);
    }

    @Override
    public void bindDynamicData(RespFocusFlow data) {

        if (data == null) {
            return;
        }
        iv_video_cover.setVisibility(View.GONE);
        iv_video_play.setVisibility(View.GONE);
        spv_play_view.setPlayState(SuperPlayerView.PLAYSTATE_IDLE);
        iv_video_cover.setVisibility(View.GONE);
        final ArrayList<RespPicture> pictureBeans = data.getPicture();
        //图片渲染
        if (pictureBeans != null && pictureBeans.size() > 0) {

            final RespPlayOption video = data.getPlay_option();
                if (video != null) {
                    // The view tag holds the URL last loaded into the cover. If it differs from
                    // the new URL, the placeholder is shown first so the previous image is not
                    // left visible while the new one loads.
                    String pictureTag = (String) iv_video_cover.getTag();
                    if (!TextUtils.isEmpty(pictureTag) && !TextUtils.equals(pictureTag, pictureBeans.get(0).getPic_url())) {
                        iv_video_cover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
                    }
                    ImageLoaderHelper.loadUrlWithPlaceholder(pictureBeans.get(0).getPic_url(), iv_video_cover, 4f, null, true);
                    iv_video_cover.setTag(pictureBeans.get(0).getPic_url());
                    iv_video_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Playback is started by callBack with this holder's position, its
                            // player view and the play option, and both overlays are hidden once
                            // it is requested.
                            callBack.videoPlay(position, spv_play_view, video);
                            iv_video_play.setVisibility(View.GONE);
                            iv_video_cover.setVisibility(View.GONE);
                        }
                    });
                    iv_video_cover.setVisibility(View.VISIBLE);
                } else {
                    iv_video_cover.setVisibility(View.GONE);
                }

                // This runs after the play-option branch and decides the final visibility: idle
                // shows cover and play button, playing shows neither, paused shows only the play
                // button, and any other state shows neither. In the idle state the cover becomes
                // visible even without a play option.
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

        } else {//没图
            iv_video_cover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
            iv_video_cover.setVisibility(View.GONE);
            iv_video_play.setVisibility(View.GONE);
        }

        // Most player callbacks are left empty; only replay and single tap act.
        spv_play_view.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay(boolean full) {
            }

            @Override
            public void onStopFullScreenPlay(boolean full) {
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
            public void doubleClick() {

            }

            @Override
            public void onReplay() {
                // Requires context to be an Activity, since it is cast before pausing through
                // VideoPlayerManager.
                VideoPlayerManager.getInstance().pause((Activity) context);
            }

            @Override
            public void onSingleTab() {
                // A single tap pauses inline playback, shows the play button again and opens the
                // video screen for this item's id, read from focusListBean.
                spv_play_view.onPause();
                iv_video_play.setVisibility(View.VISIBLE);
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", focusListBean.getId()).navigation();
            }

            @Override
            public void captureScreen() {

            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            @Override
            public void onNavigation() {

            }
        });

    }

    /**
     * Returns the player view found in the constructor, for callers working through ISuperPlayer.
     */
    @Override
    public SuperPlayerView getSuperPlayerView() {
        return spv_play_view;
    }
}
