/*
 * Presents a full-width, centered lottery dialog with a code, title, description and action
 * button, which bindInfo fills from a RespLotteryInfo. Clicks on the close icon and the button are
 * throttled. The button routes to the caller's ActionListener depending on login state.
 */
package com.norberex.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.common.view.BaseDialog;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespLotteryInfo;

import app.user.session.UserManager;
import app.util.ScreenUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LotteryDialog extends BaseDialog {
    public ImageView closeIcon;
    public TextView title;
    public TextView desc;
    public TextView button;
    public TextView lotteryCode;
    public ActionListener listener;

    public LotteryDialog(Activity activity) {
        this(activity, R.style.OptionDialog);
    }

    public LotteryDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void initListener(Context context) {
        // throttleFirst passes the first click and drops others for one second. Taps at 0, 400 and
        // 1200 ms are handled only at 0 and 1200.
        RxView.clicks(closeIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(button).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Without a listener the button just closes the dialog. With one, the dialog stays
                // open and the listener decides: it gets onConfirm when the user is logged in and
                // onLogin otherwise.
                if (listener == null) {
                    dismiss();
                } else if (UserManager.getInstance().isLogin()) {
                    listener.onConfirm();
                }else {
                    listener.onLogin();
                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        setContentView(R.layout.shop_dialog_lottery);
        closeIcon = findViewById(R.id.iv_dialog_close);
        title = findViewById(R.id.tv_dialog_title);
        desc = findViewById(R.id.tv_dialog_desc);
        button = findViewById(R.id.tv_dialog_btn);
        lotteryCode = findViewById(R.id.tv_lottery_code);

        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtils.getScreenWidth();
        mWindow.setAttributes(layoutParams);
        // The dialog cannot be closed by a back press or an outside tap, only by the close icon or
        // by the button's no-listener path.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    /**
     * Needs the views from initView. A null info leaves the current texts in place but still
     * replaces the listener, and returning this allows chained calls.
     */
    public LotteryDialog bindInfo(RespLotteryInfo info, ActionListener listener) {
        if (info != null) {
            lotteryCode.setText(info.getDrwa_lottery_code());
            title.setText(info.getDrwa_code_one_title());
            desc.setText(info.getDrwa_code_two_title());
            button.setText(info.getDrwa_code_button());
        }
        this.listener = listener;
        return this;
    }

    public interface ActionListener {
        void onConfirm();
        void onLogin();
    }
}
