/*
 * Checks the circle screens against the shared test backend. setUp empties the groups,
 * group_follows and works tables and inserts one circle with a single sub-column. Helpers add
 * users, memberships and works tied to that circle and sign a user in. Each test opens a screen
 * through its ARouter route with open, which resolves the postcard and starts the destination
 * activity with its extras. Each test waits with AppTestSupport.await until data has loaded, then
 * asserts on views, adapters, the backend store or the next started intent. The Z头条 test wraps the
 * news handler so that page-2 requests are held until it releases them.
 */
package com.norberex.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.AppTestSupport;
import com.norberex.common.CommonTests;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.circle.R;
import com.norberex.circle.activity.zpaper.ZPaperActivity;
import com.norberex.circle.bean.CircleMemberData;
import com.norberex.circle.fragment.circleList.AllCircleListFragment;
import com.norberex.circle.fragment.find.FindIndexFragment;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;
import com.norberex.review.activity.ActiveCenterActivity;
import com.norberex.shop.activity.TopicDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

/**
 * A circle's page: it shows the circle with its members and lists the works posted in it; its member
 * list lists the members; joining it from the page adds you to them; a tap on it in my circles opens it;
 * there, its announcements open past three and close again by touch on their toggle, and its members' avatars stand
 * side by side, a touch on one opening the member list; its back and ⋮ show at its top with the icons its app bar sets,
 * ⋮ opening the share sheet and back closing it. Z头条 adds a next page asked twice once; the discovery page's 活动 entry
 * opens the activity centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CirclePageTest {
    private Backend backend;
    /**
     * String id of the circle setUp inserts; rows and route extras below carry it as group_id,
     * groupId, circle_detail_id, topic_detail_id and key_shop_topic_id.
     */
    private String circle;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        // users and topics are not cleared here, so tests look up the users they add by uid rather
        // than counting rows in those tables.
        for (String table : new String[]{"groups", "group_follows", "works"}) {
            backend.store.table(table).clear();
        }
        JsonObject group = new JsonObject();
        group.addProperty("name", "摄影圈");
        group.addProperty("summary", "拍照的人");
        JsonArray columns = new JsonArray();
        JsonObject column = new JsonObject();
        column.addProperty("id", "1");
        column.addProperty("name", "讨论");
        columns.add(column);
        group.add("subColumn", columns);
        circle = backend.store.insert("groups", group).get("id").getAsString();
    }

    /**
     * Inserts a user row and returns its generated id as a string; the id is also set on the
     * passed object as uid.
     */
    private String user(String nickname, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", nickname);
        user.addProperty("token", token);
        backend.store.insert("users", user);
        user.addProperty("uid", user.get("id").getAsString());
        return user.get("uid").getAsString();
    }

    /**
     * A group_follows row linking the uid to this circle is what makes that user a member.
     */
    private void member(String uid) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("group_id", circle);
        backend.store.insert("group_follows", row);
    }

    /**
     * Posts each work into the circle's column 1, the sub-column setUp creates, with status 1,
     * master_type 0 and type 6. It returns the inserted object, on which the announcements test
     * later sets is_top.
     */
    private JsonObject work(String uid, String title) {
        JsonObject work = new JsonObject();
        work.addProperty("uid", uid);
        work.addProperty("master_type", "0");
        work.addProperty("type", "6");
        work.addProperty("title", title);
        work.addProperty("status", "1");
        work.addProperty("groupId", circle);
        work.addProperty("column_id", "1");
        return backend.store.insert("works", work);
    }

    /**
     * Sets the login flag, the uid and the accesstoken header, so the app acts as this user for
     * later requests.
     */
    private void signIn(String uid, String token) {
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("user_uid", uid);
        RetrofitManager.getInstance().addHeader("accesstoken", token);
    }

    /** The screen a route opens, with the route's extras, started as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Postcard route) {
        // completion fills in the postcard's destination from ARouter's route table before
        // getDestination is read below.
        LogisticsCenter.completion(route);
        // The intent carries the postcard's extras, so the activity finds them in getIntent as
        // after an ARouter navigation; setup() then takes it through create, start and resume.
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination());
        intent.putExtras(route.getExtras());
        return Robolectric.buildActivity((Class<T>) route.getDestination(), intent).setup().get();
    }

    /**
     * Collects titles from every FocusFlowFragment on the page whose adapter exists; fragments not
     * yet bound add nothing, so the count grows as they load.
     */
    private static List<String> titles(FragmentActivity page) {
        List<String> out = new ArrayList<>();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FocusFlowFragment && ((FocusFlowFragment) fragment).adapter != null) {
                for (RespFocusFlow flow : ((FocusFlowFragment) fragment).adapter.getItems()) {
                    out.add(flow.getTitle());
                }
            }
        }
        return out;
    }

    /**
     * Nicknames in adapter order, read from the member data rather than the views.
     */
    private static List<String> nicknames(CircleMemberListActivity list) {
        List<String> out = new ArrayList<>();
        for (CircleMemberData member : list.adapter.getData()) {
            out.add(member.getNickname());
        }
        return out;
    }

    @Test
    public void theCirclePageListsItsMembersAndWorks() {
        String alice = user("小红", "token-alice");
        String bob = user("小明", "token-bob");
        member(alice);
        member(bob);
        work(alice, "第一张照片");
        work(bob, "第二张照片");

        TopicFocusActivity page = open(ARouter.getInstance().build("/circle/TopicFocusActivity").withString("circle_detail_id", circle));
        // Two works were posted, so two titles are expected once the flow loads; the member count
        // text starts with the number of group_follows rows, here 2.
        AppTestSupport.await(() -> titles(page).size() == 2);
        assertEquals("摄影圈", page.topicTitle.getText().toString());
        assertTrue(page.topicUserNum.getText().toString().startsWith("2"));
        assertTrue(titles(page).contains("第一张照片"));
        assertTrue(titles(page).contains("第二张照片"));

        CircleMemberListActivity members = open(ARouter.getInstance().build("/circle/CircleMemberListActivity").withString("topic_detail_id", circle));
        AppTestSupport.await(() -> members.adapter.getData().size() == 2);
        assertTrue(nicknames(members).contains("小红"));
        assertTrue(nicknames(members).contains("小明"));
    }

    @Test
    public void joiningTheCircleAddsYouToItsMembers() {
        member(user("小红", "token-alice"));
        String me = user("我", "token-me");
        signIn(me, "token-me");

        TopicFocusActivity page = open(ARouter.getInstance().build("/circle/TopicFocusActivity").withString("circle_detail_id", circle));
        // Waits until the join button is visible and the member count has text, so the touch lands
        // on a page that has its circle info.
        AppTestSupport.await(() -> page.joinTopic.getVisibility() == android.view.View.VISIBLE && page.topicUserNum.getText().length() > 0);
        AppTestSupport.touch(page.joinTopic, "加入");
        // Joining is confirmed in the store: exactly one group_follows row carries this uid.
        AppTestSupport.await(() -> backend.store.find("group_follows", g -> me.equals(g.get("uid").getAsString())).size() == 1);

        CircleMemberListActivity members = open(ARouter.getInstance().build("/circle/CircleMemberListActivity").withString("topic_detail_id", circle));
        // The list then holds the existing member and the one who joined, 2 in all.
        AppTestSupport.await(() -> members.adapter.getData().size() == 2);
        assertTrue(nicknames(members).contains("我"));
        assertFalse(backend.store.find("group_follows", g -> me.equals(g.get("uid").getAsString())).isEmpty());
    }

    @Test
    public void aTapOnACircleInMyCirclesOpensItsPage() {
        String me = user("我", "token-me");
        member(me);
        signIn(me, "token-me");
        JsonObject category = new JsonObject();
        category.addProperty("name", "数码");
        // A topics row, so that my circles has a category to list circles under.
        backend.store.insert("topics", category);

        MyCircleActivity mine = open(ARouter.getInstance().build("/circle/MyCircleActivity"));
        AllCircleListFragment[] list = new AllCircleListFragment[1];
        // The assignment inside the condition keeps the fragment found on the passing check; the
        // wait also needs row 0 bound so its title view exists.
        AppTestSupport.await(() -> (list[0] = circles(mine)) != null && list[0].binding.rvBaseList.findViewHolderForAdapterPosition(0) != null);
        TextView name = list[0].binding.rvBaseList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_topic_title);
        assertEquals("摄影圈", name.getText().toString());
        AppTestSupport.touch(name);
        // A tap on a circle in my circles starts TopicDetailsActivity with the circle id as
        // key_shop_topic_id.
        AppTestSupport.await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(circle, opened.getStringExtra("key_shop_topic_id"));
    }

    @Test
    public void itsAnnouncementsOpenPastThreeAndClose() {
        String alice = user("小红", "token-alice");
        for (int i = 1; i <= 4; i++) {
            // Four pinned works: the list starts with three and the toggle on the last one shown
            // expands it to four.
            work(alice, "公告" + i).addProperty("is_top", 1);
        }

        TopicDetailsActivity page = open(ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", circle));
        AppTestSupport.await(() -> page.proclamationAdapter.getData().size() == 3);
        // lastAnnouncement is looked up again before each touch because the last position moves
        // from 2 to 3 after expanding.
        AppTestSupport.touch(lastAnnouncement(page), "展开/收起");
        assertEquals(4, page.proclamationAdapter.getData().size());
        AppTestSupport.touch(lastAnnouncement(page), "展开/收起");
        assertEquals(3, page.proclamationAdapter.getData().size());
    }

    /** Three members: their avatars in a row, each whole after the one before (each took the row's full width). */
    @Test
    public void itsMembersStandSideBySideAndOpenTheMemberList() {
        for (String name : new String[]{"小红", "小明", "小刚"}) {
            member(user(name, "token-" + name));
        }

        TopicDetailsActivity page = open(ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", circle));
        // Each of the three avatars must lie wholly to the right of the one before it.
        AppTestSupport.assertSideBySide(page.viewBinding.topicMiddleItem.topicTopUser, 3);
        // A touch on the third avatar, at position 2, must open the member list for this circle.
        AppTestSupport.touch(page.viewBinding.topicMiddleItem.topicTopUser.findViewHolderForAdapterPosition(2).itemView);
        AppTestSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CircleMemberListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(circle, opened.getStringExtra("topic_detail_id"));
    }

    @Test
    public void itsMoreOpensTheShareSheetAndBackCloses() {
        TopicDetailsActivity page = open(ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", circle));
        // Waits for the presenter's topic info before collapsing the app bar, which brings the
        // toolbar title into view; the title must then be whole and not covered.
        AppTestSupport.await(() -> page.getPresenter().getTopicInfo() != null);
        AppTestSupport.collapse(page.viewBinding.appBarLayout);
        AppTestSupport.assertWholeAndUncovered(page.viewBinding.toolbarTitle);
        CommonTests.sharesThenCloses(page, page.viewBinding.toolbarMore, page.viewBinding.toolbarBack);
    }

    /** Z头条 (/circle/ZPaperActivity): a second drag up at its end before the next page came adds that page once. */
    @Test
    public void zPaperAddsTheNextPageOnceWhenAskedTwice() throws Exception {
        // news is refilled with 20 rows. The test expects the first page to show 15 of them and
        // the total to end at 20.
        backend.store.table("news").clear();
        for (int i = 1; i <= 20; i++) {
            backend.store.insert("news", JsonParser.parseString("{news_title:'头条" + i + "', content:'内容', view_num:'1', valid_time:'"
                    + System.currentTimeMillis() / 1000 + "', master_type:'0', type:'6', cid:'" + i + "'}").getAsJsonObject());
        }
        CountDownLatch hold = new CountDownLatch(1);
        AtomicInteger secondPages = new AtomicInteger();
        Backend.Handler[] news = new Backend.Handler[1];
        // Counts page-2 calls and holds each one on the latch for up to 10 seconds, so a second
        // drag can ask again while the first request waits. It then passes the call to the handler
        // that backend.on returned, kept in news[0].
        news[0] = backend.on("group/news", call -> {
            if (call.intParam("pageNum", 1) == 2) {
                secondPages.incrementAndGet();
                hold.await(10, TimeUnit.SECONDS);
            }
            return news[0].handle(call);
        });
        ZPaperActivity page = open(ARouter.getInstance().build("/circle/ZPaperActivity"));
        // 15 papers with timeType 1 means the first page has loaded.
        AppTestSupport.await(() -> papers(page) == 15);
        // Drags up until two page-2 requests have arrived, both still held on the latch.
        AppTestSupport.dragUpUntil(page.viewBinding.pagerRv, () -> secondPages.get() == 2);
        assertEquals(2, secondPages.get());
        // Releasing the latch lets both held requests answer. The extra steps give a second result
        // time to land, and the total must be 20, not 15 + 5 + 5 = 25.
        hold.countDown();
        AppTestSupport.await(() -> papers(page) > 15);
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        assertEquals(20, papers(page));
    }

    /** The discovery page's 活动 entry (/circle/FindIndexFragment) opens the activity centre on its activities (type 1). */
    @Test
    public void theDiscoveryActivityEntryOpensTheActivityCentre() {
        FindIndexFragment find = CommonTests.show(CommonTests.route("/circle/FindIndexFragment"));
        // Waits for both tabs and for the second tab's type, so the 活动 entry has what it needs
        // before it is touched.
        AppTestSupport.await(() -> find.tabAdapter.getData().size() == 2 && find.tabAdapter.getData().get(1).getType() != null);
        AppTestSupport.touch(find.requireView(), "活动");
        AppTestSupport.await(() -> shadowOf(find.requireActivity()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(find.requireActivity()).getNextStartedActivity();
        assertEquals(ActiveCenterActivity.class.getName(), opened.getComponent().getClassName());
        // The centre opens on its activities, type 1, passed as a string extra.
        assertEquals("1", opened.getStringExtra("key_active_center_select_type"));
    }

    private static int papers(ZPaperActivity page) {
        // Counts only items whose timeType is 1; a null list counts as 0 while nothing has loaded.
        return page.adapter.getData() == null ? 0 : (int) page.adapter.getData().stream().filter(p -> p.getTimeType() == 1).count();
    }

    /** The last announcement shown, which holds the open/close toggle. */
    private static View lastAnnouncement(TopicDetailsActivity page) {
        // Position of the last item shown; the wait lets the RecyclerView bind that row before its
        // view is returned.
        int last = page.proclamationAdapter.getData().size() - 1;
        AppTestSupport.await(() -> page.viewBinding.proclamationList.findViewHolderForAdapterPosition(last) != null);
        return page.viewBinding.proclamationList.findViewHolderForAdapterPosition(last).itemView;
    }

    /** The circles listed under my circles' first category. */
    private static AllCircleListFragment circles(FragmentActivity page) {
        // Looks one level down, in each top-level fragment's child fragments, and returns the
        // first AllCircleListFragment whose binding is set, or null if there is none.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof AllCircleListFragment && ((AllCircleListFragment) child).binding != null) {
                    return (AllCircleListFragment) child;
                }
            }
        }
        return null;
    }
}
