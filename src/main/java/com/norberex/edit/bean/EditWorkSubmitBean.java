/*
 * Carries the fields of a work being submitted from the editor: title, cover, content, draft
 * origin, circle, sub-column, activity and product. Its static helper turns one LocalMedia into a
 * JSON array string holding a single picture entry that nests video metadata.
 */
package com.norberex.edit.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;

public class EditWorkSubmitBean {
    //标题
    public String title;
    //封面
    public LocalMedia media;
    // 是否更新过封面
    public boolean isUpdateCover;
    //新的封面 地址
    public String newCoverPath;
    //内容
    public String content;
    public String check;
    //是否为草稿过来
    public boolean isFromDraft;
    //草稿箱位置
    public int draftPosition;
    public CircleAllData circleData;
    public SubColumnData subColumnData;
    public RespActInfo actInfo;
    // 商品
    public RespRankProducts respRankProducts;

    /**
     * Returns "" for null media or when fastjson throws JSONException. Otherwise it returns a
     * one-element array; for example, a 720x1280 cover gives an element with w 720, h 1280, sort
     * "0", empty text and a nested video object.
     */
    public static String getPictureArray(LocalMedia media) {
        if (media == null) {
            return "";
        }
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("w", media.getWidth());
            object.put("pic_url", media.getCover());
            // sort is written as the string "0", not a number, and is fixed because the array only
            // ever holds this one entry.
            object.put("sort", "0");
            object.put("h", media.getHeight());
            object.put("text", "");
            // The nested video object repeats the width and height and adds size, file name, and
            // the media id under fileID.
            JSONObject objectVideo = new JSONObject();
            objectVideo.put("size", media.getSize());
            objectVideo.put("name", media.getFileName());
            objectVideo.put("height", media.getHeight());
            objectVideo.put("fileID", media.getId());
            objectVideo.put("width", media.getWidth());
            object.put("video", objectVideo);
            jsonArray.add(object);
            return jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
