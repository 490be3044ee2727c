/*
 * Each test gets a fresh backend and a set-up phone login screen from open. The helpers send a
 * code and then query the backend store for captchas and users by number. The tests cover a code
 * login by a new number, a refused wrong code, a password login and the forgotten-password popup.
 * toastText is shared with FindPasswordActivityTest.
 */
package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.util.SpUtils;
import com.norberex.login.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/**
 * 手机号登录: a new number logs in with the code sent to it, a wrong code is refused with the
 * server's message, and an account logs in with its password; 忘记密码 leads to the find-password
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    /**
     * Both fields are replaced in open before every test, so no state carries from one test to the
     * next.
     */
    private Backend backend;
    private PhoneLoginActivity activity;

    @Before
    public void open() {
        backend = AppTestSupport.backend();
        activity = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class)).setup().get();
    }

    /** Asks for a code for the phone and returns the one the server sent. */
    private String sendCode(String phone) {
        activity.form.phoneEt.setText(phone);
        AppTestSupport.touch(activity.form.getCodeTv);
        // The code comes from the backend store; the test waits until an unused one for this
        // number is there.
        AppTestSupport.await(() -> !sent(phone).isEmpty());
        // The first unused captcha found for the number is the one returned.
        return sent(phone).get(0).get("code").getAsString();
    }

    private List<JsonObject> sent(String phone) {
        return backend.store.find("captchas", c -> c.has("mobile") && phone.equals(c.get("mobile").getAsString())
                && !c.get("used").getAsBoolean());
    }

    private List<JsonObject> users(String phone) {
        return backend.store.find("users", u -> u.has("mobile") && phone.equals(u.get("mobile").getAsString()));
    }

    /** The latest toast's text (utilcode's toasts carry it in their own view). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null while no toast has shown, so waits that compare it with equals keep polling.
        if (toast == null) {
            return null;
        }
        // A toast without a view, or whose view lacks android.R.id.message, falls back to the
        // shadow's recorded text.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aNewNumberLogsInWithTheCodeSentToItAndChoosesInterestsNext() {
        activity.form.codeEt.setText(sendCode("13800000001"));
        // The agreement box is ticked before the login button in every flow here.
        AppTestSupport.touch(activity.form.agreementCb);
        AppTestSupport.touch(activity.form.codeLoginBtn);

        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", 0) == 1);
        // The token of the user row the backend made for the number becomes the app's accesstoken.
        assertEquals(users("13800000001").get(0).get("token").getAsString(), SpUtils.getInstance().getString("accesstoken"));
        // Screens that an earlier test's route started late may stand before it in the queue.
        AppTestSupport.await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && AddInterestedActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = sendCode("13800000002");
        // Whichever of the two six-digit strings differs from the real code is entered, so the
        // code is wrong whatever the server sent.
        activity.form.codeEt.setText(code.equals("000000") ? "111111" : "000000");
        AppTestSupport.touch(activity.form.agreementCb);
        AppTestSupport.touch(activity.form.codeLoginBtn);

        AppTestSupport.await(() -> "验证码错误".equals(toastText()));
        // assertNotEquals accepts any state other than logged in, including the default 0.
        assertNotEquals(1, SpUtils.getInstance().getInt("is_login", 0));
        // A refused code must leave no user row for the number.
        assertTrue(users("13800000002").isEmpty());
    }

    @Test
    public void anAccountLogsInWithItsPassword() {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", "13800000003");
        user.addProperty("password", "secret1");
        user.addProperty("is_visitor", "N");
        user.addProperty("is_choose", "1");
        backend.store.insert("users", user);
        // insert puts an id on the object it is given; the uid is copied from it so the login's
        // stored uid can be compared.
        user.addProperty("uid", user.get("id").getAsString());

        // The second tab switches the form to password input, so passwordEt takes the password and
        // the same button submits it.
        AppTestSupport.touch(activity.form.tabLayout.getTabAt(1).view);
        activity.form.phoneEt.setText("13800000003");
        activity.form.passwordEt.setText("secret1");
        AppTestSupport.touch(activity.form.agreementCb);
        AppTestSupport.touch(activity.form.codeLoginBtn);

        AppTestSupport.await(() -> SpUtils.getInstance().getInt("is_login", 0) == 1);
        assertEquals(user.get("uid").getAsString(), SpUtils.getInstance().getString("user_uid"));
        // After the password login the screen finishes instead of opening interests, since the
        // seeded account has is_choose "1".
        AppTestSupport.await(activity::isFinishing);
    }

    @Test
    public void forgottenPasswordOpensItsPopupAndTheFindPasswordScreen() {
        AppTestSupport.touch(activity.form.tabLayout.getTabAt(1).view);
        // 忘记密码 shows (laid out) once the screen has drawn the password tab
        AppTestSupport.step();
        AppTestSupport.touch(activity.viewBinding.changeTv);
        // The popup is read from the application's shadow as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        // Touching the popup's phone button must start the find-password screen in phone mode.
        AppTestSupport.touch(popup.getContentView().findViewById(R.id.phone_find_btn));
        Intent[] next = new Intent[1];
        AppTestSupport.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(FindPasswordActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("phone", next[0].getStringExtra("key_login_find_type"));
        // Building the started screen checks that it sets up with the extras it was given.
        Robolectric.buildActivity(FindPasswordActivity.class, next[0]).setup();
    }
}
