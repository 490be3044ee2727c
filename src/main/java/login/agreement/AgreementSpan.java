/*
 * Makes a text range clickable so it opens one of two agreement pages through the shared web view
 * route, picked by type.
 */
package login.agreement;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <br>
 * 用户协议页面的点击处理
 * <br>
 */
public class AgreementSpan extends ClickableSpan {


    public int type;

    public AgreementSpan(Context context, int type) {
        this.type = type;
    }


    @Override
    public void onClick(@NonNull View widget) {
        // Type 1 opens the user agreement page and type 2 the privacy page; other values do
        // nothing.
        if (type == 1) {
            String url = "https://www.site.example/agreements.html";
            ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", url).navigation();
        }
        if (type == 2) {
            String url = "https://www.site.example/privacys.html";
            ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", url).navigation();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Uses the paint's link color and drops the underline.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

}
