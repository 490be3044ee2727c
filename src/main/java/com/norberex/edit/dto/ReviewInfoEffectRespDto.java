/*
 * Count plus list of product labels for the effect section of a review.
 */
package com.norberex.edit.dto;

import com.norberex.edit.vo.ProductLabelBean;

import java.io.Serializable;
import java.util.List;

public class ReviewInfoEffectRespDto implements Serializable {

    public int count;

    public List<ProductLabelBean> list;

    @Override
    public String toString() {
        return "ReviewInfoEffectRespDto{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
