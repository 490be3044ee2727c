/*
 * A Robolectric test that goes from the store page to its settings, then to the shared rename
 * page, saves a new name, and checks both the stores table and the store page's title. The local
 * signIn helper writes a user row, puts the token, uid and login flag into SpUtils, and adds the
 * token as a Retrofit header. started turns the last intent recorded on the application context
 * into a running activity, so each later screen is built from the intent the app really sent.
 */
package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.my.activity.ModifyNameActivity;
import com.norberex.shop.R;

import app.my.binding.ModifyNameBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The owner renames their store from its settings (/shop/StoreSettingActivity, touched in the store's
 * bar, then the shared rename page); the name is saved and the store page shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSettingActivityTest {

    /** On the app's 1080x1920 screen. */
    @Test
    public void savesTheStoreName() {
        Backend backend = AppTestSupport.backend();
        // Signing in comes before navigation, so the pages' requests carry the token and uid.
        String uid = signIn(backend);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/UserStoreActivity").withString("key_product_list_uid", uid).navigation(host);
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        UserStoreActivity store = AppTestSupport.next(host);
        // Before any rename, the store's name is expected to be formed from the owner's nickname
        // 小明.
        AppTestSupport.await(() -> "小明的小店".equals(store.viewBinding.tvStoreName.getText().toString()));

        // 设置 shows over the store's header, with the icon the app bar's listener gives it
        UserStoreActivityTest.showsIcon(store.viewBinding.tbRightImg, R.drawable.bt_setting_1_dark);
        AppTestSupport.touch(store.viewBinding.tbRightImg);
        // Settings and the rename page are started from the application context rather than from
        // the store activity, which is why started reads the application's shadow.
        StoreSettingActivity settings = started();
        AppTestSupport.touch(settings.viewBinding.tlStoreName, "店铺名称");
        ModifyNameActivity rename = started();
        ((ModifyNameBinding) rename.viewBinding).myEditName.setText("小明的数码铺");
        AppTestSupport.touch(rename.titleBar.toolbarRightText, "保存");

        // The store table is checked only after the rename page finishes, once saving has had its
        // turn.
        AppTestSupport.await(rename::isFinishing);
        // The row is found by shop_uid; get(0) assumes the save wrote or updated one row for this
        // owner.
        assertEquals("小明的数码铺", backend.store.find("stores", r -> uid.equals(r.get("shop_uid").getAsString())).get(0).get("shop_name").getAsString());
        // The store page from the start of the test is still alive and must show the new name
        // without being reopened.
        AppTestSupport.await(() -> "小明的数码铺".equals(store.viewBinding.tvStoreName.getText().toString()));
    }

    /** The screen the app last started through the router (from the application context). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T started() {
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class named in the intent's component is loaded by name, and the activity is
            // built with that same intent, so its extras reach it.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapping the checked exception lets the generic helper be called without a throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    private static String signIn(Backend backend) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "小明");
        user.addProperty("token", "token-store");
        String uid = backend.store.insert("users", user).get("id").getAsString();
        user.addProperty("uid", uid);
        SpUtils.getInstance().put("accesstoken", "token-store");
        SpUtils.getInstance().put("user_uid", uid);
        // The login flag is stored as the int 1.
        SpUtils.getInstance().put("is_login", 1);
        // The header carries the same token that was stored on the user row, which ties requests
        // to this user.
        RetrofitManager.getInstance().addHeader("accesstoken", "token-store");
        return uid;
    }
}
