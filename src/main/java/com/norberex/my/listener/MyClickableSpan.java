/*
 * Renders clickable link text and opens one of two fixed web pages in the login module's link
 * screen through ARouter, chosen by the type given at construction.
 */
package com.norberex.my.listener;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyClickableSpan extends ClickableSpan {
    private int type;
    private Context context;

    public MyClickableSpan(Context context, int type) {
        this.type = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);

    }

    @Override
    public void onClick(View widget) {
        // Type 1 opens the agreements page and type 2 the privacy page, each passed under
        // "key_login_path". Any other type does nothing on click.
        if (type == 1) {
            ARouter.getInstance().build("/login/LinkActivity")
                    .withString("key_login_path", "https://www.shop.example/agreements.html")
                    .navigation();
        }
        if (type == 2) {
            ARouter.getInstance().build("/login/LinkActivity")
                    .withString("key_login_path", "https://www.shop.example/privacys.html")
                    .navigation();
        }
    }

}
