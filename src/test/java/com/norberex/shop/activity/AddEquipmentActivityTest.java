package com.norberex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.norberex.AppTestSupport;
import com.norberex.basebean.RespRankProducts;
import com.norberex.common.dialog.fragment.PriceInputDialogFragment;
import com.norberex.edit.EditTests;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.edit.vo.PublishCommentsContentVo;
import com.norberex.home.content.ui.activity.ReviewDetailActivity;
import com.norberex.my.MyFragmentThirdTest;
import com.norberex.my.R;
import com.norberex.my.activity.UserHomeActivity;
import com.norberex.shop.bean.resp.RespEquipProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import shop.adapter.ProductComparisonAdapter;

/**
 * Adding equipment by hand: its prices typed into the price dialog (which refuses 0), the form goes
 * on to the review editor with it as the product, the equipment search lists it once (also when
 * searched for, by the keyboard's key too, with one request, and when the search is cleared or backspaced
 * to empty; a word that matches nothing shows the empty list, whose add-your-own control opens the form),
 * and the published review files it among the user's equipment (counted on their home, whose 装备 opens it) at its price, scored by it there and
 * on its detail page, in stars (nine, four and a half drawn, not five) that a touch doesn't change (on its row it opens the review).
 */
@RunWith(RobolectricTestRunner.class)
public class AddEquipmentActivityTest {

    /** On the app's 1080x1920 screen (on Robolectric's 320x470 the user home's header runs past 装备, and the page's header past the listed equipment). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachAddedEquipmentIsReviewedAndListed() {
        Backend backend = AppTestSupport.backend();
        EditTests.freshUploads();
        String uid = EditTests.signUp(backend);
        add("降噪耳机", "2999", "3299", Color.BLUE);
        add("机械键盘", "499", "599", Color.RED);

        // the equipment search lists each of them once; a word searched (by the keyboard's search action, or its
        // Enter key pressed and let go) lists its match once, with one request; the clear icon's touch and
        // backspacing to empty list both once again
        List<String> searched = AppTestSupport.asked(backend, "cps/goods/search", "keyword");
        SearchEquipActivity search = EditTests.open(EditTests.route("/shop/SearchEquipActivity"));
        assertEquals(Arrays.asList("降噪耳机", "机械键盘"), listed(search));
        EditText input = search.viewBinding.searchView.getInputView();
        input.setText("耳机");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Collections.singletonList("降噪耳机"), listed(search));
        AppTestSupport.touch(search.viewBinding.searchView.clearImgView);
        assertEquals("", search.getSearchKeyword());
        assertEquals(Arrays.asList("降噪耳机", "机械键盘"), listed(search));
        AppTestSupport.touch(input);
        input.setText("耳机");
        input.setSelection(input.length());
        AppTestSupport.press(input, KeyEvent.KEYCODE_ENTER);
        assertEquals(Collections.singletonList("降噪耳机"), listed(search));
        AppTestSupport.press(input, KeyEvent.KEYCODE_DEL);
        AppTestSupport.press(input, KeyEvent.KEYCODE_DEL);
        assertEquals("", search.getSearchKeyword());
        assertEquals(Arrays.asList("降噪耳机", "机械键盘"), listed(search));
        assertEquals(Arrays.asList("", "耳机", "", "耳机", ""), searched);

        // a word that matches nothing shows the empty list with its add-your-own control, whose touch opens the form
        input.setText("潜水面镜");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.await(() -> search.adapter.getEmptyLayout() != null && search.adapter.getEmptyLayout().isShown());
        assertTrue(search.adapter.getData().isEmpty());
        TextView addOwn = search.adapter.getEmptyLayout().findViewById(com.norberex.shop.R.id.tv_add_customize_product);
        AppTestSupport.assertWholeAndUncovered(addOwn);
        AppTestSupport.touch(addOwn, addOwn.getText().toString());
        assertTrue(AppTestSupport.next(search) instanceof AddEquipmentActivity);

        // the user's home shows 装备 with its count beside 勋章, and a tap on it opens the equipment list
        UserHomeActivity home = EditTests.open(EditTests.route("/my/UserHomeActivity").withString("key_person_uid", uid));
        AppTestSupport.await(() -> home.showTypeAdapter != null && home.showTypeAdapter.getData().size() == 3);
        AppTestSupport.step();
        View equip = home.contentBinding.rvShowType.getLayoutManager().findViewByPosition(0);
        assertEquals("装备", ((TextView) equip.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("2件", ((TextView) equip.findViewById(R.id.tv_all_num)).getText().toString());
        View medal = home.contentBinding.rvShowType.getLayoutManager().findViewByPosition(1);
        assertEquals("勋章", ((TextView) medal.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("0枚", ((TextView) medal.findViewById(R.id.tv_all_num)).getText().toString());
        AppTestSupport.touch(equip);
        UserEquipmentActivity page = MyFragmentThirdTest.nextScreen(home);
        AppTestSupport.await(() -> UserEquipmentActivityTest.list(page) != null
                && UserEquipmentActivityTest.list(page).productAdapter.getData() != null
                && UserEquipmentActivityTest.list(page).productAdapter.getData().size() == 2);
        List<RespEquipProductInfo> listed = UserEquipmentActivityTest.list(page).productAdapter.getData();
        assertEquals("机械键盘", listed.get(0).getProduct_title());
        assertEquals("降噪耳机", listed.get(1).getProduct_title());
        assertEquals("2999.00", listed.get(1).getPrice());
        assertEquals("499.00", listed.get(0).getPrice());
        assertEquals("3299.00", backend.store.get("products", listed.get(1).getProduct_id()).get("price").getAsString());
        assertTrue(listed.get(1).getProduct_cover().startsWith("http"));

        // scored by its review, on the list and on its detail page, which a tap on the row's product opens
        AppTestSupport.step();
        ProductComparisonAdapter.ComparisonViewHolder row = (ProductComparisonAdapter.ComparisonViewHolder)
                UserEquipmentActivityTest.list(page).binding.icBaseRefresh.rvBaseList.findViewHolderForAdapterPosition(0);
        assertEquals("评分 9.0", row.binding.icProduct.tvScoreCount.getText().toString());
        // a touch on its review's stars, which only show its score, opens the review as a touch on the review does
        AppTestSupport.touch(row.binding.icProduct.starRb);
        assertEquals(4.5f, row.binding.icProduct.starRb.getRating(), 0f);
        assertEquals("stars drawn for 9.0", 4.5f, AppTestSupport.starsDrawn(row.binding.icProduct.starRb), 0.05f);
        ReviewDetailActivity review = AppTestSupport.next(page);
        assertEquals(listed.get(0).getComparison().getId(), review.getIntent().getStringExtra("key_content_id"));
        AppTestSupport.back(review);
        AppTestSupport.touch(row.binding.icProduct.tvProductName);
        ShopDetailActivity detail = AppTestSupport.next(page);
        AppTestSupport.await(() -> detail.getPresenter().getProductIndex() != null);
        assertEquals("9.0", detail.viewBinding.tvProductDetailsScore.getText().toString());
        assertEquals("1 人评分", detail.viewBinding.tvProductDetailsReviewNum.getText().toString());
        assertEquals(4.5f, detail.viewBinding.rbShopDetailsRating.getRating(), 0.01f);
        assertEquals("stars drawn for 9.0", 4.5f, AppTestSupport.starsDrawn(detail.viewBinding.rbShopDetailsRating), 0.05f);
        AppTestSupport.touch(detail.viewBinding.rbShopDetailsRating);
        assertEquals(4.5f, detail.viewBinding.rbShopDetailsRating.getRating(), 0.01f);
        assertEquals("0 人想买, 1 人买过", detail.viewBinding.tvShopDetailsWantNum.getText().toString());
    }



    /** The titles the equipment search lists, once its first page has come (the search then asks for the next) and a while after. */
    private static List<String> listed(SearchEquipActivity search) {
        AppTestSupport.await(() -> search.getPresenter().getPageNum() > 1);
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        List<String> titles = new ArrayList<>();
        for (RespRankProducts product : search.adapter.getData()) {
            titles.add(product.getTitle());
        }
        return titles;
    }

    private static void add(String name, String paid, String listPrice, int color) {
        AddEquipmentActivity form = EditTests.open(EditTests.route("/shop/AddEquipmentActivity"));
        form.onActivityResult(251, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(EditTests.picture(name, color))));
        form.viewBinding.nameText.setText(name);
        form.viewBinding.purchaseTimeText.setText("2024年5月");
        PriceInputDialogFragment dialog = priceDialog(form, form.viewBinding.purchasePriceText);
        int toasts = ShadowToast.shownToastCount();
        dialog.countEdit.setText("0");
        AppTestSupport.await(() -> ShadowToast.shownToastCount() > toasts && "请输入正确价格".equals(EditTests.toastText()));
        assertFalse(dialog.countButton.isEnabled());
        confirm(form, dialog, paid);
        confirm(form, priceDialog(form, form.viewBinding.originalPriceText), listPrice);
        assertEquals("￥" + listPrice + ".00", form.viewBinding.originalPriceText.getText().toString());
        AppTestSupport.touch(form.submitView, "提交");

        PublishCommentsActivity review = AppTestSupport.next(form);
        AppTestSupport.await(() -> !review.items.isEmpty());
        assertEquals(name, review.item(PublishCommentsContentVo.TYPE_GOODS).goodsName);
        review.item(PublishCommentsContentVo.TYPE_GOODS_RATING).goodsRatingZonghe = 9f;
        review.item(PublishCommentsContentVo.TYPE_EDIT_TEXT).textarea = name + "用了一个月，很满意";
        review.publish();
        AppTestSupport.await(review::isFinishing);
    }

    /** The price dialog that a tap on the form's price field opens, once shown and laid out. */
    private static PriceInputDialogFragment priceDialog(AddEquipmentActivity form, View field) {
        AppTestSupport.touch(field);
        PriceInputDialogFragment[] dialog = new PriceInputDialogFragment[1];
        AppTestSupport.await(() -> (dialog[0] = (PriceInputDialogFragment) form.getSupportFragmentManager().findFragmentByTag(PriceInputDialogFragment.TAG)) != null
                && dialog[0].countButton != null && dialog[0].countButton.isLaidOut());
        return dialog[0];
    }

    /** The price typed into the dialog, and a tap on its 确定 where it shows in the dialog's window once accepted. */
    private static void confirm(AddEquipmentActivity form, PriceInputDialogFragment dialog, String price) {
        dialog.countEdit.setText(price);
        AppTestSupport.await(() -> dialog.countButton.isEnabled());
        AppTestSupport.touch(dialog.countButton);
        AppTestSupport.await(() -> form.getSupportFragmentManager().findFragmentByTag(PriceInputDialogFragment.TAG) == null);
    }
}
