/*
 * Holds one bidding entry: goods id, image, name and price as strings, display texts for count,
 * button and status, a link, a channel id, and three long time values start_at, end_at and
 * current_time. Everything is exposed as public fields with matching getters and setters and no
 * logic. Any comparison of the times or mapping of statuses therefore happens in calling code.
 */
package com.norberex.home.flow.resp;

public class RespFlowBidding {

    public String goods_id;
    public String goods_img;
    public String goods_name;
    public String num_txt;
    public String price;
    public String button_txt;
    public String url;
    public String num;
    /**
     * Two separate status fields exist: this String status and the int bidding_status further
     * down. Each has its own setter, and setting one does not change the other.
     */
    public String status;
    public String channel_id;
    /**
     * These longs default to 0 when never set, so a 0 here cannot be told apart from a value
     * explicitly set to 0.
     */
    public long start_at;
    public long end_at;
    public long current_time;
    public String bidding_status_txt;
    /**
     * Defaults to 0; bidding_status_txt is held apart from it, so updating the number does not
     * update the text.
     */
    public int bidding_status;

    public int getBidding_status() {
        return bidding_status;
    }

    public void setBidding_status(int bidding_status) {
        this.bidding_status = bidding_status;
    }

    public String getBidding_status_txt() {
        return bidding_status_txt;
    }

    public void setBidding_status_txt(String bidding_status_txt) {
        this.bidding_status_txt = bidding_status_txt;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public long getStart_at() {
        return start_at;
    }

    public void setStart_at(long start_at) {
        this.start_at = start_at;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getNum_txt() {
        return num_txt;
    }

    public void setNum_txt(String num_txt) {
        this.num_txt = num_txt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getButton_txt() {
        return button_txt;
    }

    public void setButton_txt(String button_txt) {
        this.button_txt = button_txt;
    }
}
