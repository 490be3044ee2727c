/*
 * Models one product entry in a ranked list: ids and display text, prices and counters kept as
 * strings, three int status values, activity hint text and colour, coupon and commission data,
 * platform, praise rate and a nested GoodsBean. It implements Parcelable so product entries can be
 * passed between components, which means the Parcel constructor and writeToParcel must keep the
 * same field order. goods_data is the one field stored with Java serialization inside the Parcel
 * instead of as a Parcelable. toString prints every field.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class RespRankProducts implements Parcelable {
    public String id;
    public String title;
    public String img;
    /**
     * price, min_price and max_price are Strings, so they are kept as received, and any comparison
     * or arithmetic needs parsing by the caller.
     */
    public String price;
    public String min_price;
    public String max_price;
    public String join_count;
    public String score_avg;
    public String sale_status;
    public String cover;
    public String hot;
    public String talk_count;

    /**
     * Unlike the counters above, these three values are ints and default to 0 when not set.
     */
    public int bottom_action;
    public int price_status;
    public int is_comparison;

    public String act_now_desc;//活动文字提示

    public String act_now_color;//活动文字提示颜色

    public String act_join_button;//活动参加按鈕文字

    public String sale_addr;//商品地址

    /**
     * GoodsBean must implement Serializable, because it is passed to writeSerializable and read
     * back with readSerializable and a cast.
     */
    public GoodsBean goods_data;

    /**
     * 是否优惠券商品
     */
    public String is_coupon;
    /**
     * 商品返利额度
     */
    public float commission;
    /**
     * 商品返利额度提示
     */
    public String commission_txt;

    public String platform;

    public String praise_rate;

    public RespRankProducts() {
    }

    /**
     * Builds a light entry with only id, title, cover, score_avg and hot set. Every other String
     * stays null, the ints and commission stay 0, and goods_data is null; writeToParcel still
     * writes all of them.
     */
    public RespRankProducts(String id, String title, String cover, String score_avg, String hot) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.score_avg = score_avg;
        this.hot = hot;
    }

    public String getAct_join_button() {
        return act_join_button;
    }

    public String getAct_now_color() {
        return act_now_color;
    }

    public String getAct_now_desc() {
        return act_now_desc;
    }

    public int getBottom_action() {
        return bottom_action;
    }

    public float getCommission() {
        return commission;
    }

    public String getCommission_txt() {
        return commission_txt;
    }

    public String getCover() {
        return cover;
    }

    public GoodsBean getGoods_data() {
        return goods_data;
    }

    public String getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_comparison() {
        return is_comparison;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public String getJoin_count() {
        return join_count;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public String getPrice() {
        return price;
    }

    public int getPrice_status() {
        return price_status;
    }

    public String getSale_addr() {
        return sale_addr;
    }

    public String getSale_status() {
        return sale_status;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public String getTalk_count() {
        return talk_count;
    }

    public String getTitle() {
        return title;
    }

    public void setAct_join_button(String act_join_button) {
        this.act_join_button = act_join_button;
    }

    public void setAct_now_color(String act_now_color) {
        this.act_now_color = act_now_color;
    }

    public void setAct_now_desc(String act_now_desc) {
        this.act_now_desc = act_now_desc;
    }

    public void setBottom_action(int bottom_action) {
        this.bottom_action = bottom_action;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setCommission_txt(String commission_txt) {
        this.commission_txt = commission_txt;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGoods_data(GoodsBean goods_data) {
        this.goods_data = goods_data;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_comparison(int is_comparison) {
        this.is_comparison = is_comparison;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_status(int price_status) {
        this.price_status = price_status;
    }

    public void setSale_addr(String sale_addr) {
        this.sale_addr = sale_addr;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public void setTalk_count(String talk_count) {
        this.talk_count = talk_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Joins every field, including goods_data through its own toString; null Strings print as
        // the text null.
        return "RespRankProducts{"
                + "id='" + id + '\'' + ", title='" + title + '\'' + ", img='" + img + '\'' + ", price='" + price + '\''
                + ", min_price='" + min_price + '\'' + ", max_price='" + max_price + '\'' + ", join_count='"
                + join_count + '\'' + ", score_avg='" + score_avg + '\'' + ", sale_status='" + sale_status + '\''
                + ", cover='" + cover + '\'' + ", hot='" + hot + '\'' + ", talk_count='" + talk_count + '\''
                + ", bottom_action=" + bottom_action + ", price_status=" + price_status + ", is_comparison="
                + is_comparison + ", act_now_desc='" + act_now_desc + '\'' + ", act_now_color='" + act_now_color + '\''
                + ", act_join_button='" + act_join_button + '\'' + ", sale_addr='" + sale_addr + '\''
                + ", goods_data=" + goods_data + ", is_coupon='" + is_coupon + '\'' + ", commission=" + commission
                + ", commission_txt='" + commission_txt + '\'' + ", platform='" + platform + '\'' + ", praise_rate='"
                + praise_rate + '\'' + '}';
    }


    /**
     * Reads in writeToParcel's order, which differs from declaration order: is_coupon, commission
     * and commission_txt come before goods_data, and platform and praise_rate come after it. For
     * example, moving the goods_data read above is_coupon would make readSerializable consume the
     * string written for is_coupon.
     */
    public RespRankProducts(Parcel in) {
        id = in.readString();
        title = in.readString();
        img = in.readString();
        price = in.readString();
        min_price = in.readString();
        max_price = in.readString();
        join_count = in.readString();
        score_avg = in.readString();
        sale_status = in.readString();
        cover = in.readString();
        hot = in.readString();
        talk_count = in.readString();
        bottom_action = in.readInt();
        price_status = in.readInt();
        is_comparison = in.readInt();
        act_now_desc = in.readString();
        act_now_color = in.readString();
        act_join_button = in.readString();
        sale_addr = in.readString();
        is_coupon = in.readString();
        // Read as a float to match writeFloat; reading a wider type would misalign every field
        // after it.
        commission = in.readFloat();
        commission_txt = in.readString();
        // readSerializable returns null when null was written; a stored object that is not a
        // GoodsBean makes the cast throw ClassCastException.
        goods_data = (GoodsBean) in.readSerializable();
        platform = in.readString();
        praise_rate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(price);
        dest.writeString(min_price);
        dest.writeString(max_price);
        dest.writeString(join_count);
        dest.writeString(score_avg);
        dest.writeString(sale_status);
        dest.writeString(cover);
        dest.writeString(hot);
        dest.writeString(talk_count);
        dest.writeInt(bottom_action);
        dest.writeInt(price_status);
        dest.writeInt(is_comparison);
        dest.writeString(act_now_desc);
        dest.writeString(act_now_color);
        dest.writeString(act_join_button);
        dest.writeString(sale_addr);
        dest.writeString(is_coupon);
        dest.writeFloat(commission);
        dest.writeString(commission_txt);
        // Every object reachable from goods_data must also be serializable; otherwise the Java
        // serialization step fails while the parcel is being written.
        dest.writeSerializable(goods_data);
        dest.writeString(platform);
        dest.writeString(praise_rate);
    }

    /**
     * Creator here is Parcelable.Creator, visible by its short name because the class implements
     * Parcelable.
     */
    public static final Creator<RespRankProducts> CREATOR = new Creator<RespRankProducts>() {
        @Override
        public RespRankProducts createFromParcel(Parcel in) {
            return new RespRankProducts(in);
        }

        @Override
        public RespRankProducts[] newArray(int size) {
            return new RespRankProducts[size];
        }
    };
}
