/*
 * Describes one circle the user has joined: ids, name, summary, images, member counts, a status
 * code, a red-spot marker and a membership flag. Accessors read and write the public fields
 * directly, and toString builds a one-line text dump of most fields.
 */
package com.norberex.circle.bean;

/**
 * Describe: 我加入的圈子
 */
public class MyCircleData {

    public String group_id;
    /**
     * num and end_id are ints that default to 0 when unset.
     */
    public int num;
    public int end_id;
    public String name;
    public String summary;
    public String background_image;
    public String advert;
    public String users_count;
    public String void_users_count;
    public int statua;
    public String id;
    /**
     * red_spot and count_num are Strings, with no parsing or defaulting, so the getters return
     * null when unset.
     */
    public String red_spot;
    public String count_num;
    /**
     * An int flag, not a boolean, so getIsMember returns its numeric value.
     */
    public int isMember;
    public String topic_type;

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Declared to return Object, so the int is autoboxed. Callers must cast the result to Integer
     * to use it as a number, even though setNum takes a plain int.
     */
    public Object getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Same as getNum: the int end_id comes back boxed as an Object.
     */
    public Object getEnd_id() {
        return end_id;
    }

    public void setEnd_id(int end_id) {
        this.end_id = end_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getAdvert() {
        return advert;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }

    public String getVoid_users_count() {
        return void_users_count;
    }

    public void setVoid_users_count(String void_users_count) {
        this.void_users_count = void_users_count;
    }

    public int getStatua() {
        return statua;
    }

    public void setStatua(int statua) {
        this.statua = statua;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRed_spot() {
        return red_spot;
    }

    public void setRed_spot(String red_spot) {
        this.red_spot = red_spot;
    }

    public String getCount_num() {
        return count_num;
    }

    public void setCount_num(String count_num) {
        this.count_num = count_num;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, putting String fields in single quotes and
        // printing ints bare. A null String field prints as the word null inside the quotes, for
        // example name='null'.
        return "MyCircleData{" +
                "group_id='" + group_id + '\'' +
                ", num=" + num +
                ", end_id=" + end_id +
                ", name='" + name + '\'' +
                ", summary='" + summary + '\'' +
                ", background_image='" + background_image + '\'' +
                ", advert='" + advert + '\'' +
                ", users_count='" + users_count + '\'' +
                ", void_users_count='" + void_users_count + '\'' +
                ", statua=" + statua +
                ", id='" + id + '\'' +
                ", red_spot='" + red_spot + '\'' +
                ", count_num=" + count_num +
                ", isMember=" + isMember +
                '}';
    }
}
