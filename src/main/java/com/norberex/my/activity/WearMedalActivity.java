/*
 * Screen that lists the medals a user can wear, lets them pick one and saves the choice through
 * WearMedalPresenter. initView builds the three-column grid and its adapter, initData asks the
 * presenter to load, and the presenter's showMedalList callback fills the header and the grid.
 * Tapping an item changes the adapter's selection; tapping save sends the selected medal id, or
 * "0" with no valid selection, and records that medal's cover in smallMedal. onWearMedalSuccess
 * then broadcasts smallMedal on the EventBus and closes the screen. medalAdapter is created in
 * initView and dereferenced by initListener and showMedalList, so initView has to run before
 * either.
 */
package com.norberex.my.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.R;
import com.norberex.my.adapter.MedalManageAdapter;
import com.norberex.my.bean.RespMedalList;
import com.norberex.my.presenter.WearMedalPresenter;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import app.user.session.UserManager;
import app.my.binding.WearMedalBinding;
import my.contract.MedalListPageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reachable by the "/my/WearMedalActivity" path; also acts as its own MedalListPageView, so
 * presenter callbacks come straight back here.
 */
@Route(path = "/my/WearMedalActivity")
public class WearMedalActivity extends BaseBindingActivity<WearMedalBinding, MedalListPageView, WearMedalPresenter> implements MedalListPageView {
    /**
     * Filled by the generated injector from the "key_small_medal" extra; later overwritten by the
     * save handler with the chosen medal's cover, or "" when wearing nothing.
     */
    @Autowired(name = "key_small_medal")
    public String smallMedal;

    /**
     * Created in initView; holds the medal list and the current selection that the save handler
     * reads.
     */
    public MedalManageAdapter medalAdapter;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public MedalListPageView getView() {
        return this;
    }

    /**
     * Returns a fresh presenter on each call.
     */
    @Override
    public WearMedalPresenter getPresenter() {
        return new WearMedalPresenter();
    }

    @Override
    public WearMedalBinding getViewBinding() {
        return WearMedalBinding.inflate(getLayoutInflater());
    }

    /**
     * Presenter callback with the loaded medals: draws the header from the current user's avatar
     * and nickname, then replaces the adapter's data with list.
     */
    @Override
    public void showMedalList(List<RespMedalList> list) {
        ImageLoaderHelper.loadResourceId(R.drawable.bg_medal_top_stars, viewBinding.background, null, false);
        ImageLoaderHelper.loadUrlAuto((UserManager.getInstance().getProfileImage()), viewBinding.avatar);
        viewBinding.nickname.setText((UserManager.getInstance().getNickname()));
        // The small-medal image is loaded only when a non-empty URL came in; null or "" leaves
        // that view untouched.
        if (!TextUtils.isEmpty(smallMedal)) {
            ImageLoaderHelper.loadImageSimple(smallMedal, viewBinding.smallMedal);
        }
        medalAdapter.setList(list);
    }

    /**
     * Starts the load whose result arrives in showMedalList.
     */
    @Override
    public void initData() {
        super.initData();
        getMvpPresenter().loadWearableMedals();
    }


    @Override
    public void initListener() {
        super.initListener();
        // Items whose is_show is 1 call toggleSelection(-2) rather than their own position; any
        // other item toggles selection at its position.
        medalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (medalAdapter.getData().get(position).getIs_show() == 1) {
                medalAdapter.toggleSelection(-2);
            } else {
                medalAdapter.toggleSelection(position);
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so quick double taps
        // send one wear request.
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.saveButton).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle()).subscribe(o -> {
            if (medalAdapter != null) {
                // A selection that fails this check falls through to wearMedal("0") with an empty
                // smallMedal.
                if (medalAdapter.getSelectedPosition() >= 0 && medalAdapter.getData().size() >= medalAdapter.getSelectedPosition()) {
                    getMvpPresenter().wearMedal(medalAdapter.getData().get(medalAdapter.getSelectedPosition()).getId());
                    // Stored before the request returns so onWearMedalSuccess posts the cover of
                    // the medal that was just sent.
                    smallMedal = medalAdapter.getData().get(medalAdapter.getSelectedPosition()).getCover_1();
                } else {
                    getMvpPresenter().wearMedal("0");
                    smallMedal = "";
                }
            }
        });

        // 滚动超过头图一半高度时显示标题栏
        viewBinding.scrollLayout.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // With the header 600 px high, oldScrollY 299 gives 598 / 600 < 1 and a transparent
            // toolbar without title; 300 gives exactly 1 and switches to the filled toolbar with
            // the title visible.
            if ((float) Math.abs(oldScrollY * 2) / viewBinding.background.getHeight() < 1) {
                viewBinding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                viewBinding.title.setVisibility(View.GONE);
            } else {
                viewBinding.toolbar.setBackgroundColor(AppContext.getColor(R.color.b2_fixed));
                viewBinding.title.setVisibility(View.VISIBLE);
            }
        });

        viewBinding.backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // Sizes the header to a 16:9 strip of the screen width, e.g. 1080 px wide gives 1080 * 9 /
        // 16 = 607 px under integer division.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.background.getLayoutParams();
        params.height = ScreenUtils.getScreenWidth() * 9 / 16;
        viewBinding.background.setLayoutParams(params);
        // Content is laid out under the status bar, so the next line pads the toolbar down by the
        // status bar's height to keep it below that bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        viewBinding.toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        medalAdapter = new MedalManageAdapter();
        viewBinding.medalList.setLayoutManager(new GridLayoutManager(activity, 3));
        viewBinding.medalList.setAdapter(medalAdapter);
    }

    @Override
    public void onWearMedalSuccess() {
        // Tells other screens the worn medal changed, tagging the cover URL (or "") with event
        // code 136.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(136, smallMedal));
        finish();
    }
}
