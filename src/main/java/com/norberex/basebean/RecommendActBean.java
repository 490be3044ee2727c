/*
 * Holds a recommendation panel's data as public fields: texts, a TopAction, a DefaultDesc, an
 * ActAction whose list is an array of ActActionListItem, and two int flags. The nested classes are
 * inner, not static, so each instance must be made through an enclosing instance, as in bean.new
 * Action(). Serializing one of them also serializes the enclosing RecommendActBean it refers to.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class RecommendActBean implements Serializable {

    public String bottom_btn_desc;
    public String from_desc;
    public TopAction top_action;
    public DefaultDesc default_desc;
    public ActAction act_action;
    public int is_new_user;
    public int has_popup;

    public class ActAction implements Serializable {
        public String desc;
        public ActActionListItem[] list;
    }

    public class ActActionListItem implements Serializable {

        public String count;
        public String cover;
        public Action action;
        public String product_id;
        public String type; // 1 正品 2 水货 3 限时好货
        public String title;
        public String id;

        /**
         * Starts false for every item built in code; nothing in this class sets it.
         */
        public boolean isCancel = false;//是否被选中

        public String product_price;//单品时，需要传值
    }

    public class TopAction implements Serializable {

        public Action action;
        public String[] replace_strong;
        public String action_desc;
        public String default_desc;// 默认描述
        public int action_type;// 替换tips内容类型 是否超链接  1 超链接 2 普通文本 3两者都有

    }

    public class MorningPost {
        public Action action;
        public String action_desc;
        public String default_desc;
    }


    public class DefaultDesc implements Serializable {

        public String content;
        public String title;

    }

    public class Action implements Serializable {
        public String action_data;
        public String action_type;
        /**
         * content_type starts as "0" when an Action is built in code, unlike the other fields
         * here, which start null.
         */
        public String content_type = "0";
    }

}
