/*
 * Holds one block of a rich-text draft in public fields with plain getters and setters: a block
 * type string, its text, a list of inline styles and three span data objects named for image,
 * divider and product.
 */
package com.norberex.edit.bean;

import edit.span.PlainSpanData;
import edit.span.TextSpanData;
import edit.span.EmptySpanData;

import java.util.List;

/**
 * 富文本草稿 entity
 */
public class DraftRichEntity {
    /**
     * blockType is a free-form string, and nothing here ties it to which span field is filled, so
     * callers decide which one to read.
     */
    public String blockType;
    public TextSpanData imageVm;
    public PlainSpanData dividerVm;
    public EmptySpanData productVm;
    public String text;
    /**
     * The setter stores the list reference it is given without copying, so later changes to that
     * list show up here.
     */
    public List<RichEditorBlock.InlineStyleEntity> inlineStyleEntityList;

    public String getBlockType() {
        return blockType;
    }

    public PlainSpanData getDividerVm() {
        return dividerVm;
    }

    public TextSpanData getImageVm() {
        return imageVm;
    }

    public List<RichEditorBlock.InlineStyleEntity> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public EmptySpanData getProductVm() {
        return productVm;
    }

    public String getText() {
        return text;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public void setDividerVm(PlainSpanData dividerVm) {
        this.dividerVm = dividerVm;
    }

    public void setImageVm(TextSpanData imageVm) {
        this.imageVm = imageVm;
    }

    public void setInlineStyleEntityList(List<RichEditorBlock.InlineStyleEntity> inlineStyleEntityList) {
        this.inlineStyleEntityList = inlineStyleEntityList;
    }

    public void setProductVm(EmptySpanData productVm) {
        this.productVm = productVm;
    }

    public void setText(String text) {
        this.text = text;
    }
}
