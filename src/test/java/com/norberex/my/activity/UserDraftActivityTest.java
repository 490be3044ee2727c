/*
 * Seeds two drafts through WorksDraftManager, opens the drafts screen by route, and reads each
 * card's title from the laid-out list rows. The backend is built first and the drafts are cleared
 * before saving, so the list holds exactly the two drafts.
 */
package com.norberex.my.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.norberex.AppTestSupport;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.edit.EditTests;
import com.norberex.my.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.util.WorksDraftManager;

/** 草稿箱 (/my/UserDraftActivity): the drafts the editors saved are listed, each as a card. */
@RunWith(RobolectricTestRunner.class)
public class UserDraftActivityTest {

    @Test
    public void theSavedDraftsAreListed() {
        // The backend is built only for the setup it performs; the returned instance is not used.
        AppTestSupport.backend();
        // Clearing first removes drafts from earlier runs, so the expected count of 2 holds.
        WorksDraftManager.getInstance().clearDrafts();
        WorksDraftManager.getInstance().saveDraft(RuntimeEnvironment.getApplication(), draft("6", "没写完的文章"));
        WorksDraftManager.getInstance().saveDraft(RuntimeEnvironment.getApplication(), draft("4", "没剪完的视频"));

        UserDraftActivity screen = EditTests.open(EditTests.route("/my/UserDraftActivity"));
        // The test waits for two child views, because the titles are read from laid-out rows.
        AppTestSupport.await(() -> screen.viewBinding.rvBaseList.getChildCount() == 2);
        // The titles are expected in the order the drafts were saved.
        assertEquals("没写完的文章", title(screen, 0));
        assertEquals("没剪完的视频", title(screen, 1));
    }

    private static WorksDraftBean draft(String type, String title) {
        WorksDraftBean draft = new WorksDraftBean();
        draft.type = type;
        draft.title = title;
        // The creation time is whole seconds since the epoch, written as a string.
        draft.created_time = String.valueOf(System.currentTimeMillis() / 1000);
        return draft;
    }

    private static String title(UserDraftActivity screen, int position) {
        // findViewByPosition returns only rows that are laid out, which the earlier wait on the
        // child count ensures.
        TextView title = screen.viewBinding.rvBaseList.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_works_title);
        return title.getText().toString();
    }
}
