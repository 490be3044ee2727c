/*
 * Shows a bottom sheet that hosts a location fragment obtained through ARouter at
 * "/edit/LocationFragment", passing the stored poiKey as the "key_edit_poi_item" string extra. The
 * sheet itself adds only a throttled close button and an EventBus subscriber that hides the soft
 * keyboard when a ValueHolder carrying a PoiItem is posted. setPoiKey must be called before
 * initViews runs, since the key is read only when the child fragment is built.
 */
package com.norberex.edit.dialogfragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.edit.R;

import app.util.holder.ValueHolder;
import com.norberex.common.observer.BaseObserver;
import com.jakewharton.rxbinding2.view.RxView;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LocationBottomSheetDialog extends BaseBottomSheetDialogFragment {

    public ImageView closeView;
    /**
     * Read once in initViews; changing it after the child fragment is added does not reach that
     * fragment.
     */
    public String poiKey;

    public static ImageView getCloseView(LocationBottomSheetDialog dialog) {
        return dialog.closeView;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_dialog_bottom_sheet_location;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        // Reacts only to PoiItem values; the cast requires closeView's context to be an Activity.
        if (event.getValue() instanceof PoiItem) {
            if (KeyboardUtils.isSoftInputVisible((Activity) closeView.getContext())) {
                KeyboardUtils.hideSoftInput(closeView);
            }
        }
    }

    @Override
    public void setListeners() {
        // Keeps the base class's listeners, then adds the close handler, which needs closeView
        // already set by initViews; clicks are throttled to one per second and the keyboard is
        // hidden before dismiss.
        super.setListeners();
        ((ObservableSubscribeProxy) RxView.clicks(closeView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        if (KeyboardUtils.isSoftInputVisible((Activity) closeView.getContext())) {
                            KeyboardUtils.hideSoftInput(closeView);
                        }
                        dismiss();
                    }
                });

    }

    public void setPoiKey(String poiKey) {
        this.poiKey = poiKey;
    }

    @Override
    public void initViews(View view) {
        closeView = view.findViewById(R.id.iv_location_close);
        // commitNowAllowingStateLoss adds the fragment synchronously, so it is in place when
        // initViews returns, and does not throw if the state was already saved.
        getChildFragmentManager().beginTransaction()
                                 .add(R.id.fl_location_layout, (Fragment) ARouter.getInstance()
                                                                                 .build(
                                                                                         "/edit/LocationFragment")
                                                                                 .withString(
                                                                                         "key_edit_poi_item",
                                                                                         poiKey)
                                                                                 .navigation())
                                 .commitNowAllowingStateLoss();
    }
}
