/*
 * Declares nothing beyond BasePresenter, with Object as its view type.
 */
package com.norberex.home.content.presenter;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.base.BasePresenter;

public class WorkDetailPosterPresenter extends BasePresenter<Object> implements BasePresenter2 {
}
