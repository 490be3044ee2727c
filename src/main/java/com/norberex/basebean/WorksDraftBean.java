/*
 * Draft record that mixes values sent with a draft, whose comments mark them required or optional,
 * with client-side state: selection flags, chosen positions, and attached circle and product data.
 * It contains no logic; each method returns or assigns one field, and the public fields can be
 * used directly. WorksDraftData groups a list of these drafts under one uid.
 */
package com.norberex.basebean;

import java.util.List;

public class WorksDraftBean {
    public String type;// (必填) 草稿类型,1,横滑;2,视频;3,图文;4,美妆;5,旅行;6,帖子;7,投票;8，笔记
    /**
     * Declared long rather than int, so sizes above 2147483647 bytes still fit.
     */
    public long size;// (必填) 文件大小,单位byte
    public int width;// (选填) 图片\视频的宽,有则必传
    public int height;// (选填) 图片\视频的高,有则必传
    public String cover;// (选填) 草稿封面,type=2,4,5,必传
    /**
     * Several addresses share this one String, separated by commas. This class neither splits nor
     * joins them.
     */
    public String picture;// (选填) 横滑草稿图片地址,多个逗号隔开
    public String title;// (选填) 草稿标题,不超过30个字
    public String content;// (选填)  type=3,6 草稿正文
    public String created_time;// (选填) 添加草稿时间
    public String file_ids;// (选填) 添加多媒体时，file_ids
    public String is_original;// （选填 没有传N） 是否原创 Y:是 N:否
    public String activity_product_id;
    //【前端特用】
    //note 1:图片；0:视频；2：文字
    public List<ContentType> content_list;
    public String jsonContent;//全部的数据
    public CircleAllData circleAllData;//所有的圈子相关信息
    public RespRankProducts productData;//商品的全部数据
    /**
     * The fields isCheck and isUpdateCover are paired with isCheck()/setCheck and
     * isUpdateCover()/setUpdateCover. Their JavaBeans property names are therefore check and
     * updateCover, without the is prefix.
     */
    public boolean isCheck;//是否选中
    /**
     * Stored as a String, so callers must parse it before using it as an index. The unselected
     * marker is the text -1, not the int.
     */
    public String act_check_position;//选中活动的位置 -1未选中
    public boolean isUpdateCover;//是否修改了
    public String sub_column_check_position;//选择专栏的位置

    public String getAct_check_position() {
        return act_check_position;
    }

    public String getActivity_product_id() {
        return activity_product_id;
    }

    public CircleAllData getCircleAllData() {
        return circleAllData;
    }

    public String getContent() {
        return content;
    }

    public List<ContentType> getContent_list() {
        return content_list;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getFile_ids() {
        return file_ids;
    }

    public int getHeight() {
        return height;
    }

    public String getIs_original() {
        return is_original;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public String getPicture() {
        return picture;
    }

    public RespRankProducts getProductData() {
        return productData;
    }

    public long getSize() {
        return size;
    }

    public String getSub_column_check_position() {
        return sub_column_check_position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isUpdateCover() {
        return isUpdateCover;
    }

    public void setAct_check_position(String act_check_position) {
        this.act_check_position = act_check_position;
    }

    public void setActivity_product_id(String activity_product_id) {
        this.activity_product_id = activity_product_id;
    }

    /**
     * Changes only this draft. Nothing here clears the flag on other drafts, so any
     * single-selection rule across a list is up to the caller.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCircleAllData(CircleAllData circleAllData) {
        this.circleAllData = circleAllData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_list(List<ContentType> content_list) {
        this.content_list = content_list;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setFile_ids(String file_ids) {
        this.file_ids = file_ids;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIs_original(String is_original) {
        this.is_original = is_original;
    }

    public void setJsonContent(String jsonContent) {
        this.jsonContent = jsonContent;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Stores the passed reference without copying. Changes made to that object elsewhere show up
     * in this draft.
     */
    public void setProductData(RespRankProducts productData) {
        this.productData = productData;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSub_column_check_position(String sub_column_check_position) {
        this.sub_column_check_position = sub_column_check_position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateCover(boolean updateCover) {
        isUpdateCover = updateCover;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
