/*
 * Loads people matching a keyword, converts them to pinyin wrappers sorted in natural order, and
 * keeps that list plus a string of distinct first letters for the view's letter index.
 * searchPersons drives the whole path: the network result is flat-mapped into toPinyinObservable,
 * and the subscriber rebuilds the shared pinyinList and initials fields before calling the view.
 * An empty or missing result shows a tip and completes without emitting, so the previous list and
 * letters stay as they were.
 */
package com.norberex.edit.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.cn.CNPinyinFactory;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import edit.publish.api.PublishApi;
import edit.contract.PersonSelectView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddRemindPresenter extends BasePresenter<PersonSelectView> implements BasePresenter2 {
    /**
     * Holds the last emitted search result in sorted order; its contents are replaced on each
     * emission, and getPinyinList returns this same instance rather than a copy.
     */
    public List<CNPinyin<RespPersonList.ListBean>>    pinyinList = new ArrayList<>();
    /**
     * Distinct first characters of pinyinList, in the order they are first met while walking the
     * sorted list.
     */
    public StringBuilder                              initials   = new StringBuilder();


    public List<CNPinyin<RespPersonList.ListBean>> getPinyinList() {
        return pinyinList;
    }

    public void searchPersons(final String keyword) {
        RetrofitManager.getInstance()
                .create(PublishApi.class)
                .personList(keyword)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<RespPersonList>, ObservableSource<List<CNPinyin<RespPersonList.ListBean>>>>() {
                    @Override
                    public ObservableSource<List<CNPinyin<RespPersonList.ListBean>>> apply(BaseResponse<RespPersonList> respPersonListBaseResponse) throws Exception {
                        // observeOn comes before flatMap, so this check and the showTip call run
                        // on the main thread. A missing response, missing data or empty list all
                        // take the tip branch, and Observable.empty() completes the stream without
                        // reaching onSuccess.
                        if (respPersonListBaseResponse != null && respPersonListBaseResponse.getData() != null && respPersonListBaseResponse.getData().getList().size() != 0) {
                            return toPinyinObservable(respPersonListBaseResponse.getData().getList());
                        } else {
                            getView().showTip(keyword);
                            return Observable.empty();
                        }
                    }
                })
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<CNPinyin<RespPersonList.ListBean>>>() {
                    @Override
                    public void onSuccess(@NotNull List<CNPinyin<RespPersonList.ListBean>> respPersonListBaseResponse) {
                        // Cleared before the empty check, so an emitted empty list also empties
                        // the stored list, while the letters are left as they were.
                        pinyinList.clear();
                        if (!respPersonListBaseResponse.isEmpty()) {
                            pinyinList.addAll(respPersonListBaseResponse);
                            // Initials are rebuilt from scratch only when there are new entries.
                            initials.delete(0, initials.length());
                            for (CNPinyin pinyin : pinyinList) {
                                // Each first char is appended once: first chars Z, L, Z, W give
                                // "ZLW".
                                if (initials.indexOf("" + pinyin.getFirstChar()) < 0) {
                                    initials.append(pinyin.getFirstChar());
                                }
                            }
                            getView().showLetters(initials.toString().toCharArray());
                        }
                        getView().showPersonList(respPersonListBaseResponse);
                    }
                });
    }

    /**
     * Wraps the conversion in a cold Observable, so pinyin creation and sorting run only when
     * flatMap subscribes, on the thread flatMap runs on, which here is the main thread.
     */
    public final ObservableSource<List<CNPinyin<RespPersonList.ListBean>>> toPinyinObservable(final List<RespPersonList.ListBean> originalList) {
        // 转换为拼音列表并排序
        return Observable.create(new ObservableOnSubscribe<List<CNPinyin<RespPersonList.ListBean>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CNPinyin<RespPersonList.ListBean>>> subscriber) throws Exception {
                List<CNPinyin<RespPersonList.ListBean>> pinyinList = CNPinyinFactory.createCNPinyinList(originalList);
                // Sorting here fixes the order in which onSuccess meets first letters, and so the
                // order of the letter index.
                Collections.sort(pinyinList);
                subscriber.onNext(pinyinList);
                subscriber.onComplete();
            }
        });
    }
}
