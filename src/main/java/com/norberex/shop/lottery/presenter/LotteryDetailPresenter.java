/*
 * Loads a page of lotteries, per-lottery detail, a join action and a list of active tasks over the
 * network, keeping the results in public lists and passing them to a LotteryView. joinLottery and
 * loadActivityInfo index into lotteryInfos, which only loadLotteryList sets, so a list load must
 * have succeeded before either is called. Each request runs through RxSchedulers, is bound to the
 * presenter's lifecycle, and writes its results in the success callback.
 */
package com.norberex.shop.lottery.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.ActiveTaskBean;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespLotteryInfo;
import com.norberex.shop.bean.resp.RespWinLottery;
import com.norberex.shop.lottery.bean.LotteryInfoBean;

import app.core.common.mvp.base.IPresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import app.shop.lottery.contract.LotteryApi;
import app.shop.lottery.contract.LotteryView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LotteryDetailPresenter extends BasePresenter<LotteryView> implements IPresenter {

    /**
     * Replaced by reference on each successful page load rather than appended to; the position
     * arguments in the other methods index this list.
     */
    public List<LotteryInfoBean> lotteryInfos;
    /**
     * Rebuilt on each successful list load, one entry per lottery, so its positions match
     * lotteryInfos.
     */
    public List<RespRankProducts> rankProducts = new ArrayList<>();
    /**
     * Set only through setActiveTasks, whether or not the tasks are then shown.
     */
    public List<ActiveTaskBean> activeTasks;

    public List<LotteryInfoBean> getLotteryInfos() {
        return lotteryInfos;
    }

    public List<RespRankProducts> getRankProducts() {
        return rankProducts;
    }

    public List<ActiveTaskBean> getActiveTasks() {
        return activeTasks;
    }

    /**
     * position must index the entry in lotteryInfos that matches productId and actid, since only
     * that entry's act_info is marked as joined.
     */
    public void joinLottery(String productId, String actid, int position) {
        RetrofitManager.getInstance().create(ShopApi.class).getWinLottery(productId, actid).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<RespWinLottery>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<RespWinLottery> respRespWinLotteryBaseResponse) {
                // When data is null, nothing changes and no message is shown.
                if (respRespWinLotteryBaseResponse.getData() != null) {
                    // The join flag is set locally, so the stored act_info reflects the join
                    // without a new detail fetch.
                    lotteryInfos.get(position).getAct_info().setIs_join(1);
                    getView().showLotteryDetail(respRespWinLotteryBaseResponse.getData().getLottery());
                    ToastUtils.showShort(respRespWinLotteryBaseResponse.getMsg());
                }
            }
        });
    }

    public void loadActivityInfo(String norberexLId, int position, String actID) {
        RetrofitManager.getInstance().create(LotteryApi.class).fetchLotteryDetail(norberexLId, actID).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<RespLotteryInfo>>() {
            @Override
            public void onSuccess(BaseResponse<RespLotteryInfo> respLotteryInfoBaseResponse) {
                // A response with no data keeps the entry's act_info as it was.
                if (respLotteryInfoBaseResponse != null && respLotteryInfoBaseResponse.getData() != null) {
                    // The entry's whole act_info is swapped for the fetched one before the view is
                    // told, so the view sees the new detail when it reads lotteryInfos.
                    lotteryInfos.get(position).setAct_info(respLotteryInfoBaseResponse.getData());
                    getView().onActivityInfoLoaded();
                }
            }
        });
    }

    public void loadLotteryList(int page) {
        // Each call requests a page of 20 for the given page number.
        RetrofitManager.getInstance().create(LotteryApi.class).fetchLotteryList(page, 20).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<LotteryInfoBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<LotteryInfoBean>> listBaseResponse) {
                // Without a view or data, the previous lotteryInfos and rankProducts are left
                // untouched.
                if (getView() == null || listBaseResponse == null || listBaseResponse.getData() == null) {
                    return;
                }
                lotteryInfos = listBaseResponse.getData();
                // rankProducts is cleared before rebuilding because the same list object is kept
                // across loads.
                rankProducts.clear();
                // The view receives the list before rankProducts is rebuilt, so during
                // showLotteryList the rank list is still empty.
                getView().showLotteryList(lotteryInfos);
                for (LotteryInfoBean lotteryInfo : listBaseResponse.getData()) {
                    RespRankProducts productJsonBean = new RespRankProducts();
                    productJsonBean.setId(lotteryInfo.getProduct_id());
                    productJsonBean.setCover(lotteryInfo.getAct_info().getProduct_img());
                    productJsonBean.setTitle(lotteryInfo.getAct_info().getProduct_title());
                    productJsonBean.setScore_avg(lotteryInfo.getScore_avg());
                    productJsonBean.setHot(lotteryInfo.getHot());
                    // Every rank entry gets the same fixed platform value.
                    productJsonBean.setPlatform("0");
                    rankProducts.add(productJsonBean);
                }
            }

            @Override
            public void onFail(BaseResponse o) {
                super.onFail(o);
                // The status is turned into text by concatenation before being passed along with
                // the message.
                getView().showError(o.getMsg(), o.getStatus() + "");
            }
        });
    }

    /**
     * presies only decides whether showActiveTasks is called; the tasks are stored either way.
     */
    public void loadActiveTasks(String productId, String actid, boolean presies) {
        RetrofitManager.getInstance().create(ShopApi.class).getAllLotteries(productId, actid).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<List<ActiveTaskBean>>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<List<ActiveTaskBean>> listBaseResponse) {
                if (listBaseResponse.getData() != null) {
                    setActiveTasks(listBaseResponse.getData());
                    if (presies) {
                        getView().showActiveTasks();
                    }
                }
            }
        });
    }


    public void setActiveTasks(List<ActiveTaskBean> activeTasks) {
        this.activeTasks = activeTasks;
    }
}
