/*
 * Binds a picture-post item. Its pictures go into a swipeable banner whose tags open product
 * details, a quick second tap likes the item, and a held press opens a one-entry sheet that saves
 * the current picture. bindContent creates a fresh delayed task on each bind and the touch
 * listener posts it on ACTION_DOWN. cancelPendingShow removes that task on release, a large move,
 * a double tap, a banner scroll, a tag tap or a detach. The banner's page callback keeps
 * currentPage up to date, and SaveImageListener reads it when saving.
 */
package app.home.recommend;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPos;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.banner.util.BannerUtils;
import com.norberex.common.dialog.BottomViewDialog;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFeedRecommend;
import com.norberex.home.flow.ui.activity.RecommendVideoActivity;
import com.norberex.preview.view.stampview.ImageLayout;

import app.context.AppContext;

import java.util.ArrayList;
import java.util.List;

public class RecommendPosterHolder extends BaseRecommendHolder {
    /**
     * Main-looper handler on which pendingShowTask is delayed and cancelled.
     */
    public Handler handler;
    public Runnable pendingShowTask;
    /**
     * Static, so the 400 ms double-tap window is measured against the last press on any poster
     * holder, not only this one.
     */
    public static long lastTapTime;
    public final Banner banner;
    /**
     * Last page index the banner reported for the current item; reset to 0 on each bind and read
     * by SaveImageListener to choose the picture to save.
     */
    public int currentPage;
    /**
     * Position of the last ACTION_DOWN, which later moves are compared with against the touch
     * slop.
     */
    private float downX;
    private float downY;
    public BottomViewDialog saveDialog;
    public boolean compactMode = false;

    public RecommendPosterHolder(Activity activity, ViewGroup parentView, boolean compactMode) {
        super(activity, parentView);
        handler = new Handler(Looper.getMainLooper());
        banner = rootView.findViewById(R.id.b_recommend_poster_banner);
        this.compactMode = compactMode;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.home_item_recommend_poster_layout;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void bindContent(RespFeedRecommend recommend) {
        // Compact mode hides the whole footer; otherwise only the user layout is made visible.
        if (compactMode) {
            footerLayout.setVisibility(View.GONE);
        } else {
            userLayout.setVisibility(View.VISIBLE);
        }
        currentPage = 0;
        ArrayList<RespPicture> mPictureList = recommend.getPicture();
        // An empty picture list with a cover URL gets one picture built from the cover, so the
        // banner still has an image; it is added into the list getPicture() returned. A null list,
        // or an empty one without a cover, sets no banner adapter.
        if (mPictureList != null && mPictureList.size() == 0) {
            RespPicture respPicture = new RespPicture();
            if (!TextUtils.isEmpty(recommend.getCover())) {
                respPicture.setPic_url(recommend.getCover());
                mPictureList.add(respPicture);
            }
        }

        if (mPictureList != null && mPictureList.size() != 0) {
            banner.setAdapter(new BannerImageAdapter<RespPicture>(mPictureList, true) {
                @Override
                public void onBindView(BannerImageHolder holder, RespPicture data, int position, int size) {
                    holder.imageLayout.setPoint(data.getPos());
                    holder.imageLayout.setImageBackground(Double.valueOf(data.getW()), Double.valueOf(data.getH()), data.getPic_url(), data.getQualityUrl(), false);

                    holder.imageLayout.setTagClickListener(new ImageLayout.OnTagClickListener() {
                        @Override
                        public void onClick(View v, RespPos item) {
                            // A tag tap cancels the pending long press so the save sheet does not
                            // also open; the shop detail screen opens only when the tag carries a
                            // content id.
                            cancelPendingShow();

                            if (!TextUtils.isEmpty(item.getContent_id())) {
                                ARouter.getInstance().build("/shop/ShopDetailActivity")
                                        .withInt("key_shop_details_from_type", 8)
                                        .withString("key_content_id", recommend.getId())
                                        .withString("key_shop_details_publish_id", recommend.getUser().getUid())
                                        .withString("key_shop_product_id", item.getContent_id())
                                        .navigation(RecommendPosterHolder.this.activity);
                            }
                        }
                    });
                }
            });

            if (mPictureList.size() > 1) {
                banner.setIndicator(new RectangleIndicator(activity));
                banner.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_fixed));
                banner.setIndicatorNormalColor(AppContext.getColor(R.color.c70));
                banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(20));
                banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(8));
                banner.setIndicatorHeight((int) BannerUtils.dp2px(2));
                banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
                banner.setIndicatorRadius(0);
                banner.start();
            } else {
                // A single picture removes any indicator the reused holder may still carry from an
                // earlier item.
                banner.removeIndicator();
            }

            banner.setOnPageChanged(new Banner.OnPageChanged() {
                @Override
                public void onPageChanged(int index) {
                    currentPage = index;
                    if (null != actionListener) {
                        actionListener.onBannerPageChanged(index);
                    }
                }

                @Override
                public void onPageSelected(int index) {
                }

                @Override
                public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // A swipe starting cancels the long press, so paging the banner does not open
                    // the save sheet.
                    cancelPendingShow();
                }
            });
        }

        // 保存图片(无水印)
        pendingShowTask = () -> {
            // Runs on the main looper 1000 ms after the press, by which time the activity may have
            // finished.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // The activity must be a RecommendVideoActivity, or this cast throws; while the feed
            // is still scrolling the task does nothing.
            if (((RecommendVideoActivity) activity).isScrollIdle()) {
                // One dialog per holder is reused across rebinds; only its items and actionListener are
                // replaced.
                if (saveDialog == null) {
                    saveDialog = new BottomViewDialog(activity);
                }

                List<String> mimeCodes = new ArrayList<>();
                mimeCodes.add("保存图片(无水印)");
                saveDialog.setItems(mimeCodes);
                // The actionListener captures this bind's recommend, so a recycled holder saves the
                // picture of its current item.
                saveDialog.setListener(new SaveImageListener(this, recommend));

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    saveDialog.show();
                }
            }
        };

        // Returns false for every event except a double-tap DOWN, so the views below still get the
        // touches. Example: presses at 1000 and 1300 ms are 300 ms apart, under 400, so the second
        // likes the item. lastTapTime stays 1000, so a third press at 1500 ms, 500 ms on, starts a
        // new long press instead.
        contentLayout.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    long now = SystemClock.uptimeMillis();
                    if (now - lastTapTime < 400L) {
                        // 双击点赞
                        cancelPendingShow();

                        actionListener.showLikeAnimation(contentLayout);
                        // The animation always plays; onLike is sent only while is_praise is 0, so
                        // a double tap never unlikes.
                        if (recommend.getIs_praise() == 0) {
                            actionListener.onLike(position, recommend, false, contentLayout);
                        }

                        return true;
                    }

                    // 长按保存图片(无水印)
                    cancelPendingShow();
                    // Long press is detected by hand: the save sheet appears only if no UP, or MOVE
                    // past the touch slop, cancels this task within 1000 ms.
                    handler.postDelayed(pendingShowTask, 1000L);
                    downX = event.getX();
                    downY = event.getY();
                    lastTapTime = now;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Small jitter of a held finger does not cancel the long press.
                    int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
                    if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                        cancelPendingShow();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // 清除事件
                    cancelPendingShow();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * 清除事件
     */
    public void cancelPendingShow() {
        // pendingShowTask is null before the first bind; RecommendAdapter also calls this when the
        // holder is detached.
        if (pendingShowTask != null) {
            handler.removeCallbacks(pendingShowTask);
        }
    }
}
