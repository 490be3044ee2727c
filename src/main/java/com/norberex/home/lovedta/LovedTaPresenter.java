/*
 * Fetches praise list pages and sends follow changes through HomeApiRepository, switching
 * schedulers on each request, and passes the results to the attached view. Each success callback
 * reaches the view only when a view is attached and the response and its data are non-null.
 */
package com.norberex.home.lovedta;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.content.resp.PraiseBean;

import java.util.List;
import java.util.Map;

public class LovedTaPresenter extends BasePresenter<LovedTaContacts.IView> implements LovedTaContacts.IPresenter{

    @Override
    public void requestPraiseList(String str, int pageNum) {
        // The content ID arrives as a string and is parsed to int here, so a null or non-numeric
        // value throws NumberFormatException before any request is made; the page size is fixed at
        // 15.
        HomeApiRepository.getInstance().getPraiseList(Integer.parseInt(str), pageNum, 15).compose(BaseTransformer.<List<PraiseBean>>switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<PraiseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PraiseBean>> praiseListResponse) {
                        if (getView() != null && praiseListResponse != null && praiseListResponse.getData() != null) {
                            getView().showList(praiseListResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void requestFollow(String uid, int isFollow, int position) {
        // The uid is parsed to int, and the row position is captured by the callback and handed
        // back unchanged, so the activity can match the reply against the row it tracked as
        // pending.
        HomeApiRepository.getInstance().getUserIsFollow(Integer.parseInt(uid), 1, isFollow).compose(BaseTransformer.<Map<String, String>>switchSchedulers()).
                subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> mapBaseResponse) {
                        if (getView() != null && mapBaseResponse != null && mapBaseResponse.getData() != null) {
                            // The response map is checked only for null; the view is told to flip
                            // the row's state without reading any of its contents.
                            getView().showFollow(position);
                        }
                    }
                });
    }
}
