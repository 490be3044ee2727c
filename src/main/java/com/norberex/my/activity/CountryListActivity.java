/*
 * Presents a region picker built from the bundled world.json asset, plus a shortcut to the
 * device's current location. initView requests location permission and parses the asset into
 * cityList, used for display, and countryList, used for index lookups. After one second it moves
 * the preselected country to the top of the list. A region can come from the location row, from
 * the adapter's area callback, or from a SelectCityActivity result. Each of these sets result code
 * 111 with the Area under "data", posts that Area on EventBus as TYPE_SEARCH_KEY_ADDRESS, and then
 * finishes. The location client created after permission is granted is destroyed in onDestroy.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norberex.basebean.Area;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.R;
import com.norberex.my.bean.CityBean;

import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import com.norberex.common.permission.RxPermissions;
import com.norberex.constant.app.EventType;
import app.common.util.JsonUtils;
import app.my.adapter.CityAdapter;
import app.my.binding.CountryListBinding;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import skin.support.content.res.SkinCompatResources;

/**
 * desc: 选择国家界面
 */
@Route(path = "/my/CountryListActivity")
public class CountryListActivity extends BaseUIActivity<CountryListBinding> {
  public CityAdapter cityAdapter;
  /**
   * Display order of regions, which the delayed task in initView may reorder with a swap.
   */
  public ArrayList<CityBean> cityList;
  /**
   * Starts as "中国" unless the caller passes a "selectCountry" extra; the delayed task uses it to
   * pick which row moves to the top.
   */
  public String selectedCountry = "中国";
  /**
   * The three location fields are filled only by a successful fix and stay empty strings until
   * then.
   */
  public String locationCity = "";
  public String locationProvince = "";
  public String locationCountry = "";
  /**
   * Parsed separately from cityList, so swapping cityList leaves this list in asset order; item
   * clicks map back to it.
   */
  public List<CityBean> countryList;
  public AMapLocationClient locationClient = null;
  public AMapLocationClientOption locationOption = null;

  @Override
  public void initListener() {
    super.initListener();
    ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.positionName).as(bindLifecycle()))
                   .subscribe(new io.reactivex.functions.Consumer<Object>() {
                     @Override
                     public void accept(Object o) throws Exception {
                       Intent intent = new Intent();
                       // The Area is built from whatever the last fix stored.
                       Area area = new Area(locationCountry, locationProvince, locationCity);
                       intent.putExtra("data", area);
                       setResult(111, intent);
                       org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_ADDRESS, area));
                       finish();
                     }
                   });
    ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.positionNone).as(bindLifecycle()))
                   .subscribe(new io.reactivex.functions.Consumer<Object>() {
                     @Override
                     public void accept(Object o) throws Exception {
                       finish();
                     }
                   });
    cityAdapter.setOnItemClickListener(new CityAdapter.OnCityItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        // Looks up the clicked row's country by name because cityList may have been swapped, so
        // its position may not match countryList. If no name matches, the index stays 0.
        int countryIndex = 0;
        //获取选中的国家在国家列表中的位置
        for (CityBean cityBean : countryList) {
          if (cityBean.getCountryRegion().getName().equals(cityList.get(position).getCountryRegion().getName())) {
            countryIndex = countryList.indexOf(cityBean);
          }
        }
        //作为参数传递到SelectCityActivity
        Intent intent = new Intent(activity, SelectCityActivity.class);
        intent.putExtra("index_country", countryIndex);
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
      }
    });
    cityAdapter.setOnResultListener(new CityAdapter.OnAreaSelectedListener() {
      @Override
      public void onAreaSelected(Area area) {
        // Recorded just before the result is sent and the activity finishes.
        selectedCountry = area.getCountry();
        Intent intent = new Intent();
        intent.putExtra("data", area);
        setResult(111, intent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_ADDRESS, area));
        finish();
      }
    });
  }

  @Override
  public void initView() {
    super.initView();
    // 设置标题
    setTopTitle("选择地区");
    //请求定位权限
    requestLocationPermission();
    //获取JSON数据
    Type type1 = new TypeToken<List<CityBean>>() {}.getType();
    cityList = new Gson().fromJson(JsonUtils.readAsset(this, "world.json"), type1);
    // When the extra is absent, the default "中国" is kept.
    selectedCountry = getIntent().getStringExtra("selectCountry") == null ? selectedCountry : getIntent().getStringExtra("selectCountry");
    Type type = new TypeToken<List<CityBean>>() {}.getType();
    countryList = new Gson().fromJson(JsonUtils.readAsset(this, "world.json"), type);

    cityAdapter = new CityAdapter(this, cityList, 0);
    // The adapter stays limited until the delayed task below turns this off and refreshes the
    // list.
    cityAdapter.setLimited(true);
    viewBinding.positionRv.setAdapter(cityAdapter);
    viewBinding.positionRv.setLayoutManager(new LinearLayoutManager(this));
    // Runs once, 1000 ms later, on the RecyclerView's thread.
    viewBinding.positionRv.postDelayed(new Runnable() {
      @Override
      public void run() {
        cityAdapter.setLimited(false);
        // Finds the first row whose country matches selectedCountry. For example, a match at index
        // 5 swaps rows 0 and 5, so it shows first and the former first row moves to 5. A match at
        // 0, or no match at all, keeps the order.
        int index = 0;
        for (CityBean cityBean : cityList) {
          if (selectedCountry.equals(cityBean.getCountryRegion().getName())) {
            index = cityList.indexOf(cityBean);
            break;
          }
        }
        if (index != 0) {
          //交换位置
          Collections.swap(cityList, 0, index);
        }
        //刷新数据
        cityAdapter.notifyDataSetChanged();
      }
    }, 1000L);
  }

  /**
   * 定位权限判断
   */
  @SuppressLint("CheckResult")
  public final void requestLocationPermission() {
    RxPermissions activityHelper = new RxPermissions(this);
    // Permission requests are logged.
    activityHelper.setLogging(true);
    ((ObservableSubscribeProxy) activityHelper.request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                   .as(bindLifecycle()))
                   .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                     @Override
                     public void accept(Boolean aBoolean) throws Exception {
                       // Location starts only when the emitted value is true; otherwise the
                       // location row is left unchanged.
                       if (aBoolean) {
                         //开启定位
                         startLocation();
                       }
                     }
                   });
  }

  @Override
  public CountryListBinding getViewBinding() {
    return CountryListBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 判断来源
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        // 获取识别码为1的onActivityResult()返回的数据
        Area area = data.getParcelableExtra("data");
        selectedCountry = area.getCountry();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_ADDRESS, area));
        // The child's intent is passed on unchanged as this screen's result.
        setResult(111, data);
        finish();
      }
    }
  }

  @Override
  public void onDestroy() {
    // 销毁定位
    if (locationClient != null) {
      locationClient.onDestroy();
      locationClient = null;
    }
    super.onDestroy();
  }

  /**
   * 开启定位
   */
  public final void startLocation() {
    locationClient = new AMapLocationClient(this);
    locationOption = new AMapLocationClientOption();
    // Asks for a single fresh fix without cache; the interval is 1000 * 60 * 30 = 1,800,000 ms,
    // that is 30 minutes.
    locationOption.setLocationCacheEnable(false);
    locationOption.setOnceLocation(true);
    locationOption.setInterval(1000 * 60 * 30);
    locationClient.setLocationOption(locationOption);
    locationClient.disableBackgroundLocation(true);
    locationClient.startLocation();
    //设置定位回调监听
    locationClient.setLocationListener(new AMapLocationListener() {
      @Override
      public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 counts as success and enables the row with the province and city. Any
        // other code shows the failure text and error icon, reveals positionNo and disables the
        // row.
        if (amapLocation.getErrorCode() == 0) {
          //国家
          locationCountry = amapLocation.getCountry();
          //省
          locationProvince = amapLocation.getProvince();
          //市
          locationCity = amapLocation.getCity();
          viewBinding.positionName.setText(locationProvince + locationCity);
          viewBinding.positionNo.setVisibility(View.GONE);
          viewBinding.positionName.setEnabled(true);
          viewBinding.locationIcon.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_my_location));
        } else {
          viewBinding.positionName.setText(R.string.my_location_fail);
          viewBinding.locationIcon.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_location_error_dark));
          viewBinding.positionName.setCompoundDrawablePadding(ScreenUtils.dpToPx(20.0F));
          viewBinding.positionNo.setVisibility(View.VISIBLE);
          viewBinding.positionName.setEnabled(false);
        }
      }
    });
  }
}
