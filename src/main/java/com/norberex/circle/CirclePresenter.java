/*
 * Presenter typed on a plain Object view that adds nothing to BasePresenter.
 */
package com.norberex.circle;

import com.norberex.basecore.base.BasePresenter;

public class CirclePresenter extends BasePresenter<Object> {
}
