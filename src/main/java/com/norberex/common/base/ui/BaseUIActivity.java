/*
 * An abstract Android activity base that nests each screen's own view binding inside a shared
 * layout holding a toolbar, a content frame and a ViewStub for empty and no-network states.
 * initView inflates the shared layout, binds the toolbar, hides its two menu items, then places
 * the subclass binding's root in the content frame. onCreate registers with EventBus and runs
 * ARouter injection before the superclass call, each only when its overridable flag is true, and
 * onDestroy undoes that registration, clears placeholders, dismisses the loading dialog and clears
 * Rx disposables. The remaining members are helpers for subclasses: toolbar setters, show/hide
 * pairs for the state layouts, a lazily created loading dialog and Broccoli skeleton placeholders.
 */
package com.norberex.common.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.R;

import app.mvp.base.BaseView;
import ui.toolbar.ToolbarListener;
import app.base.util.RxLifecycleUtils;
import app.ui.binding.BaseUiBinding;
import app.ui.binding.CommonEmptyBinding;
import app.ui.binding.NoNetBinding;
import app.ui.binding.ToolbarBinding;
import app.typeface.FontLoader;
import com.uber.autodispose.AutoDisposeConverter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;
import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

/**
 * VB is the subclass's own binding type; getViewBinding must return a non-null binding, because
 * the default getLayoutView calls getRoot on it.
 */
public abstract class BaseUIActivity<VB extends ViewBinding> extends BaseCoreActivity implements ToolbarListener, BaseView {
    public BaseUiBinding baseBinding;
    /**
     * Bound from the same root as baseBinding, so the toolbar views live inside the shared layout.
     */
    public ToolbarBinding titleBinding;
    /**
     * Stays null until the first showEmpty call that inflates the stub; noNetBinding is set the
     * same way by showNoNet.
     */
    public CommonEmptyBinding emptyBinding;
    public NoNetBinding noNetBinding;

    /**
     * Both items come from menu_title in initToolbar and stay hidden until a setMainMenuItem or
     * setSubMenuItem overload makes them visible; they are null before initToolbar runs.
     */
    public MenuItem action_main;
    public MenuItem action_sub;
    public VB viewBinding;
    /**
     * Created on demand by showLoading and set back to null by dismissLoading, so the next
     * showLoading builds a fresh dialog.
     */
    public LoadingDialog mLoadingDialog;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Only created when isBroccoliEnable returns true; showBroccoliView and hideBroccoliView use
     * it without a null check, so call them only when that flag is on.
     */
    public Broccoli broccoli;

    /**
     * Called once, from initView; the result is stored in viewBinding before getLayoutView reads
     * it.
     */
    public abstract VB getViewBinding();

    @Override
    public void initView() {
        super.initView();
        baseBinding = BaseUiBinding.inflate(getLayoutInflater());
        // The shared layout must be the content view before the toolbar is bound from its root and
        // initToolbar touches it.
        setContentView(baseBinding.getRoot());
        titleBinding = ToolbarBinding.bind(baseBinding.getRoot());
        initToolbar();
        // Emptying the frame first leaves the subclass's root as its only child.
        baseBinding.flBaseUiContent.removeAllViews();
        viewBinding = getViewBinding();
        baseBinding.flBaseUiContent.addView(getLayoutView());
        if (isBroccoliEnable()) {
            broccoli = new Broccoli();
        }
    }

    public void initToolbar() {
        // Default back behaviour; the setNavi overloads that take a listener replace it.
        titleBinding.imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBinding.tbTitleView.inflateMenu(R.menu.menu_title);
        // MenuItem.setVisible returns the item itself, so the chained call both hides the item and
        // stores it.
        action_main = titleBinding.tbTitleView.getMenu().findItem(R.id.action_main).setVisible(false);
        action_sub = titleBinding.tbTitleView.getMenu().findItem(R.id.action_sub).setVisible(false);
    }

    /**
     * These three flags default to false; a subclass overrides one to return true to opt in, and
     * should return the same value for the whole lifetime so onCreate and onDestroy pair up.
     */
    public boolean isEventBusEnable() {
        return false;
    }

    public boolean isRouterEnable() {
        return false;
    }

    public boolean isBroccoliEnable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration and injection happen before super.onCreate, so subscriptions and fields
        // filled by ARouter are already in place while the superclass sets up.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        if (isRouterEnable()) {
            ARouter.getInstance().inject(this);
        }
        super.onCreate(savedInstanceState);
        // This container is created after super.onCreate, unless a Disposable added earlier
        // already created it through the lazy creation in addDisposable.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onDestroy() {
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        // Only runs when broccoli was created in initView under the same flag.
        if (BaseUIActivity.this.isBroccoliEnable()) {
            BaseUIActivity.this.hideBroccoliView();
        }
        super.onDestroy();
        // The dialog is dismissed and dropped, then clear disposes every tracked Disposable while
        // keeping the container itself usable.
        dismissLoading();
        clearDisposable();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Overridable; the default returns the subclass binding's root, and whatever it returns is
     * what initView places in the content frame.
     */
    public View getLayoutView() {
        return viewBinding.getRoot();
    }

    /**
     * This frame is what showEmpty and showNoNet hide and the hide methods show again.
     */
    public FrameLayout getCenterView() {
        return baseBinding.flBaseUiContent;
    }

    public LinearLayout getRootView() {
        return baseBinding.root;

    }

    public Toolbar getToolbar() {
        return titleBinding.tbTitleView;
    }

    public int getToolbarHeight() {
        // Reports 0 until the toolbar has been laid out.
        return titleBinding.tbTitleView.getHeight();
    }

    public TextView getSubTextItem() {
        return titleBinding.tvToolbarRightText;
    }

    public MenuItem getMainMenuItem() {
        return action_main;
    }

    public MenuItem getSubMenuItem() {
        return action_sub;
    }

    /**
     * 导航栏
     */
    public void setNavi(Drawable drawableID) {
        titleBinding.imgToolbarBack.setImageDrawable(drawableID);
    }

    public void setNaviHidden() {
        // INVISIBLE rather than GONE keeps the button's space, so the rest of the toolbar does not
        // shift.
        titleBinding.imgToolbarBack.setVisibility(View.INVISIBLE);
    }

    public void setNavi(View.OnClickListener click) {
        titleBinding.imgToolbarBack.setOnClickListener(click);
    }

    public void setNavi(Drawable drawableID, View.OnClickListener click) {
        titleBinding.imgToolbarBack.setImageDrawable(drawableID);
        titleBinding.imgToolbarBack.setOnClickListener(click);
    }

    /**
     * 标题
     */
    public void setTopTitle(String strID) {
        titleBinding.tvTitleSubject.setText(strID);
    }

    public void setTopTitleColor(int colorID) {
        // Takes a resolved colour value, not a colour resource id, since it goes straight to
        // setTextColor.
        titleBinding.tvTitleSubject.setTextColor(colorID);
    }

    public void setTopTitleGravity(int gravity) {
        // The cast relies on the title view's layout params being Toolbar.LayoutParams; the
        // gravity is changed on that params object in place.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) titleBinding.tvTitleSubject.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    public void setTitleHidden() {
        // GONE removes the title from layout entirely.
        titleBinding.tvTitleSubject.setVisibility(View.GONE);
    }

    // toolbar右侧图标
    public void setRightImg(Drawable drawableId, View.OnClickListener click) {
        titleBinding.imgToolbarRight.setVisibility(View.VISIBLE);
        titleBinding.imgToolbarRight.setImageDrawable(drawableId);
        titleBinding.imgToolbarRight.setOnClickListener(click);
    }

    public void setSubTextItem(String subTextItem, View.OnClickListener click) {
        // Unlike the other text overloads, this one clears background and padding and applies a
        // bundled font, giving plain text; a background set earlier by the int overload stays when
        // the other overloads are used.
        titleBinding.tvToolbarRightText.setVisibility(View.VISIBLE);
        titleBinding.tvToolbarRightText.setText(subTextItem);
        titleBinding.tvToolbarRightText.setBackground(null);
        titleBinding.tvToolbarRightText.setPadding(0,0,0,0);
        titleBinding.tvToolbarRightText.setTypeface(FontLoader.getInstance().loadTypeface(activity,"fonts/notosanssc_regular.otf"));
        titleBinding.tvToolbarRightText.setIncludeFontPadding(false);
        titleBinding.tvToolbarRightText.setOnClickListener(click);
    }

    public void setSubTextItem(String subTextItem, int color, View.OnClickListener click) {
        titleBinding.tvToolbarRightText.setVisibility(View.VISIBLE);
        titleBinding.tvToolbarRightText.setText(subTextItem);
        titleBinding.tvToolbarRightText.setTextColor(color);
        titleBinding.tvToolbarRightText.setOnClickListener(click);
    }

    public void setSubTextItem(int background, View.OnClickListener click) {
        titleBinding.tvToolbarRightText.setVisibility(View.VISIBLE);
        // background is a drawable resource id, applied through setBackgroundResource.
        titleBinding.tvToolbarRightText.setBackgroundResource(background);
        titleBinding.tvToolbarRightText.setOnClickListener(click);
    }


    public void setSubTextItem(String subTextItem, int color) {
        titleBinding.tvToolbarRightText.setVisibility(View.VISIBLE);
        titleBinding.tvToolbarRightText.setText(subTextItem);
        titleBinding.tvToolbarRightText.setTextColor(color);
    }

    public void setMenuTextVisibility(int visibility) {
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        titleBinding.tvToolbarRightText.setVisibility(visibility);
    }

    // 右边文字二级目录跳转
    public void setSecTitle(String title, View.OnClickListener click) {
        titleBinding.tvToolbarRightSec.setVisibility(View.VISIBLE);
        titleBinding.tvToolbarRightSec.setText(title);
        titleBinding.tvToolbarRightSec.setOnClickListener(click);

    }

    public void setMainMenuItem(Drawable menuId, MenuItem.OnMenuItemClickListener listener) {
        // action_main is only non-null after initToolbar, so these overloads must run after
        // initView.
        action_main.setVisible(true);
        action_main.setIcon(menuId);
        action_main.setOnMenuItemClickListener(listener);
    }

    public void setMainMenuItem(String menuId, MenuItem.OnMenuItemClickListener listener) {
        action_main.setVisible(true);
        action_main.setTitle(menuId);
        action_main.setOnMenuItemClickListener(listener);
    }

    public void setMainMenuItem(String menuId,int color, MenuItem.OnMenuItemClickListener listener) {
        // The span covers the whole string; for "Save" it runs from 0 to 4, and the exclusive
        // flags keep text later inserted at either edge uncoloured.
        SpannableString spannableString = new SpannableString(menuId);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, menuId.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        action_main.setVisible(true);
        action_main.setTitle(spannableString);
        action_main.setOnMenuItemClickListener(listener);
    }

    public void setSubMenuItem(Drawable menuId, MenuItem.OnMenuItemClickListener listener) {
        action_sub.setVisible(true);
        action_sub.setIcon(menuId);
        action_sub.setOnMenuItemClickListener(listener);
    }

    public void setSubMenuItem(String menuId, MenuItem.OnMenuItemClickListener listener) {
        action_sub.setVisible(true);
        action_sub.setTitle(menuId);
        action_sub.setOnMenuItemClickListener(listener);
    }

    public void setSubMenuItem(String menuId,int color, MenuItem.OnMenuItemClickListener listener) {
        // Same colouring as setMainMenuItem, applied to the secondary item.
        SpannableString spannableString = new SpannableString(menuId);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, menuId.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        action_sub.setVisible(true);
        action_sub.setTitle(spannableString);
        action_sub.setOnMenuItemClickListener(listener);
    }

    public Menu ResetToolbarMenu(int menuId) {
        // inflateMenu adds items to the existing menu instead of replacing it, so action_main and
        // action_sub stay in the returned menu.
        titleBinding.tbTitleView.inflateMenu(menuId);
        return titleBinding.tbTitleView.getMenu();
    }

    @Override
    public void setToolbarVisible(int visible) {
        // Affects only the toolbar view; the content frame is left as it is.
        titleBinding.tbTitleView.setVisibility(visible);
    }

    // 重置页面背景色color
    public void resetPageBackgroundColor(int color) {
        baseBinding.root.setBackgroundColor(color);
    }



    /**
     * 缺省布局
     */
    public void showEmpty() {
        // Falls back to the default message and the skin-aware empty drawable.
        showEmpty("还没有内容哦~", SkinCompatResources.getDrawable(activity, R.drawable.bg_common_empty));
    }

    public void showEmpty(String title) {
        showEmpty(title, SkinCompatResources.getDrawable(activity, R.drawable.bg_common_empty));
    }

    public void showEmpty(Drawable drawableId) {
        showEmpty("还没有内容哦~", drawableId);
    }

    public void showEmpty(String title, Drawable drawableId) {
        // The layout resource is set on each call, but only the call that still finds the stub
        // attached inflates it; emptyBinding is bound once there and reused by every later call.
        baseBinding.vs.setLayoutResource(R.layout.layout_common_empty);
        // ViewStub 只能 inflate 一次，之后父布局为空
        if (baseBinding.vs.getParent() != null) {
            emptyBinding = CommonEmptyBinding.bind(baseBinding.vs.inflate());
        }
        emptyBinding.ivEmptyIcon.setImageDrawable(drawableId);
        emptyBinding.tvEmptyTitle.setText(title);
        emptyBinding.getRoot().setVisibility(View.VISIBLE);
        // Hiding flBaseUiContent makes the inflated layout the only visible content. hideEmpty
        // reverses this.
        baseBinding.flBaseUiContent.setVisibility(View.GONE);
    }

    public void hideEmpty() {
        // When showEmpty never inflated the stub there is nothing to hide, but the content frame
        // is always made visible again.
        if (emptyBinding != null)
            emptyBinding.getRoot().setVisibility(View.GONE);
        baseBinding.flBaseUiContent.setVisibility(View.VISIBLE);
    }

    public void showNoNet() {
        // A null listener leaves the retry button with no click action.
        showNoNet("重试", null);
    }

    public void showNoNet(String btnName) {
        showNoNet(btnName, null);
    }

    public void showNoNet(View.OnClickListener click) {
        showNoNet("重试", click);
    }

    public void showNoNet(String btnName, View.OnClickListener click) {
        // Uses the same stub as showEmpty, so noNetBinding is bound only if this call finds the
        // stub still attached.
        baseBinding.vs.setLayoutResource(R.layout.layout_common_no_net);
        if (baseBinding.vs.getParent() != null) {
            noNetBinding = NoNetBinding.bind(baseBinding.vs.inflate());
        }
        noNetBinding.noNetBtn.setText(btnName);
        noNetBinding.noNetBtn.setOnClickListener(click);
        noNetBinding.getRoot().setVisibility(View.VISIBLE);
        baseBinding.flBaseUiContent.setVisibility(View.GONE);
    }

    public void hideNoNet() {
        if (noNetBinding != null)
            noNetBinding.getRoot().setVisibility(View.GONE);
        baseBinding.flBaseUiContent.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        showLoading("加载中，请稍后～");
    }

    /**
     * 显示进度条
     */
    public void showLoading(String title) {
        // Repeated calls reuse the open dialog and just update its message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        mLoadingDialog.setLoadingMessage(title);
        mLoadingDialog.show();
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void dismissLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // Dropping the reference makes the next showLoading create a new dialog rather than
            // reuse this one.
            mLoadingDialog = null;
        }
    }

    @Override
    public void showError(String msg, String errorCode) {

    }

    public PlaceholderParameter getBroccoliView(View targetView) {
        // Builds a placeholder for one view: a gradient between two skin-aware colours with corner
        // radius 0, animated over 1000 ms with a linear interpolator.
        final PlaceholderParameter.Builder builder = new PlaceholderParameter.Builder();
        builder.setView(targetView);
        builder.setDrawable(new BroccoliGradientDrawable(SkinCompatResources.getColor(activity, R.color.c24_1),
                SkinCompatResources.getColor(activity, R.color.c42), 0.0F, 1000,
                new LinearInterpolator()));
        return builder.build();
    }

    public void showBroccoliView(View... targetViews) {
        // Each view gets its own placeholder, and show runs once after all of them are added.
        for (View targetView : targetViews) {
            broccoli.addPlaceholders(getBroccoliView(targetView));
        }
        broccoli.show();
    }

    public void hideBroccoliView() {
        // Also called from onDestroy when the Broccoli flag is on.
        broccoli.clearAllPlaceholders();
    }

    @Override
    public Context getContext() {
        // BaseView callers get this activity as their Context.
        return this;
    }

    /**
     * 添加RxJava
     */
    @Deprecated
    public void addDisposable(Disposable disposable) {
        // Created here as well, so a Disposable added before onCreate has a container to go into.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 清除RxJava
     */
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes the contents but keeps the container, so it can still be added to
            // afterwards.
            mCompositeDisposable.clear();
        }
    }

    /**
     * 绑定生命周期
     */
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        // Returns a converter from RxLifecycleUtils bound to this activity, for use with a
        // stream's as(...) call.
        return RxLifecycleUtils.bindLifecycle(this);
    }
}
