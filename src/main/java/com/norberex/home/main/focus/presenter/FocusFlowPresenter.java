/*
 * Loads paged feed lists for a refreshable list view and chooses the endpoint and request fields
 * by from_type. reqLoadData, reqRefreshData and reqLoadMore each route to one request method per
 * from_type, and each request builds its fields in getParams. getParams takes its paging cursor
 * from the last loaded item when there is one, and otherwise from the stored lastId, lastTime,
 * lastRecord or published-time fields. Results pass through setData, which replaces the list on
 * page 1 and appends on later pages; the all-content, topic and review paths also drop items whose
 * id was already shown. The setters must configure from_type and its related fields before any
 * load, and refresh resets the page and list before it requests.
 */
package com.norberex.home.main.focus.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareConfig.ShareApiService;
import app.user.session.UserManager;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.api.HomeApiService;
import com.norberex.home.bean.DiscoveryFlowBean;
import com.norberex.home.bean.resp.RespTopicRecommend;
import com.norberex.home.main.focus.contracts.FocusFlowContracts;
import com.norberex.home.main.recomment.api.RecommendFlowApiService;
import com.norberex.home.flow.resp.RespArticle;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * <pre>
 *     desc   :关注页面获取关注频道的数据
 * </pre>
 */
public class FocusFlowPresenter extends BasePresenter<FocusFlowContracts.IView> implements FocusFlowContracts.IPresenter {

    /**
     * Loaded items in display order, kept so getLastData can read the next paging cursor; page 1
     * stores the list passed to setData, and later pages are added onto it.
     */
    private ArrayList<RespFocusFlow> data;
    /**
     * Selects the branch in every dispatcher and in getParams: 0 focus, 1/2/7/8/9 all content, 3
     * recommend, 4 discovery, 5 topic recommend, 6 product review; any other value sends no
     * request.
     */
    private int from_type;                 //数据类型 关注-全部-推荐   ‘作品展示’里面品牌下的 作品和评测
    private int tabType;                   //0:新评测 1：热评测
    private int tabCode;                   //0:作品 1：评测
    private String cateId;                 //频道ID
    private int orderType;                 //类型 1：按作品更新时间倒序；2：按内容最后回复时间倒序
    private int type;                      //品牌TAB的Tab类型 0：全部 1：父分类 2：子分类；
    private String user_id;                //品牌Id
    private String product_id = "";        //商品ID
    private int subId = 0;                 //所属子分类id
    /**
     * Cursor sent when no item is loaded yet, and always sent for from_type 3, where
     * reqRecommendFlow overwrites it from each response.
     */
    private int lastId = 0;                //上一次加载的列表的最后ID
    /**
     * Discovery cursor copied from each discovery response and sent back on the next page; refresh
     * sets it to "0".
     */
    private String lastRecord = "";        //上次请求返回的列表的最后记录
    /**
     * Page 1 is the signal setData uses to replace rather than append, so refresh must reset it
     * before requesting.
     */
    private int pageNum = 1;               //当前页码
    private int pageSize = 15;             //分页大小
    private String lastTime = "0";         //请求第一页的时候传0
    private int onlyWork = 0;              //否只显示品牌作品 0：否 1：是
    /**
     * Used only by topic recommend: true once a page came back shorter than pageSize or empty,
     * after which load-more shows empty instead of requesting.
     */
    private boolean lastOne = false;

    /**
     * Both published times come from the topic response and are sent back unchanged as that feed's
     * cursor; refresh zeroes them to restart it.
     */
    private int myPublishedTime;           //私域-上次请求列表时间
    private int commonPublishedTime;       //公域-上次请求列表时间
    /**
     * Ids already handed to the view, shared by the all-content, topic and review paths so an item
     * repeated across pages is shown once.
     */
    private final HashSet<String> set = new HashSet<>();

    /**
     * First load for the configured from_type; it also sets which refresh and load-more gestures
     * the layout allows for that feed.
     */
    @Override
    public void reqLoadData() {
        //请求关注-品牌-频道下主推荐数据,不需要关注与否，区分 全部、推荐、品牌下关注与推荐流
        if (from_type == 0) {
            //关注
            getView().getSmartRefreshLayout().autoRefresh();
        } else if (from_type == 1 || from_type == 2 || from_type == 7 || from_type == 8 || from_type == 9) {
            //全部
            getView().getSmartRefreshLayout().setEnableRefresh(false);
            reqAllContent();
        } else if (from_type == 3) {
            //推荐
            getView().getSmartRefreshLayout().setEnableRefresh(false);
            // Only the recommend branch turns load-more on here; the other branches leave it as
            // the layout already has it.
            getView().getSmartRefreshLayout().setEnableLoadMore(true);
            reqRecommendFlow();
        } else if (from_type == 4) {
            //发现频道
            getView().getSmartRefreshLayout().setEnableRefresh(false);
            // Overrides the line before, so refresh stays on for any channel except "0"; cateId
            // must be set first because equals is called on it.
            getView().getSmartRefreshLayout().setEnableRefresh(!cateId.equals("0"));
            reqDiscovery();
        } else if (from_type == 5) {
            getView().getSmartRefreshLayout().setEnableRefresh(false);
            reqTopicRecommend();
        } else if (from_type == 6) {
            getView().getSmartRefreshLayout().setEnableRefresh(false);
            reqProductReview();//初始化新评测数据
        }
    }

    /**
     * Clears the list and dedup set and resets to page 1 before the request, so getLastData
     * returns null and getParams falls back to the stored cursors reset below.
     */
    @Override
    public void reqRefreshData() {
        clearData();
        setPageNum(1);       // 初始化页码
        if (from_type == 0) {
            // When logged out the focus feed is still cleared but no request is made, so the view
            // gets no callback.
            if (UserManager.getInstance().isLogin()) {
                //关注
                setLastId(0);
                getFocusFlow();
            }
        } else if (from_type == 1 || from_type == 2 || from_type == 7 || from_type == 8 || from_type == 9) {
            //全部
            getView().getSmartRefreshLayout().setEnableRefresh(false);
            setLastId(0);
            setLastTime("0");
            reqAllContent();
        } else if (from_type == 4) {
            //发现频道
            setLastRecord("0");
            // Discovery pages by lastRecord, not by the last item, so the "0" set just above
            // restarts this feed; from_type 3 has no branch here, so its refresh only clears.
            reqDiscovery();
        } else if (from_type == 5) {
            // The topic feed's cursor is these two times; zeroing them makes the next request
            // start from the beginning.
            myPublishedTime = 0;
            commonPublishedTime = 0;
            reqTopicRecommend();
        } else if (from_type == 6) {
            setLastId(0);
            reqProductReview();//初始化评测数据
        }
    }

    /**
     * The page counter is raised before dispatch so setData appends the result; getParams then
     * reads the cursor from the item loaded last.
     */
    @Override
    public void reqLoadMore() {
        addPageNum();
        if (from_type == 0) {
            //关注
            getFocusFlow();
        } else if (from_type == 1 || from_type == 2 || from_type == 7 || from_type == 8 || from_type == 9) {
            //全部
            reqAllContent();
        } else if (from_type == 4) {
            //发现频道
            reqDiscovery();
        } else if (from_type == 3) {
            //推荐
            reqRecommendFlow();
        } else if (from_type == 5) {
            // Once lastOne is set, no further topic request is made until a refresh changes it.
            if (!lastOne) {
                reqTopicRecommend();
            } else {
                getView().showEmpty();
            }
        } else if (from_type == 6) {
            //评测
            reqProductReview();
        }
    }

    /**
     * 获取关注列表数据
     */
    @Override
    public void getFocusFlow() {
        // Focus feed request; it is bound to end at the fragment's STOP event, while the other
        // feeds stay alive until DESTROY_VIEW.
        RetrofitManager.getInstance().create(HomeApiService.class)
                .getFocusFlow(getParams())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<RespFocusFlow>> resp) {
                        if (getView() == null) {
                            return;
                        }
                        // An empty page clears all loaded items and the dedup set, even past page
                        // 1, before showing the empty state.
                        if (resp.getData() != null && resp.getData().size() > 0) {
                            setData(resp.getData());
                            getView().showSuccess(resp.getData());
                        } else {
                            clearData();
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        if (getView() == null) {
                            return;
                        }
                        // An unknown-host status shows the no-network state; any other failure
                        // shows the empty state.
                        if (resp.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                            getView().showNoNet();
                        } else {
                            getView().showEmpty();
                        }
                    }
                });

    }

    @Override
    public void reqAllContent() {
        // All-content request used by from_type 1, 2, 7, 8 and 9; getParams fills different fields
        // for 2 than for the rest.
        RetrofitManager.getInstance().create(HomeApiService.class)
                .getAllContentFlow(getParams())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<RespFocusFlow>> resp) {
                        if (resp != null && resp.getData() != null && resp.getData().size() > 0) {
                            ArrayList<RespFocusFlow> list1 = new ArrayList<>();
                            // Items with an empty id are always kept; others are kept only when
                            // set.add reports a new id. Example: page 1 gives ids 11 and 12, page
                            // 2 gives 12 and 13, so only 13 is appended and shown.
                            for (RespFocusFlow respFocusFlow : resp.getData()) {     //过滤重复 -- start
                                if (TextUtils.isEmpty(respFocusFlow.getId())) {
                                    list1.add(respFocusFlow);
                                    continue;
                                }
                                if (set.add(respFocusFlow.getId())) {
                                    list1.add(respFocusFlow);
                                }
                            }                                                  //过滤重复 -- end
                            // The filtered list, not the raw response, is stored and shown, so the
                            // cursor comes from the last item that survived filtering.
                            setData(list1);
                            getView().showSuccess(list1);
                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        if (getView() == null) {
                            return;
                        }
                        if (resp.getStatus() == HttpCode.CODE_HTTP_UNKNOW_HOST) {
                            // Only unknown-host failures show an error, with the status code
                            // passed as text; other failures show empty.
                            getView().showError(resp.getMsg(), resp.getStatus() + "");
                        } else {
                            getView().showEmpty();
                        }
                    }

                });
    }

    @Override
    public void reqRecommendFlow() {
        // Recommend request for from_type 3; its cursor is the lastId field, not the last item, so
        // the response must update it.
        RetrofitManager.getInstance().create(RecommendFlowApiService.class)
                .reqArticle(getParams())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<RespArticle>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespArticle> resp) {
                        getView().dismissLoading();
                        if (resp != null && resp.getData() != null) {
                            try {
                                // Example: a lastId of "120" becomes 120 for the next page; text
                                // that fails to parse is logged and the previous lastId is kept.
                                lastId = Integer.parseInt(resp.getData().getLastId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Detail info goes to its own view method and is handled apart from
                            // the list.
                            if (resp.getData().getDetailInfo() != null) {
                                getView().setArticleData(resp.getData().getDetailInfo());
                            }
                            // An empty list shows neither success nor the empty state; only the
                            // loading indicator is dismissed.
                            if (resp.getData().getList() != null && resp.getData().getList().size() > 0) {
                                setData(resp.getData().getList());
                                getView().showSuccess(resp.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        // Failures and stream errors both show the message with an empty code and
                        // then dismiss loading.
                        getView().showError(resp.getMsg(), "");
                        getView().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError(e.getMessage(), "");
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void reqDiscovery() {
        // Discovery request for from_type 4; the response list is sized directly, so the code
        // expects it to be non-null whenever data is present.
        RetrofitManager.getInstance().create(HomeApiService.class)
                .getDiscoveryFlow(getParams())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<DiscoveryFlowBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DiscoveryFlowBean> resp) {
                        if (resp != null && resp.getData() != null) {
                            if (resp.getData().getList().size() > 0) {
                                setData(resp.getData().getList());
                                // The cursor is stored only when the page has items, so an empty
                                // page leaves the previous lastRecord.
                                lastRecord = resp.getData().getLastRecord();
                                getView().showSuccess(resp.getData().getList());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        getView().showEmpty();
                    }
                });
    }

    @Override
    public void reqTopicRecommend() {
        // Topic recommend request for from_type 5; the response's published times become the next
        // request's cursor.
        RetrofitManager.getInstance().create(HomeApiService.class)
                .topicRecommend(getParams())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<RespTopicRecommend>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespTopicRecommend> resp) {
                        if (resp.getData() != null) {
                            // Both times are stored before the list is checked, so an empty page
                            // still moves the cursor.
                            myPublishedTime = resp.getData().getMyPublishedTime();
                            commonPublishedTime = resp.getData().getCommonPublishedTime();
                            if (resp.getData().getList() != null && resp.getData().getList().size() > 0) {
                                // The size is checked before duplicates are dropped. Example:
                                // pageSize 15 with 10 items sets lastOne, while 15 items clears
                                // it.
                                if (pageSize > resp.getData().getList().size()) {
                                    lastOne = true;
                                } else {
                                    lastOne = false;
                                }
                                // Same dedup as reqAllContent: empty ids pass, and repeated ids
                                // are dropped through the shared set.
                                ArrayList<RespFocusFlow> list1 = new ArrayList<>();
                                for (RespFocusFlow respFocusFlow : resp.getData().getList()) {     //过滤重复 -- start
                                    if (TextUtils.isEmpty(respFocusFlow.getId())) {
                                        list1.add(respFocusFlow);
                                        continue;
                                    }
                                    if (set.add(respFocusFlow.getId())) {
                                        list1.add(respFocusFlow);
                                    }
                                }                                                  //过滤重复 -- end
                                setData(list1);
                                getView().showSuccess(list1);
                            } else {
                                // An empty list or missing data also ends paging, so load-more
                                // shows empty afterwards.
                                lastOne = true;
                                getView().showEmpty();
                            }
                        } else {
                            lastOne = true;
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        getView().showEmpty();
                    }
                });
    }

    @Override
    public void reqProductReview() {
        // Product review request for from_type 6, keyed by product_id and tabCode in getParams.
        RetrofitManager.getInstance().create(HomeApiService.class)
                .productReview(getParams())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<RespFocusFlow>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<RespFocusFlow>> resp) {
                        // Same dedup as the other list paths; an empty page or a failure shows the
                        // empty state.
                        if (resp.getData() != null && resp.getData().size() > 0) {
                            ArrayList<RespFocusFlow> list1 = new ArrayList<>();
                            for (RespFocusFlow respFocusFlow : resp.getData()) {     //过滤重复 -- start
                                if (TextUtils.isEmpty(respFocusFlow.getId())) {
                                    list1.add(respFocusFlow);
                                    continue;
                                }
                                if (set.add(respFocusFlow.getId())) {
                                    list1.add(respFocusFlow);
                                }
                            }                                                  //过滤重复 -- end
                            setData(list1);
                            getView().showSuccess(list1);
                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        getView().showEmpty();
                    }
                });
    }

    /**
     * Joins when type is 0 and cancels otherwise; the toast names which one succeeded, and
     * failures toast the server message.
     */
    @Override
    public void reqGroupFollow(int type, int circleId) {
        // The repository's observable is subscribed as returned, without the lifecycle binding the
        // feed requests add.
        HomeApiRepository.getInstance().getFocusCircle(type, circleId)
                .subscribe(new BaseObserver<BaseResponse<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, Object>> resp) {
                        if (type == 0) {
                            ToastUtils.show("加入成功");
                        } else {
                            ToastUtils.show("取消加入成功");
                        }

                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        ToastUtils.show(resp.getMsg());
                    }
                });
    }

    /**
     * 屏蔽用户
     *
     * @param shieldId 屏蔽id
     */
    @Override
    public void requestShield(int shieldId) {
        // Shields the given id; BaseTransformer.switchSchedulers is composed after the lifecycle
        // binding, and the stream is bound until the fragment's DESTROY event.
        RetrofitManager.getInstance().create(ShareApiService.class)
                .getShield(shieldId)
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // A success toast is shown only when the response and its data are both
                        // present.
                        if (baseResponse == null || baseResponse.getData() == null) {
                            return;
                        }
                        ToastUtils.show(baseResponse.getMsg());
                    }
                });
    }


    /**
     * Shows a blocking "删除中" dialog until the delete request ends; the dialog is dismissed on
     * success, failure and error, and the loaded list is not changed here.
     */
    @Override
    public void requestDelete(int position, int id) {
        LoadingDialog dialog = new LoadingDialog(getContext()).setLoadingMessage("删除中");
        dialog.show();
        RetrofitManager.getInstance().create(ShareApiService.class)
                .deleteWork(id + "", 2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.show("删除成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Example: with pageNum 1 the incoming list becomes the stored list, and with pageNum 2 its
     * items are appended; a null data field is first replaced by an empty list.
     */
    public void setData(ArrayList<RespFocusFlow> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        if (isFirstPage()) {
            this.data = data;
        } else {
            this.data.addAll(data);
        }
    }

    /**
     * The dedup set is cleared only when data exists; every path that adds ids calls setData right
     * after, so data is never null while the set holds ids.
     */
    private void clearData() {
        if (data != null) {
            data.clear();
            set.clear();
        }
    }

    /**
     * Returns the item whose id serves as the paging cursor. An item with an empty id is skipped
     * in favour of the one before it, when there is one. Returns null when nothing is loaded.
     */
    public RespFocusFlow getLastData() {
        if (data == null || data.size() == 0) {
            return null;
        }
        RespFocusFlow lastDatum = data.get(data.size() - 1);
        // Example: ids 30, 29 and "" give the item with id 29; a single item with an empty id is
        // returned as it is.
        if (TextUtils.isEmpty(lastDatum.getId()) && data.size() > 1) {
            lastDatum = data.get(data.size() - 2);
        }
        return lastDatum;
    }

    /**
     * Builds the request fields for the current from_type; the cursor fields come from getLastData
     * when items are loaded, otherwise from the stored lastId and lastTime.
     */
    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        RespFocusFlow lastData = getLastData();
        if (from_type == 0) {
            // 用户关注列表
            if (lastData == null) {
                params.put("lastId", lastId);
            } else {
                // A non-empty id is sent as a Long parsed from its text; an empty id sends the
                // string "0", so the map mixes value types.
                params.put("lastId", !TextUtils.isEmpty(lastData.getId()) ? Long.parseLong(lastData.getId()) : "0");
            }
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
        } else if (from_type == 1 || from_type == 7 || from_type == 8 || from_type == 9) {
            if (lastData == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", !TextUtils.isEmpty(lastData.getId()) ? Long.parseLong(lastData.getId()) : "0");
            }
            params.put("pageNum", pageNum);
            params.put("cateId", cateId);
            params.put("subId", subId);
            params.put("pageSize", pageSize);
            params.put("orderType", orderType);
            if (lastData == null) {
                params.put("lastTime", lastTime);
            } else {
                // The time cursor is the last item's updated_miltime text, or "" when that is
                // empty.
                params.put("lastTime", !TextUtils.isEmpty(lastData.getUpdated_miltime()) ? lastData.getUpdated_miltime() : "");
            }
            //是否只显示品牌作品 0：否 1：是
            params.put("onlyPost",  onlyWork);
            params.put("type",  type);
        } else if (from_type == 2) {
            //品牌关注的频道内全部主推荐
            if (lastData == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", !TextUtils.isEmpty(lastData.getId()) ? Long.parseLong(lastData.getId()) : "0");
            }
            params.put("pageSize", pageSize);
            params.put("orderType", orderType);
            if (lastData == null) {
                // from_type 2 sends lastTime as a number (0, or the parsed updated_miltime) rather
                // than the text the other all-content types send, and it adds user_id in place of
                // cateId and subId.
                params.put("lastTime", 0);
            } else {
                params.put("lastTime", !TextUtils.isEmpty(lastData.getUpdated_miltime()) ? Long.parseLong(lastData.getUpdated_miltime()) : "");
            }
            params.put("pageNum", pageNum);
            params.put("type", type);
            params.put("user_id", user_id);
        } else if (from_type == 3) {
            // Recommend ignores the loaded items and always sends the lastId saved from the
            // previous response.
            params.put("lastId", lastId);
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
            params.put("aimUid", 0);
            params.put("cid", cateId);
        } else if (from_type == 4) {
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
            // Any non-zero tabType is sent as 1.
            params.put("tab_type", tabType == 0 ? 0 : 1);
            params.put("channelId", cateId);
            params.put("lastRecord", lastRecord);
        } else if (from_type == 5) {
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
            params.put("myPublishedTime", myPublishedTime);
            params.put("commonPublishedTime", commonPublishedTime);
        } else if (from_type == 6) {
            // Review paging uses the last item's id, as the focus and all-content feeds do, plus
            // the product and tab filters.
            params.put("productId", getProduct_id());
            params.put("tabCode", getTabCode());
            if (lastData == null) {
                params.put("lastId", lastId);
            } else {
                params.put("lastId", !TextUtils.isEmpty(lastData.getId()) ? Long.parseLong(lastData.getId()) : "0");
            }
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
        }
        // An unhandled from_type yields an empty map.
        return params;
    }

    /**
     * The setters from here on configure the feed and must be called before reqLoadData, since
     * getParams and every dispatcher read these fields.
     */
    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Called only by reqLoadMore; there is no upper bound on the page number.
     */
    public void addPageNum() {
        pageNum++;
    }

    /**
     * setData relies on this to decide between replacing and appending.
     */
    public boolean isFirstPage() {
        return pageNum == 1;
    }

    public void setLastRecord(String lastRecord) {
        this.lastRecord = lastRecord;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public int getOnlyWork() {
        return onlyWork;
    }

    public void setOnlyWork(int onlyWork) {
        this.onlyWork = onlyWork;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getTabCode() {
        return tabCode;
    }

    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }
}
