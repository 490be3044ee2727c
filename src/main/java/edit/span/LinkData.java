/*
 * Mutable SpanData describing a link: start and end offsets, a url and its display text, each with
 * a plain getter and setter. The int fields default to 0 and the strings to null until they are
 * set.
 */
package edit.span;

public class LinkData implements SpanData {

    public LinkData() {
        super();
    }

    public int end;
    public int start;
    public String url;
    public String text;

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
