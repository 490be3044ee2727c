/*
 * Holds a tab id and a type id, both -1 until a sender sets them.
 */
package com.norberex.common.event;

import java.io.Serializable;

public class ProductRankVisibleEvent implements Serializable {
    public int tabId = -1;
    public int typeId = -1;
}
