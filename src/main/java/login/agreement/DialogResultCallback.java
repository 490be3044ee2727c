/*
 * Reports whether the user agreed, together with the dialog that asked.
 */
package login.agreement;

import com.norberex.common.dialog.CustomViewDialog;

/**
 * @desc 用户协议点击结果
 *
 */
public interface DialogResultCallback {

    void onDialogResult(boolean agree, CustomViewDialog dialog);
}
