/*
 * Base bottom-sheet dialog fragment that opens fully expanded, with a transparent sheet background
 * and a height equal to the display height minus a settable top offset. onStart finds the sheet
 * container, resizes it and takes its BottomSheetBehavior; stateHidden and getBehavior use that
 * stored behavior, so they work only after onStart has found the container. onTouchView lets a
 * subclass attach a touch listener that hides the sheet on a downward swipe. setTopOffset must be
 * called before onStart for the offset to change the height.
 */
package com.norberex.edit.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norberex.basecore.log.LogHelper;
import com.norberex.edit.R;

public class AttachBSDialogFragment extends BottomSheetDialogFragment {
    public final String TAG = AttachBSDialogFragment.class.getSimpleName();
    /**
     * Set in onAttach from the activity passed in, so it is null until the fragment is attached.
     */
    public Activity mContext;
    /**
     * Assigned only in onStart, and only when the design_bottom_sheet container is found; null
     * before that.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's default background so only the inflated content view draws
        // its own background.
        dialog.getWindow().findViewById(com.norberex.edit.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The container is searched again through the dialog delegate; when it is null, no sizing
        // is applied and behavior stays unset.
        FrameLayout container = dialog.getDelegate().findViewById(com.norberex.edit.R.id.design_bottom_sheet);
        if (container != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
            // Fixes the container to the computed height instead of wrapping its content, so the
            // sheet covers the screen except for the top offset.
            params.height = getHeight();
            container.setLayoutParams(params);
            behavior = BottomSheetBehavior.from(container);
            // Setting peek height to the full height makes the collapsed and expanded sheets the
            // same size, so a drag cannot leave it half open.
            behavior.setPeekHeight(getHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void stateHidden() {
        // Relies on behavior set by onStart; before that the field is null.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void onTouchView(View view) {
        // The listener returns false, so the view still receives the events for its own handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            // where the finger went down, kept across the following events
            float x1 = 0;
            float y1 = 0;
            float x2 = 0;
            float y2 = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();
                    LogHelper.i(TAG, "手指按下: x1=" + x1 + ", y1=" + y1);
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    x2 = event.getX();
                    y2 = event.getY();
                    if (y1 - y2 > 50) {
                    } else if (y2 - y1 > 50) {
                    } else if (x1 - x2 > 50) {
                    } else if (x1 - x2 == 50) {
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x2 = event.getX();
                    y2 = event.getY();
                    LogHelper.i(TAG, "手指离开了: x2=" + x1 + ", y2=" + y1);
                    // Only a downward swipe acts: finger down at y1=100 and up at y2=180 gives
                    // y2-y1=80 > 50, which hides the sheet. An upward swipe over 50 is checked
                    // first and does nothing.
                    if (y1 - y2 > 50) {
                    } else if (y2 - y1 > 50) {
                        // swiped down: hide the sheet
                        stateHidden();
                    } else if (x1 - x2 > 50) {
                    } else if (x1 - x2 == 50) {
                    }
                }

                return false;
            }
        });
    }

    /**
     * Falls back to 1920 when there is no context or no WindowManager; otherwise, for example, a
     * display height of 2340 with topOffset 200 gives 2140.
     */
    private int getHeight() {
        int height = 1920;
        if (getContext() == null) {
            return height;
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getSize(point);
            height = point.y - getTopOffset();
        }
        return height;
    }

    /**
     * Two thirds of the screen height, using integer division: 2400 pixels gives 2400 - 800 =
     * 1600.
     */
    protected int getPeekHeight() {
        int peekHeight;
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        peekHeight = windowHeight - windowHeight / 3;
        return peekHeight;
    }


    /**
     * Defaults to 0, so by default getHeight returns the full display height.
     */
    private int topOffset = 0;

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
