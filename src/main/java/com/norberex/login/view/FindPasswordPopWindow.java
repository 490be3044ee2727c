/*
 * A password-recovery popup that slides in from the bottom and offers recovery by phone or by
 * email. initView looks up the two choice buttons and the dismiss control in the layout, and
 * initListener attaches their click handlers, so the handlers depend on initView having run first.
 * Both choices open the same route with a string extra named key_login_find_type, set to "phone"
 * or "email", and then hide the popup.
 */
package com.norberex.login.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.login.R;

public class FindPasswordPopWindow extends BasePopupWindow {

    TextView phoneFindBtn, emailFindBtn, dismiss;

    public FindPasswordPopWindow(Activity activity) {
        // The third argument is the animation style used to show and hide the popup.
        super(activity, null, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_layout_find_password;
    }

    @Override
    protected void initView(View contentView) {
        phoneFindBtn = contentView.findViewById(R.id.phone_find_btn);
        emailFindBtn = contentView.findViewById(R.id.email_find_btn);
        dismiss = contentView.findViewById(R.id.dismiss);
    }

    @Override
    protected void initListener() {
        phoneFindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers build the same route and differ only in the extra's value, so the
                // route path and key must stay identical in the two places.
                ARouter.getInstance().build("/login/findPasswordActivity")
                        .withString("key_login_find_type", "phone")
                        .navigation();
                // The popup is hidden only after navigation has been requested.
                hidden();
            }
        });
        emailFindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/login/findPasswordActivity")
                        .withString("key_login_find_type", "email")
                        .navigation();
                hidden();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidden();
            }
        });
    }
}
