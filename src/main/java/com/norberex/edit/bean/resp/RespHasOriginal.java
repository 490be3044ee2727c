/*
 * A single nullable Integer, is_show; check it for null before unboxing.
 */
package com.norberex.edit.bean.resp;

/**
 * 展示不展示此作品为原创
 **/
public class RespHasOriginal {
    public Integer is_show;
}
