/*
 * Serializable bundle of a give record, a float energy value, a gift list and a list of count
 * entries.
 */
package com.norberex.live.bean;

import java.io.Serializable;
import java.util.List;

public class GiftListDto implements Serializable {

    public GiveVo give;
    public float energy;
    public List<GiftBean> gift_list;
    public List<GiftCountVo> gift_count_list;
}
