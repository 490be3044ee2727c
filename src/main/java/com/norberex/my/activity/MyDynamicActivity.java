/*
 * Shows the signed-in user's own posts. It sets the title and then places a fragment, looked up by
 * route path, into the my_dynamic frame. The route extras give the source, order type, content
 * type and the user id read from local storage. The presenter is created but is not called from
 * this class.
 */
package com.norberex.my.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.my.R;
import com.norberex.my.R2;
import com.norberex.my.contacts.MyDynamicContacts;
import com.norberex.my.presenter.MyDynamicPresenter;

/**
 * @des 我的动态
 */
public class MyDynamicActivity extends BaseActivity<MyDynamicContacts.IView, MyDynamicPresenter> implements MyDynamicContacts.IView {

  @BindView(R2.id.my_dynamic)
  FrameLayout myDynamic;

  private FragmentManager manager;
  /**
   * Both the manager and the transaction are kept as fields but are used only inside initView.
   */
  private FragmentTransaction fragmentTransaction;

  @Override
  protected int getLayoutId() {
    return R.layout.my_activity_dynamic;
  }

  @Override
  protected void initView() {
    super.initView();
    setTopTitle("我的动态");
    setTopTitleColor(ApplicationContext.getColor(R.color.c1));
    // The fragment is added after the title is set, inside initView, so my_dynamic must already be
    // inflated when this runs.
    manager = getSupportFragmentManager();
    fragmentTransaction = manager.beginTransaction();
    // navigation() returns a plain Object, so the cast fails with ClassCastException if the route
    // does not resolve to an androidx Fragment.
    Fragment fragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
        .withInt("key_focus_from", 2)
        .withInt("key_orderType", 0)
        .withInt("key_type", 6)
        .withString("key_focus_user_id", DataSaveUtils.getInstance().decodeString("user_uid", ""))
        .navigation();
    // replace removes any fragment already in the container, so running initView again shows only
    // one feed fragment.
    fragmentTransaction.replace(R.id.my_dynamic, fragment);
    // commitAllowingStateLoss does not throw if the activity state was already saved, but in that
    // case the change can be lost when the activity is restored.
    fragmentTransaction.commitAllowingStateLoss();
  }

  @Override
  public MyDynamicPresenter createPresenter() {
    return new MyDynamicPresenter();
  }

  @Override
  public MyDynamicContacts.IView createView() {
    return this;
  }

}
