/*
 * Serializable label record with string ids, a title and a checked flag; every field is public,
 * and the partial constructor fills only three of them.
 */
package com.norberex.edit.vo;

import java.io.Serializable;

public class ProductLabelBean implements Serializable {
    public String id;
    public String effect_id;
    public String title ;
    public String product_id;
    public String uid;
    public String category_id;
    public boolean isChecked ;

    public ProductLabelBean() {
    }

    @Override
    public String toString() {
        return "ProductLabelBean{" +
                "id='" + id + '\'' +
                ", effect_id='" + effect_id + '\'' +
                ", title='" + title + '\'' +
                ", product_id='" + product_id + '\'' +
                ", uid='" + uid + '\'' +
                ", category_id='" + category_id + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    /**
     * Only effect_id, title and isChecked are set here; id, product_id, uid and category_id stay
     * null, and toString prints them as null.
     */
    public ProductLabelBean(String effect_id, String title, boolean isChecked) {
        this.effect_id = effect_id;
        this.title = title;
        this.isChecked = isChecked;
    }
}
