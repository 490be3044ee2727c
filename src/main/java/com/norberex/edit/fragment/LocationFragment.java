/*
 * Finds the device's place and lists points of interest near it, letting the user search, page
 * through results and choose one. After the permission request, initLocation asks the AMap client
 * for one fix, stores its city and POI name, and searches with that name. Every POI query reports
 * back to this fragment's onPoiSearched. That method reads the shared pageNum to choose between
 * replacing the list (page 0, set by searchPoi) and appending to it (later pages, set by
 * load-more). A tapped row is marked selected and posted on the default EventBus inside a
 * ValueHolder. If poiItem is given, the row whose title matches it is selected once the first page
 * loads.
 */
package com.norberex.edit.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.mvp.base.BaseView;
import com.norberex.common.permission.RxPermissions;
import app.common.util.ListUtils;
import com.app.common.widget.search.SearchClearListener;
import edit.binding.FragmentLocationBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.edit.R;
import com.norberex.edit.adapter.LocationAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/edit/LocationFragment")
public class LocationFragment extends BaseBindingFragment<FragmentLocationBinding, BaseView, BasePresenter<BaseView>> implements PoiSearch.OnPoiSearchListener {

    /**
     * Title of a place to preselect. It is matched against row titles in selectPoiByTitle each
     * time a first page arrives.
     */
    @Autowired(name = "key_edit_poi_item")
    public String poiItem;//地址

    /**
     * Created in initLocation, then stopped, destroyed and set to null in onDestroy.
     */
    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption locationOption = null;

    public LocationAdapter locationAdapter;
    /**
     * Also the fallback keyword: it is used when the search box is cleared or empty, and by
     * load-more when nothing is typed.
     */
    public String poiName; //兴趣点名称
    /**
     * Null until the first successful fix. Every query passes it as the city to search in.
     */
    public String city; //所在城市
    /**
     * Page index of the last query: 0 means the first page. searchPoi resets it, load-more
     * increments it, and onPoiSearched reads it to replace or append.
     */
    public int pageNum;
    /**
     * The placeholder row that selectPoiByTitle puts at the top of the list.
     */
    public PoiItem selectedPoi;

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public void lazyLoad() {
        // Location starts only after both location permissions are granted. If they are denied,
        // only a toast is shown and no search runs. Posted, since the permission request adds a
        // fragment and lazyLoad runs while this one is being added.
        binding.getRoot().post(this::requestLocationPermission);
    }

    @Override
    public FragmentLocationBinding inflateBinding(LayoutInflater inflater) {
        return FragmentLocationBinding.inflate(inflater);
    }


    /**
     * The adapter is created here; initListener and the search callbacks use it, so this must run
     * first.
     */
    @Override
    public void initView(View view) {
        binding.locationList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        locationAdapter = new LocationAdapter();
        binding.locationList.setAdapter(locationAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        // The adapter tracks the highlighted row, while subscribers receive a ValueHolder wrapping
        // the tapped PoiItem.
        locationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PoiItem poiItem = (PoiItem) adapter.getData().get(position);
                locationAdapter.setSelectedPosition(position); //更新选中的位置
                EventBus.getDefault().post(new ValueHolder<>(poiItem));
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The trimmed typed text is the keyword; when it is empty, the located POI name is
                // used instead.
                PoiSearch.Query query = new PoiSearch.Query(TextUtils.isEmpty(getInputText()) ? poiName : getInputText(), "", city);
                // Pre-increment: the query asks for the page after the last one asked. Because the
                // callback reads the field after this, load-more results are always appended.
                query.setPageNum(++pageNum);
                runPoiSearch(query);
                // Called right after the asynchronous search starts, so the footer closes before
                // the page arrives; results are added later in onPoiSearched.
                binding.refreshLayout.finishLoadMore();
            }
        });

        binding.searchInput.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for soft-keyboard actions, so it is checked before reading the
                // key code; TextView calls this for the Enter key's DOWN and again for its UP, so
                // only the DOWN searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    searchPoi(getInputText());
                    return true;
                }

                return false;
            }
        });

        // Only an empty text triggers a search, and it restores the list for the located POI name.
        // Typed text searches only on the keyboard action above.
        RxTextView.textChanges(binding.searchInput.getInputView())
                .as(bindToLifecycle())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            searchPoi(poiName);
                        }
                    }
                });

        // Clearing through the widget's clear control restores the list for the located POI name,
        // like emptying the text by hand.
        binding.searchInput.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View view) {
                searchPoi(poiName);
            }
        });
    }

    /**
     * Sets up a client for a single cached fix with background location turned off. The listener's
     * callback is the only place where city and poiName get set.
     */
    public final void initLocation() {
        locationClient = new AMapLocationClient(activity); //初始化定位
        locationOption = new AMapLocationClientOption(); //初始化定位参数
        locationOption.setLocationCacheEnable(true);
        locationOption.setOnceLocation(true);//设置是否只定位一次
        // 1000 * 30 * 60 = 1,800,000 ms, which is thirty minutes.
        locationOption.setInterval(1000 * 30 * 60);//定位时间
        locationClient.setLocationOption(locationOption);
        locationClient.disableBackgroundLocation(true);
        locationClient.startLocation();
        //设置定位监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // On a nonzero error code nothing is stored and no search runs, so the list stays
                // as it was.
                if (location.getErrorCode() == 0) {
                    // The text goes only to the error log; nothing from it is shown to the user.
                    StringBuffer sb = new StringBuffer();
                    //errCode等于0代表定位成功，其他的为定位失败
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                    Logger.e("location=" + sb);

                    // Stored before searching, so later load-more and clear actions reuse the same
                    // city and fallback keyword.
                    city = location.getCity();
                    poiName = location.getPoiName();

                    searchPoi(location.getPoiName());
                }
            }
        });
    }

    /**
     * 定位权限
     */
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        // Both location permissions are requested together, and the result is a single Boolean. A
        // denial shows a toast and nothing else.
        new RxPermissions(requireActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .as(this.bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            initLocation();
                        } else {
                            ToastUtils.showShort("请开启定位权限");
                        }
                    }
                });
    }


    /**
     * Uses the same sub-POI flag and page size of 10 as searchPoi, but keeps the page number that
     * the caller set; results arrive in onPoiSearched.
     */
    public final void runPoiSearch(PoiSearch.Query query) {
        query.requireSubPois(true);
        query.setPageSize(10);
        PoiSearch poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the client to null makes a repeated call skip the cleanup.
        if (null != locationClient) {
            locationClient.stopLocation();//停止定位
            locationClient.onDestroy();//销毁定位客户端。
            locationClient = null;
        }
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Callback for a lookup of a single POI. Code 1000 replaces the whole list with that one
        // item, and other codes are shown as a toast.
        if (i == 1000) {
            List<PoiItem> poiItems = new ArrayList<>();
            poiItems.add(poiItem);
            locationAdapter.setList(poiItems);//搜索地址 加入选中的地址位置
        } else {
            ToastUtils.showShort(i);
        }
    }

    /**
     * Non-success codes are ignored. For example, page 0 with 10 results replaces the list and
     * runs the preselection; page 2 with results appends them.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (ListUtils.isNotEmpty(poiResult.getPois())) {
                // Clears the highlight before either branch, so loading another page also removes
                // the highlight on a row picked earlier.
                locationAdapter.setSelectedPosition(-1);//重置
                if (pageNum == 0) {
                    locationAdapter.setList(poiResult.getPois());
                    // Preselection runs only for a first page, because a later page leaves pageNum
                    // above 0.
                    if (!TextUtils.isEmpty(poiItem)) {
                        selectPoiByTitle(poiItem);
                    }
                } else {
                    locationAdapter.addData(poiResult.getPois());
                }
            } else if (pageNum == 0) {
                // No results on the first page clears the list and shows the empty layout; an empty
                // later page leaves the list as it is.
                locationAdapter.setList(null);
                locationAdapter.setUseEmpty(true);
                locationAdapter.setEmptyView(R.layout.common_layout_empty_list);
            }
        }
    }


    /**
     * Puts a placeholder at index 0, which shifts every result down by one; for example, a match
     * formerly at index 3 is now selected at index 4.
     */
    public final void selectPoiByTitle(String poiItem) {
        selectedPoi = new PoiItem("不显示位置", null, "不显示位置", "");
        locationAdapter.addData(0, selectedPoi);

        // Picks the first row whose title equals the given text, including the placeholder. If no
        // row matches, the highlight stays at -1 from onPoiSearched.
        for (int i = 0, imax = locationAdapter.getData().size(); i < imax; i++) {
            PoiItem item = locationAdapter.getData().get(i);
            if (TextUtils.equals(poiItem, item.getTitle())) {
                locationAdapter.setSelectedPosition(i);
                break;
            }
        }

    }

    public final void searchPoi(String keyword) {
        // Always asks for the first page of 10 results in the current city, which is null before a
        // fix, and resets the page index so the results replace the list.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.requireSubPois(true);
        query.setPageSize(10);
        query.setPageNum(pageNum = 0);
        PoiSearch poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    /**
     * 获取搜索框内容
     */
    public final String getInputText() {
        // The text is trimmed, so input made of spaces only counts as empty and load-more falls
        // back to poiName.
        return binding.searchInput.getInputView().getText().toString().trim();
    }
}
