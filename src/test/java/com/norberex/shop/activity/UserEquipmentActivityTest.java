package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.shop.fragment.UserEquipmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A user's equipment page (/shop/UserEquipmentActivity) lists the equipment they added.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserEquipmentActivityTest {

    @Test
    public void showsTheAddedEquipment() {
        Backend backend = AppTestSupport.backend();
        JsonObject owner = new JsonObject();
        owner.addProperty("nickname", "小明");
        String uid = backend.store.insert("users", owner).get("id").getAsString();
        owner.addProperty("uid", uid);
        JsonObject product = new JsonObject();
        product.addProperty("title", "机械键盘");
        product.addProperty("score_avg", "9.0");
        JsonObject equipment = new JsonObject();
        equipment.addProperty("uid", uid);
        equipment.addProperty("product_id", backend.store.insert("products", product).get("id").getAsString());
        equipment.addProperty("type", 3);
        equipment.addProperty("type_desc", "数码");
        equipment.addProperty("price", "499");
        equipment.addProperty("created_at", System.currentTimeMillis() / 1000);
        backend.store.insert("equipment", equipment);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/UserEquipmentActivity").withString("key_product_list_uid", uid).navigation(host);
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        UserEquipmentActivity page = AppTestSupport.next(host);

        AppTestSupport.await(() -> list(page) != null && list(page).productAdapter.getData() != null && list(page).productAdapter.getData().size() == 1);
        assertEquals("机械键盘", list(page).productAdapter.getData().get(0).getProduct_title());
        assertEquals("小明的装备", page.viewBinding.tvName.getText().toString());
    }

    private static UserEquipmentFragment list(UserEquipmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserEquipmentFragment) {
                return (UserEquipmentFragment) fragment;
            }
        }
        return null;
    }
}
