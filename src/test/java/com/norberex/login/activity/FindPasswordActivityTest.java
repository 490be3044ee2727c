/*
 * Seeds an account with a mobile and the password "forgotten", asks for a code on the
 * find-password screen opened in phone mode, and submits it. The intent that screen starts is
 * built into the reset screen, which gets the new password twice. The test then waits for the
 * seeded object itself to hold the new password and for the reset screen to finish, and checks the
 * success toast through the shared reader in PhoneLoginActivityTest.
 */
package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

/**
 * 找回密码: a code is sent to the account's phone, and with it the reset page sets the new
 * password.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    @Test
    public void theCodeSentToThePhoneResetsThePassword() {
        Backend backend = AppTestSupport.backend();
        JsonObject user = new JsonObject();
        user.addProperty("mobile", "13800000011");
        user.addProperty("password", "forgotten");
        backend.store.insert("users", user);

        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindPasswordActivity.class)
                        .putExtra("key_login_find_type", "phone")).setup().get();
        find.viewBinding.phoneEdit.setText("13800000011");
        AppTestSupport.touch(find.viewBinding.getCodeText);
        AppTestSupport.await(() -> !sent(backend).isEmpty());
        find.viewBinding.codeEdit.setText(sent(backend).get(0).get("code").getAsString());
        // Unlike the login flows, no agreement box is ticked before next.
        AppTestSupport.touch(find.viewBinding.nextButton);

        Intent[] next = new Intent[1];
        AppTestSupport.await(() -> (next[0] = shadowOf(find).getNextStartedActivity()) != null);
        // Robolectric does not launch started screens, so the reset screen is built from the
        // intent find started, which brings its extras along.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next[0]).setup().get();
        reset.viewBinding.pwdEt.setText("remembered");
        reset.viewBinding.pwdAgainEt.setText("remembered");
        AppTestSupport.touch(reset.viewBinding.next);

        // Polls the inserted object, so the backend has to update that same instance for the wait
        // to end.
        AppTestSupport.await(() -> "remembered".equals(user.get("password").getAsString()));
        AppTestSupport.await(reset::isFinishing);
        assertEquals("密码重置成功", PhoneLoginActivityTest.toastText());
    }

    private static List<JsonObject> sent(Backend backend) {
        // The type "3" filter also skips captchas of other types sent to the same number.
        return backend.store.find("captchas", c -> c.has("mobile") && "13800000011".equals(c.get("mobile").getAsString())
                && "3".equals(c.get("type").getAsString()) && !c.get("used").getAsBoolean());
    }
}
