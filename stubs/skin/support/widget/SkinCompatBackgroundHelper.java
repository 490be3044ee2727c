/*
 * Stand-in for skin-support 4.x (skin.support), which no registry serves: keeps a view's background resource id
 * and sets the background again from it when the skin is applied.
 */
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

/**
 * Re-sets a view's background from its kept resource id; this stub always takes the drawable from
 * the app's own resources, whereas the library can take it from a loaded skin.
 */
public class SkinCompatBackgroundHelper extends SkinCompatHelper {

    private static final int[] ATTRS = {android.R.attr.background};

    private final View view;
    private int backgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            backgroundResId = checkResourceId(a.getResourceId(0, INVALID_ID));
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = checkResourceId(resId);
        applySkin();
    }

    @Override
    public void applySkin() {
        if (backgroundResId == INVALID_ID) {
            return;
        }
        Drawable drawable = SkinCompatResources.getDrawable(view.getContext(), backgroundResId);
        if (drawable != null && drawable != view.getBackground()) {
            int left = view.getPaddingLeft();
            int top = view.getPaddingTop();
            int right = view.getPaddingRight();
            int bottom = view.getPaddingBottom();
            view.setBackground(drawable);
            view.setPadding(left, top, right, bottom);
        }
    }
}
