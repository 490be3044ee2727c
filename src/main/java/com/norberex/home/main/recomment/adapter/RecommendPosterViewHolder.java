/*
 * Fills the shared feed page with an image banner for poster items and adds press gestures to the
 * page layout. bindContentData builds the banner from the item's picture list, falling back to the
 * cover image, keeps the current page in bannerIndex and prepares a runnable that opens a
 * save-image sheet. A press posts that runnable for 1000 ms later. A lift, a move beyond touch
 * slop, a banner scroll state change or a tag click removes it, so the sheet appears only for a
 * held press. A second press within 400 ms of the previous one is handled as a double tap instead.
 */
package com.norberex.home.main.recomment.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespFeedRecommend;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.banner.util.BannerUtils;
import com.norberex.common.view.dialog.BottomViewDialog;
import com.norberex.home.R;
import com.norberex.home.main.recomment.ui.RecommendVideoActivity;
import com.norberex.preview.tool.image.DownloadPictureUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendPosterViewHolder extends BaseRecommendViewHolder {
    /**
     * Looked up after super returns, when the base constructor has already inflated the poster
     * layout into the stub.
     */
    private final Banner b_recommend_poster_banner;
    private BottomViewDialog bottomViewDialog;
    int bannerIndex;
    private float downX;
    private float downY;

    /**
     * When true the follow button is hidden; when false the footer is made visible instead.
     */
    private boolean fromFailed = false;

    public RecommendPosterViewHolder(Activity activity, ViewGroup parent, boolean formFailed) {
        super(activity, parent);
        b_recommend_poster_banner = (Banner) itemView.findViewById(R.id.b_recommend_poster_banner);
        this.fromFailed = formFailed;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_item_recommend_poster_layout;
    }

    /**
     * poster 的内容信息
     *
     * @param bean
     */
    @Override
    protected void bindContentData(RespFeedRecommend bean) {
        if (fromFailed) {
            tv_user_focus.setVisibility(View.GONE);
        } else {
            ll_recommend_footer_layout.setVisibility(View.VISIBLE);
        }
        // Reset so a rebound holder starts counting from the first page.
        bannerIndex = 0;
        ArrayList<RespPicture> pictureBeans = bean.getPicture();
        // Only a present but empty list gets the cover; a null list stays null and shows no
        // banner. The cover is added to the bean's own list, so the save action later reads it
        // from there too.
        if (null != pictureBeans && pictureBeans.size() == 0) {
            // 图片列表为空时直接用封面图
            RespPicture pictureBean = new RespPicture();
            if (!TextUtils.isEmpty(bean.getCover())) {
                pictureBean.setPic_url(bean.getCover());
                pictureBeans.add(pictureBean);
            }
        }
        if (null != pictureBeans && pictureBeans.size() != 0) {
            // Each page gets its tag points and sized image. A tag click cancels any pending press
            // and opens product detail only when the tag has a content id.
            b_recommend_poster_banner.setAdapter(new BannerImageAdapter<RespPicture>(pictureBeans, true) {
                @Override
                public void onBindView(BannerImageHolder holderImage, RespPicture posterBeans, int position, int size) {
                    holderImage.imageLayout.setPoint(posterBeans.getPos());
                    holderImage.imageLayout.setImageBackground(posterBeans.getW(), posterBeans.getH(), posterBeans.getPic_url(), false);
                    holderImage.imageLayout.setTagClickListener((view, pos) -> {
                        removeCallbacks();
                        if (!TextUtils.isEmpty(pos.getContent_id())) {
                            ARouter.getInstance().build("/shop/ShopDetailActivity")
                                    .withInt("key_shop_details_from_type", 8)
                                    .withString("key_shop_product_id", pos.getContent_id()).navigation(activity);
                        }
                    });
                }
            });
            // With two or more pictures the indicator is styled and the banner started; a single
            // picture removes the indicator and start is not called.
            if (pictureBeans.size() > 1) {
                b_recommend_poster_banner.setIndicator(new RectangleIndicator(activity));
                b_recommend_poster_banner.setIndicatorSelectedColor(ApplicationContext.getColor(R.color.c1));
                b_recommend_poster_banner.setIndicatorNormalColor(ApplicationContext.getColor(R.color.c15));
                b_recommend_poster_banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(20));
                b_recommend_poster_banner.setIndicatorNormalWidth((int) BannerUtils.dp2px(8));
                b_recommend_poster_banner.setIndicatorHeight((int) BannerUtils.dp2px(2));
                b_recommend_poster_banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
                b_recommend_poster_banner.setIndicatorRadius(0);
                b_recommend_poster_banner.start();
            } else {
                b_recommend_poster_banner.removeIndicator();
            }
            // Page changes update bannerIndex for the save action and notify the callback; any
            // scroll state change cancels a pending press.
            b_recommend_poster_banner.setOnPageChanged(new Banner.OnPageChanged() {
                @Override
                public void onPageChanged(int position) {
                    bannerIndex = position;
                    if (null != callback) {
                        callback.onPosterChange(position);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    removeCallbacks();
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
            });
        }
        // Rebuilt on every bind and captures this bind's bean. It does nothing if the activity is
        // finishing or destroyed, or if the list is not idle; the cast requires the host to be
        // RecommendVideoActivity. The dialog is created once and reused.
        run = () -> {
            if (activity.isFinishing() || (activity.isDestroyed())) return;
            if (!((RecommendVideoActivity) activity).isRecyclerViewIdle()) {
                return;
            }
            if (bottomViewDialog == null) {
                bottomViewDialog = new BottomViewDialog(activity);
            }
            List<String> list = new ArrayList<>();
            list.add("保存图片(无水印)");
            bottomViewDialog.setItemData(list).setClickItemListener(new BottomViewDialog.OnClickItemListener() {
                @Override
                public void onClickThird(String s) {
                    if (TextUtils.equals(s, "保存图片(无水印)")) {
                        // Reads bannerIndex from the bean's picture list; the cover fallback above
                        // adds to that same list.
                        ArrayList<RespPicture> pics = bean.getPicture();
                        // Downloads only when bannerIndex falls inside the list; for example index
                        // 2 of a two-picture list is skipped.
                        if (pics != null && bannerIndex >= 0 && bannerIndex < pics.size()) {
                            DownloadPictureUtil.downloadPicture(activity, pics.get(bannerIndex).getPic_url());
                        }
                    }
                }

                @Override
                public void onClickFirst(String s) {

                }

                @Override
                public void onClickSecond(String s) {

                }
            });
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                bottomViewDialog.show();
            }
        };
        // Returns false except on a double tap, so the other views still receive the touch events.
        mLayout.setOnTouchListener((view, event) -> {

            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // lastClickTime is static, so the 400 ms window is shared by all holders. For
                    // example, presses at 1000 and 1300 ms are 300 ms apart and count as a double
                    // tap, while presses at 1000 and 1500 ms start a new 1000 ms wait.
                    final long downTime = SystemClock.uptimeMillis();
                    if (downTime - lastClickTime < CLICK_INTERVAL_TIME) {
                        removeCallbacks();
                        // On a double tap the pending sheet is cancelled and the callback
                        // notified; the praise callback runs only when is_praise is 0.
                        callback.onDoubleClickVideo(mLayout);
                        if (bean.getIs_praise() == 0) {
                            callback.onPraiseClick(position, bean, false, mLayout);
                        }
                        return true;
                    }
                    removeCallbacks();
                    // Removes any earlier pending run before scheduling, so this holder's handler
                    // keeps at most one pending request for the current runnable.
                    handler.postDelayed(run, 1000);
                    downX = event.getX();
                    downY = event.getY();
                    lastClickTime = downTime;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move beyond the touch slop cancels the long-press; small jitter does not.
                    int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
                    if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                        removeCallbacks();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A lift before 1000 ms cancels the long-press, so the dialog needs a held finger.
                    removeCallbacks();
                    break;
            }
            return false;
        });
    }

    /**
     * True when both axis offsets are at most 10 px and at least longPressTime ms have passed; for
     * example an offset of (4, 9) after 600 ms with a 500 ms limit returns true.
     */
    private static boolean isLongPressed(float lastX, float lastY,
                                         float thisX, float thisY,
                                         long lastTime, long thisTime,
                                         long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        long intervalTime = thisTime - lastTime;
        if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
            return true;
        }
        return false;
    }

    /**
     * Null until the first bind; replaced on each bind.
     */
    Runnable run;
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread, where the dialog is
     * shown.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private static final long CLICK_INTERVAL_TIME = 400;
    private static long lastClickTime;

    /**
     * Public so outside code can cancel a pending sheet; does nothing before the first bind
     * because run is still null.
     */
    public void removeCallbacks() {
        if (run != null) {
            handler.removeCallbacks(run);
        }
    }

}
