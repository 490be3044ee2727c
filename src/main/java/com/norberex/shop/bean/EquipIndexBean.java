/*
 * Holds one equipment index record as public fields with matching getters and setters, and carries
 * no logic. Most values are strings, including equip_total and status, so values that look numeric
 * are kept as text and callers must parse them. The counters coin_num, praise_num and comments_num
 * and the flags is_other_angle, is_praise and is_default_desc are ints that default to 0. Because
 * the fields are public, code can bypass the accessors, which only read or write the field.
 */
package com.norberex.shop.bean;

import com.norberex.basebean.RespCoinsBean;

public class EquipIndexBean {
    public String id;
    public String equip_uid;
    /**
     * Stored as text, so any arithmetic on the total needs parsing first.
     */
    public String equip_total;
    public String equip_name;
    public String equip_desc;
    public String title_desc;
    /**
     * A String here, whereas StoreBean and StoreProductData hold status as an int.
     */
    public String status;
    public String status_desc;
    public String guide_desc;
    public String add_btn_desc;
    public String guide_btn_desc;
    public String top_btn_desc;
    /**
     * Nested object that stays null until assigned; it is the only field that is neither a String
     * nor an int.
     */
    public RespCoinsBean coin_data;
    /**
     * The counters are ints, so a missing value reads as 0 rather than null.
     */
    public int coin_num;
    public int praise_num;
    public int comments_num;
    /**
     * An int here but a String in StoreProductData, so values copied between the two need
     * conversion.
     */
    public int is_other_angle;
    public int is_praise;
    public String share_url;
    public String profile_image;
    /**
     * Same int flag name as in StoreBean; it reads 0 when not set.
     */
    public int is_default_desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquip_uid() {
        return equip_uid;
    }

    public void setEquip_uid(String equip_uid) {
        this.equip_uid = equip_uid;
    }

    public String getEquip_total() {
        return equip_total;
    }

    public void setEquip_total(String equip_total) {
        this.equip_total = equip_total;
    }

    public String getEquip_name() {
        return equip_name;
    }

    public void setEquip_name(String equip_name) {
        this.equip_name = equip_name;
    }

    public String getEquip_desc() {
        return equip_desc;
    }

    public void setEquip_desc(String equip_desc) {
        this.equip_desc = equip_desc;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getGuide_desc() {
        return guide_desc;
    }

    public void setGuide_desc(String guide_desc) {
        this.guide_desc = guide_desc;
    }

    public String getAdd_btn_desc() {
        return add_btn_desc;
    }

    public void setAdd_btn_desc(String add_btn_desc) {
        this.add_btn_desc = add_btn_desc;
    }

    public String getGuide_btn_desc() {
        return guide_btn_desc;
    }

    public void setGuide_btn_desc(String guide_btn_desc) {
        this.guide_btn_desc = guide_btn_desc;
    }

    public String getTop_btn_desc() {
        return top_btn_desc;
    }

    public void setTop_btn_desc(String top_btn_desc) {
        this.top_btn_desc = top_btn_desc;
    }

    public RespCoinsBean getCoin_data() {
        return coin_data;
    }

    public void setCoin_data(RespCoinsBean coin_data) {
        this.coin_data = coin_data;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getComments_num() {
        return comments_num;
    }

    public void setComments_num(int comments_num) {
        this.comments_num = comments_num;
    }

    public int getIs_other_angle() {
        return is_other_angle;
    }

    public void setIs_other_angle(int is_other_angle) {
        this.is_other_angle = is_other_angle;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public int getIs_default_desc() {
        return is_default_desc;
    }

    public void setIs_default_desc(int is_default_desc) {
        this.is_default_desc = is_default_desc;
    }

}
