/*
 * Shows a full-width strip docked to the bottom edge with a count label and three icon buttons.
 * initView sizes the window to the dp_44 height and makes it not focusable. initListener needs the
 * buttons that initView finds, and turns each button's clicks into a throttled stream. Down closes
 * the strip and then reports the click, create only reports, and the orientation button steps
 * through four states, notifying its listener and swapping the icon.
 */
package com.norberex.edit.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.common.view.BaseDialog;
import com.norberex.edit.R;

import app.context.AppContext;
import com.norberex.common.observer.BaseObserver;

import java.util.concurrent.TimeUnit;

public class StampKeyBoardDialog extends BaseDialog {
    /**
     * Kept within 0 to 3; starts at 0 and changes only through the orientation button, and only
     * while a change listener is set.
     */
    public int orientation;
    /**
     * Public and never written here, so the caller fills in the label.
     */
    public TextView countText;
    public ImageView downButton, createButton, orientationButton;
    public DownListener downListener;
    public CreateListener createListener;
    public OrientationChangeListener changeListener;

    @Override
    public void initView(Context context) {
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.edit_stamp_keyboard_dialog, null);
        setContentView(view);
        countText = view.findViewById(R.id.m_count_tv);
        downButton = view.findViewById(R.id.m_down_btn);
        createButton = view.findViewById(R.id.m_create_btn);
        orientationButton = view.findViewById(R.id.m_orientation_btn);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppContext.getDimen(R.dimen.dp_44));
        // The window never takes input focus, so focus and the soft keyboard stay with the window
        // below; this flag also lets touches outside the strip pass through to it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void initListener(Context context) {
        // throttleFirst passes the first click and drops any further clicks in the following
        // second, so a double tap fires once.
        com.jakewharton.rxbinding2.view.RxView.clicks(downButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        // The strip closes before the listener runs.
                        dismiss();
                        if (downListener != null) {
                            downListener.onDownClick();
                        }
                    }
                });

        com.jakewharton.rxbinding2.view.RxView.clicks(createButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        if (createListener != null) {
                            createListener.onCreateClick();
                        }
                    }
                });

        com.jakewharton.rxbinding2.view.RxView.clicks(orientationButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        // Without a listener the value and icon stay as they are, so the button
                        // does nothing.
                        if (changeListener != null) {
                            orientation++;
                            // Wraps the count: from 3 the step gives 4, which becomes 0 and brings
                            // back the first icon.
                            orientation %= 4;
                            changeListener.onOrientationChanged(orientation);
                            updateOrientationIcon();
                        }
                    }
                });
    }

    /**
     * Maps each of the four states to its icon; any other value leaves the current image
     * unchanged.
     */
    public final void updateOrientationIcon() {
        switch (orientation) {
            case 0:
                orientationButton.setImageResource(R.drawable.bt_edit_stamp_tag_rt_dark);
                break;
            case 1:
                orientationButton.setImageResource(R.drawable.bt_edit_stamp_tag_rb_dark);
                break;
            case 2:
                orientationButton.setImageResource(R.drawable.bt_edit_stamp_tag_lb_dark);
                break;
            case 3:
                orientationButton.setImageResource(R.drawable.bt_edit_stamp_tag_lt_dark);
                break;
            default:
                break;
        }
    }

    public void setCreateListener(CreateListener listener) {
        createListener = listener;
    }

    /**
     * Until this is called, the orientation button has no effect.
     */
    public void setChangeListener(OrientationChangeListener listener) {
        changeListener = listener;
    }

    public void setDownListener(DownListener listener) {
        downListener = listener;
    }

    protected StampKeyBoardDialog() {
        super((Activity) null, 0);
    }

    public interface CreateListener {
        /**
         * 创建贴纸
         */
        void onCreateClick();
    }

    public interface DownListener {
        /**
         * 隐藏键盘
         */
        void onDownClick();
    }

    public interface OrientationChangeListener {
        /**
         * 切换角度
         */
        void onOrientationChanged(int orientation);
    }
}
