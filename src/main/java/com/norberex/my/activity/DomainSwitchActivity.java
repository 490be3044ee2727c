/*
 * Lets a user pick or type a server base address, then rebuilds the app's HTTP client with it and
 * restarts from the splash screen. Release builds list one fixed production entry; other builds
 * read a JSON array of key/value objects from the domain.json asset. A tap on a row records that
 * entry in selectedDomain and marks it in DomainAdapter. The confirm button applies the address,
 * stores it and restarts only after a row has been tapped.
 */
package com.norberex.my.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.R;

import com.norberex.base.log.Logger;
import com.norberex.basecore.util.SpUtils;
import app.common.util.JsonUtils;
import app.my.binding.DomainSwitchBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 域名切换
 */
public class DomainSwitchActivity extends BaseUIActivity<DomainSwitchBinding> {

    /**
     * Created in initView; initData and initListener both call it, so initView must have run
     * before either of them.
     */
    private DomainAdapter adapter;
    /**
     * Stays null until a row is tapped, and while it is null the confirm button does nothing.
     */
    private DomainEntry selectedDomain;

    @Override
    public DomainSwitchBinding getViewBinding() {
        return DomainSwitchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        List<DomainEntry> list = new ArrayList<>();
        // Release builds offer only the production address, so the asset list is never read there.
        if (Logger.isRelease()) {
            DomainEntry entry = new DomainEntry();
            entry.setKey("正式环境");
            entry.setValue("https://app.example/");
            list.add(entry);
        } else {
            Type type = new TypeToken<List<DomainEntry>>() {
            }.getType();
            String domainStr = JsonUtils.readAsset(this, "domain.json");
            // Gson fills key and value from the same-named fields of each JSON array element.
            list = new Gson().fromJson(domainStr, type);
        }
        adapter.setList(list);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.btnDomainAdd.setOnClickListener(v -> {
            // Every space is removed, not only the ends: " a.example/ x " becomes "a.example/x".
            // The text is not checked as an address here; it is only tried when confirmed.
            String newDomain = viewBinding.etDomainInput.getText().toString().trim().replace(" ", "");
            if (TextUtils.isEmpty(newDomain)) {
                ToastUtils.showShort("域名不能为空");
                return;
            }
            DomainEntry entry = new DomainEntry();
            entry.setKey("自增");
            entry.setValue(newDomain);
            // The new row is appended unselected and lives only in the adapter, so the user must
            // tap it before confirming.
            adapter.addData(entry);
        });
        adapter.setOnItemClickListener((rv, v, p) -> {
            adapter.selectPosition(p);
            selectedDomain = adapter.getData().get(p);
        });

        viewBinding.btnSure.setOnClickListener(v -> {
            if (selectedDomain != null && selectedDomain.getValue() != null) {
                try {
                    // The client is rebuilt first so that, if this throws, the address is not
                    // saved, the caches are kept and the catch only shows a toast.
                    BaseApplication.getInstance().initHttpClient(selectedDomain.getValue());
                    // Saved under this key so the chosen address can be read back later.
                    SpUtils.getInstance().put("key_preferences_base_url", selectedDomain.getValue());
                    // Both image caches are emptied so images cached from the old server are not
                    // shown.
                    ImageLoaderHelper.clearDiskCache(activity);
                    ImageLoaderHelper.clearMemoryCache(activity);
                    ARouter.getInstance().build("/app/splashActivity").navigation();
                    // Every activity open now is closed; the splash screen just started is created
                    // after this, so it stays.
                    BaseApplication.getInstance().getAppComponent().finishAll();
                } catch (Exception e) {
                    ToastUtils.showShort("请输入合法域名！");
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("域名切换");
        viewBinding.rvDomainList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new DomainAdapter();
        viewBinding.rvDomainList.setAdapter(adapter);
        viewBinding.tvH5Md5File.setText(String.format("h5模块md5:%s", SpUtils.getInstance().getString("key_h5_md5_file", "")));
    }

    public static class DomainAdapter extends BaseQuickAdapter<DomainEntry, BaseViewHolder> {

        /**
         * -1 means no row is selected; no adapter position equals it, so every check mark stays
         * hidden.
         */
        private int selectedPosition = -1;

        public DomainAdapter() {
            super(R.layout.my_item_domain);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, DomainEntry item) {
            helper.setText(R.id.tv_domain_key, item.getKey());
            helper.setText(R.id.tv_domain_value, item.getValue());
            // The check mark shows only on the row whose position matches selectedPosition.
            helper.setVisible(R.id.iv_domain_selected, helper.getAdapterPosition() == selectedPosition);
        }

        public void selectPosition(int position) {
            this.selectedPosition = position;
            // Every row is rebound so the previously marked row also hides its check mark.
            notifyDataSetChanged();
        }
    }

    public static class DomainEntry {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
