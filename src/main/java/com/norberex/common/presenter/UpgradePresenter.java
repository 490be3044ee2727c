/*
 * Asks the server whether a newer version exists for the given version code, then either opens the
 * upgrade screen or posts a ValueHolder(118) event on EventBus. Each outcome except a forced
 * update posts that event: a null payload, a payload whose isUpdate is not 1, and a failed
 * request.
 */
package com.norberex.common.presenter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.UpgradeBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.util.holder.ValueHolder;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.presenter.api.CommonApiService;
import com.norberex.common.observer.BaseObserver;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class UpgradePresenter extends BasePresenter<Object> {

    /**
     * 检查升级
     */
    public void checkUpgrade(@NonNull String versionName, @NonNull Integer versionCode) {
        // versionCode is sent as its decimal string, e.g. 42 becomes "42", together with a
        // constant 1.
        RetrofitManager.getInstance().create(CommonApiService.class).reqVersionUpdate(String.valueOf(versionCode), 1)
                .compose(RxSchedulers.applySchedulers())
                .as(this.bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<UpgradeBean>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<UpgradeBean> result) {
                        // A null payload posts the 118 event before returning, so listeners
                        // waiting on it continue.
                        if (result.getData() == null) {
                            EventBus.getDefault().post(new ValueHolder<>(118));
                            return;
                        }
                        // Only isUpdate equal to 1 counts as forced; the whole UpgradeBean is
                        // passed to UpgradeActivity under key_common_app_upgrade, and no 118 event
                        // is posted on that path.
                        boolean isForceUpdate = result.getData().getIsUpdate() == 1;
                        if (isForceUpdate) {
                            ARouter.getInstance().build("/common/UpgradeActivity")
                                    .withObject("key_common_app_upgrade", result.getData())
                                    .navigation();
                        } else {
                            EventBus.getDefault().post(new ValueHolder<>(118));
                        }
                    }

                    @Override
                    public void onFail(BaseResponse rsp) {
                        ToastUtils.showShort(rsp.getMsg());
                        EventBus.getDefault().post(new ValueHolder<>(118));
                    }
                });
    }

}
