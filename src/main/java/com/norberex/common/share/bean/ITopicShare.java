/*
 * Accessor pair for an int join_type, stored directly by ShareInfoBean.
 */
package com.norberex.common.share.bean;

public interface ITopicShare {
    int getJoin_type();

    void setJoin_type(int joinType);
}
