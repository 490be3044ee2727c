/*
 * Holds one tab of the new-product page; ProductMainFragment uses title as the tab label and id as
 * the page's key_tab_id.
 */
package com.norberex.product.bean;

import java.io.Serializable;

/**
 * 新品tab
 */
public class NewProductTabBean implements Serializable {

    public int id;
    public String title;

    @Override
    public String toString() {
        return "NewProductTabBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}
