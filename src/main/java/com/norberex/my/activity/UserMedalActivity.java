/*
 * Shows a user's medal page. initData asks UserMedalPresenter for the medal index of personUid.
 * The presenter calls showMedalIndex to fill the header and showMedalTabs to build the tabs and
 * pager. Each pager page is a MedalListFragment built through ARouter with the medal type of its
 * tab. Collapsing the app bar switches the toolbar from transparent to solid. Event 136 swaps the
 * small medal image, and two buttons open the wear-medal and medal-poster screens.
 */
package com.norberex.my.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.R;
import com.norberex.my.bean.RespMedalIndex;
import com.norberex.my.bean.RespMedalTabBar;
import com.norberex.my.presenter.UserMedalPresenter;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.context.AppContext;
import app.util.ScreenUtils;
import app.mvp.base.BaseView;
import my.contract.MedalIndexView;
import app.my.binding.UserMedalBinding;
import app.util.holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc     :  用户勋章页面
 * </pre>
 */
@Route(path = "/my/UserMedalActivity")
public class UserMedalActivity extends BaseBindingActivity implements MedalIndexView {


    /**
     * Kept so onDestroy can detach it. A new mediator replaces it on each showMedalTabs call.
     */
    public TabLayoutMediator tabMediator;
    /**
     * One label per tab, in the order the presenter delivers them. Its size is the pager's page
     * count, and it is null until the first tabs arrive.
     */
    public List<String> tabTitles;
    /**
     * Cover of the displayed medal, handed to the wear-medal screen. It stays null if
     * showMedalIndex never finds one.
     */
    public String medalCoverUrl;
    /**
     * Height of the 16:9 header plus dp_20, in pixels, set in initView. The app-bar listener
     * measures the scroll against it.
     */
    public int headerHeight;

    /**
     * User whose medals are listed. It is also passed to each page fragment and to the poster
     * screen.
     */
    @Autowired(name = "key_person_uid")
    public String personUid;

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the mediator from updating the tab layout from the pager.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    @Override
    public void showMedalTabs(List<RespMedalTabBar> tabs) {
        //存在数据情况下回清空重新赋值
        if (tabTitles != null && tabTitles.size() > 0) {
            // Clearing first keeps a repeated call from appending a second copy of the titles and
            // tabs.
            tabTitles.clear();
            ((UserMedalBinding) viewBinding).tabLayout.removeAllTabs();
        }
        //没有数据就创建
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }
        // The tabs list must not be null here.
        for (RespMedalTabBar bar : tabs) {
            tabTitles.add(bar.getName());
        }
        //关联tabLayout和viewPager2
        MedalPagerAdapter mAdapter = new MedalPagerAdapter(this);
        ((UserMedalBinding) viewBinding).viewPager.setAdapter(mAdapter);
        // Each tab is labelled with the title at its position. A fresh adapter is set first, so
        // the page count reflects the new titles.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        };
        tabMediator = new TabLayoutMediator(((UserMedalBinding) viewBinding).tabLayout,
                ((UserMedalBinding) viewBinding).viewPager, tabConfigurationStrategy);
        // attach builds one tab per adapter page. It needs the pager's adapter, which is why
        // setAdapter comes first.
        tabMediator.attach();
    }

    @Override
    public BaseView getView() {
        return asMedalView();
    }

    @Override
    public UserMedalPresenter createPresenter() {
        return new UserMedalPresenter();
    }

    @Override
    public UserMedalBinding getViewBinding() {
        return UserMedalBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder holder) {
        switch (holder.getType()) {
            // Event 136 carries a small-medal image URL. A non-empty string shows and loads it;
            // anything else, including null, hides the image.
            case 136:
                if (holder.getValue() instanceof String && !TextUtils.isEmpty((String) holder.getValue())) {
                    ((UserMedalBinding) viewBinding).smallMedal.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.loadImageSimple((String) holder.getValue(), ((UserMedalBinding) viewBinding).smallMedal);
                } else {
                    ((UserMedalBinding) viewBinding).smallMedal.setVisibility(View.GONE);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMedalIndex(RespMedalIndex index) {
        ((UserMedalBinding) viewBinding).wearMedal.setVisibility(index.getIs_others_angle() == 1 ? View.GONE : View.VISIBLE);
        ((UserMedalBinding) viewBinding).rightImage.setVisibility(index.getIs_others_angle() == 1 ? View.GONE : View.VISIBLE);
        ImageLoaderHelper.loadUrlAuto(index.getProfile_image(), ((UserMedalBinding) viewBinding).avatar);
        // With no background URL, the bundled star image is loaded instead.
        if (TextUtils.isEmpty(index.getBackground_image())) {
            ImageLoaderHelper.loadResourceId(R.drawable.bg_medal_top_stars, ((UserMedalBinding) viewBinding).background, null, false);
        } else {
            ImageLoaderHelper.loadImageSimple(index.getBackground_image(), ((UserMedalBinding) viewBinding).background);
        }
        ((UserMedalBinding) viewBinding).nickname.setText(index.getNickname());
        // Only a medal with a non-empty cover updates medalCoverUrl and the small image. Otherwise
        // the earlier values stay.
        if (index.getShow_medal() != null && !TextUtils.isEmpty(index.getShow_medal().getCover_1())) {
            medalCoverUrl = index.getShow_medal().getCover_1();
            ImageLoaderHelper.loadImageSimple(index.getShow_medal().getCover_1(), ((UserMedalBinding) viewBinding).smallMedal);
        }
        if (index.getMedal_count() != null) {
            ((UserMedalBinding) viewBinding).tips.setText(index.getMedal_count().getTitle());
            ((UserMedalBinding) viewBinding).medalNum.setText(String.valueOf(index.getMedal_count().getPossessing()));
            ((UserMedalBinding) viewBinding).allMedalNum.setText(String.format("/%s", index.getMedal_count().getTotal()));
            ((UserMedalBinding) viewBinding).wearMedal.setVisibility(index.getMedal_count().getPossessing() > 0
                    && index.getIs_others_angle() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ((UserMedalPresenter) getPresenter()).loadMedalIndex(personUid);
    }

    @Override
    public void initListener() {
        super.initListener();
        ((UserMedalBinding) viewBinding).appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // The offset is doubled, so the toolbar turns solid at half the header height. For
            // example, with headerHeight 627, an offset of -313 gives 626/627 ≈ 0.998 and stays
            // transparent, while -314 gives 628/627 ≈ 1.002 and shows the solid toolbar with its
            // title.
            float percent = Math.abs(verticalOffset * 2) / (float) headerHeight;
            if (percent < 1) {
                ((UserMedalBinding) viewBinding).toolbar.setBackgroundColor(Color.TRANSPARENT);
                ((UserMedalBinding) viewBinding).title.setVisibility(View.GONE);
            } else {
                ((UserMedalBinding) viewBinding).toolbar.setBackgroundColor(AppContext.getColor(R.color.b2_fixed));
                ((UserMedalBinding) viewBinding).title.setVisibility(View.VISIBLE);
            }
        });

        //返回键监听
        ((ObservableSubscribeProxy) RxView.clicks(((UserMedalBinding) viewBinding).backButton).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())).subscribe(o -> finish());

        //关联tabLayout和viewPager2
        ((UserMedalBinding) viewBinding).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Selects the tab at the swiped page's position.
                super.onPageSelected(position);
                if (position <= ((UserMedalBinding) viewBinding).tabLayout.getChildCount()) {
                    ((UserMedalBinding) viewBinding).tabLayout.selectTab(((UserMedalBinding) viewBinding).tabLayout.getTabAt(position));
                }
            }
        });
        ((ObservableSubscribeProxy) RxView.clicks(((UserMedalBinding) viewBinding).wearMedal).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(o -> {
            //跳转佩戴勋章
            ARouter.getInstance().build("/my/WearMedalActivity").withString("key_small_medal",
                    medalCoverUrl).navigation();
        });
        ((ObservableSubscribeProxy) RxView.clicks(((UserMedalBinding) viewBinding).rightImage).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(o -> {
            //勋章海报
            ARouter.getInstance().build("/my/MyMedalPosterActivity").withString("key_activity_id",
                    personUid).navigation(activity, new LoginNavigationCallBack());
        });
    }


    /**
     * Supplies one page per tab title. Pages are created on demand by the pager.
     */
    public class MedalPagerAdapter extends FragmentStateAdapter {
        public MedalPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The medal type comes from the presenter's tab bar at the same position, or 0 when
            // the tab bars are null or empty. For example, page 1 uses
            // getTabBars().get(1).getType(), which assumes the tab bars line up with tabTitles.
            return (Fragment) ARouter.getInstance().build("/my/MedalListFragment").
                    withString("key_person_uid", personUid).
                    withInt("key_medal_type",
                            ((UserMedalPresenter) getPresenter()).getTabBars() != null && ((UserMedalPresenter) getPresenter()).getTabBars().size() > 0
                                    ? ((UserMedalPresenter) getPresenter()).getTabBars().get(position).getType() : 0).
                    navigation();
        }

        /**
         * 获取长度
         */
        @Override
        public int getItemCount() {
            // Before showMedalTabs runs, the count is 0, so the pager shows no pages.
            return tabTitles == null ? 0 : tabTitles.size();
        }
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        // Hides the base toolbar. The layout's own transparent toolbar, which has a back button,
        // is used instead.
        setToolbarVisible(View.GONE);
    }


    @Override
    public void initView() {
        super.initView();
        // These flags let the layout draw under the status bar. The toolbar is then padded by the
        // status bar height so its content stays below it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ((UserMedalBinding) viewBinding).toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        //设置顶部背景为16:9图片
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((UserMedalBinding) viewBinding).background.getLayoutParams();
        // The header is 16:9 with integer division. For example, a width of 1080 gives 9720 / 16 =
        // 607.
        params.height = ScreenUtils.getScreenWidth() * 9 / 16;
        ((UserMedalBinding) viewBinding).background.setLayoutParams(params);
        // Adds dp_20 to the image height. The scroll listener uses this sum as its reference
        // height.
        headerHeight = ScreenUtils.getScreenWidth() * 9 / 16 + AppContext.getDimen(R.dimen.dp_20);
    }

    public MedalIndexView asMedalView() {
        return this;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

}
