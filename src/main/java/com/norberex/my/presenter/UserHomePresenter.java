/*
 * Drives a user's home page: it loads the profile, blocks or unblocks the user and starts a chat,
 * all through the repository or MyApiService with lifecycle binding. loadUserHome reports either
 * the profile or a deleted account and records whether a kick description exists. It then turns
 * the optional equip, medal, shop and topic sections into an ordered list of UserHomeShowTypeBean
 * for the UserHomeTabView.
 */
package com.norberex.my.presenter;

import android.text.TextUtils;

import com.norberex.basebean.EquipInfoBean;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.basebean.RespUserHomeShowType;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.UserHomeShowTypeBean;

import app.my.api.MyApiService;
import app.my.api.MyRepository;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import my.contract.UserHomeTabView;

import java.util.ArrayList;
import java.util.List;

public class UserHomePresenter extends BasePresenter<UserHomeTabView> implements BasePresenter2 {

    /**
     * True after loadUserHome when the profile carries a non-empty kick description, false when
     * that is empty or null; it keeps its old value when the response or data is null.
     */
    public boolean kicked;

    /**
     * status 1 reports the user blocked (1) and any other value unblocked (0).
     */
    public void addBlack(String userId, int status) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .blockUser(userId, status)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            getView().addBlackSuccess(status == 1 ? 1 : 0);
                        }
                    }
                });
    }

    /**
     * Starts a chat; errors show their message through checkError.
     */
    public void startChatting(String userId) {
        MyRepository.getInstance().startChatting(userId)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().checkError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Only non-null responses reach startChat, which gets the whole response
                        // rather than its data.
                        if (baseResponse != null) {
                            getView().startChat(baseResponse);
                        }
                    }
                });
    }

    public void loadUserHome(String userId) {
        MyRepository.getInstance().getUserHomeInfo(userId)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespUserHomeInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespUserHomeInfo> response) {
                        if (response == null || response.getData() == null) {
                            return;
                        }

                        String is_del = response.getData().getIs_del();
                        UserHomePresenter.this.kicked = !TextUtils.isEmpty(response.getData().getKick_desc());
                        // An is_del of exactly "1" shows the deleted-account state instead of the
                        // profile; the section list below is still built and shown in both cases.
                        if (TextUtils.equals("1", is_del)) {
                            getView().accountLogout();
                        } else {
                            getView().showUserHomeTab(response.getData());
                        }

                        // Sections are inserted at their server index in the order equip, medal,
                        // shop, topic. ArrayList.add throws IndexOutOfBoundsException when the
                        // index exceeds the current size, so an index past the end is capped to
                        // the current size; equip at 0 then medal at 2 places medal at 1.
                        List<UserHomeShowTypeBean> typeList = new ArrayList<>();
                        // Equip data is copied field by field into a RespUserHomeShowType with
                        // show type 1; the cover is set only when a product image exists, so a
                        // null image leaves the cover at its default.
                        if (response.getData().getEquip_info() != null) {
                            EquipInfoBean equipBean = response.getData().getEquip_info();
                            UserHomeShowTypeBean typeBean = new UserHomeShowTypeBean();
                            RespUserHomeShowType showType = new RespUserHomeShowType();
                            showType.setDesc(equipBean.getDesc());
                            showType.setCount(equipBean.getCount());
                            showType.setCount_desc(equipBean.getCount_desc());
                            if (equipBean.getProduct_img() != null) {
                                showType.setCover(equipBean.getProduct_img());
                            }
                            typeBean.setShowType(1);
                            typeBean.setType_data(showType);
                            // Equip is inserted first into an empty list, so its index is capped
                            // to 0 whatever the server sends.
                            typeList.add(Math.min(equipBean.getIndex(), typeList.size()), typeBean);
                        }

                        // Medal, shop and topic pass their response objects straight through as
                        // type data, with show types 2, 3 and 4.
                        if (response.getData().getMedal_info() != null) {
                            UserHomeShowTypeBean typeBean = new UserHomeShowTypeBean();
                            typeBean.setShowType(2);
                            typeBean.setType_data(response.getData().getMedal_info());
                            typeList.add(Math.min(response.getData().getMedal_info().getIndex(), typeList.size()), typeBean);
                        }

                        if (response.getData().getShop_info() != null) {
                            UserHomeShowTypeBean typeBean = new UserHomeShowTypeBean();
                            typeBean.setShowType(3);
                            typeBean.setType_data(response.getData().getShop_info());
                            // An index smaller than the current size inserts before existing
                            // sections: with equip at 0 and medal at 1, a shop index of 0 yields
                            // shop, equip, medal.
                            typeList.add(Math.min(response.getData().getShop_info().getIndex(), typeList.size()), typeBean);
                        }

                        if (response.getData().getTopic_info() != null) {
                            UserHomeShowTypeBean typeBean = new UserHomeShowTypeBean();
                            typeBean.setShowType(4);
                            typeBean.setType_data(response.getData().getTopic_info());
                            typeList.add(Math.min(response.getData().getTopic_info().getIndex(), typeList.size()), typeBean);
                        }

                        // The list may be empty when no section is present; it is still sent to
                        // the view.
                        getView().showShowTypes(typeList);
                    }
                });
    }
}
