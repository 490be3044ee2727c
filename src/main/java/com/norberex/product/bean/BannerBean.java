/*
 * Carries one banner entry of the new-product page as nineteen public String fields, each with a
 * plain getter and setter. It implements Serializable, so a whole instance, or the NewProductBean
 * list that holds it, can go through Java serialization. No field is converted or validated here,
 * so numbers, flags and times all stay as text, and any parsing is left to the caller.
 */
package com.norberex.product.bean;

import java.io.Serializable;

/**
 * 新品广告bean
 */
public class BannerBean implements Serializable {

    /**
     * Ids are text here, so compare them with equals rather than ==, and expect null until a
     * setter or a direct write fills the field.
     */
    public String id;
    public String title;
    public String img;
    public String type;
    public String show_title;
    /**
     * The three action fields are independent strings; nothing in this class checks that action_id
     * or action_data fit action_type.
     */
    public String action_type;
    public String action_id;
    public String action_data;
    /**
     * Sort order is kept as text, so a plain string sort ranks "10" before "9"; parse it to a
     * number before ordering banners.
     */
    public String sort;
    public String group_id;
    public String status;
    /**
     * This time value and the three after it are plain strings in whatever format they were set
     * with, so compare them only after parsing.
     */
    public String shelves_at;
    public String sold_at;
    public String created_at;
    public String updated_at;
    public String content_type;
    public String picture_attr;
    public String start_screen_time;
    public String content_master_type;

    /**
     * Each getter returns its field unchanged, including null for a field never set; because the
     * fields are public, callers may also read them directly.
     */
    public String getAction_data() {
        return action_data;
    }

    public String getAction_id() {
        return action_id;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getContent_master_type() {
        return content_master_type;
    }

    public String getContent_type() {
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

    /**
     * Each setter stores its argument as given, with no null or format check, and because the
     * fields are public, direct writes skip the setters entirely.
     */
    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setContent_master_type(String content_master_type) {
        this.content_master_type = content_master_type;
    }

    public void setContent_type(String content_type) {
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

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from the literal text null.
        return "BannerBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", type='" + type + '\'' +
                ", show_title='" + show_title + '\'' +
                ", action_type='" + action_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", action_data='" + action_data + '\'' +
                ", sort='" + sort + '\'' +
                ", group_id='" + group_id + '\'' +
                ", status='" + status + '\'' +
                ", shelves_at='" + shelves_at + '\'' +
                ", sold_at='" + sold_at + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", content_type='" + content_type + '\'' +
                ", picture_attr='" + picture_attr + '\'' +
                ", start_screen_time='" + start_screen_time + '\'' +
                ", content_master_type='" + content_master_type + '\'' +
                '}';
    }
}
