package edit.textlink;

import edit.span.EditImageSpan;

/**
 * Callback that EditImageSpan.onClick notifies with the span that was tapped.
 */
public interface SpanClickListener {

    void onSpanClick(EditImageSpan span);

}
