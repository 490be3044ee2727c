package com.norberex.home.flow.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BaseView;

import java.util.ArrayList;

/**
 * Holds no state; the constructor creates a list that is never kept.
 */
public class FindPresenter extends BasePresenter<BaseView> {

    public FindPresenter() {
        new ArrayList<>();
    }
}
