/*
 * Turns server-supplied type codes, a sub-type and an id into ARouter Postcards for the app's
 * screens, and the open methods build such a Postcard and navigate with it. buildContentRoute maps
 * content items, buildLinkRoute maps link targets and buildActiveRoute maps activity entries. In
 * the first two, a null, empty or unknown type falls back to the main activity route, while
 * buildActiveRoute defaults to the topic details screen. Several link targets first check
 * UserManager's login state and return the pre-login route instead. Web targets on the same host
 * as the Retrofit base url get the user's token appended. One branch opens login itself and
 * returns null, so each open method skips navigation on a null Postcard.
 */
package com.norberex.login.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.service.ILoginService;

import app.util.holder.ValueHolder;

import app.util.ScreenUtils;
import app.util.TimeUtils;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.constant.app.Content;
import com.norberex.constant.app.EventType;
import app.user.session.UserManager;

import org.greenrobot.eventbus.EventBus;

import okhttp3.HttpUrl;

/**
 * Registers this service with ARouter under this path, so other modules can look up the
 * ILoginService implementation by path without depending on this class.
 */
@Route(path = "/login/StartActivityUtil")
public class StartActivityUtils implements ILoginService {

    /**
     * No setup is needed: every method reads what it needs from the ARouter and UserManager
     * singletons at call time.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Routes a content item by its master type and, for the work and dynamic types, also by
     * businessType. It only builds the Postcard and leaves navigation to the caller, so extras can
     * still be added before navigating.
     */
    @Override
    public Postcard buildContentRoute(String type, String businessType, String id) {

        // A null or empty type returns the main activity route before the switch below, which
        // would throw on a null String.
        if (TextUtils.isEmpty(type) || type == null)
            return ARouter.getInstance().build("/login/MainActivity");

        Postcard postcard;
        switch (type) {
            //内容详情
            case Content.Master_Type.CONTENT_MASTER_TYPE_WORK:
                // businessType must be non-null here, because switching on a null String throws
                // NullPointerException; any unlisted value falls back to the main activity.
                switch (businessType) {
                    case "1":
                    case "2":
                        // Sub-types 1, 2, 3, 4 and 6 map to the same screens as in the
                        // recommend-work branch of buildLinkRoute, each carrying the id as
                        // key_content_id.
                        postcard = ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", id);
                        break;
                    case "3":
                    case "4":
                        postcard = ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id", id);
                        break;
                    case "6":
                        //文章
                        postcard = ARouter.getInstance().build("/home/WorkDetailArticleActivity").withString("key_content_id", id);
                        break;
                    case Content.Type.CONTENT_TYPE_LIVE:
                        //直播
                        postcard = ARouter.getInstance().build("/live/LiveActivity").withString("key_content_id", id);
                        break;
                    // 话题
                    case "31":
                    case "33":
                        // Codes 31 and 33 open the topic active screen with topic_detail_type 1,
                        // while 32 opens the trial screen with type 2; buildLinkRoute and
                        // buildActiveRoute use the same pairing.
                        postcard = ARouter.getInstance().build("/circle/TopicActiveActivity")
                                .withString("topic_detail_type", "1")
                                .withString("topic_detail_id", id);
                        break;
                    // 试用
                    case "32":
                        postcard = ARouter.getInstance().build("/circle/TrialActiveActivity")
                                .withString("topic_detail_type", "2")
                                .withString("topic_detail_id", id);
                        break;
                    //排行榜
                    case "34":
                        postcard = ARouter.getInstance().build("/review/HengPingInfoActivity")
                                .withInt("key_hengping_id", !TextUtils.isEmpty(id) ? Integer.parseInt(id) : 0);
                        break;
                    //摇奖弹窗
                    case "35":
                        postcard = ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", id);
                        break;
                    default:
                        postcard = ARouter.getInstance().build("/login/MainActivity");
                }
                break;
            //社区动态
            case Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC:
                // Only dynamic sub-types 1, 3, 6 and 7 have a detail screen; any other non-null
                // value goes to the main activity.
                switch (businessType) {
                    case "1":
                    case "3":
                    case "6":
                    case "7":
                        postcard = ARouter.getInstance().build("/home/DynamicDetailActivity").withString("key_content_id", id);
                        break;
                    default:
                        postcard = ARouter.getInstance().build("/login/MainActivity");
                }
                break;
            case Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW:
                // Review, recommended circle and recommended talent items route on type alone, so
                // businessType is not read and may be null for them.
                postcard = ARouter.getInstance().build("/home/ReviewDetailActivity").withString("key_content_id", id);
                break;
            case Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_CIRCLE:
                postcard = ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id", id);
                break;
            case Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TALENT:
                postcard = ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", id)
                        .withInt("key_follow_source", 1);
                break;
            // This literal code opens product detail with the same extras as the shop-details
            // branch of buildLinkRoute.
            case "25":
                postcard = ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", 0)
                        .withString("key_shop_product_id", id);
                break;
            default:
                postcard = ARouter.getInstance().build("/login/MainActivity");
        }

        return postcard;
    }

    /**
     * Routes a link target by type. businessType is read only by the recommend-work, user
     * homepage, home tab and active center branches, so it may be null for the rest. Some targets
     * return the pre-login route when nobody is logged in, and the energy shop returns null in
     * that state after opening login itself.
     */
    @Override
    public Postcard buildLinkRoute(String type, String businessType, String id) {

        if (TextUtils.isEmpty(type) || type == null)
            return ARouter.getInstance().build("/login/MainActivity");
        Postcard postcard;
        switch (type) {
            //聊天
            case Content.Link_Type.LINK_TYPE_PRIVATE_LETTERS:
                postcard = ARouter.getInstance().build("/news/NewsChatActivity")
                        .withString("key_chat_another_uid", id);
                break;
            //跳转到相关详情
            case Content.Link_Type.LINK_TYPE_RECOMMEND_WORK:
                // Unlike the content route, sub-type 7 opens dynamic detail here; businessType
                // must again be non-null for this switch.
                switch (businessType) {
                    case "1":
                    case "2":
                        postcard = ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", id);
                        break;
                    case "3":
                    case "4":
                        postcard = ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id", id);
                        break;
                    case "6":
                        //文章
                        postcard = ARouter.getInstance().build("/home/WorkDetailArticleActivity").withString("key_content_id", id);
                        break;
                    case "7":
                        //动态
                        postcard = ARouter.getInstance().build("/home/DynamicDetailActivity").withString("key_content_id", id);
                        break;
                    case Content.Type.CONTENT_TYPE_LIVE:
                        //直播
                        postcard = ARouter.getInstance().build("/live/LiveActivity").withString("key_content_id", id);
                        break;
                    default:
                        postcard = ARouter.getInstance().build("/login/MainActivity");
                }
                break;
            // 话题
            case Content.Link_Type.LINK_TYPE_TOPIC_ACTIVE:
            case Content.Link_Type.LINK_TYPE_VOTE_DETAILS:
                postcard = ARouter.getInstance().build("/circle/TopicActiveActivity")
                        .withString("topic_detail_type", "1")
                        .withString("topic_detail_id", id);
                break;
            // 试用
            case Content.Link_Type.LINK_TYPE_PUBLIC_TEST:
                postcard = ARouter.getInstance().build("/circle/TrialActiveActivity")
                        .withString("topic_detail_type", "2")
                        .withString("topic_detail_id", id);
                break;
            //h5 web活动页面
            case Content.Link_Type.LINK_TYPE_LINK_WEB:
                // The id is used directly as the page url with no token added, unlike the energy
                // shop, invite and 85/112 branches below.
                postcard = ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", id);
                break;
            //作品个人主页
            case Content.Link_Type.LINK_TYPE_USER_HOMEPAGE:
                postcard = ARouter.getInstance().build("/my/UserHomeActivity")
                        .withInt("key_follow_source", 1)
                        .withBoolean("key_boolean_select_type", true)
                        .withInt("key_select_type", TextUtils.isEmpty(businessType) ? 1 : Integer.parseInt(businessType) - 1)
                        .withString("key_person_uid", id);
                break;
            case Content.Link_Type.LINK_TYPE_TOPIC_DETAILS:
            case Content.Link_Type.LINK_TYPE_TOPIC_DEFAULT:
                postcard = ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id", id);
                break;
            //我的评论
            case Content.Link_Type.LINK_TYPE_NEWS_COMMENT_LIST:
            case Content.Link_Type.LINK_TYPE_NEWS_REMIND_ME_LIST:
                // Comment-list and remind-me links open the same comment screen with no extras.
                postcard = ARouter.getInstance().build("/news/CommentActivity");
                break;
            //关注我
            case Content.Link_Type.LINK_TYPE_NEWS_ATTENTION_LIST:
                postcard = ARouter.getInstance().build("/news/FollowMeActivity");
                break;
            //赞我
            case Content.Link_Type.LINK_TYPE_NEWS_PRAISE_ME_LIST:
                postcard = ARouter.getInstance().build("/news/PraiseMeActivity");
                break;
            //商品详情
            case Content.Link_Type.LINK_TYPE_SHOP_DETAILS:
                postcard = ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", 0)
                        .withString("key_shop_product_id", id);
                break;
            case Content.Link_Type.LINK_TYPE_REVIEW_DETAILS:
                postcard = ARouter.getInstance().build("/home/ReviewDetailActivity").withString("key_content_id", id);
                break;
            //摇奖弹窗
            case "20":
                postcard = ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", id);
                break;
            case Content.Link_Type.LINK_TYPE_DYNAMIC_VIDEO:
                postcard = ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", id);
                break;
            //动态详情
            case Content.Link_Type.LINK_TYPE_DYNAMIC_PICTURE:
            case Content.Link_Type.LINK_TYPE_DYNAMIC_TEXT:
            case Content.Link_Type.LINK_TYPE_DYNAMIC_FORWARD:
                postcard = ARouter.getInstance().build("/home/DynamicDetailActivity").withString("key_content_id", id);
                break;
            case Content.Link_Type.LINK_TYPE_HENG_PING:
                //排行榜
                int itemId = 0;
                if (!TextUtils.isEmpty(id)) {
                    itemId = Integer.parseInt(id);
                }
                postcard = ARouter.getInstance().build("/review/HengPingInfoActivity")
                        .withInt("key_hengping_id", itemId);
                break;
            case Content.Link_Type.LINK_TYPE_MY_WALLET:
            case Content.Link_Type.LINK_TYPE_SHARE:
                // Wallet and share links have no screen of their own here and fall back to the
                // main activity.
                postcard = ARouter.getInstance().build("/login/MainActivity");
                break;
            //邀请好友
            case Content.Link_Type.LINK_TYPE_MY_INVITE:
                // Without a logged-in user, the pre-login route is returned in place of the poster
                // screen, so the caller's navigation lands on login instead.
                if (!UserManager.getInstance().isLogin())
                    return getPerLoginPostcard();
                postcard = ARouter.getInstance().build("/my/MyInvitePosterActivity")
                        .withString("key_activity_id", id);
                break;
            case Content.Link_Type.LINK_TYPE_GO_EDIT_DYNAMIC:
            case Content.Link_Type.LINK_TYPE_EDIT_DYNAMIC:
                if (!UserManager.getInstance().isLogin())
                    return getPerLoginPostcard();
                postcard = ARouter.getInstance().build("/edit/EditDynamicActivity");
                break;
            case Content.Link_Type.LINK_TYPE_GO_EDIT_REVIEW:
                postcard = ARouter.getInstance().build("/edit/PublishCommentsActivity");
                break;
            // 任务弹窗
            case Content.Link_Type.LINK_TYPE_HOME_FOCUS:
                // CLEAR_TOP makes the main activity take the place of the activities above it.
                // key_login_main_tab_index 0 with key_home_tab_index 0, 1 or 2 picks the tab, and
                // businessType is forwarded as key_task_type.
                postcard = ARouter.getInstance().build("/login/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("key_login_main_tab_index", 0)
                        .withInt("key_home_tab_index", 0)
                        .withString("key_task_type", businessType);
                break;
            case Content.Link_Type.LINK_TYPE_HOME_RECOMMEND:
            case Content.Link_Type.LINK_TYPE_HOME_FIND:
                postcard = ARouter.getInstance().build("/login/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("key_login_main_tab_index", 0)
                        .withInt("key_home_tab_index", 1)
                        .withString("key_task_type", businessType);
                break;
            case Content.Link_Type.LINK_TYPE_HOME_TOPIC:
                postcard = ARouter.getInstance().build("/login/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("key_login_main_tab_index", 0)
                        .withInt("key_home_tab_index", 2)
                        .withString("key_task_type", businessType);
                break;
            case Content.Link_Type.LINK_TYPE_TAB_PRODUCT:
                // Only the outer tab index is set, to 1, so no home sub-tab or task type is
                // passed.
                postcard = ARouter.getInstance().build("/login/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("key_login_main_tab_index", 1);
                break;
            case Content.Link_Type.LINK_TYPE_ATTENDANCE:
                // This branch acts while building: it navigates to the main activity, has the app
                // component finish the other activities and posts a ValueHolder event carrying
                // TYPE_HOME_GO_ATTENDANCE to EventBus subscribers. Calling buildLinkRoute with
                // this type therefore has effects even if the returned Postcard is never used.
                BaseApplication.getInstance().getAppComponent().finishOthers((Activity) ARouter.getInstance().build("/login/MainActivity").navigation());
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_HOME_GO_ATTENDANCE));
                postcard = ARouter.getInstance().build("/login/MainActivity");
                break;
            case Content.Link_Type.LINK_TYPE_TOPIC_FORM:
                postcard = ARouter.getInstance().build("/circle/CircleInfoFormActivity")
                        .withInt("topic_detail_id", TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id))
                        .withInt("circle_apply_type", 1)
                        .withInt("circle_info_mate", 1)
                        .withInt("circle_apply_info_type", 1);
                break;
            case Content.Link_Type.LINK_TYPE_EDIT_INFO:
                postcard = ARouter.getInstance().build("/my/EditInfoActivity");
                break;
            case Content.Link_Type.LINK_TYPE_SIGN_IN:
                postcard = ARouter.getInstance().build("/login/PerLoginActivity");
                break;
            case Content.Link_Type.LINK_TYPE_CREATION:
                postcard = ARouter.getInstance().build("/my/CreativeActivity");
                break;
            case Content.Link_Type.LINK_TYPE_ENERGY_SHOP:
                // Logged-in users get the web view with web_from_type 92. Urls off the app's own
                // host are passed unchanged, so the token is sent only to that host.
                if (UserManager.getInstance().isLogin()) {
                    String url;
                    // For an own-host path /shop the url becomes /shop?token=T&time=N&theme=C, and
                    // for /shop?a=1 it becomes /shop?a=1&token=T&time=N&theme=C, keeping the
                    // existing query.
                    if (!isOwnUrl(id))
                        url = id;
                    else if (id.contains("?"))
                        url = String.format("%s&token=%s&time=%s&theme=%s", id, UserManager.getInstance().getToken(),
                                TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
                    else
                        url = String.format("%s?token=%s&time=%s&theme=%s", id, UserManager.getInstance().getToken(),
                                TimeUtils.currentTimeMillis(), ScreenUtils.getThemeColorName());
                    postcard = ARouter.getInstance().build("/common/WVJBWebViewActivity")
                            .withString("web_from_type", "92")
                            .withString("common_web_url", url);
                } else {
                    // This branch opens the login screen itself and returns null rather than the
                    // pre-login Postcard, so any caller must handle null; the open methods skip
                    // navigation then.
                    openLogin(null);
                    return null;
                }
                break;
            case Content.Link_Type.LINK_TYPE_ACTIVE_CENTER:
                postcard = ARouter.getInstance().build("/review/ActiveCenterActivity")
                        .withString("key_active_center_select_type", TextUtils.isEmpty(businessType) ? "0" : businessType);
                break;
            case Content.Link_Type.LINK_TYPE_INVITE_FRIEND:
                if (UserManager.getInstance().isLogin()) {
                    String url;
                    // Same own-host token rule as the energy shop but without the theme. The web
                    // view gets web_from_type 93 with common_web_delayed and common_web_back both
                    // false, and a logged-out user gets the pre-login route rather than a null
                    // result.
                    if (!isOwnUrl(id))
                        url = id;
                    else if (id.contains("?"))
                        url = String.format("%s&token=%s&time=%s", id, UserManager.getInstance().getToken(),
                                TimeUtils.currentTimeMillis());
                    else
                        url = String.format("%s?token=%s&time=%s", id, UserManager.getInstance().getToken(),
                                TimeUtils.currentTimeMillis());
                    postcard = ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", url)
                            .withString("web_from_type", "93")
                            .withBoolean("common_web_delayed", false)
                            .withBoolean("common_web_back", false);
                } else {
                    return getPerLoginPostcard();
                }
                break;
            case Content.Link_Type.LINK_TYPE_GRADE_CENTER:
                postcard = ARouter.getInstance().build("/my/MyGradeActivity");
                break;
            case Content.Link_Type.LINK_TYPE_MY_LIKE:
                postcard = ARouter.getInstance().build("/my/UserHomeActivity")
                        .withInt("key_select_type", 3)
                        .withBoolean("key_boolean_select_type", true);
                break;
            case Content.Link_Type.LINK_TYPE_MY_REVIEW:
                postcard = ARouter.getInstance().build("/my/UserHomeActivity")
                        .withInt("key_select_type", 2)
                        .withBoolean("key_boolean_select_type", true);
                break;
            case "97":
                postcard = ARouter.getInstance().build("/circle/MyCircleActivity");
                break;
            case "98":
                postcard = ARouter.getInstance().build("/shop/NewShopDateActivity");
                break;
            case "85":
            case "112":
                if (UserManager.getInstance().isLogin()) {
                    String url;
                    // Codes 85 and 112 append only the token, joined with '&' or '?' as above, and
                    // only for own-host urls.
                    if (!isOwnUrl(id))
                        url = id;
                    else if (id.contains("?"))
                        url = String.format("%s&token=%s", id, UserManager.getInstance().getToken());
                    else
                        url = String.format("%s?token=%s", id, UserManager.getInstance().getToken());
                    postcard = ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", url);

                } else {
                    return getPerLoginPostcard();
                }
                break;
            case "130":
                // The id is forwarded unchanged as key_login_path.
                postcard = ARouter.getInstance().build("/login/WakeThirdAppActivity")
                        .withString("key_login_path", id);
                break;
            case "99":
                if (UserManager.getInstance().isLogin()) {
                    // An empty id shows the current user's list via UserManager's uid, and
                    // otherwise the given uid; codes 100 and 121 below use the same rule, and all
                    // three require login.
                    if (TextUtils.isEmpty(id)) {
                        postcard = ARouter.getInstance().build("/shop/UserStoreActivity")
                                .withString("key_product_list_uid", UserManager.getInstance().getUid());
                    } else {
                        postcard = ARouter.getInstance().build("/shop/UserStoreActivity")
                                .withString("key_product_list_uid", id);
                    }
                } else {
                    return getPerLoginPostcard();
                }
                break;
            //我的装备
            case "100":
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(id)) {
                        postcard = ARouter.getInstance().build("/shop/UserEquipmentActivity")
                                .withString("key_product_list_uid", UserManager.getInstance().getUid());
                    } else {
                        postcard = ARouter.getInstance().build("/shop/UserEquipmentActivity")
                                .withString("key_product_list_uid", id);
                    }
                } else {
                    return getPerLoginPostcard();
                }
                break;
            //抽奖
            case "120":
                postcard = ARouter.getInstance().build("/shop/LotteryDrawActivity").withString("key_goods_id", id);
                break;
            case "121":
                if (UserManager.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(id)) {
                        postcard = ARouter.getInstance().build("/my/UserMedalActivity")
                                .withString("key_person_uid", UserManager.getInstance().getUid());
                    } else {
                        postcard = ARouter.getInstance().build("/my/UserMedalActivity")
                                .withString("key_person_uid", id);
                    }
                } else {
                    return getPerLoginPostcard();
                }
                break;
            //话题页面
            case "70":
                // Unlike the other topic details routes, this one adds fixed extras: grad couch
                // true, task type "3" and key_shop_topic_from_test 11.
                postcard = ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id", id)
                        .withBoolean("key_shop_topic_grad_couch", true)
                        .withString("key_task_type", "3")
                        .withInt("key_shop_topic_from_test", 11);
                break;
            default:
                // Any unknown link type falls back to the main activity rather than null.
                postcard = ARouter.getInstance().build("/login/MainActivity");
                break;
        }
        return postcard;
    }

    /**
     * Maps an activity type to its screen, and context is not read. type must be non-null, and any
     * value other than "1" to "5" goes to topic details with the id as topic id.
     */
    @Override
    public Postcard buildActiveRoute(Context context, String type, String id) {
        switch (type) {
            case "1":
                return ARouter.getInstance().build("/circle/TopicActiveActivity")
                        .withString("topic_detail_type", "1")
                        .withString("topic_detail_id", id);
            case "2":
                return ARouter.getInstance().build("/circle/TrialActiveActivity")
                        .withString("topic_detail_type", "2")
                        .withString("topic_detail_id", id);
            case "3":
                return ARouter.getInstance().build("/circle/TopicActiveActivity")
                        .withString("topic_detail_type", "1")
                        .withString("key_shop_product_id", id);
            case "4":

                // The id is parsed with no empty check, so a null, empty or non-numeric id makes
                // Integer.parseInt throw NumberFormatException.
                return ARouter.getInstance().build("/review/HengPingInfoActivity")
                        .withInt("key_hengping_id", Integer.parseInt(id));
            case "5":
                return ARouter.getInstance().build("/shop/LotteryDetailActivity").withString("key_lottery_active_id", id);
            default:
                return ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", id);
        }
    }

    /**
     * Adds key_chat_url_data to whatever Postcard buildLinkRoute returns, including the main
     * activity or pre-login fallbacks, before navigating.
     */
    @Override

    public void openLinkRouteWithData(Context context, String type, String subType, String id, String chatUrlData) {
        Postcard postcard = buildLinkRoute(type, subType, id);
        // A null Postcard means the energy shop branch has already opened login, so nothing more
        // is started.
        if (postcard != null)
            postcard
                    .withString("key_chat_url_data", chatUrlData)
                    .navigation(context);


    }

    @Override
    public void openLinkRoute(Context context, String type, String subType, String id) {
        // Same flow as openLinkRouteWithData, without the chat data extra.
        Postcard postcard = buildLinkRoute(type, subType, id);
        if (postcard != null)
            postcard.navigation(context);
    }

    @Override
    public void openLogin(Context context) {
        // Passes a LoginNavigationCallBack to ARouter's navigation; buildLinkRoute calls this with
        // a null context.
        ARouter.getInstance().build("/login/PerLoginActivity").navigation(context, new LoginNavigationCallBack());
    }

    @Override
    public void openContentRoute(Context context, String type, String businessType, String id) {
        Postcard postcard = buildContentRoute(type, businessType, id);
        if (postcard != null)
            postcard.navigation(context);
    }

    @Override
    public void openActiveRoute(Context context, String type, String id) {
        // The context is handed to buildActiveRoute, which does not read it, and is then used for
        // navigation.
        Postcard postcard = buildActiveRoute(context, type, id);
        if (postcard != null)
            postcard.navigation(context);
    }

    /**
     * Returned by the login-gated link branches in place of the requested screen. It carries no
     * extras, so the requested target is not passed on to login.
     */
    public final Postcard getPerLoginPostcard() {
        return ARouter.getInstance().build("/login/PerLoginActivity");
    }

    /**
     * Whether the url is on the app's own server, the only host whose pages get the user's token.
     */
    private static boolean isOwnUrl(String url) {
        HttpUrl page = HttpUrl.parse(url);
        // HttpUrl.parse returns null for text that is not a valid http or https url, which counts
        // as not own. Otherwise only the host is compared with the Retrofit base url's host, so
        // scheme, port and path do not matter.
        return page != null && page.host().equals(RetrofitManager.getRetrofit().baseUrl().host());
    }

}
