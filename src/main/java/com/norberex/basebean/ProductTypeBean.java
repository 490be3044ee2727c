package com.norberex.basebean;

/**
 * One product type of a user's equipment: name, count and type.
 */
public class ProductTypeBean {

    public String name;
    public String count;
    public String type;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
