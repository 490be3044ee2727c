/*
 * Checks and requests the permission to draw windows over other apps, choosing an API by
 * Build.VERSION.SDK_INT. canDrawOverlays treats releases before KitKat as always allowed, reads
 * the app-op through reflection up to Lollipop MR1, uses Settings.canDrawOverlays on M to N MR1,
 * and asks AppOpsManager directly from O on. requestOverlayPermission opens the system settings
 * screen on M and later, and its result comes back to the activity under the given request code.
 */
package app.common.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 悬浮窗权限
 */
public class OverlayPermissionUtils {

    /**
     * 判断是否有悬浮框权限
     *
     * @param context 上下文
     * @return 是否有悬浮框权限
     */
    public static boolean canDrawOverlays(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.KITKAT) { //4.4 以下不用去管权限问题
            return true;
        } else if (sdkInt < Build.VERSION_CODES.M) { //4.4-6.0 悬浮窗权限 AppOpsManager.MODE_ALLOWED
            try {
                // Reflection reaches Context.APP_OPS_SERVICE and AppOpsManager.checkOp(int, int,
                // String). Any exception along the way, from a missing member to a failure inside
                // the invoked method, lands in the catch and reports false.
                Class cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                String serviceName = (String) obj;
                obj = cls.getMethod("getSystemService", String.class).invoke(context, serviceName);
                cls = Class.forName("android.app.AppOpsManager");
                Field declaredField2 = cls.getDeclaredField("MODE_ALLOWED");
                declaredField2.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                final int OP_SYSTEM_ALERT_WINDOW = 24;
                int uid = Binder.getCallingUid();
                // The op mode is compared with the MODE_ALLOWED value read at run time, so every
                // other mode counts as not allowed.
                int result = (int) checkOp.invoke(obj, OP_SYSTEM_ALERT_WINDOW, uid, context.getPackageName());
                return result == declaredField2.getInt(cls);
            } catch (Exception e) {
                return false;
            }
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            // checkOpNoThrow returns a mode instead of throwing when the op is denied, and only
            // MODE_ALLOWED counts as granted. The branch after this one, M through N MR1, uses
            // Settings.canDrawOverlays.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                return false;
            }
            int uid = Process.myUid();
            String pkg = context.getPackageName();
            int result = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, uid, pkg);
            return result == AppOpsManager.MODE_ALLOWED;
        } else {
            //6.0-8.0
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * 申请悬浮框权限
     *
     * @param context 上下文
     * @param code    请求码
     */
    public static void requestOverlayPermission(Activity context, int code) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On O and later the settings screen opens without a package URI, and on M to N MR1 a
        // package: data URI is attached. Below M no intent is started and the call does nothing.
        if (sdkInt >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            context.startActivityForResult(intent, code);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:com.example.app"));
            context.startActivityForResult(intent, code);
        }
    }
}
