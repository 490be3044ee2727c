/*
 * Serializable record of an equipment item's img, name, price and id, all stored as text.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class EquipmentBo implements Serializable {

    public String img;
    public String name;
    public String price;
    public String id;
    @Override
    public String toString() {
        return "EquipmentBo{" +
                "img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
