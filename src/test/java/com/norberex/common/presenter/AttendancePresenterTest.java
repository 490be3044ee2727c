/*
 * Runs the attendance presenter twice against the in-memory backend and checks both answers and
 * the user's stored points. A hand-written RegisterCallback collects each answer in a list. The
 * test waits for that list to reach 1 and then 2, which keeps the two fetches in order. After the
 * second answer, the user row must still hold one day's points.
 */
package com.norberex.common.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norberex.AppTestSupport;
import com.norberex.basebean.RespRegister;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.RegisterCallback;
import backend.Backend;

/** Attendance: signing in for the day gives its points once; asking again the same day gives the same answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AttendancePresenterTest {

    @Test
    public void theDaysAttendanceCountsOnce() {
        Backend backend = AppTestSupport.backend();
        JsonObject user = CommonTests.signIn(backend, "签到");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<RespRegister> answers = new ArrayList<>();
        AttendancePresenter presenter = new AttendancePresenter();
        // attachView comes before any fetch because answers reach the test only through this
        // callback. The error and loading hooks do nothing, so a failed request shows up only as
        // answers not growing.
        presenter.attachView(new RegisterCallback() {
            @Override
            public void onRegister(RespRegister bean) {
                answers.add(bean);
            }

            @Override
            public Context getContext() {
                // The presenter gets its context here, and it is the same activity the lifecycle
                // is bound to below.
                return home;
            }

            @Override
            public void showError(String msg, String errorCode) {
            }

            @Override
            public void dismissLoading() {
            }
        });
        presenter.bindLifecycle(home);

        presenter.fetchAttendance();
        AppTestSupport.await(() -> answers.size() == 1);
        // The second fetch starts only after the first answer has arrived, so it is a repeat on
        // the same day rather than a concurrent request.
        presenter.fetchAttendance();
        AppTestSupport.await(() -> answers.size() == 2);

        assertEquals("已连续签到1天", answers.get(0).getDayTxt());
        assertEquals("10", answers.get(0).getIntegral());
        assertEquals("已连续签到1天", answers.get(1).getDayTxt());
        // The user's integral after both fetches equals the 10 given in the first answer, so the
        // repeat added no points.
        assertEquals(10, user.get("integral").getAsInt());
    }
}
