/*
 * Carries the edit and activity status of one circle: an int status code for each editable part,
 * their display texts, notice messages, an activity status code and an audit count. Accessors read
 * and write the public fields directly, and toString prints every field on one line. The class
 * implements Serializable without declaring a serialVersionUID, so Java derives one from the class
 * shape; adding or changing fields then makes older serialized forms unreadable.
 */
package com.norberex.circle.bean;

import java.io.Serializable;

public class TopicStatusBean implements Serializable{
    /**
     * Nothing enforces the 0/1 range: any int set here is kept. An unset field reads 0, the same
     * as the not-modifying value.
     */
    public int advert_status;//圈广告修改状态（1-修改中，0-未修改）
    public int background_status;//圈背景修改状态（1-修改中，0-未修改）
    public int summary_status;//简介修改状态（1-修改中，0-未修改）
    public int rules_status;//圈规修改状态（1-修改中，0-未修改）
    public int name_status;//圈名修改状态（1-修改中，0-未修改）
    public String info_notice;//修改提示信息
    public String act_notice;//活动提示信息
    /**
     * Unset, this reads as 0, which lies outside the 1 to 6 codes listed here, so a missing status
     * can be told apart from any listed one.
     */
    public int act_status;//活动提示状态（1-活动未开始，2-活动报名中，3-活动已经结束活动，4-等待中奖结果，5-查看中奖结果，6-等待下期活动）
    /**
     * An int count, 0 when unset. Nothing here rejects a negative value.
     */
    public int admin_audit_count;//可以审核帖子数量
    /**
     * The four *_status_text Strings pair with the int status fields above but are stored
     * independently, so setting a status does not update its text.
     */
    public String summary_status_text;
    public String rules_status_text;
    public String advert_status_text;
    public String background_status_text;
    public int getAdvert_status() {
        return advert_status;
    }

    public void setAdvert_status(int advert_status) {
        this.advert_status = advert_status;
    }

    public int getBackground_status() {
        return background_status;
    }

    public void setBackground_status(int background_status) {
        this.background_status = background_status;
    }

    public int getSummary_status() {
        return summary_status;
    }

    public void setSummary_status(int summary_status) {
        this.summary_status = summary_status;
    }

    public int getRules_status() {
        return rules_status;
    }

    public void setRules_status(int rules_status) {
        this.rules_status = rules_status;
    }

    public int getName_status() {
        return name_status;
    }

    public void setName_status(int name_status) {
        this.name_status = name_status;
    }

    public String getInfo_notice() {
        return info_notice;
    }

    public void setInfo_notice(String info_notice) {
        this.info_notice = info_notice;
    }

    public String getAct_notice() {
        return act_notice;
    }

    public void setAct_notice(String act_notice) {
        this.act_notice = act_notice;
    }

    public int getAct_status() {
        return act_status;
    }

    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public int getAdmin_audit_count() {
        return admin_audit_count;
    }

    public void setAdmin_audit_count(int admin_audit_count) {
        this.admin_audit_count = admin_audit_count;
    }

    public String getSummary_status_text() {
        return summary_status_text;
    }

    public void setSummary_status_text(String summary_status_text) {
        this.summary_status_text = summary_status_text;
    }

    public String getRules_status_text() {
        return rules_status_text;
    }

    public void setRules_status_text(String rules_status_text) {
        this.rules_status_text = rules_status_text;
    }

    public String getAdvert_status_text() {
        return advert_status_text;
    }

    public void setAdvert_status_text(String advert_status_text) {
        this.advert_status_text = advert_status_text;
    }

    public String getBackground_status_text() {
        return background_status_text;
    }

    public void setBackground_status_text(String background_status_text) {
        this.background_status_text = background_status_text;
    }

    @Override
    public String toString() {
        // ints print bare and Strings print inside single quotes, so an unset text prints as
        // info_notice='null'.
        return "TopicStatusBean{" +
                "advert_status=" + advert_status +
                ", background_status=" + background_status +
                ", summary_status=" + summary_status +
                ", rules_status=" + rules_status +
                ", name_status=" + name_status +
                ", info_notice='" + info_notice + '\'' +
                ", act_notice='" + act_notice + '\'' +
                ", act_status=" + act_status +
                ", admin_audit_count=" + admin_audit_count +
                ", summary_status_text='" + summary_status_text + '\'' +
                ", rules_status_text='" + rules_status_text + '\'' +
                ", advert_status_text='" + advert_status_text + '\'' +
                ", background_status_text='" + background_status_text + '\'' +
                '}';
    }
}
