/*
 * Shows the rank screen: a collapsing header over three fixed rank tabs, each paged to its own
 * fragment from the "/home/UserRankFragment" route. initView hides the toolbar, pushes the back
 * button below the status bar, builds the pager adapter with tabTitles and then calls setupTabs,
 * which fills tabTitles and the fragment list, links the TabLayout to the ViewPager and gives each
 * tab a custom view whose styling follows selection. initListener watches the app bar offset and,
 * once the header has collapsed far enough, grows the top bar over the status bar and shows the
 * second back button. setupPager has to run before setupTabs, which uses pagerAdapter.
 */
package com.norberex.home.rank.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norberex.common.adapter.PagerFragmentAdapter2;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.home.R;
import com.norberex.home.rank.presenter.UserRankActivityPresenter;
import com.norberex.home.rank.vo.UserRankTabVo;

import app.mvp.base.BaseView;
import app.home.binding.UserRankBinding;
import home.search.mvp.SearchView2;

import com.norberex.base.log.Logger;
import app.util.ScreenUtils;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：排行榜
 */

@Route(path = "/home/UserRankActivity")
public class UserRankActivity2 extends BaseBindingActivity implements SearchView2 {
    /**
     * The same list instance is handed to the adapter's constructor and later cleared and refilled
     * in place by setupTabs rather than replaced.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Replaced with a new list on every setupTabs call.
     */
    public List<Fragment> fragments;
    public PagerFragmentAdapter2 pagerAdapter;
    /**
     * Restyles tab custom views when selection changes; created and attached in setupTabs.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public BaseView getView() {
        asRankView();
        return this;
    }

    @Override
    public UserRankActivityPresenter createPresenter() {
        return new UserRankActivityPresenter();
    }

    @Override
    public void initListener() {
        ((UserRankBinding) viewBinding).backButton.setOnClickListener(view -> finish());
        ((UserRankBinding) viewBinding).backButton2.setOnClickListener(view -> finish());
        ((UserRankBinding) viewBinding).appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger.d(tag, "verticalOffset = " + verticalOffset);
                // Collapse threshold: 167dp minus the status bar height. At a density of 3 with a
                // 72px status bar that is 501 - 72 = 429px; verticalOffset is 0 when fully
                // expanded and grows negative while collapsing, so offsets of -429 or beyond count
                // as collapsed.
                int total = (int) (ScreenUtils.dpToPx(167) - ScreenUtils.getStatusBarHeight(activity));
                if (Math.abs(verticalOffset) >= total) {
                    AppBarLayout.LayoutParams ilp = (AppBarLayout.LayoutParams) ((UserRankBinding) viewBinding).topLayout.getLayoutParams();
                    // Collapsed: the bar spans the status bar plus 44dp, e.g. 72 + 132 = 204px in
                    // the example above, and the second back button appears.
                    ilp.height = (int) (ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dpToPx(44));
                    ((UserRankBinding) viewBinding).topLayout.setLayoutParams(ilp);
                    ((UserRankBinding) viewBinding).topLayout.setBackgroundColor(Color.BLACK);
                    ((UserRankBinding) viewBinding).backButton2.setVisibility(View.VISIBLE);
                } else {
                    AppBarLayout.LayoutParams ilp = (AppBarLayout.LayoutParams) ((UserRankBinding) viewBinding).topLayout.getLayoutParams();
                    // Expanded: only 44dp tall and the second back button is hidden; the
                    // background is black in both states.
                    ilp.height = ScreenUtils.dpToPx(44);
                    ((UserRankBinding) viewBinding).topLayout.setLayoutParams(ilp);
                    ((UserRankBinding) viewBinding).topLayout.setBackgroundColor(Color.BLACK);
                    ((UserRankBinding) viewBinding).backButton2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // The toolbar is hidden, and the next line gives the back button a top margin of one
        // status bar height to keep it clear of that bar.
        setToolbarVisible(View.GONE);
        ((RelativeLayout.LayoutParams) ((UserRankBinding) viewBinding).backButton.getLayoutParams()).topMargin = (int) ScreenUtils.getStatusBarHeight(activity);
        // Must precede setupTabs, which hands fragments to pagerAdapter.
        setupPager();
        List<UserRankTabVo> tabVoList = new LinkedList<>();
        // Ids 1 to 3 end up as tags on the tab text views.
        tabVoList.add(new UserRankTabVo(1, "活跃之星榜"));
        tabVoList.add(new UserRankTabVo(2, "创作达人榜"));
        tabVoList.add(new UserRankTabVo(3, "优质点评家"));
        //头部tab
        setupTabs(tabVoList);
    }


    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public UserRankBinding getViewBinding() {
        return UserRankBinding.inflate(getLayoutInflater());
    }

    /**
     * 排行榜的筛选区项目显示
     *
     * @param rankTabVoList 筛选区的数据源
     */
    public final void setupTabs(List<UserRankTabVo> rankTabVoList) {
        ((UserRankBinding) viewBinding).tabLayout.removeAllTabs();
        // tabTitles is cleared rather than reassigned, so the instance given to the adapter stays
        // the one being filled.
        fragments = new ArrayList<>();
        tabTitles.clear();
        // With no tabs both views are hidden and the adapter's previous fragments are left as they
        // were.
        if (rankTabVoList == null || rankTabVoList.isEmpty()) {
            ((UserRankBinding) viewBinding).tabLayout.setVisibility(View.GONE);
            ((UserRankBinding) viewBinding).viewPager.setVisibility(View.GONE);
        } else {
            ((UserRankBinding) viewBinding).tabLayout.setVisibility(View.VISIBLE);
            ((UserRankBinding) viewBinding).viewPager.setVisibility(View.VISIBLE);
            for (int i = 0; i < rankTabVoList.size(); i++) {
                tabTitles.add(rankTabVoList.get(i).title);
                int fragmentType = rankTabVoList.get(i).id;
                // The same route is built for every tab, with no arguments attached.
                Fragment fragment = (Fragment) ARouter.getInstance()
                        .build("/home/UserRankFragment")
                        .navigation();
                fragments.add(fragment);
            }
            // setupWithViewPager creates the tabs from the adapter's pages, so custom views can
            // only be applied afterwards; a tab missing from the adapter makes getTabAt return
            // null and is skipped.
            pagerAdapter.setFragments(fragments);
            ((UserRankBinding) viewBinding).tabLayout.setupWithViewPager(((UserRankBinding) viewBinding).viewPager);
            ((UserRankBinding) viewBinding).viewPager.setCurrentItem(0);//默认选中第一个
            for (int i = 0; i < tabTitles.size(); i++) {
                TabLayout.Tab tab = ((UserRankBinding) viewBinding).tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(R.layout.home_item_user_rank_tab);
                    TextView text = tab.getCustomView().findViewById(R.id.m_tab_txt);
                    ImageView imageView = tab.getCustomView().findViewById(R.id.m_tab_img);
                    text.setText(tabTitles.get(i));
                    text.setTag(Integer.valueOf(rankTabVoList.get(i).id));
                    // The first tab is selected and styled by hand because tabSelectedListener is
                    // attached only at the end of this method, so this select() triggers no
                    // styling callback.
                    if (tab.getPosition() == 0) {
                        tab.select();
                        imageView.setVisibility(View.VISIBLE);
                        text.setTextSize(15);
                        text.setTextColor(SkinCompatResources.getInstance().getColor(R.color.home_rank_c7));
                        text.setTextAppearance(activity, R.style.font_medium);
                        text.setIncludeFontPadding(false);
                        text.setPadding(0, 0, 0, ScreenUtils.dpToPx(2));
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                        text.setTextSize(15);
                        text.setTextColor(SkinCompatResources.getInstance().getColor(R.color.home_rank_c8));
                        text.setTextAppearance(activity, R.style.font_regular);
                        text.setIncludeFontPadding(false);
                        text.setPadding(0, 0, 0, 0);
                    }
                }
            }

            tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs without a custom view are left untouched.
                    if (tab.getCustomView() == null) {
                        return;
                    }
                    TextView text = tab.getCustomView().findViewById(R.id.m_tab_txt);
                    ImageView imageView = tab.getCustomView().findViewById(R.id.m_tab_img);
                    imageView.setVisibility(View.VISIBLE);
                    text.setTextSize(15);
                    text.setTextColor(SkinCompatResources.getInstance().getColor(R.color.home_rank_c7));
                    text.setTextAppearance(activity, R.style.font_medium);
                    text.setIncludeFontPadding(false);
                    text.setPadding(0, 0, 0, ScreenUtils.dpToPx(2));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() == null) {
                        return;
                    }
                    TextView text = tab.getCustomView().findViewById(R.id.m_tab_txt);
                    ImageView imageView = tab.getCustomView().findViewById(R.id.m_tab_img);
                    imageView.setVisibility(View.INVISIBLE);
                    text.setTextSize(15);
                    text.setTextColor(SkinCompatResources.getInstance().getColor(R.color.home_rank_c8));
                    text.setTextAppearance(activity, R.style.font_regular);
                    text.setIncludeFontPadding(false);
                    text.setPadding(0, 0, 0, 0);
                }

                // Reselecting a tab changes nothing.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            ((UserRankBinding) viewBinding).tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    public final void setupPager() {
        // Wraps the activity's fragment manager and the shared tabTitles list.
        pagerAdapter = new PagerFragmentAdapter2(getSupportFragmentManager(), tabTitles);
        ((UserRankBinding) viewBinding).viewPager.setAdapter(pagerAdapter);
    }

    public SearchView2 asRankView() {
        return this;
    }
}
