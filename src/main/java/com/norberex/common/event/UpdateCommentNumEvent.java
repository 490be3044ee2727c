/*
 * Serializable holder for a single comment count, stored as a string.
 */
package com.norberex.common.event;

import java.io.Serializable;

public class UpdateCommentNumEvent implements Serializable {
    public String commentNum;
}
