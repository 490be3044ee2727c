/*
 * Holds one store sort option: a display name, an int value, and is_selected as an int flag rather
 * than a boolean.
 */
package com.norberex.shop.bean;

/**
 * 店铺商品排序项
 */
public class StoreSortBean {
    public String name;
    public int value;
    public int is_selected;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getIs_selected() {
        return is_selected;
    }
}
