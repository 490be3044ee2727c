/*
 * Loads the discovery tab's content feed one page at a time and passes each page to the view. Each
 * request carries cursors from the previous response (lastVideoTime, lastNotTecTime) and the
 * publish time of the last item received, along with pageSize, pageNum and tabId. A successful
 * response replaces the stored cursors and appends its items to tabContents. reloadContent clears
 * both, so the next request starts from zero cursors. Nothing in this class advances pageNum;
 * callers set it through setPageNum.
 */
package com.norberex.home.flow.presenter;

import android.text.TextUtils;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.RespChannelContent;
import com.norberex.home.flow.resp.RespTabContent;
import com.norberex.home.flow.resp.RespTabsBean;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import home.flow.api.FlowContentApi;
import home.flow.mvp.TabContentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 首页发现tab的内容
 */
public class FindContentPresenter extends BasePresenter<TabContentView> {


    public RespTabsBean tabsBean;
    public RespChannelContent channelContent;
    public int pageNum = 1;
    public int tabId = 0;

    /**
     * Every item received since the last reload, in arrival order; the last entry supplies the
     * lastTime cursor.
     */
    public List<RespTabContent> tabContents = new ArrayList<>();

    public void loadContent() {
        // No request is made while no view is attached.
        if (getView() == null) {
            return;
        }

        RetrofitManager.getInstance().create(FlowContentApi.class)
                .fetchRecommendContent(buildRequestParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespChannelContent>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespChannelContent> baseResponse) {
                        // A response with null data or a null list is ignored, leaving cursors and
                        // items as they were. The view is checked again because it may have
                        // detached while the request ran.
                        if (baseResponse.getData() != null && baseResponse.getData().getList() != null) {
                            if (getView() != null) {
                                channelContent = baseResponse.getData();
                                tabContents.addAll(baseResponse.getData().getList());
                                getView().showTabContents(baseResponse.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            getView().showError(e.getMessage(), "");
                        }
                    }

                    @Override
                    public void onFail(BaseResponse errorResponse) {
                        super.onFail(errorResponse);
                        if (getView() != null) {
                            // Server failures pass the status as a string code, so status 500
                            // becomes "500"; the transport errors handled above pass an empty
                            // code.
                            getView().showError(errorResponse.getMsg(), errorResponse.getStatus() + "");
                        }
                    }
                });
    }

    public RespTabContent getLastTabContent() {
        // Returns null when nothing has loaded yet, which buildRequestParams turns into a lastTime
        // of 0.
        return tabContents.size() == 0 ? null : tabContents.get(tabContents.size() - 1);
    }

    public final Map<String, Object> buildRequestParams() {
        Map<String, Object> param = new HashMap<>(6);
        // Before any successful response, both time cursors are sent as 0.
        if (channelContent == null) {
            param.put("lastVideoTime", 0);
            param.put("lastNotTecTime", 0);
        } else {
            param.put("lastVideoTime", channelContent.getLastVideoTime());
            param.put("lastNotTecTime", channelContent.getLastNotTecTime());
        }

        if (getLastTabContent() == null) {
            param.put("lastTime", 0);
        } else {
            // published_at is parsed as a long, and an empty value falls back to 0; a non-numeric
            // value throws NumberFormatException while the request is being built.
            param.put("lastTime", TextUtils.isEmpty(getLastTabContent().getPublished_at()) ? 0 : Long.parseLong(getLastTabContent().getPublished_at()));
        }

        // Page size is fixed at 10 items.
        param.put("pageSize", 10);
        param.put("pageNum", pageNum);

        param.put("tabId", tabId);

        return param;
    }

    public void loadNextPage() {
        // Paging relies on the cursors kept from the previous load, not on pageNum.
        loadContent();
    }

    public void reloadContent() {
        // Clearing the items and cursors makes the next request send zero cursors, so it starts
        // from the top; content already in the view is left for the view to handle.
        tabContents.clear();
        channelContent = null;

        loadContent();
    }


    public int getPageNum() {
        return pageNum;
    }

    public void setTabsBean(RespTabsBean tabsBean) {
        this.tabsBean = tabsBean;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
