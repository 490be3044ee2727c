/*
 * Serializable wrapper holding a single float energy value.
 */
package com.norberex.live.bean;

import java.io.Serializable;

public class RefreshEnergyDto implements Serializable {

    public float energy;
}
