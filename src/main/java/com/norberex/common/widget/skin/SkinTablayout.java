package com.norberex.common.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.norberex.common.R;

import m.a.e.a.d_2;
import m.a.l.a_2;
import m.a.l.c_2;
import m.a.l.g_2;

/**
 * A zero in the skin color fields means the attribute was absent, and applyColors skips that
 * color.
 */
public class SkinTablayout extends TabLayout implements g_2 {

    public a_2 skinHelper;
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

    /**
     * Both shorter constructors funnel here, so attributes are read once per instance.
     */
    public SkinTablayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before skinHelper exists and already applies the colors once.
        initAttributes(context, attrs);

        skinHelper = new a_2(this);
        skinHelper.c(attrs, defStyleAttr);
    }

    public final void applyColors() {
        if (skinIndicatorColor != 0) {
            setSelectedTabIndicatorColor(d_2.c(getContext(), skinIndicatorColor));
        }

        if (skinTextColor != 0) {
            setTabTextColors(d_2.d(getContext(), skinTextColor));
        }

        // Must follow the tabTextColor step. It keeps the current list's default color as the
        // normal color and replaces only the selected color.
        if (skinSelectedTextColor != 0) {
            if (getTabTextColors() != null) {
                setTabTextColors(getTabTextColors().getDefaultColor(), d_2.c(getContext(), skinSelectedTextColor));
            }
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Can run before skinHelper is assigned in the constructor, hence the null check.
        super.setBackgroundResource(resid);
        if (skinHelper != null) {
            skinHelper.d(resid);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.b();
        }
        // Colors are reapplied after the helper on every skin change.
        applyColors();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabLayout);

        skinIndicatorColor = typedArray.getResourceId(R.styleable.TabLayout_tabIndicatorColor, 0);
        skinIndicatorColor = c_2.a(skinIndicatorColor);

        skinBackground = typedArray.getResourceId(R.styleable.TabLayout_tabBackground, 0);
        skinBackground = c_2.a(skinBackground);

        if (typedArray.hasValue(R.styleable.TabLayout_tabTextColor)) {
            skinTextColor = typedArray.getResourceId(R.styleable.TabLayout_tabTextColor, 0);
            skinTextColor = c_2.a(skinTextColor);
        }

        if (typedArray.hasValue(R.styleable.TabLayout_tabSelectedTextColor)) {
            skinSelectedTextColor = typedArray.getResourceId(R.styleable.TabLayout_tabSelectedTextColor, 0);
            skinSelectedTextColor = c_2.a(skinSelectedTextColor);
        }

        typedArray.recycle();

        applyColors();
    }
}
