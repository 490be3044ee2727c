/*
 * Lists a topic activity's sign-ups or applicants in a four-column grid, with a horizontal role
 * list that is hidden for type 1. activityUserType picks the mode: type 1 loads the whole list
 * once with load-more off, and type 2 loads pages through the presenter with load-more on. Results
 * come back through the CircleApplyView callbacks: showApplyList replaces the grid's data and
 * showApplySucList appends to it. Tapping a user opens their home page. Tapping the submit
 * description of an entry whose submit type is 1 opens that content through the login module's
 * route service.
 */
package com.norberex.circle.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.circle.R;
import com.norberex.circle.adapter.ActivityUserAdapter;
import com.norberex.circle.adapter.UserTypeAdapter;
import com.norberex.circle.bean.resp.RespAllApplyList;
import com.norberex.circle.bean.resp.RespRole;
import com.norberex.circle.presenter.ActivityUserPresenter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.ILoginService;

import app.circle.binding.ApplyUserFragmentBinding;
import app.circle.view.CircleApplyView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 活动的报名，申请,
 */
@Route(path = "/circle/ActivityUserFragment")
public class ActivityUserFragment extends BaseBindingFragment<ApplyUserFragmentBinding, CircleApplyView, ActivityUserPresenter> implements CircleApplyView {

    @Autowired(name = "key_activity_user_type")
    public int activityUserType;//列表的类型 1或2

    @Autowired(name = "topic_detail_id")
    public String topicDetailId;//话题id
    public ActivityUserAdapter activityUserAdapter;
    public UserTypeAdapter userTypeAdapter;//角色列表
    /**
     * Looked up on the first qualifying submit tap and reused after that.
     */
    public ILoginService loginService;

    @Override
    public void initListener() {
        super.initListener();
        // 加载下一页
        binding.baseRefresh.container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the load-more indicator at once. The page counter lives in the presenter
                // and is raised by one before loadApplyUsers runs, for example from 1 to 2.
                binding.baseRefresh.container.finishLoadMore();
                int pageNum = getPresenter().getPageNum() + 1;
                getPresenter().setPageNum(pageNum);
                // topicDetailId must hold a decimal integer here, because parseInt is applied to
                // it.
                getPresenter().loadApplyUsers(Integer.parseInt(topicDetailId));
            }
        });
        activityUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Takes the entry at the tapped position and opens its uid's home page with follow
                // source 1.
                RespAllApplyList model = (RespAllApplyList) adapter.getData().get(position);
                ARouter.getInstance().build("/my/UserHomeActivity").withInt("key_follow_source", 1).withString("key_person_uid", model.getUid()).navigation();
            }
        });
        // Only the submit description view is registered, so it is the only child view that fires
        // the child-click listener below.
        activityUserAdapter.addChildClickViewIds(R.id.tv_submit_desc);
        activityUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RespAllApplyList model = activityUserAdapter.getData().get(position);
                // Entries with any other submit type ignore the tap.
                if (model.getSubmit_type() == 1) {
                    if (loginService == null) {
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    }
                    // The tapped entry's master type, content type and cid are passed through to
                    // openContentRoute.
                    loginService.openContentRoute(activity, activityUserAdapter.getData().get(position).getMaster_type(),
                            activityUserAdapter.getData().get(position).getContent_type(), activityUserAdapter.getData().get(position).getCid());
                }
            }
        });
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void initView(View parent) {
        // Pull-to-refresh stays off; lazyLoad toggles only load-more.
        binding.baseRefresh.container.setEnableRefresh(false);
        binding.baseRefresh.rvBaseList.setLayoutManager(new GridLayoutManager(activity, 4));
        activityUserAdapter = new ActivityUserAdapter();
        binding.baseRefresh.rvBaseList.setAdapter(activityUserAdapter);

        //初始化角色列表
        binding.rvUserTypeList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        userTypeAdapter = new UserTypeAdapter();
        binding.rvUserTypeList.setAdapter(userTypeAdapter);

        // The role list is hidden for type 1 and shown for any other value, including 0.
        if (activityUserType == 1) {
            binding.rvUserTypeList.setVisibility(View.GONE);
        } else {
            binding.rvUserTypeList.setVisibility(View.VISIBLE);
        }

        //设置模式
        activityUserAdapter.setMode(activityUserType);
    }

    @Override
    public void lazyLoad() {
        // With no topic id nothing loads, so the grid stays empty.
        if (TextUtils.isEmpty(topicDetailId)) {
            return;
        }
        // Types other than 1 and 2 load nothing.
        if (activityUserType == 1) {
            getPresenter().loadApplyList(Integer.parseInt(topicDetailId));
            binding.baseRefresh.container.setEnableLoadMore(false);
        } else if (activityUserType == 2) {
            binding.baseRefresh.container.setEnableLoadMore(true);
            getPresenter().loadApplyUsers(Integer.parseInt(topicDetailId));
        }
    }

    @Override
    public void showApplyList(List<RespAllApplyList> respAllApplyList) {
        // Replaces all of the grid's data.
        activityUserAdapter.setList(respAllApplyList);
    }

    @Override
    public ActivityUserPresenter createPresenter() {
        return new ActivityUserPresenter();
    }

    @Override
    public ApplyUserFragmentBinding inflateBinding(LayoutInflater inflater) {
        return ApplyUserFragmentBinding.inflate(inflater);
    }

    @Override
    public void showRoles(List<RespRole> respRoles) {
        // Replaces the whole role list.
        userTypeAdapter.setList(respRoles);

    }

    @Override
    public void showApplyListEmpty() {
        View inflate = View.inflate(activity, R.layout.layout_common_empty, null);
        ((TextView) inflate.findViewById(R.id.tv_empty_title)).setText("");
        activityUserAdapter.setEmptyView(R.layout.layout_common_empty);
    }

    @Override
    public void showApplySucList(List<RespAllApplyList> respAllApplyList) {
        // Appends the new entries after the current ones instead of replacing them.
        activityUserAdapter.addData(respAllApplyList);
    }
}
