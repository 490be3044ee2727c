/*
 * Adds post fields to the base content bean and turns the inherited master_type and type into a
 * list view type. getItemType reads both through the base getters, and isPoster tests its result,
 * so changing the mapping also changes isPoster.
 */
package com.norberex.home.content.resp;

import android.text.TextUtils;

import com.norberex.basebean.BaseContentBean;
import com.norberex.basebean.VoteBean;
import com.norberex.constant.app.Content;

/**
 * 动态详情
 */
public class DynamicDetailBean extends BaseContentBean {

    public String good_ids;
    public VoteBean vote_data;
    public String share_feed_num;
    /**
     * Holds a nested post of this same class, which can carry its own original_post in turn; null
     * when there is none.
     */
    public DynamicDetailBean original_post;
    public long createtime;

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getGood_ids() {
        return good_ids;
    }

    public void setGood_ids(String good_ids) {
        this.good_ids = good_ids;
    }

    public VoteBean getVote_data() {
        return vote_data;
    }

    public void setVote_data(VoteBean vote_data) {
        this.vote_data = vote_data;
    }

    public String getShare_feed_num() {
        return share_feed_num;
    }

    public void setShare_feed_num(String share_feed_num) {
        this.share_feed_num = share_feed_num;
    }

    public DynamicDetailBean getOriginal_post() {
        return original_post;
    }

    public void setOriginal_post(DynamicDetailBean original_post) {
        this.original_post = original_post;
    }

    // Maps master_type and type to the list item view type; 0 when nothing matches
    public int getItemType() {
        // The empty check has to run first, because a switch on a null String throws
        // NullPointerException.
        if (!TextUtils.isEmpty(getMaster_type())) {
            switch (getMaster_type()) {
                case Content.Master_Type.CONTENT_MASTER_TYPE_WORK:
                case Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC:
                case Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW:
                    // Only the WORK constant enters this chain. If its type is none of 1, 2, 3, 4
                    // or 6, it falls through to the chain below, which checks only 1, 3 and 6 and
                    // so cannot match; that case ends at 0.
                    if (getMaster_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
                        if ("1".equals(getType()) || "2".equals(getType())) {
                            return 9;
                        } else if ("3".equals(getType()) || "4".equals(getType())) {
                            return 10;
                        } else if ("6".equals(getType())) {
                            return 11;
                        }
                    }

                    // Example: the DYNAMIC constant with type "3" gives 19, while type "2" matches
                    // nothing here and returns 0.
                    if ("1".equals(getType())) {
                        return 18;
                    } else if ("3".equals(getType())) {
                        return 19;
                    } else if ("6".equals(getType())) {
                        return 20;
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * True only for the WORK constant with type "1" or "2", the two cases that give 9.
     */
    public boolean isPoster() {
        return getItemType() == 9;
    }
}
