/*
 * Holds the combined search answer: one counted list each of content, groups and users.
 * searchOverview returns it whole, and the per-tab searches return a single ContentListBean,
 * GroupListBean or UserListBean. Each list wrapper pairs a count with an ArrayList of row beans.
 * Each section field stays null unless it is set.
 */
package com.norberex.home.search.resp;

import java.util.ArrayList;

public class MulSearchBean {

    public ContentListBean content_list;
    public GroupListBean group_list;
    public UserListBean user_list;

    public ContentListBean getContent_list() {
        return content_list;
    }

    public GroupListBean getGroup_list() {
        return group_list;
    }

    public UserListBean getUser_list() {
        return user_list;
    }

    public void setContent_list(ContentListBean content_list) {
        this.content_list = content_list;
    }

    public void setGroup_list(GroupListBean group_list) {
        this.group_list = group_list;
    }

    public void setUser_list(UserListBean user_list) {
        this.user_list = user_list;
    }

    @Override
    public String toString() {
        // The sections print in user, group, content order. ContentListBean has no toString
        // override, so content_list prints as the default object text.
        return "MulSearchBean{" +
                "user_list=" + user_list +
                ", group_list=" + group_list +
                ", content_list=" + content_list +
                '}';
    }

    public static class ContentListBean{

        /**
         * count is held apart from list and is not computed from its size.
         */
        public int count;
        public ArrayList<ContentBean> list;

        public int getCount() {
            return count;
        }

        public ArrayList<ContentBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(ArrayList<ContentBean> list) {
            this.list = list;
        }

    }

    public static class GroupListBean {
        public int count;
        public ArrayList<CircleBean> list;

        public int getCount() {
            return count;
        }

        public ArrayList<CircleBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(ArrayList<CircleBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "GroupListBean{" +
                    "count=" + count +
                    ", list=" + list +
                    '}';
        }
    }

    public  static class UserListBean {

        /**
         * Unlike the other two wrappers, UserListBean keeps count as a String, so numeric use
         * needs parsing, and a non-numeric value would fail at that point.
         */
        public String count;
        public ArrayList<UserBean> list;

        public String getCount() {
            return count;
        }

        public ArrayList<UserBean> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(ArrayList<UserBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "UserListBean{" +
                    "count='" + count + '\'' +
                    ", list=" + list +
                    '}';
        }
    }
}
