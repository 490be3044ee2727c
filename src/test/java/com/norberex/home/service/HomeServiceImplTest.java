package com.norberex.home.service;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.service.IHomeService;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;
import com.norberex.home.flow.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The home provider other parts reach through the router: it turns the home to the recommend tab,
 * and asked to show the home again (the home tab tapped a second time) it refreshes the tab on
 * screen, which brings in a work published since.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeServiceImplTest {

    @Test
    public void showingTheHomeAgainRefreshesItsTab() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = CommonTests.signIn(backend, "首页作者");
        CommonTests.article(backend, author, "早上的集市");
        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.adapter != null
                && titles(home.topicFragment.focusFlowFragment).contains("早上的集市"));

        CommonTests.article(backend, author, "傍晚的渡口");
        // by its path, as the other parts reach it, and by its interface
        IHomeService service = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();
        assertTrue(ARouter.getInstance().navigation(IHomeService.class) instanceof HomeServiceImpl);
        service.selectHomeTab(home, home.fragments.indexOf(home.topicFragment));
        service.showHome(home);
        AppTestSupport.await(() -> titles(home.topicFragment.focusFlowFragment).contains("傍晚的渡口"));
        assertTrue(titles(home.topicFragment.focusFlowFragment).contains("早上的集市"));
    }

    private static List<String> titles(FocusFlowFragment feed) {
        List<String> out = new ArrayList<>();
        for (RespFocusFlow flow : feed.adapter.getItems()) {
            out.add(flow.getTitle());
        }
        return out;
    }
}
