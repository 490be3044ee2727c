package com.norberex.edit.bean;

import java.util.ArrayList;
import java.util.List;

import edit.span.SpanData;

/**
 * One paragraph of the rich editor: its type (block_normal_text, block_headline, block_quote,
 * block_bullet, image, divider, view), its text (html for image, divider and view blocks), the
 * inline styles inside it and, for image-like blocks, the data of the span that shows it.
 */
public class RichEditorBlock {
    public String blockType;
    public String text;
    public List<InlineStyleEntity> inlineStyleEntityList = new ArrayList<>();
    public SpanData blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<InlineStyleEntity> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public void setInlineStyleEntityList(List<InlineStyleEntity> inlineStyleEntityList) {
        this.inlineStyleEntityList = inlineStyleEntityList;
    }

    public SpanData getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(SpanData blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }

    /**
     * A style over part of the block's text; offset and length count characters of the text, and
     * jsonContent holds the style's data (a LinkData for "link").
     */
    public static class InlineStyleEntity {
        public String inlineType;
        public int offset;
        public int length;
        public String jsonContent;

        public String getInlineType() {
            return inlineType;
        }

        public void setInlineType(String inlineType) {
            this.inlineType = inlineType;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getJsonContent() {
            return jsonContent;
        }

        public void setJsonContent(String jsonContent) {
            this.jsonContent = jsonContent;
        }
    }
}
