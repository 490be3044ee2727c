/*
 * Bottom sheet dialog that swaps the sheet's behaviour for a hideable CustomBottomSheetBehavior
 * once initBottomSheet is called after the content is set. When that behaviour reaches the hidden
 * state, the dialog is cancelled.
 */
package com.norberex.common.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog whose sheet gets a CustomBottomSheetBehavior (initBottomSheet, once its
 * content is set); dragging the sheet away cancels the dialog.
 */
public class CustomBottomDialog extends BottomSheetDialog {

    public CustomBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public void initBottomSheet() {
        // The material sheet container is null until content is set, and in that case nothing
        // changes.
        FrameLayout sheet = getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null || !(sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
        // A repeat call returns here, so no second behaviour or callback is added.
        if (params.getBehavior() instanceof CustomBottomSheetBehavior) {
            return;
        }
        CustomBottomSheetBehavior<FrameLayout> behavior = new CustomBottomSheetBehavior<>();
        behavior.setHideable(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // cancel rather than dismiss, so a cancel listener also hears the drag away.
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        params.setBehavior(behavior);
        // The params are set back on the sheet so it is laid out again with the new behaviour.
        sheet.setLayoutParams(params);
    }
}
