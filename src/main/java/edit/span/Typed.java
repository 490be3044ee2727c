/*
 * Reports a span's string type; EditImageSpan returns the type given to its constructor.
 */
package edit.span;

public interface Typed {
    String getType();
}
