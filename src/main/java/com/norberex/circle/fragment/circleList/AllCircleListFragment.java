/*
 * Shows a paged list of circles and lets the user open, pick or join one. Requests go through
 * AllCircleListPresenter, which calls back showTopicList with a page of results or onJoinToggled
 * after a join. page and lastId form a cursor: showTopicList advances it, onLoadMore moves it, and
 * onRefresh and onHiddenChanged reset it. The injected from value decides what an item tap does
 * and whether touches on the list are passed to an enclosing bottom sheet. initView must run
 * before initListener, since the listeners are set on the adapter that initView creates.
 */
package com.norberex.circle.fragment.circleList;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.TopicAllData;
import com.norberex.circle.R;
import com.norberex.circle.adapter.AllCircleAdapter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.bottomsheet.CustomBottomSheetBehavior;
import com.norberex.common.service.ILoginService;

import app.circle.contract.topic.TopicView;
import app.ui.binding.BaseRefreshBinding;
import app.user.session.UserManager;
import app.util.holder.ValueHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/circle/AllCircleListFragment")
public class AllCircleListFragment extends BaseBindingFragment<BaseRefreshBinding,
        TopicView, AllCircleListPresenter>
        implements TopicView, OnLoadMoreListener, OnRefreshListener {
    /**
     * Paging cursor sent with every request: lastId is the id of the last shown item (0 for a
     * fresh load), and page starts at 1 and rises by one for each non-empty response.
     */
    public int lastId = 0;
    public int page = 1, pageSize = 15;

    /**
     * Filled by ARouter injection because needArouterInject returns true. On item tap, 0 and 3
     * open the topic details, 1 posts the item on EventBus, and any other value does nothing; only
     * 1 also links the list to a bottom sheet.
     */
    @Autowired(name = "key_topic_list_from_type")
    public int from;
    /**
     * Sent with each request, with any value below -1 sent as -1, and passed to the adapter
     * unchanged.
     */
    @Autowired(name = "key_topic_list_type")
    public int listType = 0;
    /**
     * Passed to the adapter and to every request; CircleManagerListFragment sets it to 1 or 2 for
     * its two tabs.
     */
    @Autowired(name = "key_topic_list_attr_type")
    public int attrType = 0;

    public List<CircleAllData> mData;
    public AllCircleAdapter mAdapter;
    public CircleAllData currentCircle;

    @Override
    public AllCircleListPresenter createPresenter() {
        return new AllCircleListPresenter(activity);
    }

    @Override
    public BaseRefreshBinding inflateBinding(LayoutInflater layoutInflater) {
        return BaseRefreshBinding.inflate(layoutInflater);
    }

    @Override
    public void initListener() {
        binding.container.setOnLoadMoreListener(this);
        binding.container.setOnRefreshListener(this);
        binding.container.setEnableRefresh(false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(binding.rvBaseList);
                }
                switch (from) {
                    case 0:
                    case 3:
                        CircleAllData circle = (CircleAllData) adapter.getData().get(position);
                        ARouter.getInstance()
                                .build("/shop/TopicDetailsActivity")
                                .withString("key_shop_topic_id", circle.getGid())
                                .navigation();
                        break;
                    case 1:
                        CircleAllData circleAllData = (CircleAllData) adapter.getData().get(position);
                        // The tapped item is wrapped in a ValueHolder and posted, and no
                        // navigation happens in this mode.
                        EventBus.getDefault().post(new ValueHolder<>(circleAllData));
                        break;
                }
            }
        });
        mAdapter.addChildClickViewIds(R.id.tv_topic_join);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Kept in a field because onJoinToggled, called after the join request succeeds,
                // toggles this same object.
                currentCircle = mAdapter.getData().get(position);
                if (currentCircle == null)
                    return;
                if (view.getId() == R.id.tv_topic_join) {
                    // A joined circle's button opens the circle details instead of sending a
                    // request, so only the not-joined case reaches joinCircle.
                    if (currentCircle.isJoin()) {
                        CircleAllData circle = mAdapter.getData().get(position);
                        ARouter.getInstance()
                                .build("/shop/TopicDetailsActivity")
                                .withString("key_shop_topic_id", circle.getGid())
                                .navigation();
                    } else {
                        // A logged-out user gets the login screen from the ILoginService route,
                        // and no join request is sent.
                        if (!UserManager.getInstance().isLogin()) {
                            ILoginService iLoginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                            iLoginService.openLogin(activity);
                            return;
                        }
                        //加入圈子
                        getPresenter().joinCircle(0, Integer.parseInt(currentCircle.getGid()), position);
                    }
                }
            }
        });
        // Only in from mode 1 does the list register itself with the enclosing bottom sheet on
        // each touch.
        if (from == 1) {
            binding.rvBaseList.addOnItemTouchListener(touchListener);
        }
    }

    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Each touch that reaches the list sets it again as the sheet's scrolling child.
            // Returning false leaves the touch with the list, so it still scrolls.
            dispatchTouchToSheet((FrameLayout) binding.container.getParent(), rv);
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    /**
     * Walks nine parents up from the given view to the bottom sheet FrameLayout and casts each
     * level to the layout type expected there, so it needs exactly that nesting; any other view
     * type at any level throws ClassCastException. The list is set as the scrolling child only
     * when the sheet's CoordinatorLayout behavior is a CustomBottomSheetBehavior.
     */
    public final void dispatchTouchToSheet(View parent, RecyclerView rv) {
        FrameLayout bottomSheet = (FrameLayout) ((ConstraintLayout) ((FrameLayout) ((FrameLayout) ((FrameLayout) ((RelativeLayout) ((LinearLayout) ((FrameLayout) ((FrameLayout) parent.getParent())
                .getParent())
                .getParent())
                .getParent())
                .getParent())
                .getParent())
                .getParent())
                .getParent())
                .getParent();
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof CustomBottomSheetBehavior) {
                ((CustomBottomSheetBehavior) behavior).setScrollingChild(rv);
            }
        }
    }

    @Override
    public void initView(View view) {
        mData = new ArrayList<>();
        binding.rvBaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // mData is passed to the adapter, and showTopicList edits this list before calling
        // notifyDataSetChanged.
        mAdapter = new AllCircleAdapter(mData, from, listType, attrType);
        binding.rvBaseList.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tv_topic_join);
        // While mData is empty, the adapter shows circle_topic_empty in place of rows.
        mAdapter.setUseEmpty(true);
        mAdapter.setEmptyView(R.layout.circle_topic_empty);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.rvBaseList.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    /**
     * Uses whatever page and lastId hold at that moment; they start as 1 and 0.
     */
    @Override
    public void lazyLoad() {
        // A listType below -1 is requested as -1 on first load, refresh, reload and load-more
        // alike.
        if (listType < -1)
            getPresenter().requestTopicList(-1, attrType, lastId, page, pageSize);
        else
            getPresenter().requestTopicList(listType, attrType, lastId, page, pageSize);
    }

    /**
     * 申请加入圈子|退圈
     */
    @Override
    public void onJoinToggled(int position) {
        // Flips the join flag on the object saved by the last join-button tap. It then replaces
        // the row at position with that object, so only that row is redrawn.
        if (currentCircle.isJoin()) {
            currentCircle.setJoin(false);
        } else {
            currentCircle.setJoin(true);
        }
        mAdapter.setData(position, currentCircle);
    }

    @Override
    public void showTopicList(TopicAllData circleData) {
        // A null or empty list counts as the end of the data: load-more is turned off and the rows
        // already shown stay.
        if (circleData.getList() != null && circleData.getList().size() > 0) {
            // Page 1 means a first load or a reset. Old rows are dropped only after new ones
            // arrive, and load-more is turned back on if an earlier end had turned it off.
            if (this.page == 1) {
                this.mData.clear();
                binding.container.setEnableLoadMore(true);
            }
            // Example: a first page of 15 items moves page from 1 to 2, and the next load-more
            // asks for page 2 with the last item's id.
            page++;
            this.mData.addAll(circleData.getList());
            mAdapter.notifyDataSetChanged();
        } else {
            binding.container.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Both indicators are closed before the request is sent, not when the response arrives.
        binding.container.finishRefresh();
        binding.container.finishLoadMore();
        // The last shown item's id becomes the cursor, and it must parse as an int or
        // NumberFormatException is thrown. With no rows, lastId keeps its earlier value.
        if (mAdapter.getData().size() > 0) {
            CircleAllData circleAllData = mAdapter.getData().get(mAdapter.getData().size() - 1);
            lastId = Integer.parseInt(circleAllData.getId());
        }
        getPresenter().requestTopicList(listType < -1 ? -1 : listType, attrType, lastId, page, pageSize);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.container.finishRefresh();
        binding.container.finishLoadMore();
        // Resets the cursor to the first page, so showTopicList replaces the rows instead of
        // appending to them.
        this.page = 1;
        this.lastId = 0;
        getPresenter().requestTopicList(listType < -1 ? -1 : listType, attrType, this.lastId, this.page, pageSize);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, for example when CircleManagerListFragment
        // switches to its tab, the list reloads from page 1.
        if (!hidden) {
            this.page = 1;
            this.lastId = 0;
            getPresenter().requestTopicList(listType < -1 ? -1 : listType, attrType, this.lastId, this.page, pageSize);
        }
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }
}
