/*
 * Shows the search start page: a history tag cloud of at most two lines plus, depending on the
 * search type in the arguments, a hot list (type 0) or a product tag list (type 2). loadData and
 * every hide or show ask HotSearchPresenter for data, with request type 1 or 2. showSuccessSearch
 * fills the history either from the local LruCacheManager list or from the server bean, depending
 * on the stored is_login flag, and fills the hot or product list from the bean. Tapping a history
 * tag posts the key on EventBus. Confirming the delete dialog clears history on the server, and
 * showSuccessClear then empties it locally.
 */
package com.norberex.home.search.fragemnt.pager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.manager.LruCacheManager;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.common.util.keyboard.KeyBoardUtils;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.layoutmanager.FlowLayoutManager;
import com.norberex.common.widget.decoration.SpaceItemDecoration;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.adapter.SearchHotAdapter;
import com.norberex.home.adapter.SearchProductAdapter;
import com.norberex.home.adapter.SearchRecordAdapter;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HotSearchFragment extends LazyBaseFragment<HotSearchContacts.IView, HotSearchPresenter> implements HotSearchContacts.IView, View.OnClickListener {

  @BindView(R2.id.delete_tv)
  TextView deleteTv;
  @BindView(R2.id.delete_img)
  ImageView deleteImg;
  @BindView(R2.id.fl_search_history_clear)
  FrameLayout flSearchHistoryClear;
  @BindView(R2.id.search_rec)
  RecyclerView searchRec;
  @BindView(R2.id.ll_search_history)
  LinearLayout llSearchHistory;
  @BindView(R2.id.hot_rec)
  RecyclerView hotRec;
  @BindView(R2.id.product_rec)
  RecyclerView productRec;
  @BindView(R2.id.scroll)
  NestedScrollView scroll;
  @BindView(R2.id.parent)
  LinearLayout parent;
  @BindView(R2.id.product_ll)
  LinearLayout productLl;
  @BindView(R2.id.default_ll)
  LinearLayout defaultLl;
  private SearchRecordAdapter searchRecordAdapter;
  private SearchHotAdapter searchHotAdapter;
  private SearchProductAdapter searchProductAdapter;
  /**
   * 0 or 2 after initView; only the adapter matching this value is created, and showSuccessSearch
   * writes to that adapter.
   */
  private int searchType = 0;

  /**
   * initView reads the type back from these arguments, so creating the fragment another way leaves
   * getArguments() null there.
   */
  public static HotSearchFragment newInstants(int type) {
    HotSearchFragment fragment = new HotSearchFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("key_home_search_type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public HotSearchPresenter createPresenter() {
    return new HotSearchPresenter();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.home_hot_search_fragment;
  }

  @Override
  protected void initView(View view) {
    searchType = getArguments().getInt("key_home_search_type");
    searchRecordAdapter = new SearchRecordAdapter(getContext(), new SearchRecordAdapter.OnTabClickListener() {
      @Override
      public void onTabClickListener(String searchKey) {
        // A non-sticky post, so only subscribers registered at tap time receive the chosen history
        // key.
        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_STATUS, searchKey));
      }
    });
    FlowLayoutManager fManager = new FlowLayoutManager();
    // History wraps to at most two lines; the dp_10 spacing decoration is reused for the product
    // list below.
    fManager.setMaxLines(2);
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(ApplicationContext.getDimen(R.dimen.dp_10));
    searchRec.addItemDecoration(itemDecoration);
    searchRec.setLayoutManager(fManager);
    searchRec.setAdapter(searchRecordAdapter);
    if (searchType == 0) {
      defaultLl.setVisibility(View.VISIBLE);
      productLl.setVisibility(View.GONE);
      searchHotAdapter = new SearchHotAdapter(getContext(), new SearchHotAdapter.OnTabClickListener() {
        @Override
        public void onTabClickListener(SearchHistoryHotBean.HotBean tab) {
          // The login module's service is looked up on every tap and routes by the hot item's
          // search_type, type and cid, with the two numbers sent as strings.
          ILoginService iLoginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
          //跳转具体的内容
          iLoginService.goContentNavigation(activity, tab.getSearch_type() + "", tab.getType() + "", tab.getCid());
        }
      });
      LinearLayoutManager hotManager = new LinearLayoutManager(getContext());
      hotRec.setLayoutManager(hotManager);
      hotRec.setAdapter(searchHotAdapter);
    } else if (searchType == 2) {
      defaultLl.setVisibility(View.GONE);
      productLl.setVisibility(View.VISIBLE);
      searchProductAdapter = new SearchProductAdapter(getContext(), new SearchProductAdapter.OnTabClickListener() {
        @Override
        public void onTabClickListener(SearchHistoryHotBean.HotBean tab) {
          // Opens the shop detail screen with from-type 8 and the tapped item's product id and
          // topic id.
          ARouter.getInstance().build("/shop/ShopDetailActivity").withInt(
            "key_shop_details_from_type", 8).withString(
            "key_shop_product_id", tab.getId()).withString(
            "key_shop_topic_id", tab.getTopic_id()).navigation();
        }
      });
      FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
      productRec.addItemDecoration(itemDecoration);
      productRec.setLayoutManager(flowLayoutManager);
      productRec.setAdapter(searchProductAdapter);
    }
  }

  @Override
  protected void initListener() {
    super.initListener();
    deleteTv.setOnClickListener(this);
    deleteImg.setOnClickListener(this);
    parent.setOnClickListener(this);
  }

  @Override
  protected void loadData() {
    // Request type 1 serves the default screen and 2 the product screen; any other search type
    // sends no request.
    if (searchType == 0) {
      getPresenter().getSearchHistoryHotData(true,1);
    } else if (searchType == 2) {
      getPresenter().getSearchHistoryHotData(true,2);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (searchType == 0) {
      getPresenter().getSearchHistoryHotData(true,1);
    } else if (searchType == 2) {
      getPresenter().getSearchHistoryHotData(true,2);
    }
  }

  @Override
  public void showSuccessSearch(boolean isRefresh,SearchHistoryHotBean bean) {
    // When the stored is_login flag is 2, the history comes from the local cache for this search
    // type and the server's title list is ignored; otherwise the server's list is shown. The
    // history block is hidden whenever the chosen list is null or empty.
    if (DataSaveUtils.getInstance().decodeInt("is_login", 0) == 2) {
      ArrayList<SearchHistoryHotBean.TitleBean> searchHotList = cachedHistory();
      if (searchHotList != null && searchHotList.size() > 0) {
        llSearchHistory.setVisibility(View.VISIBLE);
        searchRecordAdapter.setData(isRefresh,searchHotList);
      } else {
        llSearchHistory.setVisibility(View.GONE);
      }
    } else {
      if (bean.getTitle() != null && bean.getTitle().size() > 0) {
        llSearchHistory.setVisibility(View.VISIBLE);
        searchRecordAdapter.setData(isRefresh,bean.getTitle());
      } else {
        llSearchHistory.setVisibility(View.GONE);
      }
    }
    // The hot or product list is taken from the bean in both branches above, so it follows the
    // server even when the history is local.
    if (searchType == 0) {
      searchHotAdapter.setData(isRefresh,bean.getHot());
    } else if (searchType == 2) {
      searchProductAdapter.setData(isRefresh,bean.getHot());
    }


  }


  /** The locally cached history of this search type; null where there is none. */
  private ArrayList<SearchHistoryHotBean.TitleBean> cachedHistory() {
    if (searchType == 0) {
      // The cast is unchecked: a stored object that is not an ArrayList throws ClassCastException,
      // while a wrong element type goes unnoticed until an item is read.
      return (ArrayList<SearchHistoryHotBean.TitleBean>) LruCacheManager.getInstance().get("key_preferences_home_search_history");
    } else if (searchType == 2) {
      return (ArrayList<SearchHistoryHotBean.TitleBean>) LruCacheManager.getInstance().get(
        "key_preferences_product_search_history");
    }
    return null;
  }

  @Override
  public void showFailSearch(BaseResponse baseResponse) {

  }

  @Override
  public void showSuccessClear(BaseResponse baseResponse) {
    // The history block and the cached history are cleared locally after the server confirms.
    ArrayList<SearchHistoryHotBean.TitleBean> cachedList = cachedHistory();
    // The list is cleared in place, so anything holding this same list object sees it empty; a
    // missing cache entry is simply skipped.
    if (cachedList != null) {
      cachedList.clear();
    }
    llSearchHistory.setVisibility(View.GONE);
    // The history adapter is given an empty list with the refresh flag set, matching the cleared
    // cache.
    searchRecordAdapter.setData(true, new ArrayList<SearchHistoryHotBean.TitleBean>());
  }

  @Override
  public void onClick(View view) {
    if (view == parent) {
      // The keyboard is hidden only when it is showing; otherwise a tap on the background does
      // nothing.
      if (KeyBoardUtils.isSoftShowing(getActivity())) {
        KeyBoardUtils.hideSoftInput(getActivity(), parent);
      }
    }
    if (view == deleteImg) {
      // The listener passed to showInfo calls getClearAll and then dismisses the dialog; nothing
      // is cleared until that listener runs.
      TwoOptionDialog twoOptionDialog = new TwoOptionDialog(activity);
      twoOptionDialog.showInfo("确认删除全部搜索记录？", null, "取消", new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          getPresenter().getClearAll();
          twoOptionDialog.dismiss();
        }
      }, "确认");

    }
  }

  @Override
  public void showFailClear(BaseResponse baseResponse) {

  }
}
