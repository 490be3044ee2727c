package com.norberex.circle.activity.zpaper;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.ZPaperBean;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.circle.api.CircleApi;
import circle.paper.PaperView;
import com.norberex.common.observer.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads one page of group news and hands it to the view.
 */
public class ZPaperPresenter extends BasePresenter<PaperView> {

    public class PaperObserver extends BaseObserver<BaseResponse<List<ZPaperBean>>> {
        public PaperObserver() {
        }

        @Override
        public void onSuccess(BaseResponse<List<ZPaperBean>> listBaseResponse) {
            // Responses are dropped when the view has detached or the data is null. In those cases
            // showPapers is never called, so pageNum stays as it was.
            if (ZPaperPresenter.this.getView() != null && listBaseResponse != null && listBaseResponse.getData() != null) {
                ZPaperPresenter.this.getView().showPapers(listBaseResponse.getData());
            }
        }
    }

    private Disposable pending;

    public void loadPage(int pageNum) {
        // A new request drops the one still waiting for its reply, so only the latest page asked
        // reaches the view. The page size is fixed at 15. bindLifecycle ties the subscription to
        // the view's lifecycle.
        if (pending != null) {
            pending.dispose();
        }
        RetrofitManager.getInstance().create(CircleApi.class).getGroupNews(pageNum, 15).compose(RxSchedulers.applySchedulers()).doOnSubscribe(d -> pending = d).as(bindLifecycle()).subscribe(new PaperObserver());
    }
}
