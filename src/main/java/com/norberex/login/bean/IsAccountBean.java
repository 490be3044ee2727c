/*
 * Carries one integer flag from a response saying whether an account exists, readable directly or
 * through its getter.
 */
package com.norberex.login.bean;

public class IsAccountBean {
    /**
     * 判断账号是否存在
     */
    public int is_exist_account;

    public int getIs_exist_account() {
        return is_exist_account;
    }

    public void setIs_exist_account(int is_exist_account) {
        this.is_exist_account = is_exist_account;
    }
}
