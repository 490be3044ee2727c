/*
 * Checks the draft cap through the shared WorksDraftManager singleton: two saves are stored
 * directly, a third goes through a confirmation screen started from the editor, and once five are
 * stored a further save opens a different dialog. The steps build on one another, so the counts
 * add up across the whole test.
 */
package com.norberex.common.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.norberex.AppTestSupport;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.util.WorksDraftManager;

/**
 * Drafts: the first two are saved at once; with two to four saved the user is asked first (and
 * saving keeps the draft); with five no more are saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DraftDialogActivityTest {

    /**
     * Only the content is set, because the assertions tell drafts apart by it.
     */
    private static WorksDraftBean draft(String content) {
        WorksDraftBean draft = new WorksDraftBean();
        draft.setContent(content);
        return draft;
    }

    @Test
    public void draftsAreSavedAskedForAndCapped() {
        AppCompatActivity editor = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorksDraftManager drafts = WorksDraftManager.getInstance();
        // The manager is a singleton, so drafts left by an earlier test would shift every count
        // below.
        drafts.clearDrafts();
        drafts.saveDraft(editor, draft("一"));
        drafts.saveDraft(editor, draft("二"));
        assertEquals(2, drafts.getDrafts().size());

        drafts.saveDraft(editor, draft("三"));
        // With two already saved, this save starts a confirmation screen whose text names the two
        // waiting drafts.
        DraftDoubleDialogActivity ask = CommonTests.nextScreen(editor);
        assertEquals("您还有2个草稿待发布哦，是否保存此草稿？", ask.viewBinding.contentText.getText().toString());
        // Touching the right button saves, so the new draft ends up third, at the end of the list.
        AppTestSupport.touch(ask.viewBinding.rightButton);
        assertEquals(3, drafts.getDrafts().size());
        assertEquals("三", drafts.getDrafts().get(2).getContent());

        // appendDraft adds with no prompt, bringing the count to five so that the next save meets
        // the cap.
        drafts.appendDraft(draft("四"));
        drafts.appendDraft(draft("五"));
        drafts.saveDraft(editor, draft("六"));
        Activity full = CommonTests.nextScreen(editor);
        // At the cap, DraftDialogActivity opens instead of the confirmation screen, and the count
        // stays at five.
        assertEquals(DraftDialogActivity.class, full.getClass());
        assertEquals(5, drafts.getDrafts().size());
    }
}
