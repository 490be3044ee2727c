/* Stand-in for the JVerification SDK: the answer to a token request or a sign-in (code, token or message, operator). */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
