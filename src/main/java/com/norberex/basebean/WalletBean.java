/*
 * Serializable snapshot of a wallet account: balances and totals as Strings, several int status
 * flags, and the bound phone number with its area code. The class does no arithmetic or formatting
 * on the amounts. Callers parse or display the Strings as received, and toString dumps every
 * field, for example for logging.
 */
package com.norberex.basebean;

/**
 * 钱包账户相关
 */
public class WalletBean implements java.io.Serializable {

    /**
     * 总余额
     */
    public String total_balance;
    /**
     * 可用余额
     */
    public String avail_balance;
    /**
     * 冻结余额
     */
    public String froz_balance;
    /**
     * 累计提现金额(已成功提现的金额)
     */
    public String sum_withdrawal_amount;
    /**
     * 累计收益是否提现显示标识字段 0不显示，1显示
     */
    public int mobile_flag;

    /**
     * 累计收益
     */
    public String sum_estimate_commis;
    /**
     * 绑定手机号
     */
    public String mobile;
    /**
     * 手机号区号
     */
    public String area_code;
    /**
     * 1:已开通,0:未开通
     */
    public int status;

    /**
     * 钱包开关哪个状态有问题 0 全部正常 1 钱包开关  2盘盈  3盘亏冻结 4一般冻结
     */
    public int wallet_switch_button;

    public String getArea_code() {
        return area_code;
    }

    /**
     * Amount getters return the stored String unchanged, including null if it was never set.
     * Nothing here checks that avail_balance plus froz_balance equals total_balance.
     */
    public String getAvail_balance() {
        return avail_balance;
    }

    public String getFroz_balance() {
        return froz_balance;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * mobile_flag, status and wallet_switch_button come back as raw ints. A value outside the
     * codes documented on the fields passes through unchanged.
     */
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

    /**
     * Setters assign directly with no validation, just like writing to the public fields.
     */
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
     * Lists all ten fields. String values are quoted and ints are not. sum_estimate_commis appears
     * before mobile_flag, which is not the declaration order. The output includes the phone number
     * and area code.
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
