/*
 * Checks two posters. The first test opens the invite poster by route from MainActivity, decodes
 * its QR image with ZXing, and compares the link it holds with the shown invite code and the
 * backend's address. The second test opens the special poster with only a background colour and
 * reads back that colour from its container.
 */
package com.norberex.my.activity.postershare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norberex.AppTestSupport;
import com.norberex.edit.EditTests;
import com.norberex.login.MainActivity;
import com.norberex.my.MyFragmentThirdTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * 邀请海报: the invite poster shows the user's invite code and a QR code of their share link.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInvitePosterActivityTest {

    @Test
    public void theInvitePosterShowsAQrCodeOfTheShareLink() throws Exception {
        Backend backend = AppTestSupport.backend();
        MyFragmentThirdTest.login(backend, "13900000051");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        // The route carries "key_activity_id" "1" and "key_from_type" 5.
        ARouter.getInstance().build("/my/MyInvitePosterActivity").withString("key_activity_id", "1").withInt("key_from_type", 5).navigation(main);
        MyInvitePosterActivity poster = MyFragmentThirdTest.nextScreen(main);

        // The QR image is set asynchronously, so the test waits until the view holds a
        // BitmapDrawable before reading it.
        AppTestSupport.await(() -> poster.binding.qrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) poster.binding.qrCode.getDrawable()).getBitmap();
        // The pixels are copied row by row into an ARGB array. RGBLuminanceSource turns that array
        // into grey levels, and the QR reader decodes them into the link text.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();

        String inviteCode = poster.binding.tvInviteCode.getText().toString();
        assertTrue(inviteCode.length() > 0);
        // The link must end in "/share/invite/" followed by the code on screen. The link itself is
        // the failure message.
        assertTrue(link, link.endsWith("/share/invite/" + inviteCode));
        assertEquals(backend.url().replaceAll("/$", "").replace("http://", ""),
                link.replace("http://", "").replaceAll("/share/.*", ""));
    }

    /** A topic's web poster that gives a background colour but no text colours opens on that background. */
    @Test
    public void aWebPosterWithOnlyABackgroundColourOpens() throws Exception {
        Backend backend = AppTestSupport.backend();
        MyFragmentThirdTest.login(backend, "13900000052");
        // Only "key_color_background" is given as a colour, with "key_from_type" 10 and the share
        // and code URLs.
        MySpecialPosterActivity poster = EditTests.open(EditTests.route("/my/MySpecialPosterActivity").withInt("key_from_type", 10)
                .withString("key_share_url", backend.url()).withString("key_code_url", backend.url() + "share/topic/1")
                .withString("key_color_background", "#FFEEDD"));
        // The container's background must be a ColorDrawable of that exact colour. The cast throws
        // if the background is any other kind of drawable.
        assertEquals(Color.parseColor("#FFEEDD"), ((ColorDrawable) poster.specialBinding.containerLayout.getBackground()).getColor());
    }
}
