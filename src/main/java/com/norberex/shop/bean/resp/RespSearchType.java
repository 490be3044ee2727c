package com.norberex.shop.bean.resp;

import com.norberex.basebean.RespRankProducts;

import java.util.List;

/**
 * Wraps the ranked product list; list is null when the response omits it.
 */
public class RespSearchType {
    public List<RespRankProducts> list;

    public List<RespRankProducts> getList() {
        return list;
    }

    public void setList(List<RespRankProducts> list) {
        this.list = list;
    }
}
