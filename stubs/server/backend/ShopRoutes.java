/*
 * Stand-in server (see Backend): the shop and product modules' endpoints (shop.api.ShopApi,
 * ShopFilterApi, TopicApi, nx.shop.api.ShopApiService, app.product.api.ProductService and the
 * lottery LotteryApi).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;
        // the shop tab: goods and the lists its filter drop-downs offer
        b.on("goods/filterlist", call -> store.find("products", r -> true));
        b.on("goods/catelist", call -> store.find("goods_categories", r -> true));
        b.on("goods/pricelist", call -> store.find("goods_prices", r -> true));
        b.on("goods/sortlist", call -> store.find("goods_sorts", r -> true));
        b.on("goods/banner", call -> Store.page(store.find("shop_banners", r -> true), call.intParam("pageNum", 1), call.intParam("pageSize", 10)));

        // all products: the categories, and per category its product topics grouped as the server files them
        b.on("discovery/allproducttopic", call -> store.find("product_categories", r -> true));
        b.on("discovery/secondproducttopic", call -> {
            String category = call.require("product_topic_id");
            JsonObject grid = new JsonObject();
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject topic : store.find("product_topics", t -> category.equals(str(t, "category_id")))) {
                JsonObject item = new JsonObject();
                item.addProperty("topic_id", str(topic, "id"));
                item.addProperty("title", str(topic, "title"));
                item.addProperty("icon", str(topic, "icon"));
                groups.computeIfAbsent(String.valueOf(str(topic, "group")), k -> new JsonArray()).add(item);
            }
            JsonArray list = new JsonArray();
            groups.forEach((title, topics) -> {
                JsonObject group = new JsonObject();
                group.addProperty("title", title);
                group.add("three_product_topic", topics);
                list.add(group);
            });
            grid.add("list", list);
            grid.add("bannerList", Backend.GSON.toJsonTree(store.find("shop_banners", r -> category.equals(str(r, "category_id")))));
            List<JsonObject> ranks = store.find("product_ranks", r -> category.equals(str(r, "category_id")));
            if (!ranks.isEmpty()) {
                grid.add("rank", ranks.get(0));
            }
            return grid;
        });
        // a product's detail, its parameters and buy links, and the viewer wanting it
        b.on("content/product/index", call -> {
            JsonObject product = store.get("products", call.require("product_id"));
            if (product == null) {
                throw new Backend.Fail(404, "产品不存在");
            }
            JsonObject viewer = LoginRoutes.user(call);
            String id = str(product, "id");
            JsonObject index = product.deepCopy();
            index.addProperty("product_id", id);
            index.addProperty("total_favorite", store.find("product_favorites", r -> id.equals(str(r, "product_id"))).size());
            index.addProperty("is_favorite", viewer != null && !store.find("product_favorites", r -> id.equals(str(r, "product_id"))
                    && str(viewer, "uid").equals(str(r, "uid"))).isEmpty() ? 1 : 0);
            index.add("topic", topic(store, store.get("product_topics", str(product, "topic_id")), viewer));
            return index;
        });
        b.on("content/product/parameter", call -> {
            JsonObject product = store.get("products", call.require("product_id"));
            return product != null && product.has("parameters") ? product.get("parameters") : new JsonArray();
        });
        b.on("content/product/goodsList", call -> store.find("buy_links", r -> call.require("product_id").equals(str(r, "product_id"))));
        b.on("content/product/favorite", call -> {
            String uid = str(LoginRoutes.requireUser(call), "uid");
            String id = call.require("product_id");
            List<JsonObject> mine = store.find("product_favorites", r -> id.equals(str(r, "product_id")) && uid.equals(str(r, "uid")));
            if (call.intParam("type", 0) == 0 && mine.isEmpty()) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("product_id", id);
                favorite.addProperty("uid", uid);
                store.insert("product_favorites", favorite);
            } else if (call.intParam("type", 0) != 0) {
                mine.forEach(r -> store.table("product_favorites").remove(str(r, "id")));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_favorite", call.intParam("type", 0) == 0 ? 1 : 0);
            return out;
        });

        // lotteries: the running draws, a draw's detail for the viewer, joining once, its tasks
        b.on("act/newwholelotterylist", call -> {
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject lottery : store.find("lotteries", r -> true)) {
                JsonObject info = lottery.deepCopy();
                info.add("act_info", lotteryDetail(store, lottery, viewer));
                out.add(info);
            }
            return Store.page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        b.on("usercenter/lotteryactdetail", call -> lotteryDetail(store, lottery(store, call.require("aid")), LoginRoutes.user(call)));
        b.on("usercenter/winlottery", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            JsonObject lottery = lottery(store, call.require("aid"));
            String aid = str(lottery, "id");
            if (!store.find("lottery_entries", r -> aid.equals(str(r, "aid")) && str(user, "uid").equals(str(r, "uid"))).isEmpty()) {
                throw new Backend.Fail(400, "你已参与过该抽奖");
            }
            if (seconds(lottery, "prize_at") <= System.currentTimeMillis() / 1000) {
                throw new Backend.Fail(400, "抽奖已结束");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("aid", aid);
            entry.addProperty("uid", str(user, "uid"));
            entry.addProperty("number", String.format("%06d", store.find("lottery_entries", r -> aid.equals(str(r, "aid"))).size() + 1));
            entry.addProperty("status", "1");
            store.insert("lottery_entries", entry);
            JsonObject won = new JsonObject();
            won.add("lottery", lotteryDetail(store, lottery, user));
            won.addProperty("lotteryCode", str(entry, "number"));
            return won;
        });
        b.on("usercenter/getalllottery", call -> store.find("lottery_tasks", r -> call.require("activity_id").equals(str(r, "aid"))));
    }

    static JsonObject lottery(Store store, String aid) {
        JsonObject lottery = store.get("lotteries", aid);
        if (lottery == null) {
            throw new Backend.Fail(404, "抽奖不存在");
        }
        return lottery;
    }

    /**
     * A draw as the viewer sees it (RespLotteryInfo): 2 while it runs, 4 once drawn; is_join and
     * the viewer's codes from the entries, the winning codes once drawn.
     */
    static JsonObject lotteryDetail(Store store, JsonObject lottery, JsonObject viewer) {
        String aid = str(lottery, "id");
        List<JsonObject> entries = store.find("lottery_entries", r -> aid.equals(str(r, "aid")));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (viewer != null && str(viewer, "uid").equals(str(entry, "uid"))) {
                mine.add(entry);
            }
        }
        JsonObject detail = lottery.deepCopy();
        detail.addProperty("aid", aid);
        detail.addProperty("count", entries.size());
        detail.addProperty("is_join", mine.isEmpty() ? 0 : 1);
        boolean drawn = seconds(lottery, "prize_at") <= System.currentTimeMillis() / 1000;
        detail.addProperty("user_lottery_status", drawn ? 4 : 2);
        detail.add("my_lottery_list", Backend.GSON.toJsonTree(mine));
        JsonArray won = new JsonArray();
        for (JsonObject entry : entries) {
            if ("2".equals(str(entry, "status"))) {
                won.add(entry);
            }
        }
        detail.add("act_lottery_list", won);
        return detail;
    }

    static long seconds(JsonObject row, String field) {
        String value = str(row, field);
        return value == null || value.isEmpty() ? Long.MAX_VALUE : Long.parseLong(value);
    }

    /** A product topic (its group) as the detail and topic screens read it: RespProductTopic. */
    static JsonObject topic(Store store, JsonObject row, JsonObject viewer) {
        JsonObject topic = new JsonObject();
        if (row == null) {
            return topic;
        }
        String id = str(row, "id");
        List<JsonObject> members = store.find("group_follows", r -> id.equals(str(r, "group_id")));
        topic.addProperty("group_id", id);
        topic.addProperty("group_name", str(row, "title"));
        topic.addProperty("advert", str(row, "icon"));
        topic.addProperty("users_count", String.valueOf(members.size()));
        topic.addProperty("is_join", viewer != null && members.stream().anyMatch(r -> str(viewer, "uid").equals(str(r, "uid"))) ? 1 : 0);
        return topic;
    }

    static String str(JsonObject row, String field) {
        return LoginRoutes.str(row, field);
    }
}
