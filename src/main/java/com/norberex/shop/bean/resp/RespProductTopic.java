/*
 * Holds a product's topic group, with its name, id, advert text, user count, join flag, the users
 * shown at the top and the topics offered for a new dynamic, as public fields with pass-through
 * accessors and no logic of its own.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class RespProductTopic {

    /**
     * group_name : 防晒霜话题组
     * group_id : 1
     * advert : 快来分享你的防晒霜
     * users_count : 16
     * is_join : 0
     */

    public String group_name;
    /**
     * group_id and users_count keep numbers as text, as in the sample above, while is_join is an
     * int.
     */
    public String group_id;
    public String advert;
    public String users_count;
    public int is_join;
    public List<RespShopTopicUser> img_top;
    /**
     * Topics offered when publishing a dynamic about the product (topic/getdynamictopic).
     */
    public List<com.norberex.edit.vo.ChooseTopicBean> product_choose_topic;

    /**
     * This list has a getter but no setter, so code outside the class fills it through the public
     * field.
     */
    public List<com.norberex.edit.vo.ChooseTopicBean> getProduct_choose_topic() {
        return product_choose_topic;
    }

    public String getAdvert() {
        return advert;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public List<RespShopTopicUser> getImg_top() {
        return img_top;
    }

    public int getIs_join() {
        return is_join;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setImg_top(List<RespShopTopicUser> img_top) {
        this.img_top = img_top;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }
}
