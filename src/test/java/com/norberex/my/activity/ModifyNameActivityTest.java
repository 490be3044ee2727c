/*
 * Drives the nickname edit flow under Robolectric against an in-process Backend. A phone login
 * creates the account, MainActivity opens on tab index 4, and the tab's bind prompt leads to
 * ModifyNameActivity. A whitespace-only name is submitted first and must leave both the screen and
 * the stored nickname as they were. Then a name with an inner space is saved, the screen finishes,
 * and the user home opened from the avatar must show it. The `me` object is read again after each
 * step, so the assertions only pass if it follows the stored user.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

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

import backend.Backend;
import org.robolectric.shadows.ShadowToast;

import app.my.binding.ModifyNameBinding;

/**
 * 修改昵称: from the my tab's prompt a new name is saved and shows on the user home opened again;
 * a blank name is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyNameActivityTest {

    /**
     * Reads the text from the latest toast's message view when the toast has a view holding
     * android.R.id.message. Otherwise it falls back to the text Robolectric recorded for the
     * latest toast.
     */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aNewNameShowsOnTheUserHomeAndABlankOneIsRefused() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000021");
        String oldName = me.get("nickname").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        // The tag lookup uses the same index 4 as the launch extra. If one changes without the
        // other, `tab` points at a different fragment or at none.
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        // a new account keeps its default name, so the tab offers to complete it
        AppTestSupport.await(() -> tab.binding != null && "去完善".contentEquals(tab.binding.tvBind.getText()));
        AppTestSupport.touch(tab.binding.tvBind);
        ModifyNameActivity modify = MyFragmentThirdTest.nextScreen(main);
        ModifyNameBinding form = (ModifyNameBinding) modify.viewBinding;

        // Three spaces rather than an empty string, so the name has to count as blank after
        // trimming to be refused.
        form.myEditName.setText("   ");
        AppTestSupport.touch(modify.titleBar.toolbarRightText);
        assertEquals("不能输入空名称", toastText());
        // A refused name must keep the screen open and send nothing, so the stored nickname stays
        // unchanged.
        assertFalse(modify.isFinishing());
        assertEquals(oldName, me.get("nickname").getAsString());

        // The inner space is kept in the saved name; only input made of nothing but blanks is
        // refused.
        form.myEditName.setText("新的 名字");
        AppTestSupport.touch(modify.titleBar.toolbarRightText);
        // Saving finishes the screen asynchronously, so the test waits for it before reading the
        // stored nickname.
        AppTestSupport.await(modify::isFinishing);
        assertEquals("新的 名字", me.get("nickname").getAsString());

        // The home screen is opened fresh from the avatar, so the name it shows comes from a load
        // made after the save.
        AppTestSupport.touch(tab.profileHeader.imgAvatar);
        UserHomeActivity home = MyFragmentThirdTest.nextScreen(main);
        AppTestSupport.await(() -> "新的 名字".contentEquals(home.contentBinding.otherCenterName.getText()));
    }
}
