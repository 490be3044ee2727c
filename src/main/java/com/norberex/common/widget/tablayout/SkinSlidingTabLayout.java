package com.norberex.common.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.norberex.common.R;

import m.a.e.a.d_2;
import m.a.l.a_2;
import m.a.l.c_2;
import m.a.l.g_2;

public class SkinSlidingTabLayout extends SlidingTabLayout implements g_2 {
    public a_2 skinHelper;

    public int indicatorColor = 0;
    public int underlineColor = 0;
    public int dividerColor = 0;
    public int textSelectColor = 0;
    public int textUnselectColor = 0;


    public SkinSlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colors are read and applied before skinHelper exists, so the super constructor's
        // setBackgroundResource calls skip skinHelper while it is still null.
        readColorAttrs(context, attrs);
        skinHelper = new a_2(this);
        skinHelper.c(attrs, defStyleAttr);
    }


    /**
     * 读取自定义属性
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void readColorAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        // Each color is stored as a resource id passed through c_2.a, not as a color value; 0
        // means unset.
        indicatorColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_indicator_color, 0);
        indicatorColor = c_2.a(indicatorColor);
        underlineColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_underline_color, 0);
        underlineColor = c_2.a(underlineColor);
        dividerColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_divider_color, 0);
        dividerColor = c_2.a(dividerColor);
        textSelectColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_textSelectColor, 0);
        textSelectColor = c_2.a(textSelectColor);
        textUnselectColor = typedArray.getResourceId(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0);
        textUnselectColor = c_2.a(textUnselectColor);
        typedArray.recycle();
        applySkinColors();
    }

    @Override
    public void applySkin() {
        applySkinColors();
        if (skinHelper != null) {
            skinHelper.b();
        }
    }

    public final void applySkinColors() {
        // Each setter runs only for a nonzero id, so unset colors keep the SlidingTabLayout value.
        if (indicatorColor != 0) {
            setIndicatorColor(d_2.c(getContext(), indicatorColor));
        }

        if (underlineColor != 0) {
            setUnderlineColor(d_2.c(getContext(), underlineColor));
        }

        if (dividerColor != 0) {
            setDividerColor(d_2.c(getContext(), dividerColor));
        }

        if (textSelectColor != 0) {
            setTextSelectColor(d_2.c(getContext(), textSelectColor));
        }

        if (textUnselectColor != 0) {
            setTextUnselectColor(d_2.c(getContext(), textUnselectColor));
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        // Null while the super constructor runs, hence the check.
        if (skinHelper != null) {
            skinHelper.d(resid);
        }
    }
}
