/*
 * Serializable title entry with id, description, category id and a deprecated image field, filled
 * through public fields or a three-argument constructor.
 */
package com.norberex.edit.vo;

import java.io.Serializable;

public class TinyTitleBean implements Serializable {

    public String id ;
    public String descript;
    public String category_id;
    @Deprecated
    public String img;

    public TinyTitleBean() {
    }

    @Override
    public String toString() {
        return "TinyTitleBean{" +
                "id='" + id + '\'' +
                ", descript='" + descript + '\'' +
                ", category_id='" + category_id + '\'' +
                ", img='" + img + '\'' +
                '}';
    }

    /**
     * Parameters come in the order id, img, descript, which is not the field order. category_id
     * stays null, and the deprecated img is still assigned.
     */
    public TinyTitleBean(String id, String img, String descript) {
        this.id = id;
        this.img = img;
        this.descript = descript;
    }
}
