package com.norberex.thirdlibs.jpush.util;

/**
 * A push message's extras: what a tap on it opens (link_type, type, action, as the login module's
 * dispatcher reads them). An offline message carries them under n_extras.
 */
public class JPushNewsBean {
    public String link_type;
    public String type;
    public String action;
    public JPushNewsBean n_extras;

    public String getLink_type() {
        return link_type;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public JPushNewsBean getN_extras() {
        return n_extras;
    }
}
