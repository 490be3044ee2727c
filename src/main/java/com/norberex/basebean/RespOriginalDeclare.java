/*
 * Holds a declaration title and its content as a list of strings, and implements Serializable as
 * RespAppInfo's serialization requires.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：后台返回数据Model类.
 */
public class RespOriginalDeclare implements Serializable {


    /**
     * title : 声明
     * content : 声明内容
     */

    public String title;
    public List<String> content;
}
