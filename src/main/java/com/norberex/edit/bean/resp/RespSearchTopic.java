/*
 * Holds a topic search result: a match flag plus a list of found topic entries, where each entry's
 * title, id and group name can be changed through setters.
 */
package com.norberex.edit.bean.resp;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索话题结果，isMatch 为 0 时没有同名话题
 */
public class RespSearchTopic {
    public int isMatch;
    /**
     * Starts as an empty list, so getList gives no null unless the public field is reassigned.
     */
    public List<SearchTopicBean> list = new ArrayList<>();

    public int getIsMatch() {
        return isMatch;
    }

    public List<SearchTopicBean> getList() {
        return list;
    }

    /**
     * One found topic; work_count is held as a String, so any count arithmetic must parse it
     * first.
     */
    public static class SearchTopicBean {
        public String id;
        public String title;
        public String img;
        public int type;
        public String groupName;
        public String work_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getWork_count() {
            return work_count;
        }
    }
}
