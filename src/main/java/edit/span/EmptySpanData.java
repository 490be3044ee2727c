/*
 * A SpanData implementation with no fields and no behavior.
 */
package edit.span;

public class EmptySpanData implements SpanData {
    public EmptySpanData() {

    }

}
