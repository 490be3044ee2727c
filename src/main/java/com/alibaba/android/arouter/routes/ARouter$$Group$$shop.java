/*
 * Fills the router's path table for the shop group. Each entry maps a lookup key to a RouteMeta
 * that gives the target's kind (activity, fragment or provider), its class, its stored path, its
 * group and the extras the target has injected. Every entry uses priority -1 and extra
 * Integer.MIN_VALUE. Keys keep the class names' capitals, while stored paths are lowercased. Each
 * parameter map must match its target's injected field types, and a key shared by several targets,
 * such as key_shop_topic_id, has the same type code wherever it appears here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.product.activity.ProductRankActivity;
import com.norberex.product.fragment.ProductBangPagerFragment;
import com.norberex.product.fragment.ProductMainFragment;
import com.norberex.product.fragment.ProductPagerFragment;
import com.norberex.product.fragment.ProductRankIdFragment;
import com.norberex.product.fragment.ProductRankIdListFragment;
import com.norberex.product.fragment.ProductRankTypeFragment;
import com.norberex.shop.activity.AddEquipmentActivity;
import com.norberex.shop.activity.AllProductActivity;
import com.norberex.shop.activity.LotteryAirActivity;
import com.norberex.shop.activity.NewShopDateActivity;
import com.norberex.shop.activity.ProductManageActivity;
import com.norberex.shop.activity.SearchEquipActivity;
import com.norberex.shop.activity.ShopAggregateActivity;
import com.norberex.shop.activity.ShopDetailActivity;
import com.norberex.shop.activity.ShopTopicActivity;
import com.norberex.shop.activity.StoreSettingActivity;
import com.norberex.shop.activity.TopicDetailsActivity;
import com.norberex.shop.activity.TopicManagerListActivity;
import com.norberex.shop.activity.UserEquipmentActivity;
import com.norberex.shop.activity.UserStoreActivity;
import com.norberex.shop.fragment.BoardShopListFragment;
import com.norberex.shop.fragment.FindFirstFragment;
import com.norberex.shop.fragment.LeaderBoardFragment;
import com.norberex.shop.fragment.NewShopFragment;
import com.norberex.shop.fragment.ShopDetailsWorksFragment;
import com.norberex.shop.fragment.ShopFindFragment;
import com.norberex.shop.fragment.ShopFragment;
import com.norberex.shop.fragment.UserEquipmentFragment;
import com.norberex.shop.lottery.activity.LotteryDetailActivity;
import com.norberex.shop.lottery.activity.LotteryDrawActivity;
import com.norberex.shop.service.ShopServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "shop" group. The product module's paths (/shop/product/...) share the
 * group, so they are filed here too; parameter maps give each injected key's type code (0
 * boolean, 3 int, 8 String, 11 an object passed as JSON).
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  /**
   * Runs when the router first needs the shop group. Each call builds every parameter map anew as
   * an anonymous HashMap subclass whose initializer block does the puts; a key put twice in one
   * map keeps only the later value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // One boolean extra (code 0); the caller must pass it as a boolean so its type matches.
    atlas.put("/shop/AddEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, AddEquipmentActivity.class, "/shop/addequipmentactivity", "shop", new HashMap<String, Integer>() {{put("key_add_equipment_use_cache", 0); }}, -1, Integer.MIN_VALUE));
    // A null map means nothing is injected into this activity.
    atlas.put("/shop/AllProductActivity", RouteMeta.build(RouteType.ACTIVITY, AllProductActivity.class, "/shop/allproductactivity", "shop", null, -1, Integer.MIN_VALUE));
    // The group's broadest target: it reads ranking, search, topic, poster and home-find keys, so
    // several screens can reuse it with different subsets. Keys are case-sensitive, so
    // KEY_PRODUCT_LIST_FROM_TYPE_TESHU is a separate key from key_product_list_from_type.
    // key_shop_poster_key (11) is the only object extra, and it is decoded through the JSON
    // serialization service.
    atlas.put("/shop/BoardShopListFragment", RouteMeta.build(RouteType.FRAGMENT, BoardShopListFragment.class, "/shop/boardshoplistfragment", "shop", new HashMap<String, Integer>() {{put("key_product_list_from_type", 3); put("KEY_PRODUCT_LIST_FROM_TYPE_TESHU", 3); put("key_product_list_ranks_id", 8); put("key_product_list_order_type", 8); put("key_product_list_key_word", 8); put("key_product_list_activity_id", 8); put("key_person_uid", 8); put("key_content_id", 8); put("key_product_list_mine_type", 8); put("key_shop_topic_name", 8); put("key_shop_topic_title", 8); put("KEY_RANK_INFO_DESC", 8); put("key_shop_topic_photo", 8); put("key_home_find_tab_id", 3); put("key_home_find_rank_info_type", 3); put("key_home_find_rank_id", 3); put("key_shop_topic_id", 8); put("KEY_SHOP_TOPIC_RANK_TYPE", 8); put("key_shop_product_id", 8); put("key_shop_search_key", 8); put("key_shop_poster_key", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/FindFirstFragment", RouteMeta.build(RouteType.FRAGMENT, FindFirstFragment.class, "/shop/findfirstfragment", "shop", null, -1, Integer.MIN_VALUE));
    // Topic id and topic name both travel as Strings (8), matching the other topic targets.
    atlas.put("/shop/LeaderBoardFragment", RouteMeta.build(RouteType.FRAGMENT, LeaderBoardFragment.class, "/shop/leaderboardfragment", "shop", new HashMap<String, Integer>() {{put("key_shop_topic_id", 8); put("key_shop_topic_name", 8); }}, -1, Integer.MIN_VALUE));
    // key_shop_lottery_air is an object (11): the sender serializes it to JSON and it is decoded
    // on arrival.
    atlas.put("/shop/LotteryAirActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryAirActivity.class, "/shop/lotteryairactivity", "shop", new HashMap<String, Integer>() {{put("key_shop_lottery_air", 11); }}, -1, Integer.MIN_VALUE));
    // The lottery id is typed String (8), not int.
    atlas.put("/shop/LotteryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryDetailActivity.class, "/shop/lotterydetailactivity", "shop", new HashMap<String, Integer>() {{put("key_lottery_active_id", 8); }}, -1, Integer.MIN_VALUE));
    // Shares key_product_list_activity_id with the list and detail targets, and it is typed String
    // in all of them.
    atlas.put("/shop/LotteryDrawActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryDrawActivity.class, "/shop/lotterydrawactivity", "shop", new HashMap<String, Integer>() {{put("key_goods_id", 8); put("key_product_list_activity_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/NewShopDateActivity", RouteMeta.build(RouteType.ACTIVITY, NewShopDateActivity.class, "/shop/newshopdateactivity", "shop", null, -1, Integer.MIN_VALUE));
    // The date travels as a String (8), so its format is agreed between sender and receiver.
    atlas.put("/shop/NewShopFragment", RouteMeta.build(RouteType.FRAGMENT, NewShopFragment.class, "/shop/newshopfragment", "shop", new HashMap<String, Integer>() {{put("key_new_shop_date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/ProductManageActivity", RouteMeta.build(RouteType.ACTIVITY, ProductManageActivity.class, "/shop/productmanageactivity", "shop", null, -1, Integer.MIN_VALUE));
    // key_equip_list_is_modify is a boolean (0).
    atlas.put("/shop/SearchEquipActivity", RouteMeta.build(RouteType.ACTIVITY, SearchEquipActivity.class, "/shop/searchequipactivity", "shop", new HashMap<String, Integer>() {{put("key_equip_list_is_modify", 0); }}, -1, Integer.MIN_VALUE));
    // Built by callers though the class carries no @Route.
    atlas.put("/shop/ShopAggregateActivity", RouteMeta.build(RouteType.ACTIVITY, ShopAggregateActivity.class, "/shop/shopaggregateactivity", "shop", new HashMap<String, Integer>() {{put("key_goods_id", 8); }}, -1, Integer.MIN_VALUE));
    // In the detail target, key_shop_details_from_type is an int (3), the ids are Strings (8) and
    // key_shop_product_featured is a boolean (0). Changing the type of any of these fields needs
    // the matching code changed here.
    atlas.put("/shop/ShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/shop/shopdetailactivity", "shop", new HashMap<String, Integer>() {{put("key_shop_product_id", 8); put("key_shop_details_from_type", 3); put("key_content_id", 8); put("key_product_list_activity_id", 8); put("key_activity_product_id", 8); put("key_shop_details_publish_id", 8); put("key_person_uid", 8); put("key_shop_topic_id", 8); put("key_shop_topic_name", 8); put("key_shop_product_featured", 0); }}, -1, Integer.MIN_VALUE));
    // The goods id is a String (8), while the two works kinds are ints (3).
    atlas.put("/shop/ShopDetailsWorksFragment", RouteMeta.build(RouteType.FRAGMENT, ShopDetailsWorksFragment.class, "/shop/shopdetailsworksfragment", "shop", new HashMap<String, Integer>() {{put("key_goods_id", 8); put("key_works_type", 3); put("key_works_from_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/ShopFindFragment", RouteMeta.build(RouteType.FRAGMENT, ShopFindFragment.class, "/shop/shopfindfragment", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/ShopFragment", RouteMeta.build(RouteType.FRAGMENT, ShopFragment.class, "/shop/shopfragment", "shop", null, -1, Integer.MIN_VALUE));
    // A provider registered by path; it has no parameter map, since no extras are injected into
    // it.
    atlas.put("/shop/ShopServiceImpl", RouteMeta.build(RouteType.PROVIDER, ShopServiceImpl.class, "/shop/shopserviceimpl", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/ShopTopicActivity", RouteMeta.build(RouteType.ACTIVITY, ShopTopicActivity.class, "/shop/shoptopicactivity", "shop", new HashMap<String, Integer>() {{put("key_shop_topic_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/StoreSettingActivity", RouteMeta.build(RouteType.ACTIVITY, StoreSettingActivity.class, "/shop/storesettingactivity", "shop", new HashMap<String, Integer>() {{put("key_store_shop_name", 8); put("key_store_shop_desc", 8); }}, -1, Integer.MIN_VALUE));
    // Mixes kinds: key_shop_topic_from_test is an int (3), the other flag keys are booleans (0),
    // and key_task_type is a String (8).
    atlas.put("/shop/TopicDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TopicDetailsActivity.class, "/shop/topicdetailsactivity", "shop", new HashMap<String, Integer>() {{put("key_shop_topic_id", 8); put("key_shop_topic_unread", 0); put("key_shop_topic_from_test", 3); put("key_shop_topic_from_find", 0); put("key_shop_topic_grad_couch", 0); put("key_task_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/TopicManagerListActivity", RouteMeta.build(RouteType.ACTIVITY, TopicManagerListActivity.class, "/shop/topicmanagerlistactivity", "shop", new HashMap<String, Integer>() {{put("key_shop_topic_id", 8); }}, -1, Integer.MIN_VALUE));
    // key_product_list_uid is a String (8) here, as it is in UserEquipmentFragment and
    // UserStoreActivity.
    atlas.put("/shop/UserEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, UserEquipmentActivity.class, "/shop/userequipmentactivity", "shop", new HashMap<String, Integer>() {{put("key_product_list_uid", 8); }}, -1, Integer.MIN_VALUE));
    // Adds two String extras and an int origin key, key_equip_fragment_from_type, to the shared
    // uid key.
    atlas.put("/shop/UserEquipmentFragment", RouteMeta.build(RouteType.FRAGMENT, UserEquipmentFragment.class, "/shop/userequipmentfragment", "shop", new HashMap<String, Integer>() {{put("key_product_list_uid", 8); put("key_equip_empty_guide", 8); put("key_equip_empty_button", 8); put("key_equip_fragment_from_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/UserStoreActivity", RouteMeta.build(RouteType.ACTIVITY, UserStoreActivity.class, "/shop/userstoreactivity", "shop", new HashMap<String, Integer>() {{put("key_product_list_uid", 8); }}, -1, Integer.MIN_VALUE));
    // Product paths nest under /shop/product/ but keep the group shop, so they load with this
    // table.
    atlas.put("/shop/product/ProductBangPagerFragment", RouteMeta.build(RouteType.FRAGMENT, ProductBangPagerFragment.class, "/shop/product/productbangpagerfragment", "shop", new HashMap<String, Integer>() {{put("key_tab_id", 3); put("key_rank_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/product/ProductMainFragment", RouteMeta.build(RouteType.FRAGMENT, ProductMainFragment.class, "/shop/product/productmainfragment", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/product/ProductPagerFragment", RouteMeta.build(RouteType.FRAGMENT, ProductPagerFragment.class, "/shop/product/productpagerfragment", "shop", new HashMap<String, Integer>() {{put("key_tab_id", 3); }}, -1, Integer.MIN_VALUE));
    // key_tab_id, key_rank_type and key_product_rank_id are all ints (3).
    atlas.put("/shop/product/ProductRankActivity", RouteMeta.build(RouteType.ACTIVITY, ProductRankActivity.class, "/shop/product/productrankactivity", "shop", new HashMap<String, Integer>() {{put("key_tab_id", 3); put("key_rank_type", 3); put("key_product_rank_id", 3); }}, -1, Integer.MIN_VALUE));
    // key_tab_img is the only String; both ids stay ints.
    atlas.put("/shop/product/ProductRankIdFragment", RouteMeta.build(RouteType.FRAGMENT, ProductRankIdFragment.class, "/shop/product/productrankidfragment", "shop", new HashMap<String, Integer>() {{put("key_rank_type", 3); put("key_tab_id", 3); put("key_tab_img", 8); }}, -1, Integer.MIN_VALUE));
    // Repeats a subset of BoardShopListFragment's keys with the same types: the home-find keys are
    // ints and the topic keys are Strings.
    atlas.put("/shop/product/ProductRankIdListFragment", RouteMeta.build(RouteType.FRAGMENT, ProductRankIdListFragment.class, "/shop/product/productrankidlistfragment", "shop", new HashMap<String, Integer>() {{put("key_rank_type", 3); put("KEY_RANK_INFO_DESC", 8); put("key_home_find_tab_id", 3); put("key_home_find_rank_info_type", 3); put("key_home_find_rank_id", 3); put("key_shop_topic_id", 8); put("key_shop_topic_name", 8); put("key_shop_topic_title", 8); put("key_shop_topic_photo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/product/ProductRankTypeFragment", RouteMeta.build(RouteType.FRAGMENT, ProductRankTypeFragment.class, "/shop/product/productranktypefragment", "shop", new HashMap<String, Integer>() {{put("key_tab_id", 3); put("key_tab_img", 8); }}, -1, Integer.MIN_VALUE));
  }
}
