/*
 * Clears the system clipboard through the application context, and reads the first clip item's
 * text through a context the caller passes in.
 */
package app.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.context.AppContext;

/**
 * 剪切板工具
 */
public class ClipboardUtils {

    // 清空剪切板
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // Puts the current clip back, then overwrites it with an empty plain-text clip;
                // any exception is printed and swallowed.
                ClipData oldClip = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(oldClip);
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getClipboardText(Context context){
        ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(cmb != null){
            ClipData data = cmb.getPrimaryClip();
            // Only item 0 is read; a missing service, clip, item or text yields "".
            if(data != null && data.getItemCount() > 0){
                ClipData.Item item = data.getItemAt(0);
                if(item != null && item.getText() != null){
                    return item.getText().toString();
                }
            }
        }
        return "";
    }
}
