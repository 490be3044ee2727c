/*
 * Three public fields with no accessors: two strings and an int selected that reads 0 unless set.
 */
package com.norberex.shop.bean.resp;

public class RespEnergyGrade {

    public String energy;
    public String energy_fee;
    public int selected;
}
