/*
 * Serializable data holder for wallet figures and the linked mobile number. Being Serializable, it
 * can be written with Java serialization, for example into Intent extras. Plain getters and
 * setters read and write the public fields without any checks or conversion.
 */
package com.norberex.my.bean;

import java.io.Serializable;

public class WalletBean implements Serializable {

    /**
     * Balances and totals are kept as the strings received; nothing in this class parses them or
     * does arithmetic on them.
     */
    public String total_balance;
    public String avail_balance;
    public String froz_balance;
    public String sum_withdrawal_amount;
    public String sum_estimate_commis;
    /**
     * The int fields default to 0 when never set; their values are stored and returned without
     * being interpreted here.
     */
    public int mobile_flag;
    public String mobile;
    public String area_code;
    public int status;
    public int wallet_switch_button;

    public String getArea_code() {
        return area_code;
    }

    public String getAvail_balance() {
        return avail_balance;
    }

    public String getFroz_balance() {
        return froz_balance;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMobile_flag() {
        return mobile_flag;
    }

    public int getStatus() {
        return status;
    }

    public String getSum_estimate_commis() {
        return sum_estimate_commis;
    }

    public String getSum_withdrawal_amount() {
        return sum_withdrawal_amount;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public int getWallet_switch_button() {
        return wallet_switch_button;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setAvail_balance(String avail_balance) {
        this.avail_balance = avail_balance;
    }

    public void setFroz_balance(String froz_balance) {
        this.froz_balance = froz_balance;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_flag(int mobile_flag) {
        this.mobile_flag = mobile_flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSum_estimate_commis(String sum_estimate_commis) {
        this.sum_estimate_commis = sum_estimate_commis;
    }

    public void setSum_withdrawal_amount(String sum_withdrawal_amount) {
        this.sum_withdrawal_amount = sum_withdrawal_amount;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }

    public void setWallet_switch_button(int wallet_switch_button) {
        this.wallet_switch_button = wallet_switch_button;
    }

    /**
     * String fields are printed in single quotes and int fields bare, so an unset string shows as
     * 'null' in the output.
     */
    @Override
    public String toString() {
        return "WalletBean{" +
                "total_balance='" + total_balance + '\'' +
                ", avail_balance='" + avail_balance + '\'' +
                ", froz_balance='" + froz_balance + '\'' +
                ", sum_withdrawal_amount='" + sum_withdrawal_amount + '\'' +
                ", sum_estimate_commis='" + sum_estimate_commis + '\'' +
                ", mobile_flag=" + mobile_flag +
                ", mobile='" + mobile + '\'' +
                ", area_code='" + area_code + '\'' +
                ", status=" + status +
                ", wallet_switch_button=" + wallet_switch_button +
                '}';
    }
}
