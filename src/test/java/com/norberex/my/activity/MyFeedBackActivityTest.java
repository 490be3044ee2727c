package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.login.MainActivity;
import com.norberex.my.MyFragmentThirdTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.my.binding.FeedbackBinding;
import backend.Backend;

/**
 * 意见反馈: a feedback of a chosen kind with a contact is sent, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFeedBackActivityTest {

    @Test
    public void feedbackIsSent() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000041");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        ARouter.getInstance().build("/my/MyFeedBackActivity").navigation(main);
        MyFeedBackActivity feedback = MyFragmentThirdTest.nextScreen(main);
        FeedbackBinding form = (FeedbackBinding) feedback.viewBinding;

        AppTestSupport.await(() -> feedback.typeAdapter.getItemCount() > 1);
        form.typeList.measure(0, 0);
        form.typeList.layout(0, 0, 1080, 600);
        form.typeList.findViewHolderForAdapterPosition(1).itemView.performClick();
        feedback.layoutBinding.myFeedbackContent.setText("发布作品时封面裁剪不了");
        form.email.setText("me@example.com");
        form.submitButton.performClick();

        AppTestSupport.await(feedback::isFinishing);
        List<JsonObject> sent = backend.store.find("feedbacks", f -> me.get("uid").getAsString().equals(f.get("uid").getAsString()));
        assertEquals(1, sent.size());
        assertEquals("发布作品时封面裁剪不了", sent.get(0).get("content").getAsString());
        assertEquals("me@example.com", sent.get(0).get("contact").getAsString());
        assertEquals("程序错误", backend.store.get("feedback_cates", sent.get(0).get("cate_ids").getAsString()).get("cate_name").getAsString());
    }
}
