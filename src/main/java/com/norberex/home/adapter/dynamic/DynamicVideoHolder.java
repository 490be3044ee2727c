/*
 * Short-video variant of the dynamic-detail row. It plays the first picture entry's video in an
 * embedded player registered with VideoPlayerManager. A play overlay either resumes playback or
 * pauses it and opens another screen. The player's navigation event shows the overlay and forwards
 * to the adapter callback stored by onBindData; the player's other events do nothing.
 */
package com.norberex.home.adapter.dynamic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.home.R;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import java.util.ArrayList;

public class DynamicVideoHolder extends BaseDynamicHolder {

    private FrameLayout v_dynamic_content;
    private SuperPlayerView spv_play_view;
    private ImageView iv_video_play;
    private ImageView iv_video_cover;

    public DynamicVideoHolder(Activity activity, ViewGroup parent) {
        super(activity, parent, R.layout.home_item_dynamic_detail_short_video);
        iv_video_cover = itemView.findViewById(R.id.iv_video_cover);
        iv_video_play = itemView.findViewById(R.id.iv_video_play);
        spv_play_view = itemView.findViewById(R.id.spv_play_view);
        v_dynamic_content = itemView.findViewById(R.id.v_dynamic_content);
    }

    @Override
    public void bindData(ArrayList<RespPicture> pictureBeans, View.OnClickListener itemClickListener) {
        // A null or empty list returns before the player is registered or any listener is set.
        if (pictureBeans == null || pictureBeans.size() <= 0)
            return;
        // Only the first entry's video is used, whatever the list size.
        RespPlayOption option = pictureBeans.get(0).getVideo();
        // The view is registered even when there is no video option; playback starts only when an
        // option exists.
        VideoPlayerManager.getInstance().put(activity, spv_play_view);
        if (option != null) {
            VideoPlayerManager.getInstance().play(activity, spv_play_view, getVideoModel(option));
        }
        // The overlay starts hidden because playback, when there is a video, begins right away.
        iv_video_play.setVisibility(View.GONE);
        iv_video_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible overlay means playback is paused, so tapping resumes and hides it.
                // Otherwise the tap pauses, shows the overlay and opens the recommend video screen
                // with no extras.
                if (iv_video_play.getVisibility() == View.VISIBLE) {
                    iv_video_play.setVisibility(View.GONE);
                    VideoPlayerManager.getInstance().resume(activity);
                } else {
                    iv_video_play.setVisibility(View.VISIBLE);
                    VideoPlayerManager.getInstance().pause(activity);
                    ARouter.getInstance().build("/home/RecommendVideoActivity").navigation();
                }
            }
        });
        spv_play_view.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay(boolean isProtrait) {

            }

            @Override
            public void onStopFullScreenPlay(boolean isProtrait) {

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
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            @Override
            public void doubleClick() {

            }

            @Override
            public void captureScreen() {

            }

            @Override
            public void onSingleTab() {

            }

            @Override
            public void onNavigation() {
                // The overlay is shown so the user can resume when back on this screen.
                iv_video_play.setVisibility(View.VISIBLE);
                // callBack is whatever the adapter passed to onBindData, so setIAdapterCallBack
                // must run before binding.
                callBack.navigation();
            }

            @Override
            public void onReplay() {

            }
        });
        // The listener is set only when given, so a null keeps any listener from an earlier bind.
        if (itemClickListener != null) {
            v_dynamic_content.setOnClickListener(itemClickListener);
        }
    }

    private VideoModel getVideoModel(RespPlayOption option) {
        VideoModel videoModel = new VideoModel();
        // An empty AppID maps to 0; otherwise it is parsed, so "1400" becomes 1400, and
        // non-numeric text makes parseInt throw NumberFormatException.
        videoModel.appid = TextUtils.isEmpty(option.getAppID()) ? 0 : Integer.parseInt(option.getAppID());
        videoModel.fileid = option.getFileID();
        videoModel.sign = option.getSign();
        videoModel.exper = option.getExper();
        videoModel.t = option.getT();
        videoModel.us = option.getUs();
        return videoModel;
    }
}
