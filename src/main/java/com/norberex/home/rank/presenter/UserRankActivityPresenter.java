/*
 * Declares a presenter for a SearchView2 view that adds no behaviour beyond its base class.
 */
package com.norberex.home.rank.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;
import home.search.mvp.SearchView2;

public class UserRankActivityPresenter extends BasePresenter<SearchView2> implements BasePresenter2 {
}
