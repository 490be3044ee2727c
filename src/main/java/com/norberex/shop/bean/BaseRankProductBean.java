/*
 * Holds one page of ranked products: a more flag and a list of RespRankProducts, both public, so
 * the getters only read them.
 */
package com.norberex.shop.bean;

import com.norberex.basebean.RespRankProducts;
import java.util.List;

/**
 * 榜单商品分页
 */
public class BaseRankProductBean {
    public boolean more;
    public List<RespRankProducts> list;

    public boolean isMore() {
        return more;
    }

    public List<RespRankProducts> getList() {
        return list;
    }
}
