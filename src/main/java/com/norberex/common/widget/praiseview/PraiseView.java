/*
 * Shows one selectable item made of an SVGA image and a text label inflated from a layout. The
 * parent sets its state through setState: NORMAL, SELECTED or DIMMING. The state decides the
 * icon's square size and the label colour, and updateView reapplies text, text size, colour and
 * dimensions together. The text setters store new values but push a colour to the label at once
 * only when it matches the current state.
 */
package com.norberex.common.widget.praiseview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.norberex.common.R;

import app.context.AppContext;

import skin.support.content.res.SkinCompatResources;

/**
 * @Description 打赏 爱心
 */
public class PraiseView extends FrameLayout {

    public TextView textView;
    public SVGAImageView svgaImageView;

    public LinearLayout.LayoutParams layoutParams;
    public String text;

    /**
     * Field initialisers run after the FrameLayout constructor and before initView, so
     * getContext() is already usable here; icon sizes come from the dp_40, dp_80 and dp_36
     * dimensions.
     */
    public int textColor = SkinCompatResources.getColor(getContext(), R.color.c3_3);
    public int textSelectColor = SkinCompatResources.getColor(getContext(), R.color.tv5);
    public float textSize = AppContext.getDimen(R.dimen.h8);
    public int normalSize = AppContext.getDimen(R.dimen.dp_40);
    public int selectedSize = AppContext.getDimen(R.dimen.dp_80);
    public int dimSize = AppContext.getDimen(R.dimen.dp_36);
    public int state = NORMAL;
    public static final int NORMAL = 0;
    public static final int SELECTED = 1;
    public static final int DIMMING = 2;

    public PraiseView(Context context) {
        this(context, null);
    }

    public PraiseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        onInitialized();
    }

    public final void onInitialized() {

    }

    public final void initView() {
        // Inflated without attaching so the icon's layout params can be kept. The cast requires
        // the icon's parent in that layout to be a LinearLayout, and updateView later resizes this
        // same params object in place.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_layout_praise, this, false);
        svgaImageView = view.findViewById(R.id.svg);
        textView = view.findViewById(R.id.tv);
        layoutParams = (LinearLayout.LayoutParams) svgaImageView.getLayoutParams();
        addView(view);
    }

    /**
     * Storing the state alone would not change anything on screen; updateView applies it
     * immediately.
     */
    public void setState(int state) {
        this.state = state;
        updateView();
    }

    public void setPosition(int position) {


    }

    /**
     * Rewrites the label text and size on every call, then gives width and height the same value
     * so the icon stays square; passing the params back requests a new layout. An unknown state
     * keeps the previous size and colour.
     */
    public final void updateView() {
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        switch (state) {
            case NORMAL:
                textView.setTextColor(textColor);
                layoutParams.width = layoutParams.height = normalSize;
                break;
            case SELECTED:
                layoutParams.width = layoutParams.height = selectedSize;
                textView.setTextColor(textSelectColor);
                break;
            case DIMMING:
                layoutParams.width = layoutParams.height = dimSize;
                textView.setTextColor(textColor);
                break;
        }
        svgaImageView.setLayoutParams(layoutParams);
    }

    /**
     * NORMAL and DIMMING share this colour, so it shows at once only in those states; in SELECTED
     * it waits for the next updateView.
     */
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        if (textView != null) {
            if (state == NORMAL || state == DIMMING) {
                textView.setTextColor(textColor);
            }
        }
    }

    /**
     * 设置选中状态的字体颜色
     */
    public void setTextSelectColor(@ColorInt int textSelectColor) {
        // The stored colour shows at once only while the state is SELECTED; otherwise it waits for
        // the next updateView.
        this.textSelectColor = textSelectColor;
        if (textView != null) {
            if (state == SELECTED) {
                textView.setTextColor(textSelectColor);
            }
        }
    }

    /**
     * The size is in pixels and is applied at once in every state.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
