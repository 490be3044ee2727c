/*
 * Android fragment base for an MVP screen that delays its first data load until the fragment is
 * really shown. onCreate builds the presenter once and attaches the fragment to it. onViewCreated
 * binds views, runs initView and initListener, and marks the view ready. onResume,
 * setUserVisibleHint and onHiddenChanged each call lazyLoad, which runs loadData at most once per
 * view. Each lifecycle step is also pushed to lifecycleSubject for RxLifecycle-style binding, and
 * onDestroy unregisters from EventBus, clears added disposables and drops the presenter.
 */
package com.norberex.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import androidx.fragment.app.FragmentActivity;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;
import skin.support.content.res.SkinCompatResources;

/**
 * MVP fragment that loads its data lazily: the view is set up when created (initView, then
 * initListener), and loadData runs once, the first time the fragment is shown to the user
 * (resumed, visible in its pager and not hidden).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class LazyBaseFragment<V, P extends BasePresenter> extends Fragment implements IBaseView {

    // Host activity, taken in onAttach; showBroccoliView reads skin colours from it.
    protected FragmentActivity activity;

    protected P mPresenter;

    /**
     * 生命周期事件
     */
    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    // Created by the first addDisposable call and cleared in onDestroy; stays null if nothing was
    // added.
    protected CompositeDisposable mCompositeDisposable;

    // True from the end of onViewCreated until onDestroyView. While it is false lazyLoad does
    // nothing, since the hint and hidden callbacks can arrive before the view exists.
    private boolean viewCreated;

    // Set just before loadData runs and reset in onDestroyView, so a recreated view loads again.
    private boolean dataLoaded;

    /**
     * 骨架屏
     */
    private Broccoli broccoli;

    public abstract P createPresenter();

    protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    protected abstract void loadData();

    protected void initListener() {
    }

    // Subclasses return true to be registered with the default EventBus in onCreate and
    // unregistered in onDestroy.
    public boolean isEventBusEnable() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        // The presenter is made once per fragment instance and observes its lifecycle. The cast to
        // V below is unchecked, so nothing here checks that the fragment really is a V.
        if (mPresenter == null) {
            mPresenter = createPresenter();
            getLifecycle().addObserver(mPresenter);
        }
        mPresenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        broccoli = new Broccoli();
        // The subclasses' @BindView fields are bound before initView uses them, as BaseActivity does.
        ButterKnife.bind(this, view);
        initView(view);
        initListener();
        // Set last, so a lazyLoad reached from initView or initListener cannot call loadData
        // before setup ends; the load then happens on onResume.
        viewCreated = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // In a pager that keeps neighbour pages resumed, an off-screen page gets here with the
        // hint false. It loads only when setUserVisibleHint(true) arrives on swipe.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers fragments switched with show and hide: showing a hidden one makes isHidden false
        // and lets it load.
        lazyLoad();
    }

    private void lazyLoad() {
        // All five conditions must hold together. For example, a resumed and user-visible tab that
        // is hidden stays unloaded until onHiddenChanged(false).
        if (viewCreated && !dataLoaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            // The flag is raised before loadData, so a nested call back into lazyLoad from
            // loadData does not load twice.
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before super, the reverse of the setup events, so
        // subscriptions bound to them end while the fragment is still in its former state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        hideBroccoliView();
        viewCreated = false;
        // Both flags reset with the view. When the fragment returns from the back stack with a new
        // view, loadData runs again once it is shown.
        dataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        if (mCompositeDisposable != null) {
            // clear disposes every added item but keeps the composite usable for later
            // addDisposable calls.
            mCompositeDisposable.clear();
        }
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    public void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    /**
     * Skeleton placeholders over the given views until hideBroccoliView.
     */
    public void showBroccoliView(View... views) {
        for (View view : views) {
            // Colours come through SkinCompatResources so the placeholder follows the current
            // skin. broccoli is created in onViewCreated, so this must be called after that.
            broccoli.addPlaceholders(new PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(new BroccoliGradientDrawable(
                            SkinCompatResources.getColor(activity, R.color.c24_1),
                            SkinCompatResources.getColor(activity, R.color.c42),
                            0,
                            1000,
                            new LinearInterpolator()))
                    .build());
        }
        broccoli.show();
    }

    public void hideBroccoliView() {
        // The null check lets this run even when no view was ever created.
        if (broccoli != null) {
            broccoli.clearAllPlaceholders();
        }
    }

    @Override
    public void showError(String msg, String errorCode) {
    }

    public final BehaviorSubject<FragmentEvent> getLifeCycleSubject() {
        return lifecycleSubject;
    }

    public P getPresenter() {
        return mPresenter;
    }
}
