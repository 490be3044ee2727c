/*
 * Drives the article editor against an in-process backend, acting only through touches, typed text
 * and returned results. Each test takes a fresh backend and a newly signed-up user, then opens the
 * editor through its route. The two publishing tests return a cover from a simulated album and
 * poll the backend's works rows through articles() until the saved article appears, then compare
 * its stored HTML. The link test never publishes; it counts the body's link spans through links()
 * after each dialog action.
 */
package com.norberex.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.R;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.edit.EditTests;
import com.norberex.edit.widget.WorkEditText;
import com.norberex.home.api.HomeApiService;
import com.norberex.live.bean.WorksDetailBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import backend.Backend;
import edit.span.ClickableLinkSpan;

/**
 * Writing an article: a title, a cover (picked by touching 设置封面) and a body are published, and the
 * detail of the article reads them back; the styles strip and a topic's columns stand below the words typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EditArticleActivityTest {

    @Test
    public void anArticleIsPublishedAndItsDetailReadsItBack() {
        Backend backend = AppTestSupport.backend();
        // Done before anything is published, so that the cover upload triggered by publishing
        // reaches the backend made just above.
        EditTests.freshUploads();
        String uid = EditTests.signUp(backend);
        // Adds one column, c1 named 评测, to the returned topic, so that the editor has a column
        // strip to show once 数码 is picked.
        EditTests.topic(backend, "数码").add("subColumn", JsonParser.parseString("[{id:'c1', name:'评测'}]"));
        EditArticleActivity editor = EditTests.open(EditTests.route("/edit/EditArticleActivity"));

        editor.viewBinding.etEditArticleTitle.setText("一周使用体验");
        editor.viewBinding.etEditArticleContent.setText("续航比想象中好");
        // the styles strip and the topic's columns stand one below another, none over the words typed
        AppTestSupport.touch(editor.viewBinding.ivEditArticleFont);
        AppTestSupport.touch(editor.viewBinding.tvEditArticleAddTopic);
        EditTests.pickTopic(editor, "数码");
        // The column strip shows only after the pick is handled, so the layout checks below wait
        // for its binding and a laid-out row; without this wait they could read a null binding.
        AppTestSupport.await(() -> editor.topicChildBinding != null && editor.topicChildBinding.rvTopicChildList.getChildCount() > 0);
        AppTestSupport.assertWholeAndUncovered(editor.viewBinding.etEditArticleContent);
        AppTestSupport.assertWholeAndUncovered(editor.fontBinding.getRoot());
        AppTestSupport.assertWholeAndUncovered(editor.topicChildBinding.getRoot());
        // Touches the view whose text is 设置封面; that touch starts the album activity read on the
        // next line.
        AppTestSupport.touch(editor.viewBinding.getRoot(), "设置封面");
        Intent album = shadowOf(editor).getNextStartedActivity();
        // Answers the album with RESULT_OK and one 40x30 green PNG from the cache, as the picker
        // would return it.
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(EditTests.picture("cover", Color.GREEN))));
        // The toolbar's right-hand text is the publish action.
        AppTestSupport.touch(editor.findViewById(R.id.tv_toolbar_right_text));

        // Publishing runs asynchronously, so the backend is polled until the row with this title
        // exists.
        AppTestSupport.await(() -> !articles(backend).isEmpty());
        JsonObject article = articles(backend).get(0);
        assertEquals(uid, article.get("uid").getAsString());
        // Plain body text is stored wrapped in a single paragraph tag.
        assertEquals("<p>续航比想象中好</p>", article.get("content").getAsString());
        // The stored cover must be a URL, not the local cache path, which shows the picture was
        // uploaded first.
        assertTrue(article.get("cover").getAsString().startsWith("http"));

        // What the article's detail screen loads (its layout is the home part's).
        WorksDetailBean2 detail = RetrofitManager.getInstance().create(HomeApiService.class)
                .getWorksDetail(Integer.parseInt(article.get("id").getAsString())).blockingFirst().getData();
        // The stored id is a string, so it is parsed to the integer that getWorksDetail takes.
        assertEquals("一周使用体验", detail.getTitle());
    }

    /** A headline picked on the body's empty first line ends at that line: the words after a line break go as a paragraph. */
    @Test
    public void aHeadlineEndsAtItsLine() {
        Backend backend = AppTestSupport.backend();
        EditTests.freshUploads();
        EditTests.signUp(backend);
        EditArticleActivity editor = EditTests.open(EditTests.route("/edit/EditArticleActivity"));
        editor.viewBinding.etEditArticleTitle.setText("一周使用体验");
        AppTestSupport.touch(editor.viewBinding.ivEditArticleFont);
        // The headline style is chosen before any body text exists, so the first characters typed
        // take it.
        AppTestSupport.touch(editor.fontBinding.fontHeadLineIcon);
        editor.viewBinding.etEditArticleContent.getText().append("续航");
        // The second edit begins with a line break; the expected HTML shows the headline stopping
        // there: 续航 becomes h2 and 比想象中好 becomes a paragraph.
        editor.viewBinding.etEditArticleContent.getText().append("\n比想象中好");
        AppTestSupport.touch(editor.viewBinding.getRoot(), "设置封面");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(EditTests.picture("cover", Color.GREEN))));
        AppTestSupport.touch(editor.findViewById(R.id.tv_toolbar_right_text));

        AppTestSupport.await(() -> !articles(backend).isEmpty());
        assertEquals("<h2>续航</h2><p>比想象中好</p>", articles(backend).get(0).get("content").getAsString());
    }

    /** A link tapped in the body is changed in its place by 确定, and taken out by 删除链接. */
    @Test
    public void aTappedLinkIsChangedOrDeleted() {
        EditTests.signUp(AppTestSupport.backend());
        EditArticleActivity editor = EditTests.open(EditTests.route("/edit/EditArticleActivity"));
        WorkEditText body = editor.viewBinding.etEditArticleContent;
        body.setText("续航");
        // The cursor is put at offset 2, after both characters, so the link 评测 is inserted at the
        // end, giving 续航评测.
        body.setSelection(2);
        AppTestSupport.touch(editor.viewBinding.ivEditArticleLink);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.norberex.edit.R.id.et_link_address)).setText("http://a.example/1");
        ((EditText) dialog.findViewById(com.norberex.edit.R.id.et_link_text)).setText("评测");
        AppTestSupport.touch(dialog.findViewById(com.norberex.edit.R.id.tv_edit_link_sure));
        assertEquals("续航评测", body.getText().toString());

        // the editor's touch method answers image spans only, so the link is tapped as its span's own click
        links(body)[0].onClick(body);
        // Lets the main looper run so the edit dialog is shown before it is read as the latest
        // dialog.
        AppTestSupport.step();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.norberex.edit.R.id.et_link_text)).setText("长评");
        AppTestSupport.touch(dialog.findViewById(com.norberex.edit.R.id.tv_option_right));
        assertEquals("续航长评", body.getText().toString());
        // Changing the text keeps exactly one link span, so the old span was replaced rather than
        // a second one added.
        assertEquals(1, links(body).length);

        links(body)[0].onClick(body);
        AppTestSupport.step();
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(com.norberex.edit.R.id.tv_delete_link));
        assertEquals("续航", body.getText().toString());
        assertEquals(0, links(body).length);
    }

    private static ClickableLinkSpan[] links(WorkEditText body) {
        // Collects every link span across the whole body text; the link test counts them after
        // each edit.
        return body.getText().getSpans(0, body.length(), ClickableLinkSpan.class);
    }

    private static List<JsonObject> articles(Backend backend) {
        // Matches works rows of type "6" that carry the title both publishing tests type.
        return backend.store.find("works", w -> "6".equals(w.get("type").getAsString()) && w.has("title")
                && "一周使用体验".equals(w.get("title").getAsString()));
    }
}
