/*
 * Wraps an inner PopupWindow, held in popupWindow, that the subclass fills from a layout and that
 * is shown under an anchor view or at a given position. The constructor inflates the layout and
 * configures the inner popup, then calls bindContent and initViews, so subclass hooks run during
 * the super constructor, before subclass field initializers. Showing dims the activity window to
 * half alpha and the dismiss listener restores full alpha. All showing and dismissing goes through
 * the inner popup rather than through this object.
 */
package ui.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norberex.basecore.R;
import com.norberex.basecore.util.StatusBarUtils;

import app.util.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 精简版的封装PopupWindow
 */
public abstract class BasePopupWindow extends PopupWindow {
    public Activity activity;
    public View anchorView;
    public View contentView;
    public int contentWidth, contentHeight;
    /**
     * The popup that is actually shown; isPopupShowing, show and the dismiss paths all act on it.
     */
    public PopupWindow popupWindow = null;

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }


    /**
     * The timer emits once and then completes; onComplete runs on the main thread about 200 ms
     * later and dismisses the popup.
     */
    public void dismissDelayed() {
        if (popupWindow == null) {
            return;
        }
        Observable
                .timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onComplete() {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public BasePopupWindow(Activity activity, View anchorView) {
        // Uses the basecore bottom-to-top animation when no style is given.
        this(activity, anchorView, com.norberex.basecore.R.style.anim_bottom_to_top);
    }

    public BasePopupWindow(Activity activity, View anchorView, int animationStyle) {
        this.activity = activity;
        this.anchorView = anchorView;
        // Must run first so contentView exists before bindContent and initViews receive or use it.
        initPopup(animationStyle);
        bindContent(contentView);
        initViews();
    }

    abstract public int getLayoutId();

    public int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    abstract public void initViews();

    abstract public void bindContent(View contentView);

    public void initPopup(int animationStyle) {
        // Inflated without a parent, so the popup width and height come from getPopupWidth and
        // getPopupHeight, not from the layout root.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null, false);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(getPopupWidth());
        popupWindow.setHeight(getPopupHeight());
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Measured with UNSPECIFIED specs, so contentWidth and contentHeight are the layout's
        // natural size, independent of the popup size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentHeight = contentView.getMeasuredHeight();
        contentWidth = contentView.getMeasuredWidth();
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸事件不消费，交给PopupWindow处理
                if (contentView != null) {
                    contentView.isShown();
                }
                return false;
            }
        });

        // Restores the window alpha that show and showAtLocation lower to 0.5, however the popup
        // is dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }


    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        // FLAG_DIM_BEHIND is added on every call, including the restore to 1f, and is never
        // cleared here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }

    public void show() {
        if (isPopupShowing()) {
            return;
        }
        if (anchorView == null) {
            return;
        }
        // Below Android N the popup drops down from the anchor; from N on it is placed by screen
        // coordinates just below the anchor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(anchorView, 0, 0);
        } else {
            int screenHeight = ScreenUtils.getScreenHeight();
            final int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                final int height = popupWindow.getHeight();
                // On N_MR1 and later a full-height popup is shrunk to the space below the anchor,
                // e.g. screen 1920, anchor top 300, anchor height 100, status bar 60 gives 1920 -
                // 300 - 60 - 100 = 1460.
                if (height == WindowManager.LayoutParams.MATCH_PARENT
                        || screenHeight <= height) {
                    popupWindow.setHeight(screenHeight - location[1] - StatusBarUtils.getStatusBarHeight(activity) - anchorView.getHeight());
                }
            }
            // The y value is the anchor's bottom edge on screen, so the popup starts right under
            // it.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] + anchorView.getHeight());
        }
        setWindowAlpha(0.5f);
    }

    //弹出位于指定坐标的位置
    public void showAtLocation(int gravity, int x, int y) {
        // Positioned relative to the activity's window, not the anchor.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
        // Dims the window the same way show does; the dismiss listener set in initPopup brings it
        // back.
        setWindowAlpha(0.5f);
    }
}
