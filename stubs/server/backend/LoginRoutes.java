/*
 * Stand-in server (see Backend): the login module's endpoints (login.api.LoginService and the
 * editor version). Accounts live in table "users" (id = uid) with their current token, the
 * captchas sent are kept in "captchas" until used, the interest groups offered in "hobbies", the
 * app settings in "app_info".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

public final class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] HOBBIES = {"摄影", "数码", "美食", "旅行", "运动", "音乐", "电影", "游戏"};
    /**
     * The server's app settings (RespAppInfo, table app_info) from its start: how many words a forward
     * may have, how many low-rated ("water") comments show before the rest fold, the words shown for a
     * forward whose original is gone, and whether the my tab shows the wallet (MyRoutes' homeInfo).
     */
    private static final String APP_INFO = "{\"share_size_max\": 140, \"water_word_num\": 3,"
            + " \"origin_content_desc\": \"原内容已删除\", \"wallet_switch_button\": 0}";

    private LoginRoutes() {
    }

    /** The account the request's accesstoken header belongs to, or null. */
    public static JsonObject user(Call call) {
        String token = call.header("accesstoken");
        if (token == null || token.isEmpty()) {
            return null;
        }
        List<JsonObject> rows = call.backend.store.find("users", u -> token.equals(str(u, "token")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The request's account; without a valid token the request is refused as an expired session. */
    public static JsonObject requireUser(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            throw new Backend.Fail(301, "登录已失效，请重新登录");
        }
        return user;
    }

    static void register(Backend b) {
        Store store = b.store;
        for (String name : HOBBIES) {
            JsonObject hobby = new JsonObject();
            hobby.addProperty("title", name);
            hobby.addProperty("cover", "");
            store.insert("hobbies", hobby);
        }
        store.insert("app_info", JsonParser.parseString(APP_INFO).getAsJsonObject());

        b.on("auth/visitorlogin", call -> {
            JsonObject user = newUser(store, "Y");
            user.addProperty("nickname", "游客" + str(user, "uid"));
            return session(user);
        });
        b.on("auth/firstlogin", call -> {
            JsonObject user = requireUser(call);
            boolean first = !user.has("first_login");
            user.addProperty("first_login", "N");
            return map("is_first", first ? "1" : "0");
        });
        b.on("auth/appinfo", call -> {
            // with the wallet page's link, on this server
            JsonObject info = first(store, "app_info", new JsonObject()).deepCopy();
            info.addProperty("userWalletUrl", MyRoutes.shareUrl(call, "wallet", ""));
            return info;
        });
        b.on("auth/startscreen", call -> {
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> ads = store.find("start_screens", ad -> ad.has("sold_at") && ad.get("sold_at").getAsLong() > now);
            return ads.isEmpty() ? new JsonObject() : ads.get(0);
        });
        b.on("channel/add", call -> {
            JsonObject row = new JsonObject();
            call.params.forEach(row::addProperty);
            store.insert("channels", row);
            return new JsonObject();
        });

        b.on("auth/smscaptcha", call -> issue(store, "mobile", call.require("mobile"), "sms"));
        b.on("auth/getcaptcha", call -> {
            String mobile = call.require("mobile");
            String type = call.param("type", "0");
            if ("3".equals(type) && byField(store, "mobile", mobile) == null) {
                throw new Backend.Fail(400, "该手机号未注册");
            }
            return issue(store, "mobile", mobile, type);
        });
        b.on("auth/getemail", call -> {
            String email = call.require("email");
            if (byField(store, "email", email) == null) {
                throw new Backend.Fail(400, "该邮箱未注册");
            }
            return issue(store, "email", email, "email");
        });

        b.on("auth/smslogin", call -> {
            String mobile = call.require("mobile");
            use(store, "mobile", mobile, "sms", call.require("code"));
            JsonObject user = byField(store, "mobile", mobile);
            if (user == null) {
                user = newUser(store, "N");
                user.addProperty("mobile", mobile);
                user.addProperty("area_code", call.param("area_code", "86"));
                user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            }
            return session(user);
        });
        b.on("auth/loginapp", call -> {
            String password = call.require("password");
            JsonObject user = call.param("email") != null ? byField(store, "email", call.param("email"))
                    : byField(store, "mobile", call.require("mobile"));
            if (user == null || !password.equals(str(user, "password"))) {
                throw new Backend.Fail(400, "账号或密码错误");
            }
            return session(user);
        });
        b.on("auth/existLogin", call -> {
            JsonObject user = store.get("users", call.require("uid_name"));
            if (user == null || !call.require("token").equals(str(user, "token"))) {
                throw new Backend.Fail(400, "登录已失效，请重新登录");
            }
            return session(user);
        });
        b.on("auth/checkphonepwd", call -> {
            String mobile = call.require("mobile");
            String password = call.require("password");
            use(store, "mobile", mobile, call.param("type", "3"), call.require("code"));
            JsonObject user = byField(store, "mobile", mobile);
            if (user == null) {
                throw new Backend.Fail(400, "该手机号未注册");
            }
            user.addProperty("password", password);
            return map("mobile", mobile);
        });
        b.on("auth/checkemailpwd", call -> {
            String password = call.require("password");
            String code = call.require("code");
            List<JsonObject> sent = store.find("captchas", c -> "email".equals(str(c, "type")) && code.equals(str(c, "code"))
                    && !c.get("used").getAsBoolean());
            if (sent.isEmpty()) {
                throw new Backend.Fail(400, "验证码错误");
            }
            sent.get(0).addProperty("used", true);
            JsonObject user = byField(store, "email", str(sent.get(0), "email"));
            user.addProperty("password", password);
            return map("email", str(user, "email"));
        });

        b.on("auth/bindflag", call -> {
            JsonObject user = byField(store, "union_id", call.require("union_id"));
            JsonObject flag = new JsonObject();
            flag.addProperty("flag", user == null ? 0 : 1);
            if (user != null) {
                flag.addProperty("access_token", str(user, "access_token"));
                flag.addProperty("area_code", str(user, "area_code"));
                flag.addProperty("mobile", str(user, "mobile"));
            }
            return flag;
        });
        b.on("auth/indirectloginapp", call -> {
            String mobile = call.require("mobile");
            String unionId = call.require("union_id");
            JsonObject bound = byField(store, "union_id", unionId);
            // A phone already bound logs in again (local_type 1); a new binding needs the code sent.
            if (!("1".equals(call.param("local_type")) && bound != null && mobile.equals(str(bound, "mobile")))) {
                use(store, "mobile", mobile, "0", call.require("code"));
            }
            JsonObject user = byField(store, "mobile", mobile);
            if (user == null) {
                user = newUser(store, "N");
                user.addProperty("mobile", mobile);
                user.addProperty("area_code", call.param("area_code", "86"));
                user.addProperty("nickname", call.param("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4))));
            }
            user.addProperty("union_id", unionId);
            user.addProperty("account_type", call.param("account_type", ""));
            user.addProperty("access_token", call.param("access_token", ""));
            return session(user);
        });

        b.on("group/allhobbylist", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject hobby : Store.page(store.find("hobbies", h -> true), call.intParam("pageNum", 1), call.intParam("pageSize", 16))) {
                list.add(hobby);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
        b.on("group/chooseinterests", call -> {
            JsonObject user = requireUser(call);
            JsonArray chosen = new JsonArray();
            for (String id : call.require("id").split(",")) {
                if (store.get("hobbies", id.trim()) == null) {
                    throw new Backend.Fail(400, "兴趣不存在");
                }
                chosen.add(id.trim());
            }
            user.add("interests", chosen);
            user.addProperty("is_choose", "1");
            return new JsonObject();
        });
        b.on("group/chooseskip", call -> {
            requireUser(call).addProperty("is_choose", "2");
            return new JsonObject();
        });
        b.on("group/topicinterest", call -> {
            JsonObject user = requireUser(call);
            JsonArray topics = new JsonArray();
            if (user.has("interests")) {
                for (JsonElement id : user.getAsJsonArray("interests")) {
                    JsonObject hobby = store.get("hobbies", id.getAsString());
                    JsonObject topic = new JsonObject();
                    topic.addProperty("id", str(hobby, "id"));
                    topic.addProperty("name", str(hobby, "title"));
                    topic.addProperty("advert", str(hobby, "cover"));
                    topic.addProperty("users_count", String.valueOf(store.find("users", u -> u.has("interests")
                            && u.getAsJsonArray("interests").contains(id)).size()));
                    topics.add(topic);
                }
            }
            return topics;
        });

        b.on("user/jpush", call -> {
            requireUser(call).addProperty("registrationid", call.require("registrationid"));
            return new JsonObject();
        });
        b.on("message/getbubblemsg", call -> {
            JsonObject user = requireUser(call);
            List<JsonObject> bubbles = store.find("bubble_messages", m -> str(user, "uid").equals(str(m, "uid")) && !m.has("shown"));
            if (bubbles.isEmpty()) {
                return new JsonObject();
            }
            bubbles.get(0).addProperty("shown", true);
            return bubbles.get(0);
        });
        b.on("message/suspension/show", call -> first(store, "suspension_windows", new JsonObject()));
        b.on("home/popup/recommendAct", call -> first(store, "recommend_acts", null));
        b.on("user/levelIconPackage", call -> first(store, "level_icon_packages", null));
        b.on("contentcp/geteditorversion", call -> first(store, "editor_versions", null));
    }

    private static JsonObject newUser(Store store, String visitor) {
        JsonObject user = new JsonObject();
        user.addProperty("is_visitor", visitor);
        user.addProperty("is_choose", "0");
        user.addProperty("profile_image", "");
        user.addProperty("cover_image", "");
        store.insert("users", user);
        user.addProperty("uid", str(user, "id"));
        return user;
    }

    /** Gives the account a new token and answers with it, as the app's VisitorData reads it. */
    private static JsonObject session(JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject out = user.deepCopy();
        out.remove("password");
        return out;
    }

    /** Sends (keeps) a new 6-digit code for the mobile or email, replacing earlier unused ones. */
    private static JsonObject issue(Store store, String field, String account, String type) {
        for (JsonObject old : store.find("captchas", c -> account.equals(str(c, field)) && type.equals(str(c, "type")))) {
            old.addProperty("used", true);
        }
        JsonObject captcha = new JsonObject();
        captcha.addProperty(field, account);
        captcha.addProperty("type", type);
        captcha.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        captcha.addProperty("used", false);
        store.insert("captchas", captcha);
        return map(field, account);
    }

    /** Uses up the code sent to the account, or refuses a wrong one. */
    private static void use(Store store, String field, String account, String type, String code) {
        List<JsonObject> sent = store.find("captchas", c -> account.equals(str(c, field)) && type.equals(str(c, "type"))
                && code.equals(str(c, "code")) && !c.get("used").getAsBoolean());
        if (sent.isEmpty()) {
            throw new Backend.Fail(400, "验证码错误");
        }
        sent.get(0).addProperty("used", true);
    }

    private static JsonObject byField(Store store, String field, String value) {
        List<JsonObject> rows = store.find("users", u -> value.equals(str(u, field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject first(Store store, String table, JsonObject none) {
        List<JsonObject> rows = store.find(table, r -> true);
        return rows.isEmpty() ? none : rows.get(rows.size() - 1);
    }

    private static JsonObject map(String key, String value) {
        JsonObject out = new JsonObject();
        out.addProperty(key, value);
        return out;
    }

    static String str(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
    }
}
