package com.norberex.circle.fragment.circlemanager;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;

/**
 * Holds no logic; this screen sends no requests of its own.
 */
public class CircleManagerListPresenter extends BasePresenter<Object>
    implements BasePresenter2 {
}
