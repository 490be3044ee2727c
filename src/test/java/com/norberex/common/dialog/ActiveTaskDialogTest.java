/*
 * Shows an activity's task dialog twice for the same lottery task and touches its do-task button
 * each time. It then checks that the backend records exactly one reward for the signed-in user.
 * The task bean is filled in by hand, and it is handed to the dialog only after show(), so the
 * list is bound to a dialog that is already showing.
 */
package com.norberex.common.dialog;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.ActiveTaskBean;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import backend.Backend;

/** Tasks: doing the lottery task of an activity's task list gets one lottery code, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActiveTaskDialogTest {

    @Test
    public void aFinishedTaskGetsOneLotteryCode() {
        Backend backend = AppTestSupport.backend();
        JsonObject user = CommonTests.signIn(backend, "做任务");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActiveTaskBean task = new ActiveTaskBean();
        task.setType(10);
        task.setIs_have_comment(1);
        task.setTitle("评论商品");
        task.setDesc("评论后得抽奖码");
        task.setNote("去完成");
        task.setScore("0");

        // Two passes: the first should earn the code, and the second repeats the same touch. The
        // count at the end then shows whether a repeat adds a second reward.
        for (int i = 0; i < 2; i++) {
            ActiveTaskDialog dialog = new ActiveTaskDialog(activity, "3");
            dialog.setTaskInfo("31", "cover.png", "抽奖活动", "7", "参加");
            dialog.show();
            dialog.setTaskList(Collections.singletonList(task));
            AppTestSupport.step();
            // The list holds one task, so child 0 is its row, and the touch goes to that row's
            // do-task view.
            AppTestSupport.touch(dialog.recyclerView.getChildAt(0).findViewById(R.id.do_task_tv));
            // Waits for any reward row at all. On the second pass, the row from the first pass
            // already satisfies this wait.
            AppTestSupport.await(() -> !backend.store.find("task_rewards", r -> true).isEmpty());
            AppTestSupport.step();
        }

        // Only rows whose uid matches the signed-in user are counted. Expecting 1 after two
        // touches is the once-only rule.
        assertEquals(1, backend.store.find("task_rewards",
                r -> user.get("uid").getAsString().equals(r.get("uid").getAsString())).size());
    }
}
