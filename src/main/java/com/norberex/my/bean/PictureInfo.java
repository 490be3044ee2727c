package com.norberex.my.bean;

/**
 * One image of a content, by its size.
 */
public class PictureInfo {
    public String w;
    public String h;

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }
}
