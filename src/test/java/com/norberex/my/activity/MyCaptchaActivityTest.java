/*
 * Walks the phone change flow through settings, account security, the old-phone screen, a captcha
 * for the bound phone, the new-phone entry and a captcha for the new phone. No code is typed from
 * a fixed value. codeSentTo waits until the backend stores an unused captcha for that mobile and
 * reads its code, and confirm types that code in and submits it. The test ends once the stored
 * user's mobile is the new number and the next screen after the last captcha is MySettingActivity.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.login.MainActivity;
import com.norberex.my.MyFragmentThird;
import com.norberex.my.MyFragmentThirdTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.my.binding.CaptchaBinding;
import app.my.binding.MySettingBinding;
import backend.Backend;

/**
 * 更换手机号: from the account security, the bound phone is verified with the code sent to it,
 * and the new phone, confirmed with its own code, replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCaptchaActivityTest {

    /**
     * Waits until a code has been issued for the phone, then returns the first unused one. If
     * several are unused, the order from find decides which.
     */
    private static String codeSentTo(Backend backend, String phone) {
        AppTestSupport.await(() -> !unused(backend, phone).isEmpty());
        return unused(backend, phone).get(0).get("code").getAsString();
    }

    /**
     * Keeps only captcha rows for this mobile with used false. Rows without a mobile field are
     * skipped before its value is read.
     */
    private static List<JsonObject> unused(Backend backend, String phone) {
        return backend.store.find("captchas", c -> c.has("mobile") && phone.equals(c.get("mobile").getAsString())
                && !c.get("used").getAsBoolean());
    }

    /** Asks for the code on the captcha screen, types it in and goes on. */
    private static void confirm(Backend backend, MyCaptchaActivity captcha, String phone) {
        CaptchaBinding form = (CaptchaBinding) captcha.viewBinding;
        // Requesting the code must come first, because codeSentTo only finds a code once one has
        // been issued for the phone.
        AppTestSupport.touch(form.myGetCaptcha);
        form.myCaptcha.setText(codeSentTo(backend, phone));
        AppTestSupport.touch(captcha.toolbarBinding.toolbarRightText);
    }

    @Test
    public void theBoundPhoneIsChangedWithCodes() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000091");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        AppTestSupport.touch(tab.binding.imgSetting);
        MySettingActivity settings = MyFragmentThirdTest.nextScreen(main);
        AppTestSupport.touch(((MySettingBinding) settings.viewBinding).mySettingAccountSecurity);
        AccountSecurityActivity security = MyFragmentThirdTest.nextScreen(settings);
        // The security screen must have loaded its counts, including mobile, before the phone item
        // is touched.
        AppTestSupport.await(() -> security.otherCounts != null && security.otherCounts.containsKey("mobile"));

        AppTestSupport.touch(security.viewBinding.tilAccountSecurityPhone);
        MyOldPhoneActivity old = MyFragmentThirdTest.nextScreen(security);
        // Touching the sub-text item leads to the captcha screen for the bound phone.
        AppTestSupport.touch(old.getSubTextItem());
        MyCaptchaActivity oldCode = MyFragmentThirdTest.nextScreen(old);
        // The old phone's code is looked up by the number logged in above, so the two must match.
        confirm(backend, oldCode, "13900000091");

        MyNewPhoneActivity newPhone = MyFragmentThirdTest.nextScreen(oldCode);
        newPhone.viewBinding.phoneInput.setText("13900000092");
        AppTestSupport.touch(newPhone.contentBinding.toolbarRightText);
        MyCaptchaActivity newCode = MyFragmentThirdTest.nextScreen(newPhone);
        confirm(backend, newCode, "13900000092");

        // The new mobile is awaited because it is stored only after the second code is accepted.
        AppTestSupport.await(() -> "13900000092".equals(me.get("mobile").getAsString()));
        // The screen started after the last captcha must be the settings screen.
        assertEquals(MySettingActivity.class, MyFragmentThirdTest.nextScreen(newCode).getClass());
    }
}
