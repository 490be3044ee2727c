/*
 * Loads paged content feeds for a list screen and hands each page to an ArticleFlowView, with the
 * integer feedMode choosing the endpoint, the request parameters and the paging rules. Callers set
 * feedMode and its filters, then call resetAndLoad (or reload) for page one and loadMore for later
 * pages. Each load builds its query through buildParams, which reads the cursor from the last item
 * in flowList. Responses go through setFlowList, which replaces the list on page one and appends
 * otherwise, and some loaders filter repeats through the shared seenIds set. clearCaches wipes
 * flowList, displayList and seenIds, so the next query falls back to the stored cursor fields.
 */
package com.norberex.home.flow.presenter;

import android.text.TextUtils;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.DiscoveryFlowBean;
import com.norberex.home.flow.resp.RespArticle;
import com.norberex.home.flow.resp.RespFocusFlow;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.HttpCode;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.api.ApiService;
import home.flow.api.ArticleRecommendApi;
import home.flow.mvp.ArticleFlowView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FocusFlowPresenter extends BasePresenter<ArticleFlowView> {

    /**
     * Selects the endpoint and parameter set; values 0 to 12 are handled, and any other value
     * makes buildParams return an empty map and makes the load dispatchers start no request.
     */
    private int feedMode;
    private int orderType;
    /**
     * Sent as cateId only in mode 10; in mode 4 it only decides tab_type, 0 when it is zero and 1
     * otherwise.
     */
    private int cateId;
    /**
     * Sent as cateId in modes 1, 7, 8, 9, 11 and 12, as cid in mode 3 and as channelId in mode 4.
     */
    private String channelId;
    private int subId = 0;
    /**
     * Fallback cursor used when flowList holds no item with an id; in mode 3 it is always the
     * cursor and is replaced by each article response.
     */
    private String lastId = "0";
    /**
     * Cursor for mode 4, replaced by each discovery response; resetAndLoad sets it to "0", not
     * back to the empty default.
     */
    private String lastRecord = "";
    /**
     * Page number starting at 1; isFirstPage depends on it, and setFlowList replaces rather than
     * appends only while it is 1.
     */
    private int pageNum = 1;
    /**
     * Page size for modes 0, 2, 3, 4 and 6; the mode 1 group always sends 10 instead.
     */
    private int pageSize = 15;
    /**
     * Fallback time cursor for modes 1 and 7 to 12 when no valid last item exists;
     * loadCategoryFlow overwrites it with the last response item's time.
     */
    private String lastTime = "0";
    /**
     * Set only by loadFeedFlow on an empty later page; while true, loadMore in mode 5 shows the
     * empty state without a request until resetAndLoad clears it.
     */
    private boolean noMoreData = false;
    private String productId = "";
    private int type;
    private String userId;
    private String taskType;

    /**
     * Items of all pages loaded since the last reset; the last item with an id supplies the next
     * request's cursor.
     */
    private ArrayList<RespFocusFlow> flowList;
    private ArrayList<RespFocusFlow> displayList;//需要展示的list 追加/顶部插入列表时使用
    /**
     * Ids already passed by dedupe, kept across pages so a later page drops items already shown;
     * only clearCaches empties it.
     */
    private final HashSet<String> seenIds = new HashSet<>();
    private int tabCode;

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setLastRecord(String lastRecord) {
        this.lastRecord = lastRecord;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isFirstPage() {
        return pageNum == 1;
    }

    /**
     * Only loadMore calls this, before dispatching, so the request it starts already carries the
     * new page number.
     */
    public void nextPage() {
        pageNum++;
    }

    /**
     * 清空列表缓存和已去重的id
     */
    private void clearCaches() {
        if (flowList != null) flowList.clear();
        // Clearing rather than nulling keeps displayList in use by getDisplayList once it has been
        // created.
        if (displayList != null) displayList.clear();
        seenIds.clear();
    }

    /**
     * Mode 5 first page: requests a recommendation list and a content page in parallel, joins them
     * with recommended items first, and shows the result; since zip needs both, a failure of
     * either request goes to onFail.
     */
    public void loadEssenceFlow() {
        int fetchType;
        // fetchType is 0 when the stored switch is not 1; otherwise it is 2 when the user is
        // logged in or the stored refresh time is not today (this also clears the first-open
        // flag), and else 2 while isExpiredHours(interval, time) is false and 1 once it is true.
        int essenceControlSwitch = SpUtils.getInstance().getInt("key_preferences_essence_control_switch");
        if (essenceControlSwitch == 1) {
            int essenceControlInterval = SpUtils.getInstance().getInt("key_preferences_essence_control_interval");
            long time = SpUtils.getInstance().getLong("key_preferences_refresh_time", 0L);
            if (UserManager.getInstance().isLogin() || !TimeUtils.isSameDayAsNow(time)) {
                SpUtils.getInstance().put("key_preferences_open_first_time", false);
                fetchType = 2;
            } else {
                fetchType = !TimeUtils.isExpiredHours(essenceControlInterval, time) ? 2 : 1;
            }
        } else {
            fetchType = 0;
        }
        Observable.zip(RetrofitManager.getInstance().create(ApiService.class)
                .getHomeRecommend(fetchType).subscribeOn(Schedulers.io()), RetrofitManager.getInstance().create(ApiService.class).getHomeContent(buildParams()).subscribeOn(Schedulers.io()), new BiFunction<BaseResponse<ArrayList<RespFocusFlow>>, BaseResponse<ArrayList<RespFocusFlow>>, ArrayList<RespFocusFlow>>() {
            @NotNull
            @Override
            public ArrayList<RespFocusFlow> apply(@NotNull BaseResponse<ArrayList<RespFocusFlow>> objectBaseResponse, @NotNull BaseResponse<ArrayList<RespFocusFlow>> homeContentResponse) throws Exception {
                // Stamps the refresh time that the next call compares against; this runs only
                // after both responses arrived.
                SpUtils.getInstance().put("key_preferences_refresh_time", TimeUtils.currentTimeMillis());
                ArrayList<RespFocusFlow> recommendData = objectBaseResponse.getData();
                ArrayList<RespFocusFlow> feedData = homeContentResponse.getData();

                // Recommended items are deduped first, so an id present in both lists keeps its
                // recommended position and is dropped from the feed part.
                ArrayList<RespFocusFlow> tempList = dedupe(recommendData);
                tempList.addAll(dedupe(feedData));
                return tempList;
            }
        }).observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle()).subscribe(new BaseObserver<ArrayList<RespFocusFlow>>() {

            @Override
            public void onSuccess(@NotNull ArrayList<RespFocusFlow> response) {
                setFlowList(response);
                getView().showFocusFlows(response);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                // An unknown-host status means no connection and shows the no-network state; every
                // other failure shows the empty state, the same split used by the other loaders.
                if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                    getView().showNoNetwork();
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    /**
     * 获取本次需要展示的列表：displayList为空时返回flowList
     */
    private ArrayList<RespFocusFlow> getDisplayList() {
        return displayList == null ? flowList : displayList;
    }

    /**
     * Mode 0 loader for both the first and later pages; it applies no dedupe, so ids repeated
     * across pages are kept.
     */
    public void loadFirstPage() {
        RetrofitManager.getInstance().create(ApiService.class).getMomentsList(buildParams()).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ArrayList<RespFocusFlow>> response) {
                if (ListUtils.isNotEmpty(response.getData())) {
                    // Stored before display so the next loadMore can read its cursor from the last
                    // item.
                    setFlowList(response.getData());
                    getView().showFocusFlows(response.getData());
                } else {
                    // An empty first page clears the lists and seen ids, so the next buildParams
                    // falls back to the stored lastId.
                    if (isFirstPage()) {
                        clearCaches();
                    }
                    getView().showEmpty();
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                    getView().showNoNetwork();
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    /**
     * Returns the newest item that has an id, or null when flowList is missing or holds none; an
     * empty list calls findValidFlow(-1) and so gives null.
     */
    public RespFocusFlow getLastFlow() {
        if (flowList == null) {
            return null;
        }
        return findValidFlow(flowList.size() - 1);
    }

    /**
     * 从后往前找最后一个id不为空的有效数据
     */
    private RespFocusFlow findValidFlow(int index) {
        if (flowList == null || index < 0) {
            return null;
        }
        // Each call moves one step back, so recursion depth equals the number of trailing items
        // without an id. Example: ids "7", "", "" with index 2 step to 1, then 0, returning the
        // item with id "7".
        RespFocusFlow flow = flowList.get(index);
        if (flow != null && !TextUtils.isEmpty(flow.getId())) {
            return flow;
        }
        //id为空则继续向前查找
        return findValidFlow(index - 1);
    }

    /**
     * 按 feedMode 组装请求参数
     */
    private Map<String, Object> buildParams() {
        // The cursor comes from the last valid item when one exists, so the stored lastId and
        // lastTime fields only matter right after a reset or before any item with an id has
        // loaded.
        Map<String, Object> params = new HashMap<>();
        RespFocusFlow lastFlow = getLastFlow();
        if (feedMode == 0) {
            if (lastFlow == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", lastFlow.getId());
            }
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } else if (feedMode == 1 ||
                feedMode == 7 ||
                feedMode == 8 ||
                feedMode == 9 ||
                feedMode == 10 ||
                feedMode == 11 ||
                feedMode == 12) {
            if (lastFlow == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", lastFlow.getId());
            }
            params.put("pageNum", pageNum);
            // Mode 10 sends the numeric cateId under cateId; the other modes of this group send
            // the string channelId under the same key.
            if (feedMode == 10) {
                params.put("cateId", cateId);
            } else {
                params.put("cateId", channelId);
            }
            params.put("subId", subId);
            // Fixed at 10 for this group regardless of the pageSize field.
            params.put("pageSize", 10);
            params.put("orderType", orderType);
            if (lastFlow == null) {
                params.put("lastTime", lastTime);
            } else {
                // An item without an update time sends an empty string.
                params.put("lastTime", TextUtils.isEmpty(lastFlow.getUpdated_miltime()) ? "" : lastFlow.getUpdated_miltime());
            }
            params.put("type", type);
            // taskType is sent only when it has been set to a non-empty value.
            if (!TextUtils.isEmpty(getTaskType())) {
                params.put("taskType", getTaskType());
            }
        } else if (feedMode == 2) {
            if (lastFlow == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", lastFlow.getId());
            }
            params.put("pageSize", pageSize);
            params.put("orderType", orderType);
            // Mode 2 sends lastTime as a number: 0 with no last item, otherwise the parsed update
            // time, or an empty string when the item has none.
            if (lastFlow == null) {
                params.put("lastTime", 0);
            } else {
                params.put("lastTime", TextUtils.isEmpty(lastFlow.getUpdated_miltime()) ? "" : Long.parseLong(lastFlow.getUpdated_miltime()));
            }
            params.put("pageNum", pageNum);
            params.put("type", type);
            params.put("user_id", userId);
        } else if (feedMode == 3) {
            // Mode 3 ignores flowList and always uses the lastId returned by the previous article
            // response.
            params.put("lastId", lastId);
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
            params.put("aimUid", 0);
            params.put("cid", channelId);
        } else if (feedMode == 4) {
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
            // Mode 4 pages by lastRecord instead of an id cursor.
            params.put("tab_type", cateId == 0 ? 0 : 1);
            params.put("channelId", channelId);
            params.put("lastRecord", lastRecord);
        } else if (feedMode == 5) {
            if (lastFlow == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", lastFlow.getId());
            }
            params.put("pageNum", pageNum);
        } else if (feedMode == 6) {
            if (lastFlow == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", lastFlow.getId());
            }
            // Mode 6 filters by productId and tabCode, both of which must be set before loading.
            params.put("productId", getProductId());
            params.put("tabCode", getTabCode());
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
        }
        return params;
    }

    public String getProductId() {
        return productId;
    }

    public int getTabCode() {
        return tabCode;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * Builds displayList apart from flowList, so items added here never change the paging cursor;
     * with top true the batch keeps its own order ahead of existing items. Example: displayList
     * [c] plus a top batch [a, b] gives [a, b, c].
     */
    public void addFlows(boolean top, ArrayList<RespFocusFlow> flist) {
        if (displayList == null) {
            displayList = new ArrayList<>();
        }
        if (top) {
            displayList.addAll(0, flist);
        } else {
            displayList.addAll(flist);
        }
    }

    /**
     * 去重 - 过滤重复ID
     */
    private ArrayList<RespFocusFlow> dedupe(ArrayList<RespFocusFlow> source) {
        // Items with an empty id always pass; others pass only the first time their id enters
        // seenIds since the last clearCaches. Example: seenIds {a} and source [a, b, item without
        // id, b] give [b, item without id].
        ArrayList<RespFocusFlow> result = new ArrayList<>();
        for (RespFocusFlow item : source) {
            if (!TextUtils.isEmpty(item.getId())) {
                if (seenIds.add(item.getId())) {
                    result.add(item);
                }
            } else {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Loader for modes 1, 2 and 7 to 12, first and later pages; results are deduped against
     * earlier pages before being stored and shown.
     */
    public void loadCategoryFlow() {
        RetrofitManager.getInstance().create(ApiService.class).getAllContent(buildParams()).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ArrayList<RespFocusFlow>> response) {
                if (ListUtils.isNotEmpty(response.getData())) {
                    ArrayList<RespFocusFlow> tempList = dedupe(response.getData());
                    // lastTime is taken from the last raw response item, before dedupe, so it
                    // advances even when that item was dropped as a repeat.
                    int size = response.getData().size() - 1;
                    lastTime = response.getData().get(size).getUpdated_miltime();
                    // When every item was a repeat, an empty list is stored and shown rather than
                    // the empty state.
                    setFlowList(tempList);
                    getView().showFocusFlows(tempList);
                } else {
                    getView().showEmpty();
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                    getView().showNoNetwork();
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    /**
     * Mode 4 loader; it keeps the response's lastRecord as the next page cursor, since buildParams
     * sends no id for this mode.
     */
    public void loadDiscoveryFlow() {
        RetrofitManager.getInstance().create(ApiService.class).getDiscoveryFlow(buildParams()).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<DiscoveryFlowBean>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<DiscoveryFlowBean> response) {
                if (ListUtils.isNotEmpty(response.getData().getList())) {
                    setFlowList(response.getData().getList());
                    lastRecord = response.getData().getLastRecord();
                    getView().showFocusFlows(response.getData().getList());
                } else {
                    getView().showEmpty();
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                    getView().showNoNetwork();
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    /**
     * Fetches a recommendation list for a numeric type string and inserts it above displayList,
     * then shows the whole display list; an empty type returns without a request. It leaves
     * flowList and the cursor untouched, and an empty reply changes nothing.
     */
    public void loadFlowByType(String type) {
        if (TextUtils.isEmpty(type)) return;
        RetrofitManager.getInstance().create(ApiService.class).getHomeRecommend(Integer.parseInt(type)).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {

            @Override
            public void onSuccess(@NotNull BaseResponse<ArrayList<RespFocusFlow>> response) {
                if (ListUtils.isNotEmpty(response.getData())) {
                    addFlows(true, response.getData());
                    getView().showFocusFlows(getDisplayList());
                    // The refresh time is updated only when items arrived; loadEssenceFlow reads
                    // it to pick fetchType.
                    SpUtils.getInstance().put("key_preferences_refresh_time", TimeUtils.currentTimeMillis());
                }
            }
        });
    }

    /**
     * Mode 5 later-page loader, reached only through loadMore; items are stored without dedupe.
     */
    private void loadFeedFlow() {
        RetrofitManager.getInstance().create(ApiService.class).getHomeContent(buildParams()).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ArrayList<RespFocusFlow>> response) {
                if (ListUtils.isNotEmpty(response.getData())) {
                    setFlowList(response.getData());
                    getView().showFocusFlows(response.getData());
                } else {
                    // On page one an empty reply resets the caches; on a later page it marks the
                    // end so loadMore stops requesting.
                    if (isFirstPage()) {
                        clearCaches();
                    } else {
                        noMoreData = true;
                    }
                    getView().showEmpty();
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                    getView().showNoNetwork();
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    /**
     * Mode 5 is skipped, so its list changes only through resetAndLoad or loadFlowByType; every
     * other mode resets and loads page one.
     */
    public void reload() {
        if (feedMode == 5) {
            return;
        }
        resetAndLoad();
    }

    /**
     * Increments pageNum before dispatching so setFlowList appends; mode 2 shares loadCategoryFlow
     * with the mode 1 group, and a failed request leaves pageNum advanced.
     */
    public void loadMore() {
        nextPage();
        if (feedMode == 0) {
            loadFirstPage();
        } else if (feedMode == 1 ||
                feedMode == 2 ||
                feedMode == 7 ||
                feedMode == 8 ||
                feedMode == 9 ||
                feedMode == 10 ||
                feedMode == 11 ||
                feedMode == 12) {
            loadCategoryFlow();
        } else if (feedMode == 4) {
            loadDiscoveryFlow();
        } else if (feedMode == 3) {
            loadArticle();
        } else if (feedMode == 5) {
            if (noMoreData) {
                getView().showEmpty();
            } else {
                loadFeedFlow();
            }
        } else if (feedMode == 6) {
            loadTagFlow();
        }
    }

    /**
     * Mode 6 loader for product comments, deduped like the category feed.
     */
    public void loadTagFlow() {
        RetrofitManager.getInstance().create(ApiService.class).getProductComments(buildParams()).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ArrayList<RespFocusFlow>> response) {
                if (ListUtils.isNotEmpty(response.getData())) {
                    ArrayList<RespFocusFlow> tempList = dedupe(response.getData());
                    setFlowList(tempList);
                    getView().showFocusFlows(tempList);
                } else {
                    getView().showEmpty();
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                    getView().showNoNetwork();
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    /**
     * Mode 3 loader: stores the returned lastId as the next cursor, shows the detail block when
     * present and stores the list items; the loading indicator is dismissed on both success and
     * failure.
     */
    public void loadArticle() {
        RetrofitManager.getInstance().create(ArticleRecommendApi.class).fetchRecommendArticles(buildParams())
                .compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<RespArticle>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<RespArticle> response) {
                getView().dismissLoading();
                if (response.getData() != null) {
                    lastId = response.getData().getLastId();
                    if (response.getData().getDetailInfo() != null) {
                        getView().showArticleDetail(response.getData().getDetailInfo());
                    }
                    // An empty list leaves flowList as it was and shows no empty state.
                    if (ListUtils.isNotEmpty(response.getData().getList())) {
                        setFlowList(response.getData().getList());
                        getView().showFocusFlows(response.getData().getList());
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                if (response.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                    getView().showNoNetwork();
                } else {
                    getView().showEmpty();
                }
                getView().dismissLoading();
            }
        });
    }

    /**
     * 重置并加载第一页
     */
    public void resetAndLoad() {
        // Clearing caches and setting pageNum to 1 before loading makes buildParams use the reset
        // cursors and setFlowList replace the list.
        clearCaches();
        setPageNum(1);
        setLastId("0");
        setLastRecord("0");
        setLastTime("0");
        noMoreData = false;
        if (feedMode == 0) {
            // In mode 0 nothing loads for a logged-out user, leaving the cleared state.
            if (UserManager.getInstance().isLogin()) {
                loadFirstPage();
            }
        } else if (feedMode == 1 ||
                feedMode == 2 ||
                feedMode == 7 ||
                feedMode == 8 ||
                feedMode == 9 ||
                feedMode == 10 ||
                feedMode == 11 ||
                feedMode == 12) {
            loadCategoryFlow();
        } else if (feedMode == 3) {
            loadArticle();
        } else if (feedMode == 4) {
            loadDiscoveryFlow();
        } else if (feedMode == 5) {
            loadEssenceFlow();
        } else if (feedMode == 6) {
            loadTagFlow();
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * On page one the passed list object itself becomes flowList and later pages are appended to
     * it; the empty list created above matters only when the first call comes on a later page.
     */
    public void setFlowList(ArrayList<RespFocusFlow> list) {
        if (flowList == null) {
            flowList = new ArrayList<>();
        }
        if (isFirstPage()) {
            flowList = list;
        } else {
            flowList.addAll(list);
        }
    }

    /**
     * Read by reload, loadMore, resetAndLoad and buildParams, so it must be set before any load.
     */
    public void setFeedMode(int feedMode) {
        this.feedMode = feedMode;
    }

}
