package com.norberex.basecore.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norberex.basecore.base.BasePresenter;
import com.uber.autodispose.AutoDisposeConverter;

import app.base.util.RxLifecycleUtils;
import app.mvp.base.BaseView;

/**
 * Base of the dialogs: inflates getLayoutId, then initView; the dialog spans the screen's width at
 * getGravity (centre by default).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public void initView(View rootView) {
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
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
     * Ties the presenter to this dialog's lifecycle and gives it the view.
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
