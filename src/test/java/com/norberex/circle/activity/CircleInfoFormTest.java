/*
 * Drives CircleInfoFormActivity against the shared test backend. setUp clears the applications
 * table and registers a signed-in user whose token becomes the accesstoken header. It also stores
 * an activity of type 2 with two questions: a free-text one of type 3 and a choice one of type 1
 * with two options. Tests open the form through its ARouter route with that activity's id and wait
 * until the adapter and its RecyclerView rows are filled. They then answer through the views and
 * press commit. The sent application is read back from the backend store, where answers, titles
 * and question ids are each joined with '|'.
 */
package com.norberex.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.circle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/**
 * Applying to an activity: its form is loaded, it can't be sent while an answer is missing, and
 * once every question is answered it is sent and the application is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CircleInfoFormTest {
    private Backend backend;
    /**
     * Id of the activity row setUp inserts; the form is opened with it as topic_detail_id.
     */
    private int activity;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        // Only applications is cleared, because both tests count every row in it and rows left by
        // an earlier test would break those counts.
        backend.store.table("applications").clear();
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "申请人");
        user.addProperty("token", "token-apply");
        backend.store.insert("users", user);
        // insert adds an id to the passed object, and that id is reused as the user's uid.
        user.addProperty("uid", user.get("id").getAsString());
        // The login flag, the uid and the accesstoken header together put the app in this user's
        // signed-in state; the header carries the token stored on the row.
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("user_uid", user.get("uid").getAsString());
        RetrofitManager.getInstance().addHeader("accesstoken", "token-apply");

        JsonArray questions = new JsonArray();
        questions.add(question("1", "你的职业", "3", null));
        questions.add(question("2", "是否有相机", "1", new String[]{"有", "没有"}));
        JsonObject trial = new JsonObject();
        trial.addProperty("type", "2");
        trial.addProperty("title", "相机试用");
        trial.add("questions", questions);
        activity = backend.store.insert("activities", trial).get("id").getAsInt();
    }

    /**
     * A null options array gives an empty value array, which is what the free-text questions
     * carry; id, title and type strings pass through unchanged.
     */
    private static JsonObject question(String id, String title, String type, String[] options) {
        JsonObject question = new JsonObject();
        question.addProperty("question_id", id);
        question.addProperty("title", title);
        question.addProperty("type", type);
        JsonArray values = new JsonArray();
        if (options != null) {
            for (String option : options) {
                values.add(option);
            }
        }
        question.add("value", values);
        return question;
    }

    /**
     * Searches only rows currently attached to the RecyclerView and returns the first match, or
     * null if none is laid out yet; the await conditions rely on that null.
     */
    private static <T extends View> T find(CircleInfoFormActivity form, int id) {
        for (int i = 0; i < form.viewBinding.formRv.getChildCount(); i++) {
            T view = form.viewBinding.formRv.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void theFormIsSentOnlyWhenEveryQuestionIsAnswered() {
        CircleInfoFormActivity form = CirclePageTest.open(ARouter.getInstance().build("/circle/CircleInfoFormActivity")
                .withInt("topic_detail_id", activity).withInt("circle_apply_info_type", 1));
        // Waits for both questions in the adapter and for the choice row's RadioGroup to hold its
        // two option buttons, so the later touch on an option has a target.
        AppTestSupport.await(() -> form.adapter.getData().size() == 2 && find(form, R.id.form_rg) != null
                && ((RadioGroup) find(form, R.id.form_rg)).getChildCount() == 2);

        ((EditText) find(form, R.id.edit_single_text)).setText("摄影师");
        // With only the text question answered, the commit button stays disabled and a touch on it
        // stores no application.
        assertFalse(form.viewBinding.formCommit.isEnabled());
        AppTestSupport.touch(form.viewBinding.formCommit, "提交");
        // One step lets queued work run before checking that nothing was sent.
        AppTestSupport.step();
        assertTrue(backend.store.find("applications", a -> true).isEmpty());

        // Picking the first option answers the last open question, which enables the button.
        AppTestSupport.touch(find(form, R.id.form_rg), "有");
        assertTrue(form.viewBinding.formCommit.isEnabled());
        AppTestSupport.touch(form.viewBinding.formCommit, "提交");
        AppTestSupport.await(() -> backend.store.find("applications", a -> true).size() == 1);
        List<JsonObject> sent = backend.store.find("applications", a -> true);
        // Answers and titles are sent in question order, joined by '|'.
        assertEquals("摄影师|有", sent.get(0).get("value").getAsString());
        assertEquals("你的职业|是否有相机", sent.get(0).get("title").getAsString());
        // The form finishes itself once the application has been sent.
        AppTestSupport.await(form::isFinishing);
    }

    /** A question that comes without an id keeps its place among the ids sent with the answers. */
    @Test
    public void aQuestionWithoutAnIdKeepsItsPlaceInTheIds() {
        JsonArray questions = new JsonArray();
        questions.add(question("1", "你的职业", "3", null));
        // An empty question_id.
        questions.add(question("", "你的城市", "3", null));
        JsonObject trial = new JsonObject();
        trial.addProperty("type", "2");
        trial.addProperty("title", "镜头试用");
        trial.add("questions", questions);
        int lens = backend.store.insert("activities", trial).get("id").getAsInt();
        CircleInfoFormActivity form = CirclePageTest.open(ARouter.getInstance().build("/circle/CircleInfoFormActivity")
                .withInt("topic_detail_id", lens).withInt("circle_apply_info_type", 1));
        // Waits for two laid-out rows so each text field can be reached by child index, which here
        // follows question order.
        AppTestSupport.await(() -> form.adapter.getData().size() == 2 && form.viewBinding.formRv.getChildCount() == 2);

        ((EditText) form.viewBinding.formRv.getChildAt(0).findViewById(R.id.edit_single_text)).setText("摄影师");
        ((EditText) form.viewBinding.formRv.getChildAt(1).findViewById(R.id.edit_single_text)).setText("上海");
        AppTestSupport.touch(form.viewBinding.formCommit, "提交");
        AppTestSupport.await(() -> backend.store.find("applications", a -> true).size() == 1);
        // The id-less second question leaves an empty slot after the separator, giving '1|' rather
        // than '1'.
        assertEquals("1|", backend.store.find("applications", a -> true).get(0).get("question").getAsString());
    }
}
