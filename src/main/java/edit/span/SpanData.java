/*
 * Empty marker interface that bounds the value types of ValueHolder and BoundedHolder.
 */
package edit.span;

public interface SpanData {

}
