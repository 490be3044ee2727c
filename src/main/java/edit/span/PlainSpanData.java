/*
 * A SpanData implementation that carries no fields and has no behavior.
 */
package edit.span;

public class PlainSpanData implements SpanData {
    public PlainSpanData() {

    }
}
