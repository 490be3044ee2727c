package com.norberex.edit.presenter;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.base.BasePresenter;

/**
 * Has no members of its own; everything comes from BasePresenter and BasePresenter2.
 */
public class AddGoodsPresenter extends BasePresenter<Object> implements BasePresenter2 {

}
