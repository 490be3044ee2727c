/*
 * Keeps a whole article as newline-separated paragraphs in one Editable and converts it to and
 * from RichEditorBlock lists. Text paragraphs are styled by applyBlockType, which lays a
 * BlockTypeSpan marker plus display spans over them, and onTextChanged trims those growing spans
 * back to their paragraph after each insertion. Image-like blocks are a placeholder character plus
 * line break carrying an EditImageSpan, placed by insertImageSpan and removed by
 * handleImageSpanClick. getContentBlockList walks the lines to save them, turning link spans into
 * JSON inline entities, and insertBlock rebuilds a paragraph from them.
 */
package com.norberex.edit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;
import com.norberex.edit.bean.RichEditorBlock;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;
import edit.span.BoundedHolder;
import edit.span.ClickableLinkSpan;
import edit.span.EditImageSpan;
import edit.span.EmptySpanData;
import edit.span.LinkData;
import edit.span.SpanData;
import edit.span.TextSpanData;
import edit.span.ValueHolder;
import edit.textlink.LinkTouchMethod;
import edit.textlink.SpanClickListener;

/**
 * The rich editor of articles and video works. Its text is a list of paragraphs (blocks): text
 * paragraphs carry a block style (normal, headline, quote, bullet) and link spans; image, divider
 * and product card blocks are one character each, drawn by an EditImageSpan whose close corner
 * removes the block.
 */
public class WorkEditText extends AppCompatEditText {

    /**
     * Block type for plain text: applyBlockType adds no spans for it, blockTypeAt returns it when
     * a paragraph has no BlockTypeSpan, and setBlockType falls back to it when the current type is
     * chosen again.
     */
    public static final String NORMAL = "block_normal_text";
    /**
     * EditImageSpan type of a product card block; getCurrentProductNum counts spans of this type
     * and getContentBlockList saves such a block with block type "view".
     */
    public static final String PRODUCT_CARD = "product_card";
    /**
     * The character an image-like block stands on.
     */
    public static final String IMAGE_CHAR = "\uFFFC";

    /**
     * The widest an image span is drawn: the editor's inner width once laid out.
     */
    public static int maxImageWidth = ScreenUtils.getScreenWidth();

    /**
     * Given to link spans made by insertLink, and by insertBlock when its own listener argument is
     * null; it is read when a span is made, so changing it later does not reach spans already in
     * the text.
     */
    public ClickableLinkSpan.SpanActionListener linkListener;

    /**
     * Marks the paragraph it covers as a headline, quote or bullet block.
     */
    public static class BlockTypeSpan {
        /**
         * One of the block type strings; blockTypeAt reads it back and getContentBlockList stores
         * it as the paragraph's block type.
         */
        public final String type;

        public BlockTypeSpan(String type) {
            this.type = type;
        }
    }

    /**
     * All three constructors end in init, so the link movement method is set whether the view is
     * built in code or inflated from a layout.
     */
    public WorkEditText(Context context) {
        super(context);
        init();
    }

    public WorkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setMovementMethod(new LinkTouchMethod());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width before layout is ignored so the screen-width default stays. With w 1080 and
        // 32 px padding on each side, images are capped at 1016 px. The field is static, so the
        // last editor laid out sets the cap for every instance, and only bitmaps made afterwards
        // use it.
        if (w > 0) {
            maxImageWidth = w - getPaddingLeft() - getPaddingRight();
        }
    }

    /**
     * A block style grows with what is typed in its paragraph, and ends at the paragraph's line
     * break, so a line break typed at its end does not carry it into the next paragraph.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A deletion inserts nothing for an inclusive span to grow over, so there is nothing to
        // trim; a non-Spannable text carries no spans.
        if (lengthAfter == 0 || !(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;
        // Only block style spans touching the inserted range are adjusted; link and image spans
        // are left as they are.
        for (Object span : spannable.getSpans(start, start + lengthAfter, Object.class)) {
            if (span instanceof BlockTypeSpan || span instanceof QuoteSpan || span instanceof BulletSpan
                    || span instanceof RelativeSizeSpan || span instanceof StyleSpan) {
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                // A line break typed at the paragraph's start moves its style down with it.
                int lastBreak = TextUtils.lastIndexOf(text, '\n', start + lengthAfter - 1);
                // Example: headline "Title" over [0,5), caret at 0, Enter pressed: the inclusive
                // span grows to [0,6), start is 0 and lastBreak 0, so the span now starts at 1 and
                // the new empty line above stays plain. The lastBreak >= start check ignores
                // breaks found before the insertion point.
                int paragraphStart = spanStart == start && lastBreak >= start ? Math.min(lastBreak + 1, spanEnd) : spanStart;
                int lineEnd = TextUtils.indexOf(text, '\n', paragraphStart);
                // Example: headline "Head" over [0,4), Enter typed at 4: the span grows to [0,5);
                // paragraphStart stays 0, the first break from there is at 4, so the span ends at
                // 4 again and the new line below starts unstyled.
                int paragraphEnd = lineEnd >= 0 && lineEnd < spanEnd ? lineEnd : spanEnd;
                // The span is moved only when its range really changes, and its old flags are
                // passed back so it stays inclusive.
                if (paragraphStart != spanStart || paragraphEnd != spanEnd) {
                    spannable.setSpan(span, paragraphStart, paragraphEnd, spannable.getSpanFlags(span));
                }
            }
        }
    }

    public void setOnLinkActionListener(ClickableLinkSpan.SpanActionListener linkListener) {
        this.linkListener = linkListener;
    }

    /**
     * Adds a text block at the end, with its style and links (a restored draft).
     */
    public void insertBlock(RichEditorBlock block, ClickableLinkSpan.SpanActionListener listener) {
        Editable editable = getEditableText();
        // A new block always starts on a fresh line; nothing is added before the first block or
        // after text already ending in a line break.
        if (editable.length() > 0 && editable.charAt(editable.length() - 1) != '\n') {
            editable.append("\n");
        }
        int start = editable.length();
        String text = block.getText() == null ? "" : block.getText();
        editable.append(text);
        int end = editable.length();
        applyBlockType(editable, start, end, block.getBlockType());
        if (block.getInlineStyleEntityList() != null) {
            for (RichEditorBlock.InlineStyleEntity entity : block.getInlineStyleEntityList()) {
                // Only link entities are restored, and only when offset plus length fits in the
                // block's text; offsets count from the block's own start. Example: a block
                // starting at 40 with offset 4 and length 4 gives a link span over [44,48).
                if ("link".equals(entity.getInlineType()) && entity.getOffset() + entity.getLength() <= text.length()) {
                    // The entity's JSON becomes the LinkData the span holds; getContentBlockList
                    // writes the same JSON back.
                    LinkData linkData = new Gson().fromJson(entity.getJsonContent(), LinkData.class);
                    editable.setSpan(new ClickableLinkSpan(new ValueHolder<>(linkData), listener != null ? listener : linkListener),
                            start + entity.getOffset(), start + entity.getOffset() + entity.getLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setSelection(editable.length());
    }

    /**
     * Adds an image block: label is the picture's local path, url its html.
     */
    public void insertImage(TextSpanData data, SpanClickListener listener) {
        // A missing label, or a file that cannot be decoded so decode returns null, falls back to
        // a light gray box as wide as maxImageWidth and half as high, for example 1016 by 508, and
        // never smaller than 1 by 1.
        Bitmap bitmap = data.label == null ? null : decode(data.label);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(Math.max(1, maxImageWidth), Math.max(1, maxImageWidth / 2), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
        }
        insertImageSpan("image", bitmap, data, listener);
    }

    public void insertImageSpan(String type, Bitmap bitmap, SpanClickListener listener) {
        insertImageSpan(type, bitmap, new EmptySpanData(), listener);
    }

    /**
     * Puts an image-like block on its own line at the caret.
     */
    public void insertImageSpan(String type, Bitmap bitmap, SpanData data, SpanClickListener listener) {
        Editable editable = getEditableText();
        // getSelectionStart gives -1 when there is no selection, and the block then goes at the
        // start.
        int index = Math.max(0, getSelectionStart());
        // If the caret is inside a line, a break goes in first so the block starts its own line.
        // Example: "abc" with caret at 2 becomes "ab", break, placeholder at 3, break, "c"; the
        // span covers [3,4) and the caret lands at 5, before "c".
        if (index > 0 && editable.charAt(index - 1) != '\n') {
            editable.insert(index, "\n");
            index++;
        }
        // The trailing break keeps text after the caret off the block's line, which
        // getContentBlockList relies on to read the whole line as one image block.
        editable.insert(index, IMAGE_CHAR + "\n");
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        EditImageSpan span = new EditImageSpan(type, drawable, new BoundedHolder<>(data, index, index + 1));
        // Without a listener of its own, a tap on the close corner removes the block through
        // handleImageSpanClick.
        span.setOnClickListener(listener != null ? listener : this::handleImageSpanClick);
        // Exclusive at both ends, so text typed right beside the placeholder does not join the
        // span.
        editable.setSpan(span, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(Math.min(editable.length(), index + 2));
    }

    /**
     * The close corner of a block was tapped: the block and its line go.
     */
    public void handleImageSpanClick(EditImageSpan imageSpan) {
        Editable editable = getEditableText();
        int start = editable.getSpanStart(imageSpan);
        int end = editable.getSpanEnd(imageSpan);
        // A negative start means the span is no longer in the text, for example after a second
        // tap, so there is nothing to delete.
        if (start < 0) {
            return;
        }
        editable.removeSpan(imageSpan);
        // The block's following line break goes with it so no empty line is left; the break before
        // the block stays.
        if (end < editable.length() && editable.charAt(end) == '\n') {
            end++;
        }
        editable.delete(start, end);
    }

    public int getCurrentProductNum() {
        int count = 0;
        // Counts product card spans over the whole text, one per card, wherever they sit.
        for (EditImageSpan span : getEditableText().getSpans(0, length(), EditImageSpan.class)) {
            if (PRODUCT_CARD.equals(span.getType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Gives the paragraph at the caret the block type; the same type again makes it normal text.
     */
    public void setBlockType(String blockType) {
        Editable editable = getEditableText();
        String text = editable.toString();
        int caret = Math.max(0, getSelectionStart());
        // Searching back from caret - 1 finds the break ending the previous line, so a caret at a
        // line's start still picks that line. Example: "ab\ncd" with caret 3 gives start 3 and,
        // with no later break, end 5; caret 0 gives start 0.
        int start = text.lastIndexOf('\n', caret - 1) + 1;
        int end = text.indexOf('\n', caret);
        if (end < 0) {
            end = text.length();
        }
        // The current type is read before the spans are removed, so choosing the same type again
        // toggles the paragraph back to normal.
        String current = blockTypeAt(editable, start, end);
        // Every block style span touching the paragraph goes, including bold and size spans,
        // before the new type's spans are laid.
        for (Object span : editable.getSpans(start, end, Object.class)) {
            if (span instanceof BlockTypeSpan || span instanceof QuoteSpan || span instanceof BulletSpan
                    || span instanceof RelativeSizeSpan || span instanceof StyleSpan) {
                editable.removeSpan(span);
            }
        }
        // On an empty line start equals end, and the zero-wide inclusive spans then grow as the
        // user types there.
        applyBlockType(editable, start, end, TextUtils.equals(current, blockType) ? NORMAL : blockType);
    }

    /**
     * Puts a link at the caret, shown as text.
     */
    public void insertLink(String text, String url) {
        Editable editable = getEditableText();
        int index = Math.max(0, getSelectionStart());
        editable.insert(index, text);
        LinkData linkData = new LinkData();
        linkData.setText(text);
        linkData.setUrl(url);
        // The LinkData records the range at insertion time; example: "docs" put at 5 records 5 to
        // 9.
        linkData.setStart(index);
        linkData.setEnd(index + text.length());
        // Exclusive ends keep text typed right before or after the link out of it.
        editable.setSpan(new ClickableLinkSpan(new ValueHolder<>(linkData), linkListener), index, index + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Takes a link out of the text with its words; the caret stands where it was.
     */
    public void removeLink(LinkData linkData) {
        Editable editable = getEditableText();
        for (ClickableLinkSpan link : editable.getSpans(0, editable.length(), ClickableLinkSpan.class)) {
            // Links are matched by identity, so linkData must be the very object a span holds; an
            // equal copy matches nothing.
            if (link.getTarget().getValue() == linkData) {
                // The range is read before the words are deleted, and the caret then goes to where
                // the link began.
                int start = editable.getSpanStart(link);
                editable.delete(start, editable.getSpanEnd(link));
                editable.removeSpan(link);
                setSelection(start);
            }
        }
    }

    /**
     * The blocks in reading order; empty text lines are left out.
     */
    public List<RichEditorBlock> getContentBlockList() {
        List<RichEditorBlock> blocks = new ArrayList<>();
        Editable editable = getEditableText();
        String text = editable.toString();
        int start = 0;
        // The loop runs while start <= length so the last line, after the final break or with no
        // break at all, is visited. Example: "A\n" visits [0,1) and then the empty [2,2), which
        // adds nothing.
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            RichEditorBlock block = new RichEditorBlock();
            EditImageSpan image = null;
            // An image span counts for a line only when it lies wholly inside it; with several,
            // the last one returned wins, and the line's other text is not saved.
            for (EditImageSpan span : editable.getSpans(start, end, EditImageSpan.class)) {
                if (editable.getSpanStart(span) >= start && editable.getSpanEnd(span) <= end) {
                    image = span;
                }
            }
            if (image != null) {
                SpanData data = image.getHolder() == null ? null : image.getHolder().getValue();
                // Product cards are saved as block type "view", other image blocks under their
                // span type.
                block.setBlockType(PRODUCT_CARD.equals(image.getType()) ? "view" : image.getType());
                // The saved text is the url field of TextSpanData, which for images holds the
                // picture's html, and empty for other data; the data object itself is stored as
                // well.
                block.setText(data instanceof TextSpanData ? ((TextSpanData) data).url : "");
                block.setBlockImageSpanObtainObject(data);
                blocks.add(block);
            } else if (end > start && !TextUtils.isEmpty(text.substring(start, end).trim())) {
                block.setBlockType(blockTypeAt(editable, start, end));
                block.setText(text.substring(start, end));
                // Links are clipped to the line, so a link across a line break yields one entity
                // per line, each with the whole link's JSON. Example: a line starting at 10 with a
                // link over [14,18) gives offset 4, length 4.
                for (ClickableLinkSpan link : editable.getSpans(start, end, ClickableLinkSpan.class)) {
                    int linkStart = Math.max(start, editable.getSpanStart(link));
                    int linkEnd = Math.min(end, editable.getSpanEnd(link));
                    if (linkEnd > linkStart) {
                        RichEditorBlock.InlineStyleEntity entity = new RichEditorBlock.InlineStyleEntity();
                        entity.setInlineType("link");
                        entity.setOffset(linkStart - start);
                        entity.setLength(linkEnd - linkStart);
                        entity.setJsonContent(new Gson().toJson(link.getTarget().getValue()));
                        block.getInlineStyleEntityList().add(entity);
                    }
                }
                blocks.add(block);
            }
            start = end + 1;
        }
        return blocks;
    }

    public final String blockTypeAt(Spannable text, int start, int end) {
        // Math.max keeps the query range valid if end is before start; the first BlockTypeSpan
        // returned decides the type, and none gives NORMAL.
        for (BlockTypeSpan span : text.getSpans(start, Math.max(start, end), BlockTypeSpan.class)) {
            return span.type;
        }
        return NORMAL;
    }

    public final void applyBlockType(Spannable text, int start, int end, String blockType) {
        // NORMAL and null add nothing, so normal text carries no marker span.
        if (blockType == null || NORMAL.equals(blockType) || end < start) {
            return;
        }
        // Inclusive at both ends so text typed at either edge of the paragraph takes its style;
        // onTextChanged then trims the spans at line breaks.
        int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
        // The marker is set for any non-normal type, so an unknown type still comes back from
        // blockTypeAt even though the switch adds no display span for it.
        text.setSpan(new BlockTypeSpan(blockType), start, end, flags);
        switch (blockType) {
            case "block_headline":
                text.setSpan(new RelativeSizeSpan(1.2F), start, end, flags);
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
                break;
            case "block_quote":
                text.setSpan(new QuoteSpan(Color.GRAY), start, end, flags);
                break;
            case "block_bullet":
                text.setSpan(new BulletSpan(), start, end, flags);
                break;
            default:
                break;
        }
    }

    /**
     * The picture at path, scaled down to the editor's width.
     */
    public final Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only reads the picture's size into outWidth, without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while the halved width would still reach maxImageWidth, so the result
        // is never narrower than the cap. Example: 4000 px wide with a 1016 px cap gives sample 2,
        // about 2000 px, since halving again would give 1000. A cap of zero or less keeps sample
        // at 1.
        while (options.outWidth / (sample * 2) >= maxImageWidth && maxImageWidth > 0) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Returns null when the file cannot be decoded, which insertImage replaces with a gray
        // box.
        return BitmapFactory.decodeFile(path, options);
    }
}
