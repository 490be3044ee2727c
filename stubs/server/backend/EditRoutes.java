/*
 * Stand-in server (see Backend): the publishing endpoints (edit.publish.api.PublishApi, CommentsApi,
 * nx.edit.api.EditDynamicApiService and the upload keys of QCloudApiService): the editors' settings
 * (original permission, vote settings, topic types, hot activities, a topic's columns), topics,
 * publishing a dynamic, an article or video work and a product review, product effects, and the
 * keys the COS and VOD upload stand-ins need.
 *
 * Tables written: dynamics (master_type "1": type "1" text and pictures, "3" video) and works
 * (master_type "0": the form's type, "6" article, "4" video work; master_type "2": reviews, type "1" text and pictures), in the
 * fields HomeRoutes documents (uid, title, content, cover, picture [{pic_url, w, h}], video {fileID, appID, t, us, sign, exper}: the play option),
 * groupId, group_name, status "1", created_at) plus what the editors send (column_id, aid, product_id,
 * location, remind_list, vote, is_original; a review's score, is_have, purchase_time,
 * purchase_price, effect_ids, product_list; is_modify 1 once modified); groups (new topics: name, title, uid); effects
 * (product effects: product_id, content, uid); products (a review's hand-entered custom_product). Read: users (LoginRoutes; "original" 1 allows the
 * originality mark), groups {name, product_id, subColumn [{id, name}], type}, activities {title,
 * group_id, is_guide, hot}, products {title, cover, price, group_id, descript, is_new, category_id,
 * sale_status}, topic_types {title, type}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EditRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[][] VOTE_TYPES = {{"单选", "1"}, {"多选", "2"}};
    private static final int[] VOTE_DAYS = {1, 3, 7, 30};
    private static final String[] LEVEL_DESC = {"很差", "较差", "一般", "推荐", "超赞"};
    private static final long KEY_SECONDS = 1800;
    private static final String VOD_APP_ID = "1252463788";

    private EditRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;

        // keys of the upload services: short-lived, for a signed-in user
        b.on("content/getsdkkey", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            long now = System.currentTimeMillis() / 1000;
            JsonObject key = new JsonObject();
            // secretId, secretKey and sessionToken are each 32 random hex digits from token(), not
            // temporary credentials issued by the cloud's key service, so the real object storage
            // would refuse uploads signed with them; startTime and expiredTime only mark a window
            // of KEY_SECONDS (1800 s) from now.
            key.addProperty("secretId", token());
            key.addProperty("secretKey", token());
            key.addProperty("sessionToken", token());
            key.addProperty("startTime", now);
            key.addProperty("expiredTime", now + KEY_SECONDS);
            key.addProperty("region", "ap-guangzhou");
            key.addProperty("bucket", "norberex-1300000000");
            key.addProperty("fileDir", "upload/" + call.param("type", "0") + "/" + LoginRoutes.str(me, "uid") + "/");
            return key;
        });
        b.on("common/upload/sign", call -> {
            LoginRoutes.requireUser(call);
            JsonObject sign = new JsonObject();
            // The signature is 32 random hex digits tied to no secret and no parameters, unlike a
            // real upload signature, which the video cloud checks against the account's key and so
            // would reject this one.
            sign.addProperty("signature", token());
            return sign;
        });

        // the editors' settings
        b.on("user/user/hasoriginal", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject out = new JsonObject();
            out.addProperty("is_show", "1".equals(LoginRoutes.str(me, "original")) ? 1 : 0);
            return out;
        });
        b.on("content/vote/voteSet", call -> {
            JsonObject out = new JsonObject();
            JsonArray single = new JsonArray();
            for (int i = 0; i < VOTE_TYPES.length; i++) {
                single.add(option(VOTE_TYPES[i][0], Integer.parseInt(VOTE_TYPES[i][1]), i == 0));
            }
            JsonArray days = new JsonArray();
            for (int i = 0; i < VOTE_DAYS.length; i++) {
                days.add(option(VOTE_DAYS[i] + "天", VOTE_DAYS[i], i == 1));
            }
            out.add("is_single", single);
            out.add("period_term", days);
            return out;
        });
        b.on("content/content/gettopictype", call -> new ArrayList<>(store.table("topic_types").values()));
        b.on("topic/getHotAct", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject act : store.find("activities", a -> "1".equals(LoginRoutes.str(a, "hot")))) {
                JsonObject group = store.get("groups", LoginRoutes.str(act, "group_id"));
                JsonObject hot = new JsonObject();
                hot.addProperty("id", LoginRoutes.str(act, "group_id"));
                hot.addProperty("name", group == null ? "" : LoginRoutes.str(group, "name"));
                JsonArray list = new JsonArray();
                list.add(actInfo(act));
                hot.add("act_list", list);
                out.add(hot);
            }
            return out;
        });
        b.on("group/column", call -> {
            JsonObject group = group(store, call.require("topic_id"));
            JsonObject out = new JsonObject();
            out.add("column", group.has("subColumn") ? group.get("subColumn") : new JsonArray());
            JsonArray activity = new JsonArray();
            for (JsonObject act : store.find("activities", a -> LoginRoutes.str(group, "id").equals(LoginRoutes.str(a, "group_id")))) {
                activity.add(actInfo(act));
            }
            out.add("activity", activity);
            return out;
        });

        // topics
        b.on("topic/getdynamictopic", call -> {
            String productId = call.require("product_id");
            JsonObject out = new JsonObject();
            JsonArray topics = new JsonArray();
            for (JsonObject group : store.find("groups", g -> productId.equals(LoginRoutes.str(g, "product_id")))) {
                topics.add(chooseTopic(group, productId));
            }
            out.add("product_choose_topic", topics);
            return out;
        });
        b.on("content/content/searchtopic", call -> {
            String title = call.param("title", "").trim();
            int type = call.intParam("topicType", -1);
            List<JsonObject> found = new ArrayList<>();
            boolean match = false;
            for (JsonObject group : store.find("groups", g -> LoginRoutes.str(g, "name") != null
                    && LoginRoutes.str(g, "name").contains(title) && (type < 0 || type == HomeRoutes.num(g, "type")))) {
                match |= title.equals(LoginRoutes.str(group, "name"));
                JsonObject topic = new JsonObject();
                topic.addProperty("id", LoginRoutes.str(group, "id"));
                topic.addProperty("title", LoginRoutes.str(group, "name"));
                topic.addProperty("img", LoginRoutes.str(group, "img"));
                topic.addProperty("type", HomeRoutes.num(group, "type"));
                topic.addProperty("groupName", LoginRoutes.str(group, "name"));
                topic.addProperty("work_count", String.valueOf(posts(store, LoginRoutes.str(group, "id"))));
                found.add(topic);
            }
            JsonObject out = new JsonObject();
            out.addProperty("isMatch", match || title.isEmpty() ? 1 : 0);
            out.add("list", Backend.GSON.toJsonTree(Store.page(found, call.intParam("pageNum", 1), call.intParam("pageSize", 10))));
            return out;
        });
        b.on("content/topic/add", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String title = call.require("title").trim();
            if (!store.find("groups", g -> title.equals(LoginRoutes.str(g, "name"))).isEmpty()) {
                throw new Backend.Fail(400, "话题已存在");
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", title);
            group.addProperty("title", title);
            group.addProperty("uid", LoginRoutes.str(me, "uid"));
            group.addProperty("type", 0);
            store.insert("groups", group);
            return group;
        });

        // publishing
        b.on("content/feed/submit", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonArray picture = pictures(call);
            String content = call.param("content", "");
            if (content.trim().isEmpty() && picture.size() == 0) {
                throw new Backend.Fail(400, "动态内容不能为空");
            }
            JsonObject group = group(store, call.require("topic_ids"));
            JsonObject row = content(me, group, call, "1", picture.size() > 0 && !call.param("file_ids", "").isEmpty() ? "3" : "1");
            row.addProperty("content", content);
            row.add("picture", picture);
            row.addProperty("location", call.param("location", ""));
            row.addProperty("remind_list", call.param("remind_list", ""));
            if (!call.param("vote_title", "").isEmpty()) {
                JsonObject vote = new JsonObject();
                vote.addProperty("title", call.param("vote_title"));
                JsonArray options = new JsonArray();
                for (String option : call.param("vote_content", "").split(",")) {
                    if (!option.isEmpty()) {
                        options.add(option);
                    }
                }
                if (options.size() < 2) {
                    throw new Backend.Fail(400, "投票选项不能少于两个");
                }
                vote.add("options", options);
                vote.addProperty("is_single", call.param("is_single", "1"));
                vote.addProperty("period_term", call.param("period_term", ""));
                row.add("vote", vote);
            }
            store.insert("dynamics", row);
            return submitted(row);
        });
        b.on("content/content/submit", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String title = call.param("title", "").trim();
            if (title.isEmpty()) {
                throw new Backend.Fail(400, "标题不能为空");
            }
            String topic = call.param("topic_ids", "");
            JsonObject group = topic.isEmpty() ? null : group(store, topic);
            JsonObject row = content(me, group, call, "0", call.require("type"));
            row.addProperty("title", title);
            row.addProperty("content", call.param("content", ""));
            row.add("picture", pictures(call));
            store.insert("works", row);
            return submitted(row);
        });

        // product reviews
        b.on("usercenter/reviewinfo", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            // without product_id the product is one the user enters by hand (added equipment): none stored yet
            JsonObject product = call.param("product_id", "").isEmpty() ? JsonParser.parseString("{\"id\": \"\"}").getAsJsonObject()
                    : product(store, call.require("product_id"));
            JsonObject out = new JsonObject();
            out.addProperty("product_id", LoginRoutes.str(product, "id"));
            out.addProperty("product_title", LoginRoutes.str(product, "title"));
            out.addProperty("product_img", LoginRoutes.str(product, "cover"));
            out.addProperty("price", LoginRoutes.str(product, "price"));
            out.addProperty("sale_status", HomeRoutes.num(product, "sale_status"));
            out.addProperty("product_descript", LoginRoutes.str(product, "descript"));
            out.addProperty("category_id", LoginRoutes.str(product, "category_id"));
            // the circle asked (a circle's 发布, a review's own in 修改点评), else the product's; another product's own topic is not
            // this product's (a product picked in 修改), which gets its own group then
            JsonObject group = store.get("groups", call.intParam("group_id", 0) != 0 ? call.param("group_id") : LoginRoutes.str(product, "group_id"));
            if (group != null && group.has("product_id") && !LoginRoutes.str(group, "product_id").equals(LoginRoutes.str(product, "id"))) {
                group = store.get("groups", LoginRoutes.str(product, "group_id"));
            }
            out.addProperty("group_id", group == null ? 0 : HomeRoutes.num(group, "id"));
            out.addProperty("group_name", group == null ? "" : LoginRoutes.str(group, "name"));
            JsonObject mine = myReview(store, me, LoginRoutes.str(product, "id"));
            out.addProperty("is_comparison", mine == null ? 0 : 1);
            out.addProperty("comparison_id", mine == null ? "" : LoginRoutes.str(mine, "id"));
            out.addProperty("is_have", mine == null ? 0 : HomeRoutes.num(mine, "is_have"));
            JsonArray levels = new JsonArray();
            for (int i = 0; i < LEVEL_DESC.length; i++) {
                JsonObject level = new JsonObject();
                level.addProperty("level", (i + 1) * 2);
                level.addProperty("value", LEVEL_DESC[i]);
                levels.add(level);
            }
            out.add("level_desc", levels);
            JsonObject effect = new JsonObject();
            effect.add("list", Backend.GSON.toJsonTree(store.find("effects", e -> LoginRoutes.str(product, "id").equals(LoginRoutes.str(e, "product_id")))));
            out.add("effect", effect);
            JsonArray topics = new JsonArray();
            for (JsonObject topic : store.find("groups", g -> LoginRoutes.str(product, "id").equals(LoginRoutes.str(g, "product_id")))) {
                topics.add(chooseTopic(topic, LoginRoutes.str(product, "id")));
            }
            out.add("product_choose_topic", topics);
            return out;
        });
        b.on("usercenter/effectadd", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject product = product(store, call.require("product_id"));
            String content = call.require("content").trim();
            if (content.length() > 6) {
                throw new Backend.Fail(400, "产品效果不能超过6个字");
            }
            if (!store.find("effects", e -> LoginRoutes.str(product, "id").equals(LoginRoutes.str(e, "product_id"))
                    && content.equals(LoginRoutes.str(e, "title"))).isEmpty()) {
                throw new Backend.Fail(400, "该产品效果已经存在了，请重新输入");
            }
            JsonObject effect = new JsonObject();
            effect.addProperty("title", content);
            effect.addProperty("product_id", LoginRoutes.str(product, "id"));
            effect.addProperty("uid", LoginRoutes.str(me, "uid"));
            store.insert("effects", effect);
            effect.addProperty("effect_id", LoginRoutes.str(effect, "id"));
            return effect;
        });
        b.on("usercenter/effectdetele", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject effect = store.get("effects", call.require("id"));
            if (effect == null || !LoginRoutes.str(me, "uid").equals(LoginRoutes.str(effect, "uid"))) {
                throw new Backend.Fail(400, "只能删除自己添加的产品效果");
            }
            store.table("effects").remove(LoginRoutes.str(effect, "id"));
            return new JsonObject();
        });
        b.on("content/comparison/submit", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject product = call.param("product_id", "").isEmpty() ? customProduct(store, call) : product(store, call.require("product_id"));
            if (myReview(store, me, LoginRoutes.str(product, "id")) != null) {
                throw new Backend.Fail(400, "你已经点评过这个产品了");
            }
            return submitted(review(store, me, product, call, new JsonObject()));
        });
        b.on("content/comparison/modify", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject old = store.get("works", call.require("cid"));
            if (old == null || !"2".equals(LoginRoutes.str(old, "master_type")) || !LoginRoutes.str(me, "uid").equals(LoginRoutes.str(old, "uid"))) {
                throw new Backend.Fail(400, "只能修改自己的点评");
            }
            JsonObject product = product(store, LoginRoutes.str(old, "product_id"));
            review(store, me, product, call, old);
            // a review is modified once: the detail offers no second 修改
            old.addProperty("is_modify", 1);
            JsonObject out = new JsonObject();
            out.addProperty("cid", LoginRoutes.str(old, "id"));
            return out;
        });
    }

    /** A review's fields (a new one filed), refused as the server would without a score or words. */
    private static JsonObject review(Store store, JsonObject me, JsonObject product, Call call, JsonObject row) {
        double score;
        try {
            score = Double.parseDouble(call.require("score"));
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score <= 0 || score > 10) {
            throw new Backend.Fail(400, "请给产品评分");
        }
        String content = call.param("content", "").trim();
        if (content.isEmpty()) {
            throw new Backend.Fail(400, "点评内容不能为空");
        }
        String topic = call.param("topic_ids", "0");
        JsonObject group = "0".equals(topic) || topic.isEmpty() ? null : store.get("groups", topic);
        JsonObject base = content(me, group, call, "2", "1");
        base.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        row.addProperty("product_id", LoginRoutes.str(product, "id"));
        row.addProperty("title", LoginRoutes.str(product, "title"));
        row.addProperty("content", content);
        row.add("picture", pictures(call));
        row.addProperty("score", String.valueOf(score));
        row.addProperty("is_have", call.intParam("is_have", 0));
        row.addProperty("purchase_time", call.param("purchase_time", ""));
        row.addProperty("purchase_price", call.param("purchase_price", ""));
        row.addProperty("effect_ids", call.param("effect_ids", ""));
        if (!row.has("id")) {
            store.insert("works", row);
        }
        // the product as it stands with this review counted
        JsonArray products = new JsonArray();
        products.add(ShopRoutes.withTalk(store, product));
        row.add("product_list", products);
        return row;
    }

    /** The fields every published content has. */
    private static JsonObject content(JsonObject me, JsonObject group, Call call, String masterType, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", LoginRoutes.str(me, "uid"));
        row.addProperty("master_type", masterType);
        row.addProperty("type", type);
        row.addProperty("cover", call.param("cover", ""));
        row.addProperty("groupId", group == null ? "" : LoginRoutes.str(group, "id"));
        row.addProperty("group_name", group == null ? "" : LoginRoutes.str(group, "name"));
        row.addProperty("column_id", call.param("column_id", ""));
        row.addProperty("aid", call.param("aid", ""));
        row.addProperty("product_id", call.param("product_id", ""));
        row.addProperty("is_original", call.param("is_original", "0"));
        String fileIds = call.param("file_ids", "");
        if (!fileIds.isEmpty()) {
            JsonObject video = new JsonObject();
            video.addProperty("fileID", fileIds);
            // the play option the player asks the video cloud with: the account's app id and a signed key
            video.addProperty("appID", VOD_APP_ID);
            // t is the expiry, the current epoch seconds plus 1800, written in hex; us and sign
            // below are random hex computed from no key over fileID, t and us, unlike the video
            // cloud's play signature, so a real player request with them would be refused.
            video.addProperty("t", Long.toHexString(System.currentTimeMillis() / 1000 + KEY_SECONDS));
            video.addProperty("us", token().substring(0, 10));
            video.addProperty("sign", token());
            video.addProperty("exper", 0);
            row.add("video", video);
        }
        row.addProperty("status", "1");
        row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return row;
    }

    /** The form's picture, a JSON array of {sort, text, pic_url, w, h}; only uploaded pictures count. */
    private static JsonArray pictures(Call call) {
        String json = call.param("picture", "");
        JsonArray out = new JsonArray();
        if (json.trim().isEmpty()) {
            return out;
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new Backend.Fail(400, "图片数据错误");
        }
        if (!parsed.isJsonArray()) {
            throw new Backend.Fail(400, "图片数据错误");
        }
        for (JsonElement e : parsed.getAsJsonArray()) {
            String url = e.isJsonObject() ? LoginRoutes.str(e.getAsJsonObject(), "pic_url") : null;
            if (url == null || !url.startsWith("http")) {
                throw new Backend.Fail(400, "图片未上传");
            }
            out.add(e);
        }
        return out;
    }

    private static JsonObject submitted(JsonObject row) {
        JsonObject out = new JsonObject();
        out.addProperty("cid", LoginRoutes.str(row, "id"));
        out.addProperty("score", 0);
        return out;
    }

    private static JsonObject group(Store store, String id) {
        JsonObject group = store.get("groups", id);
        if (group == null) {
            throw new Backend.Fail(404, "话题不存在");
        }
        return group;
    }

    private static JsonObject product(Store store, String id) {
        JsonObject product = store.get("products", id);
        if (product == null) {
            throw new Backend.Fail(404, "商品不存在");
        }
        return product;
    }

    /** The product a review's custom_product gives (sku_name, img, price, brand_name), stored as a product without category. */
    private static JsonObject customProduct(Store store, Call call) {
        JsonObject custom = JsonParser.parseString(call.require("custom_product")).getAsJsonObject();
        JsonObject product = new JsonObject();
        product.addProperty("title", LoginRoutes.str(custom, "sku_name"));
        product.addProperty("cover", LoginRoutes.str(custom, "img"));
        product.addProperty("price", LoginRoutes.str(custom, "price"));
        product.addProperty("brand_name", LoginRoutes.str(custom, "brand_name"));
        product.addProperty("category_id", "0");
        return store.insert("products", product);
    }

    private static JsonObject myReview(Store store, JsonObject me, String productId) {
        List<JsonObject> mine = store.find("works", w -> "2".equals(LoginRoutes.str(w, "master_type"))
                && productId.equals(LoginRoutes.str(w, "product_id")) && LoginRoutes.str(me, "uid").equals(LoginRoutes.str(w, "uid"))
                && !"1".equals(LoginRoutes.str(w, "is_del")));
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static int posts(Store store, String groupId) {
        return HomeRoutes.contents(store, r -> groupId.equals(LoginRoutes.str(r, "groupId"))).size();
    }

    private static JsonObject actInfo(JsonObject act) {
        JsonObject info = new JsonObject();
        info.addProperty("id", LoginRoutes.str(act, "id"));
        info.addProperty("title", LoginRoutes.str(act, "title"));
        info.addProperty("type", LoginRoutes.str(act, "type"));
        info.addProperty("is_guide", HomeRoutes.num(act, "is_guide"));
        return info;
    }

    private static JsonObject chooseTopic(JsonObject group, String productId) {
        JsonObject topic = new JsonObject();
        topic.addProperty("id", HomeRoutes.num(group, "id"));
        topic.addProperty("gid", HomeRoutes.num(group, "id"));
        topic.addProperty("topic_id", HomeRoutes.num(group, "id"));
        topic.addProperty("product_id", productId);
        topic.addProperty("name", LoginRoutes.str(group, "name"));
        topic.addProperty("advert", LoginRoutes.str(group, "advert"));
        if (group.has("subColumn")) {
            topic.add("subColumn", group.get("subColumn"));
        }
        return topic;
    }

    private static JsonObject option(String name, int value, boolean selected) {
        JsonObject option = new JsonObject();
        option.addProperty("name", name);
        option.addProperty("value", value);
        option.addProperty("is_select", selected ? 1 : 0);
        return option;
    }

    private static String token() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte x : bytes) {
            out.append(String.format("%02x", x));
        }
        return out.toString();
    }
}
