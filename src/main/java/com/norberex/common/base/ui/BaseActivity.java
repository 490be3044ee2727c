/*
 * Base activity that puts a subclass layout inside a shared toolbar shell, ties a presenter to a
 * view, and republishes the activity lifecycle as an Rx stream. onCreate builds the view and
 * presenter and optionally registers with EventBus before the base class runs. initView inflates
 * the shell, finds the toolbar widgets, puts getLayoutId() inside the content frame and binds
 * ButterKnife. Each lifecycle callback pushes a matching ActivityEvent into lifecycleSubject, and
 * bindToLifecycle and bindUntilEvent use it to end subscriptions. Toolbar setters show and set up
 * the menu items, right-hand text and back button, which start hidden. onDestroy tears all of this
 * down.
 */
package com.norberex.common.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.basecore.base.inter.IMvpCallback;
import com.norberex.basecore.widget.state.StatePage;
import com.norberex.basecore.widget.titleview.ITitleView;
import com.norberex.common.R;
import com.norberex.common.view.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public abstract class BaseActivity<V extends IBaseView, P extends IBasePresenter<V>> extends BaseCoreActivity implements IMvpCallback<V, P>, IBaseView, IBaseUIView, ITitleView, LifecycleProvider<ActivityEvent> {

    /**
     * Taken from the runtime class, so each subclass gets its own name.
     */
    public final String TAG = getClass().getSimpleName();
    protected P mPresenter;

    protected V mView;

    protected boolean isDestroy = false;

    /**
     * 生命周期事件
     */
    protected final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    private TextView tv_title_subject;
    private ImageView img_toolbar_back;
    private FrameLayout fl_base_ui_content;
    private LinearLayout rl_base_ui_root;
    private TextView tv_toolbar_right_text;
    private Toolbar tb_title_view;
    private MenuItem action_main;
    private MenuItem action_sub;

    /**
     * 加载失败/空页面
     */
    private StatePage statePage;

    /**
     * 注入butterKnife
     */
    private Unbinder unBinder;

    /**
     * CompositeDisposable  RxJava生命周期
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * 骨架屏
     */
    private Broccoli broccoli;

    /**
     * 加载中弹窗
     */
    private LoadingDialog mLoadingDialog;

    /**
     * The dialog is built once on first use and reused after that; each call replaces its message.
     */
    public void showLoadingDialog(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        mLoadingDialog.setLoadingMessage(message).show();
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events as a plain Observable, so callers of lifecycle() cannot push
        // events.
        return lifecycleSubject.hide();
    }


    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycle pairs each event with the one that closes it. For example, a stream bound
        // after START ends at STOP, and one bound after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        onViewCreated();
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // The container may already exist if addDisposable ran before this point.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Closing events are emitted before the super call and opening events after it, so
        // subscribers end while the activity is still in the earlier state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first, while the activity's window still exists.
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        // DESTROY is emitted before super.onDestroy, so bound streams finish first.
        // clearDisposable runs afterwards; clear() disposes the current entries but leaves the
        // container usable.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        clearDisposable();
        if (unBinder != null) {
            unBinder.unbind();
        }
        setPresenter(null);
        setMvpView(null);
        isDestroy = true;
    }

    protected abstract int getLayoutId();

    /**
     * A replacement layout must still contain every id that initView looks up, or those lookups
     * return null.
     */
    protected int getBaseUiRootLayoutId() {
        return R.layout.activity_base_ui;
    }

    public boolean isEventBusEnable() {
        return false;
    }

    @Override
    protected void initView() {
        setContentView(getBaseUiRootLayoutId());
        rl_base_ui_root = (LinearLayout) findViewById(R.id.rl_base_ui_root);
        fl_base_ui_content = (FrameLayout) findViewById(R.id.fl_base_ui_content);
        tb_title_view = findViewById(R.id.tb_title_view);
        tv_title_subject = findViewById(R.id.tv_title_subject);
        tv_toolbar_right_text = findViewById(R.id.tv_toolbar_right_text);
        img_toolbar_back = findViewById(R.id.img_toolbar_back);
        initToolbar();
        // Clearing the frame first means it holds only the subclass layout.
        fl_base_ui_content.removeAllViews();
        // The frame is passed as parent so the child gets the frame's LayoutParams. attachToRoot
        // is false because the view is added on the next line.
        View view = getLayoutInflater().inflate(getLayoutId(), fl_base_ui_content, false);
        fl_base_ui_content.addView(view);
        // Binding happens after the content is added, so ButterKnife can find the subclass's own
        // views.
        unBinder = ButterKnife.bind(this);

        // Created here, so the skeleton placeholder methods can only be used after initView.
        broccoli = new Broccoli();
    }

    /**
     * 初始化toolbar 默认
     */
    protected void initToolbar() {
        // By default the back button behaves like the system back key; setNavi can replace this
        // listener.
        img_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both menu items start hidden and become visible only when a setMainMenuItem or
        // setSubMenuItem call sets them up.
        tb_title_view.inflateMenu(R.menu.menu_title);
        action_main = tb_title_view.getMenu().findItem(R.id.action_main);
        action_main.setVisible(false);
        action_sub = tb_title_view.getMenu().findItem(R.id.action_sub);
        action_sub.setVisible(false);
    }

    /**
     * 重新设置menu
     */
    public Menu ResetToolbarMenu(@MenuRes int menuBarId) {
        // Toolbar.inflateMenu adds items to the current menu without clearing it. action_main and
        // action_sub still point to the items inflated in initToolbar.
        tb_title_view.inflateMenu(menuBarId);
        return tb_title_view.getMenu();
    }

    public MenuItem getMainMenuItem() {
        return action_main;
    }

    public MenuItem getSubMenuItem() {
        return action_sub;
    }

    public TextView getTvToolbarRightText() {
        return tv_toolbar_right_text;
    }

    @Override
    public void setMenuTextVisibility(int visibility) {
        tv_toolbar_right_text.setVisibility(visibility);
    }


    /**
     * 设置主菜单
     *
     * @param src
     */
    @Override
    public void setMainMenuItem(Drawable src, MenuItem.OnMenuItemClickListener onMenuItemClick) {
        // Each setter makes its item visible as well as setting it, so one call is enough to show
        // it.
        action_main.setVisible(true);
        action_main.setIcon(src);
        action_main.setOnMenuItemClickListener(onMenuItemClick);
    }

    @Override
    public void setMainMenuItem(String text, MenuItem.OnMenuItemClickListener onMenuItemClick) {
        action_main.setVisible(true);
        action_main.setTitle(text);
        action_main.setOnMenuItemClickListener(onMenuItemClick);
    }

    @Override
    public void setMainMenuItem(String text, int color, MenuItem.OnMenuItemClickListener onMenuItemClick) {
        SpannableString s = new SpannableString(text);
        // The span colours the whole text, so text must not be null.
        s.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        action_main.setVisible(true);
        action_main.setTitle(s);
        action_main.setOnMenuItemClickListener(onMenuItemClick);
    }

    /**
     * 设置子菜单
     *
     * @param src
     */
    @Override
    public void setSubMenuItem(Drawable src, MenuItem.OnMenuItemClickListener onMenuItemClick) {
        action_sub.setVisible(true);
        action_sub.setIcon(src);
        action_sub.setOnMenuItemClickListener(onMenuItemClick);
    }

    @Override
    public void setSubMenuItem(String text, MenuItem.OnMenuItemClickListener onMenuItemClick) {
        action_sub.setVisible(true);
        action_sub.setTitle(text);
        action_sub.setOnMenuItemClickListener(onMenuItemClick);
    }

    @Override
    public void setSubMenuItem(String text, int color, MenuItem.OnMenuItemClickListener onMenuItemClick) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        action_sub.setVisible(true);
        action_sub.setTitle(s);
        action_sub.setOnMenuItemClickListener(onMenuItemClick);
    }

    /**
     * 设置子菜单(文字)
     *
     * @param text
     */
    @Override
    public void setSubTextItem(String text, int color) {
        // Makes the right-hand text visible and colours it, but leaves its click listener
        // unchanged.
        tv_toolbar_right_text.setVisibility(View.VISIBLE);
        tv_toolbar_right_text.setText(text);
        tv_toolbar_right_text.setTextColor(color);
    }

    @Override
    public void setSubTextItem(int bg, View.OnClickListener listener) {
        // bg is a drawable resource id, not a colour value.
        tv_toolbar_right_text.setVisibility(View.VISIBLE);
        tv_toolbar_right_text.setBackgroundResource(bg);
        tv_toolbar_right_text.setOnClickListener(listener);
    }

    @Override
    public void setSubTextItem(String text, View.OnClickListener listener) {
        tv_toolbar_right_text.setVisibility(View.VISIBLE);
        tv_toolbar_right_text.setText(text);
        tv_toolbar_right_text.setOnClickListener(listener);
    }

    @Override
    public void setSubTextItem(String text, int color, View.OnClickListener listener) {
        tv_toolbar_right_text.setVisibility(View.VISIBLE);
        tv_toolbar_right_text.setText(text);
        tv_toolbar_right_text.setTextColor(color);
        tv_toolbar_right_text.setOnClickListener(listener);
    }

    @Override
    public void setNavi(Drawable src) {
        img_toolbar_back.setImageDrawable(src);
    }

    @Override
    public void setNavi(View.OnClickListener listener) {
        img_toolbar_back.setOnClickListener(listener);
    }

    @Override
    public void setNaviHidden() {
        // INVISIBLE keeps the button's space, so the title does not shift.
        img_toolbar_back.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setNavi(Drawable src, View.OnClickListener listener) {
        img_toolbar_back.setImageDrawable(src);
        img_toolbar_back.setOnClickListener(listener);
    }

    @Override
    public void setTopTitle(String text) {
        tv_title_subject.setText(text);
    }

    @Override
    public int getToolbarHeight() {
        return tb_title_view.getHeight();
    }

    @Override
    public Toolbar getToolbar() {
        return tb_title_view;
    }

    @Override
    public void setTopTitleColor(int color) {
        tv_title_subject.setTextColor(color);
    }

    @Override
    public void setTopTitleGravity(int gravity) {
        // The title's parent must be the Toolbar, or this cast throws. The gravity changes the
        // existing params object in place and applies at the title's next layout.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) tv_title_subject.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    @Override
    public void setTitleHidden() {
        // GONE removes the title from the layout entirely, unlike setNaviHidden, which keeps its
        // space.
        tv_title_subject.setVisibility(View.GONE);
    }

    @Override
    public void setToolbarVisible(int visibility) {
        tb_title_view.setVisibility(visibility);
    }

    @Override
    public void setToolbarBackground(Drawable background) {
        tb_title_view.setBackground(background);
    }

    public LinearLayout getRootView() {
        return rl_base_ui_root;
    }

    /**
     * The presenter is built and observed only when none is set; the view from createView is
     * attached on each call.
     */
    public void onViewCreated() {
        mView = createView();
        if (getPresenter() == null) {
            mPresenter = createPresenter();
            getLifecycle().addObserver(mPresenter);
        }
        mPresenter = getPresenter();
        mPresenter.attachView(getMvpView());
    }

    @Override
    public void showError(String msg, String errorCode) {
        // Only errorCode "408" closes the screen here, and msg is not used. Every other code falls
        // through, and a subclass can override this method to handle it.
        if ("408".equals(errorCode)) {
            finish();
        }
    }

    /**
     * Created on demand, so disposables can be added even before onCreate has made the container.
     */
    public void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Placeholders build up across calls until hideBroccoliView removes all of them at once.
     */
    public void showBroccoliView(View... views) {
        for (View view : views) {
            broccoli.addPlaceholders(getBroccoliView(view));
        }
        broccoli.show();
    }

    public PlaceholderParameter getBroccoliView(View view) {
        // Both colours come from SkinCompatResources, so the shimmer follows the active skin.
        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(
                        new BroccoliGradientDrawable(
                                SkinCompatResources.getColor(activity, com.norberex.common.R.color.c24_1),
                                SkinCompatResources.getColor(activity, com.norberex.common.R.color.c42),
                                0,
                                1000,
                                new LinearInterpolator()))
                .build();
    }

    public void hideBroccoliView() {
        broccoli.clearAllPlaceholders();
    }


    @Override
    public final BehaviorSubject<ActivityEvent> getLifeCycleSubject() {
        // Unlike lifecycle(), this returns the subject itself, so holders can both read and emit
        // events.
        return lifecycleSubject;
    }

    @Override
    public void setPresenter(P mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setMvpView(V mView) {
        this.mView = mView;
    }

    @Override
    public V getMvpView() {
        return mView;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
