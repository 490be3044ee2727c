/*
 * Binds a short-video feed item: the base holder's shared views work alongside a SuperPlayerView
 * and a cover image sized from the video's dimensions. bindContentData picks the cover's scale and
 * size, loads the first picture's URL into it, and shows the cover only while the player is idle.
 * It then attaches a player callback that hides the cover once playback starts, and turns a double
 * tap into a heart callback plus a praise call when the item is not yet praised. The view lookups
 * in field initialisers run after the base constructor returns, so they rely on itemView being
 * built by then.
 */
package com.norberex.home.main.recomment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norberex.basebean.RespFeedRecommend;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.home.R;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.constant.app.Content;

import java.util.ArrayList;

public class RecommendVideoViewHolder extends BaseRecommendViewHolder {
    private SuperPlayerView spv_play_view = itemView.findViewById(R.id.spv_play_view);
    private ImageView iv_recommend_video_cover = itemView.findViewById(R.id.iv_recommend_video_cover);
    private ImageView iv_recommend_video_fullscreen = itemView.findViewById(R.id.iv_recommend_video_fullscreen);
    private boolean fromFailed;

    public RecommendVideoViewHolder(Activity activity, ViewGroup group,boolean fromFailed) {
        super(activity, group);
        this.fromFailed =fromFailed;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_item_recommend_video_layout;
    }

    /**
     * 图片是否需要全屏显示
     */
    private boolean isImageFullScreen(int width, int height) {
        // A zero side would give an infinite or NaN ratio, so it counts as not full screen.
        if (width == 0 || height == 0) return false;
        double ratio = (double) width / height;
        // Portrait at 9:16 or taller is full screen; landscape at 16:9 or wider counts only for
        // master type CONTENT_MASTER_TYPE_WORK. E.g. 720x1280 gives 0.5625, equal to 9/16, so
        // true; 1280x720 equals 16/9 and is true only for that type; 1080x1080 gives 1.0, so
        // false.
        return ratio <= 9 / 16d || (ratio >= (16 / 9D) && TextUtils.equals(feedRecommend.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK));
    }

    @Override
    protected void bindContentData(RespFeedRecommend bean) {
        // fromFailed is fixed per holder, so each branch only ever touches its own view: the
        // follow button is hidden, or the footer is shown.
        if(fromFailed){
            tv_user_focus.setVisibility(View.GONE);
        }else {
            ll_recommend_footer_layout.setVisibility(View.VISIBLE);
        }

        ArrayList<RespPicture> picture = bean.getPicture();
        // A missing or empty picture list, or a non-video item, hides the cover and skips loading;
        // the player callback below is still attached.
        if (picture == null || picture.size() == 0 || !bean.isVideo()) {
            iv_recommend_video_cover.setVisibility(View.GONE);
        } else {
            RespPlayOption video = bean.getPicture().get(0).getVideo();
            // A null video falls through to the 16:9 box below.
            if (video != null && isImageFullScreen(video.getWidth(), video.getHeight())) {
                iv_recommend_video_cover.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // The cast needs the cover's parent to be a FrameLayout. The cover becomes a
                // screen-wide 16:9 box, e.g. a 1080 px wide screen gives 1080x607 through integer
                // division, and CENTER_INSIDE centres the image, only scaling it down.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_recommend_video_cover.getLayoutParams();
                layoutParams.width = SystemUtils.getScreenWidth();
                layoutParams.height = (SystemUtils.getScreenWidth() * 9 / 16);
                iv_recommend_video_cover.setLayoutParams(layoutParams);
                iv_recommend_video_cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            ImageLoaderHelper.loadImageOptions(picture.get(0).getPic_url(),
                    iv_recommend_video_cover,
                    null, true);
            // play state 5: playback finished, keep the cover shown
            if (spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
                // Any non-idle state hides the cover at bind time; for a holder bound while idle,
                // onStartPlay hides it later.
                iv_recommend_video_cover.setVisibility(View.VISIBLE);
            } else {
                iv_recommend_video_cover.setVisibility(View.GONE);
            }
        }

        // The anonymous callback captures this bind's bean, while position, callback and mLayout
        // are read from the holder when an event fires.
        spv_play_view.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay(boolean isShort) {
            }

            @Override
            public void onStopFullScreenPlay(boolean isShort) {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartPlay() {
                setHidden();
            }

            @Override
            public void onReplay() {

            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            @Override
            public void onSingleTab() {

            }

            @Override
            public void doubleClick() {
                callback.onDoubleClickVideo(mLayout);
                // Praise is sent only when is_praise is 0, so double-tapping an already praised
                // item fires only the heart callback; false is passed as isPraise.
                if (bean.getIs_praise() == 0) {
                    callback.onPraiseClick(position, bean, false, mLayout);
                }
            }

            @Override
            public void captureScreen() {

            }

            @Override
            public void onNavigation() {

            }
        });
    }

    /**
     * Posting runs the hide on the cover's UI thread, even if the player reports the start from
     * another thread, and after the work already queued there.
     */
    private void setHidden(){
        iv_recommend_video_cover.post(new Runnable() {
            @Override
            public void run() {
                if(iv_recommend_video_cover.getVisibility() == View.VISIBLE){
                    iv_recommend_video_cover.setVisibility(View.GONE);
                }
            }
        });

    }
}
