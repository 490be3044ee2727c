/*
 * Stand-in for NewbieGuide 2.4 (com.app.hubert.guide), which no registry serves: told when a guide page's own layout has been inflated into the overlay.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view, Controller controller);
}
