package com.norberex.basebean;

/**
 * One product type of a user's equipment: name, count and type.
 */
public class ProductTypeBean implements java.io.Serializable {

    public String name;
    public String count;
    public int type;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
