package com.app.common.widget.search;

import android.view.View;

/**
 * The search box's cancel text was tapped.
 */
public interface CancelClickListener {
    void onCancelClick(View view);
}
