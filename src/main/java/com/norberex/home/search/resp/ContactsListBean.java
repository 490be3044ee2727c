/*
 * Holds a counted list of user entries, each ListBean carrying identity, display and score fields.
 * Each entry also implements CN and answers chinese() with its nickname, so code working on CN
 * values reads each entry's nickname.
 */
package com.norberex.home.search.resp;

import com.norberex.common.cn.CN;

import java.util.List;

public class ContactsListBean {

    /**
     * count is stored separately from list and is not derived from it, so the two can differ, for
     * example a count of 20 with a list of 10 entries.
     */
    public int count;
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements CN {

        /**
         * uid, user_type and score are strings here, while UserBean keeps uid as an int.
         * fans_count and level are ints that stay 0 until set.
         */
        public String uid;
        public String chart;
        public String user_type;
        public String nickname;
        public String profile_image;
        public int fans_count;
        public String score;
        public int level;

        /**
         * Returns nickname unchanged, so a null nickname gives null.
         */
        @Override
        public String chinese() {
            return nickname;
        }

        public String getChart() {
            return chart;
        }

        public int getFans_count() {
            return fans_count;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getScore() {
            return score;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setChart(String chart) {
            this.chart = chart;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
