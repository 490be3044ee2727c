/*
 * Collects static Android helpers for display measurement, unit conversion, device and package
 * queries, theme names, version comparison and clearing WebView data-directory lock files. The dp
 * and px conversions share one static density. It starts at 0, the first conversion fills it, and
 * initScreen can refresh it. Navigation-bar height comes from the gap between the real display
 * height and the usable height, with isXiaomi and hasNavigationBar deciding whether that gap is
 * returned. clearWebViewLock builds candidate lock paths from the current process name and hands
 * one existing file to deleteLockFile, which calls ensureFile to recreate the file if it was
 * deleted.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

import app.context.AppContext;
import app.feature.FeatureSwitch;
import com.norberex.basecore.util.SpUtils;

public class ScreenUtils {

    /**
     * Shared by every dp/px conversion here; 0 means not read yet, so the first conversion loads
     * it from the application resources or from the passed context.
     */
    public static float density = 0;
    /**
     * Set once isLongScreen has measured the display; after that, that method returns the cached
     * longScreen value without querying again.
     */
    public static volatile boolean screenChecked = false;
    /**
     * Cached result of isLongScreen; stays false below Lollipop or when no window service is
     * available.
     */
    public static volatile boolean longScreen = false;

    /**
     * Compares the build manufacturer case-insensitively; getNavigationBarHeight uses it to choose
     * its branch.
     */
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Null, empty and whitespace-only strings all count as blank, so " \t" returns true while " a"
     * returns false.
     */
    public static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }
        final int n = string.length();
        for (int i = 0; i < n; ++i) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any failure, such as no app handling the market scheme, is caught and printed, so the caller
     * gets no signal that nothing opened.
     */
    public static void openMarket(Activity context, String pkgName){
        try {
            String url = "market://details?id=" + pkgName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating; with density 3.0, 100 px gives 33.83 and
     * returns 33.
     */
    public static int pxToDp(float px) {
        if(density==0) {
            density = AppContext.getAppContext().getResources().getDisplayMetrics().density;
        }
        return (int) ((px / density) + 0.5f);
    }

    /**
     * The given context is used only while density is still 0; after that the cached value wins,
     * even for a different context.
     */
    public static int pxToDpWithContext(Context context, float px) {
        if(density==0) {
            Resources r = context.getResources();
            density = r.getDisplayMetrics().density;
        }
        return (int) (px / density + 0.5f);
    }

    /**
     * Probes the lock with tryLock. If this process can take the lock, it releases it and leaves
     * the file in place. If tryLock returns null because the lock is held elsewhere, it deletes
     * the file. On any exception it also deletes an existing file. Whether a deletion happened is
     * passed to ensureFile, so an empty file of the same name exists again afterwards.
     */
    @TargetApi(28)
    public static void deleteLockFile(File file) {
        FileChannel lockFileChannel = null;
        boolean deleted = false;

        try {
            lockFileChannel = new RandomAccessFile(file, "rw").getChannel();
            FileLock tryLock = lockFileChannel.tryLock();
            if (tryLock != null) {
                tryLock.close();
            } else {
                deleted = file.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            if (file.exists()) {
                deleted = file.delete();
            }
        }

        ensureFile(file, deleted);
    }

    /**
     * Scales the existing alpha rather than replacing it: an opaque color with ratio 0.5 gets
     * alpha (int)(255 × 0.5) = 127, and RGB is unchanged.
     */
    public static int withAlpha(int color, float ratio) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        return Color.argb((int) (a * ratio), r, g, b);
    }

    /**
     * Compares dot-separated numeric parts left to right and returns -1, 0 or 1. An empty or null
     * input on either side yields 0. A non-numeric part makes Integer.parseInt throw
     * NumberFormatException to the caller.
     */
    public static int compareVersions(String ver1, String ver2) {
        if(TextUtils.isEmpty(ver1) || TextUtils.isEmpty(ver2)){
            return 0;
        }
        ver1 = ver1.trim();
        ver2 = ver2.trim();

        // Versions that are equal as text, ignoring case and surrounding whitespace, return 0
        // before any parsing.
        if(ver1.equalsIgnoreCase(ver2)){
            return 0;
        }

        String []arr1 = ver1.split("\\.");
        String []arr2 = ver2.split("\\.");

        int result = 0;
        int len = Math.min(arr1.length, arr2.length);
        int i=0;
        for(; i<len; i++) {
            // Parts compare as integers, so "1.10" beats "1.9" because 10 - 9 is positive.
            result = Integer.parseInt(arr1[i]) - Integer.parseInt(arr2[i]);
            if(result != 0) {
                return result > 0 ? 1 : -1;
            }
        }

        for(int j=i;j<arr1.length;j++){
            if(Integer.parseInt(arr1[j])>0) {
                return 1;
            }
        }

        for(int j=i;j<arr2.length;j++){
            if(Integer.parseInt(arr2[j])>0) {
                return -1;
            }
        }

        return 0;
    }

    /**
     * Creates the file only when the caller reports it was deleted and it is still absent;
     * failures are printed, not thrown.
     */
    public static void ensureFile(File file, boolean deleted) {
        try {
            if (deleted) {
                if(!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rounding as pxToDp in the other direction: with density 2.75, 16 dp becomes 44.0 + 0.5
     * and truncates to 44.
     */
    public static int dpToPx(float dp) {
        if(density==0) {
            density = AppContext.getAppContext().getResources().getDisplayMetrics().density;
        }
        return (int) (dp * density + 0.5f);
    }

    /**
     * Reads the screen density once, for the conversions below.
     */
    public static void initScreen() {
        // Overwrites density unconditionally, unlike the conversions, so it replaces any value
        // cached earlier.
        density = AppContext.getAppContext().getResources().getDisplayMetrics().density;
    }

    /**
     * A size in pixels rounded to whole pixels.
     */
    public static int toPixelSize(float px) {
        // Rounds half up for non-negative values: 10.5 becomes 11 and 10.4 becomes 10.
        return (int) (px + 0.5f);
    }

    /**
     * Pixels to scaled pixels (text size).
     */
    public static float pxToSp(float px) {
        // Reads scaledDensity on every call instead of caching it in density, and the result is
        // not rounded.
        return px / AppContext.getAppContext().getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Square banners: as high as the screen is wide.
     */
    public static int getBannerHeight() {
        return getScreenWidth();
    }

    /**
     * A large or bigger screen counts as a pad.
     */
    public static boolean isPad() {
        // Masks out the size bits of screenLayout and accepts LARGE and XLARGE, the two highest
        // size constants.
        return (AppContext.getAppContext().getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Opens the system settings page of the given app.
     */
    public static void openAppSettings(Activity activity, String pkgName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + pkgName));
        // Unlike openMarket, this does not catch the exception thrown when no activity handles the
        // intent.
        activity.startActivity(intent);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        if(density==0) {
            Resources r = context.getResources();
            density = r.getDisplayMetrics().density;
        }
        return (int) (dp * density + 0.5f);
    }

    public static String getThemeColorName() {
        return isLightTheme() ? "white" : "black";
    }

    public static String getThemeStyleName() {
        return isLightTheme() ? "light" : "dark";
    }

    public static String getAppVersionName() {
        return getVersionName(AppContext.getAppContext().getPackageName());
    }

    public static String getVersionName(String pkgName) {
        if (isBlank(pkgName)) {
            return null;
        }
        try {
            // Flags 0 requests basic package info, which includes versionName; an unknown package
            // prints the exception and returns null.
            PackageInfo info = AppContext.getAppContext().getPackageManager().getPackageInfo(pkgName, 0);
            return info != null ? info.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static DisplayMetrics getSystemDisplayMetrics() {
        // Uses system-wide resources rather than an app or activity context, so getScreenHeight
        // and getScreenWidth need no context.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static String getThemeStyleLabel() {
        return isLightTheme() ? "light" : "dark";
    }

    public static String getProcessCmdline(int id) {
        String cmdline = null;
        BufferedReader reader = null;
        try {
            // The kernel file separates arguments with NUL bytes, so readLine returns the whole
            // command line as one line. trim then strips trailing NULs, because they sort below
            // the space character. Null is returned when the file cannot be read.
            reader = new BufferedReader(new FileReader("/proc/" + id + "/cmdline"));
            String line = reader.readLine();
            cmdline = line;
            if (!TextUtils.isEmpty(line)) {
                cmdline = line.trim();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return cmdline;
    }

    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }

        // Scans the running app processes for the one whose pid matches this process, returning
        // null if none matches.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) return process.processName;
        }

        return null;
    }

    public static int getScreenHeight() {
        return getSystemDisplayMetrics().heightPixels;
    }

    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Adds the navigation bar height to the window's usable height to approximate the full
        // physical height.
        return dm.heightPixels + getNavigationBarHeight(activity);
    }

    public static int getScreenWidth() {
        return getSystemDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth(Context context) {
        if(context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        // A null context returns 0; otherwise this is the default display's width in pixels as
        // reported by Display.getWidth.
        return d.getWidth();
    }

    public static float getStatusBarHeight(Activity activity) {
        // Looks up the platform dimension by name in the android package; an id of 0 means the
        // resource is absent, and the height is reported as 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimension(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        int realHeight = 0;
        try {
            // getRealMetrics is invoked reflectively; on failure realHeight stays 0, and that 0 is
            // what gets returned.
            Class windowManagerClass = Class.forName("android.view.Display");
            Method getRealMetrics = windowManagerClass.getMethod("getRealMetrics", DisplayMetrics.class);
            getRealMetrics.invoke(display, realDisplayMetrics);
            // The gap between full and usable height is taken as the bar height, for example 2400
            // − 2280 = 120 px.
            realHeight = realDisplayMetrics.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When isXiaomi holds, the measured gap is returned whether or not the force_fsg_nav_bar
        // setting is on. Elsewhere hasNavigationBar must confirm a bar, and it casts the context
        // to Activity, so a non-activity context fails there.
        if (isXiaomi()) {
            if (hasForceFsgNavBar(context)) {
                return realHeight;
            }
        } else if (!hasNavigationBar(context)) {
            return 0;
        }
        return realHeight;
    }

    public static void clearWebViewLock(Context context) {
        // WebView data-directory suffixes exist only from Android P (API 28), so earlier versions
        // return at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        try {

            // A set drops duplicate paths, but its iteration order is unspecified, so when several
            // candidates exist, the loop does not follow insertion order.
            Set<String> pathLocks = new HashSet<String>();
            String dataDirPath = context.getDataDir().getAbsolutePath();
            String processName = ScreenUtils.getCurrentProcessName(context);
            // A null process name also lands here, because it never equals the package name; it is
            // then replaced by the package name.
            if (!TextUtils.equals(context.getPackageName(), processName)) {

                //non-main process, set directory suffix
                processName = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
                // Gives this process its own WebView data directory. The platform requires this
                // before the first WebView in the process, and a late call throws
                // IllegalStateException. The outer catch swallows that exception before any lock
                // path is added.
                WebView.setDataDirectorySuffix(processName);

                processName = "_" + processName;
                // For a process named "pkg:web" the candidate becomes
                // <dataDir>/app_webview_pkg:web/webview_data.lock.
                pathLocks.add(dataDirPath + "/app_webview" + processName + "/webview_data.lock");
                if (FeatureSwitch.isEnabled()) {
                    pathLocks.add(dataDirPath + "/app_hws_webview" + processName + "/webview_data.lock");
                }
            } else {

                processName = "_" + processName;
                // The main process checks both the unsuffixed default directory and the suffixed
                // one.
                pathLocks.add(dataDirPath + "/app_webview/webview_data.lock");
                pathLocks.add(dataDirPath + "/app_webview" + processName + "/webview_data.lock");
                if (FeatureSwitch.isEnabled()) {
                    pathLocks.add(dataDirPath + "/app_hws_webview/webview_data.lock");
                    pathLocks.add(dataDirPath + "/app_hws_webview" + processName + "/webview_data.lock");
                }
            }

            //handle only the first lock file that exists
            for (String pathLock : pathLocks) {
                File file = new File(pathLock);
                if (file.exists()) {
                    deleteLockFile(file);
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 17, a bar is assumed when the real display height differs from the usable height.
     * Before that, a bar is assumed only when the device has neither a permanent menu key nor a
     * hardware back key. Both branches cast the context to Activity.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
            Point realDisplaySize = new Point();
            Point displaySize = new Point();
            d.getSize(displaySize);
            d.getRealSize(realDisplaySize);
            hasNavigationBar = realDisplaySize.y != displaySize.y;
        }
        else {
            boolean menu = ViewConfiguration.get((Activity)context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            hasNavigationBar = !(menu || back);
        }
        return hasNavigationBar;
    }

    public static boolean isLongScreen(Context context) {
        if(screenChecked) {
            return longScreen;
        }
        screenChecked = true;

        longScreen = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if(manager != null) {
                Display display = manager.getDefaultDisplay();
                Point pt = new Point();
                display.getRealSize(pt);

                int width = pt.x;
                int height = pt.y;
                // Swaps so width is the longer side, making the ratio independent of orientation:
                // 1080 × 2340 gives about 2.17, which passes 1.97, while 1080 × 1920 gives about
                // 1.78.
                if(width < height){
                    int t = width;
                    width = height;
                    height = t;
                }
                float ratio = width / (float)height;
                if(ratio >= 1.97f ){
                    longScreen = true;
                }
            }
        }
        return longScreen;
    }

    public static boolean isLightTheme() {
        // The theme style is an int in shared preferences; a missing value defaults to 1, so light
        // is assumed until something else is stored.
        return SpUtils.getInstance().getInt("key_theme_style", 1) == 1;
    }

    public static boolean hasForceFsgNavBar(Context context) {
        // Reads the global setting with default 0, so an absent setting counts as off.
        return Settings.Global.getInt(context.getContentResolver(),
                "force_fsg_nav_bar", 0) != 0;
    }

    @SuppressLint("WrongConstant")
    public static boolean canHandleIntent(Context context, Intent intent){
        // True when at least one activity resolves the intent, which lets callers avoid the
        // exception startActivity would otherwise throw.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_ACTIVITIES).size() > 0;
    }
}
