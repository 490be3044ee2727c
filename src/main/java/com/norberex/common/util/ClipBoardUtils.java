/*
 * Reads the first item of the system clipboard as text, or clears the clipboard. Both paste
 * variants return an empty string, never null, when there is no clipboard service, no clip, no
 * items, or a first item without text. One variant uses the application context and the other uses
 * the caller's context. clear overwrites the primary clip with an empty plain-text clip.
 */
package com.norberex.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.norberex.basecore.core.ApplicationContext;

/**
 * 剪切板工具
 */
public class ClipBoardUtils {
    /**
     * 获取剪切板内容
     */
    public static String paste() {
        ClipboardManager clipboardManager = (ClipboardManager) ApplicationContext.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.getPrimaryClip() != null) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipboardManager.hasPrimaryClip() && clipData != null) {
                if (clipData.getItemCount() > 0) {
                    // 此处仅获取第一个内容
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null) {
                        String content = item.getText() == null ? "" : item.getText().toString();

                        if (!TextUtils.isEmpty(content)) {
                            return content;
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * 获取剪切板内容
     */
    public static String paste(Context mContext) {
        // The context comes from the caller, so mContext must be non-null; unlike the no-argument
        // paste, this variant does not check hasPrimaryClip.
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clicp = clipboardManager.getPrimaryClip();
            if (clicp != null && clicp.getItemCount() > 0) {
                ClipData.Item item = clicp.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
        }
        return "";
    }

    /**
     * 清空剪切板的内容
     */
    public static void clear() {
        ClipboardManager clipboardManager = (ClipboardManager) ApplicationContext.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                ClipData clipData = clipboardManager.getPrimaryClip();
                clipboardManager.setPrimaryClip(clipData);
                // An empty label and empty text replace whatever was there. Any exception from the
                // clipboard calls is printed and swallowed, so clear never throws.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
