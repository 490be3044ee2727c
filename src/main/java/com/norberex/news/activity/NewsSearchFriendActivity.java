/*
 * Hosts a routed fragment in the binding's root view and turns a person posted on the event bus
 * into a chat. getContacts stores the person and asks the presenter to start chatting with that
 * person's uid. The startChat callback then opens the chat screen with the stored person's uid and
 * nickname.
 */
package com.norberex.news.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.news.presenter.NewsSearchPresenter;

import app.util.holder.ValueHolder;
import app.news.binding.SearchFriendBinding;
import news.chat.view.FollowView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/NewsSearchFriendActivity")
public class NewsSearchFriendActivity extends BaseBindingActivity<SearchFriendBinding, FollowView, NewsSearchPresenter> implements FollowView {
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Kept between the chat request and its result; startChat reads it, so it must be set
     * before any result arrives.
     */
    public RespPersonList.ListBean selectedPerson;

    @Override
    public boolean isEventBusEnable() {
        // Returning true opts this activity in to event bus delivery, without which getContacts
        // would never be called.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContacts(ValueHolder valueHolder) {
        // Other ValueHolder events on the bus are ignored; only a person bean starts a chat.
        if (valueHolder.getValue() instanceof RespPersonList.ListBean) {
            selectedPerson = (RespPersonList.ListBean) valueHolder.getValue();
            getPresenter().startChatting(selectedPerson.getUid());
        }
    }


    @Override
    public void initView() {
        super.initView();
        setTopTitle("开始聊天");
        // The manager and transaction are kept in fields, and each initView call puts the routed
        // fragment in the root view, replacing any fragment already there.
        fragmentManager = getSupportFragmentManager();
        // 便于做add/remove/replace等操作
        fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction
                .replace(viewBinding.rootAlias.getId(), (Fragment) ARouter.getInstance().build("/edit/AddRemindFragment").navigation());
        // commitNowAllowingStateLoss applies the replace immediately, so the fragment exists once
        // initView returns.
        fragmentTransaction.commitNowAllowingStateLoss();

    }

    @Override
    public NewsSearchPresenter createPresenter() {
        return new NewsSearchPresenter();
    }

    @Override
    public FollowView getView() {
        return this;
    }

    @Override
    public SearchFriendBinding getViewBinding() {
        // A new binding is inflated on each call.
        return SearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void startChat(BaseResponse baseResponse) {
        // baseResponse is not read; the uid and nickname come from selectedPerson as it stands
        // when this callback runs.
        ARouter.getInstance().build("/news/NewsChatActivity")
                .withString("key_chat_another_uid", selectedPerson.getUid())
                .withString("key_chat_nickname", selectedPerson.getNickname())
                .navigation();
    }
}
