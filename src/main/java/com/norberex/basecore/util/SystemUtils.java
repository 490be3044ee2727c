package com.norberex.basecore.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import app.util.ScreenUtils;

/**
 * Screen and system helpers under the name the modules use: those of {@link ScreenUtils}, and
 * whether the app is in front.
 */
public class SystemUtils extends ScreenUtils {

    /**
     * Whether the given package's task is the one in front.
     */
    public static boolean isTopActivity(String packageName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && packageName.equals(tasks.get(0).topActivity.getPackageName());
    }
}
