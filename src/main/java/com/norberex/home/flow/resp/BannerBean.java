/*
 * Plain data holder for one banner entry: fifteen text fields plus the int content_type. Each is a
 * public field with a getter and setter named after it, underscores included.
 */
package com.norberex.home.flow.resp;

public class BannerBean {

    /**
     * id is text, not a number, so equality checks need equals rather than ==.
     */
    public String id;
    public String title;
    public String img;
    public String type;
    /**
     * action_type, action_id and action_data are carried as separate raw strings; this class does
     * not interpret or combine them.
     */
    public String action_type;
    public String action_id;
    public String action_data;
    /**
     * sort is kept as text, so any numeric ordering has to parse it first; compared as strings,
     * "10" comes before "9".
     */
    public String sort;
    public String group_id;
    public String status;
    /**
     * shelves_at, sold_at, created_at and updated_at are all plain strings, and no date parsing
     * happens in this class.
     */
    public String shelves_at;
    public String sold_at;
    public String created_at;
    public String updated_at;
    /**
     * This is the only numeric field, and it reads 0 whenever no value has been set.
     */
    public int content_type;
    /**
     * show_title has accessors but, unlike every other field, is left out of toString.
     */
    public String show_title;


    public String getAction_data() {
        return action_data;
    }

    public String getAction_id() {
        return action_id;
    }

    public String getAction_type() {
        return action_type;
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
        // Quotes each text value and prints content_type bare; a null text field shows as null
        // inside the quotes, for example title='null'.
        return "BannerBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", type='" + type + '\'' +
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
                ", content_type=" + content_type +
                '}';
    }
}
