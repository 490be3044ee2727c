/*
 * Stand-in server (see Backend): the home module's endpoints (app.api.ApiService, FlowContentApi,
 * ArticleRecommendApi, SearchApi, HomeApiService): the feeds, a work's, a dynamic's and a review's
 * detail, likes, follows, forwards, reports, who liked a post, and search.
 *
 * Tables read (rows in the field names of the app's beans, RespFocusFlow / RespWorksDetail):
 *   works     - works (master_type "0"; type "1"/"2" poster, "3"/"4" video, "6" article, "8" live),
 *               reviews (master_type "2"): id, uid, master_type, type, title, content, cover,
 *               picture [{pic_url, w, h, video {fileID, ...}}], groupId, aid (its activity), column_id, is_top, is_excellent, status ("1" shown);
 *               a review also has score and product_id (a row of the shop's products table)
 *   dynamics  - dynamics (master_type "1"), same fields; a forward has type "7" and origin_cid
 *   users     - accounts (id = uid): nickname, profile_image, level, user_type, stay_energy ...
 *   likes     - {uid, content_id}: who liked which content
 *   follows   - {uid, follow_uid}: uid follows follow_uid
 *   comments  - {content_id, ...} (the common module's): counted per content
 *   shares    - {key "content:<id>", uid} (the common module's): counted per content with its forwards
 *   groups    - circles (CircleRoutes' table): id, name, summary, background_image, advert, product_id (a product's topic)
 *   banners   - the circles page's banners (BannerBean)
 * Tables written here: follows, group_follows {uid, group_id}, reports, search_logs {uid, key},
 * dynamics (forwards), content_votes {uid, content_id, option_id} (votes in a dynamic's vote), shields
 * {uid, content_id} (contents hidden from a user's feeds); works' and dynamics' is_del and user_top.
 * Read only, kept by whoever configures the server: home_tabs (RespTabsBean),
 * report_reasons (ReportBean, the reasons offered when reporting).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class HomeRoutes {
    private static final String[] REPORT_REASONS = {"垃圾广告", "色情低俗", "政治敏感", "抄袭侵权", "人身攻击", "其他"};

    private HomeRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;
        for (int i = 0; i < REPORT_REASONS.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("cate_name", REPORT_REASONS[i]);
            reason.addProperty("sort", i + 1);
            store.insert("report_reasons", reason);
        }

        // feeds
        b.on("discovery/recommendtabs", call -> new ArrayList<>(store.table("home_tabs").values()));
        b.on("contentcp/homerecommend", call -> flows(call, store.find("works", r -> shown(r) && num(r, "is_top") == 1)));
        b.on("contentcp/homeContent", call -> page(call, flows(call, contents(store, r -> num(r, "is_top") != 1)), 10));
        // the follow tab's row of people: the followed users who have posted, latest poster first
        b.on("moments/changedfollows", call -> {
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> out = new ArrayList<>();
            if (viewer == null) {
                return out;
            }
            Set<String> followed = followed(store, LoginRoutes.str(viewer, "uid"));
            Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonObject row : contents(store, r -> followed.contains(LoginRoutes.str(r, "uid")))) {
                seen.add(LoginRoutes.str(row, "uid"));
            }
            for (String uid : seen) {
                JsonObject user = store.get("users", uid);
                if (user != null) {
                    out.add(userInfo(store, user, viewer));
                }
            }
            return out;
        });
        // the energy waiting on the check-in button (the user's stay_energy, none when unset)
        b.on("userinfo/staycollectenergy", call -> {
            String stay = LoginRoutes.str(LoginRoutes.requireUser(call), "stay_energy");
            JsonObject out = new JsonObject();
            out.addProperty("stay_energy", stay == null ? "" : stay);
            return out;
        });
        b.on("moments/list", call -> {
            Set<String> followed = followed(store, LoginRoutes.str(LoginRoutes.requireUser(call), "uid"));
            return page(call, flows(call, contents(store, r -> followed.contains(LoginRoutes.str(r, "uid")))), 15);
        });
        // a content list: cateId names a circle (type 1; 7 its excellent ones; 5 its column subId) or an
        // activity (type 2, 13: the contents posted to it, aid); user_id an author's dynamics (type 6) or
        // reviews (type 8); orderType 0 the most liked first, 1 the newest, 2 works only
        b.on("moments/allcontent", call -> {
            String cate = call.param("cateId", "0");
            String uid = call.param("user_id");
            int type = call.intParam("type", 0);
            int order = call.intParam("orderType", 1);
            String sub = call.param("subId", "0");
            String key = type == 2 || type == 13 ? "aid" : "groupId";
            List<JsonObject> rows = contents(store, r -> ("0".equals(cate) || cate.equals(LoginRoutes.str(r, key)))
                    && (type != 7 || num(r, "is_excellent") == 1)
                    && (type != 5 || "0".equals(sub) || sub.equals(LoginRoutes.str(r, "column_id")))
                    && (type != 6 || "1".equals(LoginRoutes.str(r, "master_type")))
                    && (type != 8 || "2".equals(LoginRoutes.str(r, "master_type")))
                    && (order != 2 || "0".equals(LoginRoutes.str(r, "master_type")))
                    && (uid == null || uid.isEmpty() || uid.equals(LoginRoutes.str(r, "uid"))));
            if (order == 0 && !"0".equals(cate)) {
                Map<String, Long> likes = store.find("likes", l -> true).stream()
                        .collect(Collectors.groupingBy(l -> LoginRoutes.str(l, "content_id"), Collectors.counting()));
                rows.sort(Comparator.comparingLong((JsonObject r) -> -likes.getOrDefault(LoginRoutes.str(r, "id"), 0L)));
            }
            return page(call, flows(call, rows), 10);
        });
        // the discovery tab's cards: shown contents newest first (tabId 0: all; else a channel's)
        b.on("discovery/recommendtabscontent", call -> {
            String tab = call.param("tabId", "0");
            JsonArray list = new JsonArray();
            for (JsonObject flow : page(call, flows(call, contents(store, r -> "0".equals(tab) || tab.equals(LoginRoutes.str(r, "channel_id")))), 10)) {
                JsonObject author = flow.getAsJsonObject("userInfo");
                flow.addProperty("content_id", LoginRoutes.str(flow, "id"));
                // the card's text: the content with each mention (<$@<$$uid-type$$>name@$>) as @name
                String text = LoginRoutes.str(flow, "content");
                flow.addProperty("contentTxt", text == null ? null : text.replaceAll("<\\$@<\\$\\$[^>]*\\$\\$>(.*?)@\\$>", "@$1"));
                flow.addProperty("nickname", author == null ? "" : LoginRoutes.str(author, "nickname"));
                flow.addProperty("profile_image", author == null ? "" : LoginRoutes.str(author, "profile_image"));
                flow.addProperty("published_at", millis(LoginRoutes.str(flow, "created_at")));
                JsonArray pics = flow.has("picture") && flow.get("picture").isJsonArray() ? flow.getAsJsonArray("picture") : new JsonArray();
                if (pics.size() > 0) {
                    flow.add("wsize", pics.get(0).getAsJsonObject().get("w"));
                    flow.add("hsize", pics.get(0).getAsJsonObject().get("h"));
                }
                list.add(flow);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // a product's reviews (ShopDetailActivity's review tab): tabs with counts, then the list of a tab
        // (tab_code 0 all, 1 works, 2 dynamics, 3 by people the viewer follows), paged by the last id
        b.on("goods/productcommentstabs", call -> {
            String[] titles = {"全部", "作品", "动态", "关注"};
            List<JsonObject> tabs = new ArrayList<>();
            for (int code = 0; code < titles.length; code++) {
                JsonObject tab = new JsonObject();
                tab.addProperty("tab_code", code);
                tab.addProperty("title", titles[code]);
                tab.addProperty("tab_count", productComments(call, call.require("productId"), code).size());
                tabs.add(tab);
            }
            return tabs;
        });
        b.on("goods/productcommentslist", call -> {
            String last = call.param("lastId", "0");
            List<JsonObject> rows = productComments(call, call.require("productId"), call.intParam("tabCode", 0));
            rows.removeIf(r -> !"0".equals(last) && !last.isEmpty() && r.get("id").getAsLong() >= Long.parseLong(last));
            return flows(call, rows.subList(0, Math.min(rows.size(), call.intParam("pageSize", 10))));
        });
        // the circles page of the home tab: banners, the circles (with members and whether the
        // viewer is one), and the circles the viewer joined
        b.on("group/index", call -> {
            JsonObject viewer = LoginRoutes.user(call);
            JsonArray circles = new JsonArray();
            JsonArray joined = new JsonArray();
            for (JsonObject group : store.find("groups", r -> true)) {
                String id = LoginRoutes.str(group, "id");
                List<JsonObject> members = store.find("group_follows", g -> id.equals(LoginRoutes.str(g, "group_id")));
                boolean member = viewer != null && members.stream().anyMatch(g -> LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(g, "uid")));
                JsonObject circle = group.deepCopy();
                circle.addProperty("group_id", id);
                circle.addProperty("users_count", String.valueOf(members.size()));
                circle.addProperty("isMember", member ? 1 : 0);
                circles.add(circle);
                if (member) {
                    JsonObject category = new JsonObject();
                    category.addProperty("id", id);
                    category.addProperty("name", LoginRoutes.str(group, "name"));
                    joined.add(category);
                }
            }
            JsonObject discovery = new JsonObject();
            discovery.add("topic", circles);
            discovery.add("category", joined);
            discovery.add("banner", Backend.GSON.toJsonTree(store.find("banners", r -> true)));
            return discovery;
        });

        // a work, a dynamic, a review
        Backend.Handler work = call -> detail(call, content(store, call.param("cid", call.param("eid"))));
        b.on("content/content/detail", work);
        b.on("content/content/failed", work);
        b.on("content/feed/detail", work);
        b.on("content/comparison/detail", work);
        // a work of one's own that failed review, opened alone
        b.on("content/feed/failedRecommend", call -> {
            JsonArray list = new JsonArray();
            list.add(detail(call, content(store, call.require("eid"))));
            JsonObject out = new JsonObject();
            out.addProperty("nextid", "1");
            out.add("list", list);
            return out;
        });
        b.on("content/feed/recommend", call -> {
            JsonObject first = content(store, call.require("cid"));
            List<JsonObject> rows = new ArrayList<>();
            rows.add(first);
            // the opened content first, then the others of its kind (same master_type and type)
            rows.addAll(contents(store, r -> r != first && java.util.Objects.equals(LoginRoutes.str(first, "type"), LoginRoutes.str(r, "type"))
                    && java.util.Objects.equals(LoginRoutes.str(first, "master_type"), LoginRoutes.str(r, "master_type"))));
            int next = call.intParam("nextid", 0);
            int size = call.intParam("pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = next; i < Math.min(rows.size(), next + size); i++) {
                list.add(detail(call, rows.get(i)));
            }
            JsonObject out = new JsonObject();
            out.addProperty("nextid", String.valueOf(Math.min(rows.size(), next + size)));
            out.add("list", list);
            return out;
        });

        // reading articles one after another: the article opened (first page) and the articles
        // after it, newest first, paged by the last id shown
        b.on("home/recommend/article", call -> {
            JsonObject opened = content(store, call.require("cid"));
            String last = call.param("lastId", "0");
            boolean first = last.isEmpty() || "0".equals(last);
            List<JsonObject> rest = store.find("works", r -> shown(r) && r != opened
                    && "0".equals(LoginRoutes.str(r, "master_type")) && "6".equals(LoginRoutes.str(r, "type"))
                    && (first || r.get("id").getAsLong() < Long.parseLong(last)));
            rest.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
            List<JsonObject> page = rest.subList(0, Math.min(rest.size(), call.intParam("pageSize", 10)));
            JsonObject out = new JsonObject();
            if (first) {
                out.add("detailInfo", flows(call, java.util.Collections.singletonList(opened)).get(0));
            }
            JsonArray list = new JsonArray();
            flows(call, page).forEach(list::add);
            out.add("list", list);
            out.addProperty("lastId", page.isEmpty() ? last : LoginRoutes.str(page.get(page.size() - 1), "id"));
            return out;
        });

        // the share sheet's own actions: hiding a content from one's feeds, deleting one's works, pinning
        // one's work on one's home (status 0 pins it, 1 unpins)
        b.on("content/shield", call -> {
            JsonObject shield = new JsonObject();
            shield.addProperty("uid", LoginRoutes.str(LoginRoutes.requireUser(call), "uid"));
            shield.addProperty("content_id", LoginRoutes.str(content(store, call.require("id")), "id"));
            store.insert("shields", shield);
            return new JsonObject();
        });
        b.on("user/user/delworkds", call -> {
            String me = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            for (String id : call.require("ids").split(",")) {
                JsonObject row = content(store, id);
                if (me.equals(LoginRoutes.str(row, "uid"))) {
                    row.addProperty("is_del", "1");
                }
            }
            return new JsonObject();
        });
        b.on("usercenter/usertop", call -> {
            JsonObject row = content(store, call.require("cid"));
            if (!LoginRoutes.str(LoginRoutes.requireUser(call), "uid").equals(LoginRoutes.str(row, "uid"))) {
                throw new Backend.Fail(400, "只能置顶自己的作品");
            }
            row.addProperty("user_top", call.intParam("status", 0) == 0 ? "1" : "0");
            return new JsonObject();
        });

        // voting in a dynamic's vote: once per account, one option unless it allows several
        b.on("content/vote/conductVote", call -> {
            String uid = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            JsonObject row = content(store, call.require("vote_id"));
            if (!row.has("vote")) {
                throw new Backend.Fail(400, "投票不存在");
            }
            JsonObject vote = voteData(store, row, LoginRoutes.user(call));
            List<String> chosen = java.util.Arrays.asList(call.require("ids").split(","));
            if (vote.get("is_have_vote").getAsInt() == 1 || vote.get("is_expire").getAsInt() == 1) {
                throw new Backend.Fail(400, vote.get("is_expire").getAsInt() == 1 ? "投票已结束" : "你已经投过票了");
            }
            if (chosen.stream().anyMatch(o -> !o.matches("\\d+") || Integer.parseInt(o) < 1 || Integer.parseInt(o) > vote.getAsJsonArray("vote_options").size())
                    || "1".equals(LoginRoutes.str(vote, "is_single")) && chosen.size() > 1) {
                throw new Backend.Fail(400, "投票选项无效");
            }
            for (String option : chosen) {
                JsonObject cast = new JsonObject();
                cast.addProperty("uid", uid);
                cast.addProperty("content_id", LoginRoutes.str(row, "id"));
                cast.addProperty("option_id", option);
                cast.addProperty("anonymity", call.param("anonymity", "0"));
                store.insert("content_votes", cast);
            }
            JsonObject out = new JsonObject();
            out.add("vote_data", voteData(store, row, LoginRoutes.user(call)));
            return out;
        });

        // follow, forward, report, who liked it (likes themselves: CommonRoutes' user/contentpraise)
        b.on("userinfo/setfollowtag", call -> {
            String me = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            String other = call.require("followUid");
            if (store.get("users", other) == null) {
                throw new Backend.Fail(400, "用户不存在");
            }
            if (me.equals(other)) {
                throw new Backend.Fail(400, "不能关注自己");
            }
            List<JsonObject> mine = store.find("follows", f -> me.equals(LoginRoutes.str(f, "uid")) && other.equals(LoginRoutes.str(f, "follow_uid")));
            boolean follow = !"1".equals(call.param("isDel"));
            if (follow && mine.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", me);
                row.addProperty("follow_uid", other);
                row.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
                store.insert("follows", row);
            } else if (!follow) {
                mine.forEach(f -> store.table("follows").remove(f.get("id").getAsString()));
            }
            Map<String, String> out = new LinkedHashMap<>();
            out.put("is_follow", follow ? "1" : "0");
            return out;
        });
        b.on("group/groupfollow", call -> {
            String me = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            String group = call.require("group_id");
            List<JsonObject> mine = store.find("group_follows", g -> me.equals(LoginRoutes.str(g, "uid")) && group.equals(LoginRoutes.str(g, "group_id")));
            // type is the member state the app shows: 0 joins, 1 leaves
            boolean join = "0".equals(call.require("type"));
            if (join && mine.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", me);
                row.addProperty("group_id", group);
                store.insert("group_follows", row);
            } else if (!join) {
                mine.forEach(g -> store.table("group_follows").remove(g.get("id").getAsString()));
            }
            Map<String, String> out = new LinkedHashMap<>();
            out.put("is_follow", join ? "1" : "0");
            return out;
        });
        b.on("content/feed/forward", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject origin = content(store, call.require("cid"));
            JsonObject row = new JsonObject();
            row.addProperty("uid", LoginRoutes.str(me, "uid"));
            row.addProperty("master_type", "1");
            row.addProperty("type", "7");
            // a forward's own words are its title (the feed and the detail show a forward's title)
            row.addProperty("title", call.param("title", ""));
            row.addProperty("origin_cid", origin.get("id").getAsString());
            // a forward of a forward names the forward it came through
            String parent = call.param("parent_cid");
            if (parent != null && !parent.equals(origin.get("id").getAsString())) {
                row.addProperty("parent_cid", parent);
            }
            row.addProperty("status", "1");
            row.addProperty("created_at", now());
            store.insert("dynamics", row);
            origin.addProperty("share_num", num(origin, "share_num") + 1);
            JsonObject out = new JsonObject();
            out.addProperty("cid", row.get("id").getAsString());
            out.addProperty("score", 0);
            return out;
        });
        b.on("content/reportlist", call -> new ArrayList<>(store.table("report_reasons").values()));
        Backend.Handler publishReport = call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String cate = call.param("cate_id", call.param("cateId"));
            if (cate == null || store.get("report_reasons", cate) == null) {
                throw new Backend.Fail(400, "请选择举报类型");
            }
            JsonObject report = new JsonObject();
            call.params.forEach(report::addProperty);
            report.addProperty("uid", LoginRoutes.str(me, "uid"));
            store.insert("reports", report);
            return new JsonObject();
        };
        // a content's report, and a chat's (another: the user chatted with)
        b.on("content/publishreport", publishReport);
        b.on("message/reportchatting", publishReport);
        b.on("content/feed/praiselist", call -> {
            String cid = call.require("cid");
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> likers = new ArrayList<>();
            for (JsonObject like : store.find("likes", l -> cid.equals(LoginRoutes.str(l, "content_id")))) {
                JsonObject user = store.get("users", LoginRoutes.str(like, "uid"));
                if (user != null) {
                    JsonObject row = userInfo(store, user, viewer);
                    row.addProperty("isFollow", row.get("is_follow").getAsInt() == 1);
                    row.addProperty("fansNum", String.valueOf(store.find("follows", f -> uidOf(user).equals(LoginRoutes.str(f, "follow_uid"))).size()));
                    likers.add(row);
                }
            }
            return Store.page(likers, call.intParam("pageNum", 1), call.intParam("pageSize", 15));
        });

        // search
        b.on("search/default", call -> {
            JsonArray words = new JsonArray();
            for (String key : hotKeys(store, 10)) {
                JsonObject word = new JsonObject();
                word.addProperty("content", key);
                word.addProperty("type", call.param("type", "0"));
                words.add(word);
            }
            JsonObject out = new JsonObject();
            out.add("content", words);
            return out;
        });
        Backend.Handler historyHot = call -> {
            JsonObject me = LoginRoutes.user(call);
            List<String> history = new ArrayList<>();
            if (me != null) {
                List<JsonObject> mine = store.find("search_logs", s -> LoginRoutes.str(me, "uid").equals(LoginRoutes.str(s, "uid")));
                for (int i = mine.size() - 1; i >= 0; i--) {
                    String key = LoginRoutes.str(mine.get(i), "key");
                    if (!history.contains(key)) {
                        history.add(key);
                    }
                }
            }
            JsonArray hot = new JsonArray();
            for (String key : hotKeys(store, 10)) {
                JsonObject word = new JsonObject();
                word.addProperty("title", key);
                word.addProperty("is_hot", "1");
                hot.add(word);
            }
            JsonObject out = new JsonObject();
            out.add("title", Backend.GSON.toJsonTree(history));
            out.add("hot", hot);
            return out;
        };
        b.on("search/index", historyHot);
        b.on("search/hot", historyHot);
        b.on("search/clearlog", call -> {
            String me = LoginRoutes.str(LoginRoutes.requireUser(call), "uid");
            store.find("search_logs", s -> me.equals(LoginRoutes.str(s, "uid")))
                    .forEach(s -> store.table("search_logs").remove(s.get("id").getAsString()));
            return new JsonObject();
        });
        b.on("search/clickseatch", call -> {
            String key = searchKey(call, store);
            JsonObject out = new JsonObject();
            out.add("content_list", searchContents(call, store, key));
            out.add("user_list", searchUsers(call, store, key));
            out.add("group_list", searchGroups(call, store, key));
            return out;
        });
        b.on("search/seatchtype", call -> {
            // the editor's goods picker asks with a keyword alone: the goods (ShopRoutes' table) whose title holds it
            if (call.param("key") == null && call.param("keyword") != null) {
                JsonObject goods = new JsonObject();
                goods.add("types", Backend.GSON.toJsonTree(store.find("goods", g -> contains(g, "title", call.param("keyword")))));
                return goods;
            }
            String key = searchKey(call, store);
            // the app asks for works with type 1, users with 2, groups with 3, products (the shop's, as RespRankProducts) with 4
            switch (call.param("type", "1")) {
                case "4":
                    return listOf(store.find("products", p -> contains(p, "title", key)).stream()
                            .map(p -> ShopRoutes.withTalk(store, p)).collect(Collectors.toList()), call);
                case "3":
                    return searchGroups(call, store, key);
                case "2":
                    return searchUsers(call, store, key);
                default:
                    return searchContents(call, store, key);
            }
        });
    }

    /** The content (work, review or dynamic) by id, refused as a server would when it is gone. */
    static JsonObject content(Store store, String id) {
        JsonObject row = store.get("works", id);
        if (row == null) {
            row = store.get("dynamics", id);
        }
        if (row == null || "1".equals(LoginRoutes.str(row, "is_del"))) {
            throw new Backend.Fail(404, "内容不存在或已删除");
        }
        return row;
    }

    /** Works and dynamics that are shown, newest first. */
    static List<JsonObject> contents(Store store, Predicate<JsonObject> filter) {
        List<JsonObject> rows = store.find("works", r -> shown(r) && filter.test(r));
        rows.addAll(store.find("dynamics", r -> shown(r) && filter.test(r)));
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        return rows;
    }

    /** The contents naming a product, of one review tab (see goods/productcommentstabs). */
    private static List<JsonObject> productComments(Call call, String productId, int tabCode) {
        JsonObject viewer = LoginRoutes.user(call);
        String me = viewer == null ? "" : LoginRoutes.str(viewer, "uid");
        Set<String> followed = followed(call.backend.store, me);
        return contents(call.backend.store, r -> productId.equals(LoginRoutes.str(r, "product_id"))
                && (tabCode == 0 || tabCode == 1 && !"1".equals(LoginRoutes.str(r, "master_type"))
                || tabCode == 2 && "1".equals(LoginRoutes.str(r, "master_type")) || tabCode == 3 && followed.contains(LoginRoutes.str(r, "uid"))));
    }

    /** The users that uid follows. */
    private static Set<String> followed(Store store, String uid) {
        return store.find("follows", f -> uid.equals(LoginRoutes.str(f, "uid"))).stream()
                .map(f -> LoginRoutes.str(f, "follow_uid")).collect(Collectors.toSet());
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean shown(JsonObject row) {
        return !"1".equals(LoginRoutes.str(row, "is_del")) && !"0".equals(LoginRoutes.str(row, "status"));
    }

    /**
     * A forwarded content as the feed's RespOriginContent reads it: its pictures as a JSON string
     * (picture) and as a list (picture_info), its video's play option from the first picture.
     */
    private static JsonObject originContent(JsonObject origin) {
        JsonElement pictures = origin.get("picture");
        if (pictures != null && pictures.isJsonArray()) {
            origin.add("picture_info", pictures);
            origin.addProperty("picture", pictures.toString());
            JsonArray list = pictures.getAsJsonArray();
            if (list.size() > 0 && list.get(0).isJsonObject() && list.get(0).getAsJsonObject().has("video")) {
                origin.add("play_option", list.get(0).getAsJsonObject().get("video"));
            }
        }
        return origin;
    }

    /** Rows as the feed's RespFocusFlow: the row, its author, counts and whether the viewer liked it. */
    static List<JsonObject> flows(Call call, List<JsonObject> rows) {
        JsonObject viewer = LoginRoutes.user(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (viewer != null && !call.backend.store.find("shields", h -> LoginRoutes.str(row, "id").equals(LoginRoutes.str(h, "content_id"))
                    && LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(h, "uid"))).isEmpty()) {
                continue;
            }
            JsonObject flow = counted(call.backend.store, row, viewer);
            flow.add("userInfo", flow.remove("user"));
            flow.addProperty("isPraise", flow.get("is_praise").getAsInt());
            flow.addProperty("updated_miltime", row.get("id").getAsString());
            // the rows name its circle by groupName
            if (flow.has("groups_info")) {
                flow.add("groupName", flow.getAsJsonArray("groups_info").get(0).getAsJsonObject().get("name"));
            }
            // a review's row shows the score it gave its product
            if ("2".equals(LoginRoutes.str(row, "master_type"))) {
                flow.addProperty("product_score", LoginRoutes.str(row, "score"));
            }
            if (row.has("origin_cid")) {
                JsonObject origin = call.backend.store.get("works", LoginRoutes.str(row, "origin_cid"));
                if (origin == null) {
                    origin = call.backend.store.get("dynamics", LoginRoutes.str(row, "origin_cid"));
                }
                if (origin != null) {
                    flow.add("origin_content", originContent(counted(call.backend.store, origin, viewer)));
                }
            }
            out.add(flow);
        }
        return out;
    }

    /** A content's detail as RespWorksDetail, DynamicDetailBean and ReviewDetailBean read it. */
    private static JsonObject detail(Call call, JsonObject row) {
        Store store = call.backend.store;
        JsonObject viewer = LoginRoutes.user(call);
        row.addProperty("view_num", num(row, "view_num") + 1);
        JsonObject out = counted(store, row, viewer);
        JsonArray praiseList = new JsonArray();
        for (JsonObject like : store.find("likes", l -> LoginRoutes.str(row, "id").equals(LoginRoutes.str(l, "content_id")))) {
            JsonObject liker = store.get("users", LoginRoutes.str(like, "uid"));
            if (liker != null) {
                praiseList.add(String.valueOf(LoginRoutes.str(liker, "profile_image")));
            }
        }
        out.add("praise_list", praiseList);
        if (row.has("origin_cid")) {
            JsonObject origin = store.get("works", LoginRoutes.str(row, "origin_cid"));
            if (origin == null) {
                origin = store.get("dynamics", LoginRoutes.str(row, "origin_cid"));
            }
            if (origin != null) {
                out.add("original_post", counted(store, origin, viewer));
            }
        }
        // a review names the product it rates (the shop's products table)
        JsonObject product = store.get("products", LoginRoutes.str(row, "product_id"));
        if (product != null) {
            JsonArray products = new JsonArray();
            products.add(ShopRoutes.withTalk(store, product));
            out.add("product_list", products);
        }
        JsonArray recommend = new JsonArray();
        for (JsonObject other : contents(store, r -> "0".equals(LoginRoutes.str(r, "master_type")) && r != row
                && LoginRoutes.str(row, "uid") != null && LoginRoutes.str(row, "uid").equals(LoginRoutes.str(r, "uid")))) {
            recommend.add(counted(store, other, viewer));
        }
        out.add("recommend", recommend);
        // a review's purchase as ReviewDetailBean reads it (the editor files the price paid as text, "" for none)
        // and the product effects it picked, by their words
        if ("2".equals(LoginRoutes.str(row, "master_type"))) {
            String paid = LoginRoutes.str(row, "purchase_price");
            out.addProperty("purchase_price", paid == null || paid.isEmpty() ? 0 : Double.parseDouble(paid));
            out.addProperty("purchase_desc", num(row, "is_have") == 1 ? "已入手" : "");
            out.addProperty("effect_txt", java.util.Arrays.stream(String.valueOf(LoginRoutes.str(row, "effect_ids")).split(","))
                    .map(e -> LoginRoutes.str(store.get("effects", e), "title")).filter(java.util.Objects::nonNull).collect(Collectors.joining("、")));
        }
        if (row.has("vote")) {
            out.add("vote_data", voteData(store, row, viewer));
        }
        return out;
    }

    /**
     * A dynamic's vote (the editor's vote {title, options [names], is_single, period_term days}) as
     * VoteBean: its options numbered from 1 with their votes (table content_votes {uid, content_id,
     * option_id}), the viewer's choice, and whether its days have run out.
     */
    static JsonObject voteData(Store store, JsonObject row, JsonObject viewer) {
        JsonObject vote = row.getAsJsonObject("vote");
        String id = LoginRoutes.str(row, "id");
        String me = viewer == null ? "" : LoginRoutes.str(viewer, "uid");
        List<JsonObject> votes = store.find("content_votes", v -> id.equals(LoginRoutes.str(v, "content_id")));
        JsonArray names = vote.getAsJsonArray("options");
        JsonArray options = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            String option = String.valueOf(i + 1);
            long count = votes.stream().filter(v -> option.equals(LoginRoutes.str(v, "option_id"))).count();
            JsonObject item = new JsonObject();
            item.addProperty("id", option);
            item.addProperty("name", names.get(i).getAsString());
            item.addProperty("vote_id", id);
            item.addProperty("single_total_num", count);
            item.addProperty("vote_num", String.valueOf(count));
            item.addProperty("vote_flag", votes.stream().anyMatch(v -> option.equals(LoginRoutes.str(v, "option_id")) && me.equals(LoginRoutes.str(v, "uid"))) ? 1 : 0);
            options.add(item);
        }
        long voters = votes.stream().map(v -> LoginRoutes.str(v, "uid")).distinct().count();
        String days = LoginRoutes.str(vote, "period_term");
        JsonObject out = new JsonObject();
        out.addProperty("vote_id", id);
        out.addProperty("vote_title", LoginRoutes.str(vote, "title"));
        out.addProperty("is_single", LoginRoutes.str(vote, "is_single"));
        out.addProperty("is_have_vote", votes.stream().anyMatch(v -> me.equals(LoginRoutes.str(v, "uid"))) ? 1 : 0);
        out.addProperty("is_expire", days != null && !days.isEmpty()
                && millis(LoginRoutes.str(row, "created_at")) + Long.parseLong(days) * 86_400_000L < System.currentTimeMillis() ? 1 : 0);
        out.addProperty("vote_user", voters);
        out.addProperty("vote_desc", voters + "人参与");
        out.add("vote_options", options);
        return out;
    }

    /** A copy of the row with its author, like, comment and share counts, its coins, and the viewer's like and follow. */
    private static JsonObject counted(Store store, JsonObject row, JsonObject viewer) {
        JsonObject out = row.deepCopy();
        String id = LoginRoutes.str(row, "id");
        int likes = store.find("likes", l -> id.equals(LoginRoutes.str(l, "content_id"))).size();
        int comments = store.find("comments", c -> id.equals(LoginRoutes.str(c, "content_id"))).size();
        out.addProperty("praise_num", likes);
        out.addProperty("comments_num", comments);
        out.addProperty("share_num", num(row, "share_num") + store.find("shares", s -> ("content:" + id).equals(LoginRoutes.str(s, "key"))).size());
        out.addProperty("view_num", num(row, "view_num"));
        out.addProperty("user_top", num(row, "user_top"));
        boolean liked = viewer != null && !store.find("likes", l -> id.equals(LoginRoutes.str(l, "content_id"))
                && LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(l, "uid"))).isEmpty();
        out.addProperty("is_praise", liked ? 1 : 0);
        out.add("coin_data", CommonRoutes.coinData(store, id, viewer));
        // a video's play option: the detail reads it as video, the lists from the first picture (whose
        // video the editor sent with the file's size and name only: the play option is added to it)
        JsonArray pics = out.has("picture") && out.get("picture").isJsonArray() ? out.getAsJsonArray("picture") : new JsonArray();
        if (out.has("video")) {
            if (pics.size() == 0) {
                JsonObject pic = new JsonObject();
                pic.addProperty("pic_url", LoginRoutes.str(row, "cover"));
                pics.add(pic);
                out.add("picture", pics);
            }
            JsonObject pic = pics.get(0).getAsJsonObject();
            JsonObject video = pic.has("video") && pic.get("video").isJsonObject() ? pic.getAsJsonObject("video") : new JsonObject();
            out.getAsJsonObject("video").entrySet().forEach(e -> video.add(e.getKey(), e.getValue()));
            pic.add("video", video);
        } else if (pics.size() > 0 && pics.get(0).getAsJsonObject().has("video")) {
            out.add("video", pics.get(0).getAsJsonObject().get("video"));
        }
        // the circle it was filed in (groupId), as groups_info: none without one
        JsonObject group = store.get("groups", LoginRoutes.str(row, "groupId"));
        if (group != null) {
            String groupId = LoginRoutes.str(group, "id");
            JsonObject info = new JsonObject();
            info.addProperty("id", groupId);
            info.addProperty("name", LoginRoutes.str(group, "name"));
            info.addProperty("advert", LoginRoutes.str(group, "advert"));
            info.addProperty("users_count", String.valueOf(CircleRoutes.members(store, groupId).size()));
            // a product's topic is official (2: the review detail opens its product), any other a user's (1)
            info.addProperty("topic_type", group.has("product_id") ? "2" : "1");
            JsonArray groups = new JsonArray();
            groups.add(info);
            out.add("groups_info", groups);
        }
        JsonObject author = store.get("users", LoginRoutes.str(row, "uid"));
        if (author != null) {
            JsonObject user = userInfo(store, author, viewer);
            out.add("user", user);
            out.addProperty("is_fans", user.get("is_follow").getAsInt() == 1);
        }
        return out;
    }

    /** An account as RespUserInfo: public fields only, with whether the viewer follows it. */
    /** A user row's uid (rows put in by hand may carry only their id). */
    static String uidOf(JsonObject user) {
        return LoginRoutes.str(user, "uid") != null ? LoginRoutes.str(user, "uid") : LoginRoutes.str(user, "id");
    }

    static JsonObject userInfo(Store store, JsonObject user, JsonObject viewer) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"uid", "nickname", "profile_image", "cover_image", "description", "level", "user_type", "gender", "score"}) {
            if (user.has(field)) {
                out.add(field, user.get(field));
            }
        }
        String uid = uidOf(user);
        out.addProperty("uid", uid);
        boolean follows = viewer != null && !store.find("follows", f -> LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(f, "uid"))
                && uid.equals(LoginRoutes.str(f, "follow_uid"))).isEmpty();
        out.addProperty("is_follow", follows ? 1 : 0);
        out.addProperty("isFollow", follows ? 1 : 0);
        out.addProperty("praiseNum", String.valueOf(store.find("likes", l -> {
            JsonObject liked = store.get("works", LoginRoutes.str(l, "content_id"));
            return liked != null && uid.equals(LoginRoutes.str(liked, "uid"));
        }).size()));
        return out;
    }

    /** The searched word, kept in the searcher's history; an empty word is refused. */
    private static String searchKey(Call call, Store store) {
        String key = call.require("key").trim();
        JsonObject me = LoginRoutes.user(call);
        if (call.intParam("pageNum", 1) == 1) {
            JsonObject log = new JsonObject();
            log.addProperty("uid", me == null ? "" : LoginRoutes.str(me, "uid"));
            log.addProperty("key", key);
            store.insert("search_logs", log);
        }
        return key;
    }

    private static JsonObject searchContents(Call call, Store store, String key) {
        JsonObject viewer = LoginRoutes.user(call);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : contents(store, r -> contains(r, "title", key) || contains(r, "content", key))) {
            JsonObject item = counted(store, row, viewer);
            JsonObject user = item.has("user") ? item.getAsJsonObject("user") : new JsonObject();
            item.add("nickname", user.get("nickname"));
            item.add("profile_image", user.get("profile_image"));
            item.remove("user");
            if (row.has("picture") && row.get("picture").isJsonArray() && row.getAsJsonArray("picture").size() > 0) {
                item.add("picture", row.getAsJsonArray("picture").get(0).getAsJsonObject().get("pic_url"));
            } else {
                item.remove("picture");
            }
            found.add(item);
        }
        return listOf(found, call);
    }

    private static JsonObject searchUsers(Call call, Store store, String key) {
        JsonObject viewer = LoginRoutes.user(call);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : store.find("users", u -> contains(u, "nickname", key))) {
            JsonObject item = userInfo(store, user, viewer);
            item.addProperty("is_fan", item.get("is_follow").getAsInt());
            item.addProperty("num", store.find("follows", f -> uidOf(user).equals(LoginRoutes.str(f, "follow_uid"))).size());
            found.add(item);
        }
        JsonObject out = listOf(found, call);
        out.addProperty("count", String.valueOf(found.size()));
        return out;
    }

    private static JsonObject searchGroups(Call call, Store store, String key) {
        JsonObject viewer = LoginRoutes.user(call);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : store.find("groups", g -> contains(g, "name", key))) {
            JsonObject item = group.deepCopy();
            String id = LoginRoutes.str(group, "id");
            item.addProperty("isMember", viewer != null && !store.find("group_follows", g -> id.equals(LoginRoutes.str(g, "group_id"))
                    && LoginRoutes.str(viewer, "uid").equals(LoginRoutes.str(g, "uid"))).isEmpty() ? 1 : 0);
            item.addProperty("users_count", String.valueOf(store.find("group_follows", g -> id.equals(LoginRoutes.str(g, "group_id"))).size()));
            found.add(item);
        }
        return listOf(found, call);
    }

    private static JsonObject listOf(List<JsonObject> found, Call call) {
        JsonObject out = new JsonObject();
        out.addProperty("count", found.size());
        out.add("list", Backend.GSON.toJsonTree(Store.page(found, call.intParam("pageNum", 1), call.intParam("pageSize", 10))));
        return out;
    }

    /** The words searched most, most first. */
    private static List<String> hotKeys(Store store, int max) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject log : store.find("search_logs", s -> true)) {
            counts.merge(LoginRoutes.str(log, "key"), 1, Integer::sum);
        }
        return counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(max)
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    private static <T> List<T> page(Call call, List<T> rows, int size) {
        return Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", size));
    }

    private static boolean contains(JsonObject row, String field, String key) {
        String v = LoginRoutes.str(row, field);
        return v != null && v.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    static int num(JsonObject row, String field) {
        JsonElement v = row.get(field);
        try {
            return v == null || v.isJsonNull() ? 0 : v.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
