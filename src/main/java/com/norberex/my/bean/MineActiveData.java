/*
 * One group on the my tab, made of a type, a title held in value, and a list of ActiveData, all
 * filled by JSON field name with no setters. ActiveData is one flat record holding ids, text,
 * counts and time fields. Most of its values, counts and times included, are kept as received
 * strings; only score is a float. Turning the time strings into times and comparing them is left
 * to the code that reads them.
 */
package com.norberex.my.bean;

import java.util.List;

/**
 * A group of activities on the my tab (type 1 award topics, 2 activities, 4 reviews, 5 trials) with its title.
 */
public class MineActiveData {
    /**
     * type is a String, so it must be compared as text, for example "1", not as an int.
     */
    public String type;
    public String value;
    /**
     * The list is null when the key is absent from the JSON, so callers must check before
     * iterating.
     */
    public List<ActiveData> list;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public List<ActiveData> getList() {
        return list;
    }

    /**
     * ActiveData has no setters, so an entry stays as parsed.
     */
    public static class ActiveData {
        public String id;
        public String type;
        public String title;
        public String img;
        public String detail_img;
        public String group_id;
        public String group_name;
        public String topic_id;
        public String act_status;
        public String active_desc;
        public String soon_desc;
        public String count;
        /**
         * Counts such as apple_num, talk_count and product_num are strings, so any arithmetic
         * needs parsing first.
         */
        public String apple_num;
        public String talk_count;
        public String product_num;
        public String product_img;
        public String product_title;
        /**
         * score is the only numeric field in ActiveData, parsed straight to a float.
         */
        public float score;
        public String start_at;
        public String end_at;
        public String publish_at;
        public String prize_at;
        public String end_trial_at;
        /**
         * now_time arrives with the entry, so it can be compared with start_at, end_at and the
         * other times using the server's value rather than the device clock.
         */
        public String now_time;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getDetail_img() {
            return detail_img;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getAct_status() {
            return act_status;
        }

        public String getActive_desc() {
            return active_desc;
        }

        public String getSoon_desc() {
            return soon_desc;
        }

        public String getCount() {
            return count;
        }

        public String getApple_num() {
            return apple_num;
        }

        public String getTalk_count() {
            return talk_count;
        }

        public String getProduct_num() {
            return product_num;
        }

        public String getProduct_img() {
            return product_img;
        }

        public String getProduct_title() {
            return product_title;
        }

        public float getScore() {
            return score;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public String getPrize_at() {
            return prize_at;
        }

        public String getEnd_trial_at() {
            return end_trial_at;
        }

        public String getNow_time() {
            return now_time;
        }
    }
}
