/*
 * Centered, cancelable dialog that shows a message with one confirm button and an optional
 * background image loaded from a URL. initView caches the views and centers the window.
 * initListener makes both the confirm text and the close image dismiss the dialog. showText or
 * showAwardWithImage fill in the views and then show the dialog.
 */
package com.norberex.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CommonAwardShareDialog extends BaseDialog {

    public CommonAwardShareDialog(Activity activity) {
        super(activity, R.style.OptionDialog);
    }

    public ImageView backgroundImage;
    public TextView contentText;
    public TextView confirmText;
    public ImageView closeImage;

    @Override
    public void initListener(Context context) {
        // throttleFirst lets the first click through and drops any further clicks on this view for
        // one second after it, so a quick double tap calls dismiss only once.
        RxView.clicks(confirmText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(closeImage)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_share_award, null);
        setContentView(view);
        confirmText = view.findViewById(R.id.tv_know);
        contentText = view.findViewById(R.id.tv_content);
        backgroundImage = view.findViewById(R.id.img_bg);
        closeImage = view.findViewById(R.id.img_close);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp1 = window.getAttributes();
        lp1.gravity = Gravity.CENTER;
        window.setAttributes(lp1);

        // The back key and taps outside the dialog also close it, in addition to the two views
        // wired in initListener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void showText(String text, String buttonText) {
        contentText.setText(text);
        confirmText.setText(buttonText);
        show();
    }

    public void showAwardWithImage(String img, String text, String buttonText) {
        contentText.setText(text);
        confirmText.setText(buttonText);
        // A null or empty URL skips loading, so backgroundImage keeps what it already shows, such
        // as the layout's drawable or an image loaded by an earlier call.
        if (!TextUtils.isEmpty(img)) {
            ImageLoaderHelper.loadUrlThumb(img, backgroundImage, false);
        }
        show();
    }
}
