package com.norberex.common.widget.badgeview;

/**
 * A count (or dot) drawn over a corner of another view. Number 0 shows nothing, a negative
 * number a dot, more than 99 "99+".
 */
public interface Badge {

    Badge setBadgeNumber(int number);

    /** Text shown instead of a number. */
    Badge setBadgeText(String text);

    /** Hides the badge until a number is set again. */
    void hide(boolean animate);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
