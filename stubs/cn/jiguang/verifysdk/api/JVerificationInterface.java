/*
 * Stand-in for the JVerification SDK (carrier one-tap sign-in; a sign-in service, not rebuilt).
 * One-tap sign-in is not available here: checkVerifyEnable answers false, and a token request or
 * a sign-in answers CODE_NOT_AVAILABLE with no token, so the app's other sign-in ways serve.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_NOT_AVAILABLE = 2016;
    static final String NOT_AVAILABLE = "当前网络环境不支持认证";

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null);
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null);
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public static void dismissLoginAuthActivity() {
    }
}
