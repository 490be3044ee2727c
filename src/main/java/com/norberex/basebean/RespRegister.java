/*
 * Holds the values returned for one action: amounts of integral, experience and popularity with
 * their title texts, tomorrow's and total amounts, display texts, and optional activity id, name
 * and data. It is a plain holder with public fields and matching getters and setters. It has no
 * validation, conversion or Parcelable support, and the data stays exactly as it was assigned.
 */
package com.norberex.basebean;

public class RespRegister {
    /**
     * actionType and isRegister are the only int fields and default to 0 when not set. Every other
     * field is a String that stays null until it is set.
     */
    public int actionType;
    public int isRegister;
    /**
     * The amounts are kept as Strings, including the tomorrow and total values below, so they are
     * shown as received and must be parsed before any arithmetic.
     */
    public String integral;
    public String integralTit;
    public String experience;
    public String experienceTit;
    public String popularity;
    public String popularityTit;
    public String dayTxt;
    public String tomorrowTxt;
    public String tomorrowIntegral;
    public String tomorrowExperience;
    public String tomorrowPopularity;
    public String totalTxt;
    public String totalIntegral;
    public String totalExperience;
    /**
     * actionData is an opaque String; nothing in this class reads or interprets it.
     */
    public String actionData;
    /**
     * isActivity is a String, while isRegister is an int, so checks on isActivity compare text,
     * not numbers.
     */
    public String isActivity;
    public String activityId;
    public String activityName;
    /**
     * type is a String here, while the other bean types in this package hold type as an int.
     */
    public String type;
    public String txt;


    public String getActionData() {
        return actionData;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDayTxt() {
        return dayTxt;
    }

    public String getExperience() {
        return experience;
    }

    public String getExperienceTit() {
        return experienceTit;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegralTit() {
        return integralTit;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getPopularityTit() {
        return popularityTit;
    }

    public String getTomorrowExperience() {
        return tomorrowExperience;
    }

    public String getTomorrowIntegral() {
        return tomorrowIntegral;
    }

    public String getTomorrowPopularity() {
        return tomorrowPopularity;
    }

    public String getTomorrowTxt() {
        return tomorrowTxt;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public String getTotalTxt() {
        return totalTxt;
    }

    public String getTxt() {
        return txt;
    }

    public String getType() {
        return type;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setDayTxt(String dayTxt) {
        this.dayTxt = dayTxt;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setExperienceTit(String experienceTit) {
        this.experienceTit = experienceTit;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntegralTit(String integralTit) {
        this.integralTit = integralTit;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setPopularityTit(String popularityTit) {
        this.popularityTit = popularityTit;
    }

    public void setTomorrowExperience(String tomorrowExperience) {
        this.tomorrowExperience = tomorrowExperience;
    }

    public void setTomorrowIntegral(String tomorrowIntegral) {
        this.tomorrowIntegral = tomorrowIntegral;
    }

    public void setTomorrowPopularity(String tomorrowPopularity) {
        this.tomorrowPopularity = tomorrowPopularity;
    }

    public void setTomorrowTxt(String tomorrowTxt) {
        this.tomorrowTxt = tomorrowTxt;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setTotalTxt(String totalTxt) {
        this.totalTxt = totalTxt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setType(String type) {
        this.type = type;
    }
}
