/*
 * Holds a product's detail response as public fields with getters and setters, most of which pass
 * a field straight through. Four fields are handled differently: img, energy and link_data are
 * stored as raw Gson JsonElement values and turned into typed results only when read, and
 * ds_tab_id is stored as text and returned as an int. getImg() flattens mixed image items into URL
 * strings, getEnergy() relies on CommonJsonObject.getObject, and getLink_data() parses with Gson
 * only when the element is a JSON object. setEnergy() and setLink_data() turn typed values back
 * into JSON trees, so a set followed by getLink_data() gives a newly parsed object rather than the
 * one passed in.
 */
package com.norberex.shop.bean.resp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.norberex.basebean.RespProductBuyLink;
import com.norberex.common.response.CommonJsonObject;

import java.util.ArrayList;
import java.util.List;

public class RespProductIndex {
    public String brand_id; //所属品牌id
    public String category_id; // 所属分类id
    public String join_count; //参与人数
    public String rank; // 排名
    public String rank_txt; //排名文字
    public int rank_type; //排名类型
    public int rank_id; //排名id
    public String hot;//热度
    public String price;//产品价格
    public int price_status; //产品状态，是否有库存
    public String is_del;//是否被删除
    public String sale_status;//是否上架
    public String id;
    public String link;//H5购买链接
    /**
     * The getter hands back this same list, so edits by a caller change this object; it stays null
     * until set.
     */
    public List<RespProductTop> recommend_list; //推荐商品列表
    public String status;//状态
    public String title;
    public String min_price;// 式样最低价格
    public String max_price;// 式样最高价格
    public String created_at;
    /**
     * Counts such as join_count, order_count and favorite_count are strings here while
     * total_favorite and total_have are ints, so the string counts need parsing, with a null or
     * empty check first, before any arithmetic.
     */
    public String order_count; //  下单数量
    public int is_favorite; //是否收藏
    public int is_have; //是否拥有
    public int total_favorite; //总收藏数量
    public int total_have; //总拥有数量
    public int is_parameter;   //是否有参数
    public boolean existedPrior; //是否存在优先购买活动
    public RespProductParameter parameter; //参数实体类
    public List<RespStars> stars;    //标签集合
    public String click_buy_count;         //用户点击购买数量
    public RespProductTopic topic;  //话题组
    /**
     * Items are raw JSON and are read only through getImg(); this field has no matching setter.
     */
    public ArrayList<JsonElement> img; //	产品图片列表
    public String score_avg;
    public String vm_score_avg;
    public String source;//产品来源名称
    /**
     * Stored as text but read as an int by getDs_tab_id(); setDs_tab_id accepts any string, so a
     * value that is not a plain integer is stored without complaint and only fails on reading.
     */
    public String ds_tab_id;
    public String content_count_str;
    public String talk_count;//讨论数
    public int is_comparison;//是否弹出提醒框
    public int comparison_id;//要跳转的商品id
    public int bottom_action; //底部是否弹出视图
    /**
     * Kept as a raw JSON element and given its type only on access, so getEnergy() converts it on
     * every call and setEnergy() converts a RespProductEnergy back into JSON.
     */
    public JsonElement energy;
    public RespLotteryInfo lottery;//乐透信息
    public String weight_score; //加权评分
    /**
     * Uses the same raw-JSON storage as energy, but getLink_data() parses it with Gson itself and
     * only when it holds a JSON object.
     */
    public JsonElement link_data; //购买链接数据
    public String scan_count;
    public String updated_at;
    public String follow_count; // 关注数量
    public String goods_count;
    public String share_same_desc; //相似商品描述文字
    public String favorite_count; //产品被收藏数
    public String had_count; //拥有数
    public String share_count; //产品被分享数

    public int getBottom_action() {
        return bottom_action;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getClick_buy_count() {
        return click_buy_count;
    }

    public int getComparison_id() {
        return comparison_id;
    }

    public String getContent_count_str() {
        return content_count_str;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDs_tab_id() {
        // Returns 0 for null or empty text; otherwise Integer.parseInt applies, so "7" gives 7,
        // while "7.0", " 7" or "abc" throw NumberFormatException to the caller.
        return TextUtils.isEmpty(ds_tab_id) ? 0 : Integer.parseInt(ds_tab_id);
    }

    public RespProductEnergy getEnergy() {
        // The conversion from the stored element, including how a null or non-object element is
        // handled, is done entirely by CommonJsonObject.getObject; this method adds nothing around
        // it.
        return CommonJsonObject.getObject(energy, RespProductEnergy.class);
    }

    public String getFavorite_count() {
        return favorite_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getHad_count() {
        return had_count;
    }

    public String getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    // 图片项可能是带 url 的对象，也可能是直接的字符串
    public ArrayList<String> getImg() {
        // Builds a new list on every call, so callers may change it freely, and a null img gives
        // an empty list. Each item is read on its own, and one that fails is printed and skipped,
        // so [{"url":"a.jpg"}, "b.jpg", {"w":1}] yields ["a.jpg", "b.jpg"] and the result may be
        // shorter than img.
        ArrayList<String> urls = new ArrayList<>();
        if (img != null) {
            for (JsonElement imgJson : img) {
                try {
                    if (imgJson.isJsonObject()) {
                        // get("url") returns null when the key is absent, and getAsString on it
                        // then throws NullPointerException; a url holding JSON null throws as
                        // well, and both land in the catch below.
                        String url = imgJson.getAsJsonObject().get("url").getAsString();
                        urls.add(url);
                    } else {
                        // Plain strings, and also numbers or booleans, come back as their text
                        // here; a JSON null item throws and is skipped.
                        urls.add(imgJson.getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return urls;
    }

    public int getIs_comparison() {
        return is_comparison;
    }

    public String getIs_del() {
        return is_del;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getIs_have() {
        return is_have;
    }

    public String getIs_new() {
        return is_new;
    }

    public int getIs_parameter() {
        return is_parameter;
    }

    public String is_new; //是否是新品


    public String getJoin_count() {
        return join_count;
    }

    public String getLink() {
        return link;
    }

    public RespProductBuyLink getLink_data() {
        // Returns null for a null field, a JSON null, a string or an array; only a JSON object is
        // parsed. Each call parses again into a new RespProductBuyLink, so changing the returned
        // object does not change what is stored; store changes with setLink_data.
        if (link_data != null && link_data.isJsonObject()) {
            Gson gson = new Gson();
            return gson.fromJson(link_data, RespProductBuyLink.class);
        } else {
            return null;
        }
    }

    public RespLotteryInfo getLottery() {
        return lottery;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getOrder_count() {
        return order_count;
    }

    public RespProductParameter getParameter() {
        return parameter;
    }

    public String getPrice() {
        return price;
    }

    public int getPrice_status() {
        return price_status;
    }

    public String getRank() {
        return rank;
    }

    public int getRank_id() {
        return rank_id;
    }

    public String getRank_txt() {
        return rank_txt;
    }

    public int getRank_type() {
        return rank_type;
    }

    public List<RespProductTop> getRecommend_list() {
        return recommend_list;
    }

    public String getSale_status() {
        return sale_status;
    }

    public String getScan_count() {
        return scan_count;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getShare_same_desc() {
        return share_same_desc;
    }

    public String getSource() {
        return source;
    }

    public List<RespStars> getStars() {
        return stars;
    }

    public String getStatus() {
        return status;
    }

    public String getTalk_count() {
        return talk_count;
    }

    public String getTitle() {
        return title;
    }

    public RespProductTopic getTopic() {
        return topic;
    }

    public int getTotal_favorite() {
        return total_favorite;
    }

    public int getTotal_have() {
        return total_have;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVm_score_avg() {
        return vm_score_avg;
    }

    public String getWeight_score() {
        return weight_score;
    }

    public boolean isExistedPrior() {
        return existedPrior;
    }

    public void setBottom_action(int bottom_action) {
        this.bottom_action = bottom_action;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setClick_buy_count(String click_buy_count) {
        this.click_buy_count = click_buy_count;
    }

    public void setComparison_id(int comparison_id) {
        this.comparison_id = comparison_id;
    }

    public void setContent_count_str(String content_count_str) {
        this.content_count_str = content_count_str;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDs_tab_id(String ds_tab_id) {
        this.ds_tab_id = ds_tab_id;
    }

    /**
     * A null argument is stored as Gson's JSON null element rather than a Java null, so the field
     * is no longer null after this call.
     */
    public void setEnergy(RespProductEnergy energy_) {
        // Converts the new value to its JSON form and stores it in the energy field, so
        // getEnergy() can rebuild it.
        this.energy = new Gson().toJsonTree(energy_);
    }

    public void setExistedPrior(boolean existedPrior) {
        this.existedPrior = existedPrior;
    }

    public void setFavorite_count(String favorite_count) {
        this.favorite_count = favorite_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public void setHad_count(String had_count) {
        this.had_count = had_count;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_comparison(int is_comparison) {
        this.is_comparison = is_comparison;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_have(int is_have) {
        this.is_have = is_have;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setIs_parameter(int is_parameter) {
        this.is_parameter = is_parameter;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_data(RespProductBuyLink link_data) {
        // Goes through a JSON string and back to a JsonElement, so the stored tree is independent
        // of the object passed in and later changes to that object are not seen; a null argument
        // is read back as null by getLink_data().
        Gson gj = new Gson();
        String json = gj.toJson(link_data);
        this.link_data = gj.fromJson(json, JsonElement.class);
    }

    public void setLottery(RespLotteryInfo lottery) {
        this.lottery = lottery;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setParameter(RespProductParameter parameter) {
        this.parameter = parameter;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_status(int price_status) {
        this.price_status = price_status;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public void setRank_txt(String rank_txt) {
        this.rank_txt = rank_txt;
    }

    public void setRank_type(int rank_type) {
        this.rank_type = rank_type;
    }

    public void setRecommend_list(List<RespProductTop> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public void setScan_count(String scan_count) {
        this.scan_count = scan_count;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public void setShare_same_desc(String share_same_desc) {
        this.share_same_desc = share_same_desc;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStars(List<RespStars> stars) {
        this.stars = stars;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTalk_count(String talk_count) {
        this.talk_count = talk_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(RespProductTopic topic) {
        this.topic = topic;
    }

    public void setTotal_favorite(int total_favorite) {
        this.total_favorite = total_favorite;
    }

    public void setTotal_have(int total_have) {
        this.total_have = total_have;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVm_score_avg(String vm_score_avg) {
        this.vm_score_avg = vm_score_avg;
    }

    public void setWeight_score(String weight_score) {
        this.weight_score = weight_score;
    }


}
