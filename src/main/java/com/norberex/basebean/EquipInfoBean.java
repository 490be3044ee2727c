/*
 * Serializable holder for a count with its description text, a desc, an int index, a list of
 * product image strings and a list of ProductTypeBean tags. With no explicit serialVersionUID,
 * Java derives one from the class shape, so adding or removing members makes previously serialized
 * copies fail to load.
 */
package com.norberex.basebean;

import java.util.List;

public class EquipInfoBean implements java.io.Serializable {
    public String count;
    public String count_desc;
    public String desc;
    public int index;
    public List<String> product_img;
    /**
     * Java serialization also writes list contents, so writing an instance succeeds only when the
     * list implementations and their elements are serializable.
     */
    public List<ProductTypeBean> tag_list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount_desc() {
        return count_desc;
    }

    public void setCount_desc(String count_desc) {
        this.count_desc = count_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<String> getProduct_img() {
        return product_img;
    }

    public void setProduct_img(List<String> product_img) {
        this.product_img = product_img;
    }

    public List<ProductTypeBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<ProductTypeBean> tag_list) {
        this.tag_list = tag_list;
    }
}
