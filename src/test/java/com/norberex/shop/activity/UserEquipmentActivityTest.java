package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.common.CommonTests;
import com.norberex.common.R;
import com.norberex.common.activity.EnergyAirActivity;
import com.norberex.common.comments.widget.CommentsListDialog;
import com.norberex.my.activity.UserHomeActivity;
import com.norberex.my.activity.postershare.MyEquipPosterActivity;
import com.norberex.shop.bean.resp.RespEquipProductInfo;
import com.norberex.shop.fragment.UserEquipmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.my.binding.AccountCountsBinding;
import backend.Backend;

/**
 * A user's equipment page (/shop/UserEquipmentActivity) lists the equipment they added (with none, the words its
 * index gives), its sort strip's kinds filter it; a visitor's
 * like of it is kept, and their comment on it, written in its comment list's input bar, is counted and listed;
 * their coins given to it are kept, and its 个人主页 opens the owner's home; its share opens its poster, which names
 * each of its counts.
 */
@RunWith(RobolectricTestRunner.class)
public class UserEquipmentActivityTest {

    @Test
    public void showsTheAddedEquipment() {
        Backend backend = AppTestSupport.backend();
        JsonObject owner = new JsonObject();
        owner.addProperty("nickname", "小明");
        String uid = backend.store.insert("users", owner).get("id").getAsString();
        owner.addProperty("uid", uid);
        // with nothing added yet, the page shows the words its equip index gives a visitor
        UserEquipmentActivity empty = open(uid);
        AppTestSupport.await(() -> list(empty) != null && list(empty).binding.icEquipEmpty.tvGuide.isShown());
        assertEquals("TA还没有添加装备", list(empty).binding.icEquipEmpty.tvGuide.getText().toString());
        JsonObject category = new JsonObject();
        category.addProperty("title", "数码");
        JsonObject product = new JsonObject();
        product.addProperty("title", "机械键盘");
        product.addProperty("category_id", backend.store.insert("product_categories", category).get("id").getAsString());
        // the review the editor's publish files when equipment is added: owned (is_have 1)
        JsonObject review = new JsonObject();
        review.addProperty("uid", uid);
        review.addProperty("master_type", "2");
        review.addProperty("product_id", backend.store.insert("products", product).get("id").getAsString());
        review.addProperty("is_have", 1);
        review.addProperty("score", "9.0");
        review.addProperty("content", "手感很好");
        review.addProperty("purchase_price", "499");
        review.addProperty("created_at", "2024-05-01 10:00:00");
        backend.store.insert("works", review);

        UserEquipmentActivity page = open(uid);
        AppTestSupport.await(() -> list(page) != null && list(page).productAdapter.getData() != null && list(page).productAdapter.getData().size() == 1);
        assertEquals("机械键盘", list(page).productAdapter.getData().get(0).getProduct_title());
        assertEquals("小明的装备", page.viewBinding.tvName.getText().toString());
    }

    @Test
    public void aLikeOfTheEquipmentIsKept() {
        Backend backend = AppTestSupport.backend();
        String uid = visitedOwner(backend);
        UserEquipmentActivity page = loaded(uid);
        AppTestSupport.touch(page.viewBinding.tvPraise, "点赞");
        AppTestSupport.await(() -> "1".equals(page.viewBinding.tvPraise.getText().toString()));

        UserEquipmentActivity again = loaded(uid);
        assertEquals(1, again.getPresenter().getEquipIndex().getIs_praise());
        assertEquals("1", again.viewBinding.tvPraise.getText().toString());
    }

    /**
     * By touch on the 1080x1920 screen: equipment of three kinds shows its strip's four chips side by side, each as
     * wide as its words; a touch on a kind lists its item alone, and 全部 lists them all again.
     */
    @Test
    public void theSortChipsShowSideBySideAndFilterTheRows() {
        Backend backend = AppTestSupport.backend();
        String uid = visitedOwner(backend);
        String[][] items = {{"键盘", "机械键盘"}, {"耳机", "降噪耳机"}, {"鼠标", "无线鼠标"}};
        for (String[] item : items) {
            UserStoreActivityTest.equip(backend, uid, item[1]);
            // each call files its item under a new category of its own: named here for its kind
            backend.store.find("product_categories", c -> "数码".equals(c.get("title").getAsString())).get(0).addProperty("title", item[0]);
        }
        UserEquipmentActivity page = loaded(uid);
        AppTestSupport.await(() -> list(page) != null && list(page).sortAdapter.getData().size() == 4
                && list(page).productAdapter.getData() != null && titles(page).size() == 3);
        RecyclerView strip = list(page).binding.rvSortType;
        AppTestSupport.assertSideBySide(strip, 4);
        for (String[] item : items) {
            AppTestSupport.touch(strip, item[0] + "1");
            AppTestSupport.await(() -> titles(page).equals(Collections.singletonList(item[1])));
        }
        AppTestSupport.touch(strip, "全部3");
        AppTestSupport.await(() -> titles(page).size() == 3);
    }

    private static List<String> titles(UserEquipmentActivity page) {
        return list(page).productAdapter.getData().stream().map(RespEquipProductInfo::getProduct_title).collect(Collectors.toList());
    }

    /** On the app's 1080x1920 screen, where the keyboard's 发送 shows (below Robolectric's 470px). */
    @Test
    public void aCommentOnTheEquipmentIsListed() {
        Backend backend = AppTestSupport.backend();
        String uid = visitedOwner(backend);
        UserEquipmentActivity page = loaded(uid);
        AppTestSupport.touch(page.viewBinding.tvComment, "评论");
        AppTestSupport.await(() -> page.getSupportFragmentManager().findFragmentByTag("equipmentComment") != null);
        CommentsListDialog comments = (CommentsListDialog) page.getSupportFragmentManager().findFragmentByTag("equipmentComment");
        AppTestSupport.await(() -> comments.upPresenter != null && comments.commentLayout.isLaidOut());
        // its input bar's word (not the empty list's 快来抢沙发吧 under it, which opens the keyboard too)
        AppTestSupport.touch(comments.commentLayout.getChildAt(0));
        AppTestSupport.await(() -> comments.keyBoardDialog != null && comments.keyBoardDialog.isShowing());
        comments.keyBoardDialog.binding.etInput.setText("键盘选得好");
        AppTestSupport.step();
        AppTestSupport.touch(comments.keyBoardDialog.binding.tvBottomSend);
        AppTestSupport.await(() -> !backend.store.find("comments", c -> ("equip" + uid).equals(c.get("content_id").getAsString())).isEmpty());
        // the day's first comment opens its energy page (through ARouter, a little later): let it open first
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(EnergyAirActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        UserEquipmentActivity again = loaded(uid);
        assertEquals(1, again.getPresenter().getEquipIndex().getComments_num());
        AppTestSupport.touch(again.viewBinding.tvComment);
        AppTestSupport.await(() -> again.getSupportFragmentManager().findFragmentByTag("equipmentComment") != null);
        CommentsListDialog listed = (CommentsListDialog) again.getSupportFragmentManager().findFragmentByTag("equipmentComment");
        AppTestSupport.await(() -> listed.comments != null && !listed.comments.isEmpty());
        assertEquals("键盘选得好", listed.comments.get(0).getContent());
    }

    /**
     * By touch on the 1080x1920 screen: 投币's 确定 gives the equipment a coin with a like; 个人主页 opens the owner's
     * home, from the header, and from the toolbar once a drag collapses the header.
     */
    @Test
    public void coinsAreGivenToTheEquipmentAndTheTopButtonOpensTheOwnersHome() {
        Backend backend = AppTestSupport.backend();
        String uid = visitedOwner(backend);
        UserStoreActivityTest.equip(backend, uid, "机械键盘", "降噪耳机");
        UserEquipmentActivity page = loaded(uid);
        AppTestSupport.touch(page.viewBinding.tvCoins);
        AppTestSupport.await(() -> page.insertCoinsDialog != null && page.insertCoinsDialog.getView() != null
                && page.insertCoinsDialog.getView().isLaidOut());
        AppTestSupport.touch(page.insertCoinsDialog.getView().findViewById(R.id.btn_insert_coins));
        AppTestSupport.await(() -> "1".equals(page.viewBinding.tvCoins.getText().toString()));

        UserEquipmentActivity again = loaded(uid);
        assertEquals("1", again.getPresenter().getCoinsBean().getCoin_total());
        assertEquals("9", again.getPresenter().getCoinsBean().getEnergy());
        assertEquals(1, again.getPresenter().getEquipIndex().getIs_praise());
        // the header's 个人主页
        AppTestSupport.touch(again.viewBinding.getRoot(), "个人主页");
        opensTheOwnersHome(again, uid);
        // on the first page, a drag up its two items collapses the header: the toolbar's 个人主页 shows and opens
        // it too; a drag down at the list's top opens the header again, with its 个人主页
        collapses(page);
        AppTestSupport.touch(page.viewBinding.tvTbCenter, "个人主页");
        opensTheOwnersHome(page, uid);
        drag(page, 600);
        assertEquals(0, page.viewBinding.appBar.getTop());
        AppTestSupport.touch(page.viewBinding.getRoot(), "个人主页");
        opensTheOwnersHome(page, uid);
    }

    private static void opensTheOwnersHome(UserEquipmentActivity page, String uid) {
        AppTestSupport.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(uid, home.getStringExtra("key_person_uid"));
    }

    /**
     * On the 1080x1920 screen, share and back show over the header with the icons the app bar's listener gives
     * them: share opens the equipment's poster, back closes the page; so do they, shown whole, over the header
     * collapsed by a drag.
     */
    @Test
    public void shareOpensThePosterAndBackClosesThePage() {
        Backend backend = AppTestSupport.backend();
        String uid = visitedOwner(backend);
        UserStoreActivityTest.equip(backend, uid, "机械键盘", "降噪耳机");
        UserEquipmentActivity page = loaded(uid);
        UserStoreActivityTest.showsIcon(page.viewBinding.tbShare, R.drawable.bt_share_dark);
        AppTestSupport.touch(page.viewBinding.tbShare);
        MyEquipPosterActivity poster = CommonTests.nextScreen(page);
        assertEquals("小红的装备", poster.binding.tvEquipName.getText().toString());
        UserStoreActivityTest.showsIcon(page.viewBinding.tbBack, R.drawable.bt_back_dark);
        AppTestSupport.touch(page.viewBinding.tbBack);
        assertTrue(page.isFinishing());

        // collapsed by a drag up its two items, the bar's share and back show whole over the header, and work
        UserEquipmentActivity again = loaded(uid);
        collapses(again);
        UserStoreActivityTest.showsIcon(again.viewBinding.tbShare, R.drawable.bt_share);
        AppTestSupport.assertWholeAndUncovered(again.viewBinding.tbShare);
        AppTestSupport.touch(again.viewBinding.tbShare);
        assertEquals("小红的装备", ((MyEquipPosterActivity) CommonTests.nextScreen(again)).binding.tvEquipName.getText().toString());
        UserStoreActivityTest.showsIcon(again.viewBinding.tbBack, R.drawable.bt_back);
        AppTestSupport.assertWholeAndUncovered(again.viewBinding.tbBack);
        AppTestSupport.touch(again.viewBinding.tbBack);
        assertTrue(again.isFinishing());
    }

    /** The poster of equipment of three kinds names each of its four counts: 全部 and the three kinds. */
    @Test
    public void thePosterNamesEachOfItsFourCounts() {
        Backend backend = AppTestSupport.backend();
        String uid = visitedOwner(backend);
        for (String[] item : new String[][]{{"键盘", "机械键盘"}, {"耳机", "降噪耳机"}, {"鼠标", "无线鼠标"}}) {
            UserStoreActivityTest.equip(backend, uid, item[1]);
            backend.store.find("product_categories", c -> "数码".equals(c.get("title").getAsString())).get(0).addProperty("title", item[0]);
        }
        UserEquipmentActivity page = loaded(uid);
        AppTestSupport.touch(page.viewBinding.tbShare);
        AccountCountsBinding counts = ((MyEquipPosterActivity) CommonTests.nextScreen(page)).binding.layoutEquipData;
        AppTestSupport.await(() -> counts.reviewNum.length() > 0);
        assertEquals(new HashSet<>(Arrays.asList("全部", "键盘", "耳机", "鼠标")), Stream.of(counts.allTxt, counts.buyTxt,
                counts.wantByTxt, counts.reviewTxt).map(label -> label.getText().toString()).collect(Collectors.toSet()));
    }

    /**
     * Once its two items show, right below the sort strip, a drag up the page's lower part (below them) collapses
     * the page's header.
     */
    private static void collapses(UserEquipmentActivity page) {
        AppTestSupport.await(() -> list(page) != null && list(page).productAdapter.getData() != null && list(page).productAdapter.getData().size() == 2);
        AppTestSupport.step();
        View strip = list(page).binding.rvSortType;
        int[] stripAt = new int[2];
        int[] rowAt = new int[2];
        strip.getLocationInWindow(stripAt);
        list(page).binding.icBaseRefresh.rvBaseList.getChildAt(0).getLocationInWindow(rowAt);
        assertEquals(stripAt[1] + strip.getHeight(), rowAt[1]);
        View window = strip.getRootView();
        AppTestSupport.drag(window, window.getWidth() / 2f, window.getHeight() - 200, window.getHeight() - 800);
        assertEquals(-page.viewBinding.appBar.getTotalScrollRange(), page.viewBinding.appBar.getTop());
    }

    /** A finger's drag by dy from the list's first item. */
    private static void drag(UserEquipmentActivity page, float dy) {
        View item = list(page).binding.icBaseRefresh.rvBaseList.getChildAt(0);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        AppTestSupport.drag(item.getRootView(), at[0] + item.getWidth() / 2f, at[1] + item.getHeight() / 2f, at[1] + item.getHeight() / 2f + dy);
    }

    /** An owner of equipment, and a visitor (with 10 energy) signed in; returns the owner's uid. */
    private static String visitedOwner(Backend backend) {
        JsonObject owner = new JsonObject();
        owner.addProperty("nickname", "小红");
        String uid = backend.store.insert("users", owner).get("id").getAsString();
        owner.addProperty("uid", uid);
        CommonTests.signIn(backend, "访客").addProperty("energy", 10);
        return uid;
    }

    private static UserEquipmentActivity loaded(String uid) {
        UserEquipmentActivity page = open(uid);
        AppTestSupport.await(() -> page.getPresenter().getEquipIndex() != null);
        return page;
    }

    private static UserEquipmentActivity open(String uid) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/UserEquipmentActivity").withString("key_product_list_uid", uid).navigation(host);
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return AppTestSupport.next(host);
    }

    static UserEquipmentFragment list(UserEquipmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserEquipmentFragment) {
                return (UserEquipmentFragment) fragment;
            }
        }
        return null;
    }
}
