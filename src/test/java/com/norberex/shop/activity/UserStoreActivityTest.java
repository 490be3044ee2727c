package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.common.CommonTests;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.EditTests;
import com.norberex.my.activity.ModifyNameActivity;
import com.norberex.my.activity.UserHomeActivity;
import com.norberex.shop.R;
import com.norberex.shop.adapter.StoreListAdapter;
import com.norberex.shop.fragment.BoardShopListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.my.binding.ModifyNameBinding;
import backend.Backend;

/**
 * A user's own store (/shop/UserStoreActivity): empty, it offers the products of their equipment;
 * one added by its 添加 is kept in the store; there, by touch on its 更多, it is pinned, then deleted; reached
 * from the user's home, all four of them are added at once. Its owner renames it from its name's edit icon and
 * shares it from 分享小店 and the bar; a visitor shares it from the bar.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStoreActivityTest {

    @Test
    public void anAddedProductIsPinned() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "小明").get("uid").getAsString();
        equip(backend, uid, "机械键盘");

        UserStoreActivity empty = open(uid);
        AppTestSupport.await(() -> list(empty).getData().size() == 1);
        assertEquals("机械键盘", list(empty).getData().get(0).getTitle());
        AppTestSupport.touch(row(empty), "添加");
        AppTestSupport.await(() -> "已添加".contentEquals(((TextView) row(empty).findViewById(R.id.tv_add)).getText()));
        assertEquals(1, backend.store.find("store_products", r -> uid.equals(r.get("shop_uid").getAsString())).size());

        UserStoreActivity store = open(uid);
        AppTestSupport.await(() -> list(store).getData().size() == 1 && list(store).getData().get(0).getShop_product_id() != null);
        AppTestSupport.touch(row(store), "更多");
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_click_one));
        AppTestSupport.await(() -> list(store).getData().get(0).getIs_top() == 1);
        assertEquals(1, backend.store.find("store_products", r -> true).get(0).get("is_top").getAsInt());

        // the same sheet deletes it, once confirmed
        AppTestSupport.touch(row(store), "更多");
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_click_two));
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_right));
        AppTestSupport.await(() -> list(store).getData().isEmpty());
        assertTrue(backend.store.find("store_products", r -> true).isEmpty());
    }

    /**
     * On the app's 1080x1920 screen: a user home's 店铺 opens the user's store, where its owner adds
     * the four recommended products of their equipment with 全部加入, then another product through 添加产品, whose
 * sheet searches a word typed once for one press of the keyboard's Enter.
     */
    @Test
    public void theHomesStoreTakesTheRecommendedProducts() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "小明").get("uid").getAsString();
        JsonObject other = new JsonObject();
        other.addProperty("title", "显示器");
        backend.store.insert("products", other);
        equip(backend, uid, "机械键盘", "降噪耳机", "鼠标", "音箱");

        UserHomeActivity home = EditTests.open(EditTests.route("/my/UserHomeActivity").withString("key_person_uid", uid));
        AppTestSupport.await(() -> home.showTypeAdapter != null && home.showTypeAdapter.getData().size() == 3);
        AppTestSupport.step();
        View shop = home.contentBinding.rvShowType.getLayoutManager().findViewByPosition(2);
        assertEquals("店铺", ((TextView) shop.findViewById(R.id.tv_type_name)).getText().toString());
        AppTestSupport.touch(shop);
        UserStoreActivity store = CommonTests.nextScreen(home);
        AppTestSupport.await(() -> list(store).getData().size() == 4);
        AppTestSupport.step();
        AppTestSupport.touch(store.viewBinding.tvAddAll, "全部加入");
        AppTestSupport.await(() -> store.viewBinding.llAddProduct.getVisibility() == View.VISIBLE);
        AppTestSupport.await(() -> list(store).getData().size() == 4 && list(store).getData().stream().allMatch(p -> p.getShop_product_id() != null));
        assertEquals(4, backend.store.find("store_products", r -> uid.equals(r.get("shop_uid").getAsString())).size());
        assertEquals("添加产品", store.viewBinding.tvAddProduct.getText().toString());
        assertEquals("管理", store.viewBinding.tvManage.getText().toString());

        AppTestSupport.touch(store.viewBinding.tvAddProduct);
        AppTestSupport.await(() -> store.getSupportFragmentManager().findFragmentByTag("ProductBottomSheetDialog") != null);
        BoardShopListFragment products = (BoardShopListFragment) store.getSupportFragmentManager()
                .findFragmentByTag("ProductBottomSheetDialog").getChildFragmentManager().findFragmentById(R.id.fl_add_product_content);
        AppTestSupport.await(() -> products.boardAdapter != null && products.boardAdapter.getData().stream().anyMatch(p -> "显示器".equals(p.getTitle())));
        List<String> searched = AppTestSupport.asked(backend, "cps/goods/search", "keyword");
        Dialog sheet = ((DialogFragment) store.getSupportFragmentManager().findFragmentByTag("ProductBottomSheetDialog")).getDialog();
        EditText input = ((SearchView) sheet.findViewById(R.id.sv_add_product_input)).getInputView();
        AppTestSupport.touch(input);
        input.setText("显示");
        AppTestSupport.press(input, KeyEvent.KEYCODE_ENTER);
        assertEquals(Collections.singletonList("显示"), searched);
        int position = products.boardAdapter.getData().indexOf(products.boardAdapter.getData().stream().filter(p -> "显示器".equals(p.getTitle())).findFirst().get());
        AppTestSupport.touch(products.binding.shopRv.findViewHolderForAdapterPosition(position).itemView);
        AppTestSupport.await(() -> backend.store.find("store_products", r -> uid.equals(r.get("shop_uid").getAsString())).size() == 5);
    }

    /**
     * Its owner sees back, share and the name's edit icon over the store's header: the icon opens the rename
     * page, whose saved name the store shows; 分享小店 and share ask for the store's share link; back closes it. So
     * do share, settings (opening the store's settings) and back in the bar over the collapsed header.
     */
    @Test
    public void theOwnerRenamesAndSharesTheStoreByTouch() {
        Backend backend = AppTestSupport.backend();
        String uid = CommonTests.signIn(backend, "小明").get("uid").getAsString();
        List<String> asked = AppTestSupport.asked(backend, "contentcp/shopurl", "shopUid");
        UserStoreActivity store = open(uid);
        TextView name = store.viewBinding.tvStoreName;
        AppTestSupport.await(() -> "小明的小店".contentEquals(name.getText()) && name.getWidth() > 0);
        // a drag up collapses the header, a drag down at the list's top opens it again
        collapse(store);
        View list = store.viewBinding.scrollView;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        AppTestSupport.drag(list.getRootView(), list.getWidth() / 2f, at[1] + 50, at[1] + 800);
        assertEquals(0, store.viewBinding.appBarLayout.getTop());

        // the edit icon ends the name: its 5 characters measure 5 px here, so the name's middle lies on the icon
        assertTrue(name.getWidth() / 2 >= name.getWidth() - name.getCompoundDrawables()[2].getBounds().width());
        AppTestSupport.touch(name);
        ModifyNameActivity rename = CommonTests.nextScreen(store);
        ((ModifyNameBinding) rename.viewBinding).myEditName.setText("小明的数码铺");
        AppTestSupport.touch(rename.titleBar.toolbarRightText, "保存");
        AppTestSupport.await(() -> "小明的数码铺".contentEquals(name.getText()));

        AppTestSupport.touch(store.viewBinding.llStoreShare, "分享小店");
        AppTestSupport.await(() -> asked.size() == 1);
        showsIcon(store.viewBinding.tbRightSecImg, R.drawable.bt_share_dark);
        AppTestSupport.touch(store.viewBinding.tbRightSecImg);
        AppTestSupport.await(() -> asked.size() == 2);
        assertEquals(Arrays.asList(uid, uid), asked);
        showsIcon(store.viewBinding.tbBack, R.drawable.bt_back_dark);
        AppTestSupport.touch(store.viewBinding.tbBack);
        assertTrue(store.isFinishing());

        // once a drag collapses the header, the bar shows over it whole, and its icons take touches on their upper part
        UserStoreActivity collapsed = collapse(open(uid));
        AppTestSupport.assertWholeAndUncovered(collapsed.viewBinding.tbTitle);
        AppTestSupport.assertWholeAndUncovered(collapsed.viewBinding.tbRightSecImg);
        AppTestSupport.touch(collapsed.viewBinding.tbRightSecImg, 4);
        AppTestSupport.await(() -> asked.size() == 3);
        AppTestSupport.assertWholeAndUncovered(collapsed.viewBinding.tbRightImg);
        AppTestSupport.touch(collapsed.viewBinding.tbRightImg, 4);
        assertTrue(CommonTests.nextScreen(collapsed) instanceof StoreSettingActivity);
        AppTestSupport.assertWholeAndUncovered(collapsed.viewBinding.tbBack);
        AppTestSupport.touch(collapsed.viewBinding.tbBack, 4);
        assertTrue(collapsed.isFinishing());
    }

    /**
     * A visitor's store offers share in the place of settings, with its icon; it asks for the store's share link,
     * with the header open or collapsed; back closes the store.
     */
    @Test
    public void aVisitorSharesTheStoreFromItsBar() throws InterruptedException {
        Backend backend = AppTestSupport.backend();
        String owner = CommonTests.signIn(backend, "小红").get("uid").getAsString();
        // 小明, signed in after her, visits her store
        CommonTests.signIn(backend, "小明");
        List<String> asked = AppTestSupport.asked(backend, "contentcp/shopurl", "shopUid");
        UserStoreActivity store = open(owner);
        AppTestSupport.await(() -> "小红的小店".contentEquals(store.viewBinding.tvStoreName.getText()));
        showsIcon(store.viewBinding.tbRightImg, R.drawable.bt_share_dark);
        AppTestSupport.touch(store.viewBinding.tbRightImg);
        AppTestSupport.await(() -> asked.equals(Collections.singletonList(owner)));

        // once a drag collapses the header, the bar shows over it whole, and its icons take touches on their upper part
        collapse(store);
        AppTestSupport.assertWholeAndUncovered(store.viewBinding.tbTitle);
        showsIcon(store.viewBinding.tbRightImg, R.drawable.bt_share);
        AppTestSupport.assertWholeAndUncovered(store.viewBinding.tbRightImg);
        // taps on the icon within a second of each other count once
        Thread.sleep(1100);
        AppTestSupport.touch(store.viewBinding.tbRightImg, 4);
        AppTestSupport.await(() -> asked.equals(Arrays.asList(owner, owner)));
        AppTestSupport.assertWholeAndUncovered(store.viewBinding.tbBack);
        AppTestSupport.touch(store.viewBinding.tbBack, 4);
        assertTrue(store.isFinishing());
    }

    /** A finger's drag up collapses the store's header to the bar; the store. */
    private static UserStoreActivity collapse(UserStoreActivity store) {
        AppTestSupport.await(() -> store.viewBinding.tvStoreName.getText().length() > 0);
        AppTestSupport.collapse(store.viewBinding.appBarLayout);
        return store;
    }

    /** The view shows, on the screen, the icon that the code gave it. */
    static void showsIcon(ImageView view, int icon) {
        AppTestSupport.assertShows(view);
        assertEquals(icon, shadowOf(view.getDrawable()).getCreatedFromResId());
    }


    /** Products of 数码 that the user reviewed as theirs: their equipment. */
    static void equip(Backend backend, String uid, String... titles) {
        JsonObject category = new JsonObject();
        category.addProperty("title", "数码");
        String type = backend.store.insert("product_categories", category).get("id").getAsString();
        for (String title : titles) {
            JsonObject product = new JsonObject();
            product.addProperty("title", title);
            product.addProperty("price", "499");
            product.addProperty("category_id", type);
            JsonObject review = new JsonObject();
            review.addProperty("uid", uid);
            review.addProperty("master_type", "2");
            review.addProperty("product_id", backend.store.insert("products", product).get("id").getAsString());
            review.addProperty("is_have", 1);
            review.addProperty("score", "9.0");
            review.addProperty("purchase_price", "499");
            backend.store.insert("works", review);
        }
    }

    private static UserStoreActivity open(String uid) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/UserStoreActivity").withString("key_product_list_uid", uid).navigation(host);
        AppTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return AppTestSupport.next(host);
    }

    private static StoreListAdapter list(UserStoreActivity store) {
        return (StoreListAdapter) store.viewBinding.rvShopList.getAdapter();
    }

    /** The store list's first row, as it shows. */
    private static View row(UserStoreActivity store) {
        AppTestSupport.await(() -> store.viewBinding.rvShopList.findViewHolderForAdapterPosition(0) != null);
        return store.viewBinding.rvShopList.findViewHolderForAdapterPosition(0).itemView;
    }
}
