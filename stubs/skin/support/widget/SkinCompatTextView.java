/*
 * Stand-in for skin-support 4.x (skin.support), which no registry serves: a text view whose background and text
 * colours are set again from their resources when the skin is applied.
 */
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike skin-support's SkinCompatTextView, compound drawables set later through
 * setCompoundDrawablesWithIntrinsicBounds are not handed to the text helper, so they keep their
 * old skin.
 */
public class SkinCompatTextView extends androidx.appcompat.widget.AppCompatTextView implements SkinCompatSupportable {

    private final SkinCompatBackgroundHelper backgroundHelper;
    private final SkinCompatTextHelper textHelper;

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        textHelper = SkinCompatTextHelper.create(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (textHelper != null) {
            textHelper.onSetTextAppearance(context, resId);
        }
    }

    @Override
    public void applySkin() {
        backgroundHelper.applySkin();
        textHelper.applySkin();
    }
}
