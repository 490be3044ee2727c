/*
 * Base activity that attaches an MVP presenter and view to the activity lifecycle and, by default,
 * places the subclass layout inside a shared frame with a toolbar. Setup runs in a fixed order:
 * onCreate optionally registers with EventBus, injects ARouter extras, binds the presenter and
 * colours the navigation bar, all before super.onCreate, then creates the disposable container.
 * initView inflates the frame and content, then binds ButterKnife fields. onDestroy undoes these
 * steps: it dismisses the loading dialog, unregisters, clears disposables, unbinds views and drops
 * the presenter and view references. Subclasses opt in or out through the boolean is...Enable
 * hooks.
 */
package com.norberex.live.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import app.mvp.base.BaseView;
import app.mvp.base.MvpComponent;
import app.mvp.base.BasePresenter2;
import app.base.util.RxLifecycleUtils;
import ui.toolbar.ToolbarListener;
import com.uber.autodispose.AutoDisposeConverter;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.R;

import io.reactivex.disposables.CompositeDisposable;
import me.samlss.broccoli.Broccoli;
import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter2<V>> extends BaseCoreActivity implements MvpComponent<V, P>, BaseView, ToolbarListener {
    public P presenter;
    public V view;
    public TextView titleText;
    public TextView rightText;
    public TextView rightSecondText;
    public ImageView backImage;

    public CompositeDisposable disposable;

    public Unbinder unbinder;
    public LoadingDialog loadingDialog;
    public LinearLayout rootLayout;
    public FrameLayout contentLayout;
    public Toolbar toolbar;
    public View noNetView;
    public ViewStub noNetStub;
    public final String simpleName = this.getClass().getSimpleName();

    /**
     * Binds an extra presenter the same way initMvp binds the main one. The presenter observes
     * this lifecycle, is bound for Rx auto-dispose, and only then receives its view.
     */
    public void bindPresenter(BasePresenter presenter, BaseView view) {
        getLifecycle().addObserver(presenter);
        presenter.bindLifecycle(this);
        presenter.attachView(view);
    }

    public V getMvpView() {
        return view;
    }

    public int getLayoutId() {
        return R.layout.activity_base_ui;
    }

    public P getMvpPresenter() {
        return presenter;
    }

    /**
     * The view is stored before the presenter so that getMvpView already returns it when
     * attachView runs. A null presenter skips all lifecycle wiring, which leaves the activity
     * without a presenter.
     */
    public void initMvp() {
        view = getView();
        presenter = getPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
            presenter.bindLifecycle(this);
            presenter.attachView(getMvpView());
        }

    }

    public void setMvpView(V view) {
        this.view = view;
    }

    public final void initNavigationBar() {
        Window window = getWindow();
        getContext();
        window.setNavigationBarColor(SkinCompatResources.getColor(this, R.color.b2));
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public boolean isEventBusEnable() {
        return false;
    }

    public boolean isRouterEnable() {
        return false;
    }

    public boolean isBaseUiEnable() {
        return true;
    }

    public boolean isBroccoliEnable() {
        return false;
    }

    /**
     * Resource inflated into contentLayout by initView, only while isBaseUiEnable returns true.
     */
    public abstract int getContentLayoutId();

    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxLifecycleUtils.bindLifecycle(this);
    }

    public void clearDisposable() {
        if (disposable != null) {
            disposable.clear();
        }
    }

    @Override
    public void dismissLoading() {
        // Nulls the field as well as dismissing it, so later calls, including the one in
        // onDestroy, do nothing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public void initToolbar() {
        // Runs only from initView after the toolbar views are looked up; called earlier, backImage
        // and toolbar would still be null.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_title);
        toolbar.getMenu().findItem(R.id.action_main).setVisible(false);
        toolbar.getMenu().findItem(R.id.action_sub).setVisible(false);
    }

    @Override
    public void initView() {
        if (isBaseUiEnable()) {
            setContentView(getLayoutId());
            rootLayout = findViewById(R.id.rl_base_ui_root);
            contentLayout = findViewById(R.id.fl_base_ui_content);
            toolbar = findViewById(R.id.tb_title_view);
            titleText = findViewById(R.id.tv_title_subject);
            rightText = findViewById(R.id.tv_toolbar_right_text);
            backImage = findViewById(R.id.img_toolbar_back);
            rightSecondText = findViewById(R.id.tv_toolbar_right_sec);

            initToolbar();
            noNetStub = findViewById(R.id.vs);
            // Empties the frame so it holds only the subclass content. Inflating with attachToRoot
            // false still applies the frame's layout params before the explicit addView.
            contentLayout.removeAllViews();
            View contentView = getLayoutInflater().inflate(getContentLayoutId(), contentLayout, false);
            contentLayout.addView(contentView);
        }
        // Runs even when the base frame is skipped, so a subclass that sets its own content view
        // before this point still gets its fields bound.
        unbinder = ButterKnife.bind(this);

        if (isBroccoliEnable()) {
            new Broccoli();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration and injection happen before super.onCreate, so fields such as an injected
        // content id are set before the base class's own setup runs.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        if (isRouterEnable()) {
            ARouter.getInstance().inject(this);
        }
        initMvp();
        initNavigationBar();
        super.onCreate(savedInstanceState);
        // Created only after super.onCreate; the null check in clearDisposable covers any earlier
        // call.
        disposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // clear disposes every tracked subscription but keeps the container usable.
        clearDisposable();
        // ButterKnife returns Unbinder.EMPTY when no binding exists for the class; unbinding is
        // skipped in that case.
        if (unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        setPresenter(null);
        setMvpView(null);
    }

    public void setNavi(View.OnClickListener listener) {
        backImage.setOnClickListener(listener);
    }

    @Override
    public void setToolbarVisible(int visibility) {
        toolbar.setVisibility(visibility);
    }

    @Override
    public void showError(String msg, String code) {
        // Only code "408" finishes the activity; every other code is ignored here unless a
        // subclass overrides this.
        if ("408".equals(code)) {
            finish();
        }
    }

    public void showNoNet(View.OnClickListener clickListener) {
        showNoNet("重试", clickListener);
    }

    /**
     * A ViewStub inflates once and then leaves its parent. Later calls find getParent() null and
     * reuse the earlier noNetView, replacing only the button text and listener.
     */
    public void showNoNet(String content, final View.OnClickListener clickListener) {
        noNetStub.setLayoutResource(R.layout.layout_common_no_net);
        if (noNetStub.getParent() != null) {
            noNetView = noNetStub.inflate();
        }
        Button btn = noNetView.findViewById(R.id.no_net_btn);
        btn.setText(content);
        btn.setOnClickListener(clickListener);

    }
}
