/*
 * Registers every route of the "my" group into a map supplied by the caller. Each put pairs a path
 * string with a RouteMeta that names the Activity or Fragment class serving it and the group "my".
 * It also carries either null or a map from each injectable extra key to a type code. The entries
 * are independent puts with no shared state, so their order does not matter, and calling loadInto
 * again just overwrites the same keys. The poster-share routes reuse many key names, but a key's
 * type code can change from route to route, so each route's map has to be read on its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.my.MyFragmentThird;
import com.norberex.my.activity.AccountSecurityActivity;
import com.norberex.my.activity.BindPhoneActivity;
import com.norberex.my.activity.BlackThemeActivity;
import com.norberex.my.activity.CountryListActivity;
import com.norberex.my.activity.CreativeActivity;
import com.norberex.my.activity.EditInfoActivity;
import com.norberex.my.activity.MedalDetailActivity;
import com.norberex.my.activity.ModifyNameActivity;
import com.norberex.my.activity.MyAboutNorberexActivity;
import com.norberex.my.activity.MyAttentionActivity;
import com.norberex.my.activity.MyBlackActivity;
import com.norberex.my.activity.MyCaptchaActivity;
import com.norberex.my.activity.MyFansActivity;
import com.norberex.my.activity.MyFeedBackActivity;
import com.norberex.my.activity.MyGenerateActivity;
import com.norberex.my.activity.MyGradeActivity;
import com.norberex.my.activity.MyIntroductionActivity;
import com.norberex.my.activity.MyNewPhoneActivity;
import com.norberex.my.activity.MyOldPhoneActivity;
import com.norberex.my.activity.MyOtherAccountActivity;
import com.norberex.my.activity.MySettingActivity;
import com.norberex.my.activity.PlayerSettingActivity;
import com.norberex.my.activity.PushSettingActivity;
import com.norberex.my.activity.ScanResultActivity;
import com.norberex.my.activity.TeachingActivity;
import com.norberex.my.activity.PersonCenterOtherActivity;
import com.norberex.my.activity.UserDraftActivity;
import com.norberex.my.activity.UserHomeActivity;
import com.norberex.my.activity.UserMedalActivity;
import com.norberex.my.activity.WearMedalActivity;
import com.norberex.my.activity.postershare.MyActivePosterActivity;
import com.norberex.my.activity.postershare.MyEnergyStarInvitePosterActivity;
import com.norberex.my.activity.postershare.MyEquipPosterActivity;
import com.norberex.my.activity.postershare.MyInvitePosterActivity;
import com.norberex.my.activity.postershare.MyMedalPosterActivity;
import com.norberex.my.activity.postershare.MyOneMedalPosterActivity;
import com.norberex.my.activity.postershare.MyPersonCenterPosterActivity;
import com.norberex.my.activity.postershare.MyRankPosterActivity;
import com.norberex.my.activity.postershare.MySpecialPosterActivity;
import com.norberex.my.activity.postershare.MyWorkPosterActivity;
import com.norberex.my.fragment.CenterWorksFragment;
import com.norberex.my.fragment.UserProductFragment;
import com.norberex.my.fragment.LikeContentFragment;
import com.norberex.my.fragment.MedalListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "my" group; parameter maps give each injected key's type code. */
public class ARouter$$Group$$my implements IRouteGroup {
  /**
   * Writes each entry of this group into atlas and reads nothing back. The caller owns atlas and
   * must pass a non-null map, because the first put would otherwise throw NullPointerException. An
   * existing value under one of these paths is replaced, as Map.put does. Every entry passes -1
   * and Integer.MIN_VALUE as its last two arguments, so entries differ only in path, target class,
   * route type and parameter map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path is written in upper-case snake form, unlike the class-named paths below, and a
    // lookup must match it exactly. Its map is an anonymous HashMap subclass filled by an instance
    // initializer, the form every non-null map here uses. Its ten keys and codes are identical to
    // MyInvitePosterActivity's, and key_from_type is the only key not coded 8.
    atlas.put("/my/ACTIVITY_MY_ENERGY_STAR_INVITE_POSTER", RouteMeta.build(RouteType.ACTIVITY, MyEnergyStarInvitePosterActivity.class, "/my/activity_my_energy_star_invite_poster", "my", new HashMap<String, Integer>() {{put("key_code_url", 8); put("key_invite_img", 8); put("key_copy_content", 8); put("key_my_desc", 8); put("key_activity_id", 8); put("key_code_content", 8); put("key_bottom_desc", 8); put("key_cover_path", 8); put("key_product_id", 8); put("key_from_type", 3); }}, -1, Integer.MIN_VALUE));
    // A null parameter map, as here and on the other keyless routes, means this table types no
    // extras for the screen; it is not an empty map.
    atlas.put("/my/AccountSecurityActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/my/accountsecurityactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/my/bindphoneactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/BlackThemeActivity", RouteMeta.build(RouteType.ACTIVITY, BlackThemeActivity.class, "/my/blackthemeactivity", "my", null, -1, Integer.MIN_VALUE));
    // First FRAGMENT entry. Fragment routes use the same build call and differ from activity
    // routes only in RouteType.
    atlas.put("/my/CenterWorksFragment", RouteMeta.build(RouteType.FRAGMENT, CenterWorksFragment.class, "/my/centerworksfragment", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/CountryListActivity", RouteMeta.build(RouteType.ACTIVITY, CountryListActivity.class, "/my/countrylistactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/CreativeActivity", RouteMeta.build(RouteType.ACTIVITY, CreativeActivity.class, "/my/creativeactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/EditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/my/editinfoactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/LikeContentFragment", RouteMeta.build(RouteType.FRAGMENT, LikeContentFragment.class, "/my/likecontentfragment", "my", null, -1, Integer.MIN_VALUE));
    // key_person_uid is coded 8 here and on MyAttentionActivity, MyFansActivity, UserHomeActivity
    // and UserMedalActivity. It is coded 3 on PersonCenterOtherActivity and UserProductFragment,
    // so the code depends on the route, not on the key name.
    atlas.put("/my/MedalDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MedalDetailActivity.class, "/my/medaldetailactivity", "my", new HashMap<String, Integer>() {{put("key_person_uid", 8); put("key_medal_id", 8); put("key_medal_level", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MedalListFragment", RouteMeta.build(RouteType.FRAGMENT, MedalListFragment.class, "/my/medallistfragment", "my", null, -1, Integer.MIN_VALUE));
    // Pairs a code-3 selector with a code-8 value, the same shape MyIntroductionActivity uses for
    // key_change_desc_type and key_user_desc.
    atlas.put("/my/ModifyNameActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyNameActivity.class, "/my/modifynameactivity", "my", new HashMap<String, Integer>() {{put("key_change_name_type", 3); put("key_nick_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyAboutNorberexActivity", RouteMeta.build(RouteType.ACTIVITY, MyAboutNorberexActivity.class, "/my/myaboutzaaapactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyActivePosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyActivePosterActivity.class, "/my/myactiveposteractivity", "my", new HashMap<String, Integer>() {{put("key_button_content", 8); put("key_desc", 8); put("key_activity_id", 8); put("key_cover_path", 8); put("key_title", 8); put("key_from_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyAttentionActivity", RouteMeta.build(RouteType.ACTIVITY, MyAttentionActivity.class, "/my/myattentionactivity", "my", new HashMap<String, Integer>() {{put("key_person_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyBlackActivity", RouteMeta.build(RouteType.ACTIVITY, MyBlackActivity.class, "/my/myblackactivity", "my", null, -1, Integer.MIN_VALUE));
    // key_phone_tag is the only code-3 key here. key_old_phone is coded 8, as on the
    // OldPhoneActivity route, and key_area_code appears in no other entry.
    atlas.put("/my/MyCaptchaActivity", RouteMeta.build(RouteType.ACTIVITY, MyCaptchaActivity.class, "/my/mycaptchaactivity", "my", new HashMap<String, Integer>() {{put("key_area_code", 8); put("key_old_phone", 8); put("key_phone_tag", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyEquipPosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyEquipPosterActivity.class, "/my/myequipposteractivity", "my", new HashMap<String, Integer>() {{put("key_code_url", 8); put("key_avatar_path", 8); put("key_my_desc", 8); put("key_activity_id", 8); put("key_cover_path", 8); put("key_person_name", 8); put("key_from_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyFansActivity", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/my/myfansactivity", "my", new HashMap<String, Integer>() {{put("key_person_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, MyFeedBackActivity.class, "/my/myfeedbackactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyFragmentThird", RouteMeta.build(RouteType.FRAGMENT, MyFragmentThird.class, "/my/myfragmentthird", "my", null, -1, Integer.MIN_VALUE));
    // The largest map, with 30 keys, holding every key of the postershare routes except
    // key_medal_level. Six keys are coded 3: key_activity_id, key_from_type, key_share_height,
    // key_share_is_poster, key_person_type and key_product_id. key_rank_list is coded 10 and the
    // rest are 8. The poster routes code key_activity_id and key_product_id as 8, so these extras
    // must be built for each route separately.
    atlas.put("/my/MyGenerateActivity", RouteMeta.build(RouteType.ACTIVITY, MyGenerateActivity.class, "/my/mygenerateactivity", "my", new HashMap<String, Integer>() {{put("key_button_content", 8); put("key_rank_list", 10); put("key_share_url", 8); put("key_share_title", 8); put("key_invite_img", 8); put("key_my_desc", 8); put("key_activity_id", 3); put("key_code_content", 8); put("key_rank_desc", 8); put("key_title", 8); put("key_from_type", 3); put("key_color_title", 8); put("key_user_join_counts", 8); put("key_copy_content", 8); put("key_avatar_path", 8); put("key_share_height", 3); put("key_color_desc", 8); put("key_special_desc", 8); put("key_code_url", 8); put("key_desc", 8); put("key_cover_path", 8); put("key_rank_name", 8); put("key_rank_photo", 8); put("key_person_desc", 8); put("key_share_is_poster", 3); put("key_color_background", 8); put("key_person_type", 3); put("key_bottom_desc", 8); put("key_person_name", 8); put("key_product_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyGradeActivity", RouteMeta.build(RouteType.ACTIVITY, MyGradeActivity.class, "/my/mygradeactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyIntroductionActivity", RouteMeta.build(RouteType.ACTIVITY, MyIntroductionActivity.class, "/my/myintroductionactivity", "my", new HashMap<String, Integer>() {{put("key_change_desc_type", 3); put("key_user_desc", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyInvitePosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyInvitePosterActivity.class, "/my/myinviteposteractivity", "my", new HashMap<String, Integer>() {{put("key_code_url", 8); put("key_invite_img", 8); put("key_copy_content", 8); put("key_my_desc", 8); put("key_activity_id", 8); put("key_code_content", 8); put("key_bottom_desc", 8); put("key_cover_path", 8); put("key_product_id", 8); put("key_from_type", 3); }}, -1, Integer.MIN_VALUE));
    // The smallest poster map holds just key_activity_id (8) and key_from_type (3). Every
    // postershare route and MyGenerateActivity carry both of these keys.
    atlas.put("/my/MyMedalPosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyMedalPosterActivity.class, "/my/mymedalposteractivity", "my", new HashMap<String, Integer>() {{put("key_activity_id", 8); put("key_from_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyNewPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, MyNewPhoneActivity.class, "/my/mynewphoneactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyOneMedalPosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyOneMedalPosterActivity.class, "/my/myonemedalposteractivity", "my", new HashMap<String, Integer>() {{put("key_activity_id", 8); put("key_medal_level", 8); put("key_from_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyOtherAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MyOtherAccountActivity.class, "/my/myotheraccountactivity", "my", null, -1, Integer.MIN_VALUE));
    // key_person_type is coded 3 while key_person_desc, key_user_join_counts and the rest are 8,
    // the same codes MyGenerateActivity gives them.
    atlas.put("/my/MyPersonCenterPosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyPersonCenterPosterActivity.class, "/my/mypersoncenterposteractivity", "my", new HashMap<String, Integer>() {{put("key_person_desc", 8); put("key_person_type", 3); put("key_avatar_path", 8); put("key_my_desc", 8); put("key_activity_id", 8); put("key_cover_path", 8); put("key_person_name", 8); put("key_from_type", 3); put("key_user_join_counts", 8); }}, -1, Integer.MIN_VALUE));
    // key_rank_list carries code 10, which only this route and MyGenerateActivity use. The other
    // rank keys are code 8, and key_from_type is 3.
    atlas.put("/my/MyRankPosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyRankPosterActivity.class, "/my/myrankposteractivity", "my", new HashMap<String, Integer>() {{put("key_rank_list", 10); put("key_activity_id", 8); put("key_rank_desc", 8); put("key_cover_path", 8); put("key_from_type", 3); put("key_rank_name", 8); put("key_rank_photo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MySettingActivity", RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class, "/my/mysettingactivity", "my", null, -1, Integer.MIN_VALUE));
    // key_share_is_poster and key_share_height are the code-3 keys besides key_from_type. The
    // colour, share and description keys are code 8, matching MyGenerateActivity.
    atlas.put("/my/MySpecialPosterActivity", RouteMeta.build(RouteType.ACTIVITY, MySpecialPosterActivity.class, "/my/myspecialposteractivity", "my", new HashMap<String, Integer>() {{put("key_special_desc", 8); put("key_code_url", 8); put("key_share_url", 8); put("key_share_title", 8); put("key_activity_id", 8); put("key_cover_path", 8); put("key_from_type", 3); put("key_color_title", 8); put("key_share_is_poster", 3); put("key_color_background", 8); put("key_bottom_desc", 8); put("key_share_height", 3); put("key_color_desc", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/MyWorkPosterActivity", RouteMeta.build(RouteType.ACTIVITY, MyWorkPosterActivity.class, "/my/myworkposteractivity", "my", new HashMap<String, Integer>() {{put("key_avatar_path", 8); put("key_activity_id", 8); put("key_cover_path", 8); put("key_person_name", 8); put("key_from_type", 3); }}, -1, Integer.MIN_VALUE));
    // The path names OldPhoneActivity while the target class is MyOldPhoneActivity, so navigation
    // has to use the path exactly as written here. key_user_account_security is coded 0, the code
    // also given to the key_boolean_ keys of UserHomeActivity and PersonCenterOtherActivity.
    atlas.put("/my/OldPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, MyOldPhoneActivity.class, "/my/oldphoneactivity", "my", new HashMap<String, Integer>() {{put("key_old_phone", 8); put("key_user_account_security", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/PlayerSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PlayerSettingActivity.class, "/my/playersettingactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/PushSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PushSettingActivity.class, "/my/pushsettingactivity", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/ScanResultActivity", RouteMeta.build(RouteType.ACTIVITY, ScanResultActivity.class, "/my/scanresultactivity", "my", new HashMap<String, Integer>() {{put("key_scan_code", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/TeachingActivity", RouteMeta.build(RouteType.ACTIVITY, TeachingActivity.class, "/my/teachingactivity", "my", null, -1, Integer.MIN_VALUE));
    // Here key_person_uid is coded 3, whereas UserHomeActivity codes it 8. The other keys have the
    // same codes as on UserHomeActivity, which adds only key_boolean_home_refresh.
    atlas.put("/my/PersonCenterOtherActivity", RouteMeta.build(RouteType.ACTIVITY, PersonCenterOtherActivity.class, "/my/personcenterotheractivity", "my", new HashMap<String, Integer>() {{put("key_follow_source", 3); put("key_person_uid", 3); put("key_select_type", 3); put("key_boolean_select_type", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/UserDraftActivity", RouteMeta.build(RouteType.ACTIVITY, UserDraftActivity.class, "/my/userdraftactivity", "my", null, -1, Integer.MIN_VALUE));
    // The only fragment route in this group with a parameter map; its single key_person_uid uses
    // code 3.
    atlas.put("/my/UserProductFragment", RouteMeta.build(RouteType.FRAGMENT, UserProductFragment.class, "/my/userproductfragment", "my", new HashMap<String, Integer>() {{put("key_person_uid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/UserHomeActivity", RouteMeta.build(RouteType.ACTIVITY, UserHomeActivity.class, "/my/userhomeactivity", "my", new HashMap<String, Integer>() {{put("key_follow_source", 3); put("key_person_uid", 8); put("key_select_type", 3); put("key_boolean_home_refresh", 0); put("key_boolean_select_type", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/UserMedalActivity", RouteMeta.build(RouteType.ACTIVITY, UserMedalActivity.class, "/my/usermedalactivity", "my", new HashMap<String, Integer>() {{put("key_person_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/my/WearMedalActivity", RouteMeta.build(RouteType.ACTIVITY, WearMedalActivity.class, "/my/wearmedalactivity", "my", new HashMap<String, Integer>() {{put("key_small_medal", 8); }}, -1, Integer.MIN_VALUE));
  }
}
