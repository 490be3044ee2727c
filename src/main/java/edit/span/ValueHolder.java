/*
 * Holds one SpanData value; ClickableLinkSpan reads a LinkData from it on taps.
 */
package edit.span;

public class ValueHolder<T extends SpanData> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
