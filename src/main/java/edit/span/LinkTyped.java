/*
 * Reports a link span's string type; ClickableLinkSpan returns "link".
 */
package edit.span;

public interface LinkTyped {

    String getType();

}
