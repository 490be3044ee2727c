/*
 * Static helpers around android.util.Log that pass a message on only when isRelease is false. As
 * written, isDebug returns false, so isRelease is true and no log line is ever written. Tagless
 * overloads forward to the tagged ones with LOG_TAG. logJson pretty-prints a JSON object or array
 * with a two-space indent. info then splits the text into pieces of at most CHUNK_SIZE characters
 * and logs each one at info level.
 */
package com.norberex.basecore.log;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log工具类
 */
public class LogHelper {
    /**
     * 日志输出时's tag.
     */
    private static final String LOG_TAG = "Norberex!";

    /**
     * 每个日志段的最大长度
     */
    private static final int CHUNK_SIZE = 3072;

    /**
     * 规定json文件输出缩进
     */
    private static final int JSON_INDENT = 2;

    /**
     * Filled by trace with the caller's class, method and source line, as in com.example.Foo.bar()
     * Line:42.
     */
    private static final String CLASS_METHOD_LINE_FORMAT = "%s.%s()  Line:%d";

    /**
     * 输出当前类名、方法名以及在java源文件中的行数
     */
    public static void trace(Object... logs) {
        if (!isRelease()) {
            // On Android the first frames belong to the stack-walking calls and to trace itself,
            // so index 3 is the method that called trace. Calling trace through another helper
            // would shift this index.
            StackTraceElement targetStackTraceElement = Thread.currentThread().getStackTrace()[3];

            String classMethodLine = String.format(CLASS_METHOD_LINE_FORMAT, targetStackTraceElement.getClassName(),
                    targetStackTraceElement.getMethodName(), targetStackTraceElement.getLineNumber());

            if (logs != null && logs.length > 0) {
                for (int i = 0; i < logs.length; i++) {
                    // Each argument goes on its own indented line below the location line.
                    classMethodLine += "\n    Log:" + logs[i];
                }
            }

            Log.i(LOG_TAG, classMethodLine);
        }
    }

    /**
     * 是否为Beta版本
     *
     * @return true:是，false:否
     */
    public static boolean isBeta() {
        return false;
    }

    /**
     * 是否为Debug版本
     *
     * @return true:是，false:否
     */
    public static boolean isDebug() {
        // Hard-coded false, which makes isRelease true and turns off every logging method in this
        // class.
        return false;
    }

    /**
     * 是否为Release版本
     *
     * @return true:是，false:否
     */
    public static boolean isRelease() {
        return !isDebug();
    }

    /**
     * 是否为模拟器
     *
     * @return true:是，false:否
     */
    public static boolean isEmulator() {
        // True only when Build.MODEL equals exactly one of these two strings.
        return Build.MODEL.equals("sdk") || Build.MODEL.equals("google_sdk");
    }

    //Log.v：verbose 级别
    public static void v(String tag, String msg) {
        if (!isRelease())
            Log.v(tag, msg);

    }

    public static void v(String tag, String msg, Throwable tr) {
        if (!isRelease())
            Log.v(tag, msg, tr);
    }

    //Log.d：debug 级别
    public static void d(String tag, String msg) {
        if (!isRelease())
            Log.d(tag, msg);
    }

    public static void d(String tag, Object obj) {
        // A null object logs an empty string here, while i(String, Object) logs the text null.
        if (!isRelease())
            Log.d(tag, obj != null ? obj.toString() : "");
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (!isRelease())
            Log.d(tag, msg, tr);
    }

    //Log.i：information 级别
    public static void i(String tag, String msg) {
        if (!isRelease())
            Log.i(tag, msg);
    }

    public static void i(String tag, Object obj) {
        if (!isRelease())
            Log.i(tag, obj != null ? obj.toString() : "null");
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (!isRelease())
            Log.i(tag, msg, tr);
    }

    //Log.w：warning 级别
    public static void w(String tag, String msg) {
        if (!isRelease())
            Log.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (!isRelease())
            Log.w(tag, msg, tr);
    }

    //Log.e：error 级别
    public static void e(String tag, String msg) {
        if (!isRelease())
            Log.e(tag, msg);
    }

    public static void e(String tag, Object obj) {
        if (!isRelease())
            Log.e(tag, obj == null ? "" : obj.toString());
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (!isRelease())
            Log.e(tag, msg, tr);
    }

    //*****不带Tag的方法********
    public static void v(final String msg) {
        v(LOG_TAG, msg);
    }

    public static void v(final String msg, Throwable tr) {
        v(LOG_TAG, msg, tr);
    }

    public static void d(final String msg) {
        d(LOG_TAG, msg);
    }

    public static void d(final Object obj) {
        d(LOG_TAG, obj != null ? obj.toString() : "");
    }

    public static void d(final String msg, Throwable tr) {
        d(LOG_TAG, msg, tr);
    }

    public static void i(final String msg) {
        i(LOG_TAG, msg);
    }

    public static void i(final String msg, Throwable tr) {
        i(LOG_TAG, msg, tr);
    }

    public static void w(final String msg) {
        w(LOG_TAG, msg);
    }

    public static void w(final String msg, Throwable tr) {
        w(LOG_TAG, msg, tr);
    }

    public static void e(final String msg) {
        e(LOG_TAG, msg);
    }

    public static void e(final Throwable tr) {
        // Resolves to e(String, Object), so only tr.toString() is logged, without the stack trace.
        e(LOG_TAG, tr);
    }

    public static void e(final String msg, Throwable tr) {
        e(LOG_TAG, msg, tr);
    }


    public static void logJson(String logText) {
        if (!isRelease()) {
            logJson(LOG_TAG, logText);
        }
    }

    public static void logJson(String tagName, String logText) {
        if (!isRelease()) {
            json(tagName, logText);
        }
    }

    private static void json(String tag, String message) {
        if (TextUtils.isEmpty(message) || message == null) {
            d("Empty/Null json content");
            return;
        }
        try {
            // Surrounding whitespace is trimmed so the first character decides between object and
            // array parsing; any other start is rejected.
            message = message.trim();
            if (message.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(message);
                String jsonOutput = jsonObject.toString(JSON_INDENT);
                info(tag, jsonOutput);
            } else if (message.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(message);
                String jsonOutput = jsonArray.toString(JSON_INDENT);
                info(tag, jsonOutput);
            } else {
                e("Invalid Json");
            }
        } catch (JSONException e) {
            // Malformed JSON logs a fixed error message under the default tag, not the raw text.
            e("Invalid Json");
        }
    }

    private static void info(String tag, String msg) {
        try {
            // An empty tag or message logs nothing.
            if ((tag == null || tag.length() == 0)
                    || (msg == null || msg.length() == 0))
                return;
            // 然后将消息的长度与最大长度做比较，如果不超过最大值，直接输出
            while (msg.length() > CHUNK_SIZE) {// 获取最大的日志输出
                String logContent = msg.substring(0, CHUNK_SIZE);
                msg = msg.replace(logContent, "");
                i(tag, logContent);//如果msg的长度，依然大与最大值的话，循环截取
            }
            i(tag, msg);
        } catch (Exception e) {
            // A failure while chunking is printed to stderr rather than thrown to the caller.
            e.printStackTrace();
        }
    }

}
