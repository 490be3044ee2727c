/*
 * Parses the bundled asset world.json into a list of CityBean, gives the whole list and the
 * incoming country index to a CityAdapter at level 1, and waits for the adapter to report an Area.
 * The chosen Area goes back to the caller with RESULT_OK and the screen closes.
 */
package com.norberex.my.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norberex.basebean.Area;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.bean.CityBean;

import app.common.util.JsonUtils;
import app.my.adapter.CityAdapter;
import app.my.binding.SelectCityBinding;

import java.util.List;

/**
 * desc: 选择省份和城市界面：国家是选择国家界面传来的 index_country，选中的地区以 "data" 返回
 */
public class SelectCityActivity extends BaseUIActivity<SelectCityBinding> {
    public RecyclerView selectRv;
    public CityAdapter cityAdapter;

    @Override
    public SelectCityBinding getViewBinding() {
        return SelectCityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("选择地区");
        selectRv = viewBinding.selectRv;
        // The asset is read and parsed on each call to initView, before the adapter exists; the
        // TypeToken is needed so Gson builds a List of CityBean rather than untyped maps.
        List<CityBean> countryList = new Gson().fromJson(JsonUtils.readAsset(this, "world.json"), new TypeToken<List<CityBean>>() {}.getType());
        // Level 1 lists the states of the chosen country (or its cities when it has one state).
        cityAdapter = new CityAdapter(this, countryList, 1);
        // A missing "index_country" extra gives 0, which is the first country in world.json.
        cityAdapter.countryIndex = getIntent().getIntExtra("index_country", 0);
        cityAdapter.setOnResultListener(new CityAdapter.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(Area area) {
                // The result Intent carries only the selected Area. Leaving without a selection
                // sets no result here.
                Intent intent = new Intent();
                intent.putExtra("data", area);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        selectRv.setLayoutManager(new LinearLayoutManager(this));
        selectRv.setAdapter(cityAdapter);
    }
}
