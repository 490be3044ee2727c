/*
 * Fetches the detail of one lottery and keeps it in actInfo, which getLotteryInfo returns.
 * loadLotteryDetail stores the data and then passes it to the view's showDetail, but only when a
 * view is attached and data is present. On failure it reports the message and status to the view.
 */
package com.norberex.shop.lottery.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespLotteryInfo;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.shop.lottery.contract.LotteryApi;
import app.shop.lottery.contract.LotteryDetailView;
import app.shop.lottery.contract.LotteryPresenter;

import org.jetbrains.annotations.NotNull;

public class LotteryDrawPresenter extends BasePresenter<LotteryDetailView> implements LotteryPresenter {

    /**
     * Stays null until a detail load succeeds or setActInfo is called, so getLotteryInfo can
     * return null.
     */
    public RespLotteryInfo actInfo;


    @Override
    public RespLotteryInfo getLotteryInfo() {
        return this.actInfo;
    }

    public void setActInfo(RespLotteryInfo actInfo) {
        this.actInfo = actInfo;
    }

    @Override
    public void loadLotteryDetail(String norberexId, String actId) {
        RetrofitManager.getInstance().create(LotteryApi.class).fetchLotteryDetail(norberexId, actId).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<RespLotteryInfo>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<RespLotteryInfo> respActInfoBaseResponse) {
                if (getView() != null && respActInfoBaseResponse.getData() != null) {
                    // Stored before showDetail, so the view can read it back through
                    // getLotteryInfo during that call.
                    setActInfo(respActInfoBaseResponse.getData());
                    getView().showDetail(respActInfoBaseResponse.getData());
                }
            }

            @Override
            public void onFail(BaseResponse o) {
                super.onFail(o);
                getView().showError(o.getMsg(), o.getStatus() + "");
            }
        });
    }
}
