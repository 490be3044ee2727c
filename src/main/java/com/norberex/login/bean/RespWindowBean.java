package com.norberex.login.bean;

/**
 * The floating window on the main screen (message/suspension/show): an image, a line of text and
 * the action a tap runs, in the same action fields as the bubble message.
 */
public class RespWindowBean {
    public String id;
    public String img;
    public String title;
    public String act_type;
    public String content_type;
    public String action_data;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getAction_data() {
        return action_data;
    }
}
