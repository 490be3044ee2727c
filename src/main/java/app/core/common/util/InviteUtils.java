/*
 * Holds a static helper that shows a fixed short toast and keeps no state.
 */
package app.core.common.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 邀请码相关提示
 */
public class InviteUtils {

    /** 邀请码确认成功后的提示 */
    public static void showInviteSuccess() {
        ToastUtils.showShort("邀请码填写成功");
    }
}
