/*
 * Stand-in server (see Backend): the circle and review modules' endpoints (app.circle.api.CircleApi,
 * TopicApi, com.norberex.circle.api.CircleService, review.api.ReviewApi, ReviewService): circles and
 * their members, topics, activities (topic, trial and vote activities) with their application forms,
 * applications, votes and rankings, and the review centre.
 *
 * Tables (rows in the field names of the app's beans):
 *   groups        - circles (CircleDetailData.GroupBean): id, name, summary, background_image, advert,
 *                   subColumn [{id, name}]
 *   group_follows - {uid, group_id}: the circle's members (shared with HomeRoutes' group/groupfollow)
 *   topics        - topics: id, name (topic/add writes them)
 *   activities    - activities (TopicGeneralData.ActiveBean): id, type ("1" topic, "2" trial, "3" vote),
 *                   title, content, img, start_at, end_at (epoch seconds), group_id (its circle: the app shows it as the activity's topic),
 *                   questions [{question_id, title, type "1".."4", value [options]}],
 *                   vote_options [{id, name}], is_single ("1" single choice), product_ids [...] (a review activity's products), obtain {one, two, three}
 *                   (how a trial's ranking is obtained, as its ranking page shows it), share_info
 *                   {act_share_title, act_share_hand_title, share_button ...}, prize_info {wish_info_url ...}, set_time_relate
 *                   {relate_type, relate_id, relate_desc, product_desc, wish_jump_url} (what it relates to), switch_list
 *                   [{key 0 posts / 1 hot list / 2 winners, txt}] (its page's tabs), winner_list [uid ...] (its winners),
 *                   join_prize {value, score, airdrop} (the reward for taking part), choose_ids [...] (the activities
 *                   a trial's winners may choose to use their selection on, as its ranking offers them)
 *   applications  - {uid, activity_id, value, title, type, question}: what an applicant sent (prize_taken once rewarded)
 *   votes         - {uid, activity_id, option_id}: one row per chosen option
 *   prize_choices - {uid, activity_id, choose_id}: the activity a trial's winner chose (act/choosePrize)
 *   questions     - the profile form's questions {title, type, value [options]} (kept by whoever configures
 *                   the server); question_answers {uid, value, title, type, question}: what a user sent
 *   product_ranks - ShopRoutes' boards; the review rankings read their tab_id and type/type_title (kind)
 *   channels      - discovery channels (RespTabsBean): channel_id, channel_name; user_channels {uid, ids}
 *   review_tabs   - the review centre's tabs {id, title} (kept by whoever configures the server)
 *   topic_rules   - the circles' member rules {rule} (kept by whoever configures the server)
 *   lottery_tasks - an activity's tasks (ShopRoutes' table, by aid)
 *   news          - the circle paper's news (ZPaperBean), lotteries - lottery activities (LotteryListData);
 *                   both read only, kept by whoever configures the server
 *   works         - reviews are works with master_type "2" (HomeRoutes' table); a work's groupId puts it
 *                   in a circle and its aid (what the editors send) in an activity
 *   users         - accounts (LoginRoutes' table)
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class CircleRoutes {
    private CircleRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;

        // circles and their members
        b.on("group/groupinfo", call -> {
            JsonObject group = group(store, call.require("group_id"));
            JsonObject viewer = LoginRoutes.user(call);
            String id = LoginRoutes.str(group, "id");
            List<JsonObject> members = members(store, id);
            JsonObject out = group.deepCopy();
            out.addProperty("member_status", viewer != null && isMember(store, id, LoginRoutes.str(viewer, "uid")) ? 1 : 0);
            out.addProperty("users_count", String.valueOf(members.size()));
            out.addProperty("posts_count", String.valueOf(HomeRoutes.contents(store, r -> id.equals(LoginRoutes.str(r, "groupId"))).size()));
            JsonArray top = new JsonArray();
            JsonArray avatars = new JsonArray();
            for (JsonObject member : members.subList(0, Math.min(5, members.size()))) {
                JsonObject user = store.get("users", LoginRoutes.str(member, "uid"));
                avatars.add(LoginRoutes.str(user, "profile_image"));
                JsonObject item = new JsonObject();
                item.addProperty("uid", LoginRoutes.str(member, "uid"));
                item.addProperty("group_id", id);
                item.addProperty("nickname", LoginRoutes.str(user, "nickname"));
                item.addProperty("profile_image", LoginRoutes.str(user, "profile_image"));
                top.add(item);
            }
            out.add("img_top", top);
            // the same members' avatars as the circle page's member row (user_rank: RespMasterAndUserRank)
            JsonObject rank = new JsonObject();
            rank.addProperty("title", "成员");
            rank.add("cover", avatars);
            out.add("user_rank", rank);
            if (!out.has("subColumn")) {
                out.add("subColumn", new JsonArray());
            }
            JsonObject detail = new JsonObject();
            detail.add("group", out);
            // a product topic with boards shows its 产品排行 tab
            detail.addProperty("existedRank", !store.find("product_ranks", r -> id.equals(LoginRoutes.str(r, "group_id"))).isEmpty());
            return detail;
        });
        b.on("group/grouptopcontent", call -> {
            String id = LoginRoutes.str(group(store, call.require("group_id")), "id");
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject row : HomeRoutes.contents(store, r -> id.equals(LoginRoutes.str(r, "groupId")) && HomeRoutes.num(r, "is_top") == 1)) {
                JsonObject item = new JsonObject();
                item.addProperty("gid", id);
                item.addProperty("cid", LoginRoutes.str(row, "id"));
                item.addProperty("title", LoginRoutes.str(row, "title"));
                item.addProperty("source_type", 1);
                item.addProperty("master_type", LoginRoutes.str(row, "master_type"));
                item.addProperty("type", LoginRoutes.str(row, "type"));
                top.add(item);
            }
            return top;
        });
        b.on("content/topic/ranking", call -> {
            String id = LoginRoutes.str(group(store, call.require("topic_id")), "id");
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject member : members(store, id)) {
                JsonObject user = store.get("users", LoginRoutes.str(member, "uid"));
                if (user == null) {
                    continue;
                }
                String uid = LoginRoutes.str(user, "uid");
                JsonObject item = new JsonObject();
                item.addProperty("uid", uid);
                item.addProperty("group_id", id);
                item.addProperty("nickname", LoginRoutes.str(user, "nickname"));
                item.addProperty("profile_image", LoginRoutes.str(user, "profile_image"));
                item.addProperty("level", HomeRoutes.num(user, "level"));
                item.addProperty("title", "成员");
                item.addProperty("content_count", String.valueOf(HomeRoutes.contents(store, r -> id.equals(LoginRoutes.str(r, "groupId")) && uid.equals(LoginRoutes.str(r, "uid"))).size()));
                item.addProperty("share_count", "0");
                item.addProperty("following", viewer != null && !store.find("follows", f -> LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(f, "uid"))
                        && uid.equals(LoginRoutes.str(f, "follow_uid"))).isEmpty());
                list.add(item);
            }
            JsonObject out = new JsonObject();
            // With three members or more the first three are shown apart, as the ranking's top
            out.addProperty("is_list", list.size() < 3);
            out.add("list", Backend.GSON.toJsonTree(Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 15))));
            return out;
        });
        b.on("topic/topiclist", call -> {
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject group : store.find("groups", g -> true)) {
                list.add(circleItem(store, group, viewer));
            }
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10))));
            return out;
        });
        b.on("topic/searchlist", call -> {
            String name = call.require("name");
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject group : store.find("groups", g -> String.valueOf(LoginRoutes.str(g, "name")).contains(name))) {
                list.add(circleItem(store, group, viewer));
            }
            JsonObject out = new JsonObject();
            out.addProperty("isMatch", list.stream().anyMatch(g -> name.equals(LoginRoutes.str(g, "name"))) ? 1 : 0);
            out.add("list", Backend.GSON.toJsonTree(Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10))));
            return out;
        });
        b.on("topic/categorylist", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject topic : store.find("topics", t -> true)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", LoginRoutes.str(topic, "id"));
                item.addProperty("name", LoginRoutes.str(topic, "name"));
                out.add(item);
            }
            return out;
        });
        b.on("topic/add", call -> {
            LoginRoutes.requireUser(call);
            String name = call.require("name").trim();
            if (!store.find("topics", t -> name.equals(LoginRoutes.str(t, "name"))).isEmpty()) {
                throw new Backend.Fail(400, "话题已存在");
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("name", name);
            return store.insert("topics", topic);
        });

        // discovery: channels and the discovery page
        b.on("discovery/channel", call -> {
            JsonObject viewer = LoginRoutes.user(call);
            List<String> mine = viewer == null ? new ArrayList<>() : userChannels(store, LoginRoutes.str(viewer, "uid"));
            List<JsonObject> user = new ArrayList<>();
            for (String id : mine) {
                JsonObject channel = store.get("channels", id);
                if (channel != null) {
                    user.add(channel);
                }
            }
            JsonObject out = new JsonObject();
            out.add("userTabs", Backend.GSON.toJsonTree(user));
            out.add("recommendTabs", Backend.GSON.toJsonTree(store.find("channels", c -> !mine.contains(LoginRoutes.str(c, "id")))));
            return out;
        });
        b.on("discovery/addchannel", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            String ids = call.param("channelIds", "");
            for (String id : ids.split(",")) {
                if (!id.isEmpty() && store.get("channels", id) == null) {
                    throw new Backend.Fail(400, "频道不存在");
                }
            }
            store.find("user_channels", c -> uid.equals(LoginRoutes.str(c, "uid"))).forEach(c -> store.table("user_channels").remove(LoginRoutes.str(c, "id")));
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("ids", ids);
            store.insert("user_channels", row);
            return new JsonObject();
        });
        b.on("discovery/baseinfo", call -> {
            JsonObject out = new JsonObject();
            out.add("bannerList", Backend.GSON.toJsonTree(store.find("banners", r -> true)));
            List<JsonObject> news = store.find("news", r -> true);
            out.addProperty("isNews", !news.isEmpty());
            out.add("newsList", Backend.GSON.toJsonTree(news));
            // the paper's date line: today, and its day of the week
            JsonObject calender = new JsonObject();
            calender.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            calender.addProperty("weekDays", new java.text.SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new java.util.Date()));
            out.add("calender", calender);
            List<JsonObject> acts = new ArrayList<>();
            for (JsonObject act : store.find("activities", a -> true)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", LoginRoutes.str(act, "id"));
                item.addProperty("name", LoginRoutes.str(act, "title"));
                item.addProperty("summary", LoginRoutes.str(act, "content"));
                item.addProperty("type", LoginRoutes.str(act, "type"));
                acts.add(item);
            }
            out.add("recommend_act_list", Backend.GSON.toJsonTree(acts));
            return out;
        });

        // activity lists: the activity centre's tabs list the activities of their kind
        Backend.Handler activityList = call -> {
            String type = call.param("type", "");
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject act : store.find("activities", a -> type.isEmpty() || type.equals(LoginRoutes.str(a, "type")))) {
                JsonObject item = act.deepCopy();
                item.remove("questions");
                item.remove("vote_options");
                String id = LoginRoutes.str(act, "id");
                item.addProperty("count", String.valueOf(store.find("applications", a -> id.equals(LoginRoutes.str(a, "activity_id"))).size()));
                item.addProperty("apple_num", LoginRoutes.str(item, "count"));
                item.addProperty("group_name", LoginRoutes.str(store.get("groups", LoginRoutes.str(act, "group_id")), "name"));
                item.addProperty("apply_status", viewer != null && application(store, id, LoginRoutes.str(viewer, "uid")) != null ? 1 : 0);
                list.add(item);
            }
            return Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10));
        };
        b.on("group/activitylist", activityList);
        b.on("activity/hotactivity", call -> {
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(activityList.handle(call)));
            return out;
        });
        b.on("group/news", call -> Store.page(store.find("news", r -> true), call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        b.on("group/wholelotterylist", call -> Store.page(store.find("lotteries", r -> true), call.intParam("pageNum", 1), call.intParam("pageSize", 10)));

        // activities: detail, server time, application forms and applications
        b.on("group/timenow", call -> time());
        Backend.Handler activityDetail = call -> generalData(call, activity(store, call.require("activity_id")));
        b.on("usercenter/topicinfo", activityDetail);
        b.on("activity/testAct", call -> generalData(call, activity(store, call.require("activityId"))));
        b.on("activity/topic", call -> generalData(call, activity(store, call.require("activityId"))));
        b.on("group/applyactive", call -> {
            JsonObject act = activity(store, call.require("activity_id"));
            JsonObject viewer = LoginRoutes.user(call);
            JsonObject applied = viewer == null ? null : application(store, LoginRoutes.str(act, "id"), LoginRoutes.str(viewer, "uid"));
            String[] answers = applied == null ? new String[0] : LoginRoutes.str(applied, "value").split("\\|", -1);
            JsonArray form = new JsonArray();
            JsonArray questions = act.has("questions") ? act.getAsJsonArray("questions") : new JsonArray();
            for (int i = 0; i < questions.size(); i++) {
                JsonObject question = questions.get(i).getAsJsonObject().deepCopy();
                if (i < answers.length) {
                    question.addProperty("androidValue", answers[i]);
                }
                form.add(question);
            }
            return form;
        });
        b.on("group/applyuser", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            JsonObject act = activity(store, call.require("activity_id"));
            JsonArray questions = act.has("questions") ? act.getAsJsonArray("questions") : new JsonArray();
            String[] answers = call.param("value", "").split("\\|", -1);
            if (answers.length != questions.size() || Arrays.stream(answers).anyMatch(a -> a.trim().isEmpty() || "null".equals(a))) {
                throw new Backend.Fail(400, "请完善报名信息");
            }
            String id = LoginRoutes.str(act, "id");
            JsonObject row = application(store, id, uid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("activity_id", id);
                store.insert("applications", row);
            }
            for (String field : new String[]{"value", "title", "type", "question"}) {
                row.addProperty(field, call.param(field, ""));
            }
            return new JsonObject();
        });
        b.on("group/applyUserfree", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            String id = LoginRoutes.str(activity(store, call.require("activity_id")), "id");
            if (application(store, id, uid) != null) {
                throw new Backend.Fail(400, "你已经报名了");
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("activity_id", id);
            row.addProperty("value", "");
            store.insert("applications", row);
            return new JsonObject();
        });

        // taking part in a topic activity (act/join), or in the activities a guide offers at once
        // (content/joinmoreact, data [{aid}]): kept as an application, once
        b.on("act/join", call -> {
            JsonObject act = activity(store, call.require("aid"));
            join(store, LoginRoutes.str(LoginRoutes.requireUser(call), "uid"), LoginRoutes.str(act, "id"));
            JsonObject out = new JsonObject();
            out.addProperty("note", "参与" + LoginRoutes.str(act, "title"));
            out.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            return out;
        });
        b.on("content/joinmoreact", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            for (JsonElement item : JsonParser.parseString(call.require("data")).getAsJsonArray()) {
                join(store, uid, LoginRoutes.str(activity(store, LoginRoutes.str(item.getAsJsonObject(), "aid")), "id"));
            }
            return new JsonObject();
        });
        // the viewer's points in an activity (its ranking counts the works they posted to it): one a work
        b.on("usercenter/actscorelist", call -> {
            String aid = LoginRoutes.str(activity(store, call.require("activity_id")), "id");
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject work : HomeRoutes.contents(store, r -> aid.equals(LoginRoutes.str(r, "aid")) && uid.equals(LoginRoutes.str(r, "uid")))) {
                JsonObject point = new JsonObject();
                point.addProperty("note", "发布作品");
                point.addProperty("value", LoginRoutes.str(work, "title"));
                point.addProperty("mark", "+");
                point.addProperty("score", "1");
                point.addProperty("created_at", String.valueOf(HomeRoutes.millis(LoginRoutes.str(work, "created_at")) / 1000));
                out.add(point);
            }
            return Store.page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        // an activity's tasks (ShopRoutes' lottery_tasks, by aid)
        b.on("usercenter/newtodaylist", call -> {
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(store.find("lottery_tasks", r -> call.require("activity_id").equals(LoginRoutes.str(r, "aid")))));
            return out;
        });
        // the circles' member rules (kept by whoever configures the server), and a circle's shares counted
        b.on("content/topic/rule", call -> {
            List<JsonObject> rules = store.find("topic_rules", r -> true);
            return rules.isEmpty() ? new JsonObject() : rules.get(rules.size() - 1);
        });
        b.on("content/topicshare", call -> {
            JsonObject group = group(store, call.require("gid"));
            group.addProperty("share_num", HomeRoutes.num(group, "share_num") + 1);
            return new JsonObject();
        });

        // the reward for taking part, once per applicant: the activity's join_prize as whoever configures it set it
        b.on("usercenter/joinPrize", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            JsonObject act = activity(store, call.require("activity_id"));
            JsonObject applied = application(store, LoginRoutes.str(act, "id"), uid);
            if (applied == null || !act.has("join_prize") || applied.has("prize_taken")) {
                throw new Backend.Fail(400, applied == null ? "请先报名" : act.has("join_prize") ? "奖励已领取" : "该活动没有参与奖励");
            }
            applied.addProperty("prize_taken", 1);
            JsonObject prize = act.getAsJsonObject("join_prize").deepCopy();
            if (!prize.has("airdrop")) {
                prize.add("airdrop", new JsonObject());
            }
            return prize;
        });

        // the profile form ("完善资料"): the questions kept by whoever configures the server, with the viewer's answers
        b.on("discovery/question", call -> {
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> rows = viewer == null ? new ArrayList<>() : store.find("question_answers", a -> LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(a, "uid")));
            String[] answers = rows.isEmpty() ? new String[0] : LoginRoutes.str(rows.get(0), "value").split("\\|", -1);
            List<JsonObject> form = new ArrayList<>();
            for (JsonObject question : store.find("questions", q -> true)) {
                JsonObject item = question.deepCopy();
                item.addProperty("question_id", LoginRoutes.str(question, "id"));
                if (form.size() < answers.length) {
                    item.addProperty("androidValue", answers[form.size()]);
                }
                form.add(item);
            }
            return form;
        });
        b.on("discovery/addQuestion", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            String[] answers = call.param("value", "").split("\\|", -1);
            if (answers.length != store.find("questions", q -> true).size() || Arrays.stream(answers).anyMatch(a -> a.trim().isEmpty() || "null".equals(a))) {
                throw new Backend.Fail(400, "请完善资料");
            }
            List<JsonObject> rows = store.find("question_answers", a -> uid.equals(LoginRoutes.str(a, "uid")));
            JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
            row.addProperty("uid", uid);
            for (String field : new String[]{"value", "title", "type", "question"}) {
                row.addProperty(field, call.param(field, ""));
            }
            if (rows.isEmpty()) {
                store.insert("question_answers", row);
            }
            return new JsonObject();
        });

        // an activity's entries and its ranking
        b.on("usercenter/allapplylist", call -> {
            String id = LoginRoutes.str(activity(store, call.require("activity_id")), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : store.find("applications", a -> id.equals(LoginRoutes.str(a, "activity_id")))) {
                out.add(applicant(store, row));
            }
            return out;
        });
        b.on("usercenter/applysuclist", call -> {
            JsonObject act = activity(store, call.require("activity_id"));
            String id = LoginRoutes.str(act, "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : store.find("applications", a -> id.equals(LoginRoutes.str(a, "activity_id")))) {
                list.add(applicant(store, row));
            }
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 20))));
            // the roles its entrants are shown under (level and name), as the activity sets them
            out.add("role", act.has("role") ? act.get("role") : new JsonArray());
            return out;
        });
        b.on("usercenter/rebuildNewPrizeUserList", call -> {
            JsonObject act = activity(store, call.require("activity_id"));
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(ranking(store, LoginRoutes.str(act, "id"))));
            JsonObject viewer = LoginRoutes.user(call);
            if (viewer != null && winner(act, LoginRoutes.str(viewer, "uid"))) {
                out.add("choose_act", chooseAct(store, act, LoginRoutes.str(viewer, "uid")));
            }
            return out;
        });
        // a trial's winner chooses one of the activities it offers (choose_ids), or the trial itself to take the choice back
        b.on("act/choosePrize", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            String chosen = call.require("act_choose_id");
            List<JsonObject> trials = store.find("activities", a -> winner(a, uid)
                    && (chosen.equals(LoginRoutes.str(a, "id")) || listed(a.get("choose_ids"), chosen)));
            if (trials.isEmpty()) {
                throw new Backend.Fail(400, "你没有可选择的活动");
            }
            String trial = LoginRoutes.str(trials.get(0), "id");
            store.find("prize_choices", c -> trial.equals(LoginRoutes.str(c, "activity_id")) && uid.equals(LoginRoutes.str(c, "uid")))
                    .forEach(c -> store.table("prize_choices").remove(LoginRoutes.str(c, "id")));
            if (!chosen.equals(trial)) {
                JsonObject choice = new JsonObject();
                choice.addProperty("uid", uid);
                choice.addProperty("activity_id", trial);
                choice.addProperty("choose_id", chosen);
                store.insert("prize_choices", choice);
            }
            return new JsonObject();
        });
        b.on("usercenter/prizeuserlist", call -> {
            JsonObject act = activity(store, call.require("activity_id"));
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(Store.page(ranking(store, LoginRoutes.str(act, "id")), call.intParam("pageNum", 1), call.intParam("pageSize", 20))));
            out.addProperty("act_status", HomeRoutes.num(act, "act_status"));
            out.add("obtain", act.get("obtain"));
            return out;
        });

        // votes: each account's vote counts once
        b.on("usercenter/submitvote", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            JsonObject act = activity(store, call.require("aid"));
            String id = LoginRoutes.str(act, "id");
            if (!store.find("votes", v -> id.equals(LoginRoutes.str(v, "activity_id")) && uid.equals(LoginRoutes.str(v, "uid"))).isEmpty()) {
                throw new Backend.Fail(400, "你已经投过票了");
            }
            List<String> options = new ArrayList<>();
            for (JsonElement option : act.has("vote_options") ? act.getAsJsonArray("vote_options") : new JsonArray()) {
                options.add(LoginRoutes.str(option.getAsJsonObject(), "id"));
            }
            List<String> chosen = Arrays.stream(call.require("id").split(",")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            if (chosen.isEmpty() || !options.containsAll(chosen) || ("1".equals(LoginRoutes.str(act, "is_single")) && chosen.size() > 1)) {
                throw new Backend.Fail(400, "投票选项无效");
            }
            for (String option : chosen) {
                JsonObject vote = new JsonObject();
                vote.addProperty("uid", uid);
                vote.addProperty("activity_id", id);
                vote.addProperty("option_id", option);
                store.insert("votes", vote);
            }
            return new JsonObject();
        });

        // the review centre: its tabs and each tab's blocks, and the reviews listed under them
        b.on("discovery/newbaseinfo", call -> {
            JsonObject out = new JsonObject();
            out.add("tab", Backend.GSON.toJsonTree(store.find("review_tabs", r -> true)));
            JsonArray hot = new JsonArray();
            for (JsonObject act : store.find("activities", a -> true)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", LoginRoutes.str(act, "id"));
                item.addProperty("title", LoginRoutes.str(act, "title"));
                item.addProperty("type", LoginRoutes.str(act, "type"));
                item.addProperty("img", LoginRoutes.str(act, "img"));
                hot.add(item);
            }
            out.add("hot_act", hot);
            List<JsonObject> news = store.find("news", r -> true);
            out.addProperty("isNews", !news.isEmpty());
            out.add("newsList", Backend.GSON.toJsonTree(news));
            out.addProperty("time", System.currentTimeMillis());
            // a tab's rankings: its kinds of board, and the boards of the kind asked for with their products
            List<JsonObject> ranks = store.find("product_ranks", r -> call.param("tab_id", "0").equals(LoginRoutes.str(r, "tab_id")));
            out.add("rank_info", rankKinds(ranks));
            JsonArray boards = new JsonArray();
            for (JsonObject rank : ranks) {
                if (call.param("type", "").equals(LoginRoutes.str(rank, "type"))) {
                    JsonObject board = rank.deepCopy();
                    board.addProperty("topic_id", LoginRoutes.str(rank, "group_id"));
                    board.add("rank_product", Backend.GSON.toJsonTree(ShopRoutes.rankProducts(store, rank)));
                    boards.add(board);
                }
            }
            out.add("rank_product_list", boards);
            return out;
        });
        b.on("discovery/list", call -> {
            String channel = call.param("channelId", "0");
            List<JsonObject> reviews = HomeRoutes.contents(store, r -> "2".equals(LoginRoutes.str(r, "master_type"))
                    && ("0".equals(channel) || channel.equals(LoginRoutes.str(r, "channel_id"))));
            int page = call.intParam("pageNum", 1);
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(HomeRoutes.flows(call, Store.page(reviews, page, call.intParam("pageSize", 10)))));
            out.addProperty("lastRecord", String.valueOf(page));
            return out;
        });
        // the review centre's rankings: a tab's kinds of board (rank_info) and the boards of the kind asked for
        b.on("discovery/rankalllist", call -> {
            String tab = call.param("tab_id", "");
            String type = call.param("type", "0");
            List<JsonObject> ranks = store.find("product_ranks", r -> tab.equals(LoginRoutes.str(r, "tab_id")));
            JsonArray list = new JsonArray();
            for (JsonObject rank : ranks) {
                if (!type.equals(LoginRoutes.str(rank, "type"))) {
                    continue;
                }
                JsonObject group = store.get("groups", LoginRoutes.str(rank, "group_id"));
                JsonObject board = new JsonObject();
                board.addProperty("id", Integer.parseInt(LoginRoutes.str(rank, "id")));
                board.addProperty("name", LoginRoutes.str(rank, "name"));
                board.addProperty("topic_id", LoginRoutes.str(rank, "group_id"));
                board.addProperty("topic_name", LoginRoutes.str(group, "name"));
                // what the header shows of the board: its name, description and picture
                JsonObject count = new JsonObject();
                count.addProperty("name", LoginRoutes.str(rank, "name"));
                count.addProperty("desc", LoginRoutes.str(rank, "desc"));
                count.addProperty("tab_img", LoginRoutes.str(rank, "tab_img"));
                board.add("rank_count_data", count);
                list.add(board);
            }
            JsonObject out = new JsonObject();
            out.add("rank_info", rankKinds(ranks));
            out.add("rank_list", list);
            // the pager opens on the first board, so the header starts with its description
            out.add("rank_count_data", list.size() == 0 ? new JsonObject() : list.get(0).getAsJsonObject().get("rank_count_data"));
            return out;
        });
        // a review activity's products (its product_ids), leaving out the product they are compared with
        b.on("usercenter/productList", call -> {
            JsonObject act = activity(store, call.require("activity_id"));
            String compared = call.param("compare_product_id", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : act.has("product_ids") ? act.getAsJsonArray("product_ids") : new JsonArray()) {
                JsonObject product = store.get("products", id.getAsString());
                if (product != null && !compared.equals(id.getAsString())) {
                    list.add(ShopRoutes.withTalk(store, product));
                }
            }
            return Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        b.on("group/acttitlelist", call -> {
            // the lotteries (ShopRoutes' table) come after the activities, as the 抽奖 tab (type 5)
            List<JsonObject> tabs = activityTabs(store, a -> true);
            if (!store.find("lotteries", r -> true).isEmpty()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("type", "5");
                tab.addProperty("value", "抽奖");
                tabs.add(tab);
            }
            return tabs;
        });
        b.on("group/myactmemberlist", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            List<String> joined = store.find("applications", a -> uid.equals(LoginRoutes.str(a, "uid"))).stream()
                    .map(a -> LoginRoutes.str(a, "activity_id")).collect(Collectors.toList());
            return activityTabs(store, a -> joined.contains(LoginRoutes.str(a, "id")));
        });
    }

    private static JsonObject group(Store store, String id) {
        JsonObject group = store.get("groups", id);
        if (group == null) {
            throw new Backend.Fail(400, "圈子不存在");
        }
        return group;
    }

    static List<JsonObject> members(Store store, String groupId) {
        return store.find("group_follows", g -> groupId.equals(LoginRoutes.str(g, "group_id")));
    }

    private static boolean isMember(Store store, String groupId, String uid) {
        return members(store, groupId).stream().anyMatch(g -> uid.equals(LoginRoutes.str(g, "uid")));
    }

    /** A circle as the circle lists' CircleAllData. */
    private static JsonObject circleItem(Store store, JsonObject group, JsonObject viewer) {
        String id = LoginRoutes.str(group, "id");
        JsonObject item = group.deepCopy();
        item.addProperty("gid", id);
        item.addProperty("users_count", String.valueOf(members(store, id).size()));
        item.addProperty("totalUser", LoginRoutes.str(item, "users_count"));
        item.addProperty("isJoin", viewer != null && isMember(store, id, LoginRoutes.str(viewer, "uid")));
        // the viewer's expert standing in the circle: no job of the app makes anyone an expert, so 0 (ordinary user)
        JsonObject master = new JsonObject();
        master.addProperty("flag", 0);
        item.add("master", master);
        return item;
    }

    private static List<String> userChannels(Store store, String uid) {
        List<JsonObject> rows = store.find("user_channels", c -> uid.equals(LoginRoutes.str(c, "uid")));
        return rows.isEmpty() ? new ArrayList<>() : Arrays.stream(LoginRoutes.str(rows.get(0), "ids").split(","))
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private static JsonObject activity(Store store, String id) {
        JsonObject act = store.get("activities", id);
        if (act == null) {
            throw new Backend.Fail(400, "活动不存在");
        }
        return act;
    }

    /** uid's application to the activity, made (with nothing filled in) if there is none yet. */
    private static void join(Store store, String uid, String activityId) {
        if (application(store, activityId, uid) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("activity_id", activityId);
            row.addProperty("value", "");
            store.insert("applications", row);
        }
    }

    private static JsonObject application(Store store, String activityId, String uid) {
        List<JsonObject> rows = store.find("applications", a -> activityId.equals(LoginRoutes.str(a, "activity_id")) && uid.equals(LoginRoutes.str(a, "uid")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Map<String, String> time() {
        Map<String, String> out = new LinkedHashMap<>();
        out.put("time_now", String.valueOf(System.currentTimeMillis() / 1000));
        return out;
    }

    /** An activity as TopicGeneralData: the activity with its counts, its vote and its topic. */
    private static JsonObject generalData(Call call, JsonObject act) {
        Store store = call.backend.store;
        JsonObject viewer = LoginRoutes.user(call);
        String id = LoginRoutes.str(act, "id");
        JsonObject active = act.deepCopy();
        active.remove("questions");
        active.addProperty("activity_id", id);
        active.addProperty("current_time", System.currentTimeMillis() / 1000);
        active.addProperty("count", String.valueOf(store.find("applications", a -> id.equals(LoginRoutes.str(a, "activity_id"))).size()));
        active.addProperty("apple_num", LoginRoutes.str(active, "count"));
        active.addProperty("comments_num", String.valueOf(store.find("comments", c -> id.equals(LoginRoutes.str(c, "content_id"))).size()));
        active.addProperty("share_num", String.valueOf(HomeRoutes.num(act, "share_num")));
        if (act.has("vote_options")) {
            List<JsonObject> votes = store.find("votes", v -> id.equals(LoginRoutes.str(v, "activity_id")));
            long voters = votes.stream().map(v -> LoginRoutes.str(v, "uid")).distinct().count();
            boolean voted = viewer != null && votes.stream().anyMatch(v -> LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(v, "uid")));
            JsonArray options = new JsonArray();
            for (JsonElement element : act.getAsJsonArray("vote_options")) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                String optionId = LoginRoutes.str(option, "id");
                long count = votes.stream().filter(v -> optionId.equals(LoginRoutes.str(v, "option_id"))).count();
                boolean mine = voted && votes.stream().anyMatch(v -> optionId.equals(LoginRoutes.str(v, "option_id")) && LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(v, "uid")));
                option.addProperty("vote_id", id);
                option.addProperty("vm_num", String.valueOf(count));
                option.addProperty("vote_num", String.valueOf(count));
                option.addProperty("vote_flag", mine ? 1 : 0);
                option.addProperty("percentage", (voters == 0 ? 0 : count * 100 / voters) + "%");
                options.add(option);
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("vote_id", id);
            vote.addProperty("is_single", LoginRoutes.str(act, "is_single") == null ? "1" : LoginRoutes.str(act, "is_single"));
            vote.addProperty("is_have_vote", voted ? 1 : 0);
            vote.addProperty("vote_user", voters);
            vote.addProperty("vote_title", LoginRoutes.str(act, "title"));
            vote.add("vote_options", options);
            active.add("vote_data", vote);
            active.addProperty("vote_user_sum", String.valueOf(voters));
        }
        JsonObject out = new JsonObject();
        out.add("active", active);
        // a review activity's products (its product_ids), as its page lists them
        if (act.has("product_ids")) {
            JsonArray products = new JsonArray();
            for (JsonElement productId : act.getAsJsonArray("product_ids")) {
                JsonObject product = store.get("products", productId.getAsString());
                if (product != null) {
                    products.add(ShopRoutes.withTalk(store, product));
                }
            }
            active.addProperty("product_count", String.valueOf(products.size()));
            out.add("prodcuct_list", products);
        }
        // what a timed activity relates to (a wish page, a product, a lottery), as stored; none is an empty one
        out.add("set_time_relate", act.has("set_time_relate") ? act.get("set_time_relate") : new JsonObject());
        // the texts its share card shows, and its prize's wish page if it has one, as whoever configures it set them
        out.add("share_info", act.has("share_info") ? act.get("share_info") : new JsonObject());
        if (act.has("prize_info")) {
            out.add("prize_info", act.get("prize_info"));
        }
        // the page's tabs (switch_list [{key, txt}]) as stored, and its winners by uid, as those users are now
        if (act.has("switch_list")) {
            out.add("switch_list", act.get("switch_list"));
        }
        if (act.has("winner_list")) {
            JsonArray winners = new JsonArray();
            act.getAsJsonArray("winner_list").forEach(uid -> winners.add(HomeRoutes.userInfo(store, store.get("users", uid.getAsString()), viewer)));
            out.add("winner_list", winners);
        }
        // the activity's topic is its circle (the topic pages open it as a group)
        JsonObject topic = store.get("groups", LoginRoutes.str(act, "group_id"));
        if (topic != null) {
            JsonObject info = new JsonObject();
            info.addProperty("topic_id", LoginRoutes.str(topic, "id"));
            info.addProperty("topic_name", LoginRoutes.str(topic, "name"));
            info.addProperty("topic_talk_num", String.valueOf(HomeRoutes.contents(store, r -> LoginRoutes.str(topic, "id").equals(LoginRoutes.str(r, "groupId"))).size()));
            out.add("topic_info", info);
        }
        return out;
    }

    /** An application as RespAllApplyList: the applicant and what was sent. */
    private static JsonObject applicant(Store store, JsonObject application) {
        JsonObject user = store.get("users", LoginRoutes.str(application, "uid"));
        JsonObject out = new JsonObject();
        out.addProperty("uid", LoginRoutes.str(application, "uid"));
        out.addProperty("nickname", LoginRoutes.str(user, "nickname"));
        out.addProperty("profile_image", LoginRoutes.str(user, "profile_image"));
        out.addProperty("level", HomeRoutes.num(user, "level"));
        out.addProperty("submit_desc", String.valueOf(LoginRoutes.str(application, "value")).replace("|", " "));
        out.addProperty("submit_type", 0);
        return out;
    }

    /** The activity's applicants, ranked by the works each posted to it (then by who applied first). */
    private static List<JsonObject> ranking(Store store, String activityId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject application : store.find("applications", a -> activityId.equals(LoginRoutes.str(a, "activity_id")))) {
            String uid = LoginRoutes.str(application, "uid");
            JsonObject user = store.get("users", uid);
            JsonObject row = new JsonObject();
            row.addProperty("id", LoginRoutes.str(application, "id"));
            row.addProperty("aid", activityId);
            row.addProperty("uid", uid);
            row.addProperty("nickname", LoginRoutes.str(user, "nickname"));
            row.addProperty("profile_image", LoginRoutes.str(user, "profile_image"));
            row.addProperty("point", String.valueOf(HomeRoutes.contents(store, r -> activityId.equals(LoginRoutes.str(r, "aid")) && uid.equals(LoginRoutes.str(r, "uid"))).size()));
            // no prizes are drawn here: every entrant is an ordinary row of the ranking
            row.addProperty("prize", "0");
            row.addProperty("type", 0);
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(LoginRoutes.str(r, "point"))).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("length_id", String.valueOf(i + 1));
        }
        return rows;
    }

    /** Whether uid is among the activity's winners (winner_list) and it offers activities to choose from. */
    private static boolean winner(JsonObject act, String uid) {
        return act.has("choose_ids") && listed(act.get("winner_list"), uid);
    }

    private static boolean listed(JsonElement ids, String id) {
        if (ids == null || !ids.isJsonArray()) {
            return false;
        }
        for (JsonElement item : ids.getAsJsonArray()) {
            if (id.equals(item.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * What a winner of the trial may choose (ChooseActBean): the activities it offers, the one they chose
     * (prize_choices) marked and linked in the tips (is_prise_aid "0"), or none chosen yet ("1").
     */
    private static JsonObject chooseAct(Store store, JsonObject act, String uid) {
        String id = LoginRoutes.str(act, "id");
        List<JsonObject> choices = store.find("prize_choices", c -> id.equals(LoginRoutes.str(c, "activity_id")) && uid.equals(LoginRoutes.str(c, "uid")));
        String chosen = choices.isEmpty() ? "" : LoginRoutes.str(choices.get(0), "choose_id");
        String title = "";
        JsonArray list = new JsonArray();
        for (JsonElement optionId : act.getAsJsonArray("choose_ids")) {
            JsonObject option = store.get("activities", optionId.getAsString());
            if (option != null) {
                boolean picked = chosen.equals(LoginRoutes.str(option, "id"));
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(LoginRoutes.str(option, "id")));
                item.addProperty("title", LoginRoutes.str(option, "title"));
                item.addProperty("choose_status", picked ? 1 : 0);
                title = picked ? LoginRoutes.str(option, "title") : title;
                list.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("is_show", 1);
        out.addProperty("choose_count", list.size());
        out.add("choose_list", list);
        out.addProperty("is_prise_aid", title.isEmpty() ? "1" : "0");
        out.addProperty("act_title", title);
        out.addProperty("jump_act_id", chosen);
        out.addProperty("note_tip_choose", title.isEmpty() ? "你已中选，可选择一个活动使用必中资格" : "必中资格已用于" + title);
        out.addProperty("choose_button", title.isEmpty() ? "选择活动" : "更换活动");
        out.addProperty("choose_button_tips", !title.isEmpty() ? "将必中资格改回" + LoginRoutes.str(act, "title")
                : list.size() == 0 ? "" : "将必中资格用于" + LoginRoutes.str(list.get(0).getAsJsonObject(), "title"));
        out.addProperty("choose_title", "选择活动");
        out.addProperty("choose_note", "必中资格只能用于一个活动");
        out.addProperty("choose_bottom_note", "选择其他活动");
        out.addProperty("left_button", "取消");
        out.addProperty("right_button", "确定");
        return out;
    }

    /** The kinds of board among a tab's boards, as the rankings' RankInfo {type, value}. */
    private static JsonArray rankKinds(List<JsonObject> ranks) {
        Map<String, String> kinds = new LinkedHashMap<>();
        for (JsonObject rank : ranks) {
            kinds.putIfAbsent(LoginRoutes.str(rank, "type"), LoginRoutes.str(rank, "type_title"));
        }
        JsonArray info = new JsonArray();
        kinds.forEach((kind, title) -> {
            JsonObject item = new JsonObject();
            item.addProperty("type", Integer.parseInt(kind));
            item.addProperty("value", title);
            info.add(item);
        });
        return info;
    }

    /** The activity centre's tabs: one per kind of activity among those the filter keeps. */
    private static List<JsonObject> activityTabs(Store store, java.util.function.Predicate<JsonObject> filter) {
        Map<String, String> names = new LinkedHashMap<>();
        names.put("1", "话题活动");
        names.put("2", "试用");
        names.put("3", "投票");
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> kind : names.entrySet()) {
            if (!store.find("activities", a -> filter.test(a) && kind.getKey().equals(LoginRoutes.str(a, "type"))).isEmpty()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("type", kind.getKey());
                tab.addProperty("value", kind.getValue());
                out.add(tab);
            }
        }
        return out;
    }
}
