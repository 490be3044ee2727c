/*
 * Drives the search activity against a backend that setUp seeds with one author and one published
 * work titled 秋天的银杏大道, after emptying the search logs. Each test searches through the type helper,
 * which sets the box text and fires the search action, then waits on a fragment that the content
 * search fragment builds: the overview tab's works adapter, the product tab's board adapter or the
 * content tab's work adapter. One test wraps the search/seatchtype handler so page 2 fails once.
 * Another checks toasts and the search log table to show that a blank query goes nowhere.
 */
package com.norberex.home.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.edit.EditTests;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.edit.vo.PublishCommentsContentVo;
import com.norberex.home.search.resp.ContentBean;
import com.norberex.shop.R;
import com.norberex.shop.fragment.BoardShopListFragment;
import com.norberex.zxing.zxing.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.home.binding.SearchActivityBinding;
import backend.Backend;

/**
 * Search: a word of a work's title finds the work on the overview tab, and with the results shown the
 * search box is taken up again by touch; a product with it is found on the product tab with its heat,
 * score and count of reviews; a query of blanks is refused on the spot and nothing is searched; the scan
 * button opens the scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AllSearchActivityTest {
    private Backend backend;
    private AllSearchActivity search;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        // The table is emptied here so that blanksAreNotSearched can require it to stay empty.
        backend.store.table("search_logs").clear();
        JsonObject author = new JsonObject();
        author.addProperty("nickname", "摄影师");
        backend.store.insert("users", author);
        JsonObject work = new JsonObject();
        // The id is read from author after the insert, so the insert must set it on the object it
        // was given; the work then belongs to that user.
        work.addProperty("uid", author.get("id").getAsString());
        work.addProperty("master_type", "0");
        work.addProperty("type", "6");
        work.addProperty("title", "秋天的银杏大道");
        work.addProperty("status", "1");
        backend.store.insert("works", work);

        // The route's postcard is completed so its destination and extras are filled in. The
        // activity is then built with Robolectric from an intent for that destination instead of
        // being started by navigation.
        Postcard route = ARouter.getInstance().build("/home/AllSearchActivity");
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        search = Robolectric.buildActivity(AllSearchActivity.class, intent).setup().get();
    }

    private void type(String text) {
        EditText input = ((SearchActivityBinding) search.viewBinding).searchView.getInputView();
        input.setText(text);
        // Calling onEditorAction sends the search action the way the keyboard would, with no input
        // method involved.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aWordOfTheTitleFindsTheWork() {
        type("银杏");
        AppTestSupport.await(() -> search.contentSearchFragment.comprehensiveFragment != null
                && search.contentSearchFragment.comprehensiveFragment.worksAdapter != null
                && !search.contentSearchFragment.comprehensiveFragment.worksAdapter.getData().isEmpty());
        ContentBean found = search.contentSearchFragment.comprehensiveFragment.worksAdapter.getData().get(0);
        assertEquals("秋天的银杏大道", found.getTitle());
        assertEquals("摄影师", found.getNickname());

        // with the results shown, a touch on the search box takes it up again for another word
        EditText input = ((SearchActivityBinding) search.viewBinding).searchView.getInputView();
        // After a search the box has no focus, so the touch must give focus back.
        assertFalse(input.isFocused());
        AppTestSupport.touch(input);
        assertTrue(input.isFocused());
    }

    @Test
    public void theProductTabFindsAProductWithItsReviews() {
        JsonObject product = new JsonObject();
        product.addProperty("title", "银杏叶护手霜");
        backend.store.insert("products", product);
        // A signed-up user publishes a review of the product with an overall rating of 8 and some
        // text. The wait on isFinishing lets the review reach the store before the search runs.
        EditTests.signUp(backend);
        PublishCommentsActivity review = EditTests.open(EditTests.route("/edit/PublishCommentsActivity")
                .withString("key_home_publish_comments_product_id", product.get("id").getAsString()));
        AppTestSupport.await(() -> !review.items.isEmpty());
        review.item(PublishCommentsContentVo.TYPE_GOODS_RATING).goodsRatingZonghe = 8f;
        review.item(PublishCommentsContentVo.TYPE_EDIT_TEXT).textarea = "滋润不油腻";
        review.publish();
        AppTestSupport.await(review::isFinishing);
        type("银杏");
        AppTestSupport.await(() -> search.contentSearchFragment.comprehensiveFragment != null
                && search.contentSearchFragment.comprehensiveFragment.worksAdapter != null
                && !search.contentSearchFragment.comprehensiveFragment.worksAdapter.getData().isEmpty());
        // Page 4 of the content search pager is the product tab, whose fragment is read below as
        // shopFragment.
        search.contentSearchFragment.setCurrentPage(4);
        BoardShopListFragment products = (BoardShopListFragment) search.contentSearchFragment.shopFragment;
        AppTestSupport.await(() -> products.boardAdapter != null && !products.boardAdapter.getData().isEmpty());
        assertEquals("银杏叶护手霜", products.boardAdapter.getData().get(0).getTitle());
        // The extra step lets the list lay out its rows, so that
        // findViewHolderForAdapterPosition(0) has a holder to return.
        AppTestSupport.step();
        View row = products.binding.shopRv.findViewHolderForAdapterPosition(0).itemView;
        // One published review gives 1 heat and 1 discussion, the rating of 8 shows as "8.0", and
        // the single reviewer shows as "1 人评".
        assertEquals("1热度 · 1讨论", ((TextView) row.findViewById(R.id.tv_shop_hot_discuss)).getText().toString());
        assertEquals("8.0", ((TextView) row.findViewById(R.id.tv_shop_score)).getText().toString());
        assertEquals("1 人评", ((TextView) row.findViewById(R.id.tv_shop_score_counts)).getText().toString());
    }

    /** A page of works that failed to load comes with the next pull up, not skipped. */
    @Test
    public void aWorksPageThatFailedComesWithTheNextPull() {
        // The first user in the store authors fifteen more works whose titles all contain 银杏.
        String author = backend.store.find("users", u -> true).get(0).get("id").getAsString();
        for (int i = 0; i < 15; i++) {
            JsonObject work = new JsonObject();
            work.addProperty("uid", author);
            work.addProperty("master_type", "0");
            work.addProperty("type", "6");
            work.addProperty("title", "银杏" + i);
            work.addProperty("status", "1");
            backend.store.insert("works", work);
        }
        // failed and works are one-element arrays so the lambda can set and read them. works[0]
        // keeps the Handler that backend.on returns, and the lambda passes every call it does not
        // fail on to that handler.
        boolean[] failed = {false};
        Backend.Handler[] works = new Backend.Handler[1];
        works[0] = backend.on("search/seatchtype", call -> {
            // Only the first request for page 2 throws a 500. pageNum defaults to 1 when the call
            // has none, so page 1 and the retry of page 2 go through.
            if (call.intParam("pageNum", 1) == 2 && !failed[0]) {
                failed[0] = true;
                throw new Backend.Fail(500, "服务器繁忙");
            }
            return works[0].handle(call);
        });
        type("银杏");
        AppTestSupport.await(() -> search.contentSearchFragment.comprehensiveFragment != null
                && search.contentSearchFragment.comprehensiveFragment.worksAdapter != null
                && !search.contentSearchFragment.comprehensiveFragment.worksAdapter.getData().isEmpty());
        // the content tab, shown at once (Robolectric draws no frame to move the pager by)
        search.contentSearchFragment.binding.viewPager.setCurrentItem(1, false);
        SearchWorkFragment tab = search.contentSearchFragment.workFragment;
        // setUp's work and these fifteen make 16 matches. The first page holds 15 of them, which
        // leaves a second page of one that can fail.
        AppTestSupport.await(() -> tab.workAdapter != null && tab.workAdapter.getData().size() == 15);
        // the failed page tells so; the next pull asks it again
        AppTestSupport.dragUpUntil(tab.binding.rec, () -> tab.binding.failTv.getVisibility() == View.VISIBLE);
        // The second drag asks for page 2 again; this time it is answered and adds the one
        // remaining work, bringing the total to 16.
        AppTestSupport.dragUpUntil(tab.binding.rec, () -> tab.workAdapter.getData().size() > 15);
        assertEquals(16, tab.workAdapter.getData().size());
    }

    /** On the 1080x1920 screen, the scan button shows its art and, the camera allowed, opens the scanner. */
    @Test
    public void scanOpensTheScanner() {
        ImageView scan = ((SearchActivityBinding) search.viewBinding).scanImg;
        AppTestSupport.assertShows(scan);
        // Both permissions are granted before the touch, so the next started activity can be
        // checked to be the scanner.
        shadowOf(search.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        AppTestSupport.touch(scan);
        assertEquals(CaptureActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blanksAreNotSearched() {
        // The query holds only blanks, which the activity refuses with a toast.
        type("   ");
        AppTestSupport.await(() -> "搜索内容不能为空".equals(CommonTests.toastText()));
        // the keyboard's Enter, pressed once, tells it once more
        EditText input = ((SearchActivityBinding) search.viewBinding).searchView.getInputView();
        AppTestSupport.touch(input);
        AppTestSupport.press(input, KeyEvent.KEYCODE_ENTER);
        // The Enter press repeats the refusal, which makes two toasts in all.
        assertEquals(2, ShadowToast.shownToastCount());
        // No query was logged, since the table that setUp emptied is still empty.
        assertTrue(backend.store.table("search_logs").isEmpty());
    }
}
