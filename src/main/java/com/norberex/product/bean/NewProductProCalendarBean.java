/*
 * Holds one entry of the new-product calendar as public fields. Counts, scores and sale_date are
 * strings, while sale_status, saledate and sale_date_time are numeric primitives that read as 0
 * when unset.
 */
package com.norberex.product.bean;

import java.io.Serializable;

/**
 * 新品日历
 */
public class NewProductProCalendarBean implements Serializable {

    public String id;
    public String title;
    public String list_img;
    public String favorite_count;// 对应收藏量
    public String talk_count;// 对应评论量
    public String join_count;// 对应聊聊量
    public String score_avg;// 对应评分
    public String vm_score_avg;// 对应性价比
    public String hot;// 热度
    public String sale_date;// 活动时间
    public int sale_status;// 活动状态
    /**
     * saledate is an int kept apart from the sale_date string and the sale_date_time long; nothing
     * in this class keeps the three in step.
     */
    public int saledate;
    public long sale_date_time; // 上市日期时间戳
    public String sale_date_format; // 上市日期格式

    @Override
    public String toString() {
        return "NewProductProCalendarBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", list_img='" + list_img + '\'' +
                ", favorite_count='" + favorite_count + '\'' +
                ", talk_count='" + talk_count + '\'' +
                ", join_count='" + join_count + '\'' +
                ", score_avg='" + score_avg + '\'' +
                ", vm_score_avg='" + vm_score_avg + '\'' +
                ", hot='" + hot + '\'' +
                ", sale_date='" + sale_date + '\'' +
                ", sale_status=" + sale_status +
                ", saledate=" + saledate +
                ", sale_date_time=" + sale_date_time +
                ", sale_date_format='" + sale_date_format + '\'' +
                '}';
    }
}
