/*
 * Holds one activity entry of the new-product page as five public String fields, serializable so
 * it can sit inside NewProductBean's entry list.
 */
package com.norberex.product.bean;

import java.io.Serializable;

/**
 * 新品活动入口
 */
public class NewProductActEntryBean implements Serializable {

    public String id;
    public String title;
    public String descript;
    public String img;
    public String type;

    @Override
    public String toString() {
        // id and type print without quotes, while the other three fields are quoted.
        return "NewProductActEntryBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", descript='" + descript + '\'' +
                ", img='" + img + '\'' +
                ", type=" + type +
                '}';
    }
}
