package com.norberex.basebean;

import java.io.Serializable;

/**
 * The medal a user shows; cover_1 is its image.
 */
public class RespUserHomeMedalInfo implements Serializable {

    public String cover_1;

    public String getCover_1() {
        return cover_1;
    }
}
