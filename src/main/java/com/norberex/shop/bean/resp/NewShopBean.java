/*
 * Holds one item of the new-product data as nineteen public string fields, each with a getter and
 * setter that only read or assign it. Every value, counts and scores included, is kept as text, so
 * callers that compare or add them must parse first. NewShopData groups these beans in its list
 * field. toString gives a quoted dump of most fields, not all of them.
 */
package com.norberex.shop.bean.resp;

public class NewShopBean {

    public String id;
    public String act_cid;
    public String act_type;
    public String title;
    public String tips_title;
    public String list_img;
    /**
     * A count held as text; using it as a number means parsing it, and a null or non-numeric value
     * fails that parse, for example Integer.parseInt on an empty string.
     */
    public String favorite_count;
    /**
     * score_avg and vm_score_avg are independent strings; nothing here derives one from the other.
     */
    public String score_avg;
    public String vm_score_avg;
    public String join_count;
    public String hot;
    /**
     * sale_date, sale_date_format, saledate and sale_date_time are four distinct fields; setting
     * one leaves the others untouched, so each must be filled on its own.
     */
    public String sale_date;
    public String sale_date_format;
    public String sale_status;
    public String saledate;
    public String type;
    public String cid;
    public String act_tips_title;
    public String sale_date_time;

    public String getId() {
        return id;
    }

    public String getAct_cid() {
        return act_cid;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTips_title() {
        return tips_title;
    }

    public String getList_img() {
        return list_img;
    }

    public String getFavorite_count() {
        return favorite_count;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public String getVm_score_avg() {
        return vm_score_avg;
    }

    public String getJoin_count() {
        return join_count;
    }

    public String getHot() {
        return hot;
    }

    public String getSale_date() {
        return sale_date;
    }

    public String getSale_date_format() {
        return sale_date_format;
    }

    public String getSale_status() {
        return sale_status;
    }

    public String getSaledate() {
        return saledate;
    }

    public String getType() {
        return type;
    }

    public String getCid() {
        return cid;
    }

    public String getAct_tips_title() {
        return act_tips_title;
    }

    public String getSale_date_time() {
        return sale_date_time;
    }

    /**
     * Plain assignment; because the field is also public, writes that bypass this setter have the
     * same effect, and any check added here would not cover them.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setAct_cid(String act_cid) {
        this.act_cid = act_cid;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTips_title(String tips_title) {
        this.tips_title = tips_title;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public void setFavorite_count(String favorite_count) {
        this.favorite_count = favorite_count;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public void setVm_score_avg(String vm_score_avg) {
        this.vm_score_avg = vm_score_avg;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public void setSale_date_format(String sale_date_format) {
        this.sale_date_format = sale_date_format;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public void setSaledate(String saledate) {
        this.saledate = saledate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setAct_tips_title(String act_tips_title) {
        this.act_tips_title = act_tips_title;
    }

    public void setSale_date_time(String sale_date_time) {
        this.sale_date_time = sale_date_time;
    }

    /**
     * Prints fourteen of the nineteen fields; act_cid, act_type, join_count, sale_date_format and
     * act_tips_title are left out, so a new field appears only if it is added here by hand.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so id "7" with a null title
        // prints NewShopBean{id='7', title='null', ...}.
        return "NewShopBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", list_img='" + list_img + '\'' +
                ", favorite_count='" + favorite_count + '\'' +
                ", score_avg='" + score_avg + '\'' +
                ", vm_score_avg='" + vm_score_avg + '\'' +
                ", hot='" + hot + '\'' +
                ", sale_date='" + sale_date + '\'' +
                ", sale_status='" + sale_status + '\'' +
                ", saledate='" + saledate + '\'' +
                ", type='" + type + '\'' +
                ", cid='" + cid + '\'' +
                ", tips_title='" + tips_title + '\'' +
                ", sale_date_time='" + sale_date_time + '\'' +
                '}';
    }
}
