/*
 * Carries three energy amounts, energy, lock_energy and original_energy, all stored as text.
 * Callers that compare or add them must parse them first, and Integer.parseInt throws
 * NumberFormatException for null or non-numeric values.
 */
package com.norberex.basebean;

public class EnergyBean {


    public String energy;
    public String lock_energy;
    public String original_energy;

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getLock_energy() {
        return lock_energy;
    }

    public void setLock_energy(String lock_energy) {
        this.lock_energy = lock_energy;
    }

    public String getOriginal_energy() {
        return original_energy;
    }

    public void setOriginal_energy(String original_energy) {
        this.original_energy = original_energy;
    }
}
