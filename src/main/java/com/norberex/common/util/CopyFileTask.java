/*
 * Copies a file into the camera folder of external storage on a background thread, then asks the
 * media scanner to index it and shows a toast with the outcome. copyFile(Context, ...) stores the
 * context, source path and file name in static fields and starts a thread running
 * saveFileRunnable. That runnable reads those fields, does the byte copy, sets mSaveMessage and
 * posts to messageHandler for the toast. All calls share these statics, so the context must be set
 * before the two-argument copyFile broadcasts through it.
 */
package com.norberex.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CopyFileTask {
    private static Context context;
    private static String filePath;
    private static String fileName;

    /**
     * 复制单个文件
     */
    public static void copyFile(Context context, String oldPath, String fileName) {
        CopyFileTask.context = context;
        CopyFileTask.filePath = oldPath;
        CopyFileTask.fileName = fileName;
        new Thread(saveFileRunnable).start();
    }

    private final static String TAG = "CopyFileTask";
    private static String mSaveMessage = "保存失败";

    @SuppressLint("HandlerLeak")
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, mSaveMessage);
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 后台保存图片到本地
     */
    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                copyFile(filePath, fileName);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The message is sent on success and on failure alike; an exception other than
            // IOException leaves mSaveMessage as it was.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };

    public static void copyFile(String src, String fileName) throws IOException {
        FileInputStream into = new FileInputStream(src);
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);  //目标输出
        FileOutputStream out = new FileOutputStream(file);
        // Copies in 1024-byte chunks. read returns -1 at end of file, and i holds how many bytes
        // of the buffer to write.
        byte[] buffer = new byte[1024];
        int i = 0;
        while ((i = into.read(buffer)) != -1) {
            out.write(buffer, 0, i);
        }
        out.close();
        into.close();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);//通知图库刷新
    }
}
