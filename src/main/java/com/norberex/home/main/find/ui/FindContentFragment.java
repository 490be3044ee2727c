/*
 * Shows one feed tab as a two-column staggered grid that pages through content, routes taps to
 * other screens and keeps like state in sync. The presenter is handed the tab from the arguments
 * in initView, and each refresh or load-more sets its page number before asking it to load. It
 * reports back through showTabContent, which replaces the list on page 1 and appends otherwise. A
 * second presenter sends like requests, and EventBus events update the tab, forward like requests
 * or patch an item's like state. On a 503 error an empty list shows a no-network view whose button
 * restarts the refresh.
 */
package com.norberex.home.main.find.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util.holder.ValueHolder;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.preload.ImagePreLoader;
import com.norberex.basecore.listener.MultipleItemClickListener;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.service.ILoginService;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.main.find.adapter.FindContentAdapter;
import com.norberex.home.main.find.contact.FindListContacts;
import com.norberex.home.main.find.presenter.FindContentPresenter;
import com.norberex.home.main.find.req.ReqContentPraise;
import com.norberex.home.main.find.resp.RespTabContent;
import com.norberex.constant.app.Content;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindContentFragment extends LazyBaseFragment<FindListContacts.IView, FindContentPresenter> implements FindListContacts.IView, CommonContracts.IView {
    public RecyclerView mFindContentList;
    public SmartRefreshLayout mSmartRefreshLayout;
    private FindContentAdapter adapter;
    private CommonPresenter commonPresenter;
    private Button noNetBtn;
    private LinearLayout ll_no_net_layout;
    private ViewStub no_net_vs;
    /**
     * Filled with one cover URL per loaded item in showTabContent; it is the same list object that
     * initView passes to ImagePreLoader.preload, so it is refilled in place and never reassigned.
     */
    private final List<String> imgUrls = new ArrayList<>();


    /**
     * Stores the tab under "KEY_TAB_TYPE", the key initView reads back to give the presenter its
     * tab.
     */
    public static FindContentFragment newInstants(RespTabsBean mHomeTab) {
        FindContentFragment fragment = new FindContentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_TAB_TYPE", mHomeTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FindContentPresenter createPresenter() {
        return new FindContentPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_find_content;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in initView; since initView creates a new CommonPresenter, a
        // recreated view gets a fresh one.
        commonPresenter.detachView();
        commonPresenter = null;
    }

    @Override
    protected void initView(View view) {
        ARouter.getInstance().inject(this);
        // Must run before any load, because the presenter uses this tab to choose what content to
        // fetch.
        getPresenter().setHomeTab((RespTabsBean) getArguments().getParcelable("KEY_TAB_TYPE"));
        commonPresenter = new CommonPresenter(false);
        commonPresenter.attachView(this);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mFindContentList = view.findViewById(R.id.rv_base_list);
        no_net_vs = view.findViewById(R.id.no_net_vs);

        // Two columns in vertical orientation; the right padding set below is added to the list
        // itself, not to each item.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mFindContentList.setLayoutManager(layoutManager);
        adapter = new FindContentAdapter();
        mFindContentList.setAdapter(adapter);
        mFindContentList.setPadding(0, 0, ApplicationContext.getDimen(R.dimen.dp_8), 0);
        ImagePreLoader.preload(mFindContentList, imgUrls);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //下拉刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than after the response, and the page is
                // reset to 1 before onRefresh so showTabContent replaces the list.
                refreshLayout.finishRefresh();
                getPresenter().setPageNum(1);
                getPresenter().onRefresh();
            }
        });
        //上拉加载更多监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Advances the page first so showTabContent appends; e.g. page 2 becomes 3 before
                // onLoadMore runs.
                getPresenter().setPageNum(getPresenter().getPageNum() + 1);
                getPresenter().onLoadMore();
            }
        });

        //点击
        adapter.addChildClickViewIds(R.id.cb_like_check, R.id.iv_like_header, R.id.iv_find_content_live_header, R.id.iv_advertising_avatar, R.id.tv_activity_from);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The item at the tapped position in the adapter's current data; the callbacks
                // below change this same object.
                RespTabContent respTabContent = (RespTabContent) baseQuickAdapter.getData().get(position);
                if (view.getId() == R.id.cb_like_check) {
                    // The clicked view has this id itself, so this gives back the tapped CheckBox.
                    final CheckBox checkBox = view.findViewById(R.id.cb_like_check);
                    // The first argument is 0 when the box reads checked and 1 when it does not;
                    // content_id is parsed as an int for the request.
                    commonPresenter.reqPraise(checkBox.isChecked() ? 0 : 1, Integer.parseInt(respTabContent.getContent_id()), new CommonContracts.PraiseCallback() {
                        @Override
                        public void result(boolean isSuccess, int type, int actionId) {
                            if (isSuccess) {
                                // On success the model follows the box: is_praise becomes 1 when
                                // checked, and the count moves by one, e.g. praise_num "12"
                                // becomes "13" when checked and "11" when not.
                                respTabContent.setIs_praise(checkBox.isChecked() ? 1 : 0);
                                TextView viewByPosition = ((TextView) baseQuickAdapter.getViewByPosition(position, R.id.tv_like_counts));
                                // Null when the row is off screen, in which case neither the text
                                // nor praise_num is changed.
                                if (viewByPosition != null) {
                                    try {
                                        int num = Integer.parseInt(respTabContent.getPraise_num());
                                        viewByPosition.setText(checkBox.isChecked() ? String.valueOf(num + 1) : String.valueOf(num - 1));
                                        respTabContent.setPraise_num(checkBox.isChecked() ? String.valueOf(num + 1) : String.valueOf(num - 1));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // On failure the box is reset to the stored is_praise, undoing the
                                // toggle from the click.
                                checkBox.setChecked(respTabContent.getIs_praise() == 1);
                            }
                        }
                    });
                } else if (view.getId() == R.id.iv_like_header || view.getId() == R.id.iv_find_content_live_header || view.getId() == R.id.iv_advertising_avatar) {
                    // 点击头像时进入用户主页
                    ARouter.getInstance()
                            .build("/my/PersonCenterOtherActivity")
                            .withInt("key_person_uid", Integer.parseInt(respTabContent.getUid()))
                            .withInt("key_follow_source", 1)
                            .navigation();
                } else if (view.getId() == R.id.tv_activity_from) {
                    //进入活动
                    ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", respTabContent.getTopic_id()).navigation(activity);
                }
            }
        });
        // The plain item listener is wrapped in MultipleItemClickListener before it is set on the
        // adapter.
        adapter.setOnItemClickListener(new MultipleItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RespTabContent respTabContent = (RespTabContent) adapter.getData().get(position);
                // Items of the work master type are routed by their type string; all other master
                // types are routed by master type alone.
                if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK, respTabContent.getMaster_type())) {
                    // Types "31" and "32" open the same screen, told apart by detail type "1" for
                    // "31" and "2" for "32", with aid as the id.
                    if (TextUtils.equals("31", respTabContent.getType()) || TextUtils.equals("32", respTabContent.getType())) {
                        ARouter.getInstance().build("/circle/PublicTestActivity")
                                .withString("topic_detail_type", TextUtils.equals("31", respTabContent.getType()) ? "1" : "2")
                                .withString("topic_detail_id", respTabContent.getAid())
                                .navigation(activity);
                    } else if (TextUtils.equals("33", respTabContent.getType())) {
                        ARouter.getInstance().build("/circle/TopicVoteActivity")
                                .withString("topic_detail_id", respTabContent.getAid())
                                .navigation(activity);
                    } else if (TextUtils.equals("34", respTabContent.getType())) {
                        ARouter.getInstance().build("/review/HengPingInfoActivity")
                                .withInt("key_hengping_id", Integer.parseInt(respTabContent.getContent_id()))
                                .navigation(activity);
                    } else if (TextUtils.equals("1", respTabContent.getType()) || TextUtils.equals("2", respTabContent.getType())) {
                        // Types "1", "2" and "4" all open RecommendVideoActivity with the content
                        // id, while "6" opens RecommendWorksActivity.
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", respTabContent.getContent_id())
                                .navigation(activity);
                    } else if (TextUtils.equals("6", respTabContent.getType())) {
                        ARouter.getInstance().build("/home/RecommendWorksActivity")
                                .withString("key_content_id", respTabContent.getContent_id())
                                .navigation(activity);
                    } else if (TextUtils.equals("4", respTabContent.getType())) {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", respTabContent.getContent_id())
                                .navigation(activity);
                    } else if (TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE, respTabContent.getType())) {
                        // A live item navigates only when live_frame is 1; any other value makes
                        // the tap do nothing.
                        if (respTabContent.getLive_frame() == 1) {
                            ARouter.getInstance().build("/live/LiveActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("key_content_id", respTabContent.getContent_id())
                                    .navigation(activity);
                        }

                    }
                } else {
                    if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC, respTabContent.getMaster_type())) {
                        // Dynamic items of type "1" or "6" open the dynamic detail; every other
                        // dynamic type opens the video detail.
                        if (TextUtils.equals("1", respTabContent.getType()) || TextUtils.equals("6", respTabContent.getType())) {
                            ARouter.getInstance().build("/home/RecommendDynamicActivity")
                                    .withString("key_content_id", respTabContent.getContent_id())
                                    .navigation(activity);
                        } else {
                            ARouter.getInstance().build("/home/RecommendVideoActivity")
                                    .withString("key_content_id", respTabContent.getContent_id())
                                    .navigation(activity);
                        }
                    } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_CIRCLE, respTabContent.getMaster_type())) {// 进入活动
                        ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", respTabContent.getTopic_id()).navigation(activity);
                    } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TALENT, respTabContent.getMaster_type())) {// 进入用户主页
                        ARouter.getInstance()
                                .build("/my/PersonCenterOtherActivity")
                                .withInt("key_person_uid", Integer.parseInt(respTabContent.getUid()))
                                .withInt("key_follow_source", 1)
                                .navigation(activity);
                    } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING, respTabContent.getMaster_type())) {//跳转
                        // The login module's service is fetched by route and decides where the ad
                        // goes from its action type, content type and action data.
                        ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                        loginService.goDetailNavigation(activity, respTabContent.getAction_type(), respTabContent.getContent_type(), respTabContent.getAction_data());
                    } else if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW, respTabContent.getMaster_type())) {
                        // Review items share the dynamic detail screen, keyed by content id like
                        // the other detail routes.
                        ARouter.getInstance().build("/home/RecommendDynamicActivity")
                                .withString("key_content_id", respTabContent.getContent_id())
                                .navigation(activity);
                    }
                }
            }
        }));
    }

    /**
     * Replaces the tab the presenter loads for with whichever tab the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTab(RespTabsBean tab) {
        getPresenter().setHomeTab(tab);
    }

    /**
     * 点赞回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder busBean) {
        // Only holders whose value is a ReqContentPraise are acted on; the presenter gets its type
        // and content id.
        if (busBean.getValue() instanceof ReqContentPraise) {
            ReqContentPraise reqContentPraise = (ReqContentPraise) busBean.getValue();
            getPresenter().reqContentPraise(reqContentPraise.type, reqContentPraise.content_id);
        }
    }

    /**
     * 同步内容的点赞状态和点赞数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentPraiseCallback(PraiseContentEvent event) {
        // Matches on content_id against the event's worksId and stops at the first match, so a
        // duplicate further down is left as it is.
        List<RespTabContent> data = adapter.getData();
        if (data.size() > 0) {
            int index = 0;
            for (RespTabContent respBean : data) {
                if (respBean != null) {
                    if (respBean.getContent_id() != null && respBean.getContent_id().equals(event.worksId)) {
                        // Each field is copied only when the event carries it, so an event with
                        // just a count keeps the current is_praise.
                        if (event.dianzan != null) {
                            respBean.setIs_praise(event.dianzan);
                        }
                        if (event.dianzanShu != null) {
                            respBean.setPraise_num(event.dianzanShu);
                        }
                        adapter.notifyItemChanged(index);
                        return;
                    }
                }
                // Counted for null entries too, so index stays equal to the adapter position
                // passed to notifyItemChanged.
                index++;
            }
        }
    }


    @Override
    protected void loadData() {
        // Starts the refresh animation, which runs the refresh listener set in initListener and so
        // loads page 1.
        mSmartRefreshLayout.autoRefresh();
    }


    public void autoRefresh() {
        // Returns before initView has run, when the views do not exist yet.
        if (mSmartRefreshLayout == null) return;

        // Any running refresh or load is closed and the list scrolled to the top before page 1 is
        // requested again.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mFindContentList.scrollToPosition(0);
        getPresenter().setPageNum(1);
        // The refresh is started 300 ms later on the main thread, and the subscription goes
        // through addDisposable.
        addDisposable(Observable
                .timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(l -> mSmartRefreshLayout.autoRefresh()));
    }

    @Override
    public void showTabContent(List<RespTabContent> list) {
        // A successful load hides the no-network view shown by showError, if it was inflated and
        // visible.
        if (ll_no_net_layout != null && ll_no_net_layout.getVisibility() == View.VISIBLE) {
            ll_no_net_layout.setVisibility(View.GONE);
        }

        // The page number set by the listeners decides the mode: page 1 replaces the list and
        // restarts the URL list, later pages append.
        if (getPresenter().getPageNum() == 1) {
            imgUrls.clear();
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }

        //用于预加载的图片url
        List<RespTabContent> data = adapter.getData();
        if (data != null && !data.isEmpty()) {
            for (RespTabContent datum : data) {
                int itemType = datum.getItemType();
                // Item type 2 uses the profile image, type 5 the index image and every other type
                // the cover.
                if (itemType == 2) {
                    imgUrls.add(datum.getProfile_image());
                } else if (itemType == 5) {
                    imgUrls.add(datum.getIndex_img());
                } else {
                    imgUrls.add(datum.getCover());
                }
            }
        }
    }

    @Override
    public void showError(String errorMsg, String code) {
        super.showError(errorMsg, code);
        // Only a 503 code gets handling beyond the base class; an empty code skips the parse.
        if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 503) {
            // With nothing on screen the no-network view takes the list's place; with items
            // already shown a toast is used instead.
            if (adapter.getData().size() == 0) {

                // A ViewStub loses its parent once inflated, so this inflates it only on the first
                // 503, and later errors reuse the saved views.
                if (no_net_vs.getParent() != null) {
                    View noNetView = no_net_vs.inflate();
                    // Looked up on the view inflated from this fragment's own stub, so other
                    // tabs' layouts are never picked up.
                    ll_no_net_layout = noNetView.findViewById(R.id.ll_no_net_layout);
                    noNetBtn = noNetView.findViewById(R.id.no_net_btn);
                }
                // Set on every 503 with an empty list; the button refreshes page 1 again through
                // autoRefresh.
                noNetBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        autoRefresh();
                    }
                });
            } else {
                ToastUtils.show("似乎与网络断开连接");
            }
        }
    }

}
