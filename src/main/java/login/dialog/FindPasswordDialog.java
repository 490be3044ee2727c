/*
 * Bottom popup offering password recovery by phone or by email. Either choice opens the same
 * find-password route with the method as a string extra and then closes the popup. The dismiss
 * button only closes it.
 */
package login.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.login.R;

import ui.popup.BasePopupWindow;

public class FindPasswordDialog extends BasePopupWindow {

    public TextView phoneFindBtn, emailFindBtn, dismissBtn;

    public FindPasswordDialog(Activity activity) {
        super(activity, null, R.style.anim_bottom_to_top);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout_find_password;
    }

    /**
     * Looks up the three buttons in the inflated content; initViews reads these fields, so this
     * must run first or the listeners would be set on null.
     */
    @Override
    public void bindContent(View content) {
        phoneFindBtn = content.findViewById(R.id.phone_find_btn);
        emailFindBtn = content.findViewById(R.id.email_find_btn);
        dismissBtn = content.findViewById(R.id.dismiss);
    }


    @Override
    public void initViews() {
        phoneFindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The find type is the only extra: "phone" here and "email" for the other button.
                // The popup is dismissed after navigation starts.
                ARouter.getInstance()
                        .build("/login/findPasswordActivity")
                        .withString("key_login_find_type", "phone")
                        .navigation();
                dismissDelayed();
            }
        });

        emailFindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/login/findPasswordActivity")
                        .withString("key_login_find_type", "email")
                        .navigation();
                dismissDelayed();
            }
        });

        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDelayed();
            }
        });
    }

}
