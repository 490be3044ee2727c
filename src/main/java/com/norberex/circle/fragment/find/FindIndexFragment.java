/*
 * Builds the discovery home page. initView sizes the banner and sets up a two-column entry grid.
 * lazyLoad asks FindIndexPresenter for the page data and embeds a follow-feed fragment.
 * showDiscovery then fills the entries, banner, news section and recommended list from the
 * returned DiscoveryBean, and clears the placeholders that initView started. If the load fails,
 * showError puts two blank entries in the grid. tabAdapter and loginService are created in
 * initView and used by later callbacks, so initView has to run before initListener and
 * showDiscovery.
 */
package com.norberex.circle.fragment.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.circle.adapter.FindIndexTabAdapter;
import com.norberex.circle.adapter.FindZPaperAdapter;
import com.norberex.circle.bean.DiscoveryBean;
import com.norberex.circle.bean.resp.RespFindTab;
import com.norberex.common.banner.indicator.RectangleIndicator;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.ILoginService;

import app.context.AppContext;
import app.util.ScreenUtils;
import circle.adapter.CircleBannerAdapter;
import app.circle.binding.FindIndexOptFragmentBinding;
import app.circle.contract.discovery.DiscoveryView;
import app.decoration.HorizontalSpaceDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 发现首页
 */
@Route(path = "/circle/FindIndexFragment")
public class FindIndexFragment extends BaseBindingFragment<FindIndexOptFragmentBinding, DiscoveryView, FindIndexPresenter> implements DiscoveryView {

    /**
     * Looked up through ARouter in initView; news item clicks use it to open content routes.
     */
    public ILoginService loginService;

    /**
     * Adapter for the entry cells; created in initView and filled by showDiscovery or showError.
     */
    public FindIndexTabAdapter tabAdapter;

    @Override
    public void initListener() {
        super.initListener();
        binding.smartRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the indicator here; the page data is requested in
                // lazyLoad.
                binding.smartRl.finishRefresh();
            }
        });
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 跳转活动中心，选中该入口的类型（1 活动，2 众测）
                if (((RespFindTab) adapter.getData().get(position)).getType() == null) {
                    // An entry with a null type opens nothing; showDiscovery sets a type on both
                    // entries it builds.
                    return;
                }
                ARouter.getInstance().build("/review/ActiveCenterActivity")
                        .withString("key_active_center_select_type", ((RespFindTab) adapter.getData().get(position)).getType()).navigation();
            }
        });
    }

    /**
     * The banner, paper time and paper list show placeholders until the page's data arrives.
     */
    @Override
    public boolean needRipple() {
        return true;
    }

    @Override
    public void initView(View view) {
        // The placeholder effects on the banner, date and news list run until showDiscovery calls
        // releaseRipple.
        startRipples(binding.bannerRl, binding.paperTime, binding.paperRv);
        //设置轮播头图高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bannerRl.getLayoutParams();
        // The height is 0.5625 of the screen width, a 16:9 frame; a 1080-pixel-wide screen gives
        // 607 after the int cast drops the fraction.
        params.height = (int) (ScreenUtils.getScreenWidth() * 0.5625f);
        binding.bannerRl.setLayoutParams(params);

        //发现页Tab
        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
        tabAdapter = new FindIndexTabAdapter();
        HorizontalSpaceDecoration decoration = new HorizontalSpaceDecoration(getContext());
        // Entries are spaced 9dp apart.
        decoration.setSpacing(AppContext.getDimen(R.dimen.dp_9));
        binding.rvFindTabList.addItemDecoration(decoration);
        // Two columns, so the two entries built in showDiscovery or showError sit side by side in
        // one row.
        binding.rvFindTabList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvFindTabList.setAdapter(tabAdapter);
    }

    @Override
    public void lazyLoad() {
        // The presenter answers through showDiscovery on success or showError on failure.
        getPresenter().loadDiscovery();

        // 嵌入关注流列表
        Fragment fragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment").withString("key_cateId_id", "0")
                .withInt("key_focus_from", 4).navigation();
        // commitNowAllowingStateLoss adds the child synchronously and does not throw if the
        // fragment state has already been saved.
        getChildFragmentManager().beginTransaction().add(R.id.layout_judge_recycle, fragment).commitNowAllowingStateLoss();
    }

    @Override
    public void showDiscovery(DiscoveryBean data) {
        // Ends the placeholder effects started in initView before real content is shown.
        releaseRipple();
        // The entries are fixed and not taken from the response: 众测 with type 2 comes first, then
        // 活动 with type 1.
        List<RespFindTab> tabList = new ArrayList<>();
        RespFindTab ksbTab = new RespFindTab("众测", "潮流新品免费得");
        ksbTab.setType("2");
        RespFindTab actTab = new RespFindTab("活动", "兴趣话题活动不断");
        actTab.setType("1");
        tabList.add(ksbTab);
        tabList.add(actTab);
        tabAdapter.setList(tabList);

        //发现页轮播图
        if (data.getBannerList() == null) {
            // Only a null list hides the banner; an empty non-null list still shows it.
            binding.bannerRl.setVisibility(View.GONE);
        } else {
            binding.bannerRl.setVisibility(View.VISIBLE);
            binding.bannerRl.setBannerRound2(0);
            binding.bannerRl.setAdapter(new CircleBannerAdapter(data.getBannerList()));
            binding.bannerRl.setIndicator(new RectangleIndicator(activity));
            // The indicator bars are 8dp wide normally and 20dp when selected, 2dp tall, 4dp
            // apart, with square corners.
            binding.bannerRl.setIndicatorNormalWidth(ScreenUtils.dpToPxWithContext(activity, 8));
            binding.bannerRl.setIndicatorSelectedWidth(ScreenUtils.dpToPxWithContext(activity, 20));
            binding.bannerRl.setIndicatorHeight(ScreenUtils.dpToPxWithContext(activity, 2));
            binding.bannerRl.setIndicatorSpace(ScreenUtils.dpToPxWithContext(activity, 4));
            binding.bannerRl.setIndicatorRadius(ScreenUtils.dpToPxWithContext(activity, 0));
            binding.bannerRl.setIndicatorNormalColor(AppContext.getColor(R.color.c4_dark));
            binding.bannerRl.setIndicatorSelectedColor(AppContext.getColor(R.color.c1_dark));
            binding.bannerRl.start();
        }

        //发现页日报
        if (!data.isIsNews()) {
            // When isIsNews is false, the news list, its header image and the date line are all
            // hidden.
            binding.paperRv.setVisibility(View.GONE);
            binding.paperImg.setVisibility(View.GONE);
            binding.paperTime.setVisibility(View.GONE);
        } else {
            binding.paperRv.setVisibility(View.VISIBLE);
            binding.paperImg.setVisibility(View.VISIBLE);
            binding.paperTime.setVisibility(View.VISIBLE);
            String date = data.getCalender().getDate();
            // Keeps the text after the fifth character, so a 10-character value becomes its last
            // 5; values of five characters or fewer, and empty ones, are shown whole.
            if (date != null && !date.isEmpty() && date.length() > 5) {
                date = date.substring(5);
            }
            // The date and the weekday are joined by one space.
            binding.paperTime.setText(String.format("%s %s", date, data.getCalender().getWeekDays()));
            // Each showDiscovery call sets a new adapter and a new click listener on the news
            // list.
            BaseQuickAdapter<DiscoveryBean.NewsListBean, BaseViewHolder> paperAdapter = new FindZPaperAdapter(data.getNewsList());
            binding.paperRv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.paperRv.setAdapter(paperAdapter);
            paperAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    DiscoveryBean.NewsListBean item = ((DiscoveryBean.NewsListBean) adapter.getData().get(position));
                    // The numeric master type and type are turned into strings by concatenation;
                    // this relies on loginService having been set in initView.
                    loginService.openContentRoute(activity, item.getMaster_type() + "", item.getType() + "", item.getCid());
                }
            });
        }


        //添加直接跳转列表
        if (data.getRecommend_act_list() != null && data.getRecommend_act_list().size() != 0) {
            // Only a non-empty recommend list is passed on.
            addRecommendActList(data.getRecommend_act_list());
        }
    }

    public final void addRecommendActList(List<RespFindTab> listBeans) {
    }

    @Override
    public FindIndexPresenter createPresenter() {
        return new FindIndexPresenter();
    }

    @Override
    public FindIndexOptFragmentBinding inflateBinding(LayoutInflater inflater) {
        return FindIndexOptFragmentBinding.inflate(inflater);
    }

    @Override
    public void showError(String msg, String code) {
        super.showError(msg, code);
        // Two blank entries keep the grid's two cells in place when the page data cannot be
        // loaded.
        List<RespFindTab> tabList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            tabList.add(new RespFindTab());
        }
        tabAdapter.setList(tabList);
        tabAdapter.notifyDataSetChanged();
    }
}
