/*
 * Extends TabLayout so its background, indicator color and tab text colors follow the skin-support
 * library's active skin. Construction reads color resource ids from the TabLayout attributes,
 * applies them once and sets up a background helper. When the skin changes, applySkin reapplies
 * the background and resolves the stored ids again through SkinCompatResources.
 */
package com.norberex.common.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.norberex.common.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTablayout extends TabLayout implements SkinCompatSupportable {

    public SkinCompatBackgroundHelper skinHelper;
    /**
     * Resource ids, where 0 means not set; applyColors skips every field that is 0.
     */
    public int skinIndicatorColor = 0;
    public int skinBackground = 0;
    public int skinTextColor = 0;
    public int skinSelectedTextColor = 0;

    public SkinTablayout(@NonNull Context context) {
        this(context, null);
    }

    public SkinTablayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTablayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

        // Created after initAttributes, which is fine because applyColors does not use the helper.
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    public final void applyColors() {
        if (skinIndicatorColor != 0) {
            setSelectedTabIndicatorColor(SkinCompatResources.getColor(getContext(), skinIndicatorColor));
        }

        if (skinTextColor != 0) {
            // Runs before the selected-color step below, which reads back the colors set here.
            setTabTextColors(SkinCompatResources.getColorStateList(getContext(), skinTextColor));
        }

        if (skinSelectedTextColor != 0) {
            // Keeps the current unselected color and replaces only the selected one, so a
            // tabTextColor list from the step above keeps its default color.
            if (getTabTextColors() != null) {
                setTabTextColors(getTabTextColors().getDefaultColor(), SkinCompatResources.getColor(getContext(), skinSelectedTextColor));
            }
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Null when the super constructor calls this, because the field is assigned only later in
        // this class's constructor.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        applyColors();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabLayout);

        skinIndicatorColor = typedArray.getResourceId(R.styleable.TabLayout_tabIndicatorColor, 0);
        skinIndicatorColor = SkinCompatHelper.checkResourceId(skinIndicatorColor);

        skinBackground = typedArray.getResourceId(R.styleable.TabLayout_tabBackground, 0);
        skinBackground = SkinCompatHelper.checkResourceId(skinBackground);

        // hasValue leaves the field at 0 when the attribute is absent, so applyColors leaves
        // TabLayout's own text colors untouched.
        if (typedArray.hasValue(R.styleable.TabLayout_tabTextColor)) {
            skinTextColor = typedArray.getResourceId(R.styleable.TabLayout_tabTextColor, 0);
            skinTextColor = SkinCompatHelper.checkResourceId(skinTextColor);
        }

        if (typedArray.hasValue(R.styleable.TabLayout_tabSelectedTextColor)) {
            skinSelectedTextColor = typedArray.getResourceId(R.styleable.TabLayout_tabSelectedTextColor, 0);
            skinSelectedTextColor = SkinCompatHelper.checkResourceId(skinSelectedTextColor);
        }

        typedArray.recycle();

        applyColors();
    }
}
