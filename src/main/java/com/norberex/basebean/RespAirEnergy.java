/*
 * Plain holder for energy text, description and button text, plus an int first_gain_energy that
 * reads 0 when unset.
 */
package com.norberex.basebean;

public class RespAirEnergy {

    public String energy;
    public int first_gain_energy;
    public String energy_desc;
    public String btn_desc;

}
