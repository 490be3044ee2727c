/*
 * Serializable pair of public id and title strings with no behaviour of its own.
 */
package com.norberex.home.content.resp;

import java.io.Serializable;

/**
 * 作品所属专栏（作品详情的 column_info）
 */
public class ColumnInfoBean implements Serializable {
    public String id;
    public String title;
}
