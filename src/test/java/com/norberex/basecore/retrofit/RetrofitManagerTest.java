/*
 * Runs two real requests through RetrofitManager against a local Backend server. The application
 * writes that server's address into default shared preferences before BaseApplication.onCreate
 * runs. Each test subscribes an anonymous BaseObserver that records the delivered response in one
 * of two single-slot arrays. awaitAnswer then polls until a slot fills, idling the main looper so
 * work posted there reaches the observer. The first test matches the parsed VisitorData against
 * the user row the server stored, and the second expects a rejected mobile login to arrive at
 * onFail.
 */
package com.norberex.basecore.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import login.api.LoginService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import backend.Backend;

/**
 * One request through the app's network layer: the app starts on the base URL stored under
 * key_preferences_base_url (the backend stand-in), a service of the app made by RetrofitManager,
 * RxSchedulers, BaseObserver, the answer parsed into a BaseResponse bean; and a refused request
 * reaching onFail with the server's status and message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RetrofitManagerTest.BackendApp.class)
public class RetrofitManagerTest {

    /** The app, started with the backend stand-in's address as its stored base URL. */
    public static class BackendApp extends BaseApplication {
        /**
         * Static so one server outlives the application instance Robolectric creates for each
         * test; it is started on the first onCreate and shut down once after all tests of the
         * class.
         */
        static Backend backend;

        @Override
        public void onCreate() {
            try {
                // The null check makes later tests reuse the first server instead of starting
                // another one.
                if (backend == null) {
                    backend = Backend.start();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // commit() writes synchronously, so the URL is stored before super.onCreate runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("key_preferences_base_url", backend.url()).commit();
            super.onCreate();
        }
    }

    @AfterClass
    public static void stopBackend() throws IOException {
        BackendApp.backend.shutdown();
    }

    /**
     * One-element arrays let the anonymous observer record results from inside its callbacks; a
     * non-null slot is what awaitAnswer waits for.
     */
    private final BaseResponse<?>[] success = new BaseResponse<?>[1];
    private final BaseResponse<?>[] fail = new BaseResponse<?>[1];

    private <T extends BaseResponse<?>> BaseObserver<T> observer() {
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                success[0] = data;
            }

            @Override
            public void onFail(BaseResponse response) {
                fail[0] = response;
            }
        };
    }

    /**
     * Gives up after 10 seconds without failing, leaving the following assertions to fail on an
     * empty slot; each pass sleeps 10 ms for the request to progress, then idles the main looper
     * so anything posted there, such as the observer's callbacks, runs on this thread.
     */
    private void awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (success[0] == null && fail[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void visitorLoginIsAnsweredByTheStoredBaseUrlAndParsedIntoTheBean() throws Exception {
        RetrofitManager.getInstance().create(LoginService.class).visitorLogin()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this.<BaseResponse<VisitorData>>observer());
        awaitAnswer();

        assertNull(fail[0]);
        assertEquals(200, success[0].getStatus());
        VisitorData visitor = (VisitorData) success[0].getData();
        // Exactly one stored user must carry the returned uid, and the returned token must be the
        // one stored on that row.
        List<JsonObject> users = BackendApp.backend.store.find("users",
                user -> visitor.getUid().equals(user.get("uid").getAsString()));
        assertEquals(1, users.size());
        assertEquals(users.get(0).get("token").getAsString(), visitor.getToken());
    }

    @Test
    public void aRefusedRequestReachesOnFailWithTheServersStatusAndMessage() throws Exception {
        // These credentials are expected to be refused with status 400, so only onFail may be
        // reached, carrying the server's status and message.
        RetrofitManager.getInstance().create(LoginService.class).loginAppByMobile("13900000000", 86, "secret")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this.<BaseResponse<VisitorData>>observer());
        awaitAnswer();

        assertNull(success[0]);
        assertNotNull(fail[0]);
        assertEquals(400, fail[0].getStatus());
        assertEquals("账号或密码错误", fail[0].getMsg());
    }
}
