package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.common.CommonTests;
import com.norberex.edit.EditTests;
import com.norberex.login.MainActivity;
import com.norberex.my.MyFragmentThird;
import com.norberex.my.MyFragmentThirdTest;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.bean.WorkInfoBean;
import com.norberex.my.fragment.CenterWorksFragment;
import com.norberex.my.fragment.LikeContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import backend.Backend;

/**
 * 个人主页: my home opened from the my tab shows 勋章 first without equipment, and lists what I liked
 * on its likes tab and my works on its works tab. Its bar (mine, or another user's) shares and closes the home,
 * with the header open and collapsed. A count the server sends already shortened shows as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {

    private static String work(Backend backend, JsonObject author, String title) {
        JsonObject work = new JsonObject();
        work.addProperty("uid", author.get("uid").getAsString());
        work.addProperty("master_type", "0");
        work.addProperty("type", "1");
        work.addProperty("title", title);
        work.addProperty("cover", "");
        work.addProperty("status", "1");
        return backend.store.insert("works", work).get("id").getAsString();
    }

    /** My home's bar: share opens the share sheet, with the header open and once a drag collapses it; back closes. */
    @Test
    public void myHomesBarSharesAndCloses() throws InterruptedException {
        Backend backend = AppTestSupport.backend();
        String me = CommonTests.signIn(backend, "小明").get("uid").getAsString();
        sharesThenCloses(EditTests.open(EditTests.route("/my/UserHomeActivity").withString("key_person_uid", me)));
    }

    /** Another user's home: its bar's more opens the share sheet, with the header open and collapsed; back closes. */
    @Test
    public void anotherUsersHomesBarSharesAndCloses() throws InterruptedException {
        Backend backend = AppTestSupport.backend();
        String other = CommonTests.signIn(backend, "小红").get("uid").getAsString();
        CommonTests.signIn(backend, "小明");
        sharesThenCloses(EditTests.open(EditTests.route("/my/UserHomeActivity").withString("key_person_uid", other)));
    }

    /** A count the server sends already shortened (获赞 "1.2万"): the home shows it as sent. */
    @Test
    public void aShortenedCountShowsAsSent() {
        Backend backend = AppTestSupport.backend();
        String me = CommonTests.signIn(backend, "小明").get("uid").getAsString();
        Backend.Handler[] info = new Backend.Handler[1];
        info[0] = backend.on("userinfo/getuserhomeinfo", call -> {
            JsonObject out = (JsonObject) info[0].handle(call);
            out.addProperty("praiseCount", "1.2万");
            return out;
        });
        UserHomeActivity home = EditTests.open(EditTests.route("/my/UserHomeActivity").withString("key_person_uid", me));
        AppTestSupport.await(() -> "1.2万".equals(home.viewBinding.praiseNum.getText().toString()));
    }

    /**
     * The bar's right icon opens the share sheet over the open header; once a drag collapses the header, back,
     * the name and that icon show over it whole and take touches on their upper part: back closes the home.
     */
    private static void sharesThenCloses(UserHomeActivity home) throws InterruptedException {
        AppTestSupport.await(() -> home.userInfo != null);
        AppTestSupport.assertWholeAndUncovered(home.viewBinding.backButton);
        AppTestSupport.assertWholeAndUncovered(home.viewBinding.rightButton);
        AppTestSupport.touch(home.viewBinding.rightButton);
        AppTestSupport.await(() -> CommonTests.shareSheet(home) != null);
        CommonTests.shareSheet(home).dismiss();

        AppTestSupport.collapse(home.viewBinding.appBar);
        AppTestSupport.assertWholeAndUncovered(home.viewBinding.nickname);
        AppTestSupport.assertWholeAndUncovered(home.viewBinding.rightButton);
        // taps on the icon within a second of each other count once
        Thread.sleep(1100);
        AppTestSupport.touch(home.viewBinding.rightButton, 4);
        AppTestSupport.await(() -> CommonTests.shareSheet(home) != null);
        CommonTests.shareSheet(home).dismiss();
        AppTestSupport.assertWholeAndUncovered(home.viewBinding.backButton);
        AppTestSupport.touch(home.viewBinding.backButton, 4);
        assertTrue(home.isFinishing());
    }

    /** Another user's 11 works, paged to the end: when their home is covered and shows again, each work shows once. */
    @Test
    public void pagedWorksShowOnceWhenTheHomeComesBack() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject author = MyFragmentThirdTest.login(backend, "13900000073");
        for (int i = 0; i < 11; i++) {
            work(backend, author, "作品" + i);
        }
        MyFragmentThirdTest.login(backend, "13900000074");
        ActivityController<UserHomeActivity> home = homeOf(author);
        CenterWorksFragment works = tab(home.get(), 0);
        pagedThenBack(home, works.binding.rvBaseList, () -> works.adapter.getData().stream().map(WorkInfoBean::getId).collect(Collectors.toList()));
    }

    /** 11 works that I liked, paged to the end on my home's likes tab: when the home is covered and shows again, each shows once. */
    @Test
    public void pagedLikesShowOnceWhenTheHomeComesBack() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject author = MyFragmentThirdTest.login(backend, "13900000075");
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000076");
        for (int i = 0; i < 11; i++) {
            JsonObject like = new JsonObject();
            like.addProperty("uid", me.get("uid").getAsString());
            like.addProperty("content_id", work(backend, author, "作品" + i));
            backend.store.insert("likes", like);
        }
        ActivityController<UserHomeActivity> home = homeOf(me);
        LikeContentFragment likes = tab(home.get(), 3);
        pagedThenBack(home, likes.binding.rvBaseList, () -> likes.adapter.getData().stream().map(LookHistoryBean::getContent_id).collect(Collectors.toList()));
    }

    private static ActivityController<UserHomeActivity> homeOf(JsonObject person) {
        return Robolectric.buildActivity(UserHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class)
                .putExtra("key_person_uid", person.get("uid").getAsString())).setup();
    }

    /** The home's tab at the index, touched. */
    @SuppressWarnings("unchecked")
    private static <T> T tab(UserHomeActivity home, int index) {
        AppTestSupport.await(() -> home.viewBinding.tabLayout.getTabCount() == 5);
        AppTestSupport.touch(home.viewBinding.tabLayout.getTabAt(index).view);
        AppTestSupport.await(() -> home.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
        return (T) home.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /** The list's 11 rows paged in, then its screen paused and resumed: once the list has rows again, no row shows twice. */
    private static void pagedThenBack(ActivityController<?> screen, RecyclerView list, Supplier<List<String>> ids) {
        AppTestSupport.await(() -> ids.get().size() == 10);
        AppTestSupport.dragUpUntil(list, () -> ids.get().size() == 11);
        AppTestSupport.await(() -> ids.get().size() == 11);
        boolean[] reloaded = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                reloaded[0] |= itemCount > 0;
            }
        });
        screen.pause().resume();
        AppTestSupport.await(() -> reloaded[0]);
        assertEquals(ids.get().size(), new HashSet<>(ids.get()).size());
    }

    @Test
    public void myHomeListsMyWorksAndWhatILiked() throws Exception {
        Backend backend = AppTestSupport.backend();
        JsonObject author = MyFragmentThirdTest.login(backend, "13900000071");
        JsonObject me = MyFragmentThirdTest.login(backend, "13900000072");
        String liked = work(backend, author, "城市夜景");
        work(backend, me, "我的第一张照片");
        JsonObject like = new JsonObject();
        like.addProperty("uid", me.get("uid").getAsString());
        like.addProperty("content_id", liked);
        backend.store.insert("likes", like);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_login_main_tab_index", 4)).setup().get();
        MyFragmentThird tab = (MyFragmentThird) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PATHS[4]);
        AppTestSupport.await(() -> tab.profileHeader != null);
        AppTestSupport.touch(tab.profileHeader.imgAvatar);
        UserHomeActivity home = MyFragmentThirdTest.nextScreen(main);
        AppTestSupport.await(() -> home.viewBinding.tabLayout.getTabCount() == 5);
        // no equipment: 勋章 first among the show types, then 店铺
        AppTestSupport.await(() -> home.showTypeAdapter != null && !home.showTypeAdapter.getData().isEmpty());
        assertEquals(2, home.showTypeAdapter.getData().size());
        assertEquals("勋章", home.showTypeAdapter.getData().get(0).getType_data().getDesc());

        AppTestSupport.touch(home.viewBinding.tabLayout.getTabAt(3).view);
        AppTestSupport.await(() -> home.getSupportFragmentManager().findFragmentByTag("f3") != null);
        LikeContentFragment likes = (LikeContentFragment) home.getSupportFragmentManager().findFragmentByTag("f3");
        AppTestSupport.await(() -> likes.adapter != null && likes.adapter.getData().size() == 1);
        assertEquals(liked, likes.adapter.getData().get(0).getContent_id());
        assertEquals(1, likes.adapter.getData().get(0).getIs_praise());

        AppTestSupport.touch(home.viewBinding.tabLayout.getTabAt(0).view);
        AppTestSupport.await(() -> home.getSupportFragmentManager().findFragmentByTag("f0") != null);
        CenterWorksFragment works = (CenterWorksFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        AppTestSupport.await(() -> works.adapter.getData().size() == 1);
        assertEquals("我的第一张照片", works.adapter.getData().get(0).getTitle());
    }
}
