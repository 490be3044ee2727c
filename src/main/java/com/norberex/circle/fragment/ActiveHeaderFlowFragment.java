/*
 * Builds a header with a content count and a sort picker above a content-flow fragment from the
 * home module, and forwards sort choices to that flow. lazyLoad fills the sort options, looks up
 * IHomeService and the flow fragment through ARouter, and attaches the flow into flowContent. The
 * click handler set up in initListener uses those two references, so a sort choice refreshes
 * nothing until lazyLoad has run. The starting order is newest when the topic is a grad-couch or
 * unread shop topic or type is 12, and hottest otherwise. The same rule sets both the selected
 * option and the key_orderType passed to the flow.
 */
package com.norberex.circle.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.OptionsDTO;
import com.norberex.common.base.BaseUiFragment;
import com.norberex.common.service.IHomeService;

import app.circle.binding.HeaderSortBinding;
import app.circle.popup.SortPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 页面-头部Header + 下方瀑布流
 * */
@Route(path = "/circle/ActiveHeaderFlowFragment")
public class ActiveHeaderFlowFragment extends BaseUiFragment<HeaderSortBinding> {


  @Autowired(name = "key_cateId_id")
  public String cateId;

  @Autowired(name = "key_product_id")
  public String productId;

  @Autowired(name = "key_type")
  public int type; //传给内容流页面的type

  @Autowired(name = "key_focus_from")
  public int focusFrom;

  /**
   * Reads the same key_product_id as productId, so both fields hold the same value.
   */
  @Autowired(name = "key_product_id")
  public String productIdExtra;
  @Autowired(name = "key_shop_topic_grad_couch")
  public boolean shopTopicGradCouch;

  @Autowired(name = "key_task_type")
  public String taskType;

  @Autowired(name = "key_shop_topic_unread")
  public boolean shopTopicUnread;

  @Autowired(name = "all_content_count")
  public String allContentCount;

  @Autowired(name = "topic_detail_type")
  public int topicDetailType;

  public IHomeService homeService; // 首页流暴露接口

  public Fragment focusFlowFragment; // 瀑布流页面

  public SortPopupWindow optionsPopup; // 排序筛选

  /**
   * Only appended to in lazyLoad; the popup is given this same list instance.
   */
  public final List<OptionsDTO> optionsList = new ArrayList<>(); // list 排序集合



  @Override
  public boolean needArouterInject() {
    return true;
  }

  @SuppressLint("AutoDispose")
  @Override
  public void initListener() {
    super.initListener();

    // 内容排序
    addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(binding.sortType).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        // The popup is created on the first click and reused afterwards; it shares optionsList
        // rather than a copy.
        if (optionsPopup == null) {
          optionsPopup = new SortPopupWindow(activity, binding.sortType, optionsList);
        }
        // 筛选条件list
        optionsPopup.setOnClickListener(new SortPopupWindow.OnSortSelectListener() {
          @Override
          public void onSelected(int postion, OptionsDTO optionsDTO) {
            // Each choice closes the popup after a delay and puts the option's text on the sort
            // button. Nothing is refreshed while homeService or focusFlowFragment is still null.
            optionsPopup.dismissDelayed();
            binding.sortType.setText(optionsDTO.getTxt());
            // 调用首页主Fragment类方法
            if (homeService != null&&focusFlowFragment!=null) {
              // Option keys 0, 1 and 2 are passed unchanged as the order type; any other key
              // does nothing.
              if (optionsDTO.getKey() == 0) {
                // 最热内容
                homeService.refreshByOrderType(focusFlowFragment, 0);
              } else if (optionsDTO.getKey() == 1) {
                // 最新内容
                homeService.refreshByOrderType(focusFlowFragment, 1);
              } else if (optionsDTO.getKey() == 2) {
                // 作品
                homeService.refreshByOrderType(focusFlowFragment, 2);
              }
            }


          }
        });
        // refreshList runs on every throttled click, after the listener is in place.
        optionsPopup.refreshList();
      }
    }));
  }


  @Override
  public void initView(View view) {
    // The count is shown as given; a missing argument gives null, which leaves the text empty.
    binding.activeHot.setText(allContentCount);
  }

  @Override
  public void lazyLoad() {
    // 排序筛选条件
    for (int i = 0; i < 4; i++) {
      // The loop runs four times but only indexes 0, 1 and 2 add options, so the list holds at
      // most three entries. Example: topicDetailType 3 leaves only the hottest and newest options.
      if (i == 0) {
        OptionsDTO sortBean = new OptionsDTO();
        sortBean.setKey(0);
        sortBean.setTxt("最热内容");
        // Exactly one of options 0 and 1 is selected. Example: with both flags false and type 5,
        // hottest is selected; with type 12, newest is selected instead.
        sortBean.setSelect(!shopTopicGradCouch && !shopTopicUnread && type!=12);
        optionsList.add(sortBean);
      } else if (i == 1) {
        OptionsDTO sortBean = new OptionsDTO();
        sortBean.setKey(1);
        sortBean.setTxt("最新内容");
        sortBean.setSelect(shopTopicGradCouch || shopTopicUnread || type==12);
        optionsList.add(sortBean);
      } else if (i == 2) {
        if (topicDetailType != 3) {
          OptionsDTO sortBean = new OptionsDTO();
          sortBean.setKey(2);
          sortBean.setTxt("只看作品");
          sortBean.setSelect(false);
          optionsList.add(sortBean);
        }
      }
    }

    // 排序
    if (shopTopicGradCouch || shopTopicUnread || type==12) {
      // Only the newest label is set here; otherwise the sort button keeps the layout's own text.
      binding.sortType.setText("最新内容");
    }

    // 获取首页IHomeService
    homeService = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();

    // FocusFlowFragment 内容流
    focusFlowFragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
      .withString("key_cateId_id", cateId)
      .withString("key_product_id", productId)
      .withInt("key_orderType", (type == 12||shopTopicGradCouch || shopTopicUnread) ? 1 : 0)
      .withInt("key_type", type)
      .withString("key_product_id", productIdExtra)
      .withString("key_task_type", taskType)
      .withInt("key_focus_from", focusFrom)
      .navigation();
    try {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // A fragment that is already added is just shown. Otherwise remove followed by add places it
      // into flowContent. commitNowAllowingStateLoss runs the transaction at once, even after
      // state has been saved.
      if (focusFlowFragment.isAdded()) {
        transaction.show(focusFlowFragment);
      } else {
        transaction.remove(focusFlowFragment);
        transaction.add(binding.flowContent.getId(), focusFlowFragment);
      }
      transaction.commitNowAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public HeaderSortBinding inflateBinding(LayoutInflater inflater) {
    return HeaderSortBinding.inflate(inflater);
  }

}
