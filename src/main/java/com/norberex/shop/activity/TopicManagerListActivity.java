/*
 * Shows a topic's profile page: cover, name, member count and summary, a manager list with an
 * optional apply button, and a paged member list with follow buttons. initData asks the presenter
 * for the topic base and for the first member page, and the presenter answers through
 * showTopicBase, showTopicUser and showFollow. initListener uses both adapters, so initView, which
 * creates them, must run first. The page field is shared by the listeners and showTopicUser:
 * refresh resets it to 1, and each member response with a non-empty title advances it, so
 * load-more asks for the next page.
 */
package com.norberex.shop.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.shop.R;
import com.norberex.shop.adapter.TopicManagerAdapter;
import com.norberex.shop.bean.resp.RespManagerList;
import com.norberex.shop.bean.resp.RespTopicBase;
import com.norberex.shop.bean.resp.RespTopicInfo;
import com.norberex.shop.bean.resp.RespTopicUser;
import com.norberex.shop.presenter.TopicManagerListPresenter;

import app.common.util.JsonUtils;
import app.common.util.NumberFormatUtils;
import app.mvp.base.BaseView;
import app.shop.binding.ShopTopicManagerListBinding;
import app.shop.callback.TopicUserView;

/**
 * 话题管理员
 */
@Route(path = "/shop/TopicManagerListActivity")
public class TopicManagerListActivity extends BaseBindingActivity<ShopTopicManagerListBinding, TopicUserView, TopicManagerListPresenter> implements TopicUserView {
    /**
     * Looked up through the router in initView only when still null; both link buttons check it
     * for null before use.
     */
    public ILoginService loginService;


    /**
     * Filled by the generated injector from the launching Intent and passed unchanged to every
     * presenter call.
     */
    @Autowired(name = "key_shop_topic_id")
    public String topicId;

    /**
     * Feeds userList and handles follow taps; built with 0, while masterAdapter feeds managerList
     * and is built with 1.
     */
    public TopicManagerAdapter userAdapter;
    public TopicManagerAdapter masterAdapter;

    /**
     * Next member page to request: it starts at 1, refresh sets it back to 1, and showTopicUser
     * increments it after each page it shows.
     */
    public int page = 1;

    @Override
    public TopicManagerListPresenter createPresenter() {
        return new TopicManagerListPresenter();
    }

    @Override
    public ShopTopicManagerListBinding getViewBinding() {
        return ShopTopicManagerListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // The two requests are independent; their results arrive separately through showTopicBase
        // and showTopicUser.
        getPresenter().loadTopicBase(topicId);
        getPresenter().loadTopicUsers(topicId, page);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more sends the current page without changing it; after the first page is shown page
        // is 2, so this asks for page 2.
        viewBinding.getRoot().setOnLoadMoreListener(refreshLayout -> {
            getPresenter().loadTopicUsers(topicId, page);
            // The footer is closed as soon as the request is sent, not when its result arrives.
            viewBinding.getRoot().finishLoadMore();
        });

        viewBinding.getRoot().setOnRefreshListener(refreshLayout -> {
            // Going back to 1 makes showTopicUser replace the list instead of appending to it.
            page = 1;
            getPresenter().loadTopicUsers(topicId, page);
            viewBinding.getRoot().finishRefresh();
        });


        userAdapter.addChildClickViewIds(R.id.tv_user_attention);
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RespManagerList item = (RespManagerList) adapter.getData().get(position);
            // Only rows whose following value is 0 send the request; showFollow then sets it to
            // 1, so a second tap does nothing.
            if (view.getId() == R.id.tv_user_attention && item.getFollowing() == 0) {
                // The uid must be a decimal integer string, since parseInt throws
                // NumberFormatException otherwise; the position and item are passed along so
                // showFollow can update this row.
                getPresenter().followUser(Integer.parseInt(item.getUid()), 0, position, item);
            }
        });

        // A tap on a row in either list opens the home page of that row's uid.
        userAdapter.setOnItemClickListener((adapter, view, position) -> openUserHome(userAdapter.getData().get(position).getUid()));
        masterAdapter.setOnItemClickListener((adapter, view, position) -> openUserHome(masterAdapter.getData().get(position).getUid()));
    }

    /**
     * Passes the uid and a fixed follow source of 2 to the user home route.
     */
    public final void openUserHome(String uid) {
        ARouter.getInstance().build("/my/UserHomeActivity")
                .withString("key_person_uid", uid)
                .withInt("key_follow_source", 2)
                .navigation();
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("话题资料");

        if (loginService == null) {
            loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
        }

        userAdapter = new TopicManagerAdapter(0);
        viewBinding.userList.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.userList.setAdapter(userAdapter);


        masterAdapter = new TopicManagerAdapter(1);
        viewBinding.managerList.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.managerList.setAdapter(masterAdapter);
    }

    @Override
    public TopicUserView getView() {
        return getSelfView();
    }

    @Override
    public void showTopicBase(RespTopicBase base) {

        if (base.getTopic_info() != null) {
            // Loads the topic's advert image into the cover with an 8-pixel corner radius.
            ImageLoaderHelper.loadUrlWithRadius(base.getTopic_info().getAdvert(), viewBinding.topicCover, 8.0F);
            viewBinding.topicTitle.setText(base.getTopic_info().getName());
            viewBinding.topicJoinNum.setText(String.format("%s 成员加入", NumberFormatUtils.formatCountFromString(base.getTopic_info().getUsers_count())));
            viewBinding.topicDesc.setText(base.getTopic_info().getSummary());

            // The title-bar button is set only when the topic's button exists and its status is 1;
            // no other status sets one here.
            if (base.getTopic_info().getBtn() != null && base.getTopic_info().getBtn().getBtn_status() == 1) {
                RespTopicInfo.BtnDTO btn = base.getTopic_info().getBtn();
                setSecTitle(btn.getBtn_desc(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loginService != null && btn != null) {
                            loginService.openLinkRouteWithData(activity, btn.getAction().getAction_type(), "",
                                    btn.getAction().getAction_data(), JsonUtils.toJson(btn.getAction().getJson_data()));
                        }
                    }
                });
            }
        }

        // 展示管理员信息和申请按钮
        if (base.getMaster_user() != null) {
            viewBinding.managerTitle.setText(base.getMaster_user().getTitle());
            masterAdapter.setList(base.getMaster_user().getList());
            // When the master button is null, the apply button's visibility is left as the layout
            // defines it.
            if (base.getMaster_user().getBtn() != null) {
                if (base.getMaster_user().getBtn().getBtn_status() == 1) {
                    viewBinding.managerApply.setVisibility(View.VISIBLE);
                    viewBinding.managerApply.setText(base.getMaster_user().getBtn().getBtn_desc());
                    viewBinding.managerApply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button fields are read again from base at click time, not
                            // captured when the listener is set.
                            if (loginService != null && base.getMaster_user().getBtn() != null) {
                                loginService.openLinkRouteWithData(activity, base.getMaster_user().getBtn().getAction().getAction_type(), "",
                                        base.getMaster_user().getBtn().getAction().getAction_data(), JsonUtils.toJson(base.getMaster_user().getBtn().getAction().getJson_data()));
                            }
                        }
                    });
                } else {
                    viewBinding.managerApply.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showTopicUser(RespTopicUser user) {
        // An empty or null title hides the whole member section and leaves the list contents and
        // page unchanged.
        if (TextUtils.isEmpty(user.getTitle())) {
            viewBinding.userLayout.setVisibility(View.GONE);
            viewBinding.userList.setVisibility(View.GONE);
        } else {
            viewBinding.userLayout.setVisibility(View.VISIBLE);
            viewBinding.userList.setVisibility(View.VISIBLE);
            // For example, the first response arrives with page 1, replaces the list and moves
            // page to 2; the next load-more response is appended and moves page to 3.
            if (page == 1) {
                userAdapter.setList(user.getList());
            } else {
                userAdapter.addData(user.getList());
            }
            page++;
        }
    }

    /**
     * Returns this activity as the presenter's view; getView delegates to it.
     */
    public TopicUserView getSelfView() {
        return this;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void showFollow(int position, RespManagerList item) {
        // Writes the changed item back at the same position so that row redraws with its followed
        // state.
        item.setFollowing(1);
        userAdapter.setData(position, item);
    }
}
