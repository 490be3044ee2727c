package com.norberex.basebean;

/**
 * A prize or wish shown on an activity poster; type 1 is a bonus, 2 a product.
 */
public class WishBean {

    public int type;
    public String title;
    public String img;
    public String num;
    public String url;
    public String wish_value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getNum() {
        return num;
    }

    public String getUrl() {
        return url;
    }

    public String getWish_value() {
        return wish_value;
    }
}
