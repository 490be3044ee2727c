/*
 * Makes a run of text clickable as a link. A tap hands the held value to the listener as LinkData,
 * and drawing uses the c7 color with no underline.
 */
package edit.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norberex.edit.R;

import app.context.AppContext;

public class ClickableLinkSpan extends ClickableSpan implements LinkTyped {

    public ValueHolder target;
    public SpanActionListener listener;

    public interface SpanActionListener {
        void onAction(LinkData linkData);
    }

    public ClickableLinkSpan(ValueHolder target, SpanActionListener listener) {
        this.target = target;
        this.listener = listener;
    }

    public ValueHolder getTarget() {
        return target;
    }

    @Override
    public void onClick(View widget) {

        if (listener != null) {
            // The holder must contain a LinkData, or this cast throws ClassCastException. With no
            // listener set, a tap does nothing.
            LinkData linkData = (LinkData) target.getValue();
            listener.onAction(linkData);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // Setting the color after super.updateDrawState replaces the link color that super
        // applies.
        ds.setColor(AppContext.getColor(R.color.c7));
    }

    @Override
    public String getType() {
        return "link";
    }
}
