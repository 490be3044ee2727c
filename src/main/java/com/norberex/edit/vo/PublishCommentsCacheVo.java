/*
 * Serializable aggregate of editor state: display flags, the ordered PublishCommentsContentVo
 * items, tiny titles, product labels, mentioned users, product and activity ids, and topic
 * choices, all as public fields.
 */
package com.norberex.edit.vo;

import com.norberex.common.share.bean.RespPersonList;

import java.io.Serializable;
import java.util.List;

public class PublishCommentsCacheVo implements Serializable {

    public boolean showTopic;
    public boolean showDesc;
    public boolean showAct;
    public int is_talk;
    public boolean isLottery;
    public boolean addEquipment;
    public boolean addEquipmentL;

    public List<TinyTitleBean> tinyTitles;
    /**
     * Java serialization of this object also serializes every element held in these lists, so each
     * element's runtime class must be serializable too.
     */
    public List<PublishCommentsContentVo> contentVoList;//图新特殊数据
    public List<ProductLabelBean> productLabels;
    public List<RespPersonList.ListBean> atUserList;
    public String productName;

    public String product_id;
    public String activity_id;
    public int isHave;
    public int group_id;
    public int platform;
    public List<ChooseTopicBean> product_choose_topic;


    public PublishCommentsCacheVo() {
    }

}
