package com.norberex.login.bean;

/**
 * Whether a third-party account already has a phone bound (auth/bindflag): flag 1 bound, 0 not;
 * when bound the server gives the token, area code and mobile to log in with.
 */
public class BindFlagBean {
    public int flag;
    public String access_token;
    public String area_code;
    public String mobile;

    public int getFlag() {
        return flag;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getMobile() {
        return mobile;
    }
}
