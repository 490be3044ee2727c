/*
 * Shows the user's invitations: on setup it asks the presenter for one page of invited users and
 * attaches an empty list adapter. When the presenter answers through showInviteUser, an empty or
 * missing list hides both the list label and the list. Tapping the share view opens
 * GenerateActivity.
 */
package com.norberex.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.my.R;
import com.norberex.my.R2;
import com.norberex.my.adapter.InviteAdapter;
import com.norberex.my.bean.InviteBean;
import com.norberex.my.contacts.InviteContacts;
import com.norberex.my.presenter.InvitePresenter;

/**
 * @des 我的邀请
 */
public class InviteActivity extends BaseActivity<InviteContacts.IView, InvitePresenter> implements InviteContacts.IView, View.OnClickListener {

  @BindView(R2.id.invite_num)
  TextView inviteNum;
  @BindView(R2.id.share_friend)
  TextView shareFriend;
  @BindView(R2.id.invite_list)
  TextView inviteList;
  @BindView(R2.id.invite_rv)
  RecyclerView inviteRv;
  private InviteAdapter adapter;
  /**
   * These values are sent only by the single request in initView, and nothing here changes
   * pageNum, so the screen asks for page 1 with 15 entries per page.
   */
  private int pageNum = 1;
  private int pageSize = 15;

  @Override
  protected int getLayoutId() {
    return R.layout.my_activity_invite;
  }

  @Override
  protected void initView() {
    super.initView();
    setTopTitle("我的邀请");
    setTopTitleColor(ApplicationContext.getColor(R.color.c1));
    // The request goes out before the adapter exists. That order is harmless here because
    // showInviteUser never touches the adapter.
    getPresenter().getInviteUser(pageNum, pageSize);
    // The adapter starts with a null data list, so it shows no rows until data is given to it
    // elsewhere.
    adapter = new InviteAdapter(null);
    inviteRv.setAdapter(adapter);
    inviteRv.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override
  protected void initListener() {
    super.initListener();
    shareFriend.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The id is compared because this activity is the listener for every view it registers, and
    // only share_friend is registered so far.
    if (v.getId() == R.id.share_friend) {
      startActivity(new Intent(this, GenerateActivity.class));
    }
  }

  @Override
  public InvitePresenter createPresenter() {
    return new InvitePresenter();
  }

  @Override
  public InviteContacts.IView createView() {
    return this;
  }

  @Override
  public void showInviteUser(InviteBean inviteUser) {
    // A null list and a list of size 0 are treated the same. A non-empty list leaves the label and
    // the recycler at their layout visibility.
    if (inviteUser.getList() == null || inviteUser.getList().size() <= 0) {
      inviteList.setVisibility(View.GONE);
      inviteRv.setVisibility(View.GONE);
    }
  }
}
