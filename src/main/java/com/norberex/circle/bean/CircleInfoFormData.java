/*
 * A question row in a multi-type list: getItemType turns the type text into the view type, so each
 * question kind gets its own layout. Only content can be changed after loading; the other fields
 * have getters only.
 */
package com.norberex.circle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 申请表单的一个问题: type 1 单选, 2 多选, 3 单行文本, 4 多行文本; value 为可选项,
 * androidValue 为已填写的答案, content 为本次填写的答案
 */
public class CircleInfoFormData implements MultiItemEntity {

    private String question_id;
    private String title;
    private String type;
    private List<String> value;
    private String androidValue;
    private String content;

    public String getQuestion_id() {
        return question_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<String> getValue() {
        return value;
    }

    public String getAndroidValue() {
        return androidValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        // For example, "3" gives view type 3; a null or non-numeric type throws
        // NumberFormatException.
        return Integer.parseInt(type);
    }
}
