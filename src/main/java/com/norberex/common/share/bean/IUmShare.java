/*
 * Accessor pair for a share description, held in share_desc.
 */
package com.norberex.common.share.bean;

public interface IUmShare {
    String getShare_desc();

    void setShare_desc(String descInfo);
}
