/*
 * Loads and holds the detail of a topic activity for a DiscoveryView and drives its sections.
 * loadActiveDetail fetches the detail through CircleApi, caches it in activeDetail and calls the
 * view's show methods for each section present. applyPrize joins the activity, marks the cached
 * detail as prized and reloads it. computeDaysLeft turns end and current times in seconds into
 * whole days left, or stores the raw seconds in timeOffset when 100 hours or less remain.
 */
package com.norberex.circle.activity.active;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.ActiveDetailBean;
import com.norberex.circle.bean.IntegralListBean;
import com.norberex.common.response.BaseResponse;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import app.circle.api.CircleApi;
import circle.discovery.DiscoveryView;
import app.mvp.base.BasePresenter2;

public class TopicActivePresenter extends BasePresenter<DiscoveryView> implements BasePresenter2 {
    /**
     * Seconds left as last stored by computeDaysLeft or setTimeOffset; 0 until one of them runs.
     */
    private long timeOffset = 0;
    /**
     * Detail from the last successful load; null before the first one.
     */
    private ActiveDetailBean activeDetail;

    public ActiveDetailBean getActiveDetail() {
        return activeDetail;
    }

    /**
     * 获取活动详情
     */
    public void loadActiveDetail(String id) {
        RetrofitManager.getInstance().create(CircleApi.class).getActivityTopic(id).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ActiveDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ActiveDetailBean> baseResponse) {
                if (baseResponse != null && baseResponse.getData() != null) {
                    activeDetail = baseResponse.getData();
                    // showActiveDetail runs on every successful load before the optional sections.
                    // The topic info is shown only when topic_info is present.
                    getView().showActiveDetail();
                    if (baseResponse.getData().getTopic_info() != null) {
                        getView().showTopicInfo();
                    }
                    // Prize and switch sections get their data passed directly and are skipped
                    // when it is absent.
                    if (baseResponse.getData().getPrize_info() != null) {
                        getView().showPrizeInfo(baseResponse.getData().getPrize_info());
                    }
                    if (baseResponse.getData().getSwitch_list() != null) {
                        getView().showSwitches(baseResponse.getData().getSwitch_list());
                    }
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                // After the base observer's handling, the server's message is shown as a toast.
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    /**
     * 倒计时计算
     *
     * @param end 结束时间
     * @param now 当前时间
     * @return 剩余多少天
     */
    public int computeDaysLeft(long end, long now) {
        long left = end * 1000 - now * 1000;  //转换成毫秒
        // The limit is 100 hours in milliseconds. Example: end minus now of 400000 s is
        // 400,000,000 ms, above 360,000,000, so it returns 400,000,000 / 86,400,000 = 4 days.
        if (left > 100L * 60 * 60 * 1000) {
            int day = (int) (left / (1000 * 60 * 60 * 24));
            return day;
        } else {
            // At 100 hours or less the seconds left go to timeOffset and 0 is returned; 3600 s
            // left stores 3600, and a past end stores a negative value.
            setTimeOffset(end - now);
        }
        return 0;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }


    /**
     * 获取免费试用
     */
    public void applyPrize(String id) {
        RetrofitManager.getInstance().create(CircleApi.class).joinAct(id).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<IntegralListBean>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralListBean> baseResponse) {
                // Needs an earlier successful loadActiveDetail; the cached detail is marked before
                // the reload returns, so getActiveDetail shows the joined state at once.
                getActiveDetail().getActive().setIs_prize("1");
                loadActiveDetail(id);
                getView().onPrizeApplied();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }
}
