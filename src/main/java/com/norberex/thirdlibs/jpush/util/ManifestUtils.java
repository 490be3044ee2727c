/*
 * Decides whether the app is in the foreground using the system ActivityManager. isForeground
 * finds the process whose name equals the package name and rejects it when its importance ranks
 * below visible. It then asks isBackground, which checks whether the top activity of the newest
 * task belongs to another package. The result is true only when both checks pass.
 */
package com.norberex.thirdlibs.jpush.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.norberex.base.log.Logger;

import java.util.List;

public class ManifestUtils {

    /**
     * 判断app是否处于后台
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the newest task is fetched, and an empty list counts as not in the background.
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
        if (!appProcesses.isEmpty()) {
            ComponentName cn = appProcesses.get(0).topActivity;
            if (!cn.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Logger.d("yms appProcess.importance", appProcess.importance + "");
                // Larger importance values mean less important, so any process ranked beyond
                // visible is treated as background.
                if (appProcess.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    Logger.d("yms Background App:", appProcess.processName);
                    return false;
                } else {
                    if (isBackground(context)) {
                        Logger.d("yms Background App:", appProcess.processName);
                        return false;
                    } else {
                        Logger.d("yms Foreground App:", appProcess.processName);
                        return true;
                    }
                }

            }
        }
        // Reached when no running process name equals the package name.
        return false;
    }
}
