package com.norberex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.login.R;
import com.norberex.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start under its host (a runner, not a test): the backend stand-in, the real Application,
 * SplashActivity launched as Android launches it and let go on; then, given -Droute=<ARouter path>
 * and -Dextras=key=value,..., that route opened through ARouter. Prints the screen showing and its
 * visible texts, and saves a screenshot under target/screens/. The app runs on a screen of the screenshot's
 * size (1080x1920 px) from its start, so that views which keep a size they measured (JudgeNestedScrollView's
 * list) show the size they would have there, not the one of Robolectric's default 320x470 screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws IOException {
        AppTestSupport.backend();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        current = goOn(current, 80);
        if (current instanceof SplashActivity) {
            // The intro video loops until the user taps skip.
            System.out.println("[launcher] tap skip");
            AppTestSupport.touch(current.findViewById(R.id.skip_tv));
            current = goOn(current, 40);
        }
        show(current);

        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            Bundle extras = new Bundle();
            for (String pair : System.getProperty("extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    extras.putString(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            Object target = ARouter.getInstance().build(route).with(extras).navigation(current);
            if (target instanceof Fragment) {
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                FrameLayout box = new FrameLayout(host);
                box.setId(View.generateViewId());
                host.setContentView(box);
                host.getSupportFragmentManager().beginTransaction().add(box.getId(), (Fragment) target).commitNow();
                current = host;
            }
            current = goOn(current, 60);
            show(current);
        }
    }

    /** Lets the screen run for steps * 50 ms of its clock, following each screen it starts. */
    private static Activity goOn(Activity current, int steps) {
        for (int i = 0; i < steps; i++) {
            AppTestSupport.step();
            Activity next = shadowOf(current).peekNextStartedActivity() == null ? null : AppTestSupport.next(current);
            if (next != null) {
                System.out.println("[launcher] " + current.getClass().getName() + " -> " + next.getClass().getName());
                current = next;
            }
        }
        return current;
    }

    private static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[launcher] showing " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n[launcher] texts:" + texts);
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launcher] screenshot " + png.getPath());
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
