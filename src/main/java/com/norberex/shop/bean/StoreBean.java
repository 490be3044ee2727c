/*
 * Holds a store record as public fields with plain getters and setters and no other logic. The
 * text fields cover identity, the cover image and its description, a status description, the
 * profile image and several share-card texts. status, is_default_desc and is_other_angle are ints
 * that read 0 when unset, while every String reads null.
 */
package com.norberex.shop.bean;

public class StoreBean {
    /**
     * id and shop_uid are separate fields; nothing in this class links them.
     */
    public String id;
    public String shop_uid;
    public String shop_name;
    /**
     * shop_cover and share_cover are separate image fields, so changing one leaves the other as it
     * was.
     */
    public String shop_cover;
    public String shop_cover_desc;
    /**
     * status holds a number and status_desc holds separate text; neither is derived from the other
     * here.
     */
    public int status;
    public String status_desc;
    public String shop_desc;
    public int is_default_desc;
    /**
     * An int flag here, while StoreProductData has a String field with the same name.
     */
    public int is_other_angle;
    public String profile_image;
    /**
     * The share fields are independent strings with no defaults; each is null until a setter or a
     * direct assignment fills it.
     */
    public String share_card_title;
    public String share_card_btn_desc;
    public String share_lang_desc;
    public String share_desc;
    public String share_cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_uid() {
        return shop_uid;
    }

    public void setShop_uid(String shop_uid) {
        this.shop_uid = shop_uid;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_cover() {
        return shop_cover;
    }

    public void setShop_cover(String shop_cover) {
        this.shop_cover = shop_cover;
    }

    public String getShop_cover_desc() {
        return shop_cover_desc;
    }

    public void setShop_cover_desc(String shop_cover_desc) {
        this.shop_cover_desc = shop_cover_desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public int getIs_default_desc() {
        return is_default_desc;
    }

    public void setIs_default_desc(int is_default_desc) {
        this.is_default_desc = is_default_desc;
    }

    public int getIs_other_angle() {
        return is_other_angle;
    }

    public void setIs_other_angle(int is_other_angle) {
        this.is_other_angle = is_other_angle;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getShare_card_title() {
        return share_card_title;
    }

    public void setShare_card_title(String share_card_title) {
        this.share_card_title = share_card_title;
    }

    public String getShare_card_btn_desc() {
        return share_card_btn_desc;
    }

    public void setShare_card_btn_desc(String share_card_btn_desc) {
        this.share_card_btn_desc = share_card_btn_desc;
    }

    public String getShare_lang_desc() {
        return share_lang_desc;
    }

    public void setShare_lang_desc(String share_lang_desc) {
        this.share_lang_desc = share_lang_desc;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_cover() {
        return share_cover;
    }

    public void setShare_cover(String share_cover) {
        this.share_cover = share_cover;
    }
}
