/*
 * Base for popups whose subclass layout is inflated into an inner PopupWindow kept in popupWindow;
 * every show and hide method here acts on that inner window, not on this instance. The constructor
 * builds it, then calls initView with the inflated view and initListener, before subclass field
 * initializers have run. Each show path dims the activity window to alpha 0.5 and the dismiss
 * listener restores 1.0; hidden() delays dismissal by 200 ms for the exit animation.
 */
package com.norberex.common.view;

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

import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * desc 基类 PopupWindow
 */
public abstract class BasePopupWindow extends PopupWindow {
    /**
     * Natural content size measured once in initPop; showUp uses it to place the popup above the
     * anchor, centered on the anchor's left edge.
     */
    protected int popupHeight;
    protected int popupWidth;
    protected View view;
    protected PopupWindow popupWindow = null;
    protected Activity activity;
    protected View anchor;

    public BasePopupWindow(Activity activity) {
        this(activity, null);
    }

    public BasePopupWindow(Activity activity, View anchor) {
        this(activity, anchor, R.style.anim_bottom_to_top);
    }

    public BasePopupWindow(Activity activity, View anchor, int animationStyle) {
        this.activity = activity;
        this.anchor = anchor;
        initPop(animationStyle);
        initView(view);
        initListener();
    }

    //布局id
    protected abstract int getLayoutResId();

    //buildPop
    protected void initPop(int animationStyle) {
        // Inflated without a parent, so the layout root's own layout params are ignored; the size
        // comes from getPopWidth and getPopHeight instead.
        view = LayoutInflater.from(activity).inflate(getLayoutResId(), null, false);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setWidth(getPopWidth());
        popupWindow.setHeight(getPopHeight());
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // A spec of 0 is UNSPECIFIED with size 0, so the content reports its unconstrained natural
        // size.
        view.measure(0, 0);
        //注意要先测量（主动测量），才能获得真正的宽高
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        // Both branches return false, so this listener never consumes a touch and the view's
        // normal touch handling still runs.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //遮罩才用
                if (view != null && view.isShown()) {
                    //这里如果返回true的话，touch事件将被拦截
                    //事件就不会向下传递
                    return false;
                }
                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside touches, undoing the dim the show
                // methods apply.
                setWindowAlpha(1.0f);
            }
        });
    }

    protected int getPopWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    protected int getPopHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    //构造时调用
    protected abstract void initView(View view);

    //构造时调用
    protected abstract void initListener();

    public void show() {
        if (hasShowing()) {
            return;
        }

        if (anchor == null) {
            return;
        }

        // Before API 24 the popup drops down below the anchor; from API 24 it is placed with
        // showAtLocation at the anchor's bottom-left corner in screen coordinates.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(anchor, 0, 0);
        } else {
            int screenHeight = SystemUtils.getScreenHeight();
            int[] anchorLocationOnScreen = new int[2];
            anchor.getLocationOnScreen(anchorLocationOnScreen);
            // From API 25 a MATCH_PARENT or screen-tall height is cut to the space below the
            // anchor: screen 1920, anchor top 300, status bar 60, anchor height 100 gives 1460.
            // The new height stays set for later shows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int height = popupWindow.getHeight();
                if (height == ViewGroup.LayoutParams.MATCH_PARENT || screenHeight <= height) {
                    popupWindow.setHeight(screenHeight - anchorLocationOnScreen[1] - StatusBarUtils.getStatusBarHeight(activity) - anchor.getHeight());
                }
            }
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, anchorLocationOnScreen[0], anchorLocationOnScreen[1] + anchor.getHeight());
        }

        setWindowAlpha(0.5f);
    }

    public void showUp() {
        if (hasShowing()) {
            return;
        }

        if (anchor == null) {
            return;
        }

        // Below API 24 this is the same drop-down as show(); only the API 24+ branch places the
        // popup above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(anchor, 0, 0);
        } else {
            int screenHeight = SystemUtils.getScreenHeight();
            int[] anchorLocationOnScreen = new int[2];
            anchor.getLocationOnScreen(anchorLocationOnScreen);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int height = popupWindow.getHeight();
                if (height == ViewGroup.LayoutParams.MATCH_PARENT || screenHeight <= height) {
                    popupWindow.setHeight(screenHeight - anchorLocationOnScreen[1] - StatusBarUtils.getStatusBarHeight(activity) - anchor.getHeight());
                }
            }
            // Puts the popup's bottom on the anchor's top and its center on the anchor's left
            // edge: anchor at (400, 800) with a 300 x 200 popup gives (250, 600).
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, anchorLocationOnScreen[0] - popupWidth / 2, anchorLocationOnScreen[1] - popupHeight);
        }

        setWindowAlpha(0.5f);
    }

    public void showAtLocation(int gravity, int x, int y) {
        // Unlike show(), this has no already-showing or anchor check. Positioned relative to the
        // activity's window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
        setWindowAlpha(0.5f);
    }

    public boolean hasShowing() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    public void hidden() {
        if (popupWindow == null) {
            return;
        }

        //注意动画延迟
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // Observable.timer emits once and then completes, and observeOn delivers
                    // completion on the main thread. The subscription is not kept, so a pending
                    // dismiss cannot be cancelled.
                    @Override
                    public void onComplete() {
                        popupWindow.dismiss();
                    }
                });
    }

    /**
     * 显示遮罩 0.0f 全透明 - 1.0f 不透明 显示遮罩
     */
    public void setWindowAlpha(float f) {
        // Changes the alpha of the activity's whole window, not a separate shade, and adds
        // FLAG_DIM_BEHIND; both take effect once the attributes are set back.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }
}
