/*
 * Application subclass whose startup only runs the base setup and ignores foreground changes.
 */
package com.norberex.home;

import com.norberex.basecore.constants.BaseApplication;

public class HomeApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onForegroundChanged(boolean action) {

    }
}
