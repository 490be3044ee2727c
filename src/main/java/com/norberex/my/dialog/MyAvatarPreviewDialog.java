/*
 * Shows a dialog pinned to the top of the screen and as wide as the screen, previewing the user's
 * cover image, round avatar and nickname. Each of the three is read from SpUtils under a fixed
 * key, with an empty string as the default. initView inflates the layout, sizes the cover image
 * from the display width and sizes the window to match. initListener then sends the modify button
 * to an optional ViewClickListener and makes a tap on the cover image dismiss the dialog.
 * initListener uses views that initView looks up, so initView has to run first.
 */
package com.norberex.my.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.view.BaseDialog;
import com.norberex.my.R;

import app.context.AppContext;
import com.norberex.basecore.util.SpUtils;
import app.util.ScreenUtils;

public class MyAvatarPreviewDialog extends BaseDialog {

    /**
     * Optional: when it is null, a tap on the modify button does nothing.
     */
    public ViewClickListener viewClickListener;
    public ImageView avatarImage;
    public ImageView bigImage;
    public TextView nameText;
    public TextView modifyButton;

    public MyAvatarPreviewDialog(Activity context) {
        super(context, R.style.OptionDialog);
    }

    @Override
    public void initView(Context context) {
        View v= LayoutInflater.from(context).inflate(R.layout.my_dialog_avatar_preview, null);
        setContentView(v);
        bigImage = v.findViewById(R.id.my_avatar_preview_big);
        avatarImage = v.findViewById(R.id.my_avatar);
        nameText = v.findViewById(R.id.my_avatar_preview_name);
        modifyButton = v.findViewById(R.id.my_avatar_preview_modify);
        //手动设置图片宽高比例为3：4
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigImage.getLayoutParams();
        // The height is 4 × width / 3 in integer math, multiplied first so that only the final
        // division truncates. A 1080 px display gives 4320 / 3 = 1440 px, and 1081 px gives 1441.
        int height=4*ScreenUtils.getDisplayWidth(activity)/3;
        params.height = height;
        bigImage.setLayoutParams(params);

        ImageLoaderHelper.loadImageOptions(SpUtils.getInstance().getString("user_cover_image", ""), bigImage,null, false);
        ImageLoaderHelper.loadUrlCircle(SpUtils.getInstance().getString("user_profile_image", ""),avatarImage,null,false);
        nameText.setText(SpUtils.getInstance().getString("user_nike_name", ""));

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity= Gravity.TOP;
        // The dialog spans the full screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window height reuses the computed image height plus the dp_56 dimension, so a 1440
        // px image gives a window of 1440 px plus dp_56.
        lp.height = height+ AppContext.getDimen(R.dimen.dp_56);
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    @Override
    public void initListener(Context context) {
        modifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(null != viewClickListener){
                   viewClickListener.onModifyClick();
               }
            }
        });
        bigImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // A tap on the cover image closes the dialog; the cancel flags set in initView
                  // also let back and outside taps close it.
                  dismiss();
            }
        });
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Callback for the modify action; the dialog does not dismiss itself when it fires.
     */
    public interface ViewClickListener {
        void onModifyClick();

    }

}
