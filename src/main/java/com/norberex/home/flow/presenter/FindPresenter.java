/*
 * Presenter for an empty flow view; it keeps no state and makes no requests.
 */
package com.norberex.home.flow.presenter;

import com.norberex.basecore.base.BasePresenter;

import home.flow.mvp.EmptyFlowView;

import java.util.ArrayList;

public class FindPresenter extends BasePresenter<EmptyFlowView> {

    public FindPresenter() {
        new ArrayList<>();
    }
}
