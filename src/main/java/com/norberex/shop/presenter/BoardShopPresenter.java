/*
 * Drives a paged product-rank list whose request depends on rankType. reloadByType maps the type
 * to one of six loaders, and each loader calls buildParams to fill the shared params map from the
 * presenter's fields and sends it to a TopicApi endpoint. Callers set rankType and the fields that
 * type needs before reloading. Results go to showRankList. Paging is driven from outside: the
 * loaders read page but never advance it, so nextPage must be called before loading the following
 * page.
 */
package com.norberex.shop.presenter;

import com.norberex.basebean.ProductRankListNewData;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.BaseRankProductBean;
import com.norberex.shop.bean.resp.RespSearchType;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.common.util.ListUtils;
import shop.api.TopicApi;
import app.shop.callback.RankListView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BoardShopPresenter extends BasePresenter<RankListView> implements BasePresenter2 {

    /**
     * Chooses both the loader in reloadByType and the keys in buildParams; a value other than 1,
     * 2, 3, 6, 7, 9, 10, 14 or 15 makes reloadByType send nothing and buildParams add nothing.
     */
    public int rankType;
    /**
     * Sent as topicId, only for rank type 2.
     */
    public String topicId;
    /**
     * String rank id sent as rankId for rank type 2; applyFilter with filter 0 replaces it.
     */
    public String rankId;
    /**
     * Sent as type for rank type 6.
     */
    public String type;
    /**
     * Starts as "1"; sent as orderType for rank type 2 and replaced by applyFilter with filter 1.
     */
    public String orderType = "1";
    /**
     * Sent as compare_product_id for rank types 14 and 15.
     */
    public String compareProductId;
    /**
     * Kept as text; buildParams parses it to an int for rank type 6.
     */
    public String userId;
    /**
     * Starts as an empty string; sent as activity_id for rank types 14 and 15.
     */
    public String activityId = "";
    /**
     * 1-based page number, read through getPage by buildParams and by the empty-result check of
     * every loader; only setPage, nextPage and applyFilter change it.
     */
    public int page = 1;
    /**
     * Created on first use in buildParams and then reused. Keys put for one rank type stay in the
     * map after rankType changes, so they are sent along with the next type's keys.
     */
    public Map<String, Object> params;
    /**
     * Set only by loadRankDetail from a non-empty response; other rank types leave it at its last
     * value, which is false at start.
     */
    public Boolean more = false;

    /**
     * Integer rank id sent as rank_id, only for rank type 7; it is separate from the string rankId
     * used by type 2.
     */
    public int rankIdNumber;
    /**
     * May be null; getKeyword turns null into an empty string, and that is what buildParams sends.
     */
    public String keyword;
    /**
     * Sent as type, only for rank type 7.
     */
    public int typeId;
    /**
     * Sent as tab_id, only for rank type 7.
     */
    public int tabId;

    // Picks the request (and whether pull-to-refresh is enabled) for the current rank type.
    public void reloadByType() {
        // There is no default branch, so an unlisted rankType leaves the refresh setting unchanged
        // and sends no request.
        switch (getRankType()) {
            case 1:
            case 3:
                getView().setRefreshEnabled(true);
                loadSearchTypes();
                break;
            case 9:
            case 10:
                getView().setRefreshEnabled(false);
                loadRankProducts();
                break;
            case 2:
                getView().setRefreshEnabled(false);
                loadRankDetail();
                break;
            case 6:
                getView().setRefreshEnabled(true);
                loadRankList();
                break;
            case 14:
            case 15:
                getView().setRefreshEnabled(true);
                loadRankProductsPaged();
                break;
            case 7:
                getView().setRefreshEnabled(true);
                loadNewRankProducts();
                break;
        }
    }

    /**
     * Used for rank types 1 and 3. buildParams sends the search text under key, and the list is
     * read from inside the RespSearchType wrapper.
     */
    public final void loadSearchTypes() {
        RetrofitManager.getInstance().create(TopicApi.class).searchTypes(buildParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespSearchType>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespSearchType> response) {
                        // An empty first page shows the empty view; an empty later page does
                        // nothing.
                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() != 0){
                            getView().showRankList(response.getData().getList());
                        } else if (getPage() == 1) getView().showRankEmpty();
                    }
                });
    }

    /**
     * Used for rank types 9 and 10. searchGoods returns the list directly as the response data,
     * and the search text goes under keyword rather than key.
     */
    public final void loadRankProducts() {
        RetrofitManager.getInstance().create(TopicApi.class).searchGoods(buildParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespRankProducts>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RespRankProducts>> response) {
                        // Same empty-page rule as the other loads: showRankEmpty only on page 1.
                        if (response.getData() != null && ListUtils.isNotEmpty(response.getData())) {
                            getView().showRankList(response.getData());
                        } else if (getPage() == 1) getView().showRankEmpty();
                    }
                });
    }

    /**
     * Used for rank type 6, which needs a numeric userId because buildParams parses it.
     */
    public final void loadRankList() {
        RetrofitManager.getInstance().create(TopicApi.class).getMyProductList(buildParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<RespRankProducts>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ArrayList<RespRankProducts>> response) {
                        // Same empty-page rule: showRankEmpty only on page 1.
                        if (response.getData() != null && response.getData() != null && response.getData().size() != 0) {
                            getView().showRankList(response.getData());
                        } else if (getPage() == 1) getView().showRankEmpty();
                    }
                });
    }

    /**
     * Used for rank types 14 and 15, which send activity_id and compare_product_id taken from the
     * fields.
     */
    public final void loadRankProductsPaged() {
        RetrofitManager.getInstance().create(TopicApi.class).getProductList(buildParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<RespRankProducts>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ArrayList<RespRankProducts>> response) {
                        // Same empty-page rule: showRankEmpty only on page 1.
                        if (response.getData() != null && response.getData() != null && response.getData().size() != 0) {
                            getView().showRankList(response.getData());
                        } else if (getPage() == 1) getView().showRankEmpty();
                    }
                });
    }

    /**
     * Used for rank type 2, the only type whose params carry the page under page instead of
     * pageNum.
     */
    public final void loadRankDetail() {
        RetrofitManager.getInstance().create(TopicApi.class).getRankProducts(buildParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<BaseRankProductBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseRankProductBean> response) {
                        // Null data, a null list and an empty list all count as empty; in that
                        // case more keeps its previous value.
                        if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                            if (getPage() == 1) getView().showRankEmpty();
                        } else {
                            // more is updated here before the list is handed to the view.
                            more = response.getData().isMore();
                            getView().showRankList(response.getData().getList());
                        }
                    }
                });
    }

    /**
     * Used for rank type 7. It converts the nested rank response into the RespRankProducts items
     * that the other types pass to the view.
     */
    public final void loadNewRankProducts() {
        RetrofitManager.getInstance().create(TopicApi.class).getNewRankList(buildParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ProductRankListNewData>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<ProductRankListNewData> response) {
                        // When the data field is null, nothing is shown, not even the empty view
                        // on page 1.
                        if (response.getData() != null) {
                            ProductRankListNewData data = response.getData();
                            // Only the first entry of rank_product_list is read, and later entries
                            // are ignored. If that first entry, or its list, is missing or empty,
                            // the else branch runs.
                            if (data != null && data.getRank_product_list() != null && !data.getRank_product_list().isEmpty() && data.getRank_product_list().get(0).getRank_product() != null && !data.getRank_product_list().get(0).getRank_product().isEmpty()) {
                                List<ProductRankListNewData.RankProductData.RankProductBean> rank_product = data.getRank_product_list().get(0).getRank_product();
                                if (rank_product != null) {
                                    List<RespRankProducts> list = new ArrayList<>();
                                    for (ProductRankListNewData.RankProductData.RankProductBean bean : rank_product) {
                                        // Each bean is copied field by field; the cover value
                                        // fills both img and cover, so a view reading either one
                                        // gets the same value.
                                        RespRankProducts newData = new RespRankProducts();
                                        newData.setId(bean.getId());
                                        newData.setTitle(bean.getTitle());
                                        newData.setImg(bean.getCover());
                                        newData.setCover(bean.getCover());
                                        newData.setHot(bean.getHot());
                                        newData.setTalk_count(bean.getTalk_count());
                                        newData.setScore_avg(bean.getScore_avg());
                                        newData.setJoin_count(bean.getJoin_count());
                                        list.add(newData);
                                    }
                                    // An empty result on page 1 shows the empty view; the view is
                                    // null-checked here, unlike the other loads.
                                    if (list.size() == 0) {
                                        if (getPage() == 1) if (getView() != null) getView().showRankEmpty();
                                    } else {
                                        if (getView() != null) getView().showRankList(list);
                                    }
                                }
                            } else {
                                if (getPage() == 1) if (getView() != null) getView().showRankEmpty();
                            }
                        }
                    }

                    // Only the base failure handling runs, and the view gets no callback.
                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                    }
                });
    }

    /**
     * Fills the shared map for the current rankType and returns that same map. The page size is 20
     * for every listed type except 7. Example: rankType 9, keyword null and page 3 put keyword "",
     * pageSize 20 and pageNum 3.
     */
    public final Map<String, Object> buildParams() {
        if (params == null) params = new HashMap<>();
        switch (rankType) {
            case 1:
            case 3:
                // Types 1 and 3 send the search text under key, not keyword.
                params.put("key", getKeyword());
                params.put("pageSize", 20);
                params.put("pageNum", getPage());
                params.put("type", 4);
                break;
            case 9:
            case 10:
                params.put("keyword", getKeyword());
                params.put("pageSize", 20);
                params.put("pageNum", getPage());
                break;
            case 2:
                params.put("rankId", getRankId());
                params.put("pageSize", 20);
                // Type 2 is the only case that sends the page under page.
                params.put("page", getPage());
                params.put("orderType", getOrderType());
                params.put("topicId", topicId);
                break;
            case 6:
                // Integer.parseInt throws NumberFormatException when userId is null or is not a
                // decimal integer, and buildParams then throws before any request is sent.
                params.put("uid", Integer.parseInt(getUserId()));
                params.put("pageSize", 20);
                params.put("pageNum", getPage());
                params.put("type", getType());
                break;
            case 14:
            case 15:
                params.put("activity_id", getActivityId());
                params.put("pageSize", 20);
                params.put("pageNum", getPage());
                params.put("compare_product_id", getCompareProductId());
                break;
            case 7:
                // Type 7 asks for 10 items per page instead of 20.
                params.put("pageSize", 10);
                params.put("pageNum", getPage());
                params.put("tab_id", tabId);
                params.put("type", typeId);
                params.put("rank_id", rankIdNumber);
                break;
            // Other types leave the map as it was.
            default:
                break;
        }
        return params;
    }

    // filter 0 sets the rank id, 1 the order type, 2 the keyword; each goes back to page 1.
    public void applyFilter(int filter, String key) {
        if (filter == 0) {
            setPage(1);
            setRankId(key);
        } else if (filter == 1) {
            // A new order type, rank id or keyword restarts at page 1.
            setPage(1);
            setOrderType(key);
        } else if (filter == 2) {
            setPage(1);
            setKeyword(key);
        }
        // The reload runs for any filter value. A value outside 0 to 2 therefore refetches the
        // current page with the fields unchanged.
        reloadByType();
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The only place page is incremented. Call it before a loader to fetch the following page,
     * because no loader advances page itself.
     */
    public void nextPage() {
        this.page++;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getRankType() {
        return rankType;
    }

    /**
     * Holds the value taken from the last non-empty type 2 response, or false if none has arrived.
     */
    public Boolean isMore() {
        return more;
    }

    public String getRankId() {
        return rankId;
    }

    public String getType() {
        return type;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCompareProductId() {
        return compareProductId;
    }

    public void setCompareProductId(String compareProductId) {
        this.compareProductId = compareProductId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Never returns null, so buildParams always sends a string for key and keyword.
     */
    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setRankIdNumber(int rankIdNumber) {
        this.rankIdNumber = rankIdNumber;
    }
}
