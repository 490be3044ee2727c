package com.norberex.news;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;

import java.io.IOException;
import java.io.UncheckedIOException;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Accounts for the news and live tests: made through the login endpoints, signed in as the login screen does. */
public final class NewsTests {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private NewsTests() {
    }

    /** A new account: a code sent to the mobile, then a login with that code. */
    public static VisitorData register(Backend backend, String mobile) {
        post(backend, "auth/smscaptcha", new FormBody.Builder().add("mobile", mobile).build());
        String code = backend.store.find("captchas", c -> mobile.equals(c.get("mobile").getAsString())
                && !c.get("used").getAsBoolean()).get(0).get("code").getAsString();
        JsonObject session = post(backend, "auth/smslogin", new FormBody.Builder().add("mobile", mobile).add("code", code).build());
        return new Gson().fromJson(session.get("data"), VisitorData.class);
    }

    /** The app signed in with the account (PhoneLoginActivity.onVisitor's preferences and header). */
    public static void signIn(VisitorData user) {
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("key_preferences_user_info", user);
        SpUtils.getInstance().put("accesstoken", user.getToken());
        SpUtils.getInstance().put("user_nike_name", user.getNickname());
        SpUtils.getInstance().put("user_uid", user.getUid());
        RetrofitManager.getInstance().addHeader("accesstoken", user.getToken());
    }

    private static JsonObject post(Backend backend, String path, FormBody form) {
        try (Response response = HTTP.newCall(new Request.Builder().url(backend.url() + path).post(form).build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
