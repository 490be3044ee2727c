/*
 * Loads one user's equipment index from the server and keeps the equipment data and its coin data.
 * It then applies praise and coin changes to those cached objects once the server accepts them.
 * updatePraiseAndCoin edits the objects stored by loadEquipIndex, so a load must succeed first.
 * Both requests run through RxSchedulers and are tied to the view's lifecycle by bindLifecycle.
 * Results go to EquipIndexView, and the getters let it read the edited state afterwards.
 */
package com.norberex.shop.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespCoinsBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.EquipIndexBean;

import app.mvp.base.BasePresenter2;
import app.shop.callback.EquipIndexView;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;

import io.reactivex.annotations.NonNull;

public class UserEquipmentPresenter extends BasePresenter<EquipIndexView> implements BasePresenter2 {
    /**
     * Set only by a successful loadEquipIndex; updatePraiseAndCoin changes its praise flag and
     * count in place.
     */
    public EquipIndexBean equipIndex;
    /**
     * Taken from the loaded index's coin data; updatePraiseAndCoin adjusts its counters locally
     * instead of reloading.
     */
    public RespCoinsBean coinsBean;

    public void loadEquipIndex(String uid) {
        RetrofitManager.getInstance().create(ShopApi.class).getEquipIndex(uid)
                .compose(RxSchedulers.applySchedulers()).as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<EquipIndexBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<EquipIndexBean> equipIndexBeans) {
                        // A null response or null data leaves both cached fields and the view as
                        // they were.
                        if (equipIndexBeans != null && equipIndexBeans.getData() != null) {
                            equipIndex = equipIndexBeans.getData();
                            coinsBean = equipIndexBeans.getData().getCoin_data();
                            getView().showEquipIndex(equipIndexBeans.getData());
                        }
                    }
                });
    }

    public void updatePraiseAndCoin(int type, String equipUid, int userEnergyNum) {
        RetrofitManager.getInstance().create(ShopApi.class).praiseEquip(type, equipUid, userEnergyNum)
                .compose(RxSchedulers.applySchedulers()).as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            ToastUtils.showShort(baseResponse.getMsg());
                            // Coin bookkeeping runs only for a positive amount. For example, with
                            // userEnergyNum 3, coin_total "10" becomes "13" and energy "5" becomes
                            // "2.0", because it is parsed as a float. can_coin_num drops by 3 and
                            // user_coin_num rises by 3.
                            if (userEnergyNum > 0) {
                                coinsBean.setUser_is_coin(1);
                                int coinTotal = Integer.parseInt(coinsBean.getCoin_total());
                                coinsBean.setCoin_total(String.valueOf(coinTotal + userEnergyNum));
                                // Energy is skipped when empty, so parseFloat never receives an
                                // empty string.
                                if (!TextUtils.isEmpty(coinsBean.getEnergy())) {
                                    float energy = Float.parseFloat(coinsBean.getEnergy());
                                    coinsBean.setEnergy(String.valueOf(energy - userEnergyNum));
                                }
                                coinsBean.setUser_can_coin_num(coinsBean.getUser_can_coin_num() - userEnergyNum);
                                coinsBean.setUser_coin_num(coinsBean.getUser_coin_num() + userEnergyNum);
                            }
                            // Type 0 sets the praised flag and adds one to praise_num. Type 1
                            // clears the flag and subtracts one. Any other type leaves praise
                            // state unchanged, but the view is still notified.
                            switch (type) {
                                case 0:
                                    equipIndex.setIs_praise(1);
                                    equipIndex.setPraise_num(equipIndex.getPraise_num() + 1);
                                    break;
                                case 1:
                                    equipIndex.setIs_praise(0);
                                    equipIndex.setPraise_num(equipIndex.getPraise_num() - 1);
                                    break;
                                default:
                                    break;
                            }
                            // The view gets the type and amount, and can read the edited beans
                            // through the getters.
                            getView().updateEquipCount(type, userEnergyNum);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // Shows the server's message after the base observer's own failure
                        // handling.
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });
    }


    public EquipIndexBean getEquipIndex() {
        return equipIndex;
    }

    public RespCoinsBean getCoinsBean() {
        return coinsBean;
    }

}
