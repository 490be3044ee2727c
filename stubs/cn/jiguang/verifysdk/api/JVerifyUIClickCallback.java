/* Stand-in for the JVerification SDK: a click on a view the app adds to the sign-in page. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
