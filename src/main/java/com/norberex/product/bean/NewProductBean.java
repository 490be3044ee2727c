/*
 * Gathers every section of the new-product page in public lists. All of them are typed beans
 * except actLotteryList, which stays as raw Gson JsonElements until getActLotteryList converts
 * them.
 */
package com.norberex.product.bean;

import com.google.gson.JsonElement;

import app.common.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新品主页面Bean
 */
public class NewProductBean implements Serializable {

    public List<BannerBean> bannerList;
    public List<NewProductActEntryBean> actEntryList;
    public List<JsonElement> actLotteryList;
    public List<NewProductProCalendarBean> proCalendarList;
    public List<NewProductRankInfoBean> rank_info;
    public List<NewProductRankProductListBean> rank_product_list;
    public List<NewProductTabBean> tab;

    // 将原始 JSON 列表中的对象项解析为活动实体
    public List<NewProductActLotteryBean> getActLotteryList() {
        // A new list is built and parsed on every call, so edits to the result never reach
        // actLotteryList.
        List<NewProductActLotteryBean> dataBoards = new ArrayList<>();
        if (actLotteryList == null || actLotteryList.isEmpty())
            return dataBoards;
        for (JsonElement jsonElement : actLotteryList) {
            // Non-object items such as JSON nulls, primitives or arrays are skipped; for example,
            // [object, null, object] yields two beans.
            if (jsonElement.isJsonObject()) {
                dataBoards.add(JsonUtils.fromJson(jsonElement.toString(), NewProductActLotteryBean.class));
            }
        }
        return dataBoards;
    }

}
