/*
 * Serializable snapshot of a post being edited: the selected media, circle, activities, product,
 * vote, text, mentioned people, tags and chosen activity/topic pairs, all held in public fields
 * with no logic.
 */
package com.norberex.edit.bean;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespPos;
import com.norberex.basebean.RespRankProducts;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.edit.bean.resp.RespGetHotAct;
import com.norberex.edit.dialogfragment.vote.vo.VoteVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Because the class is Serializable, every non-null field value must also be Serializable, or
 * writing the object fails.
 */
public class CacheEditDynamic implements Serializable {
    public List<LocalMedia> mediaList;
    public CircleAllData circleAllData;
    public List<RespActInfo> actInfoList;
    public RespRankProducts goodsData;
    public int fromType;
    /**
     * activityId and activityData start as empty strings rather than null, so a fresh instance
     * yields "".
     */
    public String activityId = "";
    public String activityData = "";
    public VoteVo voteVo;
    //内容
    public String dynamicContent;
    //艾特人列表
    public List<RespPersonList.ListBean> remindsList;
    //标签
    public Map<String, List<RespPos>> tagMap;
    //活动、话题选中
    public Map<RespActInfo, RespGetHotAct> actMap;
}
