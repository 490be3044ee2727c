package com.norberex.home.flow.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.search.ui.AllSearchActivity;
import com.norberex.my.MyFragmentThirdTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import app.home.flow.adapter.FocusFlowViewHolder;
import app.home.flow.dynamic.BaseDynamicHolder;
import app.home.flow.focus.RecommendUserAdapter2;
import app.home.flow.focus.RecommendUsersHolder;
import app.home.focus.forward2.ForwardBaseViewHolder;
import app.ui.binding.SearchFlipperBinding;
import backend.Backend;
import home.focus.equip.EquipViewHolder;

/**
 * The home tab: its recommend feed lists the works put on the server, newest first, and a tap on the
 * first row's title opens its work, and its circle's name there opens the circle; its rows of circles and of the circles joined show them side by side, and a
 * touch on a joined one opens it; there, on the follow tab and on a channel tab of each kind, a drag
 * down at the list's top brings in a work published since, drags up to its end bring its next page, and
 * a drag down in the middle scrolls it back; the
 * follow tab shows the people followed and their works, and a swipe up scrolls its feed down to the
 * last followed user's works; a tap on 签到 signs the user in for the day; a feed the server can't
 * give shows the no-network view, whose retry lists the feed once the server gives it; a forward's card
 * of the post it forwards, touched in the recommend feed, opens that post; an equipment card bound again
 * names its owner's equipment once; a recommended user's delete icon takes the user out of the row; the
 * feed's search bar opens the search, and 首页 shows no search icon of its own that does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeFragmentTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
    }

    private JsonObject work(String uid, String title) {
        JsonObject work = new JsonObject();
        work.addProperty("uid", uid);
        work.addProperty("master_type", "0");
        work.addProperty("type", "6");
        work.addProperty("title", title);
        work.addProperty("content", title + "的正文");
        work.addProperty("status", "1");
        return backend.store.insert("works", work);
    }

    private static List<String> titles(FocusFlowFragment feed) {
        List<String> out = new ArrayList<>();
        for (RespFocusFlow flow : feed.adapter.getItems()) {
            out.add(flow.getTitle());
        }
        return out;
    }

    /** On the app's 1080x1920 screen, with more works than the feed's first page of 10. */
    @Test
    public void theRecommendFeedListsWorksAndRefreshes() {
        JsonObject author = new JsonObject();
        author.addProperty("nickname", "作者");
        backend.store.insert("users", author);
        String uid = author.get("id").getAsString();
        author.addProperty("uid", uid);
        for (int i = 0; i < 9; i++) {
            work(uid, "又一篇作品");
        }
        work(uid, "第一篇作品");
        work(uid, "第二篇作品");
        List<Integer> pages = pagesAsked(backend, "contentcp/homeContent");
        backend.store.table("groups").clear();
        String me = CommonTests.signIn(backend, "圈友").get("uid").getAsString();
        String[] circles = new String[3];
        for (int i = 0; i < 3; i++) {
            JsonObject circle = new JsonObject();
            circle.addProperty("name", "圈子" + i);
            circles[i] = backend.store.insert("groups", circle).get("id").getAsString();
            JsonObject member = new JsonObject();
            member.addProperty("uid", me);
            member.addProperty("group_id", circles[i]);
            backend.store.insert("group_follows", member);
        }

        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.adapter != null
                && titles(home.topicFragment.focusFlowFragment).contains("第一篇作品"));
        FocusFlowFragment feed = home.topicFragment.focusFlowFragment;
        assertEquals("第二篇作品", titles(feed).get(0));
        // the circles and the joined circles' row show their three side by side (the circles with a gap between); a touch on one joined opens it
        showSideBySide(home.topicFragment.binding.circleLv, 3);
        AppTestSupport.assertGapsBetween(home.topicFragment.binding.circleLv, 3);
        showSideBySide(home.topicFragment.binding.rvJoinTopic, 3);
        AppTestSupport.touch(home.topicFragment.binding.rvJoinTopic, "圈子1");
        assertEquals(circles[1], AppTestSupport.next(home.requireActivity()).getIntent().getStringExtra("circle_detail_id"));
        dragsRefreshPageAndScrollBack(feed.binding.recyclerView, pages, () -> titles(feed), () -> work(uid, "新发布的作品"));
        assertTrue(titles(feed).contains("第一篇作品"));
    }

    /** The row lays out all its count items, each right of the one before and inside the row. */
    private static void showSideBySide(RecyclerView row, int count) {
        AppTestSupport.await(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == count);
        assertEquals("items laid out in the row", count, row.getChildCount());
        for (int i = 1; i < count; i++) {
            assertTrue("item " + i + " not right of the one before", row.getChildAt(i).getLeft() >= row.getChildAt(i - 1).getRight());
        }
        assertTrue("the last item past the row's end", row.getChildAt(count - 1).getRight() <= row.getWidth());
    }

    /** The pages that the app asks of the feed at that path, in order; the server answers them as before. */
    static List<Integer> pagesAsked(Backend backend, String path) {
        List<Integer> pages = new CopyOnWriteArrayList<>();
        Backend.Handler[] feed = new Backend.Handler[1];
        feed[0] = backend.on(path, call -> {
            pages.add(call.intParam("pageNum", 1));
            return feed[0].handle(call);
        });
        return pages;
    }

    /**
     * By drags on a feed that shows its first page, of more rows: at its top, a drag down asks page 1 again and
     * shows the work added first; drags up to its end ask page 2, and the list grows; a drag down in the middle
     * then scrolls it back and asks nothing.
     */
    static void dragsRefreshPageAndScrollBack(RecyclerView list, List<Integer> pages, Supplier<List<String>> titles,
            Supplier<JsonObject> addWork) {
        AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // a second passes, as for a user (a refresh that a screen starts as it shows ends 300 ms after its start)
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        View window = list.getRootView();
        String added = addWork.get().get("title").getAsString();
        int asked = pages.size();
        AppTestSupport.drag(window, shown.centerX(), shown.top + 50, shown.top + 850);
        AppTestSupport.await(() -> pages.size() > asked && added.equals(titles.get().get(0)));
        assertEquals(1, (int) pages.get(asked));

        int firstPage = titles.get().size();
        AppTestSupport.dragUpUntil(list, () -> pages.contains(2));
        assertTrue("drags up to the end asked no page 2", pages.contains(2));
        AppTestSupport.await(() -> titles.get().size() > firstPage);

        int scrolled = list.computeVerticalScrollOffset();
        int before = pages.size();
        AppTestSupport.drag(window, shown.centerX(), shown.top + 50, shown.top + 650);
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        assertEquals("a drag down in the middle asked a page", before, pages.size());
        assertTrue("a drag down in the middle scrolled nothing back", list.computeVerticalScrollOffset() < scrolled);
        assertTrue("a drag down in the middle went back to the top", list.computeVerticalScrollOffset() > 0);
    }

    /** On the app's 1080x1920 screen, where the first row shows whole under the home header. */
    @Test
    public void aTapOnTheFirstRowsTitleOpensItsWork() {
        JsonObject author = new JsonObject();
        author.addProperty("nickname", "作者");
        backend.store.insert("users", author);
        JsonObject posted = work(author.get("id").getAsString(), "点开的作品");
        String id = posted.get("id").getAsString();
        JsonObject circle = new JsonObject();
        circle.addProperty("name", "读书圈");
        posted.addProperty("groupId", backend.store.insert("groups", circle).get("id").getAsString());

        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.adapter != null
                && titles(home.topicFragment.focusFlowFragment).contains("点开的作品")
                && home.topicFragment.focusFlowFragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView title = home.topicFragment.focusFlowFragment.binding.recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_works_title);
        assertEquals("点开的作品", title.getText().toString());
        AppTestSupport.touch(title);
        Activity work = AppTestSupport.next(home.requireActivity());
        assertEquals(id, work.getIntent().getStringExtra("key_content_id"));
        // the row names the circle it was posted in, and a touch on the name opens the circle
        FocusFlowViewHolder row = (FocusFlowViewHolder) home.topicFragment.focusFlowFragment.binding.recyclerView.findViewHolderForAdapterPosition(0);
        AppTestSupport.touch(row.contentBinding.circleNameText, "读书圈");
        assertEquals(circle.get("id").getAsString(), AppTestSupport.next(home.requireActivity()).getIntent().getStringExtra("key_shop_topic_id"));
    }

    /**
     * 首页 shows no search icon of its own; its feed's search bar shows as a bar (its shape and the search icon) with
     * no words yet, and, touched, opens the search; once somebody has searched, it shows the word, and a touch on
     * the word opens the search for it; so does 关注's bar.
     */
    @Test
    public void theFeedsSearchBarOpensTheSearch() {
        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.searchBinding != null);
        AppTestSupport.step();
        assertEquals(null, home.requireView().findViewById(R.id.iv_search));
        SearchFlipperBinding bar = home.topicFragment.searchBinding;
        assertEquals(0, bar.vfSearchKey.getChildCount());
        showsAsABar(bar);
        AppTestSupport.touch(bar.linearContent);
        Activity search = CommonTests.nextScreen(home.requireActivity());
        assertEquals(AllSearchActivity.class, search.getClass());

        JsonObject searched = new JsonObject();
        searched.addProperty("key", "机械键盘");
        backend.store.insert("search_logs", searched);
        HomeFragment again = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> again.topicFragment != null && again.topicFragment.searchBinding != null
                && again.topicFragment.searchBinding.vfSearchKey.getChildCount() == 1);
        AppTestSupport.step();
        showsAsABar(again.topicFragment.searchBinding);
        AppTestSupport.touch(again.topicFragment.searchBinding.linearContent, "机械键盘");
        Activity searchFor = CommonTests.nextScreen(again.requireActivity());
        assertEquals("机械键盘", searchFor.getIntent().getStringExtra("key_home_search_result"));
        // so does 关注's
        AppTestSupport.await(() -> again.binding.tabLayout.getTabCount() > 1);
        again.binding.tabLayout.getTabAt(0).select();
        AppTestSupport.await(() -> again.focusFragment != null && again.focusFragment.searchBinding != null
                && again.focusFragment.searchBinding.vfSearchKey.getChildCount() == 1);
        AppTestSupport.step();
        showsAsABar(again.focusFragment.searchBinding);
        AppTestSupport.touch(again.focusFragment.searchBinding.linearContent, "机械键盘");
        assertEquals(AllSearchActivity.class, CommonTests.nextScreen(again.requireActivity()).getClass());
    }

    /** The bar shows whole on its shape, with the search icon at its start. */
    private static void showsAsABar(SearchFlipperBinding bar) {
        AppTestSupport.assertWholeAndUncovered(bar.linearContent);
        assertNotNull("the bar has no shape", bar.linearContent.getBackground());
        AppTestSupport.assertShows((ImageView) bar.linearContent.getChildAt(0));
    }

    @Test
    public void aFailedFeedRequestShowsTheNoNetworkViewAndItsRetryListsTheFeed() {
        JsonObject author = new JsonObject();
        author.addProperty("nickname", "作者");
        backend.store.insert("users", author);
        work(author.get("id").getAsString(), "网络恢复后的作品");
        Backend.Handler feed = backend.on("contentcp/homeContent", call -> {
            throw new Backend.Fail(503, "unknownhost");
        });
        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.noNetBinding != null);
        assertEquals(View.VISIBLE, home.topicFragment.focusFlowFragment.noNetBinding.getRoot().getVisibility());
        assertEquals("重试", home.topicFragment.focusFlowFragment.noNetBinding.noNetTv.getText().toString());

        backend.on("contentcp/homeContent", feed);
        AppTestSupport.touch(home.topicFragment.focusFlowFragment.noNetBinding.getRoot(), "重试");
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.adapter != null
                && titles(home.topicFragment.focusFlowFragment).contains("网络恢复后的作品"));
    }

    @Test
    public void theCheckInSignsTheUserInForTheDay() {
        JsonObject me = CommonTests.signIn(backend, "签到的人");
        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.step();
        AppTestSupport.touch(home.binding.attendanceLabel);
        AppTestSupport.await(() -> home.attendanceDialog != null && home.attendanceDialog.isShowing()
                && "已连续签到1天".equals(home.attendanceDialog.dayNumView.getText().toString()));
        assertEquals("+5", home.attendanceDialog.experienceNumView.getText().toString());
        assertEquals(1, backend.store.find("attendance", a -> me.get("uid").getAsString().equals(a.get("uid").getAsString())).size());
        assertTrue(!"数据异常".equals(CommonTests.toastText()));
    }

    /**
     * On the app's 1080x1920 screen, where the followed user's review scored 7.0 draws three and a half stars (it drew
     * four); then with more works than the feed's first page of 15.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFollowTabShowsThePeopleFollowedAndTheirWorks() {
        JsonObject followed = CommonTests.signIn(backend, "被关注的人");
        work(followed.get("uid").getAsString(), "关注的人的新作品");
        JsonObject review = work(followed.get("uid").getAsString(), "关注的人的测评");
        review.addProperty("master_type", "2");
        review.addProperty("score", "7.0");
        JsonObject other = CommonTests.signIn(backend, "路人");
        work(other.get("uid").getAsString(), "路人的作品");
        JsonObject me = CommonTests.signIn(backend, "关注者");
        MyFragmentThirdTest.follow(backend, me, followed);

        HomeFocusFragment tab = CommonTests.show(CommonTests.route("/home/HomeFocusFragment"));
        AppTestSupport.await(() -> tab.followAdapter != null && !tab.followAdapter.getData().isEmpty()
                && tab.focusFlowFragment != null && tab.focusFlowFragment.adapter != null
                && !tab.focusFlowFragment.adapter.getItems().isEmpty());
        assertEquals("被关注的人", tab.followAdapter.getData().get(0).getNickname());
        assertEquals(java.util.Arrays.asList("关注的人的测评", "关注的人的新作品"), titles(tab.focusFlowFragment));
        AppTestSupport.await(() -> tab.focusFlowFragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        BaseDynamicHolder row = (BaseDynamicHolder) tab.focusFlowFragment.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("stars drawn for 7.0", 3.5f, AppTestSupport.starsDrawn(row.ratingBar), 0.05f);

        for (int i = 0; i < 15; i++) {
            work(followed.get("uid").getAsString(), "又一篇作品");
        }
        List<Integer> pages = pagesAsked(backend, "moments/list");
        dragsRefreshPageAndScrollBack(tab.focusFlowFragment.binding.recyclerView, pages, () -> titles(tab.focusFlowFragment),
                () -> work(followed.get("uid").getAsString(), "新发布的作品"));
    }

    /**
     * On the app's 1080x1920 screen, the channel tabs of both kinds that the server names after 关注 and 推荐, each
     * touched: a discovery one (show_type 2) and a feed one, each with more works than its first page of 10.
     */
    @Test
    public void theChannelTabsRefreshAndPageByDrags() {
        JsonObject author = CommonTests.signIn(backend, "作者");
        for (String[] channel : new String[][] {{"7", "数码", "2"}, {"8", "摄影", "1"}}) {
            JsonObject tab = new JsonObject();
            tab.addProperty("channel_id", channel[0]);
            tab.addProperty("channel_name", channel[1]);
            tab.addProperty("show_type", Integer.parseInt(channel[2]));
            backend.store.insert("home_tabs", tab);
        }
        Supplier<JsonObject> channelWork = () -> {
            JsonObject row = work(author.get("uid").getAsString(), "又一篇作品");
            row.addProperty("channel_id", "7");
            row.addProperty("groupId", "8");
            return row;
        };
        for (int i = 0; i < 11; i++) {
            channelWork.get();
        }
        List<Integer> discoveryPages = pagesAsked(backend, "discovery/recommendtabscontent");
        List<Integer> feedPages = pagesAsked(backend, "moments/allcontent");
        Supplier<JsonObject> addWork = () -> {
            JsonObject row = channelWork.get();
            row.addProperty("title", "新发布的作品" + row.get("id").getAsString());
            return row;
        };

        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.binding.tabLayout.getTabCount() == 4);
        AppTestSupport.step();
        AppTestSupport.touch(home.binding.tabLayout, "数码");
        AppTestSupport.await(() -> home.findFragment.contentFragment != null && home.findFragment.contentFragment.adapter != null
                && home.findFragment.contentFragment.adapter.getData().size() == 10);
        FindContentFragment discovery = home.findFragment.contentFragment;
        dragsRefreshPageAndScrollBack(discovery.binding.rvBaseList, discoveryPages, () -> FindContentFragmentTest.titles(discovery), addWork);

        AppTestSupport.touch(home.binding.tabLayout, "摄影");
        HomeFocusFragment channel = (HomeFocusFragment) home.fragments.get(3);
        AppTestSupport.await(() -> channel.focusFlowFragment != null && channel.focusFlowFragment.adapter != null
                && channel.focusFlowFragment.adapter.getItems().size() == 10);
        dragsRefreshPageAndScrollBack(channel.focusFlowFragment.binding.recyclerView, feedPages, () -> titles(channel.focusFlowFragment), addWork);
    }

    /** On the app's 1080x1920 screen (on Robolectric's 320x470 the home header leaves the feed 38px). */
    @Test
    public void theFollowFeedScrollsDownToTheLastFollowedUsersWorks() {
        JsonObject first = CommonTests.signIn(backend, "小明");
        work(first.get("uid").getAsString(), "小明的第一篇");
        work(first.get("uid").getAsString(), "小明的第二篇");
        JsonObject second = CommonTests.signIn(backend, "小红");
        work(second.get("uid").getAsString(), "小红的第一篇");
        work(second.get("uid").getAsString(), "小红的第二篇");
        JsonObject me = CommonTests.signIn(backend, "关注者");
        MyFragmentThirdTest.follow(backend, me, first);
        MyFragmentThirdTest.follow(backend, me, second);

        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.binding.tabLayout.getTabCount() > 1);
        home.binding.tabLayout.getTabAt(0).select();
        AppTestSupport.await(() -> home.focusFragment != null && home.focusFragment.focusFlowFragment != null
                && home.focusFragment.focusFlowFragment.adapter != null
                && home.focusFragment.focusFlowFragment.adapter.getItems().size() == 4);
        // a second after it shows, the home tab asks for the check-in energy: none, so 签到 shows alone
        AppTestSupport.await(() -> home.binding.attendanceEnergy.getVisibility() == View.GONE);
        FocusFlowFragment feed = home.focusFragment.focusFlowFragment;
        LinearLayoutManager rows = (LinearLayoutManager) feed.binding.recyclerView.getLayoutManager();
        for (int i = 0; i < 10 && rows.findLastVisibleItemPosition() < 3; i++) {
            swipeUp(home.requireActivity());
        }
        assertEquals(3, rows.findLastVisibleItemPosition());
        assertEquals("小明的第一篇", titles(feed).get(3));
    }

    @Test
    public void aForwardsOriginalCardOpensTheOriginal() {
        String original = CommonTests.postDynamic(backend).get("id").getAsString();
        JsonObject forward = new JsonObject();
        forward.addProperty("uid", CommonTests.signIn(backend, "转发的人").get("uid").getAsString());
        forward.addProperty("master_type", "1");
        forward.addProperty("type", "7");
        forward.addProperty("title", "一起来看");
        forward.addProperty("origin_cid", original);
        forward.addProperty("status", "1");
        backend.store.insert("dynamics", forward);
        CommonTests.signIn(backend, "读者");

        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.adapter != null
                && titles(home.topicFragment.focusFlowFragment).contains("一起来看"));
        FocusFlowFragment feed = home.topicFragment.focusFlowFragment;
        AppTestSupport.step();
        ForwardBaseViewHolder row = (ForwardBaseViewHolder) feed.binding.recyclerView
                .findViewHolderForAdapterPosition(titles(feed).indexOf("一起来看"));
        AppTestSupport.touch(row.originLayout);
        Activity opened = CommonTests.nextScreen(home.requireActivity());
        assertEquals(original, opened.getIntent().getStringExtra("key_content_id"));
    }

    /** An equipment card bound again, as when the feed rebinds its row, names its owner's equipment once. */
    @Test
    public void anEquipmentCardBoundAgainNamesItsOwnersEquipmentOnce() {
        JsonObject card = feedRow("27", "装备卡");
        JsonObject owner = new JsonObject();
        owner.addProperty("nickname", "小明");
        JsonObject equip = new JsonObject();
        equip.add("userInfo", owner);
        card.add("list_equip", equip);
        backend.store.insert("works", card);

        FocusFlowFragment feed = recommendFeedWith("装备卡");
        int at = titles(feed).indexOf("装备卡");
        feed.adapter.notifyItemChanged(at);
        AppTestSupport.step();
        EquipViewHolder row = (EquipViewHolder) feed.binding.recyclerView.findViewHolderForAdapterPosition(at);
        assertEquals("小明的装备库", row.userHeader.tvUserNickname.getText().toString());
    }

    /** A tap on a recommended user's delete icon takes that user out of the row; so does one on the next user's. */
    @Test
    public void theDeleteIconTakesARecommendedUserOutOfTheRow() {
        JsonObject row = feedRow("21", "推荐的人");
        JsonArray users = new JsonArray();
        for (String name : new String[] {"小明", "小红", "小刚"}) {
            JsonObject user = new JsonObject();
            user.addProperty("nickname", name);
            users.add(user);
        }
        row.add("list_user", users);
        backend.store.insert("works", row);

        FocusFlowFragment feed = recommendFeedWith("推荐的人");
        RecommendUsersHolder strip = (RecommendUsersHolder) feed.binding.recyclerView
                .findViewHolderForAdapterPosition(titles(feed).indexOf("推荐的人"));
        for (int i = 0; i < 2; i++) {
            AppTestSupport.await(() -> !strip.binding.loveAuthorRcv.isAnimating());
            AppTestSupport.touch(((RecommendUserAdapter2.UserViewHolder) strip.binding.loveAuthorRcv.findViewHolderForAdapterPosition(0)).deleteView);
        }
        assertEquals(1, strip.userAdapter.getItemCount());
        assertEquals("小刚", strip.userAdapter.users.get(0).getNickname());
    }

    private JsonObject feedRow(String masterType, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", CommonTests.signIn(backend, "读者").get("uid").getAsString());
        row.addProperty("master_type", masterType);
        row.addProperty("title", title);
        row.addProperty("status", "1");
        return row;
    }

    private static FocusFlowFragment recommendFeedWith(String title) {
        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.adapter != null
                && titles(home.topicFragment.focusFlowFragment).contains(title));
        AppTestSupport.step();
        return home.topicFragment.focusFlowFragment;
    }

    private static void swipeUp(Activity screen) {
        int height = screen.getWindow().getDecorView().getHeight();
        float x = screen.getWindow().getDecorView().getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, height * 0.8f, 0));
        for (int step = 1; step <= 10; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, height * (0.8f - step * 0.06f), 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 176, MotionEvent.ACTION_UP, x, height * 0.2f, 0));
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
    }
}
