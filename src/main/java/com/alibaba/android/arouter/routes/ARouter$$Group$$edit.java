/*
 * Fills the caller's route map with the seventeen routes of the "edit" group: ten activities, six
 * fragments and one service provider, each keyed by its exact path string. Entries are built like
 * the other group tables, with priority -1 and extra flags Integer.MIN_VALUE. Param maps give each
 * extra name its type code, and the same name can carry a different code on a different route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.edit.activity.EditArticleActivity;
import com.norberex.edit.activity.EditDynamicActivity;
import com.norberex.edit.activity.EditPictureActivity;
import com.norberex.edit.activity.EditSelectorActivity;
import com.norberex.edit.activity.EditVideoCoverActivity;
import com.norberex.edit.activity.EditVideoWorkActivity;
import com.norberex.edit.activity.FilterPictureActivity;
import com.norberex.edit.activity.PublishActivity;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.edit.activity.StampPictureActivity;
import com.norberex.edit.fragment.AddGoodsFragment;
import com.norberex.edit.fragment.AddRemindFragment;
import com.norberex.edit.fragment.CropPictureFragment;
import com.norberex.edit.fragment.EditProductListFragment;
import com.norberex.edit.fragment.FilterPictureFragment;
import com.norberex.edit.fragment.LocationFragment;
import com.norberex.edit.service.EditServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the "edit" group. */
public class ARouter$$Group$$edit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/edit/AddGoodsFragment", RouteMeta.build(RouteType.FRAGMENT, AddGoodsFragment.class, "/edit/addgoodsfragment", "edit", null, -1, -2147483648));
    atlas.put("/edit/AddRemindFragment", RouteMeta.build(RouteType.FRAGMENT, AddRemindFragment.class, "/edit/addremindfragment", "edit", null, -1, -2147483648));
    atlas.put("/edit/CropPictureFragment", RouteMeta.build(RouteType.FRAGMENT, CropPictureFragment.class, "/edit/croppicturefragment", "edit", null, -1, -2147483648));
    // EditArticleActivity and EditVideoWorkActivity share key_edit_submit_from_draft (0) and
    // key_update_position (3); the video route adds key_edit_picture_list (10).
    atlas.put("/edit/EditArticleActivity", RouteMeta.build(RouteType.ACTIVITY, EditArticleActivity.class, "/edit/editarticleactivity", "edit", new HashMap<String, Integer>() {{put("key_edit_submit_from_draft", 0); put("key_update_position", 3); }}, -1, -2147483648));
    // This route declares thirteen extras. key_edit_picture_list and
    // key_edit_picture_stamp_position use code 10 here, just as in EditPictureActivity, so both
    // routes declare the same type for them.
    atlas.put("/edit/EditDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, EditDynamicActivity.class, "/edit/editdynamicactivity", "edit", new HashMap<String, Integer>() {{put("key_send_dynamic_topic_activity_id", 8); put("key_edit_picture_list", 10); put("key_edit_dynamic_product_data", 9); put("key_edit_is_clock_in", 0); put("key_edit_test_clock_id", 8); put("key_send_dynamic_circle_name", 8); put("key_send_dynamic_topic_activity", 8); put("key_send_dynamic_from_type", 3); put("key_edit_publish_comments_show_topic", 0); put("key_edit_picture_stamp_position", 10); put("key_edit_dynamic_tips", 8); put("key_product_has_lottery", 0); put("key_send_dynamic_circle_id", 8); }}, -1, -2147483648));
    atlas.put("/edit/EditPictureActivity", RouteMeta.build(RouteType.ACTIVITY, EditPictureActivity.class, "/edit/editpictureactivity", "edit", new HashMap<String, Integer>() {{put("key_edit_picture_list", 10); put("key_edit_picture_stamp_position", 10); put("key_only_edit_picture", 0); put("key_edit_picture_from_edit", 3); put("key_edit_picture_position", 3); }}, -1, -2147483648));
    atlas.put("/edit/EditProductListFragment", RouteMeta.build(RouteType.FRAGMENT, EditProductListFragment.class, "/edit/editproductlistfragment", "edit", null, -1, -2147483648));
    atlas.put("/edit/EditSelectorActivity", RouteMeta.build(RouteType.ACTIVITY, EditSelectorActivity.class, "/edit/editselectoractivity", "edit", new HashMap<String, Integer>() {{put("key_bottom_selector", 3); }}, -1, -2147483648));
    // PROVIDER entry for a service implementation rather than a screen. Unlike
    // "/circle/circleServiceImpl", its key starts with an uppercase letter after the group.
    atlas.put("/edit/EditServiceImpl", RouteMeta.build(RouteType.PROVIDER, EditServiceImpl.class, "/edit/editserviceimpl", "edit", null, -1, -2147483648));
    atlas.put("/edit/EditVideoWorkActivity", RouteMeta.build(RouteType.ACTIVITY, EditVideoWorkActivity.class, "/edit/editvideoworkactivity", "edit", new HashMap<String, Integer>() {{put("key_edit_picture_list", 10); put("key_edit_submit_from_draft", 0); put("key_update_position", 3); }}, -1, -2147483648));
    // This is the only extra in these tables that uses code 11.
    atlas.put("/edit/EditVideoCoverActivity", RouteMeta.build(RouteType.ACTIVITY, EditVideoCoverActivity.class, "/edit/editvideocoveractivity", "edit", new HashMap<String, Integer>() {{put("key_home_edit_video_cover", 11); }}, -1, -2147483648));
    // FilterPictureActivity and StampPictureActivity both take key_edit_picture_data with code 10;
    // only the filter route adds key_filter_picture_show (0).
    atlas.put("/edit/FilterPictureActivity", RouteMeta.build(RouteType.ACTIVITY, FilterPictureActivity.class, "/edit/filterpictureactivity", "edit", new HashMap<String, Integer>() {{put("key_edit_picture_data", 10); put("key_filter_picture_show", 0); }}, -1, -2147483648));
    atlas.put("/edit/FilterPictureFragment", RouteMeta.build(RouteType.FRAGMENT, FilterPictureFragment.class, "/edit/filterpicturefragment", "edit", null, -1, -2147483648));
    atlas.put("/edit/LocationFragment", RouteMeta.build(RouteType.FRAGMENT, LocationFragment.class, "/edit/locationfragment", "edit", null, -1, -2147483648));
    atlas.put("/edit/PublishActivity", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/edit/publishactivity", "edit", null, -1, -2147483648));
    // Seventeen extras, the most in this group. key_send_dynamic_circle_id is 3 here but 8 in
    // EditDynamicActivity, so the value must match each target's declared type even under the same
    // name. key_send_dynamic_topic_activity_id (8), key_product_has_lottery (0) and
    // key_edit_publish_comments_show_topic (0) keep the same codes in both routes.
    atlas.put("/edit/PublishCommentsActivity", RouteMeta.build(RouteType.ACTIVITY, PublishCommentsActivity.class, "/edit/publishcommentsactivity", "edit", new HashMap<String, Integer>() {{put("key_send_dynamic_topic_activity_id", 8); put("key_edit_publish_comments_is_have", 3); put("key_edit_publish_comments_add_e_l", 0); put("key_edit_publish_comments_talk", 3); put("key_home_publish_comments_product_id", 8); put("key_edit_publish_comments_add_e", 0); put("key_edit_publish_comments_show_act", 0); put("key_edit_publish_comments_use_cache", 0); put("key_activity_product_id", 8); put("key_home_publish_comments_equipment", 10); put("key_edit_publish_comments_modify_review_id", 3); put("key_home_publish_comments_platform", 3); put("key_edit_publish_comments_show_topic", 0); put("key_edit_publish_comments_modify", 0); put("key_product_has_lottery", 0); put("key_edit_publish_comments_show_desc", 0); put("key_send_dynamic_circle_id", 3); }}, -1, -2147483648));
    atlas.put("/edit/StampPictureActivity", RouteMeta.build(RouteType.ACTIVITY, StampPictureActivity.class, "/edit/stamppictureactivity", "edit", new HashMap<String, Integer>() {{put("key_edit_picture_data", 10); }}, -1, -2147483648));
  }
}
