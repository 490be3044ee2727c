/*
 * Base fragment that puts a subclass view binding inside a shared root layout, whose ViewStub
 * shows either an empty view or a no-network view. It also manages a loading dialog, placeholder
 * shimmer, Rx disposables, optional EventBus and ARouter hooks, and lazy loading. onCreateView
 * inflates the root and the subclass binding once per view lifetime, runs initView then
 * initListener, and calls lazyLoad at once if the fragment is visible; setUserVisibleHint covers
 * it becoming visible later. onDestroyView reverses the registration, drops every binding and the
 * cached root, clears disposables and closes the dialog, so the next onCreateView builds
 * everything again.
 */
package com.norberex.common.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.R;

import app.mvp.base.BaseView;
import app.base.util.RxLifecycleUtils;
import app.ui.binding.BaseFragmentBinding;
import app.ui.binding.CommonEmptyBinding;
import app.ui.binding.NoNetBinding;

import com.uber.autodispose.AutoDisposeConverter;

import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;
import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

/**
 * 无-网路-无空view
 */
public abstract class BaseUiFragment<VB extends ViewBinding> extends Fragment implements BaseView {

    public VB binding; // 子View
    /**
     * True from the end of view setup until onDestroyView; setUserVisibleHint checks it so
     * lazyLoad never runs before initView.
     */
    public boolean viewCreated;
    /**
     * Keeps lazyLoad to one run per view; reset in onDestroyView so a recreated view loads again.
     */
    public boolean lazyLoaded;
    public Activity activity; // 附属Activity
    public LoadingDialog loadingDialog;
    public BaseFragmentBinding rootBinding; // 父类 NoNet Empty
    public NoNetBinding noNetBinding; //无网页面
    public CommonEmptyBinding emptyBinding; //空view
    /**
     * Created only when needRipple returns true, so startRipples and releaseRipple require that
     * override.
     */
    public Broccoli rippleManager;
    public View rootView = null;
    /**
     * Created on the first addDisposable; clear in onDestroyView disposes the contents but leaves
     * it usable for the next view.
     */
    public io.reactivex.disposables.CompositeDisposable disposables; // 自动管理分发

    public void hideEmptyView() {
        if (emptyBinding != null) {
            emptyBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public abstract VB inflateBinding(LayoutInflater inflater);

    public void hideNoNetView() {
        if (noNetBinding != null) {
            noNetBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public void clearDisposables() {
        if (null != disposables) {
            disposables.clear();
        }
    }

    public void releaseRipple() {
        rippleManager.clearAllPlaceholders();
    }

    public PlaceholderParameter createRipple(View view) {
        PlaceholderParameter.Builder builder = new PlaceholderParameter.Builder();
        builder.setView(view);
        // Both gradient colours come from skin resources, so the placeholder follows the active
        // skin.
        builder.setDrawable(new BroccoliGradientDrawable(
                SkinCompatResources.getColor(activity, R.color.c24_1),
                SkinCompatResources.getColor(activity, R.color.c42),
                0F,
                1000,
                new LinearInterpolator()
        ));
        return builder.build();
    }

    public boolean needRipple() {
        return false;
    }

    public void startRipples(View... viewArray) {
        for (View view : viewArray) {
            rippleManager.addPlaceholders(createRipple(view));
        }
        rippleManager.show();
    }

    public void initView(View rootView) {
    }

    public void initListener() {
    }

    public boolean needEventBus() {
        return false;
    }

    public boolean needArouterInject() {
        return false;
    }

    public void lazyLoad() {
    }

    public void showEmptyView(String emptyTitle) {
        showEmptyViewWithIcon(emptyTitle, SkinCompatResources.getDrawable(activity, R.drawable.bg_common_empty));
    }

    public void showEmptyViewWithIcon(String emptyTitle, Drawable emptyIconRes) {
        // 1.替换网络空布局
        rootBinding.vs.setLayoutResource(R.layout.layout_common_empty);
        // 2.注入布局 可能为空
        if (rootBinding.vs.getParent() != null) {
            emptyBinding = CommonEmptyBinding.bind(rootBinding.vs.inflate());
        }
        if (null == emptyBinding) return;
        // 3.替换空ICON
        emptyBinding.ivEmptyIcon.setImageDrawable(emptyIconRes);
        // 4.替换空文本
        emptyBinding.tvEmptyTitle.setText(emptyTitle);
        emptyBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void showLoading(String tip) {
        // The dialog is built on first use and reused until dismissLoading drops it.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingMessage(tip);
        loadingDialog.show();
    }

    public void showNoNet(View.OnClickListener onClickListener) {
        // The fixed retry label becomes the view's text, and the listener goes on that same text
        // view.
        showNoNetView("重试", onClickListener);
    }

    public void showNoNetView(String noNetStr, View.OnClickListener onClickListener) {
        // 1.替换网络空布局
        rootBinding.vs.setLayoutResource(R.layout.layout_common_no_net);
        // 2.注入布局 可能为空
        if (rootBinding.vs.getParent() != null) {
            // Same stub as the empty view: once the empty layout has taken it, noNetBinding stays
            // null and this returns without showing anything.
            noNetBinding = NoNetBinding.bind(rootBinding.vs.inflate());
        }
        if (null == noNetBinding) return;
        // 3.替换文本
        noNetBinding.noNetTv.setText(noNetStr);
        // 4.重新加载
        noNetBinding.noNetTv.setOnClickListener(onClickListener);
        noNetBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Dropped so the next showLoading builds a new dialog instead of reusing a dismissed
            // one.
            loadingDialog = null;
        }
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (null == disposables) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        //是否注册EventBus
        if (needEventBus()) {
            // Registration follows the view's lifetime: it is undone in onDestroyView, so
            // needEventBus must return the same value both times.
            EventBus.getDefault().register(this);
        }
        if (needArouterInject()) {
            ARouter.getInstance().inject(this);
        }
        // rootView is released in onDestroyView, so on re-creation the view is inflated and
        // initView and initListener run again.
        if (rootView == null) {
            // 1.父类Binding
            rootBinding = BaseFragmentBinding.inflate(inflater, container, false);
            // 2.子类Binding
            rootView = rootBinding.getRoot();
            binding = inflateBinding(inflater);
            rootBinding.baseFm.addView(binding.getRoot());
            // 3.涟漪
            if (needRipple()) {
                rippleManager = new Broccoli();
            }
            // 4.初始化
            initView(rootView);
            initListener();
            viewCreated = true;
            // 可见时执行懒加载
            if (getUserVisibleHint() && !lazyLoaded) {
                lazyLoad();
                lazyLoaded = true;
            }
        }
        if (rootView != null) {
            // A view that still has a parent cannot be added to a new container, so it is detached
            // before being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (needRipple()) {
            releaseRipple();
        }
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            //释放viewBinding
            binding = null;
            emptyBinding = null;
            rootBinding = null;
            noNetBinding = null;
            rootView = null;
            lazyLoaded = false;
        }
        clearDisposables();
        viewCreated = false;
        // Closes a dialog left showing so it does not outlive the view.
        dismissLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated && !lazyLoaded) {
            lazyLoad();
            lazyLoaded = true;
        }
    }

    @Override
    public void showError(String msg, String errorCode) {
        // Only error code "-1" shows a toast; every other code is ignored here.
        if ("-1".equals(errorCode)) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 需要在BaseFragment中提供RxLifecycle支持，
     *
     * @return RxLifecycle提供支持
     */
    public <T> AutoDisposeConverter<T> bindToLifecycle() {
        // Passes this fragment as the lifecycle owner, so subscriptions using the converter are
        // tied to its lifecycle.
        return RxLifecycleUtils.bindLifecycle(this);
    }

}
