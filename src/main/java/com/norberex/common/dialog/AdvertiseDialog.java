/*
 * Shows a centered image dialog. showAdvertise sizes and loads the cover, attaches the caller's
 * cover and close click handlers, stores a dismiss callback and shows the dialog. Back and outside
 * taps are disabled, so closing is left to the caller's handlers, and dismiss runs the stored
 * callback before the base dismissal.
 */
package com.norberex.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.ui.binding.AdvertiseDialogBinding;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;

public class AdvertiseDialog extends BaseDialog {
    public DismissCallback dismissCallback;
    public AdvertiseDialogBinding binding;

    public AdvertiseDialog(Activity activity) {
        super(activity, R.style.OptionDialog);
    }

    @Override
    public void initListener(Context context) {

    }

    @Override
    public void initView(Context context) {
        Logger.e("AdvertiseDialog number ");

        // binding is created here, so showAdvertise needs initView to have run first.
        binding = AdvertiseDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //设置窗口
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;   //居中
        window.setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    /**
     * The callback fires before super.dismiss on every call, so a repeated dismiss notifies it
     * again.
     */
    @Override
    public void dismiss() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        super.dismiss();
    }


    public void showAdvertise(String cover, View.OnClickListener coverClick, View.OnClickListener closeClick, DismissCallback dismissCallback) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.imgAdvertiseCover.getLayoutParams();
        // The cover is 288dp wide with height = width * 4 / 3 in integer math; for example, an 864
        // px width gives a 1152 px height.
        layoutParams.height = AppContext.getDimen(R.dimen.dp_288) * 4 / 3;
        layoutParams.width = AppContext.getDimen(R.dimen.dp_288);
        binding.imgAdvertiseCover.setLayoutParams(layoutParams);
        ImageLoaderHelper.loadUrlBitmap(cover, binding.imgAdvertiseCover, 12.0F, true, false);
        binding.imgAdvertiseCover.setOnClickListener(coverClick);
        binding.imgClose.setOnClickListener(closeClick);
        // The callback is stored before show, so a dismissal during or after showing reaches it.
        this.dismissCallback = dismissCallback;
        show();
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
