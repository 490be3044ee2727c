/*
 * Shows one paged product ranking whose data source and click behaviour depend on fromType. The
 * routing arguments are injected into the annotated fields, and lazyLoad copies them into the
 * presenter before the first request. Results come back through showRankList, or through
 * showRankEmpty when nothing is found. The presenter's page number decides whether showRankList
 * replaces the list or appends to it. Pull-to-refresh sets the page back to 1, and load-more moves
 * to the next page. Sticky bus events can update searchKey or open a poster screen for the ranking
 * on screen.
 */
package com.norberex.shop.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.product.activity.ProductRankActivity;
import com.norberex.shop.R;
import com.norberex.shop.adapter.BoardShopAdapter;
import com.norberex.shop.presenter.BoardShopPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.context.AppContext;
import app.util.ScreenUtils;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.constant.app.EventType;

import app.ui.binding.CommonEmptyBinding;
import app.shop.binding.ShopBoardListBinding;
import app.shop.callback.RankListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行榜Fragment
 */
@Route(path = "/shop/BoardShopListFragment")
public class BoardShopListFragment extends BaseBindingFragment<ShopBoardListBinding, RankListView, BoardShopPresenter> implements RankListView {

    /**
     * Decides the presenter's rank type, the adapter layout, the empty-state text and what an item
     * click does.
     */
    @Autowired(name = "key_product_list_from_type")
    public int fromType;

    /**
     * Passed to the adapter as its colour type, and compared with 71 or 72 in onEvent.
     */
    @Autowired(name = "KEY_PRODUCT_LIST_FROM_TYPE_TESHU")
    public int featureType;

    /**
     * 排行榜ID
     */
    @Autowired(name = "key_product_list_ranks_id")
    public String ranksId;

    @Autowired(name = "key_product_list_order_type")
    public String orderType;

    @Autowired(name = "key_product_list_key_word")
    public String keyWord;

    @Autowired(name = "key_product_list_activity_id")
    public String activityId;

    @Autowired(name = "key_person_uid")
    public String personUid;

    @Autowired(name = "key_content_id")
    public String contentId;

    @Autowired(name = "key_product_list_mine_type")
    public String mineType;

    @Autowired(name = "key_shop_topic_name")
    public String topicLabel;

    @Autowired(name = "key_shop_topic_title")
    public String topicTitle;

    @Autowired(name = "KEY_RANK_INFO_DESC")
    public String rankDesc;

    @Autowired(name = "key_shop_topic_photo")
    public String rankPhoto;


    /**
     * Compared with ProductRankActivity's selected tab id before a poster is opened.
     */
    @Autowired(name = "key_home_find_tab_id")
    public int tabId = 0;

    @Autowired(name = "key_home_find_rank_info_type")
    public int rankInfoType;

    @Autowired(name = "key_home_find_rank_id")
    public int rankId;

    @Autowired(name = "key_shop_topic_id")
    public String topicId;

    @Autowired(name = "key_shop_topic_name")
    public String topicName;

    @Autowired(name = "KEY_SHOP_TOPIC_RANK_TYPE")
    public String topicRankType;

    @Autowired(name = "key_shop_product_id")
    public String productId;

    @Autowired(name = "key_shop_search_key")
    public String searchKey;

    /**
     * Filled only when a SerializationService is available. For fromType 13 it is shown directly
     * instead of loading from the presenter.
     */
    @Autowired(name = "key_shop_poster_key")
    public ArrayList<RespRankProducts> posterList;

    public BoardShopAdapter boardAdapter;
    /**
     * Set once the empty-view stub has been inflated; null until then.
     */
    public CommonEmptyBinding footerBinding;
    /**
     * The footer currently attached to the adapter, kept so it can be removed before a replacement
     * is added.
     */
    public View footerView;

    @Override
    public BoardShopPresenter createPresenter() {
        return new BoardShopPresenter();
    }


    @Override
    public ShopBoardListBinding inflateBinding(LayoutInflater inflater) {
        return ShopBoardListBinding.inflate(inflater);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh starts disabled; the view callback setRefreshEnabled can turn it on later.
        binding.shopSrl.setEnableRefresh(false);
        binding.shopSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting the page back to 1 makes showRankList replace the whole list instead of
                // appending to it.
                getPresenter().setPage(1);
                getPresenter().reloadByType();
                // Ends the refresh animation after a 1000 ms delay, whether or not the request has
                // finished.
                binding.shopSrl.finishRefresh(1000);
            }
        });
        binding.shopSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves the presenter to the next page, so the results arrive with a page above 1
                // and are appended.
                getPresenter().nextPage();
                getPresenter().reloadByType();
                binding.shopSrl.finishLoadMore();
            }
        });

        boardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // these list types hand the chosen product back over the event bus
                if (fromType == 10) {
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHOP_PRODUCT_LIST_FROM_EDIT, boardAdapter.getData().get(position)));
                } else if (fromType == 9) {
                    EventBus.getDefault().post(new ValueHolder<>(97, boardAdapter.getData().get(position)));
                } else if (fromType == 15) {
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHOP_PRODUCT_LIST_FROM_REVIEW, boardAdapter.getData().get(position)));
                } else if (fromType == 14) {
                    RespRankProducts bean = boardAdapter.getData().get(position);
                    // Items whose is_comparison is 1 are ignored here; no event is posted for
                    // them.
                    if (bean.getIs_comparison() == 1 && fromType != 15) {
                        return;
                    }
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHOP_PRODUCT_LIST_FROM_REVIEW_TO_PUBLISH_COMMENTS, boardAdapter.getData().get(position)));
                } else if (fromType == 13) {
                    // For fromType 13, the detail screen is opened with from type 8 and the
                    // publisher and content ids.
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withInt("key_shop_details_from_type", 8)
                            .withString("key_shop_product_id", boardAdapter.getData().get(position).getId())
                            .withString("key_shop_details_publish_id", personUid)
                            .withString("key_content_id", contentId)
                            .navigation();
                } else {
                    // All other list types pass their own fromType together with the topic,
                    // activity and publisher context.
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withInt("key_shop_details_from_type", fromType)
                            .withString("key_shop_topic_id", topicId)
                            .withString("key_shop_topic_name", topicName)
                            .withString("key_product_list_activity_id", activityId)
                            .withString("key_shop_details_publish_id", personUid)
                            .withString("key_shop_product_id", boardAdapter.getData().get(position).getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        binding.shopRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter needs fromType when it is built, so the injected fields must already be
        // filled before initView runs.
        boardAdapter = new BoardShopAdapter(fromType);
        boardAdapter.setColorType(featureType);
        binding.shopRv.setAdapter(boardAdapter);
        if (fromType == 15) {
            // Lists of type 15 cannot load more pages.
            binding.shopSrl.setEnableLoadMore(false);
        }
    }

    @Override
    public void lazyLoad() {
        getPresenter().setRankType(fromType);
        // Search lists of types 1 and 3 use searchKey, which searchProducts and the bus event can
        // change; the other types use the injected keyWord.
        if (fromType == 1 || fromType == 3) {
            getPresenter().setKeyword(searchKey);
        } else {
            getPresenter().setKeyword(keyWord);

        }
        getPresenter().setOrderType(orderType);
        getPresenter().setRankId(ranksId);
        getPresenter().setActivityId(activityId);
        getPresenter().setUserId(personUid);
        getPresenter().setType(mineType);
        getPresenter().setTabId(tabId);
        getPresenter().setTypeId(rankInfoType);
        getPresenter().setRankIdNumber(rankId);
        getPresenter().setTopicId(topicId);
        // A missing product id is sent to the presenter as "0".
        if (productId == null) {
            getPresenter().setCompareProductId("0");
        } else {
            getPresenter().setCompareProductId(productId);
        }
        // Type 13 shows the injected posterList with no network request; types 7 and all others
        // reload through the presenter.
        if (fromType == 13) {
            binding.shopRv.setVisibility(View.VISIBLE);
            boardAdapter.setList(posterList);
        } else if (fromType == 7) {
            getPresenter().reloadByType();
        } else {
            getPresenter().reloadByType();
        }
    }

    @Override
    public void showRankList(List<RespRankProducts> result) {
        binding.shopRv.setVisibility(View.VISIBLE);

        // When a type 2 ranking has no more pages, the old footer is removed first so footers do
        // not pile up. A topic footer is then added only when topicRankType is "2".
        if (fromType == 2 && !getPresenter().isMore()) {
            if (footerView != null) {
                boardAdapter.removeFooterView(footerView);
            }
            if (topicRankType.equals("2")) {
                boardAdapter.addFooterView(createFooterView(topicLabel));
            }
        }

        // Hides the empty view from an earlier empty result once data arrives.
        if (footerBinding != null && footerBinding.getRoot().getVisibility() == View.VISIBLE) {
            footerBinding.getRoot().setVisibility(View.GONE);
        }

        // Page 1 replaces the list; any later page is appended.
        if (getPresenter().getPage() == 1) {
            boardAdapter.setList(result);
        } else {
            boardAdapter.addData(result);
        }
    }

    /**
     * Inflates the footer against shopRv without attaching it, so it takes the list's layout
     * parameters. The view is stored in footerView so it can be removed later.
     */
    public final View createFooterView(String topicName) {
        footerView = getLayoutInflater().inflate(R.layout.shop_topic_rank_footer,
                binding.shopRv, false);
        TextView content = footerView.findViewById(R.id.tv_rank_name);
        content.setText(topicName);

        return footerView;
    }

    /**
     * Resets to page 1 so that the filtered results replace the current list. Any exception from
     * the presenter is logged instead of being thrown.
     */
    public void searchProducts(int tid, String key) {
        searchKey = key;
        try {
            getPresenter().setPage(1);
            getPresenter().applyFilter(tid, key);
        } catch (Exception e) {
            Logger.e(android.util.Log.getStackTraceString(e));
        }
    }

    public void updateRankInfo(int tid, String key, String name, String rankType) {
        getPresenter().setPage(1);
        searchKey = key;
        Logger.d("话题产品排行 ----- ===========" + name);
        getPresenter().applyFilter(tid, key);
        // topicLabel and topicRankType are updated after the request is made. showRankList reads
        // them when the results arrive, to build the footer.
        topicLabel = name;
        topicRankType = rankType;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        binding.shopSrl.setEnableRefresh(enable);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder holder) {
        // The bus event is sticky, so a value posted before this fragment subscribed is still
        // delivered and stored as searchKey.
        if (holder.getType() == EventType.TYPE_SEARCH_KEY_DEFAULT_KEY_CHANGE) {
            // 搜索产品
            searchKey = (String) holder.getValue();
        }
        // Reacts only when this fragment is a type 7 ranking whose tab, feature type and rank id
        // match the current selection in ProductRankActivity. Otherwise every open ranking would
        // respond. For example, selected type id 1 requires featureType 71, and any other type id
        // requires 72.
        if (holder.getType() == 134 && fromType == 7
                && tabId == ProductRankActivity.getSelectedTabId() && featureType == (ProductRankActivity.getSelectedTypeId() == 1 ? 71 : 72) && rankId == ProductRankActivity.getSelectedSubTypeId()) {
            // 排行榜发海报
            if (boardAdapter != null) {
                // The cast assumes the adapter's data list is an ArrayList, because it is passed
                // as an object to the poster screen.
                ArrayList<RespRankProducts> products = (ArrayList<RespRankProducts>) boardAdapter.getData();
                ARouter.getInstance().build("/my/MyRankPosterActivity")
                        .withInt("key_from_type", 9)
                        .withObject("key_rank_list", products)
                        .withString("key_rank_desc", rankDesc)
                        .withString("key_rank_photo", rankPhoto)
                        .withString("key_rank_name", topicTitle)
                        .navigation(activity, new LoginNavigationCallBack());
            }
        }
    }

    @Override
    public void showRankEmpty() {
        // A ViewStub has a parent only until it is inflated, so the empty layout is inflated and
        // bound once and then reused.
        if (binding.emptyView.getParent() != null) {
            footerBinding = CommonEmptyBinding.bind(binding.emptyView.inflate());
        }
        if (footerBinding == null) {
            return;
        }
        binding.shopRv.setVisibility(View.GONE);
        switch (fromType) {
            case 1:
                // Moves the empty message down by part of the screen height. For example, on a
                // 2400 px screen, 0.68 gives 1632. Taking away 463 dp at 3x (1389 px) and a 72 px
                // status bar leaves 171 px of top padding.
                int height = (int) (ScreenUtils.getScreenHeight() * 0.68) - ScreenUtils.dpToPx(463.0F) - StatusBarUtils.getStatusBarHeight(activity);
                footerBinding.llCommentEmptyLayout.setPadding(0, height, 0, 0);
                footerBinding.tvEmptyTitle.setText("暂未搜索到相关产品");
                break;
            case 3:
                // Same calculation as case 1, but with 419 dp taken away instead of 463, which
                // gives a larger padding.
                height = (int) (ScreenUtils.getScreenHeight() * 0.68) - ScreenUtils.dpToPx(419.0F) - StatusBarUtils.getStatusBarHeight(activity);
                footerBinding.llCommentEmptyLayout.setPadding(0, height, 0, 0);
                footerBinding.tvEmptyTitle.setText("暂未搜索到相关产品");
                break;
            case 2:
                footerBinding.tvEmptyTitle.setText("当前暂无产品");
                break;
            case 6:
                footerBinding.tvEmptyTitle.setText("当前暂无产品");
                break;
            case 7:
                footerBinding.tvEmptyTitle.setText("暂无上榜产品");
                footerBinding.tvEmptyTitle.setTextColor(AppContext.getColor(R.color.c3));
                footerBinding.llCommentEmptyLayout.setBackgroundColor(AppContext.getColor(R.color.b2));
                footerBinding.ivEmptyIcon.setImageDrawable(AppContext.getDrawable(R.drawable.bg_common_empty));
                break;
            default:
                footerBinding.tvEmptyTitle.setText("暂未搜索到相关产品");
                break;
        }
        footerBinding.llCommentEmptyLayout.setVisibility(View.VISIBLE);
    }
}
