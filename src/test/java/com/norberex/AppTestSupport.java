package com.norberex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.google.android.material.appbar.AppBarLayout;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import app.core.base.cache.CacheManager;
import backend.Backend;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Test support: a fresh backend stand-in for each test, with the app that Robolectric created
 * pointed at it through the base-URL preference (as the app's domain switch does); the main looper
 * run until a condition holds; the screen an activity started, launched as Android would.
 */
public final class AppTestSupport {
    private static Backend backend;
    private static BaseApplication backendApp;
    private static Dispatcher network;
    /** The screens next() started in this test, each with its controller. */
    private static final Map<Activity, ActivityController<?>> started = new HashMap<>();

    private AppTestSupport() {
    }

    /**
     * The backend stand-in of this test, with the app pointed at it: a new, empty one (the last one
     * stopped) for each test's Application.
     */
    public static synchronized Backend backend() {
        settleEarlierRoutes();
        if (backendApp != BaseApplication.getInstance()) {
            try {
                if (backend != null) {
                    backend.shutdown();
                }
                backend = Backend.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            backendApp = BaseApplication.getInstance();
        }
        SpUtils.getInstance().put("key_preferences_base_url", backend.url());
        BaseApplication.getInstance().initHttpClient(backend.url());
        network = ((OkHttpClient) RetrofitManager.getRetrofit().callFactory()).dispatcher();
        routeFromThisApp();
        return backend;
    }

    /**
     * Requests and routes that an earlier test started run on other threads (the HTTP client's,
     * ARouter's interceptor thread, RxJava's timers) and may post their answer or screen after that
     * test ended: let them finish now, stop the timers, and forget the screens they started.
     */
    private static void settleEarlierRoutes() {
        ThreadPoolExecutor routes = DefaultPoolExecutor.getInstance();
        long end = System.currentTimeMillis() + 5_000;
        for (int round = 0; round < 3; round++) {
            while ((routes.getActiveCount() > 0 || !routes.getQueue().isEmpty()
                    || (network != null && network.runningCallsCount() > 0)) && System.currentTimeMillis() < end) {
                Thread.yield();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the timers its screens left running (Robolectric destroys no screen at a test's end) stop here
        Schedulers.shutdown();
        Schedulers.start();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(BaseApplication.getInstance()).clearNextStartedActivities();
        // this test's app starts as a new process, with an empty memory cache (an earlier test's app settings
        // would open the home on their tab)
        CacheManager.getInstance().clear();
        started.clear();
        // nor do those screens hear this test's events (a sign-in here would refresh their feeds)
        try {
            Field events = EventBus.class.getDeclaredField("defaultInstance");
            events.setAccessible(true);
            events.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ARouter keeps the first test's application for navigation without a context; point it at
     * this test's, so that the screens it starts are seen by this test.
     */
    private static void routeFromThisApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, BaseApplication.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock, 50 ms a step) until the condition holds, for at most 20 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 20 s");
            }
            step();
        }
    }

    /** A key pressed and let go in a field's window, whose screen or dialog hands it to the focused view; then a second for what it starts. */
    public static void press(View field, int key) {
        field.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        field.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        for (int i = 0; i < 20; i++) {
            step();
        }
    }

    /** The values of a parameter in the first pages asked of a path, in order ("" where not sent); the server answers them as before. */
    public static List<String> asked(Backend backend, String path, String param) {
        List<String> values = new CopyOnWriteArrayList<>();
        Backend.Handler[] handler = new Backend.Handler[1];
        handler[0] = backend.on(path, call -> {
            if (call.intParam("pageNum", 1) == 1) {
                values.add(call.param(param, ""));
            }
            return handler[0].handle(call);
        });
        return values;
    }

    /** One step: the main looper's due tasks, 50 ms of its clock, a little real time for the network. */
    public static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A finger's tap in the middle of the view where it shows in its window: down and up handed to the
     * window's root, as the screen hands them, so it reaches whatever lies there (nothing, for a 0 px view).
     */
    public static void touch(View view) {
        touch(view, view.getHeight() / 2f);
    }

    /** A finger's tap on the view, in the middle across and the given px below its top, handed to the window's root as above. */
    public static void touch(View view, float fromTop) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + fromTop;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        step();
    }

    /**
     * A finger's drag on the window, from (x, fromY) to (x, toY), handed to the window's root as the screen
     * hands it; held still before it lifts, so that nothing flings on.
     */
    public static void drag(View window, float x, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            float y = fromY + (toY - fromY) * i / 20;
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, toY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, toY, 0));
        step();
    }

    /**
     * Finger drags up across the part of the list that shows, one after another, until the condition holds (60 drags
     * at most); with the list's last row on screen the finger waits, up to 2 s, for what the drag there asked before it
     * drags again.
     */
    public static void dragUpUntil(RecyclerView list, BooleanSupplier condition) {
        Rect shown = new Rect();
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            list.getGlobalVisibleRect(shown);
            drag(list.getRootView(), shown.centerX(), shown.bottom - 10, shown.top + 10);
            long end = System.currentTimeMillis() + 2_000;
            while (list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null
                    && !condition.getAsBoolean() && System.currentTimeMillis() < end) {
                step();
            }
        }
    }

    /** A finger drags the page up from the app bar's bottom until its header is fully collapsed. */
    public static void collapse(AppBarLayout bar) {
        drag(bar.getRootView(), bar.getWidth() / 2f, bar.getBottom() - 10, 0);
        await(() -> bar.getTop() == -bar.getTotalScrollRange());
    }

    /** The icon shows on the screen, with a size and an image, as a user sees it. */
    public static void assertShows(ImageView icon) {
        if (!icon.isShown() || icon.getWidth() == 0 || icon.getHeight() == 0 || icon.getDrawable() == null) {
            throw new AssertionError("the icon doesn't show");
        }
    }

    /**
     * The view shows whole (its full size on the screen, cut by no parent) and uncovered: no view of the page drawn
     * after it (a later sibling of it or of a parent, or one lifted above it) lies over it.
     */
    public static void assertWholeAndUncovered(View view) {
        Rect at = new Rect();
        if (!view.isShown() || view.getAlpha() <= 0 || !view.getGlobalVisibleRect(at)
                || at.width() != view.getWidth() || at.height() != view.getHeight()) {
            throw new AssertionError("the view doesn't show whole");
        }
        for (View child = view; child.getId() != android.R.id.content; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View other = parent.getChildAt(i);
                Rect its = new Rect();
                boolean after = other.getZ() > child.getZ() || other.getZ() == child.getZ() && i > parent.indexOfChild(child);
                if (after && other.isShown() && other.getGlobalVisibleRect(its) && Rect.intersects(at, its)) {
                    throw new AssertionError("the view is covered by " + other);
                }
            }
        }
    }

    /** The horizontal list's first count items, once laid out, all show whole and uncovered, each after the one before. */
    public static void assertSideBySide(RecyclerView list, int count) {
        await(() -> list.getAdapter().getItemCount() >= count && list.getChildCount() > 0 && !list.isLayoutRequested());
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(i);
            if (item == null || i > 0 && item.itemView.getLeft() < list.findViewHolderForAdapterPosition(i - 1).itemView.getRight()) {
                throw new AssertionError("item " + (i + 1) + " of " + count + " doesn't show after the one before");
            }
            assertWholeAndUncovered(item.itemView);
        }
    }

    /** In the horizontal list, the views of each of its first count items end before the next item begins: a gap shows between them. */
    public static void assertGapsBetween(RecyclerView list, int count) {
        for (int i = 1; i < count; i++) {
            ViewGroup item = (ViewGroup) list.findViewHolderForAdapterPosition(i - 1).itemView;
            int end = item.getLeft();
            for (int j = 0; j < item.getChildCount(); j++) {
                end = item.getChildAt(j).getVisibility() == View.GONE ? end : Math.max(end, item.getLeft() + item.getChildAt(j).getRight());
            }
            int next = list.findViewHolderForAdapterPosition(i).itemView.getLeft();
            if (end >= next) {
                throw new AssertionError("no gap between item " + i + " (its views end at x " + end + ") and item " + (i + 1) + " (at x " + next + ")");
            }
        }
    }

    /**
     * How many stars the rating bar draws filled, as the screen shows it (under the native graphics mode): the bar
     * drawn into a picture, the share of its drawn columns that hold a filled star's pixel (the placeholders' filled
     * stars are red or near black, their empty ones neither), times its stars.
     */
    public static float starsDrawn(RatingBar bar) {
        Bitmap picture = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(picture));
        int drawn = 0;
        int filled = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            boolean star = false;
            boolean full = false;
            for (int y = 0; y < picture.getHeight(); y++) {
                int pixel = picture.getPixel(x, y);
                star |= Color.alpha(pixel) == 255;
                full |= Color.alpha(pixel) == 255 && Color.green(pixel) <= 40 && Color.blue(pixel) <= 40;
            }
            drawn += star ? 1 : 0;
            filled += full ? 1 : 0;
        }
        return bar.getNumStars() * filled / (float) drawn;
    }

    /** A finger's tap on the words that show in the view (a button's word, a row's option); fails where none show them. */
    public static void touch(View in, String words) {
        View shown = shown(in, words);
        if (shown == null) {
            throw new AssertionError("no " + words + " shows");
        }
        touch(shown);
    }

    private static View shown(View view, String words) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Back from a screen that next() started, as a user goes back: paused, stopped and destroyed. */
    public static void back(Activity screen) {
        started.remove(screen).pause().stop().destroy();
        step();
    }

    /**
     * The activity that this one started (waited for up to 3 s: routes through ARouter's
     * interceptors start it from another thread), created and resumed; null if it started none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        long end = System.currentTimeMillis() + 3_000;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            step();
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            started.put(screen.get(), screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
