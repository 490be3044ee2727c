/*
 * Loads pages of content lists for a product, a group or an activity and sends them to one view.
 * All three loaders share the single pageNum counter. Callers advance it with nextPage and test it
 * with isFirstPage. No method here resets the counter to 1, so a caller starting a new list must
 * reset pageNum itself.
 */
package com.norberex.shop.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespProduceContent;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopFilterApi;
import app.shop.callback.ProduceContentView;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailsWorksPresenter extends BasePresenter<ProduceContentView> implements BasePresenter2 {

    /**
     * Starts at 1 and is sent unchanged with whichever loader runs next.
     */
    public int pageNum = 1;

    public void nextPage() {
        pageNum++;
    }

    /**
     * Lets the caller tell whether content should replace the list or be appended to it.
     */
    public boolean isFirstPage() {
        return pageNum == 1;
    }

    /**
     * Sends four keys with a page size fixed at 10. The loaders differ only in the id key and the
     * endpoint.
     */
    public void loadGoodsWorks(String goodsId, int type) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("goodsId", goodsId);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        RetrofitManager.getInstance()
                .create(ShopFilterApi.class)
                .getProductContent(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespProduceContent>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespProduceContent> resp) {
                        // A null response, null data and an empty content list all lead to
                        // showContentEmpty. getContent() must itself be non-null when data is
                        // present.
                        if (resp != null && resp.getData() != null && resp.getData().getContent().size() != 0) {
                            getView().showContents(resp.getData().getContent());
                        } else {
                            getView().showContentEmpty();
                        }
                    }
                });
    }

    /**
     * Same request shape as loadGoodsWorks, keyed by "group_id" and sent to the group content
     * endpoint.
     */
    public void loadGroupWorks(String groupId, int type) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("group_id", groupId);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        RetrofitManager.getInstance()
                .create(ShopFilterApi.class)
                .getGroupDetailContent(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespProduceContent>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespProduceContent> resp) {
                        if (resp != null && resp.getData() != null && resp.getData().getContent().size() != 0) {
                            getView().showContents(resp.getData().getContent());
                        } else {
                            getView().showContentEmpty();
                        }
                    }
                });
    }

    /**
     * Same request shape as loadGoodsWorks, keyed by "activity_id" and sent to the activity
     * content endpoint.
     */
    public void loadActivityWorks(String activityId, int type) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("activity_id", activityId);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        RetrofitManager.getInstance()
                .create(ShopFilterApi.class)
                .getActivityContent(map)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespProduceContent>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespProduceContent> resp) {
                        if (resp != null && resp.getData() != null && resp.getData().getContent().size() != 0) {
                            getView().showContents(resp.getData().getContent());
                        } else {
                            getView().showContentEmpty();
                        }
                    }
                });
    }
}
