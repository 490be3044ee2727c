/*
 * Runs the main screen: a bottom bar whose five items are built from TAB_TITLES, and a fragment
 * host where showTab shows the fragment for the matching TAB_PATHS route. Each fragment is created
 * through ARouter on first use and afterwards only hidden or shown. The menu item id of each tab
 * is its array index, so a bar selection, the tabIndex extra and showTab all use the same number.
 * The presenter is asked for data at start and on every resume, and it answers through the
 * PopupCallback methods, which fill the floating window, the message bubble and the recommendation
 * popup; taps on the window or bubble go through runAction.
 */
package com.norberex.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norberex.app.BuildConfig;
import com.norberex.basebean.RecommendActBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.GuideTipDialogFragment;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.common.presenter.UpgradePresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.login.bean.RespBubbleBean;
import com.norberex.login.bean.RespWindowBean;
import com.norberex.login.presenter.MainPresenter;
import com.norberex.login.view.InterestedDialog;

import app.login.binding.MainBinding;
import app.login.callback.PopupCallback;

/**
 * 主页: the five tabs (home, find, news, shop, my), each fragment obtained by its route, with the
 * publish button, the floating window and the message bubble over them.
 */
@Route(path = "/login/MainActivity")
public class MainActivity extends BaseBindingActivity<MainBinding, PopupCallback, MainPresenter> implements PopupCallback {
    /**
     * Filled from intent extras by ARouter injection, and injected again in onNewIntent so a later
     * intent can switch the tab; for example, key_login_main_tab_index 2 opens 消息.
     */
    @Autowired(name = "key_login_main_tab_index")
    public int tabIndex;
    /**
     * Passed only to the home fragment, and only when showTab first creates that fragment.
     */
    @Autowired(name = "key_home_tab_index")
    public int homeTabIndex;
    @Autowired(name = "key_task_type")
    public String taskType;

    /**
     * TAB_PATHS and TAB_TITLES are parallel: index i is the route, the title and the menu item id
     * of tab i, so a new tab must go into both at the same position.
     */
    public static final String[] TAB_PATHS = {"/home/HomeFragment", "/home/FindFragment", "/news/NewsFragment", "/shop/ShopFragment", "/my/MyFragmentThird"};
    public static final String[] TAB_TITLES = {"首页", "发现", "消息", "商城", "我的"};

    /**
     * Cache of tab fragments by index; a null slot means the fragment has not yet been found or
     * created.
     */
    public Fragment[] fragments = new Fragment[TAB_PATHS.length];
    /**
     * -1 matches no tab, so the first showTab call always goes through.
     */
    public int currentIndex = -1;

    @Override
    public MainBinding getViewBinding() {
        return MainBinding.inflate(getLayoutInflater());
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public PopupCallback getView() {
        return getPopupView();
    }

    public PopupCallback getPopupView() {
        return this;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        Menu menu = viewBinding.navView.getMenu();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Using i as both item id and order makes getItemId in the selection listener equal
            // the index that showTab expects.
            menu.add(Menu.NONE, i, i, TAB_TITLES[i]);
        }
        viewBinding.publishDynamicLayout.setVisibility(View.GONE);
        viewBinding.actWindowLayout.setVisibility(View.GONE);
        viewBinding.bubbleLayout.getRoot().setVisibility(View.GONE);
        // Whether or not this already reaches showTab through the selection listener, the next
        // call is harmless, because showTab returns early for the current index.
        viewBinding.navView.setSelectedItemId(tabIndex);
        showTab(tabIndex);

        // These start-up checks run once per creation, unlike the window and bubble, which
        // onResume reloads each time.
        getPresenter().showNotificationDialog(this);
        getPresenter().checkH5Update();
        getPresenter().checkLevelIconUpdate();
        getPresenter().reportRegistrationId();
        getPresenter().loadRecommendAct();
        UpgradePresenter upgradePresenter = new UpgradePresenter();
        // The upgrade presenter is bound to this activity as its view before checkUpgrade runs, so
        // its results have a view to reach.
        bindPresenter(upgradePresenter, this);
        upgradePresenter.checkUpgrade(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showTab(item.getItemId());
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });
        viewBinding.fabBottomNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs a login: a visitor is sent to the login page by the interceptor.
                ARouter.getInstance().build("/edit/EditSelectorActivity").navigation(MainActivity.this, new LoginNavigationCallBack());
            }
        });
        viewBinding.closeWindowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.actWindowLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().loadWindowInfo();
        getPresenter().loadBubble();
        // 刚选完感兴趣的标签: the topics of those interests are offered once.
        if (SpUtils.getInstance().getInt("user_choose_interested", 0) == 1) {
            // The flag moves from 1 to 2 before the dialog shows, so later resumes skip it; an
            // unset flag reads as 0 and is skipped as well.
            SpUtils.getInstance().put("user_choose_interested", 2);
            new InterestedDialog(this).show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because injection reads the extras from getIntent();
        // otherwise the old extras would be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        viewBinding.navView.setSelectedItemId(tabIndex);
        showTab(tabIndex);
    }

    /**
     * Shows the tab at index, creating its fragment on first use. A tab whose module has no route
     * in this build stays an empty page.
     */
    public final void showTab(int index) {
        // Out-of-range indexes are ignored, so a tabIndex of 5 or -1 leaves the current page in
        // place; the current index is also a no-op.
        if (index < 0 || index >= TAB_PATHS.length || index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // Looking up by tag finds fragments that the fragment manager restored after the
                // activity was recreated, so they are hidden and reused rather than added a second
                // time.
                fragments[i] = getSupportFragmentManager().findFragmentByTag(TAB_PATHS[i]);
            }
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            Postcard postcard = ARouter.getInstance().build(TAB_PATHS[index]);
            // Only the home tab gets extras, and only at creation, so a home fragment that already
            // exists never sees new homeTabIndex or taskType values.
            if (index == 0) {
                postcard.withInt("key_home_tab_index", homeTabIndex).withString("key_task_type", taskType);
            }
            Object fragment = postcard.navigation(this);
            // When the route yields no Fragment, an empty Fragment fills the slot, so the page
            // stays blank and the route is not tried again.
            fragments[index] = fragment instanceof Fragment ? (Fragment) fragment : new Fragment();
            transaction.add(R.id.fl_host_fragment, fragments[index], TAB_PATHS[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, for
        // example from onNewIntent, at the risk of the change being lost on restore.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * Runs an action of the server's kind (act type, content type, data) through the login
     * module's dispatcher.
     */
    public final void runAction(String actType, String contentType, String actionData) {
        // The dispatcher is looked up on every call; with no service or an empty act type, the tap
        // does nothing.
        ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(this);
        if (loginService != null && !TextUtils.isEmpty(actType)) {
            loginService.openLinkRoute(this, actType, contentType, actionData);
        }
    }

    @Override
    public void onWindowLoaded(final RespWindowBean result) {
        viewBinding.actWindowLayout.setVisibility(View.VISIBLE);
        viewBinding.windowText.setText(result.getTitle());
        ImageLoaderHelper.loadUrl(result.getImg(), viewBinding.windowBgImage);
        // The listener is replaced on each load, so a tap always acts on the latest window data.
        viewBinding.actWindowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runAction(result.getAct_type(), result.getContent_type(), result.getAction_data());
            }
        });
    }

    @Override
    public void onBubbleLoaded(final RespBubbleBean result) {
        final View bubble = viewBinding.bubbleLayout.getRoot();
        viewBinding.bubbleLayout.tvBubbleContent.setText(result.getTitle());
        bubble.setVisibility(View.VISIBLE);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bubble.setVisibility(View.GONE);
                runAction(result.getAct_type(), result.getContent_type(), result.getAction_data());
            }
        });
        // closeTime is in seconds; the bubble hides itself then.
        if (result.getCloseTime() > 0) {
            // Seconds become milliseconds through a long multiplication, so 5 gives 5000 ms; a
            // closeTime of 0 or less keeps the bubble until it is tapped.
            bubble.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bubble.setVisibility(View.GONE);
                }
            }, result.getCloseTime() * 1000L);
        }
    }

    @Override
    public void onRecommendActLoaded(RecommendActBean recommendActBean) {
        // Null-safe: the guide popup opens only when has_popup is 1 and default_desc is set.
        if (recommendActBean != null && recommendActBean.has_popup == 1 && recommendActBean.default_desc != null) {
            GuideTipDialogFragment.attachTo(this).bindData(recommendActBean);
        }
    }
}
