/*
 * SpanData with a public url and label, both null until assigned.
 */
package edit.span;

public class TextSpanData implements SpanData {
    public String url;
    public String label;

    public TextSpanData() {
    }

}
