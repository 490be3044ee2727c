/*
 * Holds the SpanData value attached to an EditImageSpan, read through getValue.
 */
package edit.span;

public class BoundedHolder<T extends SpanData> {

    public T value;


    public BoundedHolder(T value, int start, int end) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }


}
