/*
 * Models one topic index response: a group title, an int time and four lists of nested records
 * (banners, topics, activities and categories), each reached through getters and setters on the
 * outer class. The nested classes are static, so each one can be built on its own without an outer
 * RespTopicIndex. The records hold data only. Ids, sorts and timestamps are Strings, while some
 * counters and statuses are ints that read 0 when never set. The getters return the stored list
 * references, so edits made through them change this response.
 */
package com.norberex.home.content.resp;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one creates an instance whose four
 * lists stay null until their setters run.
 */
public class RespTopicIndex {

    public String group_title;
    /**
     * The only top-level number. This class applies no unit to it, and it reads 0 when never set.
     */
    public int time;
    /**
     * A for-each over a null list throws NullPointerException, so check each list for null before
     * looping; an empty list simply skips the loop.
     */
    public List<BannerBean> banner;
    public List<TopicBean> topic;
    public List<ActivityBean> activity;
    public List<CategoryBean> category;

    /**
     * Returns the same list object that was stored, not a copy.
     */
    public List<ActivityBean> getActivity() {
        return activity;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public String getGroup_title() {
        return group_title;
    }

    public int getTime() {
        return time;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here.
     */
    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    /**
     * One banner entry; all eighteen fields are Strings, including sort, status and the timestamp
     * fields.
     */
    public static class BannerBean {

        /**
         * group_id is a String here and in TopicBean, so matching a banner to a topic group is a
         * string comparison with equals.
         */
        public String group_id;
        public String content_type;
        /**
         * action_id sits beside the action_type and action_data pair, and this class does not link
         * the three.
         */
        public String action_id;
        public String id;
        public String action_data;
        public String action_type;
        /**
         * created_at, shelves_at, sold_at and updated_at are text, so comparing them needs a parse
         * unless every value shares one fixed-width format.
         */
        public String created_at;
        public String img;
        public String title;
        public String status;
        public String show_title;
        public String type;
        /**
         * picture_attr is kept as one raw string; this class does not split or parse it.
         */
        public String picture_attr;
        /**
         * sort is text, so ordering by compareTo puts "10" before "9" because '1' sorts before
         * '9'; parse to int for numeric order.
         */
        public String sort;
        public String shelves_at;
        public String sold_at;
        public String updated_at;
        public String start_screen_time;

        public String getAction_data() {
            return action_data;
        }

        public String getAction_id() {
            return action_id;
        }

        public String getAction_type() {
            return action_type;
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

        /**
         * Returns the raw sort text; an empty or non-numeric value makes Integer.parseInt throw
         * NumberFormatException.
         */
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
    }

    /**
     * One topic entry. Unlike BannerBean, it mixes Strings with int counters, and its accessors
     * are not grouped by field.
     */
    public static class TopicBean {

        public String red_spot;
        public String advert;
        public String content_type;
        public String id;
        public String action_data;
        public String name;
        public String group_id;
        public String background_image;
        public String action_type;
        public String summary;
        /**
         * posts_count, moments_count and count_num are ints, while num, users_count and
         * void_users_count are Strings. Mixing them needs conversion; for example, compare
         * String.valueOf(5) with "5".
         */
        public int posts_count;
        public int moments_count;
        public String num;
        public int count_num;
        /**
         * count_content is text kept separately from count_num, and nothing here keeps the two in
         * step.
         */
        public String count_content;
        public String topic_type;
        public String users_count;
        public String void_users_count;
        /**
         * isMember is an int, so its accessors are getIsMember and setIsMember rather than an
         * is-prefixed boolean getter; it reads 0 when never set.
         */
        public int isMember;
        /**
         * statua is an int with its own getter and setter, and it reads 0 when absent.
         */
        public int statua;


        public String getAction_data() {
            return action_data;
        }

        public int getStatua() {
            return statua;
        }

        public void setStatua(int statua) {
            this.statua = statua;
        }

        public String getAction_type() {
            return action_type;
        }

        public String getAdvert() {
            return advert;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getCount_content() {
            return count_content;
        }

        public int getCount_num() {
            return count_num;
        }

        /**
         * Uses end_id, which is declared further down. Methods can use fields declared anywhere in
         * the class body, so declaration order does not matter here.
         */
        public String getEnd_id() {
            return end_id;
        }

        public void setEnd_id(String end_id) {
            this.end_id = end_id;
        }

        /**
         * The only TopicBean field declared after methods; it is a String like id.
         */
        public String end_id;

        public String getGroup_id() {
            return group_id;
        }

        public String getId() {
            return id;
        }

        public int getIsMember() {
            return isMember;
        }

        public void setIsMember(int isMember) {
            this.isMember = isMember;
        }

        public int getMoments_count() {
            return moments_count;
        }

        public void setMoments_count(int moments_count) {
            this.moments_count = moments_count;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getPosts_count() {
            return posts_count;
        }

        /**
         * Counter setters take the new total, so an increment is setPosts_count(getPosts_count() +
         * 1); an int past 2147483647 wraps to a negative value.
         */
        public void setPosts_count(int posts_count) {
            this.posts_count = posts_count;
        }

        public String getRed_spot() {
            return red_spot;
        }

        public String getSummary() {
            return summary;
        }

        public String getTopic_type() {
            return topic_type;
        }

        public String getUsers_count() {
            return users_count;
        }

        /**
         * Returns void_users_count as stored; it is a String kept apart from users_count.
         */
        public String getVoid_users_count() {
            return void_users_count;
        }

        public void setAction_data(String action_data) {
            this.action_data = action_data;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public void setAdvert(String advert) {
            this.advert = advert;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public void setCount_content(String count_content) {
            this.count_content = count_content;
        }

        public void setCount_num(int count_num) {
            this.count_num = count_num;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRed_spot(String red_spot) {
            this.red_spot = red_spot;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTopic_type(String topic_type) {
            this.topic_type = topic_type;
        }

        public void setUsers_count(String users_count) {
            this.users_count = users_count;
        }

        public void setVoid_users_count(String void_users_count) {
            this.void_users_count = void_users_count;
        }
    }

    /**
     * One activity entry that mixes String times, prices and ids with int counters and statuses;
     * the int fields read 0 when never set.
     */
    public static class ActivityBean {

        public String id;
        /**
         * apple_num and void_apple_num are Strings, so any numeric use needs a parse first.
         */
        public String apple_num;
        public String void_apple_num;
        public String act_name;
        public String title;
        /**
         * start_at, end_at, publish_at and end_trial_at are raw strings, while start_left and
         * finish_left are ints, and nothing here derives one from the other.
         */
        public String start_at;
        public String end_at;
        public String win_roster;
        public String publish_at;
        public String product_num;
        /**
         * product_price is text; for exact decimal math, parse it with new BigDecimal("9.90")
         * rather than into a double.
         */
        public String product_price;
        public String product_id;
        public int start_left;
        public int finish_left;
        /**
         * topic_id is an int while TopicBean.id is a String, so matching them needs conversion;
         * for example, String.valueOf(12).equals("12") is true.
         */
        public int topic_id;
        public int count;//参与人数
        /**
         * work_count and view_count are ints kept next to count, and each changes only through its
         * own setter or public field.
         */
        public int work_count;
        public int view_count;
        /**
         * act_status and apply_status are ints with no named constants in this class, and a
         * missing value reads as 0.
         */
        public int act_status;
        public int apply_status;
        public String img;
        public String detail_img;
        public String content;
        public String desc;
        public String active_desc;
        public String end_trial_at;
        /**
         * type is a String here, unlike the int type in PraiseBean, so compare it with equals.
         */
        public String type;

        /**
         * title and act_name are separate fields, and getTitle does not fall back to act_name when
         * title is null.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAct_name() {
            return act_name;
        }

        public int getAct_status() {
            return act_status;
        }

        public String getActive_desc() {
            return active_desc;
        }

        public String getApple_num() {
            return apple_num;
        }

        public int getApply_status() {
            return apply_status;
        }

        public String getContent() {
            return content;
        }

        public String getDetail_img() {
            return detail_img;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getFinish_left() {
            return finish_left;
        }

        public String getId() {
            return id;
        }

        public String getStart_at() {
            return start_at;
        }

        public int getStart_left() {
            return start_left;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public String getVoid_apple_num() {
            return void_apple_num;
        }

        public int getWork_count() {
            return work_count;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public String getWin_roster() {
            return win_roster;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_num() {
            return product_num;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public void setAct_status(int act_status) {
            this.act_status = act_status;
        }

        public void setActive_desc(String active_desc) {
            this.active_desc = active_desc;
        }

        public void setApple_num(String apple_num) {
            this.apple_num = apple_num;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setFinish_left(int finish_left) {
            this.finish_left = finish_left;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setStart_left(int start_left) {
            this.start_left = start_left;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setVoid_apple_num(String void_apple_num) {
            this.void_apple_num = void_apple_num;
        }

        public void setWork_count(int work_count) {
            this.work_count = work_count;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public void setWin_roster(String win_roster) {
            this.win_roster = win_roster;
        }

        /**
         * Returns end_trial_at unchanged; null when the field was never set.
         */
        public String getEnd_trial_at() {
            return end_trial_at;
        }

        public void setEnd_trial_at(String end_trial_at) {
            this.end_trial_at = end_trial_at;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        /**
         * Returns count as an int, which is 0 both when the field is unset and when the value is
         * zero.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * img and detail_img are separate strings, and getImg returns img only.
         */
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * A category entry with three Strings: id, name and sort_by.
     */
    public static class CategoryBean {

        public String id;
        public String name;
        /**
         * sort_by is stored as given, and nothing in this class applies it to any list.
         */
        public String sort_by;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSort_by() {
            return sort_by;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the value as is, so null or an empty string passes through unchanged.
         */
        public void setSort_by(String sort_by) {
            this.sort_by = sort_by;
        }
    }
}
