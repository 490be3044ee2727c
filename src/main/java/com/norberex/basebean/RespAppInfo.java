/*
 * Holds one response's worth of settings as plain public fields: URL and text strings, int
 * switches and limits, string lists, and nested beans for login options, popups, points, guide
 * texts and declarations. Nothing is computed or validated here. Each field except share_size_max
 * has a getter and a setter that only read or write it, so code may use either the field or the
 * accessor. The class and its five nested classes implement Serializable, and Java serialization
 * of an instance also needs every non-null object it references, list elements included, to be
 * Serializable. A new instance starts with int fields at 0 and references at null, so readers must
 * handle missing values.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：请求App信息
 */
public class RespAppInfo implements Serializable {

    //逛逛开关
    public int stroll_status;

    /**
     * No shown code interprets index; its accessors pass it through unchanged, and it stays 0
     * unless set.
     */
    public int index;
    // h5自动登录地址
    public String H5ShareUrl;
    // 小程序分享地址
    public String miniShareUrl;
    // 钱包地址
    public String userWalletUrl;
    public String miniId;
    // 用户协议
    public String userAgreement;
    // 隐私协议
    public String privacyAgreement;
    // 邀请好友h5
    public String H5InviteUrl;
    // 下载app地址
    public String appDownloadUrl;
    // 能量星球地址
    public String energyPlanetUrl;
    // 能量介绍
    public String energyIntroduceUrl;

    // 退出登录的时候需要加载的url
    public String loginOutUrl;

    //分享字数
    public int water_word_num;
    // 转发内容字数上限
    public int share_size_max;
    // 第三方登陆配置
    public LoginSwitch login_switch;
    // 接口域名列表
    public List<String> avail_url;
    /**
     * Holds the strings in the order received. Like avail_url and comparison_level_desc, its
     * getter returns this same list object, so changes a caller makes to that list are visible
     * through this bean.
     */
    public List<String> comment_config;
    // 注册条件
    public AppInfoRegister register;
    //原创分级评论文案
    public List<GoodsRatingVo> comparison_level_desc;
    public RespTxt txt;
    //各种弹窗活动的开关
    public PopupBean popup;

    /**
     * Carries an actionType code and a companion other string; RespAppInfoPoints describes the
     * codes and what other holds for each.
     */
    public RespAppInfoPoints points;
    // 分享waap与小程序 0：显示二维码 1：显示无线信息
    public int shop_share_status;
    /**
     * These two ints have no logic here and both default to 0, so a consumer cannot tell an
     * explicit 0 from a value that was never set.
     */
    public int essence_control_status;
    public int essence_control_interval;

    /**
     * Wraps a single attitude string and is null until set.
     */
    public VoteAttitudeBean vote_attitude_info;

    /**
     * This is stored apart from appDownloadUrl; the two strings are read and written
     * independently, and nothing here copies one into the other.
     */
    public String download_url;
    public RespGuideDesc guide_desc;//引导文案
    /**
     * Prompt text with a title, content and two button labels; see RespEnergyInfo.
     */
    public RespEnergyInfo guide_gain_energy;
    /**
     * Prompt text with a title, content and one button label; see RespEquipInfo.
     */
    public RespEquipInfo guide_add_equip;
    /**
     * Holds content, a button label and un_mid, a list of id strings; see RespMedalDetailTips.
     */
    public RespMedalDetailTips medal_detail_tip;

    // 原创声明内容
    public RespOriginalDeclare original_declare;
    /**
     * A single string, unlike original_declare, which splits into a title and a list of content
     * strings.
     */
    public String origin_content_desc;

    /**
     * The field these accessors use is declared just below them. Java resolves field names across
     * the whole class body, so this order has no effect.
     */
    public String getTest_act_share_desc() {
        return test_act_share_desc;
    }

    public void setTest_act_share_desc(String test_act_share_desc) {
        this.test_act_share_desc = test_act_share_desc;
    }

    public String test_act_share_desc;

    public RespOriginalDeclare getOriginal_declare() {
        return original_declare;
    }

    public void setOriginal_declare(RespOriginalDeclare original_declare) {
        this.original_declare = original_declare;
    }

    public String getOrigin_content_desc() {
        return origin_content_desc;
    }

    public void setOrigin_content_desc(String origin_content_desc) {
        this.origin_content_desc = origin_content_desc;
    }

    public int getStroll_status() {
        return stroll_status;
    }

    public void setStroll_status(int stroll_status) {
        this.stroll_status = stroll_status;
    }

    public RespMedalDetailTips getMedal_detail_tip() {
        return medal_detail_tip;
    }

    public void setMedal_detail_tip(RespMedalDetailTips medal_detail_tip) {
        this.medal_detail_tip = medal_detail_tip;
    }

    public RespEquipInfo getGuide_add_equip() {
        return guide_add_equip;
    }

    public void setGuide_add_equip(RespEquipInfo guide_add_equip) {
        this.guide_add_equip = guide_add_equip;
    }

    public RespEnergyInfo getGuide_gain_energy() {
        return guide_gain_energy;
    }

    public void setGuide_gain_energy(RespEnergyInfo guide_gain_energy) {
        this.guide_gain_energy = guide_gain_energy;
    }

    public RespGuideDesc getGuide_desc() {
        return guide_desc;
    }

    public void setGuide_desc(RespGuideDesc guide_desc) {
        this.guide_desc = guide_desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public VoteAttitudeBean getVote_attitude_info() {
        return vote_attitude_info;
    }

    public void setVote_attitude_info(VoteAttitudeBean vote_attitude_info) {
        this.vote_attitude_info = vote_attitude_info;
    }

    public int getEssence_control_status() {
        return essence_control_status;
    }

    public void setEssence_control_status(int essence_control_status) {
        this.essence_control_status = essence_control_status;
    }

    public int getEssence_control_interval() {
        return essence_control_interval;
    }

    public void setEssence_control_interval(int essence_control_interval) {
        this.essence_control_interval = essence_control_interval;
    }

    public int getShop_share_status() {
        return shop_share_status;
    }

    public void setShop_share_status(int shop_share_status) {
        this.shop_share_status = shop_share_status;
    }

    public PopupBean getPopup() {
        return popup;
    }

    public void setPopup(PopupBean popup) {
        this.popup = popup;
    }

    public RespAppInfoPoints getPoints() {
        return points;
    }

    public void setPoints(RespAppInfoPoints points) {
        this.points = points;
    }

    public RespTxt getTxt() {
        return txt;
    }

    public void setTxt(RespTxt txt) {
        this.txt = txt;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<GoodsRatingVo> getComparison_level_desc() {
        return comparison_level_desc;
    }

    public void setComparison_level_desc(List<GoodsRatingVo> comparison_level_desc) {
        this.comparison_level_desc = comparison_level_desc;
    }

    public AppInfoRegister getRegister() {
        return register;
    }

    public void setRegister(AppInfoRegister register) {
        this.register = register;
    }

    public List<String> getComment_config() {
        return comment_config;
    }

    public void setComment_config(List<String> comment_config) {
        this.comment_config = comment_config;
    }

    public List<String> getAvail_url() {
        return avail_url;
    }

    public void setAvail_url(List<String> avail_url) {
        this.avail_url = avail_url;
    }

    public String getH5ShareUrl() {
        return H5ShareUrl;
    }

    /**
     * The parameter h5ShareUrl differs from the field H5ShareUrl only in case. Java names are
     * case-sensitive, so the bare H5ShareUrl here is the field. Renaming the parameter to match
     * the field would make this assignment write the parameter to itself.
     */
    public void setH5ShareUrl(String h5ShareUrl) {
        H5ShareUrl = h5ShareUrl;
    }

    public String getMiniShareUrl() {
        return miniShareUrl;
    }

    public void setMiniShareUrl(String miniShareUrl) {
        this.miniShareUrl = miniShareUrl;
    }

    public String getUserWalletUrl() {
        return userWalletUrl;
    }

    public void setUserWalletUrl(String userWalletUrl) {
        this.userWalletUrl = userWalletUrl;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    /**
     * There is no setShare_size_max, so this value can be changed only by assigning the public
     * field directly.
     */
    public int getShare_size_max() {
        return share_size_max;
    }

    public int getWater_word_num() {
        return water_word_num;
    }

    public void setWater_word_num(int water_word_num) {
        this.water_word_num = water_word_num;
    }

    public LoginSwitch getLogin_switch() {
        return login_switch;
    }

    public void setLogin_switch(LoginSwitch login_switch) {
        this.login_switch = login_switch;
    }

    public String getH5InviteUrl() {
        return H5InviteUrl;
    }

    /**
     * The same case-only difference as in setH5ShareUrl applies: the bare H5InviteUrl is the
     * field.
     */
    public void setH5InviteUrl(String h5InviteUrl) {
        H5InviteUrl = h5InviteUrl;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getEnergyPlanetUrl() {
        return energyPlanetUrl;
    }

    public void setEnergyPlanetUrl(String energyPlanetUrl) {
        this.energyPlanetUrl = energyPlanetUrl;
    }

    public String getEnergyIntroduceUrl() {
        return energyIntroduceUrl;
    }

    public void setEnergyIntroduceUrl(String energyIntroduceUrl) {
        this.energyIntroduceUrl = energyIntroduceUrl;
    }

    public String getLoginOutUrl() {
        return loginOutUrl;
    }

    public void setLoginOutUrl(String loginOutUrl) {
        this.loginOutUrl = loginOutUrl;
    }

    /**
     * Three option strings, one per provider field. If WECHAT holds "a", SINA is null and QQ holds
     * "b", toString gives LoginSwitch{WECHAT='a', SINA='null', QQ='b'}.
     */
    public static class LoginSwitch implements Serializable {
        @Override
        public String toString() {
            return "LoginSwitch{" +
                    "WECHAT='" + WECHAT + '\'' +
                    ", SINA='" + SINA + '\'' +
                    ", QQ='" + QQ + '\'' +
                    '}';
        }

        public String WECHAT;
        public String SINA;
        public String QQ;

        /**
         * Accessor names do not match the field names: getWeixin and setWeixin use WECHAT,
         * getWeibo and setWeibo use SINA, and getQq and setQq use QQ. JavaBeans introspection
         * therefore sees properties named weixin, weibo and qq, not the field names.
         */
        public String getWeixin() {
            return WECHAT;
        }

        public void setWeixin(String weixin) {
            this.WECHAT = weixin;
        }

        //微博
        public String getWeibo() {
            return SINA;
        }

        public void setWeibo(String weibo) {
            this.SINA = weibo;
        }

        //qq
        public String getQq() {
            return QQ;
        }

        public void setQq(String qq) {
            this.QQ = qq;
        }
    }

    public static class VoteAttitudeBean implements Serializable {
        public String attitude;

        public String getAttitude() {
            return attitude;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }
    }

    /**
     * Groups the home and activity popup settings. Both sub-beans have the same is_switch and time
     * string fields but are separate types, so a method written for one does not accept the other.
     */
    public static class PopupBean implements Serializable {
        @Override
        public String toString() {
            return "PopupBean{" +
                    "home=" + home +
                    ", activity=" + activity +
                    '}';
        }

        public PopupHomeBean home;
        public PopupActivityBean activity;

        public PopupHomeBean getHome() {
            return home;
        }

        public void setHome(PopupHomeBean home) {
            this.home = home;
        }

        public PopupActivityBean getActivity() {
            return activity;
        }

        public void setActivity(PopupActivityBean activity) {
            this.activity = activity;
        }
    }

    public static class PopupHomeBean implements Serializable {
        @Override
        public String toString() {
            return "PopupHomeBean{" +
                    "is_switch='" + is_switch + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }

        /**
         * Both values are strings, so a check against a value needs equals rather than ==, and
         * both are null until set.
         */
        public String is_switch;
        public String time;

        public String getIs_switch() {
            return is_switch;
        }

        public void setIs_switch(String is_switch) {
            this.is_switch = is_switch;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }


    }

    /**
     * Has the same shape as PopupHomeBean, but a change to one is not mirrored in the other.
     */
    public static class PopupActivityBean implements Serializable {
        @Override
        public String toString() {
            return "PopupActivityBean{" +
                    "is_switch='" + is_switch + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }

        public String is_switch;
        public String time;

        public String getIs_switch() {
            return is_switch;
        }

        public void setIs_switch(String is_switch) {
            this.is_switch = is_switch;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    /**
     * Builds the text from the fields named in this chain only; a field appears in the output only
     * if it is listed here. Nested beans print through their own toString, and null values print
     * as null. For example, if popup holds a PopupBean whose home and activity are both null, the
     * output contains popup=PopupBean{home=null, activity=null}.
     */
    @Override
    public String toString() {
        return "RespAppInfo{" +
                "stroll_status=" + stroll_status +
                ", index=" + index +
                ", H5ShareUrl='" + H5ShareUrl + '\'' +
                ", miniShareUrl='" + miniShareUrl + '\'' +
                ", userWalletUrl='" + userWalletUrl + '\'' +
                ", miniId='" + miniId + '\'' +
                ", userAgreement='" + userAgreement + '\'' +
                ", privacyAgreement='" + privacyAgreement + '\'' +
                ", H5InviteUrl='" + H5InviteUrl + '\'' +
                ", appDownloadUrl='" + appDownloadUrl + '\'' +
                ", energyPlanetUrl='" + energyPlanetUrl + '\'' +
                ", energyIntroduceUrl='" + energyIntroduceUrl + '\'' +
                ", loginOutUrl='" + loginOutUrl + '\'' +
                ", water_word_num=" + water_word_num +
                ", login_switch=" + login_switch +
                ", avail_url=" + avail_url +
                ", comment_config=" + comment_config +
                ", register=" + register +
                ", comparison_level_desc=" + comparison_level_desc +
                ", txt=" + txt +
                ", popup=" + popup +
                ", points=" + points +
                ", shop_share_status=" + shop_share_status +
                ", essence_control_status=" + essence_control_status +
                ", essence_control_interval=" + essence_control_interval +
                ", guide_desc=" + guide_desc +
                '}';
    }
}
