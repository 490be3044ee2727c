/*
 * Opens the bind screen with a JSON extra naming a WeChat union id, enters a number, asks for a
 * code, and submits the code read back from the backend's captchas table. It then checks the user
 * row found by that union id, the uid and login type kept in preferences, and that the interests
 * screen starts next.
 */
package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

/** 绑定手机号: after a third-party sign-in, the code sent to the phone binds it and signs the new account in. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Test
    public void theCodeSentToThePhoneBindsItToTheThirdPartyAccount() {
        Backend backend = AppTestSupport.backend();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                        .putExtra("key_login_bind_map", "{\"union_id\":\"wx-union-1\",\"account_type\":\"WECHAT\"}")).setup().get();
        bind.viewBinding.phoneEdit.setText("13800000044");
        // the code link shows (laid out) once the screen has drawn the valid number
        AppTestSupport.step();
        AppTestSupport.touch(bind.viewBinding.getCodeText);
        // The code is taken from the backend store, not from the screen, so the test waits until
        // an unused captcha for the number exists.
        AppTestSupport.await(() -> !sent(backend).isEmpty());
        bind.viewBinding.codeEdit.setText(sent(backend).get(0).get("code").getAsString());
        AppTestSupport.touch(bind.viewBinding.agreementCheckBox);
        AppTestSupport.touch(bind.viewBinding.codeLoginButton);

        // A one-element array lets the lambda hand back the intent, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is read once inside the
        // wait and kept.
        AppTestSupport.await(() -> (next[0] = shadowOf(bind).getNextStartedActivity()) != null);
        // get(0) throws if no user row with this union id was made, which fails the test there.
        JsonObject user = backend.store.find("users", u -> u.has("union_id") && "wx-union-1".equals(u.get("union_id").getAsString())).get(0);
        assertEquals("13800000044", user.get("mobile").getAsString());
        assertEquals(user.get("uid").getAsString(), SpUtils.getInstance().getString("user_uid"));
        // The default of 0 makes a missing value fail the check.
        assertEquals(2, SpUtils.getInstance().getInt("user_login_type", 0));
        assertEquals(AddInterestedActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * Only captchas for this number that are not marked used count, so a spent code is never
     * picked again.
     */
    private static List<JsonObject> sent(Backend backend) {
        return backend.store.find("captchas", c -> c.has("mobile") && "13800000044".equals(c.get("mobile").getAsString())
                && !c.get("used").getAsBoolean());
    }
}
