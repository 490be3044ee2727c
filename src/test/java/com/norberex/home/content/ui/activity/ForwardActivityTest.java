package com.norberex.home.content.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.CommonTests;
import com.norberex.common.share.bean.ForwardInfoEntity;
import com.norberex.login.presenter.SplashPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/**
 * Forwarding a work: the share sheet's route opens the forward screen with the work, the text
 * typed is published, and the server keeps a forward dynamic pointing at the work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ForwardActivityTest {

    @Test
    public void aForwardReachesTheServer() {
        Backend backend = AppTestSupport.backend();
        // the start screen keeps the server's app settings (the forward box's length limit among them)
        new SplashPresenter().requestAppInfo();
        AppTestSupport.await(() -> {
            RespAppInfo info = SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
            return info != null && info.getShare_size_max() == 140;
        });

        ForwardInfoEntity info = work(backend);
        String workId = info.cid;
        JsonObject me = CommonTests.signIn(backend, "转发者");

        // as the share sheet does (SharePresenter): the work's info as an object extra
        ForwardActivity forward = open(info);

        assertEquals("雪后的故宫", forward.viewBinding.titleTv.getText().toString());
        forward.viewBinding.contentEt.setText("太美了");
        AppTestSupport.touch(forward.titleBinding.tvToolbarRightText, "发布");

        AppTestSupport.await(forward::isFinishing);
        List<JsonObject> forwards = backend.store.find("dynamics",
                d -> workId.equals(str(d, "origin_cid")) && me.get("uid").getAsString().equals(str(d, "uid")));
        assertEquals(1, forwards.size());
        assertEquals("太美了", str(forwards.get(0), "title"));
        assertTrue(backend.store.get("works", workId).get("share_num").getAsInt() == 1);
    }

    @Test
    public void aForwardOfAForwardGoesOutWithNoWordsTyped() {
        Backend backend = AppTestSupport.backend();
        new SplashPresenter().requestAppInfo();
        AppTestSupport.await(() -> SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class) != null);
        ForwardInfoEntity info = work(backend);
        String workId = info.cid;
        JsonObject first = CommonTests.signIn(backend, "先转者");
        JsonObject me = CommonTests.signIn(backend, "转发者");

        // as a forward's own forward button (ForwardListWindow) opens it: no text of mine before the chain
        info.user_uid = first.get("uid").getAsString();
        info.user_name = "先转者";
        info.forwardContent = "真美";
        info.isForward = true;
        ForwardActivity forward = open(info);
        AppTestSupport.touch(forward.titleBinding.tvToolbarRightText, "发布");

        AppTestSupport.await(forward::isFinishing);
        List<JsonObject> forwards = backend.store.find("dynamics",
                d -> workId.equals(str(d, "origin_cid")) && me.get("uid").getAsString().equals(str(d, "uid")));
        assertEquals(1, forwards.size());
        assertTrue(str(forwards.get(0), "title").endsWith(":真美"));
    }

    /** 原作者's work 雪后的故宫, stored; its info as the share sheet hands it on. */
    private static ForwardInfoEntity work(Backend backend) {
        JsonObject author = CommonTests.signIn(backend, "原作者");
        JsonObject work = new JsonObject();
        work.addProperty("uid", author.get("uid").getAsString());
        work.addProperty("master_type", "0");
        work.addProperty("type", "1");
        work.addProperty("title", "雪后的故宫");
        work.addProperty("status", "1");
        backend.store.insert("works", work);
        String workId = work.get("id").getAsString();
        ForwardInfoEntity info = new ForwardInfoEntity();
        info.cid = workId;
        info.origin_id = workId;
        info.origin_title = "雪后的故宫";
        info.origin_name = "原作者";
        return info;
    }

    /** The forward screen, opened with info as the share sheet's route hands it on. */
    private static ForwardActivity open(ForwardInfoEntity info) {
        Postcard route = ARouter.getInstance().build("/home/ForwardActivity").withObject("key_common_forward_info", info);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        return Robolectric.buildActivity(ForwardActivity.class, intent).setup().get();
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }
}
