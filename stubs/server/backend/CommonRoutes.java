/*
 * Stand-in server (see Backend): the common module's endpoints. Comments on a work live in table
 * "comments" (pid "0" for a comment, the parent's id for a reply; an equipment page's under content_id
 * "equip" + its owner's uid), their likes in
 * "comment_likes"; likes of works in "likes"; messages sent to
 * a user in "messages"; the users a user follows in "follows" (uid, follow_uid); the energy,
 * experience and attendance of a user on the user's row and in "attendance"; the coins given to a
 * content (paid from the giver's energy) in "coins" {uid, content_id, num}; finished activity
 * tasks in "task_rewards"; the app versions published in "app_versions"; the ads shown in "ads"
 * (RespAdvertiseBean: position, title, type, action_type, action_data; kept by whoever configures the server).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CommonRoutes {
    private static final int ENERGY_PER_COMMENT = 5;
    private static final int EXPERIENCE_PER_LIKE = 10;
    private static final int EXPERIENCE_PER_LEVEL = 100;
    private static final int MAX_LEVEL = 18;
    /** The coin amounts the coin sheet offers, and the most coins one user gives one content. */
    private static final int[] COIN_CHOICES = {1, 2};
    private static final int COINS_PER_CONTENT = 2;

    private CommonRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;

        // Comments
        b.on("content/commentdetail", call -> "1".equals(call.param("is_live")) ? NewsRoutes.liveComments(call)
                : commentPage(call, call.require("id"), call.intParam("type", 0)));
        b.on("content/commentvotedetail", call -> commentPage(call, call.require("id"), 1));
        Backend.Handler secondComments = call -> {
            JsonObject viewer = LoginRoutes.user(call);
            String parent = call.require("comment_id");
            List<JsonObject> replies = replies(store, parent);
            JsonArray out = new JsonArray();
            for (JsonObject reply : Store.page(replies, call.intParam("pageNum", 1), call.intParam("pageSize", 15))) {
                out.add(withViewer(store, reply, viewer));
            }
            return out;
        };
        b.on("content/commentsecond", secondComments);
        Backend.Handler publishComment = call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String contentId = call.require("id");
            String content = call.param("content", "");
            String picture = call.param("picture", "");
            if (content.trim().isEmpty() && picture.isEmpty()) {
                throw new Backend.Fail(400, "请填写评论内容！");
            }
            String parentId = call.param("comment_id", "0");
            JsonObject parent = "0".equals(parentId) ? null : store.get("comments", parentId);
            if (!"0".equals(parentId) && parent == null) {
                throw new Backend.Fail(400, "评论不存在");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("content_id", contentId);
            comment.addProperty("pid", parent == null ? "0" : parentId);
            comment.addProperty("from_uid", str(user, "uid"));
            comment.addProperty("user_nickname", str(user, "nickname"));
            comment.addProperty("user_avatar", str(user, "profile_image"));
            comment.addProperty("user_type", str(user, "user_type"));
            comment.addProperty("user_level", level(user));
            comment.addProperty("content", content);
            comment.addProperty("anonymity", call.intParam("anonymity", 0));
            comment.addProperty("to_id", call.param("to_id", "0"));
            JsonObject toUser = store.get("users", call.param("to_id", "0"));
            if (parent != null && toUser != null) {
                comment.addProperty("ait_type", "1");
                comment.addProperty("ait_nickname", str(toUser, "nickname"));
            }
            if (!picture.isEmpty()) {
                comment.add("picture", JsonParser.parseString(picture));
            }
            comment.addProperty("remind_list", call.param("remind_list", ""));
            // The client's device name, when it sends one (the app shows "time · terminal").
            comment.addProperty("terminal", call.param("terminal", ""));
            comment.addProperty("praise_num", "0");
            comment.addProperty("comments_num", 0);
            comment.addProperty("status", "1");
            comment.addProperty("is_next", "1");
            comment.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            store.insert("comments", comment);
            if (parent != null) {
                parent.addProperty("comments_num", parent.get("comments_num").getAsInt() + 1);
            }
            JsonObject work = store.get("works", contentId);
            int total = store.find("comments", c -> contentId.equals(str(c, "content_id"))).size();
            if (work != null) {
                work.addProperty("comments_num", total);
            }
            JsonObject answer = new JsonObject();
            JsonObject commentBean = comment.deepCopy();
            commentBean.addProperty("comments_num", String.valueOf(total));
            answer.add("comment", commentBean);
            // The first comment of a day earns energy.
            String today = LocalDate.now().toString();
            if (!today.equals(str(user, "comment_energy_day"))) {
                boolean first = !user.has("energy");
                user.addProperty("comment_energy_day", today);
                user.addProperty("energy", intOf(user, "energy") + ENERGY_PER_COMMENT);
                JsonObject prize = new JsonObject();
                prize.addProperty("energy", String.valueOf(ENERGY_PER_COMMENT));
                prize.addProperty("energy_desc", "每日首次评论");
                prize.addProperty("first_gain_energy", first ? 1 : 0);
                answer.add("energy_prize", prize);
                answer.addProperty("first_gain_energy", first ? 1 : 0);
                answer.addProperty("energy", ENERGY_PER_COMMENT);
            }
            return answer;
        };
        b.on("content/publishcomment", publishComment);
        Backend.Handler commentPraise = call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            JsonObject comment = store.get("comments", call.require("comment_id"));
            if (comment == null) {
                throw new Backend.Fail(400, "评论不存在");
            }
            String uid = str(user, "uid");
            List<JsonObject> mine = store.find("comment_likes", l -> str(comment, "id").equals(str(l, "comment_id")) && uid.equals(str(l, "uid")));
            boolean like = call.intParam("type", 0) == 0;
            if (like == !mine.isEmpty()) {
                throw new Backend.Fail(400, like ? "已经点过赞了" : "还没有点赞");
            }
            if (like) {
                JsonObject row = new JsonObject();
                row.addProperty("comment_id", str(comment, "id"));
                row.addProperty("uid", uid);
                store.insert("comment_likes", row);
            } else {
                store.table("comment_likes").remove(str(mine.get(0), "id"));
            }
            int praise = Integer.parseInt(str(comment, "praise_num")) + (like ? 1 : -1);
            comment.addProperty("praise_num", String.valueOf(praise));
            JsonObject answer = new JsonObject();
            answer.addProperty("praise_num", praise);
            return answer;
        };
        b.on("user/commentpraise", commentPraise);
        // an equipment page's comments: those of the content "equip" + the owner's uid
        b.on("content/equipcommentdetail", call -> commentPage(call, "equip" + call.require("equip_uid"), call.intParam("type", 0)));
        b.on("content/equipCommentSecond", secondComments);
        b.on("content/equipPublishComment", call -> {
            call.params.put("id", "equip" + call.require("equip_uid"));
            return publishComment.handle(call);
        });
        b.on("user/equipcommentpraise", commentPraise);
        b.on("content/delComment", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            JsonObject comment = store.get("comments", call.require("id"));
            if (comment == null || !str(user, "uid").equals(str(comment, "from_uid"))) {
                throw new Backend.Fail(400, "只能删除自己的评论");
            }
            store.table("comments").remove(str(comment, "id"));
            for (JsonObject reply : replies(store, str(comment, "id"))) {
                store.table("comments").remove(str(reply, "id"));
            }
            return new JsonObject();
        });
        b.on("user/user/check", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            if (user.has("muted") && user.get("muted").getAsBoolean()) {
                throw new Backend.Fail(400, "你已被禁言");
            }
            return new JsonObject();
        });
        b.on("content/feed/check", call -> {
            String content = call.param("content", "");
            for (JsonObject word : store.table("sensitive_words").values()) {
                if (content.contains(str(word, "word"))) {
                    throw new Backend.Fail(400, "内容包含敏感词");
                }
            }
            return new JsonObject();
        });

        // Forwards of a work
        b.on("content/getforwardloglist", call -> {
            // A forward is the dynamic (type 7) that content/feed/forward writes with origin_cid.
            String contentId = call.require("id");
            List<JsonObject> forwards = store.find("dynamics", d -> "7".equals(str(d, "type")) && contentId.equals(str(d, "origin_cid")));
            forwards.sort(Comparator.comparing((JsonObject d) -> Long.parseLong(str(d, "id"))).reversed());
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject forward : Store.page(forwards, call.intParam("pageNum", 1), call.intParam("pageSize", 15))) {
                JsonObject user = store.get("users", str(forward, "uid"));
                JsonObject row = new JsonObject();
                row.addProperty("id", str(forward, "id"));
                row.addProperty("content_id", str(forward, "id"));
                row.addProperty("from_uid", str(forward, "uid"));
                row.addProperty("user_nickname", user == null ? "" : str(user, "nickname"));
                row.addProperty("user_avatar", user == null ? "" : str(user, "profile_image"));
                row.addProperty("user_type", user == null ? "" : str(user, "user_type"));
                row.addProperty("user_level", user == null ? 0 : level(user));
                row.addProperty("content", str(forward, "title"));
                row.addProperty("terminal", "");
                row.addProperty("createtime", String.valueOf(seconds(str(forward, "created_at"))));
                list.add(row);
            }
            answer.add("comment", list);
            return answer;
        });

        // Likes of works, experience and levels
        b.on("user/contentpraise", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String contentId = call.require("content_id");
            String uid = str(user, "uid");
            List<JsonObject> mine = store.find("likes", l -> contentId.equals(str(l, "content_id")) && uid.equals(str(l, "uid")));
            int type = call.intParam("type", 0);
            int coins = call.intParam("need_score", 0);
            boolean like = type == 0;
            // coins (need_score) come alone with type 2, with a like with type 0; neither touches a like given before
            boolean likeKept = type == 2 || like && coins > 0 && !mine.isEmpty();
            if (!likeKept && like == !mine.isEmpty()) {
                throw new Backend.Fail(400, like ? "已经点过赞了" : "还没有点赞");
            }
            giveCoins(store, user, contentId, coins);
            JsonObject answer = new JsonObject();
            if (likeKept) {
                return answer;
            }
            if (like) {
                JsonObject row = new JsonObject();
                row.addProperty("content_id", contentId);
                row.addProperty("uid", uid);
                row.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
                store.insert("likes", row);
                // A first like of a work earns experience; a new level is announced.
                boolean rewarded = !store.find("like_rewards", r -> contentId.equals(str(r, "content_id")) && uid.equals(str(r, "uid"))).isEmpty();
                if (!rewarded) {
                    store.insert("like_rewards", row.deepCopy());
                    int before = level(user);
                    user.addProperty("experience", intOf(user, "experience") + EXPERIENCE_PER_LIKE);
                    int after = level(user);
                    answer.addProperty("score", EXPERIENCE_PER_LIKE);
                    answer.addProperty("user_level", after);
                    answer.addProperty("level_icon", after > before ? after : 0);
                }
            } else {
                store.table("likes").remove(str(mine.get(0), "id"));
            }
            JsonObject work = store.get("works", contentId);
            if (work != null) {
                work.addProperty("praise_num", store.find("likes", l -> contentId.equals(str(l, "content_id"))).size());
            }
            return answer;
        });
        b.on("auth/loginscore", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String today = LocalDate.now().toString();
            int score = today.equals(str(user, "login_score_day")) ? 0 : 5;
            if (score > 0) {
                user.addProperty("login_score_day", today);
                user.addProperty("experience", intOf(user, "experience") + score);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("score", String.valueOf(score));
            return answer;
        });

        // Energy
        b.on("user/energy", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("energy", String.valueOf(intOf(LoginRoutes.requireUser(call), "energy")));
            return answer;
        });
        b.on("user/energystatus", call -> {
            LoginRoutes.requireUser(call).addProperty("energy_status_shown", 1);
            return new JsonObject();
        });
        b.on("user/airenergy", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String key = call.require("type") + ":" + call.require("id");
            String uid = str(user, "uid");
            if (!store.find("air_energy", e -> key.equals(str(e, "key")) && uid.equals(str(e, "uid"))).isEmpty()) {
                return new JsonObject();
            }
            JsonObject row = new JsonObject();
            row.addProperty("key", key);
            row.addProperty("uid", uid);
            store.insert("air_energy", row);
            boolean first = !user.has("energy");
            user.addProperty("energy", intOf(user, "energy") + ENERGY_PER_COMMENT);
            JsonObject answer = new JsonObject();
            answer.addProperty("energy", String.valueOf(ENERGY_PER_COMMENT));
            answer.addProperty("energy_desc", "空投能量");
            answer.addProperty("first_gain_energy", first ? 1 : 0);
            return answer;
        });

        // Activity tasks
        b.on("act/tasklottery", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String taskId = call.require("task_id");
            String aid = call.require("aid");
            String uid = str(user, "uid");
            if (!store.find("task_rewards", r -> taskId.equals(str(r, "task_id")) && aid.equals(str(r, "aid")) && uid.equals(str(r, "uid"))).isEmpty()) {
                throw new Backend.Fail(400, "任务奖励已领取");
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("task_id", taskId);
            reward.addProperty("aid", aid);
            reward.addProperty("uid", uid);
            store.insert("task_rewards", reward);
            int count = store.find("task_rewards", r -> aid.equals(str(r, "aid")) && uid.equals(str(r, "uid"))).size();
            JsonObject lottery = new JsonObject();
            lottery.addProperty("code", Integer.parseInt(str(reward, "id")));
            lottery.addProperty("title", "获得抽奖码");
            lottery.addProperty("count", String.valueOf(count));
            JsonObject answer = new JsonObject();
            answer.add("lottery_product", lottery);
            return answer;
        });

        // Sharing to the users one follows
        b.on("message/personlist", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String name = call.param("nickName", "");
            JsonArray list = new JsonArray();
            for (JsonObject follow : store.find("follows", f -> str(user, "uid").equals(str(f, "uid")))) {
                JsonObject other = store.get("users", str(follow, "follow_uid"));
                if (other != null && str(other, "nickname").contains(name)) {
                    JsonObject person = new JsonObject();
                    person.addProperty("uid", str(other, "uid"));
                    person.addProperty("nickname", str(other, "nickname"));
                    person.addProperty("profile_image", str(other, "profile_image"));
                    person.addProperty("user_type", str(other, "user_type"));
                    person.addProperty("level", level(other));
                    person.addProperty("is_fans", !store.find("follows", f -> str(other, "uid").equals(str(f, "uid"))
                            && str(user, "uid").equals(str(f, "follow_uid"))).isEmpty());
                    list.add(person);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        b.on("message/chat/sendMessage", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String to = call.require("another");
            if (store.get("users", to) == null) {
                throw new Backend.Fail(400, "用户不存在");
            }
            JsonObject message = new JsonObject();
            message.addProperty("from_uid", str(user, "uid"));
            message.addProperty("to_uid", to);
            message.addProperty("type", call.param("type", "1"));
            message.addProperty("content", call.param("content", ""));
            message.addProperty("content_id", call.param("contentId", ""));
            message.addProperty("extra", call.param("extraData", ""));
            message.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            return store.insert("messages", message);
        });
        b.on("content/contentshare", call -> shareReward(call, "content:" + call.require("content_id")));
        b.on("content/activityshare", call -> shareReward(call, "activity:" + call.require("aid")));

        // The ad of a place (type: 1 the comments' header, 2 the activity centre), the newest one; none when unset
        b.on("content/sourceAdList", call -> {
            String position = call.require("type");
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> ads = store.find("ads", a -> position.equals(str(a, "position"))
                    && (viewer == null || store.find("ad_closed", c -> str(viewer, "uid").equals(str(c, "uid"))
                    && str(a, "id").equals(str(c, "item_id"))).isEmpty()));
            return ads.isEmpty() ? null : ads.get(ads.size() - 1);
        });
        // the sources of a kind (ad_sources rows with that type), in their sort order, at most limit
        b.on("content/advertise/sources", call -> {
            String type = call.require("type");
            List<JsonObject> sources = store.find("ad_sources", a -> type.equals(str(a, "type")));
            sources.sort(java.util.Comparator.comparingInt(a -> Integer.parseInt(str(a, "sort") == null ? "0" : str(a, "sort"))));
            return sources.subList(0, Math.min(sources.size(), call.intParam("limit", sources.size())));
        });
        // the user closing an ad (not shown to them again) or reporting one
        for (String action : new String[]{"delete", "report"}) {
            b.on("content/advertise/" + action, call -> {
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(LoginRoutes.requireUser(call), "uid"));
                row.addProperty("type", call.require("type"));
                row.addProperty("item_id", call.require("item_id"));
                store.insert("delete".equals(action) ? "ad_closed" : "ad_reports", row);
                return null;
            });
        }

        // App versions and attendance
        b.on("content/appupdateinfo", call -> {
            int current = call.intParam("versionCode", 0);
            JsonObject newest = null;
            for (JsonObject version : store.table("app_versions").values()) {
                if (version.get("version_code").getAsInt() > current
                        && (newest == null || version.get("version_code").getAsInt() > newest.get("version_code").getAsInt())) {
                    newest = version;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isUpdate", newest == null ? 0 : intOf(newest, "force"));
            if (newest != null) {
                answer.addProperty("content", str(newest, "content"));
                answer.addProperty("url", str(newest, "url"));
            }
            return answer;
        });
        b.on("integral/register", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String uid = str(user, "uid");
            LocalDate today = LocalDate.now();
            List<JsonObject> todays = store.find("attendance", a -> uid.equals(str(a, "uid")) && today.toString().equals(str(a, "day")));
            if (!todays.isEmpty()) {
                return todays.get(0).get("answer");
            }
            List<JsonObject> yesterdays = store.find("attendance", a -> uid.equals(str(a, "uid"))
                    && today.minusDays(1).toString().equals(str(a, "day")));
            int days = yesterdays.isEmpty() ? 1 : intOf(yesterdays.get(0), "days") + 1;
            int integral = 10;
            int experience = 5;
            user.addProperty("integral", intOf(user, "integral") + integral);
            user.addProperty("experience", intOf(user, "experience") + experience);
            JsonObject answer = new JsonObject();
            answer.addProperty("actionType", 0);
            answer.addProperty("isRegister", 1);
            answer.addProperty("integral", String.valueOf(integral));
            answer.addProperty("integralTit", "积分");
            answer.addProperty("experience", String.valueOf(experience));
            answer.addProperty("experienceTit", "经验");
            answer.addProperty("dayTxt", String.format("已连续签到%d天", days));
            answer.addProperty("tomorrowIntegral", String.valueOf(integral));
            answer.addProperty("tomorrowExperience", String.valueOf(experience));
            answer.addProperty("txt", String.format("明天签到可得%d积分、%d经验", integral, experience));
            answer.addProperty("totalIntegral", String.valueOf(intOf(user, "integral")));
            answer.addProperty("totalExperience", String.valueOf(intOf(user, "experience")));
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("day", today.toString());
            row.addProperty("days", days);
            row.add("answer", answer);
            store.insert("attendance", row);
            return answer;
        });
    }

    /** One page of a work's comments, ordered by sort (0 most liked, 1 newest, 2 the author's only). */
    private static JsonObject commentPage(Call call, String contentId, int sort) {
        Store store = call.backend.store;
        JsonObject viewer = LoginRoutes.user(call);
        List<JsonObject> comments = store.find("comments", c -> contentId.equals(str(c, "content_id")) && "0".equals(str(c, "pid")));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject c) -> Long.parseLong(str(c, "id"))).reversed();
        if (sort == 0) {
            comments.sort(Comparator.comparing((JsonObject c) -> Integer.parseInt(str(c, "praise_num"))).reversed().thenComparing(newest));
        } else {
            comments.sort(newest);
        }
        if (sort == 2) {
            JsonObject work = store.get("works", contentId);
            String author = work == null ? "" : str(work, "uid");
            comments.removeIf(c -> !author.equals(str(c, "from_uid")));
        }
        JsonArray list = new JsonArray();
        List<JsonObject> page = Store.page(comments, call.intParam("pageNum", 1), call.intParam("pageSize", 15));
        for (int i = 0; i < page.size(); i++) {
            JsonObject comment = withViewer(store, page.get(i), viewer);
            List<JsonObject> replies = replies(store, str(comment, "id"));
            JsonArray shown = new JsonArray();
            for (JsonObject reply : replies.subList(0, Math.min(2, replies.size()))) {
                shown.add(withViewer(store, reply, viewer));
            }
            comment.add("comment", shown);
            comment.addProperty("comments_num", replies.size());
            boolean last = call.intParam("pageNum", 1) * call.intParam("pageSize", 15) >= comments.size() && i == page.size() - 1;
            comment.addProperty("is_next", last ? "0" : "1");
            list.add(comment);
        }
        JsonObject answer = new JsonObject();
        answer.add("comment", list);
        answer.add("special_comment_ids", new JsonArray());
        answer.addProperty("introducer", "快来抢沙发吧");
        return answer;
    }

    /** A reply list, oldest first. */
    private static List<JsonObject> replies(Store store, String parentId) {
        List<JsonObject> replies = new ArrayList<>(store.find("comments", c -> parentId.equals(str(c, "pid"))));
        replies.sort(Comparator.comparing((JsonObject c) -> Long.parseLong(str(c, "id"))));
        return replies;
    }

    /** A copy of the comment saying whether the viewer liked it. */
    private static JsonObject withViewer(Store store, JsonObject comment, JsonObject viewer) {
        JsonObject copy = comment.deepCopy();
        String uid = viewer == null ? "" : str(viewer, "uid");
        copy.addProperty("comment_praise_status", store.find("comment_likes",
                l -> str(comment, "id").equals(str(l, "comment_id")) && uid.equals(str(l, "uid"))).isEmpty() ? 0 : 1);
        return copy;
    }

    /**
     * The coins of a content (an equipment's: "equip" + its owner's uid) as RespCoinsBean for the viewer:
     * the amounts offered, its coins so far, the viewer's energy, and the coins the viewer gave it and may still give.
     */
    static JsonObject coinData(Store store, String contentId, JsonObject viewer) {
        String uid = viewer == null ? "" : str(viewer, "uid");
        int total = 0;
        int mine = 0;
        for (JsonObject coin : store.find("coins", c -> contentId.equals(str(c, "content_id")))) {
            total += intOf(coin, "num");
            mine += uid.equals(str(coin, "uid")) ? intOf(coin, "num") : 0;
        }
        JsonArray choices = new JsonArray();
        for (int choice : COIN_CHOICES) {
            choices.add(choice);
        }
        JsonObject out = new JsonObject();
        out.add("coin_conf", choices);
        out.addProperty("coin_total", String.valueOf(total));
        out.addProperty("energy", String.valueOf(viewer == null ? 0 : intOf(viewer, "energy")));
        out.addProperty("user_can_coin_num", COINS_PER_CONTENT - mine);
        out.addProperty("user_coin_num", mine);
        out.addProperty("user_is_coin", mine > 0 ? 1 : 0);
        return out;
    }

    /** The user gives coins to a content, paid from their energy; refused when the energy or what they may still give is short. */
    static void giveCoins(Store store, JsonObject user, String contentId, int coins) {
        if (coins <= 0) {
            return;
        }
        if (coins > coinData(store, contentId, user).get("user_can_coin_num").getAsInt()) {
            throw new Backend.Fail(400, String.format("已达上限，最多可投%d币", COINS_PER_CONTENT));
        }
        if (intOf(user, "energy") < coins) {
            throw new Backend.Fail(400, "能量不足");
        }
        user.addProperty("energy", intOf(user, "energy") - coins);
        JsonObject coin = new JsonObject();
        coin.addProperty("uid", str(user, "uid"));
        coin.addProperty("content_id", contentId);
        coin.addProperty("num", coins);
        coin.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        store.insert("coins", coin);
    }

    /** Sharing a thing the first time earns experience. */
    private static JsonObject shareReward(Call call, String key) {
        JsonObject user = LoginRoutes.requireUser(call);
        String uid = str(user, "uid");
        JsonObject answer = new JsonObject();
        if (call.backend.store.find("shares", s -> key.equals(str(s, "key")) && uid.equals(str(s, "uid"))).isEmpty()) {
            JsonObject share = new JsonObject();
            share.addProperty("key", key);
            share.addProperty("uid", uid);
            call.backend.store.insert("shares", share);
            user.addProperty("experience", intOf(user, "experience") + 5);
            answer.addProperty("score", 5);
        }
        return answer;
    }

    /** Unix seconds of a "yyyy-MM-dd HH:mm:ss" time (as the other parts store it); now if absent. */
    private static long seconds(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    private static int level(JsonObject user) {
        return Math.min(MAX_LEVEL, intOf(user, "experience") / EXPERIENCE_PER_LEVEL + 1);
    }

    private static int intOf(JsonObject row, String name) {
        JsonElement v = row.get(name);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static String str(JsonObject row, String name) {
        JsonElement v = row.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
