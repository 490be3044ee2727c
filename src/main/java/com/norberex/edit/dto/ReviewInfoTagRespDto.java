/*
 * Deprecated bean for one review tag, holding its id, name and category id, all as strings, plus a
 * toString that prints them.
 */
package com.norberex.edit.dto;

import java.io.Serializable;

@Deprecated
public class ReviewInfoTagRespDto implements Serializable {

    public String id ;	//标签ID
    public String descript;	//标签名称
    public String category_id;	//所属分类ID

    @Override
    public String toString() {
        return "ReviewInfoTagRespDto{" +
                "id='" + id + '\'' +
                ", descript='" + descript + '\'' +
                ", category_id='" + category_id + '\'' +
                '}';
    }
}
