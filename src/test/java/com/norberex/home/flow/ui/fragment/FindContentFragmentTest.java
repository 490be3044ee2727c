package com.norberex.home.flow.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.home.flow.resp.RespTabContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The discovery tab's cards: the contents on the server, newest first, ten a page, a dynamic among
 * them as a dynamic card, its text with a mention shown as @name; in the discovery tab, a drag down at the list's
 * top brings a work added since, drags up to its end bring the next page, a drag down in the middle scrolls back,
 * and the list fills the page down to its bottom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FindContentFragmentTest {

    /** On the app's 1080x1920 screen, in the discovery tab. */
    @Test
    public void theCardsListContentsNewestFirstAndPage() {
        Backend backend = AppTestSupport.backend();
        JsonObject author = backend.store.insert("users", new JsonObject());
        author.addProperty("uid", author.get("id").getAsString());
        author.addProperty("nickname", "作者");
        for (int i = 1; i <= 11; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", author.get("uid").getAsString());
            row.addProperty("master_type", i == 11 ? "1" : "0");
            row.addProperty("type", i == 11 ? "1" : "6");
            row.addProperty("title", "第" + i + "篇");
            if (i == 11) {
                row.addProperty("content", "<$@<$$" + author.get("uid").getAsString() + "-1$$>作者@$> 看这里");
            }
            row.addProperty("status", "1");
            row.addProperty("created_at", "2024-05-01 10:00:" + (10 + i));
            backend.store.insert(i == 11 ? "dynamics" : "works", row);
        }

        List<Integer> pages = HomeFragmentTest.pagesAsked(backend, "discovery/recommendtabscontent");
        FindFragment tab = CommonTests.show(CommonTests.route("/home/FindFragment"));
        FindContentFragment find = tab.contentFragment;
        AppTestSupport.await(() -> find.adapter != null && find.adapter.getData().size() == 10);
        RespTabContent first = find.adapter.getData().get(0);
        assertEquals("第11篇", first.getTitle());
        assertEquals("作者", first.getNickname());
        assertEquals(RespTabContent.TYPE_DYNAMIC, first.getItemType());
        assertEquals("@作者 看这里", first.getContentTxt());
        assertEquals(RespTabContent.TYPE_WORK, find.adapter.getData().get(1).getItemType());

        HomeFragmentTest.dragsRefreshPageAndScrollBack(find.binding.rvBaseList, pages, () -> titles(find), () -> {
            JsonObject row = new JsonObject();
            row.addProperty("uid", author.get("uid").getAsString());
            row.addProperty("master_type", "0");
            row.addProperty("type", "6");
            row.addProperty("title", "新发布的作品");
            row.addProperty("status", "1");
            row.addProperty("created_at", "2024-05-01 10:00:30");
            return backend.store.insert("works", row);
        });
        assertEquals(12, find.adapter.getData().size());
        Rect shown = new Rect();
        find.binding.rvBaseList.getGlobalVisibleRect(shown);
        assertEquals("blank under the list", tab.binding.scrollView.getRootView().getHeight(), shown.bottom);
        assertEquals("第1篇", find.adapter.getData().get(11).getTitle());
    }

    static List<String> titles(FindContentFragment find) {
        List<String> out = new ArrayList<>();
        for (RespTabContent card : find.adapter.getData()) {
            out.add(card.getTitle());
        }
        return out;
    }
}
