/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more, asking
 * ZPaperPresenter.loadPage for pages and getting them back in showPapers. The pageNum field is
 * shared state: refresh resets it to 1, load-more requests its current value, and showPapers
 * advances it only when a non-empty page arrives. A scroll listener fades in a title label and
 * keeps it showing the day label of the first visible item. Tapping an item passes its master
 * type, type and cid to the login service's content route.
 */
package com.norberex.circle.activity.zpaper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.circle.bean.ZPaperBean;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;

import app.mvp.base.BaseView;
import app.util.TimeUtils;
import circle.adapter.PaperAdapter;
import circle.paper.PaperView;
import app.circle.binding.ZPaperActivityBinding;

import java.util.List;

@Route(path = "/circle/ZPaperActivity")
public class ZPaperActivity extends BaseBindingActivity<ZPaperActivityBinding, PaperView, ZPaperPresenter> implements PaperView {

    public class PaperClickListener implements PaperAdapter.OnPaperClickListener {
        public PaperClickListener() {
        }

        @Override
        public void onPaperClick(int position, ZPaperBean zPaperBean) {
            ZPaperActivity.this.loginService.openContentRoute(ZPaperActivity.this.activity, zPaperBean.getMaster_type(), zPaperBean.getType(), zPaperBean.getCid());
        }
    }

    public class ShareClickListener implements PaperAdapter.OnShareClickListener {
        public ShareClickListener() {
        }
    }

    public class TimeScrollListener extends RecyclerView.OnScrollListener {
        public TimeScrollListener() {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Fade the title time in while scrolling and show the time of the first visible item
            ZPaperActivity.this.viewBinding.titleTimeTv.setAlpha(recyclerView.computeVerticalScrollOffset() * 0.01f);
            if (recyclerView == null || recyclerView.getChildCount() <= 0) {
                return;
            }
            // Any exception is caught and leaves the title text as it was, for example a position
            // of -1 while the layout is changing, or a valid_time that is not a number.
            try {
                // Child 0 is the topmost laid-out row of this vertical list; its adapter position
                // picks the bean whose valid_time is parsed as a long and formatted.
                int position = ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                String month = TimeUtils.formatDayLabel(Long.parseLong(ZPaperActivity.this.adapter.getData().get(position).getValid_time()));
                // The text is set only when the label changes, so scrolling within one day does
                // not reset it on every scroll event.
                if (!TextUtils.equals(month, ZPaperActivity.this.viewBinding.titleTimeTv.getText().toString())) {
                    ZPaperActivity.this.viewBinding.titleTimeTv.setText(month);
                }
            } catch (Exception unused) {
            }
        }
    }

    public class RefreshListener implements OnRefreshListener {
        public RefreshListener() {
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Resetting to 1 makes showPapers pass true to appendData and then move pageNum to 2
            // once the first page arrives.
            ZPaperActivity.this.pageNum = 1;
            ZPaperActivity.this.getPresenter().loadPage(ZPaperActivity.this.pageNum);
            // finishRefresh is called as soon as the request is started, so the spinner stops
            // before the reply comes back.
            ZPaperActivity.this.viewBinding.smartRl.finishRefresh();
        }
    }

    public class LoadMoreListener implements OnLoadMoreListener {
        public LoadMoreListener() {
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // There is no increment here, because showPapers already advanced pageNum after the
            // last non-empty page. For example, once page 1 is shown pageNum is 2, so this asks
            // for page 2.
            ZPaperActivity.this.getPresenter().loadPage(ZPaperActivity.this.pageNum);
            ZPaperActivity.this.viewBinding.smartRl.finishLoadMore();
        }
    }

    public PaperAdapter adapter;
    public ILoginService loginService;
    public int pageNum = 1;

    @Override
    public void showPapers(List<ZPaperBean> list) {
        // A null or empty page turns load-more off and leaves pageNum unchanged; a later page that
        // brings items turns it back on.
        if (list == null || list.size() <= 0) {
            this.viewBinding.smartRl.setEnableLoadMore(false);
            return;
        }
        this.viewBinding.smartRl.setEnableLoadMore(true);
        if (this.pageNum == 1) {
            this.adapter.appendData(true, list);
        } else {
            this.adapter.appendData(false, list);
        }
        this.pageNum++;
    }

    @Override
    public PaperView getView() {
        toMvpView();
        return this;
    }

    @Override
    public ZPaperPresenter createPresenter() {
        return new ZPaperPresenter();
    }

    @Override
    public ZPaperActivityBinding getViewBinding() {
        return ZPaperActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // The first request uses page 1 directly, which matches pageNum's starting value, so
        // showPapers treats the reply as the first page.
        getPresenter().loadPage(1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The adapter is created in initView, so initView must have run before this method or
        // these calls hit a null adapter.
        this.adapter.setItemClickListener(new PaperClickListener());
        this.adapter.setShareClickListener(new ShareClickListener());
        this.viewBinding.pagerRv.addOnScrollListener(new TimeScrollListener());
        this.viewBinding.smartRl.setOnRefreshListener(new RefreshListener());
        this.viewBinding.smartRl.setOnLoadMoreListener(new LoadMoreListener());
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("Z头条");
        // The title time label starts fully transparent and becomes visible only through the
        // scroll listener's alpha.
        this.viewBinding.titleTimeTv.setAlpha(0.0f);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.adapter = new PaperAdapter();
        this.viewBinding.pagerRv.setLayoutManager(linearLayoutManager);
        this.viewBinding.pagerRv.setAdapter(this.adapter);
        this.loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
    }

    public PaperView toMvpView() {
        return this;
    }
}
