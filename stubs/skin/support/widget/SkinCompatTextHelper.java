/*
 * Stand-in for skin-support 4.x (skin.support), which no registry serves: keeps a text view's text and hint
 * colour resource ids (from its attributes or text appearance) and sets the colours again from them when the
 * skin is applied.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

/**
 * Only text and hint colours are kept here, so compound drawables are never set again when the
 * skin is applied, unlike skin-support's helper, which also keeps the drawableLeft, drawableTop,
 * drawableRight and drawableBottom resources and reloads them on applySkin.
 */
public class SkinCompatTextHelper extends SkinCompatHelper {

    private static final int[] ATTRS = {android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.textColorHint};
    private static final int[] APPEARANCE = {android.R.attr.textColor, android.R.attr.textColorHint};

    private final TextView view;
    private int textColorResId = INVALID_ID;
    private int textColorHintResId = INVALID_ID;

    private SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    public static SkinCompatTextHelper create(TextView view) {
        return new SkinCompatTextHelper(view);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        int appearance = a.getResourceId(0, INVALID_ID);
        int textColor = a.getResourceId(1, INVALID_ID);
        int hintColor = a.getResourceId(2, INVALID_ID);
        a.recycle();
        if (appearance != INVALID_ID) {
            readAppearance(context, appearance);
        }
        if (textColor != INVALID_ID) {
            textColorResId = checkResourceId(textColor);
        }
        if (hintColor != INVALID_ID) {
            textColorHintResId = checkResourceId(hintColor);
        }
        applySkin();
    }

    public void onSetTextAppearance(Context context, int resId) {
        readAppearance(context, resId);
        applySkin();
    }

    private void readAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, APPEARANCE);
        if (a.hasValue(0)) {
            textColorResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        }
        if (a.hasValue(1)) {
            textColorHintResId = checkResourceId(a.getResourceId(1, INVALID_ID));
        }
        a.recycle();
    }

    @Override
    public void applySkin() {
        if (textColorResId != INVALID_ID) {
            view.setTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorResId));
        }
        if (textColorHintResId != INVALID_ID) {
            view.setHintTextColor(SkinCompatResources.getColorStateList(view.getContext(), textColorHintResId));
        }
    }
}
