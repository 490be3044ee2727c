/*
 * Binds a long-video feed item: a SuperPlayerView with a cover image and a play button laid over
 * it. bindContentData sizes the player and cover from the play option's shape, loads the first
 * picture as the cover, and sets cover and button visibility from the player's state. Tapping play
 * hands the player and play option to the inherited callBack; the navigation, replay and
 * single-tap player callbacks pause playback, and a single tap also opens the video page. The
 * holder is kept out of recycling, so its player stays with it.
 */
package com.norberex.home.adapter.focus.works;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.dynamic.ISuperPlayer;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import java.util.ArrayList;

// 长视频
public class WorksLongVideoViewHolder extends BaseWorksViewHolder implements ISuperPlayer {

    private View v_works_content_layout;
    private SuperPlayerView spv_play_view;
    private ImageView iv_video_cover;
    private ImageView iv_video_play;

    public WorksLongVideoViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        v_works_content_layout = itemView.findViewById(R.id.v_works_content_layout);
        spv_play_view = (SuperPlayerView) itemView.findViewById(R.id.spv_play_view);
        iv_video_cover = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        iv_video_play = (ImageView) itemView.findViewById(R.id.iv_video_play);

        // RecyclerView will not recycle this holder while the flag is false, so a playing player
        // is not rebound to another item.
        setIsRecyclable(false);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_works_long_video;
    }

    @Override
    public void bindContentData(RespFocusFlow focusListBean) {
        if (focusListBean == null) {
            return;
        }

        // 隐藏封面和播放按钮，显示媒资控制器
        iv_video_cover.setVisibility(View.GONE);
        iv_video_play.setVisibility(View.GONE);
        // The cover and button are hidden and the player is set to idle before any branch below;
        // the visibility chosen at the end depends on the state read back after this.
        spv_play_view.setPlayState(SuperPlayerView.PLAYSTATE_IDLE);

        ArrayList<RespPicture> pictures = focusListBean.getPicture();
        if (pictures != null && pictures.size() > 0) {
            RespPlayOption playOption = focusListBean.getPlay_option();
            ConstraintLayout.LayoutParams vLayoutParams = (ConstraintLayout.LayoutParams) v_works_content_layout.getLayoutParams();
            ViewGroup.LayoutParams layoutParams = spv_play_view.getLayoutParams();
            // A portrait or square video gets a 3:4 box two-thirds of the inner width; a landscape
            // video, or a missing play option, gets a 16:9 box of the full inner width. If dp_32
            // is 96 px on a 1080 px screen, portrait gives 656 x 874 and landscape 984 x 553.
            if (playOption != null && playOption.getHeight() >= playOption.getWidth()) {
                int width = (screenWidth - ApplicationContext.getDimen(R.dimen.dp_32)) * 2 / 3;
                layoutParams.width = width;
                layoutParams.height = width * 4 / 3;

                vLayoutParams.width = width;
                vLayoutParams.height = width * 4 / 3;
            } else {
                layoutParams.width = screenWidth - ApplicationContext.getDimen(R.dimen.dp_32);
                layoutParams.height = (screenWidth - ApplicationContext.getDimen(R.dimen.dp_32)) * 9 / 16;

                vLayoutParams.width = screenWidth - ApplicationContext.getDimen(R.dimen.dp_32);
                vLayoutParams.height = (screenWidth - ApplicationContext.getDimen(R.dimen.dp_32)) * 9 / 16;
            }
            v_works_content_layout.setLayoutParams(vLayoutParams);
            spv_play_view.setLayoutParams(layoutParams);
            // The cover receives the same LayoutParams object as the player, so both share one
            // size.
            iv_video_cover.setLayoutParams(layoutParams);

            RespPlayOption video = playOption;
            if (video != null) {
                // The tag holds the URL last loaded into the cover; when it differs from the new
                // one, the placeholder replaces the old image before the new load starts.
                String tag = (String) iv_video_cover.getTag();
                if (!TextUtils.isEmpty(tag) && !TextUtils.equals(tag, pictures.get(0).getPic_url())) {
                    iv_video_cover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
                }

                ImageLoaderHelper.loadUrlWithPlaceholder(pictures.get(0).getPic_url(), iv_video_cover, 4, null, true);
                iv_video_cover.setTag(pictures.get(0).getPic_url());

                iv_video_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position and callBack are read when tapped; video is the play option
                        // captured at this bind.
                        callBack.videoPlay(position, spv_play_view, video);
                        iv_video_play.setVisibility(View.GONE);
                        iv_video_cover.setVisibility(View.GONE);
                    }
                });
            } else {
                // This hide can be undone by the state check below, which shows the cover again
                // when the player is idle.
                iv_video_cover.setVisibility(View.GONE);
            }

            if (spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
                // 显示封面和播放按钮
                iv_video_cover.setVisibility(View.VISIBLE);
                iv_video_play.setVisibility(View.VISIBLE);
            } else if (spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
                // 隐藏封面和播放按钮，显示媒资控制器
                iv_video_cover.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
            } else if (spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
                // 隐藏封面和显示播放按钮
                iv_video_cover.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.VISIBLE);
            } else {
                // 隐藏封面和播放按钮
                iv_video_cover.setVisibility(View.GONE);
                iv_video_play.setVisibility(View.GONE);
            }
        } else {
            // 显示默认封面，隐藏播放按钮和封面按钮
            iv_video_cover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
            // With no pictures, the sizes and the play-button listener are left as they were.
            iv_video_cover.setVisibility(View.GONE);
            iv_video_play.setVisibility(View.GONE);
        }

        // A new callback is set on every bind, including when there are no pictures.
        spv_play_view.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay(boolean isTV) {

            }

            @Override
            public void onStopFullScreenPlay(boolean isTV) {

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
            public void captureScreen() {

            }

            @Override
            public void onStartPlay() {

            }

            @Override
            public void doubleClick() {

            }

            @Override
            public void onNavigation() {
                spv_play_view.onPause();
                iv_video_play.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReplay() {
                // context must be an Activity here, or the cast throws ClassCastException.
                VideoPlayerManager.getInstance().pause(((Activity) context));
            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            @Override
            public void onSingleTab() {
                spv_play_view.onPause();
                iv_video_play.setVisibility(View.VISIBLE);
                // The focusListBean field is read at tap time, so the ID belongs to whichever item
                // is bound when the tap happens.
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", WorksLongVideoViewHolder.this.focusListBean.getId())
                        .navigation();
            }
        });
    }

    @Override
    public SuperPlayerView getSuperPlayerView() {
        return spv_play_view;
    }

    @Override
    protected int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    @Override
    protected int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
