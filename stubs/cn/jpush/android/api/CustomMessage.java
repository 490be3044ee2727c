/* Stand-in for the JPush SDK: a pushed custom message. */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
