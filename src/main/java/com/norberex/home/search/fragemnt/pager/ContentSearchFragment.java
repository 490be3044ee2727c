/*
 * Shows content search results: for search type 0, tabs over a ViewPager of five pages
 * (comprehensive, work, user, circle, and a shop product list obtained by ARouter path); for type
 * 2, only the product list, with the tab bar hidden. The host calls searchKey, which posts the key
 * as a sticky EventBus event, stores it, and then either switches page or refreshes the current
 * page. A page change reaches refreshData through the page-change listener, which pushes resultKey
 * into the page shown. The product page is refreshed instead through the IShopService obtained in
 * loadData.
 */
package com.norberex.home.search.fragemnt.pager;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import app.util.holder.ValueHolder;
import com.norberex.basecore.log.LogHelper;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.service.IShopService;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.search.adapter.ContentSearchAdapter;
import com.norberex.home.search.fragemnt.content.SearchCircleFragment;
import com.norberex.home.search.fragemnt.content.SearchComprehensiveFragment;
import com.norberex.home.search.fragemnt.content.SearchUserFragment;
import com.norberex.home.search.fragemnt.content.SearchWorkFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContentSearchFragment extends LazyBaseFragment<ContentSearchContacts.IView, ContemtSaerchPresenter> implements ContentSearchContacts.IPresenter {

  @BindView(R2.id.tl_title)
  TabLayout tlTitle;
  @BindView(R2.id.vp)
  ViewPager vp;
  /**
   * Page list and tab titles, passed to ContentSearchAdapter and filled afterwards; the list index
   * is the page index that searchKey and refreshData rely on.
   */
  List<Fragment> fragments = new ArrayList<>();
  List<String> tabStr = new ArrayList<>();
  private ContentSearchAdapter adapter;
  /**
   * Kept so that refreshData can hand the product page to IShopService.refreshByParams.
   */
  private Fragment searchProductFragment;
  // 关键字
  private String resultKey;
  private int resultCategory;
  /**
   * Null until loadData runs, which is why refreshData checks it before refreshing the product
   * page.
   */
  private IShopService service;
  /**
   * Read from arguments in initView: 0 builds the five tabbed pages, 2 builds only the product
   * page, and any other value leaves both lists empty.
   */
  private int searchType;
  private SearchUserFragment searchUserFragment;
  private SearchWorkFragment searchWorkFragment;
  private SearchCircleFragment searchCircleFragment;
  private SearchComprehensiveFragment searchComprehensiveFragment;
  /**
   * Every page change, whether by swipe, tab tap or setCurrentItem, reloads the newly shown page
   * with the current resultKey.
   */
  ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
      LogHelper.e("wxq", "ContentSearchFragment-->onPageSelected");
      refreshData();
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
  };

  /**
   * initView reads the type back from these arguments, so the fragment has to be created here or
   * getArguments() is null there.
   */
  public static ContentSearchFragment newInstants(int type) {
    ContentSearchFragment fragment = new ContentSearchFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("key_home_search_type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public ContemtSaerchPresenter createPresenter() {
    return new ContemtSaerchPresenter();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.home_fragment_content_search;
  }

  @Override
  protected void initView(View view) {
    searchType = getArguments().getInt("key_home_search_type");
    // Clearing first keeps a repeated initView from appending to pages left by an earlier pass.
    fragments.clear();
    tabStr.clear();
    if (searchType == 0) {
      adapter = new ContentSearchAdapter(getChildFragmentManager(), tabStr, fragments);
      initFragment();
    } else if (searchType == 2) {
      tlTitle.setVisibility(View.GONE);
      adapter = new ContentSearchAdapter(getChildFragmentManager(), tabStr, fragments);
      searchProductFragment = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment").withInt(
        "key_product_list_from_type", 3).navigation();
      fragments.add(searchProductFragment);
      LogHelper.e("wxq", "ContentSearchFragment-->addFragment");
      adapter.notifyDataSetChanged();
      vp.setAdapter(adapter);
    }

  }

  @Override
  protected void initListener() {
    super.initListener();
    vp.addOnPageChangeListener(pageChangeListener);
  }

  @Override
  protected void loadData() {
    service = (IShopService) ARouter.getInstance().build("/shop/ShopServiceImpl").navigation();
  }

  private void initFragment() {
    tabStr.add("综合");
    tabStr.add("内容");
    tabStr.add("用户");
    tabStr.add("话题");
    tabStr.add("产品");
    //综合fragment
    searchComprehensiveFragment = SearchComprehensiveFragment.newInstants(resultKey);
    //内容fragment
    searchWorkFragment = SearchWorkFragment.newInstants(resultKey);
    //用户fragment
    searchUserFragment = SearchUserFragment.newInstants(resultKey);
    //社区fragment
    searchCircleFragment = SearchCircleFragment.newInstants(resultKey);
    //产品
    searchProductFragment = (Fragment) ARouter.getInstance().build("/shop/BoardShopListFragment").withInt(
      "key_product_list_from_type", searchType == 2 ? 3 : 1).navigation();
    // The add order fixes page indexes 0 to 4: refreshData tests index 4 for products, and
    // searchKey maps types onto these indexes. initFragment runs only when searchType is 0, so the
    // product list gets from-type 1 here.
    fragments.add(searchComprehensiveFragment);
    fragments.add(searchWorkFragment);
    fragments.add(searchUserFragment);
    fragments.add(searchCircleFragment);
    fragments.add(searchProductFragment);
    adapter.notifyDataSetChanged();
    vp.setAdapter(adapter);
    tlTitle.setupWithViewPager(vp);
  }

  /**
   * @param key         搜索的关键字
   * @param type        当前的类型
   */
  public void searchKey(String key, int type, boolean isNewSearch) {
    // Sticky, so a subscriber that registers later still receives the latest key.
    EventBus.getDefault().postSticky(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_DEFAULT_KEY_CHANGE, key));
    // Remaps the caller's type onto a page index: 2 goes to 1 (SearchWorkFragment), 1 goes to 3
    // (SearchCircleFragment) and 3 goes to 2 (SearchUserFragment), while 0, 4 and negative values
    // pass through unchanged. For example, searchKey("k", 1, false) selects page 3.
    if (type == 2) {
      type = 1;
    } else if (type == 1) {
      type = 3;
    } else if (type == 3) {
      type = 2;
    }
    resultKey = key;
    //如果是-1的话就刷新数据，否则切换页面
    if (type < 0) {
      // onPageSelected ignores its position argument, so either branch refreshes the page
      // currently shown, not necessarily page 0.
      if (isNewSearch) {
        pageChangeListener.onPageSelected(0);
      } else {
        refreshData();
      }
    } else {
      // The reload comes only from the page-change listener, which ViewPager calls only when the
      // selected page actually changes.
      vp.setCurrentItem(type);
    }
  }

  /**
   * 这个方法是切换ViewPage用的
   * @param position
   */
  public void changeViewPage(int position) {
    vp.setCurrentItem(position);
  }

  /**
   * Reads the fragment at the current pager index, so fragments must hold that index. Each search
   * page is given the key and then reloaded with the refresh flag set to true.
   */
  public void refreshData() {
    Fragment fragment = fragments.get(vp.getCurrentItem());
    if (fragment instanceof SearchComprehensiveFragment) {
      SearchComprehensiveFragment cFragment = (SearchComprehensiveFragment) fragment;
      cFragment.setSearchKey(resultKey);
      if (cFragment.getPresenter() == null) {
        cFragment.upData(resultKey);
      } else {
        cFragment.getRefresh(true, resultKey);
      }
    }
    if (fragment instanceof SearchWorkFragment) {
      SearchWorkFragment wFragment = (SearchWorkFragment) fragment;
      wFragment.setSearchKey(resultKey);
      wFragment.getWorkListData(true, resultKey);
    }
    if (fragment instanceof SearchUserFragment) {
      SearchUserFragment uFragment = (SearchUserFragment) fragment;
      uFragment.setSearchKey(resultKey);
      uFragment.getUserListData(true, resultKey);

    }
    if (fragment instanceof SearchCircleFragment) {
      SearchCircleFragment sFragment = (SearchCircleFragment) fragment;
      sFragment.upData(resultKey);
      sFragment.setSearchKey(resultKey);
      sFragment.getCircleListData(true, resultKey);
    }
    // Index 4 is the product tab in the tabbed layout, and searchType 2 covers the product-only
    // layout, where that page sits at index 0. The product page is refreshed through the shop
    // service rather than by a direct call.
    if (vp.getCurrentItem() == 4 || searchType == 2) {
      if (service != null && searchProductFragment != null) {
        service.refreshByParams(searchProductFragment, 2, resultKey);
      }
    }
  }
}
