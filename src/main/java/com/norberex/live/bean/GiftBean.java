/*
 * Serializable gift record with an integer id and price, and a string name and image.
 */
package com.norberex.live.bean;

import java.io.Serializable;

public class GiftBean implements Serializable {

    public int id;
    public String name;
    public String image;
    public int price;
}
