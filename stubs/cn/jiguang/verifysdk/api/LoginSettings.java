/* Stand-in for the JVerification SDK: options of one sign-in. */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish = true;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
