/*
 * A row widget that inflates a fixed layout with a left and right label and a left and right
 * image. Its initial look comes from the SetTextView XML attributes read once in the constructor.
 * The public fields and setters let callers change text, color, size and the left image afterward.
 * Coloring goes through the skin library's resource lookup, so colors can follow the active skin.
 */
package com.norberex.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.common.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

import skin.support.widget.SkinCompatFrameLayout;

public class TextIconLayout extends SkinCompatFrameLayout implements SkinCompatSupportable {
    public TextView leftText;
    public TextView rightText;
    public ImageView leftImage;
    public ImageView rightImage;

    public TextIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views are inflated as children of this layout, so the findViewById calls below find them
        // directly.
        LayoutInflater.from(context).inflate(R.layout.item_textview, this);
        leftText = findViewById(R.id.set_left_text);
        rightText = findViewById(R.id.set_right_text);
        leftImage = findViewById(R.id.left_img);
        rightImage = findViewById(R.id.right_img);
        // Attributes are read into locals and the array is recycled before any view is touched.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SetTextView);
        Drawable leftImg = typedArray.getDrawable(R.styleable.SetTextView_setLeftImg);
        Drawable rightImg = typedArray.getDrawable(R.styleable.SetTextView_setRightImg);
        String lefttext = typedArray.getString((R.styleable.SetTextView_setLeftText));
        String rigttext = typedArray.getString(R.styleable.SetTextView_setRightText);
        boolean isbold = typedArray.getBoolean(R.styleable.SetTextView_isbold, false);
        typedArray.recycle();
        // A missing or empty attribute leaves whatever text the inflated layout already holds.
        if (!TextUtils.isEmpty(lefttext)) leftText.setText(lefttext);
        if (!TextUtils.isEmpty(rigttext)) rightText.setText(rigttext);
        //加粗
        TextPaint paint = leftText.getPaint();
        // Bold is faked on the left label's paint only; the right label is never bolded.
        paint.setFakeBoldText(isbold);
        // With no left image the view is GONE and frees its space.
        if (leftImg == null) {
            leftImage.setVisibility(GONE);
        } else {
            leftImage.setImageDrawable(leftImg);
            leftImage.setVisibility(VISIBLE);
        }
        // The right drawable from XML only decides visibility; when present, the skin's
        // ic_right_arrow is shown as the background. When absent, INVISIBLE keeps the slot's
        // space.
        if (rightImg == null) {
            rightImage.setVisibility(INVISIBLE);
        } else {
            rightImage.setVisibility(VISIBLE);
            rightImage.setBackground(SkinCompatResources.getDrawable(context, R.drawable.ic_right_arrow));
        }
    }

    public void setLeftImage(Drawable drawable) {
        leftImage.setImageDrawable(drawable);
    }

    public TextView getRight_textView() {
        return rightText;
    }

    public void setLeft_text(String text) {
        leftText.setText(text);
    }

    public String getRight_txt() {
        return rightText.getText().toString();
    }

    public void setLeft_text_color(int color) {
        leftText.setTextColor(color);
    }

    public void setLeft_text_size(int size) {
        // The single-argument setTextSize interprets the value in scaled pixels.
        leftText.setTextSize(size);
    }

    public void setRight_text_size(int size) {
        rightText.setTextSize(size);
    }

    public void setRightTextAndColor(String text, int color) {
        rightText.setText(text);
        // Here the color is a resource id resolved through the skin library. The text is set
        // before the lookup, so if the lookup throws, the new text shows in its previous color.
        try {
            ColorStateList colorStateList = SkinCompatResources.getColorStateList(getContext(), color);
            rightText.setTextColor(colorStateList);
        } catch (Exception e) {
        }
    }
}
