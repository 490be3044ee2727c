/*
 * Loads one page of liked items through the repository. Before showing them, it copies picture
 * width and height out of each item's JSON picture string onto the item itself. The list keeps the
 * server order and goes to the LookHistoryView.
 */
package com.norberex.my.presenter;

import android.text.TextUtils;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.bean.PictureInfo;

import app.common.util.JsonUtils;
import app.my.api.MyRepository;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import my.contract.LookHistoryView;

import java.util.ArrayList;
import java.util.List;

public class MyLikePresenter extends BasePresenter<LookHistoryView> implements BasePresenter2 {

    /**
     * uid is forwarded unchanged to the repository; pageNo and pageSize select one page of
     * liked items.
     */
    public void loadLikes(int pageNo, int pageSize, String uid) {
        MyRepository.getInstance().getInterestsData(pageNo, pageSize, uid)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<LookHistoryBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LookHistoryBean>> response) {
                        // A null response or null data list ends here without any view callback,
                        // so the view keeps its previous state.
                        if (response == null || response.getData() == null) {
                            return;
                        }

                        List<LookHistoryBean> mListPicture = new ArrayList<>();
                        for (LookHistoryBean dataBean : response.getData()) {
                            if (!TextUtils.isEmpty(dataBean.getPicture()) && dataBean.getPicture() != null) {
                                List<PictureInfo> pictureInfos = JsonUtils.parseList(dataBean.getPicture(), PictureInfo.class);
                                // Every parsed PictureInfo overwrites H and W, so with three
                                // pictures the item keeps the sizes of the third; an empty array
                                // leaves them unchanged.
                                for (PictureInfo pictureInfo : pictureInfos) {
                                    dataBean.setH(pictureInfo.getH());
                                    dataBean.setW(pictureInfo.getW());
                                }
                            }
                            // Items are added whether or not they had a picture, so the output
                            // list is as long as the input list.
                            mListPicture.add(dataBean);
                        }

                        if (getView() != null) {
                            getView().showLookHistory(mListPicture);
                        }
                    }
                });
    }
}
