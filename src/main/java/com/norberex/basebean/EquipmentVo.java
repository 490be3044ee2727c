/*
 * Serializable form of an equipment entry: a localMedia object plus name, time, buyPrice, price
 * and pinPai as text.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class EquipmentVo implements Serializable {
    /**
     * Typed Object; Java serialization throws NotSerializableException unless the value stored
     * here at runtime is serializable or null.
     */
    public Object localMedia;
    public String name;
    public String time;
    public String buyPrice;
    public String price;
    public String pinPai;


    @Override
    public String toString() {
        return "EquipmentVo{" +
                "localMedia=" + localMedia +
                ", name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", buyPrice='" + buyPrice + '\'' +
                ", price='" + price + '\'' +
                ", pinPai='" + pinPai + '\'' +
                '}';
    }
}
