/*
 * Holds one advertisement or splash-screen entry as plain fields with getters and setters:
 * identifiers, timestamps, title and image, display values such as show_title and
 * start_screen_time, and the action fields action_id, action_type and action_data. Only
 * content_master_type and content_type are ints; everything else is a String, including sort,
 * status and start_screen_time, so numeric use needs parsing. No method checks or converts values.
 */
package com.norberex.basebean;

public class RespAdvertiseSource {
    /**
     * sort : 排序
     * show_title : 是否展示标题，正整数 0：不展示 1：展示
     * start_screen_time : 闪屏时间
     */

    public String group_id;
    /**
     * The int fields default to 0 when unset, so an absent content type reads as 0.
     */
    public int content_master_type;
    public String status;
    /**
     * Kept as a String, so sorting entries by it compares text unless it is parsed first: "10"
     * orders before "9" under String.compareTo.
     */
    public String sort;
    /**
     * Comparing with its documented values needs string equality, such as "1".equals(show_title);
     * a null value matches neither 0 nor 1.
     */
    public String show_title;
    public String updated_at;
    public String shelves_at;
    public String created_at;
    public String title;
    /**
     * As a String, using it as a duration needs parsing, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public String start_screen_time;
    public String sold_at;
    public String type;
    public String img;
    public String pro_cat_id;
    public String id;
    /**
     * content_type is an int here but a String in RespActiveJump, so code that copies between the
     * two must convert the value.
     */
    public int content_type;
    public String action_id;
    public String picture_attr;
    public String action_type;
    public String action_data;

    public String getAction_data() {
        return action_data;
    }

    public String getAction_id() {
        return action_id;
    }

    public String getAction_type() {
        return action_type;
    }

    public int getContent_master_type() {
        return content_master_type;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPicture_attr() {
        return picture_attr;
    }

    public String getPro_cat_id() {
        return pro_cat_id;
    }

    public String getShelves_at() {
        return shelves_at;
    }

    public String getShow_title() {
        return show_title;
    }

    public String getSold_at() {
        return sold_at;
    }

    public String getSort() {
        return sort;
    }

    public String getStart_screen_time() {
        return start_screen_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setContent_master_type(int content_master_type) {
        this.content_master_type = content_master_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPicture_attr(String picture_attr) {
        this.picture_attr = picture_attr;
    }

    public void setPro_cat_id(String pro_cat_id) {
        this.pro_cat_id = pro_cat_id;
    }

    public void setShelves_at(String shelves_at) {
        this.shelves_at = shelves_at;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public void setSold_at(String sold_at) {
        this.sold_at = sold_at;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStart_screen_time(String start_screen_time) {
        this.start_screen_time = start_screen_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
