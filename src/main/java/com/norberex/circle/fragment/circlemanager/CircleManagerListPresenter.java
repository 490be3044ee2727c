/*
 * A presenter that adds no members to BasePresenter, used by CircleManagerListFragment.
 */
package com.norberex.circle.fragment.circlemanager;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;
import app.net.callback.BaseCallback;

public class CircleManagerListPresenter extends BasePresenter<BaseCallback>
    implements BasePresenter2 {
}
