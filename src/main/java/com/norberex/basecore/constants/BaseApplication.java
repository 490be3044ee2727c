package com.norberex.basecore.constants;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.core.content.ContextCompat;

import com.norberex.app.BuildConfig;
import com.norberex.basecore.R;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;

import java.lang.reflect.Method;

import app.activity.stack.ActivityStack;
import app.context.AppContext;

/**
 * The app's Application: sets up the context, the HTTP client on the stored base URL, the router
 * with the route tables of the modules, the image placeholders, and keeps the stack of open
 * activities.
 */
public class BaseApplication extends Application {

    /**
     * Modules whose route tables (ARouter$$Root$$m, $$Providers$$m, $$Interceptors$$m) are
     * registered at start, as arouter-register does on a Gradle build; arouterapi is the router's own.
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app", "common", "login", "home", "my", "shop",
            "circle", "review", "edit", "news", "live"};

    private static BaseApplication instance;

    private final ActivityStack activityStack = new ActivityStack();

    private int startedActivities;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
        String baseUrl = SpUtils.getInstance().getString("key_preferences_base_url", "");
        initHttpClient(TextUtils.isEmpty(baseUrl) ? BuildConfig.BaseUrl : baseUrl);
        // The stored session (visitor or account) goes on the requests from the start.
        RetrofitManager.getInstance().addHeader("accesstoken", SpUtils.getInstance().getString("accesstoken", null));
        initRouter();
        ImageLoaderHelper.setPlaceholderColor(ContextCompat.getColor(this, R.color.c24_1));
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    /**
     * Builds the HTTP client on this base URL; services created afterwards go there.
     */
    public void initHttpClient(String url) {
        RetrofitManager.getInstance().init(url);
    }

    /**
     * The stack of open activities.
     */
    public ActivityStack getAppComponent() {
        return activityStack;
    }

    /**
     * Called when the first activity starts (true) and when the last one stops (false).
     */
    public void onForegroundChanged(boolean action) {
    }

    private void initRouter() {
        if (LogHelper.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                for (String table : new String[]{"Root", "Providers", "Interceptors"}) {
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                    try {
                        Class.forName(name);
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            LogHelper.e("BaseApplication", "route tables not registered", e);
        }
        ARouter.init(this);
    }

    private class ActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.push(activity);
            activityStack.setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0) {
                onForegroundChanged(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityStack.setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0) {
                onForegroundChanged(false);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    }
}
