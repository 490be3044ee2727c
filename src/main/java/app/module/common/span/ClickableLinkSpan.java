/*
 * Clickable span that passes taps to an optional listener and draws its text in one fixed app
 * color with no underline.
 */
package app.module.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.norberex.common.R;

import app.context.AppContext;

public class ClickableLinkSpan extends ClickableSpan {

    public OnSpanClickListener listener;

    public ClickableLinkSpan(Context context, OnSpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With no listener set, a tap does nothing.
        if (listener != null) listener.onSpanClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Because super is not called, this fully replaces ClickableSpan's default link color and
        // underline.
        ds.setColor(AppContext.getColor(R.color.c25));
        ds.setUnderlineText(false);
    }

    public interface OnSpanClickListener {
        void onSpanClick(View widget);
    }
}
