/*
 * Shows a scan result screen titled 扫描结果. Tapping the editInfo view asks ScanResultPrensenter to
 * confirm a scan login with the scanned code. The code arrives through the key_scan_code route
 * extra. The presenter reports completion through onTaskDone, which closes the screen.
 */
package com.norberex.my.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.presenter.ScanResultPrensenter;

import app.mvp.base.BaseView;
import my.contract.TaskView;
import app.my.binding.ScanResultBinding;

/**
 * <pre>
 *     desc     :  扫码结果页
 * </pre>
 */
@Route(path = "/my/ScanResultActivity")
public class ScanResultActivity extends BaseBindingActivity implements TaskView {

    /**
     * Starts empty. When route injection runs, it replaces this with the key_scan_code extra,
     * which is null if the intent lacks that extra.
     */
    @Autowired(name = "key_scan_code")
    public String scanCode = "";

    @Override
    public BaseView getView() {
        return asResultView();
    }

    @Override
    public ScanResultPrensenter createPresenter() {
        return new ScanResultPrensenter();
    }

    @Override
    public ScanResultBinding getViewBinding() {
        return ScanResultBinding.inflate(getLayoutInflater());
    }

    /**
     * Called back through the TaskView contract once the confirm task completes. Finishing the
     * activity pops this screen off the back stack.
     */
    @Override
    public void onTaskDone() {
        finish();
    }

    @Override
    public void initListener() {
        super.initListener();
        ((ScanResultBinding) viewBinding).editInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScanResultPrensenter) getPresenter()).confirmScanLogin(scanCode);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("扫描结果");
    }

    public TaskView asResultView() {
        return this;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }
}
