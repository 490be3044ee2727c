/*
 * Holds one user's coin snapshot: the offered coin amounts, a total and an energy value as
 * received, plus three int counters. It does no arithmetic and, unlike several neighbouring beans,
 * does not implement Serializable.
 */
package com.norberex.basebean;

import java.util.List;

public class RespCoinsBean {
    /**
     * Stores the amounts in the order received, for example [5, 10, 15]; getCoin_conf returns this
     * same list object.
     */
    public List<Integer> coin_conf;

    /**
     * coin_conf : [5,10,15]
     * coin_total : 25
     * energy : 96.56
     * user_can_coin_num : 3
     * user_coin_num : 0
     * user_is_coin : 0
     */

    public String coin_total;
    /**
     * coin_total and energy are kept as text, such as "25" and "96.56". Any calculation must parse
     * them first, and parsing a null or non-numeric value throws.
     */
    public String energy;
    public int user_can_coin_num;
    public int user_coin_num;
    public int user_is_coin;



    public List<Integer> getCoin_conf() {
        return coin_conf;
    }

    public void setCoin_conf(List<Integer> coin_conf) {
        this.coin_conf = coin_conf;
    }

    public String getCoin_total() {
        return coin_total;
    }

    public void setCoin_total(String coin_total) {
        this.coin_total = coin_total;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public int getUser_can_coin_num() {
        return user_can_coin_num;
    }

    public void setUser_can_coin_num(int user_can_coin_num) {
        this.user_can_coin_num = user_can_coin_num;
    }

    public int getUser_coin_num() {
        return user_coin_num;
    }

    public void setUser_coin_num(int user_coin_num) {
        this.user_coin_num = user_coin_num;
    }

    public int getUser_is_coin() {
        return user_is_coin;
    }

    public void setUser_is_coin(int user_is_coin) {
        this.user_is_coin = user_is_coin;
    }

}
