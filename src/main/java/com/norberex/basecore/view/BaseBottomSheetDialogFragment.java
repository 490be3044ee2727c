package com.norberex.basecore.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norberex.basecore.base.BasePresenter;
import com.uber.autodispose.AutoDisposeConverter;

import org.greenrobot.eventbus.EventBus;

import app.base.util.RxLifecycleUtils;
import app.mvp.base.BaseView;

/**
 * Base of the bottom sheets: inflates getLayoutId, then initViews and setListeners; sizes the
 * sheet (getDialogHeight, getPeekHeightValue) and lets it be dismissed by dragging and by a touch
 * outside only when isDismissible.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private ProgressDialog loadingDialog;

    protected FragmentActivity activity;

    protected View rootView;

    protected BottomSheetBehavior<View> sheetBehavior;

    public abstract int getLayoutId();

    public void initViews(View view) {
    }

    public void setListeners() {
    }

    /**
     * Height of the sheet in pixels; 0 keeps its content's height.
     */
    public int getDialogHeight() {
        return 0;
    }

    /**
     * Collapsed height in pixels; 0 keeps the default.
     */
    public int getPeekHeightValue() {
        return 0;
    }

    public boolean isDismissible() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    public BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(view);
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(isDismissible());
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        if (getDialogHeight() > 0) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = getDialogHeight();
            sheet.setLayoutParams(params);
        }
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setHideable(isDismissible());
        if (getPeekHeightValue() > 0) {
            sheetBehavior.setPeekHeight(getPeekHeightValue());
        } else if (getDialogHeight() > 0) {
            sheetBehavior.setPeekHeight(getDialogHeight());
        }
        BottomSheetBehavior.BottomSheetCallback callback = getBottomSheetCallback();
        if (callback != null) {
            sheetBehavior.addBottomSheetCallback(callback);
        }
    }

    @Override
    public void onDestroyView() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * A progress dialog over this one, with the tip (if any) as its message.
     */
    public void showLoading(String tip) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
        }
        loadingDialog.setMessage(tip);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * An error ends the loading state; a dialog that shows the error overrides this.
     */
    public void showError(String msg, String code) {
        dismissLoading();
    }

    /**
     * Ties the presenter to this sheet's lifecycle and gives it the view.
     */
    public void bindPresenter(BasePresenter presenter, BaseView view) {
        getLifecycle().addObserver(presenter);
        presenter.bindLifecycle(this);
        presenter.attachView(view);
    }

    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxLifecycleUtils.bindLifecycle(this);
    }
}
