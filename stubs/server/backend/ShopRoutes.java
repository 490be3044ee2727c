/*
 * Stand-in server (see Backend): the shop and product modules' endpoints (shop.api.ShopApi,
 * ShopFilterApi, TopicApi, nx.shop.api.ShopApiService, app.product.api.ProductService and the
 * lottery LotteryApi): the shop tab, products and their topics, boards and rankings, a user's
 * equipment and store, lotteries.
 *
 * Tables read (rows in the field names of the app's beans):
 *   goods               - the shop tab's goods (RespFilerList: title, goods_cover, wifi_price ...)
 *   goods_categories, goods_prices, goods_sorts, shop_banners - what the shop tab's filters offer
 *   products            - products (RespProductIndex: title, price, cover, group_id, category_id,
 *                         sale_date yyyy-MM-dd, parameters [RespProductParameter]); their score and
 *                         counts are worked out from the reviews and talk about them (withTalk)
 *   product_categories  - the all-products categories (RespProductCategory: title, is_topic_master)
 *   groups              - product topics (name, icon, category_id, section), as circle and edit keep them
 *   product_ranks       - boards: name, group_id (a topic's boards), tab_id/tab_title (rankings),
 *                         product_ids [...]
 *   works               - reviews (master_type "2", uid, product_id, is_have, score ...) as the
 *                         editor's publish files them: the owned ones are the user's equipment
 *   buy_links, lotteries (product_id, prize_at seconds, ...), lottery_tasks (aid, ActiveTaskBean)
 *   equip_guides        - the words an equipment page with nothing in it shows (viewer "owner" or "visitor",
 *                         guide_desc, guide_btn_desc), the server's settings from its start
 * Tables written: product_favorites {uid, product_id}, lottery_entries {aid, uid, number, status},
 * stores (StoreBean, one per shop_uid), store_products (StoreProductData, is_top when pinned),
 * equip_praises {uid, equip_uid} (likes of a user's equipment), the coins given to it (CommonRoutes'
 * "coins", content_id "equip" + the owner's uid), the equipment's name on its owner's row (equip_name).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class ShopRoutes {
    /** The server's words for an equipment page with nothing in it (EquipIndexBean's guide_desc, guide_btn_desc). */
    private static final String EQUIP_GUIDES = "[{\"viewer\": \"owner\", \"guide_desc\": \"还没有装备，添加你在用的好物吧\", \"guide_btn_desc\": \"添加装备\"},"
            + " {\"viewer\": \"visitor\", \"guide_desc\": \"TA还没有添加装备\", \"guide_btn_desc\": \"\"}]";

    private ShopRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;
        JsonParser.parseString(EQUIP_GUIDES).getAsJsonArray().forEach(guide -> store.insert("equip_guides", guide.getAsJsonObject()));
        // the shop tab: goods and the lists its filter drop-downs offer
        b.on("goods/filterlist", call -> store.find("goods", r -> true));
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
            for (JsonObject topic : store.find("groups", t -> category.equals(str(t, "category_id")))) {
                JsonObject item = new JsonObject();
                item.addProperty("topic_id", str(topic, "id"));
                item.addProperty("title", str(topic, "name"));
                item.addProperty("icon", str(topic, "icon"));
                groups.computeIfAbsent(String.valueOf(str(topic, "section")), k -> new JsonArray()).add(item);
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
            JsonObject index = withTalk(store, product);
            index.addProperty("product_id", id);
            index.addProperty("total_favorite", store.find("product_favorites", r -> id.equals(str(r, "product_id"))).size());
            index.addProperty("is_favorite", viewer != null && !store.find("product_favorites", r -> id.equals(str(r, "product_id"))
                    && str(viewer, "uid").equals(str(r, "uid"))).isEmpty() ? 1 : 0);
            index.add("topic", topic(store, store.get("groups", str(product, "group_id")), viewer));
            return index;
        });
        b.on("content/product/parameter", call -> {
            JsonObject product = store.get("products", call.require("product_id"));
            return product != null && product.has("parameters") ? product.get("parameters") : new JsonArray();
        });
        b.on("content/product/goodsList", call -> store.find("buy_links", r -> call.require("product_id").equals(str(r, "product_id"))));
        // where buying a product goes: the stand-in's page of its first goods (the shop's own link can't be had)
        b.on("cps/goods/getpromoteurl", call -> {
            List<JsonObject> links = store.find("buy_links", r -> call.require("productId").equals(str(r, "product_id")));
            if (links.isEmpty()) {
                throw new Backend.Fail(400, "暂无购买链接");
            }
            return MyRoutes.shareUrl(call, "goods", str(links.get(0), "goods_id"));
        });
        b.on("content/product/favorite", call -> {
            String uid = str(LoginRoutes.requireUser(call), "uid");
            String id = call.require("product_id");
            List<JsonObject> mine = store.find("product_favorites", r -> id.equals(str(r, "product_id")) && uid.equals(str(r, "uid")));
            // type 1 wants the product, 0 takes it back (ShopDetailPresenter sends the flag it asks for)
            if (call.intParam("type", 0) == 1 && mine.isEmpty()) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("product_id", id);
                favorite.addProperty("uid", uid);
                store.insert("product_favorites", favorite);
            } else if (call.intParam("type", 0) != 1) {
                mine.forEach(r -> store.table("product_favorites").remove(str(r, "id")));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_favorite", store.find("product_favorites", r -> id.equals(str(r, "product_id")) && uid.equals(str(r, "uid"))).isEmpty() ? 0 : 1);
            return out;
        });

        // lotteries: the running draws, a draw's detail for the viewer, joining once, its tasks
        b.on("act/newwholelotterylist", call -> {
            JsonObject viewer = LoginRoutes.user(call);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject lottery : store.find("lotteries", r -> true)) {
                JsonObject info = lottery.deepCopy();
                long now = System.currentTimeMillis() / 1000;
                // "1" before it starts, "2" until the draw, "3" drawn
                info.addProperty("act_status", !started(lottery, now) ? "1"
                        : now < seconds(lottery, "prize_at") ? "2" : "3");
                info.add("act_info", lotteryDetail(store, lottery, viewer));
                out.add(info);
            }
            return Store.page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        // by its id, or (as the product's lottery detail and shares open it) the newest draw of the product
        b.on("usercenter/lotteryactdetail", call -> {
            String aid = call.param("aid", "");
            List<JsonObject> ofProduct = store.find("lotteries", r -> call.param("product_id", "").equals(str(r, "product_id")));
            if (aid.isEmpty() && ofProduct.isEmpty()) {
                throw new Backend.Fail(404, "抽奖不存在");
            }
            return lotteryDetail(store, aid.isEmpty() ? ofProduct.get(ofProduct.size() - 1) : lottery(store, aid), LoginRoutes.user(call));
        });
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
            // the dialog that follows shows the code just given, and its button shares the draw
            JsonObject detail = lotteryDetail(store, lottery, user);
            detail.addProperty("drwa_lottery_code", str(entry, "number"));
            detail.addProperty("drwa_code_one_title", "参与成功，你的抽奖码");
            detail.addProperty("drwa_code_two_title", "已有" + str(detail, "count") + "人参与，分享给好友一起参与");
            detail.addProperty("drwa_code_button", "分享给好友");
            JsonObject won = new JsonObject();
            won.add("lottery", detail);
            return won;
        });
        b.on("usercenter/getalllottery", call -> store.find("lottery_tasks", r -> call.require("activity_id").equals(str(r, "aid"))));
        // a user's equipment: the products they own, as publishing a review with one files it
        b.on("content/equip/index", call -> {
            JsonObject owner = store.get("users", call.require("uid"));
            if (owner == null) {
                throw new Backend.Fail(404, "用户不存在");
            }
            JsonObject index = new JsonObject();
            index.addProperty("equip_uid", str(owner, "uid"));
            index.addProperty("equip_name", owner.has("equip_name") ? str(owner, "equip_name") : str(owner, "nickname") + "的装备");
            index.addProperty("equip_desc", owner.has("equip") ? str(owner, "equip") : "");
            index.addProperty("equip_total", String.valueOf(equipment(store, str(owner, "uid"), 0).size()));
            index.addProperty("profile_image", str(owner, "profile_image"));
            // the word of the buttons that open the owner's home
            index.addProperty("top_btn_desc", "个人主页");
            List<JsonObject> praises = store.find("equip_praises", r -> str(owner, "uid").equals(str(r, "equip_uid")));
            JsonObject viewer = LoginRoutes.user(call);
            // the words it shows with nothing in it: its owner's, or a visitor's
            String reader = viewer != null && str(viewer, "uid").equals(str(owner, "uid")) ? "owner" : "visitor";
            for (JsonObject guide : store.find("equip_guides", r -> reader.equals(str(r, "viewer")))) {
                index.addProperty("guide_desc", str(guide, "guide_desc"));
                index.addProperty("guide_btn_desc", str(guide, "guide_btn_desc"));
            }
            index.add("coin_data", CommonRoutes.coinData(store, "equip" + str(owner, "uid"), viewer));
            index.addProperty("praise_num", praises.size());
            index.addProperty("is_praise", viewer != null && praises.stream().anyMatch(r -> str(viewer, "uid").equals(str(r, "uid"))) ? 1 : 0);
            index.addProperty("comments_num", store.find("comments", c -> ("equip" + str(owner, "uid")).equals(str(c, "content_id"))).size());
            return index;
        });
        // the equipment's name as its owner sets it
        b.on("userinfo/changeequip", call -> {
            LoginRoutes.requireUser(call).addProperty("equip_name", call.require("equip").trim());
            return new JsonObject();
        });
        // liking a user's equipment (type 0), taking the like back (1); energy: the coins given with a like (0) or alone (2)
        b.on("user/equippraise", call -> {
            JsonObject user = LoginRoutes.requireUser(call);
            String uid = str(user, "uid");
            String owner = call.require("equip_uid");
            CommonRoutes.giveCoins(store, user, "equip" + owner, call.intParam("energy", 0));
            List<JsonObject> mine = store.find("equip_praises", r -> owner.equals(str(r, "equip_uid")) && uid.equals(str(r, "uid")));
            if (call.intParam("type", 0) == 0 && mine.isEmpty()) {
                JsonObject praise = new JsonObject();
                praise.addProperty("equip_uid", owner);
                praise.addProperty("uid", uid);
                store.insert("equip_praises", praise);
            } else if (call.intParam("type", 0) == 1) {
                mine.forEach(r -> store.table("equip_praises").remove(str(r, "id")));
            }
            return null;
        });
        b.on("content/equip/tagList", call -> {
            String uid = call.require("uid");
            List<JsonObject> owned = equipment(store, uid, 0);
            Map<String, JsonObject> tags = new LinkedHashMap<>();
            tags.put("0", tag("全部", 0, owned.size()));
            for (JsonObject row : owned) {
                int type = Integer.parseInt(str(row, "type"));
                tags.computeIfAbsent(String.valueOf(type), k -> tag(str(row, "type_desc"), type, equipment(store, uid, type).size()));
            }
            return new ArrayList<>(tags.values());
        });
        b.on("content/equip/tagProduct", call -> Store.page(equipment(store, call.require("uid"), call.intParam("type", 0)),
                call.intParam("pageNum", 1), call.intParam("pageSize", 20)));
        // products whose title holds the keyword, as RespRankProducts
        b.on("cps/goods/search", call -> {
            String key = call.param("keyword", call.param("key", ""));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject product : store.find("products", p -> str(p, "title") != null && str(p, "title").contains(key))) {
                found.add(withTalk(store, product));
            }
            return Store.page(found, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        // a shop item's buying info (RespPurchaseInfo) and the approved works about it
        b.on("goods/purchaseInfo", call -> {
            JsonObject goods = store.get("goods", call.require("goodsId"));
            if (goods == null) {
                throw new Backend.Fail(404, "商品不存在");
            }
            JsonObject info = goods.deepCopy();
            info.addProperty("goodsId", str(goods, "id"));
            return info;
        });
        b.on("group/productcontent", call -> {
            String id = call.require("goodsId");
            List<JsonObject> works = store.find("works", r -> id.equals(str(r, "product_id")) && "1".equals(str(r, "status")));
            List<JsonObject> content = new ArrayList<>();
            for (JsonObject work : works) {
                JsonObject item = work.deepCopy();
                JsonObject author = store.get("users", str(work, "uid"));
                item.addProperty("nickname", author == null ? "" : str(author, "nickname"));
                item.addProperty("profile_image", author == null ? "" : str(author, "profile_image"));
                content.add(0, item);
            }
            int page = call.intParam("pageNum", 1);
            int size = call.intParam("pageSize", 10);
            JsonObject out = new JsonObject();
            out.add("content", Backend.GSON.toJsonTree(Store.page(content, page, size)));
            out.addProperty("isMore", content.size() > page * size ? "1" : "0");
            return out;
        });
        // a topic's (group's) profile and its members, newest first
        b.on("topic/index/topicBase", call -> {
            JsonObject group = store.get("groups", call.require("gid"));
            if (group == null) {
                throw new Backend.Fail(404, "话题不存在");
            }
            String gid = str(group, "id");
            int members = store.find("group_follows", r -> gid.equals(str(r, "group_id"))).size();
            JsonObject info = new JsonObject();
            info.addProperty("gid", gid);
            info.addProperty("name", str(group, "name"));
            info.addProperty("summary", str(group, "summary"));
            info.addProperty("advert", str(group, "advert"));
            info.addProperty("user_total", members);
            info.addProperty("users_count", String.valueOf(members));
            JsonObject out = new JsonObject();
            out.add("topic_info", info);
            return out;
        });
        b.on("topic/index/topicUser", call -> {
            String gid = call.require("gid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject member : store.find("group_follows", r -> gid.equals(str(r, "group_id")))) {
                JsonObject user = store.get("users", str(member, "uid"));
                JsonObject item = new JsonObject();
                item.addProperty("uid", str(member, "uid"));
                item.addProperty("group_id", gid);
                item.addProperty("nickname", user == null ? "" : str(user, "nickname"));
                item.addProperty("profile_image", user == null ? "" : str(user, "profile_image"));
                list.add(0, item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", list.isEmpty() ? "" : "成员");
            out.add("list", Backend.GSON.toJsonTree(Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 15))));
            return out;
        });
        // a user's products of one category (0 all): those of their equipment, as RespRankProducts
        b.on("goods/myproductlist", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : equipment(store, call.require("uid"), call.intParam("type", 0))) {
                out.add(withTalk(store, store.get("products", str(item, "product_id"))));
            }
            return Store.page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        // a user's store: its name, description and cover as the owner set them, and the products in it
        b.on("shop/setting", call -> {
            JsonObject store1 = shop(store, str(LoginRoutes.requireUser(call), "uid"));
            String value = call.param("value", "").trim();
            switch (call.require("type")) {
                case "shopName":
                    if (value.isEmpty()) {
                        throw new Backend.Fail(400, "小店名称不能为空");
                    }
                    store1.addProperty("shop_name", value);
                    break;
                case "description":
                    store1.addProperty("shop_desc", value);
                    store1.addProperty("is_default_desc", 0);
                    break;
                default:
                    throw new Backend.Fail(400, "不支持的设置");
            }
            return null;
        });
        b.on("cps/shop/index", call -> shop(store, call.require("uid")));
        b.on("cps/shop/shopProduct", call -> {
            String uid = call.require("uid");
            List<JsonObject> rows = store.find("store_products", r -> uid.equals(str(r, "shop_uid")));
            if (call.intParam("orderType", 0) == 2) {
                rows.sort((a, c) -> Double.compare(price(c), price(a)));
            } else if (call.intParam("orderType", 0) == 1) {
                rows.sort((a, c) -> Double.compare(price(a), price(c)));
            }
            rows.sort((a, c) -> Integer.compare(c.has("is_top") ? c.get("is_top").getAsInt() : 0, a.has("is_top") ? a.get("is_top").getAsInt() : 0));
            JsonObject out = new JsonObject();
            // an empty store of one's own is offered products to add (cps/shop/recommend)
            out.addProperty("is_recommend", rows.isEmpty() && !recommend(store, uid).isEmpty() ? 1 : 0);
            out.addProperty("product_count", String.valueOf(rows.size()));
            out.addProperty("left_desc", "店内产品");
            // its owner may add the products not in it yet
            if (uid.equals(str(LoginRoutes.user(call), "uid"))) {
                int left = store.find("products", p -> rows.stream().noneMatch(r -> str(p, "id").equals(str(r, "product_id")))).size();
                out.addProperty("has_add_num", left);
                out.addProperty("is_add", left > 0 ? 1 : 0);
                out.addProperty("add_desc", "添加产品");
                out.addProperty("right_desc", "管理");
            }
            out.add("product_data", Backend.GSON.toJsonTree(Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20))));
            JsonArray sorts = new JsonArray();
            String[] names = {"默认", "价格从低到高", "价格从高到低"};
            for (int i = 0; i < names.length; i++) {
                JsonObject sort = new JsonObject();
                sort.addProperty("name", names[i]);
                sort.addProperty("value", i);
                sort.addProperty("is_selected", i == call.intParam("orderType", 0) ? 1 : 0);
                sorts.add(sort);
            }
            out.add("sort_list", sorts);
            return out;
        });
        b.on("cps/shop/addProduct", call -> {
            String uid = str(LoginRoutes.requireUser(call), "uid");
            List<JsonObject> added = new ArrayList<>();
            for (String id : call.require("product_ids").split(",")) {
                JsonObject product = store.get("products", id);
                if (product == null || !store.find("store_products", r -> uid.equals(str(r, "shop_uid")) && id.equals(str(r, "product_id"))).isEmpty()) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("shop_uid", uid);
                row.addProperty("product_id", id);
                row.addProperty("platform", call.param("platform", "0"));
                row.addProperty("title", str(product, "title"));
                row.addProperty("img", str(product, "cover"));
                row.addProperty("price", str(product, "price"));
                store.insert("store_products", addStatus(row, true)).addProperty("shop_product_id", str(row, "id"));
                added.add(row);
            }
            return added;
        });
        // the products offered to an empty store: those of the owner's equipment not in it yet
        b.on("cps/shop/recommend", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("description", "你的装备");
            out.add("product_data", Backend.GSON.toJsonTree(recommend(store, str(LoginRoutes.requireUser(call), "uid"))));
            return out;
        });
        // pinning (is_top 1) a product of one's store, or unpinning it (0)
        b.on("cps/shop/topProduct", call -> {
            String uid = str(LoginRoutes.requireUser(call), "uid");
            for (String id : call.require("ids").split(",")) {
                JsonObject row = store.get("store_products", id);
                if (row != null && uid.equals(str(row, "shop_uid"))) {
                    row.addProperty("is_top", call.intParam("is_top", 0));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_top_desc", call.intParam("is_top", 0) == 1 ? "已置顶" : "已取消置顶");
            return out;
        });
        b.on("cps/shop/delProduct", call -> {
            String uid = str(LoginRoutes.requireUser(call), "uid");
            for (String id : call.require("ids").split(",")) {
                JsonObject row = store.get("store_products", id);
                if (row != null && uid.equals(str(row, "shop_uid"))) {
                    store.table("store_products").remove(id);
                }
            }
            return null;
        });
        // a product topic's boards (its page and pinned posts are the circle stand-in's)
        b.on("topic/gettopicranks", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rank : store.find("product_ranks", r -> call.require("topicId").equals(str(r, "group_id")))) {
                JsonObject board = new JsonObject();
                board.addProperty("id", str(rank, "id"));
                board.addProperty("name", str(rank, "name"));
                board.addProperty("act_title", str(rank, "name"));
                board.addProperty("type", str(rank, "type"));
                out.add(board);
            }
            return out;
        });
        b.on("topic/rankproducts", call -> {
            List<JsonObject> ranked = rankProducts(store, store.get("product_ranks", call.require("rankId")));
            int page = call.intParam("page", 1);
            int size = call.intParam("pageSize", 20);
            JsonObject out = new JsonObject();
            out.add("list", Backend.GSON.toJsonTree(Store.page(ranked, page, size)));
            out.addProperty("more", ranked.size() > page * size);
            return out;
        });

        // rankings: the boards by tab, each with its products best scored first
        b.on("discovery/newrankalllist", call -> rankAll(store, call));
        // the product page: the ranking tabs with their boards, the lotteries not drawn yet and the
        // next three products coming on sale
        b.on("discovery/newproduct", call -> {
            JsonObject out = rankAll(store, call);
            out.add("tab", out.get("rank_tab"));
            long now = System.currentTimeMillis() / 1000;
            JsonArray lotteries = new JsonArray();
            for (JsonObject lottery : store.find("lotteries", r -> seconds(r, "prize_at") > now)) {
                JsonObject item = lottery.deepCopy();
                item.addProperty("act_type", 5);
                item.addProperty("current_time", now);
                // running (1) once started, counting down to the draw; not started yet (2) before
                item.addProperty("act_status", started(lottery, now) ? 1 : 2);
                if (!item.has("end_at")) {
                    item.addProperty("end_at", str(lottery, "prize_at"));
                }
                lotteries.add(item);
            }
            out.add("actLotteryList", lotteries);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            List<JsonObject> coming = store.find("products", p -> str(p, "sale_date") != null && str(p, "sale_date").compareTo(today) >= 0);
            coming.sort((a, c) -> str(a, "sale_date").compareTo(str(c, "sale_date")));
            JsonArray calendar = new JsonArray();
            for (JsonObject product : Store.page(coming, 1, 3)) {
                calendar.add(calendarItem(store, product));
            }
            out.add("proCalendarList", calendar);
            return out;
        });
        // the calendar: the months products go on sale in (the tabs, id yyyy-MM), and the products of the
        // month asked for; date "0" (the screen's first request) is this month
        b.on("discovery/getproductcalendar", call -> {
            String date = call.param("date", "0");
            String month = "0".equals(date) ? new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()) : date;
            List<JsonObject> dated = store.find("products", p -> str(p, "sale_date") != null && str(p, "sale_date").length() >= 7);
            dated.sort((a, c) -> str(a, "sale_date").compareTo(str(c, "sale_date")));
            Map<String, JsonObject> months = new LinkedHashMap<>();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject product : dated) {
                String m = str(product, "sale_date").substring(0, 7);
                JsonObject tab = months.computeIfAbsent(m, k -> new JsonObject());
                tab.addProperty("id", m);
                tab.addProperty("id_txt", Integer.parseInt(m.substring(5)) + "月");
                if (m.equals(month)) {
                    list.add(calendarItem(store, product));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("act_month", month);
            out.add("month", Backend.GSON.toJsonTree(new ArrayList<>(months.values())));
            out.add("list", Backend.GSON.toJsonTree(Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 20))));
            return out;
        });
    }

    /** A product coming on sale as the calendars read it (NewShopBean): its heat, and how many want it. */
    static JsonObject calendarItem(Store store, JsonObject product) {
        String id = str(product, "id");
        JsonObject item = withTalk(store, product);
        item.addProperty("cid", id);
        item.addProperty("list_img", str(product, "cover"));
        item.addProperty("sale_date_format", str(product, "sale_date").substring(5));
        item.addProperty("favorite_count", store.find("product_favorites", r -> id.equals(str(r, "product_id"))).size());
        return item;
    }

    /** A board's products (its product_ids), best scored first, as RespRankProducts. */
    static List<JsonObject> rankProducts(Store store, JsonObject rank) {
        List<JsonObject> out = new ArrayList<>();
        if (rank == null || !rank.has("product_ids")) {
            return out;
        }
        rank.getAsJsonArray("product_ids").forEach(id -> {
            JsonObject product = store.get("products", id.getAsString());
            if (product != null) {
                out.add(withTalk(store, product));
            }
        });
        out.sort((a, c) -> Double.compare(score(c), score(a)));
        return out;
    }

    /**
     * A copy of the product as the app reads it: its talk (the contents written about it), heat (that talk and its
     * likes), the average (score_avg, "0.0" for none) and number (join_count) of its reviews' scores, and how many
     * of its reviewers have it (total_have).
     */
    static JsonObject withTalk(Store store, JsonObject product) {
        JsonObject item = product.deepCopy();
        List<JsonObject> talk = HomeRoutes.contents(store, r -> str(product, "id").equals(str(r, "product_id")));
        Set<String> ids = talk.stream().map(r -> str(r, "id")).collect(Collectors.toSet());
        long likes = store.find("likes", l -> ids.contains(str(l, "content_id"))).size();
        item.addProperty("talk_count", String.valueOf(talk.size()));
        List<JsonObject> reviews = talk.stream().filter(r -> "2".equals(str(r, "master_type"))).collect(Collectors.toList());
        DoubleSummaryStatistics scores = reviews.stream().filter(r -> str(r, "score") != null)
                .mapToDouble(r -> Double.parseDouble(str(r, "score"))).summaryStatistics();
        item.addProperty("score_avg", String.format(Locale.US, "%.1f", scores.getAverage()));
        item.addProperty("join_count", String.valueOf(scores.getCount()));
        item.addProperty("total_have", reviews.stream().filter(ShopRoutes::owned).count());
        item.addProperty("hot", String.valueOf(talk.size() + likes));
        return item;
    }

    static double score(JsonObject row) {
        String score = str(row, "score_avg");
        return score == null || score.isEmpty() ? 0 : Double.parseDouble(score);
    }

    /** The ranking tabs, and the boards of the asked tab (tab_id, else the first) with their products. */
    static JsonObject rankAll(Store store, Call call) {
        List<JsonObject> ranks = store.find("product_ranks", r -> r.has("tab_id"));
        Map<String, JsonObject> tabs = new LinkedHashMap<>();
        JsonArray info = new JsonArray();
        for (JsonObject rank : ranks) {
            tabs.computeIfAbsent(str(rank, "tab_id"), id -> {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", Integer.parseInt(id));
                tab.addProperty("title", str(rank, "tab_title"));
                JsonObject item = new JsonObject();
                item.addProperty("type", Integer.parseInt(id));
                item.addProperty("value", str(rank, "tab_title"));
                info.add(item);
                return tab;
            });
        }
        String tab = call.param("tab_id", tabs.isEmpty() ? "" : tabs.keySet().iterator().next());
        JsonArray list = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject rank : ranks) {
            if (!tab.equals(str(rank, "tab_id"))) {
                continue;
            }
            JsonObject board = new JsonObject();
            board.addProperty("rank_id", Integer.parseInt(str(rank, "id")));
            board.addProperty("name", str(rank, "name"));
            board.addProperty("desc", str(rank, "desc"));
            list.add(board);
            JsonObject ranked = new JsonObject();
            ranked.addProperty("id", str(rank, "id"));
            ranked.addProperty("name", str(rank, "name"));
            ranked.addProperty("ds_tab_id", Integer.parseInt(tab));
            ranked.add("rank_product", Backend.GSON.toJsonTree(rankProducts(store, rank)));
            products.add(ranked);
        }
        JsonObject out = new JsonObject();
        out.add("rank_info", info);
        out.add("rank_tab", Backend.GSON.toJsonTree(new ArrayList<>(tabs.values())));
        out.add("rank_list", list);
        out.add("rank_product_list", products);
        return out;
    }

    /** The user's store (StoreBean), opened with the defaults the first time it is asked for. */
    static JsonObject shop(Store store, String uid) {
        List<JsonObject> rows = store.find("stores", r -> uid.equals(str(r, "shop_uid")));
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        JsonObject owner = store.get("users", uid);
        if (owner == null) {
            throw new Backend.Fail(404, "用户不存在");
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("shop_uid", uid);
        shop.addProperty("shop_name", str(owner, "nickname") + "的小店");
        shop.addProperty("shop_desc", "");
        shop.addProperty("is_default_desc", 1);
        shop.addProperty("profile_image", str(owner, "profile_image"));
        // the word of the share row that its owner sees
        shop.addProperty("share_desc", "分享小店");
        return store.insert("stores", shop);
    }

    static double price(JsonObject row) {
        String price = str(row, "price");
        return price == null || price.isEmpty() ? 0 : Double.parseDouble(price);
    }

    /** Whether a review says its writer has the product (is_have 1). */
    private static boolean owned(JsonObject review) {
        return review.has("is_have") && review.get("is_have").getAsInt() == 1;
    }

    /**
     * The user's equipment of one type (0 all), newest first: the products they reviewed as owned
     * (reviews are works of master_type "2", filed by the editor's publish), typed by the product's
     * category, as RespEquipProductInfo.
     */
    static List<JsonObject> equipment(Store store, String uid, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject review : store.find("works", r -> "2".equals(str(r, "master_type")) && uid.equals(str(r, "uid")) && owned(r))) {
            JsonObject product = store.get("products", str(review, "product_id"));
            if (product == null || type != 0 && !String.valueOf(type).equals(str(product, "category_id"))) {
                continue;
            }
            JsonObject category = store.get("product_categories", str(product, "category_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", str(review, "id"));
            item.addProperty("product_id", str(product, "id"));
            item.addProperty("product_title", str(product, "title"));
            item.addProperty("product_cover", str(product, "cover"));
            item.addProperty("score_avg", str(withTalk(store, product), "score_avg"));
            item.addProperty("type", str(product, "category_id"));
            item.addProperty("type_desc", category == null ? "" : str(category, "title"));
            // the price paid when the review gave one, else the product's price
            String paid = str(review, "purchase_price");
            boolean hasPaid = paid != null && !paid.isEmpty();
            item.addProperty("price_desc", hasPaid ? "购入价 " : "售价 ");
            item.addProperty("price", hasPaid ? paid : str(product, "price"));
            item.addProperty("purchase_time", str(review, "purchase_time"));
            item.addProperty("is_purchase", "1");
            try {
                item.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(str(review, "created_at")).getTime() / 1000);
            } catch (ParseException | NullPointerException e) {
                item.addProperty("created_at", 0);
            }
            JsonObject comparison = new JsonObject();
            comparison.addProperty("id", str(review, "id"));
            comparison.addProperty("content", str(review, "content"));
            comparison.addProperty("score", Float.parseFloat(str(review, "score")));
            item.add("comparison", comparison);
            out.add(0, item);
        }
        return out;
    }

    /** The products of uid's equipment that are not in their store yet, as StoreProductData to add. */
    static List<JsonObject> recommend(Store store, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : equipment(store, uid, 0)) {
            String id = str(item, "product_id");
            if (store.find("store_products", r -> uid.equals(str(r, "shop_uid")) && id.equals(str(r, "product_id"))).isEmpty()
                    && out.stream().noneMatch(r -> id.equals(str(r, "product_id")))) {
                JsonObject product = store.get("products", id);
                JsonObject row = new JsonObject();
                row.addProperty("product_id", id);
                row.addProperty("platform", "0");
                row.addProperty("title", str(product, "title"));
                row.addProperty("img", str(product, "cover"));
                row.addProperty("price", str(product, "price"));
                out.add(addStatus(row, false));
            }
        }
        return out;
    }

    /** A store row marked added to the store (add_status 1) or not (0), with the word its add button shows. */
    static JsonObject addStatus(JsonObject row, boolean added) {
        row.addProperty("add_status", added ? 1 : 0);
        row.addProperty("add_btn_desc", added ? "已添加" : "添加");
        return row;
    }

    static JsonObject tag(String name, int type, int count) {
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        tag.addProperty("type", type);
        tag.addProperty("count", String.valueOf(count));
        return tag;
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

    /** Whether the lottery has started by now (one with no start_at has). */
    private static boolean started(JsonObject lottery, long now) {
        return !lottery.has("start_at") || now >= seconds(lottery, "start_at");
    }

    static long seconds(JsonObject row, String field) {
        String value = str(row, field);
        return value == null || value.isEmpty() ? Long.MAX_VALUE : Long.parseLong(value);
    }

    /** A product's topic (its group, table "groups") as the detail reads it: RespProductTopic. */
    static JsonObject topic(Store store, JsonObject row, JsonObject viewer) {
        JsonObject topic = new JsonObject();
        if (row == null) {
            return topic;
        }
        String id = str(row, "id");
        List<JsonObject> members = store.find("group_follows", r -> id.equals(str(r, "group_id")));
        topic.addProperty("group_id", id);
        topic.addProperty("group_name", str(row, "name"));
        topic.addProperty("advert", str(row, "icon"));
        topic.addProperty("users_count", String.valueOf(members.size()));
        topic.addProperty("is_join", viewer != null && members.stream().anyMatch(r -> str(viewer, "uid").equals(str(r, "uid"))) ? 1 : 0);
        // its members, as the detail's member row shows them (RespShopTopicUser)
        JsonArray top = new JsonArray();
        for (JsonObject member : members) {
            JsonObject user = store.get("users", str(member, "uid"));
            JsonObject item = new JsonObject();
            item.addProperty("uid", str(member, "uid"));
            item.addProperty("nickname", str(user, "nickname"));
            item.addProperty("profile_image", str(user, "profile_image"));
            top.add(item);
        }
        topic.add("img_top", top);
        return topic;
    }

    static String str(JsonObject row, String field) {
        return LoginRoutes.str(row, field);
    }
}
