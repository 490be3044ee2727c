/*
 * Runs a paged product search for a RankProductsView. search stores the keyword and restarts at
 * page 1, and loadProducts sends the keyword, the page and a fixed page size of 20 to searchGoods.
 * pageNum moves on only after a page comes back non-empty, so calling loadProducts again fetches
 * the next page.
 */
package com.norberex.shop.presenter;

import android.text.TextUtils;

import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.TopicApi;
import app.shop.callback.RankProductsView;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductPresenter extends BasePresenter<RankProductsView> implements BasePresenter2 {
    /**
     * Reused for every request; each call overwrites the same three keys.
     */
    public final Map<String, Object> params = new HashMap<>();
    public int pageNum = 1;
    public String keyword;

    public int getPageNum() {
        return pageNum;
    }

    public void search(String key) {
        keyword = key;
        pageNum = 1;
        loadProducts();
    }

    public void loadProducts() {
        // A null or empty keyword is sent as an empty string.
        params.put("keyword", TextUtils.isEmpty(keyword) ? "" : keyword);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        RetrofitManager.getInstance().create(TopicApi.class).searchGoods(params)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespRankProducts>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RespRankProducts>> response) {
                        // Example: after search, a non-empty page 1 shows its items and moves
                        // pageNum to 2; an empty reply for page 2 shows nothing and leaves pageNum
                        // at 2.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            getView().showRankProducts(response.getData());
                            pageNum++;
                        } else if (pageNum == 1) getView().showRankEmpty();
                    }
                });
    }
}
