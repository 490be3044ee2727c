/*
 * Loads a list of form questions from one of two endpoints and submits answers to one of two
 * others. Both loaders share FormObserver, which sends a non-empty list to showFormQuestions and
 * anything else to onFormEmpty. Both submits share SubmitObserver, which shows the server message
 * as a toast. onFormEmpty is therefore reached both when there are no questions and after a
 * successful submit. Every request is bound to the presenter's lifecycle.
 */
package com.norberex.circle.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.CircleInfoFormData;
import com.norberex.common.response.BaseResponse;

import java.util.List;

import app.circle.api.CircleApi;
import app.circle.view.CircleInfoView;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;

/**
 * 活动报名表单 (按活动加载) 与完善资料表单 (通用问题) 的加载和提交
 */
public class CircleInfoFormPresenter extends BasePresenter<CircleInfoView> implements BasePresenter2 {

    /**
     * 活动的报名表单
     */
    public void loadFormDataById(int activityId) {
        RetrofitManager.getInstance().create(CircleApi.class)
                .getApplyActive(activityId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new FormObserver());
    }

    /**
     * 完善资料的问题
     */
    public void loadFormData() {
        RetrofitManager.getInstance().create(CircleApi.class)
                .getQuestions()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new FormObserver());
    }

    /**
     * 提交报名信息, 各项以 "|" 连接
     */
    public void updateInfoForm(int activityId, String value, String title, String type, String question, int isInformate) {
        // The strings are sent as given, so joining the answers is the caller's job; isInformate
        // is also passed through unchanged.
        RetrofitManager.getInstance().create(CircleApi.class)
                .applyGroupUser(activityId, value, title, type, question, isInformate)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new SubmitObserver());
    }

    /**
     * 提交完善资料, 各项以 "|" 连接
     */
    public void submitInfoForm(String type, String title, String value, String question) {
        RetrofitManager.getInstance().create(CircleApi.class)
                .sendIdeaBack(type, title, value, question)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new SubmitObserver());
    }

    /**
     * An inner class, so that it can reach getView of the enclosing presenter.
     */
    public class FormObserver extends BaseObserver<BaseResponse<List<CircleInfoFormData>>> {
        @Override
        public void onSuccess(BaseResponse<List<CircleInfoFormData>> response) {
            if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                getView().showFormQuestions(response.getData());
            } else {
                getView().onFormEmpty();
            }
        }
    }

    /**
     * 提交成功后提示并关闭表单; 失败时提示服务端的原因, 表单保留
     */
    public class SubmitObserver extends BaseObserver<BaseResponse> {
        @Override
        public void onSuccess(BaseResponse response) {
            // The server's message is shown exactly as returned, whatever its text.
            ToastUtils.showShort(response.getMsg());
            getView().onFormEmpty();
        }

        @Override
        public void onFail(BaseResponse response) {
            super.onFail(response);
            // The parent's failure handling runs first, and then the same server message is shown
            // as a toast.
            ToastUtils.showShort(response.getMsg());
        }
    }
}
