/*
 * Loads one page of browsing history and parses each item's picture JSON with Gson to copy width
 * and height onto the item. The whole page, in server order, then goes to the LookHistoryPageView.
 */
package com.norberex.my.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.bean.PictureInfo;

import app.my.api.MyRepository;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import my.contract.LookHistoryPageView;

import java.util.ArrayList;
import java.util.List;

public class MyLookHistoryPresenter extends BasePresenter<LookHistoryPageView> implements BasePresenter2 {

    public void loadLookHistory(int pageNo, int pageSize) {
        MyRepository.getInstance().getViewList(pageNo, pageSize)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<LookHistoryBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LookHistoryBean>> response) {
                        if (response == null || response.getData() == null) {
                            return;
                        }

                        // One Gson and one JsonParser serve every item in the page instead of
                        // being built per item.
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        List<LookHistoryBean> listInfo = new ArrayList<>();
                        for (LookHistoryBean dataBean : response.getData()) {
                            if (dataBean.getPicture() != null && !TextUtils.isEmpty(dataBean.getPicture())) {
                                // The picture string must hold a JSON array: malformed text makes
                                // parse throw, and any other JSON value makes getAsJsonArray throw
                                // IllegalStateException.
                                JsonArray array = parser.parse(dataBean.getPicture()).getAsJsonArray();//获取JsonArray对象
                                if (array != null) {
                                    // The last array element's H and W win; an empty array leaves
                                    // the item's sizes untouched.
                                    for (JsonElement jsonElement : array) {
                                        PictureInfo pictureInfo = gson.fromJson(jsonElement, PictureInfo.class);
                                        dataBean.setH(pictureInfo.getH());
                                        dataBean.setW(pictureInfo.getW());
                                    }
                                }
                            }
                            // Every item is kept, with or without pictures, so the page keeps its
                            // size and order.
                            listInfo.add(dataBean);
                        }

                        getView().showLookHistoryPage(listInfo);
                    }
                });
    }
}
