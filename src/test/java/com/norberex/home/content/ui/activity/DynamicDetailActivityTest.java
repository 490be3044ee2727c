package com.norberex.home.content.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * A dynamic's detail: a forward opens with its own words, its author, its likes, and below them
 * the post it forwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DynamicDetailActivityTest {

    @Test
    public void aForwardOpensWithItsWordsAndThePostItForwards() {
        Backend backend = AppTestSupport.backend();
        JsonObject poster = CommonTests.signIn(backend, "发帖人");
        JsonObject post = new JsonObject();
        post.addProperty("uid", poster.get("uid").getAsString());
        post.addProperty("master_type", "1");
        post.addProperty("type", "1");
        post.addProperty("content", "湖边的落日");
        post.addProperty("status", "1");
        backend.store.insert("dynamics", post);
        JsonObject forwarder = CommonTests.signIn(backend, "转发的人");
        JsonObject forward = new JsonObject();
        forward.addProperty("uid", forwarder.get("uid").getAsString());
        forward.addProperty("master_type", "1");
        forward.addProperty("type", "7");
        forward.addProperty("title", "一起来看");
        forward.addProperty("origin_cid", post.get("id").getAsString());
        forward.addProperty("status", "1");
        backend.store.insert("dynamics", forward);
        JsonObject like = new JsonObject();
        like.addProperty("uid", poster.get("uid").getAsString());
        like.addProperty("content_id", forward.get("id").getAsString());
        backend.store.insert("likes", like);
        CommonTests.signIn(backend, "读者");

        // as a forward in the feed opens it
        Postcard route = ARouter.getInstance().build("/home/DynamicDetailActivity")
                .withString("key_content_id", forward.get("id").getAsString()).withBoolean("key_is_forward", true);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        AppTestSupport.await(() -> detail.contentBean != null);

        assertEquals("一起来看", detail.contentBinding.tvContent.getText().toString());
        assertEquals("转发的人", detail.userInfoViews.tvUserNickname.getText().toString());
        assertEquals("1", detail.bottomBar.tvToolsLoveNum.getText().toString());
        assertEquals("湖边的落日", detail.originalPostAdapter.items.get(0).getContent());
        detail.contentBinding.rvGrid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        detail.contentBinding.rvGrid.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        texts(detail.contentBinding.rvGrid, shown);
        assertTrue(shown.toString(), shown.contains("湖边的落日"));
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
