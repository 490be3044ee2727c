/*
 * Lists liked content in a two-column staggered grid, loading pages of 10 for personUid through
 * MyLikePresenter with a single page counter. Resume and pull-to-refresh reset the counter to 1,
 * and load-more advances it. showLookHistory replaces the list for page 1, appends later pages,
 * and allows load-more only after a full page. When praiseFlag is 1, the praise button on an item
 * toggles its like through a second presenter, CommonPresenter, and updates the item's state and
 * count in place. Item taps go, debounced, to the login service's content route.
 */
package com.norberex.my.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.my.R;
import com.norberex.my.adapter.MyLikeAdapter;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.presenter.MyLikePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.context.AppContext;
import app.click.DebounceItemClickListener;
import app.ui.binding.BaseRefreshBinding;
import app.net.callback.BaseCallback;
import app.net.callback.IntStringCallback;
import my.contract.LookHistoryView;

import java.util.List;

/**
 * @desc 点赞的内容
 **/
@Route(path = "/my/LikeContentFragment")
public class LikeContentFragment extends BaseBindingFragment<BaseRefreshBinding, LookHistoryView, MyLikePresenter> implements LookHistoryView, BaseCallback {
    public MyLikeAdapter adapter;

    /**
     * A value of 6 turns pull-to-refresh off in initView; any other value leaves it on.
     */
    @Autowired(name = "key_from_type")
    public int fromType = 1;
    @Autowired(name = "key_person_uid")
    public String personUid;
    /**
     * Only 1 enables the praise toggle and keeps the layout's own empty text. Any other value
     * makes the praise button do nothing and switches the empty text to the Ta wording.
     */
    @Autowired(name = "key_content_praise_flag")
    public int praiseFlag;
    /**
     * Page requested from loadLikes; page 1 makes showLookHistory replace the list.
     */
    public int page = 1;
    public ILoginService loginService;
    /**
     * Created and bound in initView and used only for the praise request.
     */
    public CommonPresenter commonPresenter;

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // This relies on the adapter and commonPresenter created in initView, so initView must run
        // before initListener.
        adapter.addChildClickViewIds(R.id.my_priase);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position1) {
                if (LikeContentFragment.this.adapter.getData() == null || LikeContentFragment.this.adapter.getData().size() == 0) {
                    return;
                }
                LookHistoryBean history = LikeContentFragment.this.adapter.getData().get(position1);
                if (view.getId() == R.id.my_priase) {
                    if (praiseFlag == 1) {
                        // The first argument is 1 when the item is already liked and 0 otherwise.
                        // In the callback, 0 marks the item liked and adds one to the count, and
                        // any other value unlikes it and subtracts one. For example, is_praise 0,
                        // praise_num "12" and a callback of 0 give is_praise 1 and "13".
                        // praise_num must be a decimal integer string, because it is parsed with
                        // Integer.parseInt.
                        commonPresenter.zanWithListener(history.getIs_praise() == 1 ? 1 : 0, history.getContent_id(), new IntStringCallback() {
                            @Override
                            public void onIntString(int i, String s) {
                                history.setIs_praise(i == 0 ? 1 : 0);
                                if (i == 0) {
                                    history.setPraise_num(String.valueOf(Integer.parseInt(history.getPraise_num()) + 1));
                                } else {
                                    history.setPraise_num(String.valueOf(Integer.parseInt(history.getPraise_num()) - 1));
                                }
                                // Writes the updated bean back at the same position so that cell
                                // redraws with the new state.
                                LikeContentFragment.this.adapter.setData(position1, history);
                            }

                        });
                    }
                }
            }
        });
        binding.container.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Both indicators are closed before the request is sent, not when the data
                // arrives.
                refreshlayout.finishLoadMore();
                refreshlayout.finishRefresh();
                page = 1;
                getPresenter().loadLikes(page, 10, personUid);
            }
        });
        binding.container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                // The counter is advanced before the request: after page 1, this asks for page 2,
                // and showLookHistory appends it.
                page++;
                getPresenter().loadLikes(page, 10, personUid);
            }
        });
    }

    @Override
    public void initView(View v) {
        commonPresenter = new CommonPresenter();
        bindPresenter(commonPresenter, this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        binding.rvBaseList.setLayoutManager(layoutManager);
        adapter = new MyLikeAdapter(null);
        binding.rvBaseList.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setUseEmpty(true);
        adapter.setEmptyView(R.layout.my_layout_like_empty);
        binding.rvBaseList.setPadding(0, 0, AppContext.getDimen(R.dimen.dp_8), 0);
        // The empty layout is checked for null before its text is changed, and the text depends on
        // praiseFlag as it stands at this point.
        if (adapter.getEmptyLayout() != null) {
            TextView textView = adapter.getEmptyLayout().findViewById(R.id.tv_empty);
            if (praiseFlag != 1) {
                textView.setText("Ta还没有赞过内容哦");
            }
        }

        if (fromType == 6) {
            binding.container.setEnableRefresh(false);
        } else {
            binding.container.setEnableRefresh(true);
        }
    }


    @Override
    public void showLookHistory(List<LookHistoryBean> mLookHistoryBeans) {
        // Fewer than 10 items marks the last page, so load-more is turned off. Exactly 10 keeps it
        // on, even if the next page turns out empty, which then turns it off: 10 items leave it
        // on, and a following page of 0 turns it off.
        if (mLookHistoryBeans.size() < 10) {
            binding.container.setEnableLoadMore(false);
        } else {
            binding.container.setEnableLoadMore(true);
        }
        if (page == 1) {
            adapter.setList(mLookHistoryBeans);
        } else {
            adapter.addData(mLookHistoryBeans);
        }
    }

    @Override
    public MyLikePresenter createPresenter() {
        return new MyLikePresenter();
    }

    @Override
    public BaseRefreshBinding inflateBinding(LayoutInflater inflater) {
        return BaseRefreshBinding.inflate(inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next item tap looks the login service up again through ARouter.
        if (loginService != null) {
            loginService = null;
        }
    }

    /**
     * Item taps are debounced and sent to loginService.openContentRoute with the item's master type,
     * type and content id.
     */
    public DebounceItemClickListener itemClickListener = new DebounceItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Taps on an empty list are ignored; the service is looked up on the first tap and
            // kept until onDestroyView.
            if (LikeContentFragment.this.adapter.getData() != null && LikeContentFragment.this.adapter.getData().size() != 0) {
                LookHistoryBean lookHistoryBean = LikeContentFragment.this.adapter.getData().get(position);
                if (loginService == null) {
                    loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(activity);
                }
                loginService.openContentRoute(activity, lookHistoryBean.getMaster_type(), lookHistoryBean.getType(), lookHistoryBean.getContent_id());
            }
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, and that page replaces the list.
        page = 1;
        getPresenter().loadLikes(page, 10, personUid);
    }

}
