/*
 * Carries the result of the hot-search request, which HotSearchPresenter.loadHistoryHot delivers
 * to the view. It holds a list of hot entries and a list of plain title strings. Each HotBean
 * keeps every field as a string exactly as received, ids and counts included. Its fields are
 * public, with getters and setters alongside.
 */
package com.norberex.home.search.resp;

import java.util.ArrayList;

public class SearchHistoryHotBean {

    /**
     * hot and title are separate lists, and nothing here links their positions to each other.
     */
    public ArrayList<HotBean> hot;
    public ArrayList<String> title;

    public ArrayList<HotBean> getHot() {
        return hot;
    }

    public void setHot(ArrayList<HotBean> hot) {
        this.hot = hot;
    }

    public ArrayList<String> getTitle() {
        return title;
    }

    public void setTitle(ArrayList<String> title) {
        this.title = title;
    }

    /**
     * HotBean has a title field of its own, a per-entry string that is distinct from the outer
     * title list.
     */
    public static class HotBean {

        /**
         * id, cid, product_id and topic_id are strings, so compare them with equals rather than
         * numerically.
         */
        public String id;
        public String title;
        public String cid;
        public String is_hot;
        /**
         * action_type and action_data are stored as a pair, and this class reads neither of them.
         */
        public String action_type;
        public String action_data;
        public String product_id;
        public String topic_id;
        /**
         * Both view_count and view_num are present and kept as strings, and neither is derived
         * from the other here.
         */
        public String view_count;
        public String content_type;
        public String view_num;

        public String getAction_data() {
            return action_data;
        }

        public String getAction_type() {
            return action_type;
        }

        public String getCid() {
            return cid;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getId() {
            return id;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getView_count() {
            return view_count;
        }

        public String getView_num() {
            return view_num;
        }

        public void setAction_data(String action_data) {
            this.action_data = action_data;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }
    }
}
