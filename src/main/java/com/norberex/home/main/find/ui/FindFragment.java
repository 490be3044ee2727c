/*
 * Hosts the feed's channel tabs over a ViewPager, one FindContentFragment per channel. loadData
 * asks the presenter for the channels, and showTab builds the child fragments and styled custom
 * tab views from that list. A failed fetch inflates a no-network view once, and its retry button
 * asks for the channels again. autoRefresh either fetches the channels, if none have loaded, or
 * refreshes the channel currently shown.
 */
package com.norberex.home.main.find.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.util.font.FontUtils;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.main.find.adapter.FragmentAdapter;
import com.norberex.home.main.find.contact.FindContacts;
import com.norberex.home.main.find.presenter.FindPresenter;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class FindFragment extends LazyBaseFragment<FindContacts.IView, FindPresenter> implements FindContacts.IView {

    private TabLayout findTl;
    private ViewPager vpFindPager;
    private FragmentAdapter mFragmentAdapter;
    private final ArrayList<RespTabsBean> mHomeTabData = new ArrayList<>();
    /**
     * Kept in the same order as mHomeTabData and the pager pages, so a pager index picks the
     * matching fragment.
     */
    private final ArrayList<FindContentFragment> mFindContentFragments = new ArrayList<>();
    private AppBarLayout abl_find_bar;
    private ViewStub vs_no_net;
    /**
     * Stays null until the first error inflates vs_no_net; a non-null value means the stub has
     * already been used.
     */
    private View empty_view;

    @Override
    public FindPresenter createPresenter() {
        return new FindPresenter(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_opt_find;
    }

    @Override
    protected void initView(View view) {
        vpFindPager = view.findViewById(R.id.vp_find_page);
        findTl = view.findViewById(R.id.find_tl);
        vs_no_net  = view.findViewById(R.id.vs_no_net);
        // Uses the child fragment manager because the channel pages are nested inside this
        // fragment.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        vpFindPager.setAdapter(mFragmentAdapter);
        // Tabs are built from the pager's adapter, so showTab can only style them after setData
        // has run.
        findTl.setupWithViewPager(vpFindPager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabName = customView.findViewById(R.id.tv_tab_name);
                    tvTabName.setTextAppearance(activity, R.style.font_medium);
                    tvTabName.setIncludeFontPadding(false);
                    ImageView imgYellowTip = customView.findViewById(R.id.img_yellow_tip);
                    // The yellow tip is hidden when its tab is selected, and nothing in this
                    // listener shows it again.
                    if (imgYellowTip.getVisibility() == View.VISIBLE) {
                        imgYellowTip.setVisibility(View.GONE);
                    }
                    tvTabName.setTextColor(SkinCompatResources.getColor(activity, R.color.c1_3));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    // An unselected tab gets color c4 and the regular font loaded from assets,
                    // while a selected one gets the medium style and c1_3.
                    TextView tvTabName = customView.findViewById(R.id.tv_tab_name);
                    tvTabName.setTextColor(SkinCompatResources.getColor(activity, R.color.c4));
                    tvTabName.setTypeface(FontUtils.getInstance().createTypefaceFromAsset(activity, "fonts/notosanssc_regular.otf"));
                    tvTabName.setIncludeFontPadding(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void loadData() {
        getPresenter().getHomeTab();
    }


    public void autoRefresh() {
        // No channels yet means the first fetch failed or has not finished, so the tabs are
        // fetched again instead.
        if (mHomeTabData.size() == 0) {
            if (getPresenter() != null) {
                getPresenter().getHomeTab();
            }
        } else {
            // Relies on the fragment list matching the pager order set in showTab.
            mFindContentFragments.get(vpFindPager.getCurrentItem()).autoRefresh();
        }
    }

    @Override
    public void showError(String errorMsg, String code) {
        super.showError(errorMsg, code);
        // The stub is inflated only once; later errors leave the existing view as it is.
        if (empty_view ==null){
            empty_view= vs_no_net.inflate();
            empty_view.setVisibility(View.VISIBLE);
            // Top padding is 68% of screen height minus 419 dp and the status bar height; e.g.
            // 2000 px gives 1360, and with 419 dp as 1257 px and a 75 px status bar the padding is
            // 28 px.
            int emptyViewH  = (int) (SystemUtils.getScreenHeight()*0.68) - SystemUtils.dpToPx(419) - StatusBarUtils.getStatusBarHeight(activity);
            empty_view.setPadding(0, emptyViewH,0,0);
            Button noNetBtn = empty_view.findViewById(R.id.no_net_btn);
            if (noNetBtn !=null){
                noNetBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retrying fetches the channels again, and a success hides this view in
                        // showTab.
                        getPresenter().getHomeTab();
                    }
                });
            }
        }
    }

    @Override
    public void showTab(List<RespTabsBean> list) {
        // A success after an earlier error hides the no-network view.
        if (empty_view!=null){
            empty_view.setVisibility(View.GONE);
        }
        // Clears the previous channels first, so a later successful getHomeTab call replaces the tabs.
        mFindContentFragments.clear();
        mHomeTabData.clear();
        for (RespTabsBean respTabsBean : list) {
            FindContentFragment findContentFragment = FindContentFragment.newInstants(respTabsBean);
            mFindContentFragments.add(findContentFragment);
            mHomeTabData.add(respTabsBean);
        }
        // The adapter gets both lists together, so page titles and fragments stay aligned by
        // index.
        mFragmentAdapter.setData(mFindContentFragments, mHomeTabData);
        int tabCount = list.size();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = findTl.getTabAt(i);
            if (tabAt != null) {
                // Each tab gets the custom layout, which the selection listener later reads for
                // its name and tip views.
                tabAt.setCustomView(R.layout.home_tab_item_view);
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tvTabName = customView.findViewById(R.id.tv_tab_name);
                    ImageView imgYellowTip = customView.findViewById(R.id.img_yellow_tip);
                    tvTabName.setText(list.get(i).getChannel_name());
                    // The tip is shown only when is_yellow_tips is 1.
                    imgYellowTip.setVisibility(list.get(i).getIs_yellow_tips() == 1 ? View.VISIBLE : View.GONE);
                    // Tab 0 gets the selected style, since the selection listener only restyles
                    // tabs whose selection changes.
                    if (tabAt.getPosition() == 0) {
                        tvTabName.setTextColor(SkinCompatResources.getColor(activity, R.color.c1_3));
                        tvTabName.setTextAppearance(activity, R.style.font_medium);
                    } else {
                        tvTabName.setTextColor(SkinCompatResources.getColor(activity, R.color.c4));
                        tvTabName.setTypeface(FontUtils.getInstance().createTypefaceFromAsset(activity, "fonts/notosanssc_regular.otf"));
                    }
                    tvTabName.setIncludeFontPadding(false);
                }
            }
        }
    }
}
