/* Stand-in for the JPush SDK: the result of a push service command. */
package cn.jpush.android.api;

public class CmdMessage {
}
