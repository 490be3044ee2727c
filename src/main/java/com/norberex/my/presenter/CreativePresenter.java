/*
 * Loads the creative center statistics, keeps them in the statistics field and passes them to
 * showStatistics.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.StatisticsBean;

import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyRepository;
import my.contract.StatisticsView;

/**
 * 描述：创作中心数据分析
 */
public class CreativePresenter extends BasePresenter<StatisticsView> implements BasePresenter2 {

    /**
     * Stays null until a response with data arrives; after that it holds the latest result, which
     * callers read directly.
     */
    public StatisticsBean statistics;

    public void loadStatistics() {
        MyRepository.getInstance()
                .getStatistics()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<StatisticsBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<StatisticsBean> response) {
                        if (response != null && response.getData() != null) {
                            // Assigned before the view call, so the view can read this field
                            // during showStatistics.
                            statistics  = response.getData();//赋值
                            getView().showStatistics(response.getData());
                        }
                    }
                });
    }

}
