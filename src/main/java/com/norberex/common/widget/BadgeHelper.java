package com.norberex.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.norberex.common.widget.badgeview.QBadgeView;

/**
 * A badge at the top right of a view: a red dot (type 0) or the count (type 1).
 */
public class BadgeHelper {
    private final QBadgeView badgeView;
    private int badgeType;
    private float marginRight;
    private float marginTop;
    private boolean overlap;

    public BadgeHelper(Context context) {
        badgeView = new QBadgeView(context);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    public BadgeHelper setBadgeType(int type) {
        this.badgeType = type;
        return this;
    }

    public BadgeHelper setBadgeColor(int color) {
        badgeView.setBadgeBackgroundColor(color);
        return this;
    }

    public BadgeHelper setBadgeTextColor(int color) {
        badgeView.setBadgeTextColor(color);
        return this;
    }

    /** Margins in dp; the badge sits by the top and right ones. */
    public BadgeHelper setBadgeMargins(int left, int top, int right, int bottom) {
        this.marginTop = top;
        this.marginRight = right;
        applyOffset();
        return this;
    }

    public BadgeHelper setBadgeTextSize(int sp) {
        badgeView.setBadgeTextSize(sp, true);
        return this;
    }

    /** Drawn over the view's corner rather than beside it. */
    public BadgeHelper setBadgeOverlap(boolean overlap) {
        this.overlap = overlap;
        applyOffset();
        return this;
    }

    private void applyOffset() {
        badgeView.setGravityOffset(overlap ? marginRight : -marginRight, overlap ? marginTop : -marginTop, true);
    }

    public void bindToTargetView(View target) {
        badgeView.bindTarget(target);
    }

    public void setBadgeNumber(int number) {
        badgeView.setBadgeNumber(badgeType == 0 && number > 0 ? -1 : number);
    }
}
