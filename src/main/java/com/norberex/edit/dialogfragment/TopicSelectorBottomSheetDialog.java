/*
 * Hosts a topic list fragment inside a bottom sheet, looks the fragment up by route through
 * ARouter, and sizes the sheet to the display height. onCreateView inflates the layout, adds that
 * child fragment and wires the close button. onStart then gives the sheet's height and peek height
 * the same computed value and expands it, and this is where bottomSheetBehavior is first assigned.
 * Close taps hide the sheet through that behavior. Rx subscriptions are kept in a
 * CompositeDisposable, and shouldRegisterEventBus switches EventBus registration on or off.
 */
package com.norberex.edit.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norberex.common.bottomsheet.CustomBottomDialog;
import com.norberex.common.bottomsheet.CustomBottomSheetBehavior;
import com.norberex.edit.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class TopicSelectorBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Null until onStart finds the sheet view; hideSheet and expandSheet both depend on it being
     * set.
     */
    public CustomBottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public CompositeDisposable disposables;
    /**
     * computeSheetHeight subtracts this from the display height; at 0 the sheet is as tall as the
     * display.
     */
    public int peekOffset = 0;
    public View rootView;
    public ImageView closeButton;

    public void hideSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void expandSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public int getPeekOffset() {
        return peekOffset;
    }

    /**
     * Checked both when registering in onCreateView and when unregistering in onDestroyView, so
     * the two calls stay paired only if it returns the same value each time.
     */
    public boolean shouldRegisterEventBus() {
        return false;
    }

    @SuppressLint("AutoDispose")
    public void bindCloseClick() {
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(closeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> hideSheet()));
    }

    public final void initView(View rootView) {
        closeButton = rootView.findViewById(R.id.iv_topic_selector_close);
        // Creates the child fragment by route with a from-type extra of 1 and commits it
        // synchronously, so it is in place before onCreateView returns. The state-loss variant
        // avoids an exception if state has already been saved.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fl_bottom_sheet_layout,
                        ((Fragment) ARouter.getInstance()
                                .build("/circle/CircleAllFragment")
                                .withInt("key_topic_list_from_type", 1)
                                .navigation()))
                .commitNowAllowingStateLoss();
    }

    public void addDisposable(Disposable disposable) {
        // Creates the container on first use, for calls made before onCreateView has set one.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity the default dialog is used; otherwise the custom dialog with the
        // bottom sheet style.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new CustomBottomDialog(activity, R.style.style_bottom_sheet_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (shouldRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Each view creation starts with a new container.
        disposables = new CompositeDisposable();
        rootView = inflater.inflate(R.layout.edit_dialog_topic_selector, container, false);
        setCancelable(true);
        initView(rootView);
        bindCloseClick();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shouldRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final CustomBottomDialog dialog = (CustomBottomDialog) getDialog();
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(true);
            // Applies the window animation and the transparent background before initBottomSheet,
            // then resizes the sheet view found through the dialog's delegate.
            dialog.getWindow().setWindowAnimations(R.style.anim_bottom_to_top);
            FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            View coordinatorLayout = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            coordinatorLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.initBottomSheet();
            if (null != bottomSheet) {
                // The sheet's params are cast to CoordinatorLayout params. Height and peek height
                // get the same value, so even the collapsed state shows the whole sheet, and
                // expandSheet then opens it fully.
                ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                layoutParams.height = computeSheetHeight();
                bottomSheet.setLayoutParams(layoutParams);
                bottomSheetBehavior = CustomBottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(computeSheetHeight());
                expandSheet();
            }
        }
    }

    public int computeSheetHeight() {
        // Fallback height in pixels, used when there is no context or no WindowManager.
        int height = 1920;
        if (null != getContext()) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point outPoint = new Point();
            if (null != wm) {
                wm.getDefaultDisplay().getSize(outPoint);
                // Example: a display 2400 pixels tall with peekOffset 0 gives 2400; with an offset
                // of 200 it gives 2200.
                height = outPoint.y - getPeekOffset();
            }
        }
        return height;
    }

}
