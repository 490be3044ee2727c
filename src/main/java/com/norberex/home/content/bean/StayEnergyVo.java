/*
 * Serializable value object carrying one public string field, stay_energy.
 */
package com.norberex.home.content.bean;

import java.io.Serializable;

public class StayEnergyVo implements Serializable {
    public String stay_energy;
}
