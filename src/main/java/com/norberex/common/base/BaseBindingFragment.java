/*
 * Ties an MVP presenter to a view-binding fragment. onCreate asks the subclass for the presenter,
 * makes it an observer of the fragment's lifecycle, binds it to this fragment and attaches the
 * fragment as its view. The view is attached again in onViewCreated and detached in onDestroyView,
 * so the presenter holds the view only while a view hierarchy exists, while the presenter itself
 * lasts as long as the fragment. Each step skips a null presenter.
 */
package com.norberex.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBinding;

import com.norberex.basecore.base.BasePresenter;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * @Description MVP模式的基类Fragment
 */

public abstract class BaseBindingFragment<VB extends ViewBinding,V extends BaseView,P extends BasePresenter<V>> extends BaseUiFragment<VB> {

    public P presenter;

    /**
     * Wires an extra presenter and view the same way onCreate wires the main pair; the raw types
     * accept any presenter and view.
     */
    public void bindPresenter(BasePresenter presenter, BaseView view) {
        getLifecycle().addObserver(presenter);
        presenter.bindLifecycle(this);
        presenter.attachView(view);
    }

    public P getPresenter() {
        return presenter;
    }

    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (null != presenter) {
            presenter.bindLifecycle(this);
            getLifecycle().addObserver(presenter);
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != presenter) {
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    /** Removes the child fragments held in the given container, such as ones restored with the screen. */
    protected final void removeChildrenIn(int containerId) {
        List<Fragment> existing = getChildFragmentManager().getFragments();
        if (!existing.isEmpty()) {
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Fragment old : existing) {
                // Fragment.getId is the id of the container a fragment was added to, so only that
                // container's children match; null entries in the list are skipped.
                if (old != null && old.getId() == containerId) {
                    removal.remove(old);
                }
            }
            // Runs the removal before returning, so fragments added to the container straight
            // after do not meet the old ones; it also runs when state is already saved.
            removal.commitNowAllowingStateLoss();
        }
    }
}
