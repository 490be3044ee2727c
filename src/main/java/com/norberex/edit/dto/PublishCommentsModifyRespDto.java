/*
 * Response carrying only the cid string returned after a comment is modified.
 */
package com.norberex.edit.dto;

import java.io.Serializable;

public class PublishCommentsModifyRespDto implements Serializable {
    public String cid;

    @Override
    public String toString() {
        return "PublishCommentsModifyRespDto{" +
                "cid='" + cid + '\'' +
                '}';
    }
}
