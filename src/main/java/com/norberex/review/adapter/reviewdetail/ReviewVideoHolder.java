/*
 * Plays a review's first video inline. bindData registers the SuperPlayerView with
 * VideoPlayerManager under the Activity, starts playback when the first item carries play options,
 * and wires the play icon as a pause toggle. The player's onNavigation callback leads away from
 * the page through the adapter callback, and the icon's pause path leads away through an ARouter
 * route.
 */
package com.norberex.review.adapter.reviewdetail;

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
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;
import com.norberex.review.R;

import java.util.ArrayList;

public class ReviewVideoHolder extends BaseReviewHolder {
    private ImageView iv_video_cover;
    private ImageView iv_video_play;
    private SuperPlayerView spv_play_view;
    private FrameLayout v_dynamic_content;

    public ReviewVideoHolder(Activity activity, ViewGroup viewGroup) {
        super(activity, viewGroup, R.layout.review_item_dynamic_detail_short_video);
        iv_video_cover = itemView.findViewById(R.id.iv_video_cover);
        iv_video_play = itemView.findViewById(R.id.iv_video_play);
        spv_play_view = itemView.findViewById(R.id.spv_play_view);
        v_dynamic_content = itemView.findViewById(R.id.v_dynamic_content);
    }


    @Override
    public void bindData(ArrayList<RespPicture> list, View.OnClickListener itemClickListener) {
        if (list == null) {
            return;
        }
        // Only index 0 is used, and an empty list returns before the player is touched.
        if (list == null || list.size() <= 0){
            return;
        }
        RespPlayOption respPlayOption = list.get(0).getVideo();
        // This runs before the video check, so the view is registered even when the first item has
        // no play options.
        VideoPlayerManager.getInstance().put(activity, spv_play_view);
        if (respPlayOption != null) {
            VideoModel videoModel = getVideoModel(respPlayOption);
            VideoPlayerManager.getInstance().play(activity, spv_play_view, videoModel);
        }

        // The icon starts hidden while the video plays and then acts as a toggle keyed on its own
        // visibility.
        iv_video_play.setVisibility(View.GONE);
        iv_video_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible icon means playback is paused, so a tap hides it and resumes. A hidden
                // icon means a tap shows it, pauses, and opens the recommended-video route, so on
                // return the player is paused and the icon is ready to resume.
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
            public void onStartFullScreenPlay(boolean isWholeScreen) {

            }

            @Override
            public void onStopFullScreenPlay(boolean isWholeScreen) {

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
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            @Override
            public void onStartPlay() {

            }

            @Override
            public void onNavigation() {
                // Showing the icon makes the next tap on it resume playback. callBack is the one
                // stored by onBindData, which comes from ReviewDetailAdapter.setIAdapterCallBack.
                iv_video_play.setVisibility(View.VISIBLE);
                callBack.navigation();
            }

            @Override
            public void onReplay() {

            }

            @Override
            public void onSingleTab() {

            }

            @Override
            public void doubleClick() {

            }

            @Override
            public void captureScreen() {

            }
        });
        // When the listener is null, a listener set on the frame by an earlier bind stays in
        // place.
        if (itemClickListener != null) {
            v_dynamic_content.setOnClickListener(itemClickListener);
        }
    }

    /**
     * Copies the play options into a VideoModel. An empty app ID becomes 0; any other value must
     * parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    private VideoModel getVideoModel(RespPlayOption respPlayOption) {
        VideoModel model = new VideoModel();
        model.appid = TextUtils.isEmpty(respPlayOption.getAppID()) ? 0 : Integer.parseInt(respPlayOption.getAppID());
        model.fileid = respPlayOption.getFileID();
        model.sign = respPlayOption.getSign();
        model.exper = respPlayOption.getExper();
        model.t = respPlayOption.getT();
        model.us = respPlayOption.getUs();
        return model;
    }
}
