package com.norberex.common;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.share.ShareDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Small setup shared by common's tests: a signed-in user, a routed fragment, the latest toast. */
public final class CommonTests {
    private CommonTests() {
    }

    /** A user row in the stand-in, signed in on the app as the login screens do (token header, uid). */
    public static JsonObject signIn(Backend backend, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        backend.store.insert("users", user);
        user.addProperty("uid", user.get("id").getAsString());
        user.addProperty("token", "token-" + user.get("id").getAsString());
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("user_uid", user.get("uid").getAsString());
        RetrofitManager.getInstance().addHeader("accesstoken", user.get("token").getAsString());
        return user;
    }

    /** A plain dynamic, 湖边的落日, posted by a new signed-in user 发帖人; the stored row. */
    public static JsonObject postDynamic(Backend backend) {
        JsonObject post = new JsonObject();
        post.addProperty("uid", signIn(backend, "发帖人").get("uid").getAsString());
        post.addProperty("master_type", "1");
        post.addProperty("type", "1");
        post.addProperty("content", "湖边的落日");
        post.addProperty("status", "1");
        return backend.store.insert("dynamics", post);
    }

    /** A published article (master type 0, type 6) of the author, with the title; the stored row. */
    public static JsonObject article(Backend backend, JsonObject author, String title) {
        JsonObject work = new JsonObject();
        work.addProperty("uid", author.get("uid").getAsString());
        work.addProperty("master_type", "0");
        work.addProperty("type", "6");
        work.addProperty("title", title);
        work.addProperty("status", "1");
        return backend.store.insert("works", work);
    }

    /** The writer's comments 评论1 .. 评论n on the content, sent to the server's comment endpoint as the app sends them. */
    public static void comments(Backend backend, JsonObject writer, String contentId, int count) {
        OkHttpClient client = new OkHttpClient();
        for (int i = 1; i <= count; i++) {
            Request request = new Request.Builder().url(backend.url() + "content/publishcomment")
                    .header("accesstoken", writer.get("token").getAsString())
                    .post(new FormBody.Builder().add("id", contentId).add("content", "评论" + i).build()).build();
            try {
                client.newCall(request).execute().close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The fragment a route names, with the route's arguments, shown in a new activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T show(Postcard route) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        T fragment = (T) route.navigation(activity);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * ARouter keeps the first test's application for navigation without a context; point it at
     * this test's, so that the screens it starts are seen by this test.
     */
    public static void routeFromThisApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The screen that this one starts, once started (routes may pass ARouter's interceptors first). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextScreen(Activity from) {
        Activity[] next = new Activity[1];
        AppTestSupport.await(() -> (next[0] = AppTestSupport.next(from)) != null);
        return (T) next[0];
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in its own view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** The share sheet that shows on the screen, or null. */
    public static ShareDialog shareSheet(AppCompatActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShareDialog && fragment.isAdded()) {
                return (ShareDialog) fragment;
            }
        }
        return null;
    }

    /** Share (or more), shown whole and uncovered where the screen puts it, opens the share sheet; back, so shown, then closes the screen. */
    public static void sharesThenCloses(AppCompatActivity screen, ImageView share, ImageView back) {
        AppTestSupport.assertShows(share);
        AppTestSupport.assertWholeAndUncovered(share);
        AppTestSupport.touch(share);
        AppTestSupport.await(() -> shareSheet(screen) != null);
        shareSheet(screen).dismiss();
        AppTestSupport.assertShows(back);
        AppTestSupport.assertWholeAndUncovered(back);
        AppTestSupport.touch(back);
        if (!screen.isFinishing()) {
            throw new AssertionError("back didn't close the screen");
        }
    }
}
