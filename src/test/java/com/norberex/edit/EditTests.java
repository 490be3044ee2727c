package com.norberex.edit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.AppTestSupport;
import com.norberex.basecore.util.SpUtils;
import com.norberex.circle.fragment.circleList.AllCircleListFragment;
import com.norberex.common.qcloud.QCloudApiRepository;
import com.norberex.edit.dialogfragment.TopicSelectorBottomSheetDialog;
import com.norberex.login.activity.PhoneLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.Backend;

/** Setup shared by the publishing tests: a user signed up through the login screen, server data, pictures. */
public final class EditTests {
    private EditTests() {
    }

    /** A new user, signed up and in with the code the server sends to a new number; returns its uid. */
    public static String signUp(Backend backend) {
        String phone = String.format("139%08d", System.nanoTime() / 1000 % 100000000);
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)).setup().get();
        login.form.phoneEt.setText(phone);
        AppTestSupport.touch(login.form.getCodeTv);
        AppTestSupport.await(() -> !codes(backend, phone).isEmpty());
        login.form.codeEt.setText(codes(backend, phone).get(0).get("code").getAsString());
        AppTestSupport.touch(login.form.agreementCb);
        AppTestSupport.touch(login.form.codeLoginBtn);
        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", 0) == 1);
        // A new account goes on to choose its interests; that screen is not the test's.
        AppTestSupport.await(() -> shadowOf(login).getNextStartedActivity() != null);
        return SpUtils.getInstance().getString("user_uid");
    }

    private static List<JsonObject> codes(Backend backend, String phone) {
        return backend.store.find("captchas", c -> c.has("mobile") && phone.equals(c.get("mobile").getAsString())
                && !c.get("used").getAsBoolean());
    }

    /** A topic (group) the server offers, and a category for the topic picker to list it under. */
    public static JsonObject topic(Backend backend, String name) {
        if (backend.store.table("topics").isEmpty()) {
            JsonObject category = new JsonObject();
            category.addProperty("name", "全部");
            backend.store.insert("topics", category);
        }
        JsonObject group = new JsonObject();
        group.addProperty("name", name);
        group.addProperty("gid", name);
        backend.store.insert("groups", group);
        group.addProperty("gid", group.get("id").getAsString());
        return group;
    }

    /** Picks a topic as a user does, in the topic sheet that the editor's button opened: its row is tapped. */
    public static void pickTopic(AppCompatActivity editor, String name) {
        AllCircleListFragment[] list = new AllCircleListFragment[1];
        AppTestSupport.await(() -> (list[0] = topicList(editor)) != null && list[0].binding.rvBaseList.getChildCount() > 0);
        for (int i = 0; i < list[0].mAdapter.getData().size(); i++) {
            if (name.equals(list[0].mAdapter.getData().get(i).getName())) {
                tap(list[0].binding.rvBaseList, i);
                return;
            }
        }
        throw new AssertionError("no topic " + name);
    }

    private static AllCircleListFragment topicList(AppCompatActivity editor) {
        for (Fragment sheet : editor.getSupportFragmentManager().getFragments()) {
            if (sheet instanceof TopicSelectorBottomSheetDialog) {
                for (Fragment all : sheet.getChildFragmentManager().getFragments()) {
                    for (Fragment list : all.getChildFragmentManager().getFragments()) {
                        if (list instanceof AllCircleListFragment) {
                            return (AllCircleListFragment) list;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** A finger's tap on a list's row: down and up in its middle, handed to the list as the screen hands it. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.step();
    }

    /** A picture file in the app's cache, as the gallery would return it. */
    public static LocalMedia picture(String name, int color) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalMedia media = new LocalMedia(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        media.setWidth(40);
        media.setHeight(30);
        media.setSize(file.length());
        media.setFileName(file.getName());
        return media;
    }

    /** The screen a route opens from a plain activity, once the router (and its interceptors) let it through. */
    public static <T extends Activity> T open(Postcard route) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        route.navigation(host);
        Activity[] next = new Activity[1];
        AppTestSupport.await(() -> (next[0] = AppTestSupport.next(host)) != null);
        @SuppressWarnings("unchecked") T screen = (T) next[0];
        return screen;
    }

    /** The upload service is kept process-wide: made again, for this test's server. */
    public static void freshUploads() {
        QCloudApiRepository.getInstance().mQCloudApiService = null;
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The latest toast's text (utilcode's toasts carry it in their own view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** The result an activity got for the request it started last. */
    public static Intent lastStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivityForResult() == null ? null
                : shadowOf(activity).peekNextStartedActivityForResult().intent;
    }
}
