/*
 * Stand-in server (see Backend): the shop and product modules' endpoints (shop.api.ShopApi,
 * ShopFilterApi, TopicApi, nx.shop.api.ShopApiService, app.product.api.ProductService and the
 * lottery LotteryApi).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
    }
}
