/*
 * Stand-in server (see Backend): the user centre's endpoints (app.my.api.MyApiService and the
 * profile update of UserApi): the my tab and a user's home, profile edits, follows and fans, the
 * black list, feedback, bound accounts and phone change, level and statistics, medals, invite and
 * poster share data, a user's works, likes and viewing history, and log out.
 *
 * Tables read: users (LoginRoutes; id = uid), follows {uid, follow_uid} (HomeRoutes writes them
 * too), works / dynamics (HomeRoutes' rows), likes {uid, content_id}, views {uid, content_id},
 * captchas and app_info (LoginRoutes; its wallet_switch_button). Tables written here: blacks {uid, other_uid},
 * feedbacks, user_medals {uid, mid, level, wear, up_time}, scan_logins {code, uid}, a user's introducer
 * (the inviter whose code they entered). Offered by the server and kept in
 * memory: feedback_cates, medals, author_guides, user_center_navs, user_center_acts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MyRoutes {
    private static final int EXPERIENCE_PER_LEVEL = 100;
    private static final int MAX_LEVEL = 18;
    private static final String[] FEEDBACK_CATES = {"功能建议", "程序错误", "内容问题", "账号问题", "其他"};
    private static final String[][] MEDALS = {
            {"1", "创作新人", "发布第一个作品"}, {"1", "人气作者", "作品获得{{quantity}}个赞"},
            {"2", "活跃用户", "连续签到{{quantity}}天"}, {"2", "热心评论", "发表{{quantity}}条评论"}};
    private static final String[] THIRD_PARTIES = {"WECHAT", "QQ", "SINA"};

    private MyRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;
        for (int i = 0; i < FEEDBACK_CATES.length; i++) {
            JsonObject cate = new JsonObject();
            cate.addProperty("cate_name", FEEDBACK_CATES[i]);
            cate.addProperty("sort", i);
            store.insert("feedback_cates", cate);
        }
        for (String[] m : MEDALS) {
            JsonObject medal = new JsonObject();
            medal.addProperty("type", Integer.parseInt(m[0]));
            medal.addProperty("title", m[1]);
            medal.addProperty("content", m[2]);
            medal.addProperty("quantity", "1");
            medal.addProperty("cover", "");
            store.insert("medals", medal);
            medal.addProperty("mid", str(medal, "id"));
        }

        // the my tab and a user's home
        b.on("userinfo/getuserhomeinfo", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String aim = call.param("aim_uid");
            JsonObject user = aim == null || aim.isEmpty() ? viewer : store.get("users", aim);
            if (user == null) {
                throw new Backend.Fail(400, "用户不存在");
            }
            return homeInfo(call, user, viewer);
        });
        b.on("userinfo/getuserinfo", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            return homeInfo(call, me, me);
        });
        b.on("userinfo/getusercentertabnav", call -> {
            LoginRoutes.requireUser(call);
            JsonObject nav = new JsonObject();
            nav.add("tab_nav", navs(store, "tab"));
            nav.add("banner_list", navs(store, "banner"));
            JsonArray common = navs(store, "common");
            if (common.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("desc", "常用功能");
                group.add("tab_nav", common);
                nav.add("common_nav", group);
            }
            JsonArray creation = navs(store, "creation");
            if (creation.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("desc", "创作中心");
                group.addProperty("action_type", "90");
                group.addProperty("action_data", "");
                group.add("tab_nav", creation);
                nav.add("creation_nav", group);
            }
            return nav;
        });
        b.on("usercenter/allact", call -> {
            LoginRoutes.requireUser(call);
            JsonArray out = new JsonArray();
            // each activity with the server's clock (seconds), which the my tab counts down from
            for (JsonObject group : store.find("user_center_acts", a -> true)) {
                JsonObject answer = group.deepCopy();
                if (answer.has("list")) {
                    answer.getAsJsonArray("list").forEach(a -> a.getAsJsonObject().addProperty("now_time", String.valueOf(System.currentTimeMillis() / 1000)));
                }
                out.add(answer);
            }
            return out;
        });

        // profile
        b.on("userinfo/changeuserinfo", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String type = call.require("editType");
            String value = call.param("editContent", "");
            switch (type) {
                case "nickname":
                    String name = value.trim();
                    if (name.isEmpty()) {
                        throw new Backend.Fail(400, "昵称不能为空");
                    }
                    if (name.length() > 12) {
                        throw new Backend.Fail(400, "昵称不能超过12个字");
                    }
                    if (!store.find("users", u -> name.equals(str(u, "nickname")) && u != me).isEmpty()) {
                        throw new Backend.Fail(400, "该昵称已被使用");
                    }
                    me.addProperty("nickname", name);
                    me.addProperty("name_changed", true);
                    break;
                case "description":
                    me.addProperty("description", value);
                    break;
                case "gender":
                    if (!value.matches("[012]")) {
                        throw new Backend.Fail(400, "性别不正确");
                    }
                    me.addProperty("gender", Integer.parseInt(value));
                    break;
                case "birthday":
                    me.addProperty("birthday", value);
                    break;
                case "profileImageUrl":
                    me.addProperty("profile_image", value);
                    break;
                case "coverImageUrl":
                    me.addProperty("cover_image", value);
                    break;
                default:
                    throw new Backend.Fail(400, "不支持修改 " + type);
            }
            return new JsonObject();
        });
        b.on("userinfo/changelocation", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            me.addProperty("location", call.require("location"));
            me.addProperty("province", call.param("province", ""));
            me.addProperty("city", call.param("city", ""));
            return new JsonObject();
        });

        // follows, fans and the black list
        b.on("userinfo/getfollowlist", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String uid = call.param("uid", str(viewer, "uid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : newestFirst(store.find("follows", f -> uid.equals(str(f, "uid"))))) {
                JsonObject user = store.get("users", str(f, "follow_uid"));
                if (user != null) {
                    rows.add(followItem(store, user, viewer));
                }
            }
            return page(call, rows);
        });
        b.on("userinfo/getfanslist", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String uid = call.param("uid", str(viewer, "uid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : newestFirst(store.find("follows", f -> uid.equals(str(f, "follow_uid"))))) {
                JsonObject user = store.get("users", str(f, "uid"));
                if (user != null) {
                    JsonObject item = followItem(store, user, viewer);
                    item.addProperty("fans_uid", Integer.parseInt(str(user, "uid")));
                    rows.add(item);
                }
            }
            return page(call, rows);
        });
        b.on("usercenter/blacklist", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject black : newestFirst(store.find("blacks", x -> str(me, "uid").equals(str(x, "uid"))))) {
                JsonObject user = store.get("users", str(black, "other_uid"));
                if (user != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("uid", str(user, "uid"));
                    item.addProperty("other_uid", str(user, "uid"));
                    item.addProperty("nickname", str(user, "nickname"));
                    item.addProperty("profile_image", str(user, "profile_image"));
                    item.addProperty("praiseNum", String.valueOf(praises(store, str(user, "uid"))));
                    item.addProperty("num", String.valueOf(fans(store, str(user, "uid"))));
                    item.addProperty("level", level(user));
                    item.addProperty("block_status", "1");
                    rows.add(item);
                }
            }
            return page(call, rows);
        });
        b.on("message/blockuser", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String other = call.require("another");
            if (store.get("users", other) == null) {
                throw new Backend.Fail(400, "用户不存在");
            }
            if (other.equals(str(me, "uid"))) {
                throw new Backend.Fail(400, "不能拉黑自己");
            }
            List<JsonObject> mine = store.find("blacks", x -> str(me, "uid").equals(str(x, "uid")) && other.equals(str(x, "other_uid")));
            // type 1 blocks, 2 removes the block
            boolean block = "1".equals(call.require("type"));
            if (block && mine.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(me, "uid"));
                row.addProperty("other_uid", other);
                store.insert("blacks", row);
            } else if (!block) {
                mine.forEach(x -> store.table("blacks").remove(str(x, "id")));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_block", block ? 1 : 0);
            return out;
        });
        b.on("message/chat/startChatting", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String other = call.require("another");
            if (store.get("users", other) == null) {
                throw new Backend.Fail(400, "用户不存在");
            }
            if (!store.find("blacks", x -> other.equals(str(x, "uid")) && str(me, "uid").equals(str(x, "other_uid"))).isEmpty()) {
                throw new Backend.Fail(400, "对方已将你拉黑，无法发起聊天");
            }
            return new JsonObject();
        });

        // feedback
        b.on("userinfo/getfeedbackcate", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject cate : store.find("feedback_cates", c -> true)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(str(cate, "id")));
                item.addProperty("cate_name", str(cate, "cate_name"));
                out.add(item);
            }
            return out;
        });
        b.on("userinfo/savefeedback", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String content = call.require("content");
            String cate = call.require("cate_ids");
            if (store.get("feedback_cates", cate) == null) {
                throw new Backend.Fail(400, "请选择反馈类型");
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", str(me, "uid"));
            row.addProperty("cate_ids", cate);
            row.addProperty("content", content);
            row.addProperty("contact", call.param("contact", ""));
            row.addProperty("pics", call.param("pics", ""));
            row.addProperty("models", call.param("models", ""));
            row.addProperty("platform", call.param("platform", ""));
            row.addProperty("created_at", System.currentTimeMillis() / 1000);
            store.insert("feedbacks", row);
            return new JsonObject();
        });

        // bound accounts and phone
        b.on("usercenter/thirdpartylist", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonArray out = new JsonArray();
            out.add(account("mobile", "手机号", str(me, "mobile").isEmpty() ? 0 : 1));
            for (String sub : THIRD_PARTIES) {
                out.add(account(sub, sub, sub.equals(str(me, "account_type")) && !str(me, "union_id").isEmpty() ? 1 : 0));
            }
            return out;
        });
        b.on("auth/bindapply", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String sub = call.require("account_type");
            if ("1".equals(call.param("type"))) {
                String unionId = call.require("union_id");
                JsonObject other = byField(store, "union_id", unionId);
                if (other != null && other != me) {
                    throw new Backend.Fail(400, "该账号已绑定其他用户");
                }
                me.addProperty("union_id", unionId);
                me.addProperty("account_type", sub);
            } else {
                if (str(me, "mobile").isEmpty()) {
                    throw new Backend.Fail(400, "请先绑定手机号");
                }
                me.remove("union_id");
                me.remove("account_type");
            }
            return new JsonObject();
        });
        b.on("userinfo/confirmmobile", call -> {
            String phone = call.require("phone");
            JsonObject out = new JsonObject();
            out.addProperty("isExisted", byField(store, "mobile", phone) == null ? 0 : 1);
            return out;
        });
        b.on("userinfo/verifymobile", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String mobile = call.require("mobile");
            if (!mobile.equals(str(me, "mobile"))) {
                throw new Backend.Fail(400, "手机号与当前绑定的不一致");
            }
            useCaptcha(store, mobile, call.require("code"));
            me.addProperty("mobile_verified_at", System.currentTimeMillis());
            return new JsonObject();
        });
        b.on("userinfo/changeuserphone", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String mobile = call.require("mobile");
            JsonObject owner = byField(store, "mobile", mobile);
            if (owner != null && owner != me) {
                throw new Backend.Fail(400, "该手机号已被绑定");
            }
            // Changing a bound phone needs the old one verified first; binding a first one doesn't.
            if (!str(me, "mobile").isEmpty() && !me.has("mobile_verified_at")) {
                throw new Backend.Fail(400, "请先验证原手机号");
            }
            useCaptcha(store, mobile, call.require("code"));
            me.addProperty("mobile", mobile);
            me.addProperty("area_code", call.param("area_code", "86"));
            me.remove("mobile_verified_at");
            return new JsonObject();
        });
        b.on("auth/loginout", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            me.remove("token");
            return new JsonObject();
        });
        b.on("user/sweep", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String code = call.require("code");
            List<JsonObject> codes = store.find("scan_logins", s -> code.equals(str(s, "code")) && !s.has("uid"));
            if (codes.isEmpty()) {
                throw new Backend.Fail(400, "二维码已失效");
            }
            codes.get(0).addProperty("uid", str(me, "uid"));
            return new JsonObject();
        });
        b.on("userinfo/getversioninfo", call -> {
            JsonObject out = new JsonObject();
            List<JsonObject> settings = store.find("app_settings", s -> s.has("email"));
            out.addProperty("email", settings.isEmpty() ? "" : str(settings.get(0), "email"));
            return out;
        });

        // level and statistics
        b.on("user/user/score", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            int experience = intOf(me, "experience");
            int level = level(me);
            JsonObject out = new JsonObject();
            out.addProperty("level", String.valueOf(level));
            out.addProperty("user_score", String.valueOf(experience));
            out.addProperty("next_level_score", String.valueOf(level * EXPERIENCE_PER_LEVEL));
            out.addProperty("up_to_next_level_score", String.valueOf(Math.max(0, level * EXPERIENCE_PER_LEVEL - experience)));
            JsonArray levels = new JsonArray();
            for (int i = 1; i <= MAX_LEVEL; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("level", String.valueOf(i));
                item.addProperty("score", String.valueOf((i - 1) * EXPERIENCE_PER_LEVEL));
                levels.add(item);
            }
            out.add("level_info", levels);
            JsonArray events = new JsonArray();
            events.add(event("点赞作品", "10", "每次"));
            events.add(event("发表评论", "5", "每天"));
            events.add(event("分享内容", "5", "每次"));
            out.add("score_event", events);
            return out;
        });
        b.on("user/user/statistics", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String uid = str(me, "uid");
            List<JsonObject> mine = HomeRoutes.contents(store, r -> uid.equals(str(r, "uid")));
            int views = 0;
            int comments = 0;
            int shares = 0;
            for (JsonObject row : mine) {
                String id = str(row, "id");
                views += HomeRoutes.num(row, "view_num");
                comments += store.find("comments", c -> id.equals(str(c, "content_id"))).size();
                shares += store.find("shares", s -> ("content:" + id).equals(str(s, "key"))).size();
            }
            JsonObject out = new JsonObject();
            out.addProperty("viewNum", String.valueOf(views));
            out.addProperty("commentsNum", String.valueOf(comments));
            out.addProperty("praiseNum", String.valueOf(praises(store, uid)));
            out.addProperty("shareNum", String.valueOf(shares));
            out.addProperty("fansNum", String.valueOf(fans(store, uid)));
            out.addProperty("contentSum", String.valueOf(store.find("works", r -> uid.equals(str(r, "uid"))).size()));
            out.addProperty("feedNum", String.valueOf(store.find("dynamics", r -> uid.equals(str(r, "uid"))).size()));
            return out;
        });

        // a user's works, likes, viewing history and the author guide
        b.on("userinfo/getmycontentlist", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String uid = call.param("uid", str(viewer, "uid"));
            JsonObject author = store.get("users", uid);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject work : HomeRoutes.contents(store, r -> uid.equals(str(r, "uid")) && "0".equals(str(r, "master_type")))) {
                rows.add(workItem(store, work, author, viewer));
            }
            return page(call, rows);
        });
        b.on("userinfo/mypendinglist", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String uid = call.param("uid", str(viewer, "uid"));
            if (!uid.equals(str(viewer, "uid"))) {
                throw new Backend.Fail(400, "只能查看自己的待审核作品");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject work : newestFirst(store.find("works", r -> uid.equals(str(r, "uid")) && "0".equals(str(r, "status"))
                    && !"1".equals(str(r, "is_del"))))) {
                JsonObject item = workItem(store, work, viewer, viewer);
                item.addProperty("status", 2);
                item.addProperty("status_text", "审核中");
                rows.add(item);
            }
            int pageNum = call.intParam("pageNum", 1);
            int pageSize = call.intParam("pageSize", 10);
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            Store.page(rows, pageNum, pageSize).forEach(list::add);
            out.add("list", list);
            out.addProperty("more", pageNum * pageSize < rows.size());
            return out;
        });
        b.on("userinfo/getuserinterestsdata", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String uid = call.param("uid", str(viewer, "uid"));
            return page(call, contentsOf(store, viewer, store.find("likes", l -> uid.equals(str(l, "uid")))));
        });
        b.on("usercenter/viewlist", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            return page(call, contentsOf(store, me, store.find("views", v -> str(me, "uid").equals(str(v, "uid")))));
        });
        b.on("usercenter/authorguide", call -> {
            JsonArray out = new JsonArray();
            Store.page(store.find("author_guides", g -> true), call.intParam("pageNum", 1), call.intParam("pageSize", 10)).forEach(out::add);
            return out;
        });

        // medals
        b.on("medal/index/info", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            JsonObject user = userOf(store, call, viewer);
            String uid = str(user, "uid");
            JsonObject out = new JsonObject();
            out.addProperty("nickname", str(user, "nickname"));
            out.addProperty("profile_image", str(user, "profile_image"));
            out.addProperty("background_image", "");
            out.addProperty("is_others_angle", uid.equals(str(viewer, "uid")) ? 0 : 1);
            JsonObject count = new JsonObject();
            count.addProperty("title", "已获得勋章");
            count.addProperty("possessing", store.find("user_medals", m -> uid.equals(str(m, "uid"))).size());
            count.addProperty("total", store.table("medals").size());
            out.add("medal_count", count);
            JsonObject worn = wornMedal(store, uid);
            if (worn != null) {
                JsonObject show = new JsonObject();
                show.addProperty("cover_1", str(worn, "cover_1"));
                out.add("show_medal", show);
            }
            JsonArray tabs = new JsonArray();
            tabs.add(tab("全部", 0));
            tabs.add(tab("创作勋章", 1));
            tabs.add(tab("活动勋章", 2));
            out.add("tab_bar", tabs);
            return out;
        });
        b.on("medal/index/list", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String uid = str(userOf(store, call, viewer), "uid");
            int type = call.intParam("type", 0);
            JsonArray groups = new JsonArray();
            for (int t = 1; t <= 2; t++) {
                if (type != 0 && type != t) {
                    continue;
                }
                final int medalType = t;
                JsonArray list = new JsonArray();
                for (JsonObject medal : store.find("medals", m -> intOf(m, "type") == medalType)) {
                    list.add(medalItem(store, medal, uid));
                }
                JsonObject group = new JsonObject();
                group.addProperty("title", t == 1 ? "创作勋章" : "活动勋章");
                group.addProperty("sort", t);
                group.add("list", list);
                groups.add(group);
            }
            return groups;
        });
        // an activity's share poster: the activity as stored (table activities)
        b.on("content/allactshare", call -> {
            JsonObject active = store.get("activities", call.require("id"));
            if (active == null) {
                throw new Backend.Fail(404, "活动不存在");
            }
            JsonObject out = new JsonObject();
            out.add("active", active.deepCopy());
            return out;
        });
        b.on("medal/index/detail", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            String uid = str(userOf(store, call, viewer), "uid");
            JsonObject medal = store.get("medals", call.require("mid"));
            if (medal == null) {
                throw new Backend.Fail(404, "勋章不存在");
            }
            JsonObject item = medalItem(store, medal, uid);
            boolean own = uid.equals(str(viewer, "uid")) && item.get("is_have").getAsInt() == 1;
            item.addProperty("btn_status", own ? 1 : 0);
            item.addProperty("btn_desc", !own ? "未获得" : item.get("flag").getAsInt() == 1 ? "取消佩戴" : "佩戴");
            JsonArray out = new JsonArray();
            out.add(item);
            return out;
        });
        b.on("medal/index/manage", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonArray out = new JsonArray();
            for (JsonObject held : store.find("user_medals", m -> str(me, "uid").equals(str(m, "uid")))) {
                JsonObject medal = store.get("medals", str(held, "mid"));
                if (medal != null) {
                    JsonObject item = medalItem(store, medal, str(me, "uid"));
                    item.addProperty("id", str(held, "id"));
                    out.add(item);
                }
            }
            return out;
        });
        b.on("medal/index/setWear", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String id = call.require("id");
            List<JsonObject> held = store.find("user_medals", m -> str(me, "uid").equals(str(m, "uid")));
            // id "0" takes the worn medal off
            if (!"0".equals(id) && held.stream().noneMatch(m -> id.equals(str(m, "id")))) {
                throw new Backend.Fail(400, "未获得该勋章");
            }
            for (JsonObject m : held) {
                m.addProperty("wear", id.equals(str(m, "id")) ? 1 : 0);
            }
            return new JsonObject();
        });
        b.on("medal/index/share", call -> {
            JsonObject viewer = LoginRoutes.requireUser(call);
            JsonObject user = userOf(store, call, viewer);
            JsonObject out = new JsonObject();
            out.addProperty("nickname", str(user, "nickname"));
            out.addProperty("profile_image", str(user, "profile_image"));
            out.addProperty("background_image", "");
            out.addProperty("share_url", shareUrl(call, "medal", str(user, "uid")));
            JsonArray list = new JsonArray();
            for (JsonObject held : store.find("user_medals", m -> str(user, "uid").equals(str(m, "uid")))) {
                JsonObject medal = store.get("medals", str(held, "mid"));
                if (medal != null) {
                    list.add(medalItem(store, medal, str(user, "uid")));
                }
            }
            out.addProperty("possessing", String.valueOf(list.size()));
            out.addProperty("content", String.format("已获得%s枚勋章", list.size()));
            out.add("list", list);
            return out;
        });
        b.on("medal/index/shareDetail", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject medal = store.get("medals", call.require("mid"));
            if (medal == null) {
                throw new Backend.Fail(404, "勋章不存在");
            }
            JsonObject item = medalItem(store, medal, str(me, "uid"));
            JsonObject out = new JsonObject();
            for (String field : new String[]{"cover_2", "title", "benefit_title", "benefit", "content", "level_desc", "up_time_desc", "quantity"}) {
                out.add(field, item.get(field));
            }
            out.addProperty("nickname", str(me, "nickname"));
            out.addProperty("profile_image", str(me, "profile_image"));
            out.addProperty("background_image", "");
            out.addProperty("share_url", shareUrl(call, "medal", str(medal, "id")));
            return out;
        });

        // invite and poster share data
        b.on("wallet/shareinfo", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String uid = str(me, "uid");
            JsonObject out = new JsonObject();
            out.addProperty("uid", uid);
            out.addProperty("nickname", str(me, "nickname"));
            out.addProperty("profile_image", str(me, "profile_image"));
            out.addProperty("invited_code", inviteCode(uid));
            out.addProperty("invited_num", String.valueOf(store.find("users", u -> uid.equals(str(u, "introducer"))).size()));
            out.addProperty("share_url", shareUrl(call, "invite", inviteCode(uid)));
            out.addProperty("poster_desc", "扫码下载，和我一起玩");
            out.addProperty("poster_img", "");
            out.addProperty("copy_note", "我的邀请码：" + inviteCode(uid));
            out.addProperty("is_bind_mobile", !str(me, "mobile").isEmpty());
            out.addProperty("aid", call.param("aid", ""));
            return out;
        });
        // an invite code pasted in: the inviter becomes the new user's introducer, once (RespWriteInvited: the inviter)
        b.on("wallet/confirminvited", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String code = call.require("invited_code").trim();
            List<JsonObject> inviters = store.find("users", u -> !str(u, "uid").isEmpty() && code.equalsIgnoreCase(inviteCode(str(u, "uid"))));
            if (inviters.isEmpty() || inviters.get(0) == me || me.has("introducer")) {
                throw new Backend.Fail(400, inviters.isEmpty() || inviters.get(0) == me ? "邀请码无效" : "已填写过邀请码");
            }
            me.addProperty("introducer", str(inviters.get(0), "uid"));
            JsonObject out = new JsonObject();
            for (String field : new String[]{"uid", "nickname", "profile_image"}) {
                out.addProperty(field, str(inviters.get(0), field));
            }
            return out;
        });
        // a store's share links: its mini program page and its web page
        b.on("contentcp/shopurl", call -> {
            String shop = str(ShopRoutes.shop(store, call.require("shopUid")), "shop_uid");
            JsonObject out = new JsonObject();
            out.addProperty("miniShareUrl", shareUrl(call, "shop", shop));
            out.addProperty("h5Url", shareUrl(call, "shop", shop));
            return out;
        });
        b.on("contentcp/shareurl", call -> {
            LoginRoutes.requireUser(call);
            String id = call.param("id", call.param("cid", ""));
            JsonObject out = new JsonObject();
            out.addProperty("url", shareUrl(call, call.param("masterType", "content"), id));
            return out;
        });
    }

    /** An account as RespUserHomeInfo, with the counts and the viewer's follow and block. */
    static JsonObject homeInfo(Call call, JsonObject user, JsonObject viewer) {
        Store store = call.backend.store;
        String uid = str(user, "uid");
        String me = str(viewer, "uid");
        JsonObject out = new JsonObject();
        out.addProperty("uid", Integer.parseInt(uid));
        for (String field : new String[]{"nickname", "profile_image", "cover_image", "description", "birthday", "province", "city"}) {
            out.addProperty(field, str(user, field));
        }
        out.addProperty("mobile", uid.equals(me) ? str(user, "mobile") : "");
        out.addProperty("gender", intOf(user, "gender"));
        out.addProperty("level", level(user));
        out.addProperty("user_type", intOf(user, "user_type"));
        out.add("title_name", new JsonArray());
        out.addProperty("fansCount", String.valueOf(fans(store, uid)));
        out.addProperty("followCount", String.valueOf(store.find("follows", f -> uid.equals(str(f, "uid"))).size()));
        out.addProperty("praiseCount", String.valueOf(praises(store, uid)));
        out.addProperty("posts_count", String.valueOf(store.find("works", r -> uid.equals(str(r, "uid")) && !"1".equals(str(r, "is_del"))).size()));
        out.addProperty("feed_count", String.valueOf(store.find("dynamics", r -> uid.equals(str(r, "uid")) && !"1".equals(str(r, "is_del"))).size()));
        out.addProperty("isFollow", store.find("follows", f -> me.equals(str(f, "uid")) && uid.equals(str(f, "follow_uid"))).isEmpty() ? 0 : 1);
        out.addProperty("isBlock", store.find("blacks", x -> me.equals(str(x, "uid")) && uid.equals(str(x, "other_uid"))).isEmpty() ? 0 : 1);
        out.addProperty("is_default_name", user.has("name_changed") ? "0" : "1");
        out.addProperty("is_del", "0");
        out.addProperty("kick_desc", "");
        out.addProperty("joinCountDays", String.valueOf(joinDays(user)));
        // the wallet block shows when the server's settings (app_info) turn it on; its sums are the user's
        // row's, 0 while nothing has been paid to them
        List<JsonObject> settings = store.find("app_info", r -> true);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("wallet_switch_button", settings.isEmpty() ? 0 : intOf(settings.get(settings.size() - 1), "wallet_switch_button"));
        for (String sum : new String[]{"total_balance", "sum_estimate_commis", "sum_withdrawal_amount"}) {
            wallet.addProperty(sum, str(user, sum).isEmpty() ? "0.00" : str(user, sum));
        }
        wallet.addProperty("mobile_flag", str(user, "mobile").isEmpty() ? 0 : 1);
        out.add("wallet", wallet);
        JsonObject worn = wornMedal(store, uid);
        if (worn != null) {
            JsonObject show = new JsonObject();
            show.addProperty("cover_1", str(worn, "cover_1"));
            out.add("show_medal", show);
        }
        // the user's equipment (as ShopRoutes' equipment page counts it) comes first, where they have any
        List<JsonObject> equipment = ShopRoutes.equipment(store, uid, 0);
        if (!equipment.isEmpty()) {
            JsonObject equip = new JsonObject();
            equip.addProperty("index", 0);
            equip.addProperty("desc", "装备");
            equip.addProperty("count", String.valueOf(equipment.size()));
            equip.addProperty("count_desc", "{{count}}件");
            JsonArray covers = new JsonArray();
            equipment.stream().limit(3).forEach(e -> covers.add(str(e, "product_cover")));
            equip.add("product_img", covers);
            out.add("equip_info", equip);
        }
        int held = store.find("user_medals", m -> uid.equals(str(m, "uid"))).size();
        JsonObject medals = new JsonObject();
        medals.addProperty("index", equipment.isEmpty() ? 0 : 1);
        medals.addProperty("desc", "勋章");
        medals.addProperty("count", String.valueOf(held));
        medals.addProperty("count_desc", "{{count}}枚");
        medals.add("cover", new JsonArray());
        out.add("medal_info", medals);
        // every user has a store (ShopRoutes.shop opens it when first asked for): 店铺 follows 勋章
        JsonObject shop = new JsonObject();
        shop.addProperty("index", medals.get("index").getAsInt() + 1);
        shop.addProperty("desc", "店铺");
        shop.addProperty("count", String.valueOf(store.find("store_products", r -> uid.equals(str(r, "shop_uid"))).size()));
        shop.addProperty("count_desc", "{{count}}件");
        shop.add("cover", new JsonArray());
        out.add("shop_info", shop);
        // one's own invite page, on this server
        if (uid.equals(me)) {
            out.addProperty("invite_act_url", shareUrl(call, "invite", inviteCode(uid)));
        }
        return out;
    }

    private static JsonObject followItem(Store store, JsonObject user, JsonObject viewer) {
        String uid = str(user, "uid");
        String me = str(viewer, "uid");
        JsonObject item = new JsonObject();
        item.addProperty("uid", uid);
        item.addProperty("nickname", str(user, "nickname"));
        item.addProperty("profile_image", str(user, "profile_image"));
        item.addProperty("introduce", str(user, "description"));
        item.addProperty("praiseNum", praises(store, uid));
        item.addProperty("fansCount", String.valueOf(fans(store, uid)));
        item.addProperty("level", level(user));
        item.addProperty("user_type", intOf(user, "user_type"));
        item.addProperty("published_label", 0);
        item.addProperty("isFollow", store.find("follows", f -> me.equals(str(f, "uid")) && uid.equals(str(f, "follow_uid"))).isEmpty() ? 0 : 1);
        item.addProperty("isFans", store.find("follows", f -> uid.equals(str(f, "uid")) && me.equals(str(f, "follow_uid"))).isEmpty() ? 0 : 1);
        return item;
    }

    /** A work as WorkInfoBean, with its like count and whether the viewer liked it. */
    private static JsonObject workItem(Store store, JsonObject work, JsonObject author, JsonObject viewer) {
        String id = str(work, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("content_id", id);
        item.addProperty("title", str(work, "title"));
        item.addProperty("type", intOf(work, "type"));
        item.addProperty("cover", str(work, "cover"));
        JsonObject size = firstPicture(work);
        item.addProperty("wsize", size == null ? "" : str(size, "w"));
        item.addProperty("hsize", size == null ? "" : str(size, "h"));
        item.addProperty("praise_num", String.valueOf(store.find("likes", l -> id.equals(str(l, "content_id"))).size()));
        item.addProperty("is_praise", liked(store, viewer, id) ? 1 : 0);
        item.addProperty("status", 1);
        item.addProperty("user_top", intOf(work, "is_top"));
        item.addProperty("nickname", str(author, "nickname"));
        item.addProperty("profile_image", str(author, "profile_image"));
        return item;
    }

    /** The contents of rows {content_id} that still exist, as LookHistoryBean. */
    private static List<JsonObject> contentsOf(Store store, JsonObject viewer, List<JsonObject> refs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ref : newestFirst(refs)) {
            String id = str(ref, "content_id");
            JsonObject content = store.get("works", id);
            if (content == null) {
                content = store.get("dynamics", id);
            }
            if (content == null || "1".equals(str(content, "is_del"))) {
                continue;
            }
            JsonObject author = store.get("users", str(content, "uid"));
            JsonObject item = new JsonObject();
            item.addProperty("content_id", id);
            item.addProperty("master_type", str(content, "master_type"));
            item.addProperty("type", str(content, "type"));
            item.addProperty("title", str(content, "title"));
            item.addProperty("cover", str(content, "cover"));
            item.addProperty("picture", content.has("picture") ? content.get("picture").toString() : "");
            item.addProperty("nickname", str(author, "nickname"));
            item.addProperty("profile_image", str(author, "profile_image"));
            item.addProperty("praise_num", String.valueOf(store.find("likes", l -> id.equals(str(l, "content_id"))).size()));
            item.addProperty("is_praise", liked(store, viewer, id) ? 1 : 0);
            out.add(item);
        }
        return out;
    }

    private static JsonObject medalItem(Store store, JsonObject medal, String uid) {
        String mid = str(medal, "id");
        List<JsonObject> held = store.find("user_medals", m -> uid.equals(str(m, "uid")) && mid.equals(str(m, "mid")));
        JsonObject item = new JsonObject();
        item.addProperty("id", mid);
        item.addProperty("mid", mid);
        item.addProperty("title", str(medal, "title"));
        item.addProperty("content", str(medal, "content"));
        item.addProperty("quantity", str(medal, "quantity"));
        for (String cover : new String[]{"cover", "cover_1", "cover_2", "cover_3"}) {
            item.addProperty(cover, str(medal, "cover"));
        }
        item.addProperty("is_have", held.isEmpty() ? 0 : 1);
        item.addProperty("flag", !held.isEmpty() && intOf(held.get(0), "wear") == 1 ? 1 : 0);
        item.addProperty("level", held.isEmpty() ? "0" : str(held.get(0), "level"));
        item.addProperty("level_desc", held.isEmpty() ? "" : "Lv." + str(held.get(0), "level"));
        item.addProperty("up_time_desc", held.isEmpty() ? "未获得" : str(held.get(0), "up_time") + " 获得");
        item.addProperty("benefit_title", "");
        item.addProperty("benefit", "");
        item.addProperty("bottom_desc", String.format("%s人已获得", store.find("user_medals", m -> mid.equals(str(m, "mid"))).size()));
        item.addProperty("valid_time_desc", "");
        return item;
    }

    private static JsonObject wornMedal(Store store, String uid) {
        for (JsonObject m : store.find("user_medals", m -> uid.equals(str(m, "uid")) && intOf(m, "wear") == 1)) {
            JsonObject medal = store.get("medals", str(m, "mid"));
            if (medal != null) {
                JsonObject worn = new JsonObject();
                worn.addProperty("cover_1", str(medal, "cover"));
                return worn;
            }
        }
        return null;
    }

    private static JsonObject userOf(Store store, Call call, JsonObject viewer) {
        String uid = call.param("uid");
        JsonObject user = uid == null || uid.isEmpty() ? viewer : store.get("users", uid);
        if (user == null) {
            throw new Backend.Fail(400, "用户不存在");
        }
        return user;
    }

    private static JsonArray navs(Store store, String place) {
        JsonArray out = new JsonArray();
        store.find("user_center_navs", n -> place.equals(str(n, "place"))).forEach(out::add);
        return out;
    }

    /** Uses up the code sent to the phone; the screens send it as a number, so "012345" comes as 12345. */
    private static void useCaptcha(Store store, String mobile, String code) {
        List<JsonObject> sent = store.find("captchas", c -> mobile.equals(str(c, "mobile")) && sameCode(code, str(c, "code"))
                && !c.get("used").getAsBoolean());
        if (sent.isEmpty()) {
            throw new Backend.Fail(400, "验证码错误");
        }
        sent.get(0).addProperty("used", true);
    }

    private static boolean sameCode(String given, String sent) {
        try {
            return Long.parseLong(given.trim()) == Long.parseLong(sent);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject account(String sub, String value, int flag) {
        JsonObject item = new JsonObject();
        item.addProperty("sub", sub);
        item.addProperty("value", value);
        item.addProperty("flag", flag);
        return item;
    }

    private static JsonObject event(String name, String score, String limit) {
        JsonObject item = new JsonObject();
        item.addProperty("event", name);
        item.addProperty("score", score);
        item.addProperty("limit", limit);
        return item;
    }

    private static JsonObject tab(String name, int type) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("type", type);
        return item;
    }

    static String shareUrl(Call call, String kind, String id) {
        String host = call.header("Host");
        return "http://" + (host == null ? "localhost" : host) + "/share/" + kind + "/" + id;
    }

    private static String inviteCode(String uid) {
        return Long.toString(Long.parseLong(uid) * 7919 + 104729, 36).toUpperCase();
    }

    private static JsonObject firstPicture(JsonObject work) {
        JsonElement picture = work.get("picture");
        if (picture != null && picture.isJsonArray() && picture.getAsJsonArray().size() > 0
                && picture.getAsJsonArray().get(0).isJsonObject()) {
            return picture.getAsJsonArray().get(0).getAsJsonObject();
        }
        return null;
    }

    private static boolean liked(Store store, JsonObject viewer, String contentId) {
        return !store.find("likes", l -> str(viewer, "uid").equals(str(l, "uid")) && contentId.equals(str(l, "content_id"))).isEmpty();
    }

    private static int fans(Store store, String uid) {
        return store.find("follows", f -> uid.equals(str(f, "follow_uid"))).size();
    }

    private static int praises(Store store, String uid) {
        return store.find("likes", l -> {
            JsonObject liked = store.get("works", str(l, "content_id"));
            if (liked == null) {
                liked = store.get("dynamics", str(l, "content_id"));
            }
            return liked != null && uid.equals(str(liked, "uid"));
        }).size();
    }

    private static long joinDays(JsonObject user) {
        long created = user.has("created_at") ? user.get("created_at").getAsLong() : System.currentTimeMillis() / 1000;
        return TimeUnit.SECONDS.toDays(System.currentTimeMillis() / 1000 - created) + 1;
    }

    private static int level(JsonObject user) {
        return Math.min(MAX_LEVEL, intOf(user, "experience") / EXPERIENCE_PER_LEVEL + 1);
    }

    private static JsonObject byField(Store store, String field, String value) {
        List<JsonObject> rows = store.find("users", u -> value.equals(str(u, field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        return rows;
    }

    private static JsonArray page(Call call, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 10)).forEach(out::add);
        return out;
    }

    private static int intOf(JsonObject row, String name) {
        JsonElement v = row == null ? null : row.get(name);
        try {
            return v == null || v.isJsonNull() ? 0 : v.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    private static String str(JsonObject row, String name) {
        JsonElement v = row == null ? null : row.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
