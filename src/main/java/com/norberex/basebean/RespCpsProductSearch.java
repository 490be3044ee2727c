/*
 * Holds one page of RespRankProducts results plus a hasMore boolean, which is false until set.
 */
package com.norberex.basebean;

import java.util.List;

public class RespCpsProductSearch {

    public boolean hasMore;
    public List<RespRankProducts> list;
    /**
     * Follows the is prefix convention for a boolean getter, which gives the name isHasMore.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<RespRankProducts> getList() {
        return list;
    }

    public void setList(List<RespRankProducts> list) {
        this.list = list;
    }


}
