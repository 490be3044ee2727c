/*
 * Wraps a single int flag, first_add_equip, which reads 0 until it is set.
 */
package com.norberex.shop.bean;

public class RespProductFavorite {
    public int first_add_equip;

    public int getFirst_add_equip() {
        return first_add_equip;
    }

    public void setFirst_add_equip(int first_add_equip) {
        this.first_add_equip = first_add_equip;
    }
}
