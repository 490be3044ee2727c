/*
 * Holds the energy block of a product response as public fields with matching getters and setters,
 * with no parsing or checks of its own. RespProductIndex keeps this block as a raw JSON element
 * and yields an instance of this class from getEnergy(). Its setEnergy() turns an instance back
 * into JSON with Gson, whose default keys are these field names, so renaming a field changes that
 * JSON.
 */
package com.norberex.shop.bean.resp;

import java.util.ArrayList;

public class RespProductEnergy {

    public int show_type; //显示方式
    /**
     * start_energy and the fee fields are float, so a value such as 0.1 is held only approximately
     * and sums of fees can drift in the last digits; user_energy, max_energy, rate and share_price
     * are kept as text instead.
     */
    public float start_energy;
    public float total_fee;
    public float commission_fee;
    public float energy_fee;
    public String user_energy;
    public String energy_desc;
    public int is_drag;
    public String max_energy;
    public float max_energy_fee;
    public String rate;
    public String share_txt;
    public String share_price;
    /**
     * Stays null until set; the getter returns this same list, so a caller's changes to it are
     * seen here too.
     */
    public ArrayList<RespEnergyGrade> energy_grade;

    public float getCommission_fee() {
        return commission_fee;
    }

    public String getEnergy_desc() {
        return energy_desc;
    }

    public float getEnergy_fee() {
        return energy_fee;
    }

    public ArrayList<RespEnergyGrade> getEnergy_grade() {
        return energy_grade;
    }

    public int getIs_drag() {
        return is_drag;
    }

    public String getMax_energy() {
        return max_energy;
    }

    public float getMax_energy_fee() {
        return max_energy_fee;
    }

    public String getRate() {
        return rate;
    }

    public String getShare_price() {
        return share_price;
    }

    public String getShare_txt() {
        return share_txt;
    }

    public int getShow_type() {
        return show_type;
    }

    public float getStart_energy() {
        return start_energy;
    }

    public float getTotal_fee() {
        return total_fee;
    }

    public String getUser_energy() {
        return user_energy;
    }

    public void setCommission_fee(float commission_fee) {
        this.commission_fee = commission_fee;
    }

    public void setEnergy_desc(String energy_desc) {
        this.energy_desc = energy_desc;
    }

    public void setEnergy_fee(float energy_fee) {
        this.energy_fee = energy_fee;
    }

    public void setEnergy_grade(ArrayList<RespEnergyGrade> energy_grade) {
        this.energy_grade = energy_grade;
    }

    public void setIs_drag(int is_drag) {
        this.is_drag = is_drag;
    }

    public void setMax_energy(String max_energy) {
        this.max_energy = max_energy;
    }

    public void setMax_energy_fee(float max_energy_fee) {
        this.max_energy_fee = max_energy_fee;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setShare_price(String share_price) {
        this.share_price = share_price;
    }

    public void setShare_txt(String share_txt) {
        this.share_txt = share_txt;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setStart_energy(float start_energy) {
        this.start_energy = start_energy;
    }

    public void setTotal_fee(float total_fee) {
        this.total_fee = total_fee;
    }

    public void setUser_energy(String user_energy) {
        this.user_energy = user_energy;
    }

}
