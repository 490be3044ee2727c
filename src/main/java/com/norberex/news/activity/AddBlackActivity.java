/*
 * Chat settings screen opened by its route path. Its anotherUid is filled from the
 * "key_chat_another_uid" extra, and initData asks AddBlackPresenter to load that user, whose reply
 * comes back through showUserInfo. The same uid is used by the profile link, the blacklist toggle
 * and the report link.
 */
package com.norberex.news.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.R;
import com.norberex.news.bean.RespChatUserInfo;
import com.norberex.news.presenter.AddBlackPresenter;

import app.news.binding.AddBlackBinding;
import news.chat.view.ContactBlackView;

/**
 * 聊天设置：对方资料、加入或移出黑名单、举报。
 */
@Route(path = "/news/AddBlackActivity")
public class AddBlackActivity extends BaseBindingActivity<AddBlackBinding, ContactBlackView, AddBlackPresenter> implements ContactBlackView {

    /**
     * The name must match the key read by the injector; every action on this screen uses this uid.
     */
    @Autowired(name = "key_chat_another_uid")
    public String anotherUid = "";

    @Override
    public void initView() {
        super.initView();
        setTopTitle("聊天设置");
    }

    @Override
    public void initData() {
        super.initData();
        // Until showUserInfo runs, the views show their layout defaults, including the blacklist
        // checkbox.
        getPresenter().loadUserInfo(anotherUid);
    }

    @Override
    public void initListener() {
        // A CompoundButton toggles before its click listener runs, so isChecked already holds the
        // new state: ticking the box sends 1 and unticking it sends 2.
        super.initListener();
        viewBinding.userInfo.setOnClickListener(v -> ARouter.getInstance().build("/my/UserHomeActivity")
                .withString("key_person_uid", anotherUid)
                .withInt("key_follow_source", 2)
                .navigation());
        // 1 加入黑名单，2 移出黑名单
        viewBinding.addBlackCase.setOnClickListener(v -> getPresenter().addToBlacklist(anotherUid, viewBinding.addBlackCase.isChecked() ? 1 : 2));
        // Opens the report screen for this user with report type 2, passing the uid under a
        // different key than the profile link uses.
        viewBinding.newsUserReport.setOnClickListener(v -> ARouter.getInstance().build("/home/WorksReportActivity")
                .withString("key_news_another_id", anotherUid)
                .withInt("key_report_type", 2)
                .navigation());
    }

    @Override
    public void showUserInfo(RespChatUserInfo userInfo) {
        ImageLoaderHelper.loadUrlCircle(userInfo.getProfile_image(), viewBinding.mUserAvatar, null, true);
        viewBinding.mUserName.setText(userInfo.getNickname());
        viewBinding.mUserDesc.setText(userInfo.getDescription());
        // 2、3 官方，4 创作者
        viewBinding.imgOfficeLabel.setVisibility(userInfo.getUser_type() == 2 || userInfo.getUser_type() == 3 ? View.VISIBLE : View.GONE);
        viewBinding.mUserLabel.setVisibility(userInfo.getUser_type() == 4 ? View.VISIBLE : View.GONE);
        // setChecked does not fire the OnClickListener, so filling in the saved state sends no
        // blacklist request.
        viewBinding.addBlackCase.setChecked(userInfo.getIs_block() == 1);
    }

    @Override
    public void onBlackResult(BaseResponse blackResult) {
        // The response is not inspected, so after a failed request the checkbox stays as the user
        // set it.
        dismissLoading();
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public AddBlackPresenter createPresenter() {
        return new AddBlackPresenter();
    }

    @Override
    public ContactBlackView getView() {
        return this;
    }

    @Override
    public AddBlackBinding getViewBinding() {
        return AddBlackBinding.inflate(getLayoutInflater());
    }
}
