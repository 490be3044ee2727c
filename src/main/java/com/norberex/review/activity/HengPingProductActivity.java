/*
 * Hosts a product list fragment obtained through ARouter and, when a product is picked, routes on
 * to either a shop detail page or the comment publishing screen. Route extras land in the
 * autowired fields. initView forwards them to the fragment, and navigateToProduct forwards them to
 * the next page. Picks arrive as EventBus events on the main thread. hengpingEvents stores the
 * chosen RespRankProducts in rankProducts, then either reopens a cached draft through the edit
 * service or calls navigateToProduct. An event of type 3 reuses the last stored product without
 * replacing it.
 */
package com.norberex.review.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespRankProducts;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.common.service.IEditService;
import com.norberex.review.R;

import app.core.base.cache.CacheManager;
import app.util.holder.ValueHolder;
import app.context.AppContext;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.constant.app.EventType;
import app.user.session.UserManager;
import app.modules.review.databinding.ActivityHengPingProductBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/review/HengPingProductActivity")
public class HengPingProductActivity extends BaseUIActivity<ActivityHengPingProductBinding> {

    @Autowired(name = "key_hengping_id")
    public String hengpingId;
    @Autowired(name = "key_hengping_form_type")
    public int formType = 3; //来自哪个页面
    /**
     * On the publish path this is parsed with Integer.parseInt, so there it must hold a decimal
     * integer.
     */
    @Autowired(name = "key_topic_id")
    public String topicId;
    @Autowired(name = "key_topic_name")
    public String topicName;
    //活动入口状态
    @Autowired(name = "key_heng_ping_active_status")
    public String activeStatus;
    @Autowired(name = "key_shop_product_id")
    public String shopProductId;//用来标识某个产品

    /**
     * When true, the publish screen is sent false for both its show-activity and show-description
     * flags.
     */
    @Autowired(name = "key_from_lottery")
    public boolean fromLottery;

    @Autowired(name = "key_edit_publish_comments_talk")
    public int publishCommentsTalk;


    @Autowired(name = "key_product_has_lottery")
    public boolean productHasLottery;

    /**
     * Holds the last product received by event and persists across events, so a type 3 event can
     * navigate with it again. It stays null until an event carries a RespRankProducts.
     */
    public RespRankProducts rankProducts;

    @Override
    public boolean isRouterEnable() {
        return true;
    }


    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * 处理产品选择事件，存在已缓存的点评内容时交给编辑服务处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hengpingEvents(ValueHolder baseOneEvent) {
        // Both product-list event types are handled identically.
        if (baseOneEvent.getType() == EventType.TYPE_SHOP_PRODUCT_LIST_FROM_REVIEW
                || baseOneEvent.getType() == EventType.TYPE_SHOP_PRODUCT_LIST_FROM_REVIEW_TO_PUBLISH_COMMENTS) {
            // A value of any other type leaves the previous rankProducts in place, so an older
            // selection may be navigated to.
            if (baseOneEvent.getValue() instanceof RespRankProducts) {
                rankProducts = (RespRankProducts) baseOneEvent.getValue();
            }
            // The edit service is looked up on every event. When it cannot be obtained, any cached
            // draft is ignored and the product is opened directly.
            IEditService editProvider = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();
            if (editProvider != null) {
                // A non-null cached draft under key_comments_content takes priority: the editor is
                // reopened with it, and the picked product is not navigated to.
                if (CacheManager.getInstance().get("key_comments_content") != null) {
                    //跳转到最后编辑内容
                    editProvider.startEdit(activity);
                } else {
                    if (null != rankProducts) {
                        navigateToProduct(rankProducts);
                    }
                }
            } else {
                if (null != rankProducts) {
                    navigateToProduct(rankProducts);
                }
            }
        } else if (baseOneEvent.getType() == 3) {
            if (null != rankProducts) {
                navigateToProduct(rankProducts);
            }
        }
    }


    @Override
    public void initView() {
        super.initView();

        // Form type 14 gets the "choose a product to comment on" title; every other type gets the
        // "all products" title.
        if (formType == 14) {
            setTopTitle("选择点评产品");
        } else {
            setTopTitle("全部产品");
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment receives the same form type, product, activity and topic extras this
        // activity was opened with.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment")
                .withInt("key_product_list_from_type", formType)
                .withString("key_shop_product_id", shopProductId)
                .withString("key_product_list_activity_id", hengpingId)
                .withString("key_shop_topic_id", topicId)
                .withString("key_shop_topic_name", topicName)
                .navigation();
        transaction.replace(viewBinding.fragmentContainer.getId(), fragment);
        // The commit runs synchronously and tolerates state loss, so the fragment is attached by
        // the time initView returns.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public ActivityHengPingProductBinding getViewBinding() {
        return ActivityHengPingProductBinding.inflate(getLayoutInflater());
    }

    public final void navigateToProduct(RespRankProducts productData) {
        // Form type 15 opens the shop detail page; any other type goes to the comment publisher.
        if (formType == 15) {
            // activeStatus must be non-null here because equals is called on it; a value of "5"
            // leaves hengpingId out of the extras.
            if (activeStatus.equals("5")) {
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", formType)
                        .withString("key_shop_topic_id", topicId)
                        .withString("key_shop_topic_name", topicName)
                        .withString("key_shop_product_id", productData.getId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", formType)
                        .withString("key_shop_topic_id", topicId)
                        .withString("key_shop_topic_name", topicName)
                        .withString("key_product_list_activity_id", hengpingId)
                        .withString("key_shop_product_id", productData.getId())
                        .navigation();
            }
        } else {
            // A publish status of 2 blocks publishing with a toast instead of opening the editor.
            if (2 == UserManager.getInstance().getPublishStatus()) {
                ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
            } else {
                if (activeStatus.equals("5")) {
                    // topicId is converted to an int here, e.g. "12" is sent as 12. A fromLottery
                    // of true turns both show flags off.
                    ARouter.getInstance().build("/edit/PublishCommentsActivity")
                            .withString("key_home_publish_comments_product_id", productData.getId())
                            .withInt("key_send_dynamic_circle_id", Integer.parseInt(topicId))
                            .withInt("key_edit_publish_comments_talk", publishCommentsTalk)
                            .withBoolean("key_edit_publish_comments_show_act", !fromLottery)
                            .withBoolean("key_edit_publish_comments_show_desc", !fromLottery)
                            .withBoolean("key_product_has_lottery", productHasLottery)
                            .navigation(activity, new LoginNavigationCallBack());
                } else {
                    // Same extras as the branch above, plus the activity id taken from hengpingId.
                    ARouter.getInstance().build("/edit/PublishCommentsActivity")
                            .withString("key_home_publish_comments_product_id", productData.getId())
                            .withString("key_send_dynamic_topic_activity_id", hengpingId)
                            .withInt("key_edit_publish_comments_talk", publishCommentsTalk)

                            .withInt("key_send_dynamic_circle_id", Integer.parseInt(topicId))
                            .withBoolean("key_edit_publish_comments_show_act", !fromLottery)
                            .withBoolean("key_edit_publish_comments_show_desc", !fromLottery)
                            .withBoolean("key_product_has_lottery", productHasLottery)
                            .navigation(activity, new LoginNavigationCallBack());
                }
            }
        }
    }
}
