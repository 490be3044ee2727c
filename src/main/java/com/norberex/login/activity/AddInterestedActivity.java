/*
 * Screen where the user picks interest tags from a paged two-column grid and must pick at least
 * three before submitting. Pages come from AddInterestedPresenter.loadHobbyList and arrive in
 * onInterestedResult. That method appends them to interestedList, the same list the adapter was
 * built on, and advances pageIndex. Taps flip each item's select flag and keep selectedCount in
 * step, and updateSubmitState turns that count into the counter text and the state of the next
 * button. Submitting, confirming the skip and a load error write 1, 2 and 0 to the
 * "user_choose_interested" preference, and onInterestedFinish closes the screen and posts a
 * login-close event.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.login.R;
import com.norberex.login.adapter.AddInterestedAdapter;
import com.norberex.login.bean.InterestedBean;
import com.norberex.login.presenter.AddInterestedPresenter;

import app.click.DebounceClickListener;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import app.ui.binding.BaseRefreshBinding;
import app.login.binding.AddInterestedBinding;
import app.login.callback.InterestedCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/interestedChooseActivity")
public class AddInterestedActivity extends BaseBindingActivity<AddInterestedBinding, InterestedCallback, AddInterestedPresenter> implements InterestedCallback,
        View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Number of items currently flagged as selected. The click handler keeps it in step with the
     * flags and never lets it go below 0, and onRefresh resets it to 0.
     */
    public int selectedCount = 0;

    public BaseRefreshBinding refreshLayout;
    public AddInterestedAdapter adapter;
    /**
     * Created in initView before the adapter, so the adapter and this activity share one instance.
     * Adding to or clearing it changes what the grid shows once the adapter is notified.
     */
    public List<InterestedBean.interestedInfo> interestedList;
    /**
     * Next page to request, starting at 1. It advances only when a page returns items, so after an
     * empty page a later load-more asks for the same index again.
     */
    public int pageIndex = 1;

    @Override
    public void onInterestedResult(InterestedBean bean) {
        // An empty page leaves the list, pageIndex and the adapter unchanged.
        if (bean.getList().size() > 0) {
            pageIndex++;
            interestedList.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public InterestedCallback getView() {
        return getInterestedView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more indicator is closed at once, before the request is even sent, so it never
        // waits on the network.
        this.refreshLayout.container.finishLoadMore();
        getPresenter().loadHobbyList(pageIndex);
    }

    @Override
    public AddInterestedPresenter createPresenter() {
        return new AddInterestedPresenter();
    }

    /**
     * Three is the threshold. With 2 selected the count is drawn in c11_dark and the next button
     * is 60% opaque and disabled; with 3 or more it uses c3_dark and the button is fully opaque
     * and enabled.
     */
    public final void updateSubmitState() {
        viewBinding.count.setText(selectedCount + "");
        if (selectedCount < 3) {
            viewBinding.count.setTextColor(AppContext.getColor(R.color.c11_dark));
            viewBinding.nextButton.setAlpha(0.6f);
            viewBinding.nextButton.setEnabled(false);
        } else {
            viewBinding.count.setTextColor(AppContext.getColor(R.color.c3_dark));
            viewBinding.nextButton.setAlpha(1f);
            viewBinding.nextButton.setEnabled(true);
        }
    }

    /**
     * Shown on back press and on the skip text. The "就此放弃" option dismisses the dialog, calls
     * skipChooseInterests and records 2; "我再想想" only dismisses, so the user stays on this screen.
     */
    public final void showExitDialog() {
        final TwoOptionDialog dialog = new TwoOptionDialog(activity);
        dialog.showInfo(
                "选择感兴趣的标签可以为你推荐感兴趣的话题哦",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        getPresenter().skipChooseInterests();
                        // 记录用户选择了感兴趣的标签 0 未选择 1 选择了 2 放弃
                        SpUtils.getInstance().put("user_choose_interested", 2);
                    }
                }, "就此放弃", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, "我再想想");
    }


    @Override
    public AddInterestedBinding getViewBinding() {
        return AddInterestedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both views send their clicks through DebounceClickListener to this activity's onClick,
        // which tells them apart by view.
        viewBinding.jumpTv.setOnClickListener(new DebounceClickListener(this));
        viewBinding.nextButton.setOnClickListener(new DebounceClickListener(this));
        refreshLayout.container.setOnLoadMoreListener(this);
        refreshLayout.container.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes interestedList directly, which is valid because the adapter was
                // built on this same list.
                InterestedBean.interestedInfo info = interestedList.get(position);
                info.setSelect(!info.isSelect());
                if (info.isSelect()) {
                    selectedCount++;
                } else {
                    if (selectedCount > 0) {
                        selectedCount--;
                    }
                }
                // The counter and button are updated before the single row is redrawn, so the
                // submit state always matches the new count.
                updateSubmitState();
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // 8 is the value of View.GONE, so the toolbar is hidden.
        setToolbarVisible(8);

        interestedList = new ArrayList<>();

        refreshLayout = viewBinding.includeBaseRefresh;

        viewBinding.count.setText(selectedCount + "");

        viewBinding.imgBg.startScroll();

        // Moves the skip text down by the status-bar height so it is not drawn under the status
        // bar. The cast requires its parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.jumpTv.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        viewBinding.jumpTv.setLayoutParams(layoutParams);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        adapter = new AddInterestedAdapter(R.layout.login_item_add_interested, interestedList);

        // The pull-to-refresh gesture is turned off, so more pages are loaded only through
        // load-more.
        refreshLayout.container.setEnableRefresh(false);
        refreshLayout.rvBaseList.setLayoutManager(manager);
        refreshLayout.rvBaseList.setAdapter(adapter);

        // Requests the first page; the grid stays empty until onInterestedResult appends it.
        getPresenter().loadHobbyList(pageIndex);
    }

    @Override
    public void onInterestedFinish() {
        JVerificationInterface.dismissLoginAuthActivity();
        finish();
        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_LOGIN_CLOSE_STATUS));
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; leaving always goes through the exit dialog.
        showExitDialog();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(viewBinding.jumpTv)) {
            showExitDialog();
        }

        if (view.equals(viewBinding.nextButton)) {
            if (selectedCount >= 3) {
                // Builds a comma-separated id list. Selected ids 4, 9 and 12 give ",4,9,12", and
                // replaceFirst drops the leading comma to give "4,9,12".
                String result = "";
                for (InterestedBean.interestedInfo info :
                        interestedList) {
                    if (info.isSelect()) {
                        result += "," + info.getId();
                    }
                }
                result = result.replaceFirst(",", "");
                getPresenter().chooseInterests(result);
                // 记录用户选择了感兴趣的标签 0 未选择 1 选择了 2 放弃
                SpUtils.getInstance().put("user_choose_interested", 1);
            } else {
                ToastUtils.showShort("至少选择3个标签");
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging and selection, then reloads page 1. The adapter is not notified after the
        // clear, so the grid changes only when a non-empty page arrives in onInterestedResult.
        this.refreshLayout.container.finishRefresh();
        pageIndex = 1;
        selectedCount = 0;
        updateSubmitState();
        interestedList.clear();
        getPresenter().loadHobbyList(pageIndex);
    }

    @Override
    public void showError(String errorMessage, String errorCode) {
        super.showError(errorMessage, errorCode);
        // Any error resets the stored choice to 0, meaning not chosen.
        SpUtils.getInstance().put("user_choose_interested", 0);
    }

    /**
     * The activity itself serves as the InterestedCallback given to the presenter through getView.
     */
    public InterestedCallback getInterestedView() {
        return this;
    }
}
