package com.norberex.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.R;
import com.norberex.common.service.IEditService;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.edit.EditTests;
import com.norberex.edit.dialogfragment.FriendBottomSheetDialog;
import com.norberex.edit.dialogfragment.ProductLabelDialogFragment;
import com.norberex.edit.dialogfragment.ProductLabelNewDialogFragment2;
import com.norberex.edit.dialogfragment.SelTopicDialogFragment;
import com.norberex.edit.vo.PublishCommentsContentVo;
import com.norberex.home.content.ui.activity.ReviewDetailActivity;
import com.norberex.home.flow.ui.fragment.HomeFragment;
import com.norberex.shop.activity.ShopDetailActivity;
import com.norberex.shop.activity.SearchEquipActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import app.core.base.cache.CacheManager;
import app.home.flow.dynamic.BaseDynamicHolder;
import app.util.holder.ValueHolder;
import backend.Backend;
import edit.comments.adapter.PublishCommentsAdapter;

/**
 * Reviewing a product: a rating taken by touch (and drawn as taken) and words are published as the user's review of it, in the column touched among
 * its circle's columns, which stand side by side; it opens in its detail with the product's score and heat and its circle's card,
 * and its author changes it once by 修改 in the detail's share sheet; it leads the recommend feed in a review's row with its stars; a label added in the label dialog goes with the
 * review; by touch, media are added and one deleted, and a video's cover button takes its tap; the tool
 * bar's @ opens the friend sheet, where one press of the keyboard's Enter searches once; a review left unfinished is taken up again through the edit service; a new review's
 * product is changed by its card's 修改 in the equipment search, with its own circle in place of the first product's topic (修改点评 shows none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PublishCommentsActivityTest {
    private Backend backend;
    private JsonObject product;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        EditTests.freshUploads();
        CacheManager.getInstance().remove(PublishCommentsActivity.KEY_CACHE);
        product = new JsonObject();
        product.addProperty("title", "降噪耳机");
        product.addProperty("price", "999");
        backend.store.insert("products", product);
    }

    private PublishCommentsActivity openReview() {
        PublishCommentsActivity review = EditTests.open(EditTests.route("/edit/PublishCommentsActivity")
                .withString("key_home_publish_comments_product_id", product.get("id").getAsString())
                .withBoolean("key_edit_publish_comments_show_topic", true));
        AppTestSupport.await(() -> !review.items.isEmpty());
        AppTestSupport.step();
        return review;
    }

    private static int position(PublishCommentsActivity review, int type) {
        return review.items.indexOf(review.item(type));
    }

    private static RecyclerView.ViewHolder holder(PublishCommentsActivity review, int type) {
        RecyclerView list = review.viewBinding.recyclerView;
        list.scrollToPosition(position(review, type));
        AppTestSupport.step();
        return list.findViewHolderForAdapterPosition(position(review, type));
    }

    private static void write(PublishCommentsActivity review, String text) {
        PublishCommentsAdapter.TextAreaViewHolder area = (PublishCommentsAdapter.TextAreaViewHolder)
                holder(review, PublishCommentsContentVo.TYPE_EDIT_TEXT);
        area.binding.editText.requestFocus();
        area.binding.editText.setText(text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReviewWithARatingIsPublished() {
        String uid = EditTests.signUp(backend);
        JsonObject circle = new JsonObject();
        circle.addProperty("name", "耳机圈");
        circle.addProperty("product_id", product.get("id").getAsString());
        JsonArray columns = new JsonArray();
        for (String name : new String[]{"开箱", "评测", "问答"}) {
            JsonObject column = new JsonObject();
            column.addProperty("id", String.valueOf(columns.size() + 1));
            column.addProperty("name", name);
            columns.add(column);
        }
        circle.add("subColumn", columns);
        backend.store.insert("groups", circle);
        PublishCommentsActivity review = openReview();

        PublishCommentsAdapter.RatingViewHolder rating = (PublishCommentsAdapter.RatingViewHolder)
                holder(review, PublishCommentsContentVo.TYPE_GOODS_RATING);
        // the rating taken by touch: the middle of the five stars
        AppTestSupport.touch(rating.binding.overallRating);
        assertEquals("stars drawn for the rating touched", 3f, AppTestSupport.starsDrawn(rating.binding.overallRating), 0.05f);
        write(review, "降噪效果出色，佩戴也舒服");
        // the circle picked in its sheet shows its three columns side by side, and the one touched goes with the review
        AppTestSupport.touch(((PublishCommentsAdapter.BottomViewHolder) holder(review, PublishCommentsContentVo.TYPE_BOTTOM_TOPIC)).binding.huatiContainer);
        RecyclerView circles = ((SelTopicDialogFragment) review.getSupportFragmentManager().findFragmentByTag("SelTopicDialogFragment")).recyclerView;
        AppTestSupport.await(() -> circles.getChildCount() == 1);
        AppTestSupport.touch(circles.getChildAt(0));
        RecyclerView row = ((PublishCommentsAdapter.BottomViewHolder) holder(review, PublishCommentsContentVo.TYPE_BOTTOM_TOPIC)).binding.bankuaiList;
        AppTestSupport.await(() -> row.getAdapter() != null);
        AppTestSupport.assertSideBySide(row, 3);
        AppTestSupport.touch(row, "评测");
        AppTestSupport.touch(review.findViewById(R.id.tv_toolbar_right_text));

        AppTestSupport.await(() -> !reviews().isEmpty());
        JsonObject published = reviews().get(0);
        assertEquals(uid, published.get("uid").getAsString());
        assertEquals("6.0", published.get("score").getAsString());
        assertEquals("降噪效果出色，佩戴也舒服", published.get("content").getAsString());
        assertEquals("2", published.get("column_id").getAsString());
        AppTestSupport.await(review::isFinishing);

        // the review opens in its detail as published
        ReviewDetailActivity detail = reviewDetail(published.get("id").getAsString());
        assertEquals("降噪效果出色，佩戴也舒服", detail.binding.reviewContentText.getText().toString());
        assertEquals("6.0分", detail.priceBinding.scoreTvBottom.getText().toString());
        // with the product's score and heat, its one review counted
        assertEquals("6.0分", detail.productBinding.scoreAvgTv.getText().toString());
        assertEquals("1热度", detail.productBinding.productHotScore.getText().toString());
        // with its circle's card, which opens the product of a product's topic; ⋯ offers its author 修改, whose confirm opens
        // 修改点评 with its words and rating
        assertEquals("#耳机圈", detail.binding.topicTitleText.getText().toString());
        AppTestSupport.touch(detail.binding.topicContent);
        assertEquals(product.get("id").getAsString(), CommonTests.nextScreen(detail).getIntent().getStringExtra("key_shop_product_id"));
        PublishCommentsActivity modify = modifyFrom(detail);
        AppTestSupport.await(() -> modify.item(PublishCommentsContentVo.TYPE_EDIT_TEXT) != null
                && "降噪效果出色，佩戴也舒服".equals(modify.item(PublishCommentsContentVo.TYPE_EDIT_TEXT).textarea));
        assertEquals(3f, ((PublishCommentsAdapter.RatingViewHolder) holder(modify, PublishCommentsContentVo.TYPE_GOODS_RATING))
                .binding.overallRating.getRating(), 0f);
        write(modify, "戴了一个月，依旧舒服");
        AppTestSupport.touch(modify.findViewById(R.id.tv_toolbar_right_text));
        AppTestSupport.await(modify::isFinishing);
        // the change is kept and shown, in the same circle; ⋯ then offers no second 修改
        ReviewDetailActivity again = reviewDetail(published.get("id").getAsString());
        assertEquals("戴了一个月，依旧舒服", again.binding.reviewContentText.getText().toString());
        assertEquals("#耳机圈", again.binding.topicTitleText.getText().toString());
        assertEquals(null, modifyFrom(again));

        // and it leads the recommend feed in a review's row, its stars drawn as given
        HomeFragment home = CommonTests.show(CommonTests.route("/home/HomeFragment"));
        AppTestSupport.await(() -> home.topicFragment != null && home.topicFragment.focusFlowFragment != null
                && home.topicFragment.focusFlowFragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder feedRow = home.topicFragment.focusFlowFragment.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue("the review shows in the feed as " + feedRow, feedRow instanceof BaseDynamicHolder);
        assertEquals("stars drawn in the feed", 3f, AppTestSupport.starsDrawn(((BaseDynamicHolder) feedRow).ratingBar), 0.05f);
    }

    /**
     * A new review, from a product detail's edit button, shows 修改 on its product card: it opens the equipment search,
     * and the product touched there becomes the review's product, published for it (the first product marked owned, the pick
     * brings up no dialog and the new one keeps its own 已拥有 state); 修改点评 keeps its product, with no 修改.
     */
    @Test
    public void theProductPickedByModifyBecomesTheReviewsProduct() {
        EditTests.signUp(backend);
        JsonObject other = new JsonObject();
        other.addProperty("title", "运动耳机");
        other.addProperty("price", "399");
        backend.store.insert("products", other);
        // the first product's group is its own topic; the other's is a circle
        JsonObject topic = new JsonObject();
        topic.addProperty("name", "降噪耳机");
        topic.addProperty("product_id", product.get("id").getAsString());
        product.addProperty("group_id", backend.store.insert("groups", topic).get("id").getAsString());
        JsonObject circle = new JsonObject();
        circle.addProperty("name", "跑步圈");
        other.addProperty("group_id", backend.store.insert("groups", circle).get("id").getAsString());
        ShopDetailActivity shop = EditTests.open(EditTests.route("/shop/ShopDetailActivity")
                .withString("key_shop_product_id", product.get("id").getAsString()));
        AppTestSupport.await(() -> shop.getPresenter().getProductIndex() != null);
        AppTestSupport.touch(shop.viewBinding.fabShopDetailsEditBtn);
        AppTestSupport.touch(shop.productPopup.reviewButton);
        PublishCommentsActivity review = AppTestSupport.next(shop);
        AppTestSupport.await(() -> !review.items.isEmpty());
        // the first product is marked owned by touch
        AppTestSupport.touch(bottom(review).binding.yiYongyouCheckBox);

        AppTestSupport.touch(goods(review).itemView, "修改");
        SearchEquipActivity search = AppTestSupport.next(review);
        AppTestSupport.await(() -> search.adapter.getData().size() == 2);
        AppTestSupport.step();
        AppTestSupport.touch(search.listBinding.rvBaseList, "运动耳机");
        assertEquals("the pick goes back to the editor", Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(review).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppTestSupport.await(() -> "运动耳机".contentEquals(goods(review).binding.productNameText.getText()));
        assertEquals("￥399", goods(review).binding.productPriceText.getText().toString());
        // no dialog comes up unasked, and the new product keeps its own 已拥有 state
        assertNull("a dialog came up unasked", ShadowDialog.getLatestDialog());
        assertFalse(bottom(review).binding.yiYongyouCheckBox.isChecked());
        // the new product's circle takes the first product's topic's place
        assertEquals("跑步圈", bottom(review).binding.huatiTxt.getText().toString());

        ((PublishCommentsAdapter.RatingViewHolder) holder(review, PublishCommentsContentVo.TYPE_GOODS_RATING))
                .binding.overallRating.setRating(4f);
        write(review, "跑步不掉");
        AppTestSupport.touch(review.findViewById(R.id.tv_toolbar_right_text));
        AppTestSupport.await(review::isFinishing);
        List<JsonObject> published = backend.store.find("works", w -> "2".equals(w.get("master_type").getAsString()));
        assertEquals(1, published.size());
        assertEquals(other.get("id").getAsString(), published.get(0).get("product_id").getAsString());
        assertEquals(0, published.get(0).get("is_have").getAsInt());
        // its detail shows the circle's card, whose touch opens the circle
        ReviewDetailActivity detail = reviewDetail(published.get(0).get("id").getAsString());
        assertEquals("#跑步圈", detail.binding.topicTitleText.getText().toString());
        AppTestSupport.touch(detail.binding.topicContent);
        assertEquals(circle.get("id").getAsString(), CommonTests.nextScreen(detail).getIntent().getStringExtra("key_shop_topic_id"));

        // the published review opened by 修改点评 (as the share sheet opens it) shows no 修改
        PublishCommentsActivity modify = EditTests.open(EditTests.route("/edit/PublishCommentsActivity")
                .withBoolean("key_edit_publish_comments_modify", true)
                .withInt("key_edit_publish_comments_modify_review_id", published.get(0).get("id").getAsInt())
                .withString("key_home_publish_comments_product_id", other.get("id").getAsString())
                .withBoolean("key_edit_publish_comments_show_act", true));
        AppTestSupport.await(() -> "跑步不掉".equals(modify.item(PublishCommentsContentVo.TYPE_EDIT_TEXT) == null ? null
                : modify.item(PublishCommentsContentVo.TYPE_EDIT_TEXT).textarea));
        assertEquals(View.GONE, goods(modify).binding.modifyButton.getVisibility());

        // a circle that is no product's topic is kept with any product
        PublishCommentsActivity inCircle = EditTests.open(EditTests.route("/edit/PublishCommentsActivity")
                .withString("key_home_publish_comments_product_id", product.get("id").getAsString())
                .withInt("key_send_dynamic_circle_id", circle.get("id").getAsInt()));
        AppTestSupport.await(() -> !inCircle.items.isEmpty());
        assertEquals("跑步圈", bottom(inCircle).binding.huatiTxt.getText().toString());
    }

    /** A review's detail, opened by its id and loaded. */
    private static ReviewDetailActivity reviewDetail(String contentId) {
        ReviewDetailActivity detail = EditTests.open(EditTests.route("/home/ReviewDetailActivity").withString("key_content_id", contentId));
        AppTestSupport.await(() -> detail.contentBean != null);
        return detail;
    }

    /** 修改 touched in the share sheet that the detail's ⋯ opens, and confirmed: the editor it opens, or null with no 修改. */
    private static PublishCommentsActivity modifyFrom(ReviewDetailActivity detail) {
        AppTestSupport.touch(detail.viewBinding.ivBaseToolbarMore);
        AppTestSupport.await(() -> detail.shareDialog2 != null && detail.shareDialog2.isAdded());
        if (detail.shareDialog2.reviewModifyLayout.getVisibility() != View.VISIBLE) {
            return null;
        }
        AppTestSupport.touch(detail.shareDialog2.reviewModifyLayout);
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_right));
        return CommonTests.nextScreen(detail);
    }

    private static PublishCommentsAdapter.GoodsViewHolder goods(PublishCommentsActivity review) {
        return (PublishCommentsAdapter.GoodsViewHolder) holder(review, PublishCommentsContentVo.TYPE_GOODS);
    }

    private static PublishCommentsAdapter.BottomViewHolder bottom(PublishCommentsActivity review) {
        return (PublishCommentsAdapter.BottomViewHolder) holder(review, PublishCommentsContentVo.TYPE_BOTTOM_TOPIC);
    }

    @Test
    public void aLabelAddedInTheLabelDialogGoesWithTheReview() {
        EditTests.signUp(backend);
        PublishCommentsActivity review = openReview();
        AppTestSupport.touch(((PublishCommentsAdapter.ProductEffectViewHolder) holder(review, PublishCommentsContentVo.TYPE_BOTTOM_PRODUCT))
                .binding.selectBtn);
        ProductLabelDialogFragment[] labels = new ProductLabelDialogFragment[1];
        AppTestSupport.await(() -> (labels[0] = (ProductLabelDialogFragment) review.getSupportFragmentManager()
                .findFragmentByTag("ProductLabelDialogFragment")) != null && labels[0].binding != null);

        AppTestSupport.touch(labels[0].binding.warpLayout, "+新增");
        ProductLabelNewDialogFragment2[] add = new ProductLabelNewDialogFragment2[1];
        AppTestSupport.await(() -> (add[0] = (ProductLabelNewDialogFragment2) labels[0].getChildFragmentManager()
                .findFragmentByTag("ProductLabelNewDialogFragment2")) != null && add[0].binding != null);
        add[0].binding.labelEdit.setText("音质好");
        AppTestSupport.touch(add[0].binding.commitButton);
        AppTestSupport.await(() -> label(labels[0], "音质好") != null);
        AppTestSupport.touch(labels[0].binding.commitButton);

        ((PublishCommentsAdapter.RatingViewHolder) holder(review, PublishCommentsContentVo.TYPE_GOODS_RATING))
                .binding.overallRating.setRating(5f);
        write(review, "低频饱满");
        AppTestSupport.touch(review.findViewById(R.id.tv_toolbar_right_text));
        AppTestSupport.await(() -> !reviews().isEmpty());
        String effect = backend.store.find("effects", e -> "音质好".equals(e.get("title").getAsString())).get(0).get("id").getAsString();
        assertTrue(Arrays.asList(reviews().get(0).get("effect_ids").getAsString().split(",")).contains(effect));
    }

    @Test
    public void mediaIsAddedAndDeletedAndAVideosCoverButtonTakesItsTap() {
        EditTests.signUp(backend);
        PublishCommentsActivity review = openReview();
        AppTestSupport.touch(cell(review, 0), "添加");
        Intent album = shadowOf(review).getNextStartedActivity();
        LocalMedia video = EditTests.picture("clip", Color.BLUE);
        video.setMimeType("video/mp4");
        shadowOf(review).receiveResult(album, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Arrays.asList(EditTests.picture("a", Color.RED), video)));
        List<LocalMedia> media = review.item(PublishCommentsContentVo.TYPE_MEDIA).mediaLocalMediaList;
        assertEquals(3, media.size());

        // the picture is deleted, once confirmed; the video and the add cell are left
        AppTestSupport.touch(cell(review, 0), "删除");
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_right));
        assertEquals(2, media.size());
        assertSame(video, media.get(0));

        // the video's cover button opens the album for its cover
        AppTestSupport.touch(cell(review, 0), "编辑封面");
        assertNotNull(shadowOf(review).getNextStartedActivity());
    }

    /**
     * On the 1080x1920 screen, the tool bar's @ shows its art and opens the friend sheet, where a name typed
     * and the keyboard's Enter pressed and let go is searched for once.
     */
    @Test
    public void atOpensTheFriendSheet() {
        EditTests.signUp(backend);
        List<String> searched = AppTestSupport.asked(backend, "message/personlist", "nickName");
        PublishCommentsActivity review = openReview();
        ImageView at = review.viewBinding.keyboardDialog.atBtn;
        AppTestSupport.assertShows(at);
        AppTestSupport.touch(at);
        AppTestSupport.await(() -> review.getSupportFragmentManager().findFragmentByTag("FriendBottomSheetDialog")
                instanceof FriendBottomSheetDialog);
        FriendBottomSheetDialog sheet = (FriendBottomSheetDialog) review.getSupportFragmentManager()
                .findFragmentByTag("FriendBottomSheetDialog");
        assertTrue(sheet.getDialog().isShowing());

        EditText input = sheet.searchView.getInputView();
        AppTestSupport.touch(input);
        input.setText("小明");
        AppTestSupport.press(input, KeyEvent.KEYCODE_ENTER);
        AppTestSupport.await(() -> sheet.emptyDesc != null && "没有找到相关结果".contentEquals(sheet.emptyDesc.getText()));
        assertEquals(Collections.singletonList("小明"), searched.subList(searched.indexOf("小明"), searched.size()));
    }


    /** A cell of the review's media grid, as it shows. */
    private static View cell(PublishCommentsActivity review, int position) {
        RecyclerView cells = ((PublishCommentsAdapter.MediaViewHolder) holder(review, PublishCommentsContentVo.TYPE_MEDIA))
                .binding.mediaRecyclerview;
        AppTestSupport.await(() -> cells.findViewHolderForAdapterPosition(position) != null);
        return cells.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The label dialog's tile with that title, or null. */
    private static View label(ProductLabelDialogFragment labels, String title) {
        for (int i = 0; i < labels.binding.warpLayout.getChildCount(); i++) {
            TextView text = labels.binding.warpLayout.getChildAt(i).findViewById(com.norberex.edit.R.id.m_xiaoguo_txt);
            if (title.contentEquals(text.getText())) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void anUnfinishedReviewIsTakenUpAgain() {
        EditTests.signUp(backend);
        PublishCommentsActivity review = openReview();
        write(review, "写到一半");
        review.onBackPressed();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ((IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation(host)).startEdit(host);
        PublishCommentsActivity[] again = new PublishCommentsActivity[1];
        AppTestSupport.await(() -> (again[0] = AppTestSupport.next(host)) != null);
        assertTrue(again[0].useCache);
        assertEquals("写到一半", again[0].item(PublishCommentsContentVo.TYPE_EDIT_TEXT).textarea);
    }

    /** Words that begin with a friend's name and then mention that friend are taken up again, the mention coloured. */
    @Test
    public void anUnfinishedReviewMentioningAFriendByNameIsTakenUpAgain() {
        EditTests.signUp(backend);
        PublishCommentsActivity review = openReview();
        write(review, "小明推荐的耳机");
        EditText area = ((PublishCommentsAdapter.TextAreaViewHolder) holder(review, PublishCommentsContentVo.TYPE_EDIT_TEXT)).binding.editText;
        area.setSelection(area.length());
        // the friend picked in the friend sheet, as the sheet hands it back
        RespPersonList.ListBean friend = new RespPersonList.ListBean();
        friend.setUid("11");
        friend.setNickname("小明");
        EventBus.getDefault().post(new ValueHolder<>(0, friend));
        review.onBackPressed();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ((IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation(host)).startEdit(host);
        PublishCommentsActivity[] again = new PublishCommentsActivity[1];
        AppTestSupport.await(() -> (again[0] = AppTestSupport.next(host)) != null);
        Editable restored = ((PublishCommentsAdapter.TextAreaViewHolder) holder(again[0], PublishCommentsContentVo.TYPE_EDIT_TEXT))
                .binding.editText.getText();
        assertEquals("小明推荐的耳机@小明 ", restored.toString());
        ForegroundColorSpan[] coloured = restored.getSpans(0, restored.length(), ForegroundColorSpan.class);
        assertEquals(1, coloured.length);
        assertEquals(7, restored.getSpanStart(coloured[0]));
    }

    @Test
    public void anEnergyTipWhoseHighlightItDoesNotHoldShows() {
        EditTests.signUp(backend);
        PublishCommentsActivity review = openReview();
        // the tip as the screen builds it from the server's energy guide
        PublishCommentsContentVo tip = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_EDIT_TEXT_TIP);
        tip.textAreaTip = "发布点评可得能量";
        tip.textAreaTipLight = "+5能量";
        review.items.add(0, tip);
        review.adapter.notifyItemInserted(0);
        assertEquals("发布点评可得能量", ((PublishCommentsAdapter.TipViewHolder) holder(review, PublishCommentsContentVo.TYPE_EDIT_TEXT_TIP))
                .binding.editTipTxt.getText().toString());
    }

    private List<JsonObject> reviews() {
        return backend.store.find("works", w -> "2".equals(w.get("master_type").getAsString())
                && product.get("id").getAsString().equals(w.get("product_id").getAsString()));
    }
}
