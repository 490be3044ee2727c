/*
 * Serializable holder for two public strings, txt and img.
 */
package com.norberex.common.event;

import java.io.Serializable;

public class ProductRankDescEvent implements Serializable {
    public String txt;
    public String img;
}
