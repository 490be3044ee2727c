/*
 * Holds the state of a ranking activity screen as public fields with plain getters and setters.
 * These cover the ranked user lists (list, join_list, second_list, three_list), the viewer's own
 * rank, rate and score figures, prize-draw flags and texts, and nested objects for must_hit,
 * obtain, choose_act and user_register_score. Nothing is computed here; every accessor reads or
 * assigns one field. Many flags are ints with 0/1 meanings and many numbers are Strings, so
 * callers parse and compare them themselves. Serializing a filled instance succeeds only if every
 * non-null object it references is itself serializable.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fields and accessors are interleaved rather than grouped; each field has exactly one getter and
 * one setter.
 */
public class RankingListBean implements Serializable {

    public ChooseActBean getChoose_act() {
        return choose_act;
    }

    public void setChoose_act(ChooseActBean choose_act) {
        this.choose_act = choose_act;
    }

    public String count_join;
    public TrialMustHitBean must_hit;
    /**
     * Declared as ArrayList rather than List, so the setters accept only ArrayList instances.
     * ArrayList itself is serializable, which leaves the element type RespRankingUser as what
     * decides whether these lists serialize.
     */
    public ArrayList<RespRankingUser> list;
    public ArrayList<RespRankingUser> join_list;
    public ArrayList<RespRankingUser> second_list;
    public ArrayList<RespRankingUser> three_list;
    public String surplustime;//活动进行中 试用剩余时间
    public String success_rate;//最终成功率
    public String percent_user;//人大于你的百分比

    public String end_note;//结束的文案
    public String note_text;
    public String my_win_rate;//我的成功率
    /**
     * count_user_rank is a String kept apart from the int count_rank; this class never copies one
     * into the other.
     */
    public String count_user_rank;//我的排名
    public int is_show_win_rate;
    public int sort_rank;
    public String over_user_note;
    public RespUserRegister user_register_score;//注册人气分


    public RespObtain getObtain() {
        return obtain;
    }

    public void setObtain(RespObtain obtain) {
        this.obtain = obtain;
    }

    public RespObtain obtain;

    public ArrayList<RespRankingUser> getSecond_list() {
        return second_list;
    }

    public void setSecond_list(ArrayList<RespRankingUser> second_list) {
        this.second_list = second_list;
    }

    public ArrayList<RespRankingUser> getThree_list() {
        return three_list;
    }

    public void setThree_list(ArrayList<RespRankingUser> three_list) {
        this.three_list = three_list;
    }


    public String getJoin_choose_desc() {
        return join_choose_desc;
    }

    public void setJoin_choose_desc(String join_choose_desc) {
        this.join_choose_desc = join_choose_desc;
    }

    /**
     * An unset act_status reads 0, which by the listed values means about to start.
     */
    public int act_status;//活动状态   0 即将开始  1 进行中 2  已结束
    public String join_choose_desc;//未选搭时报名提示语

    public int getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(int is_prize) {
        this.is_prize = is_prize;
    }

    public ChooseActBean choose_act;
    public int count_rank;
    public String today_score;
    public int total_point;
    /**
     * win_min_point is a String while total_point is an int, so comparing them needs parsing
     * first, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    public String win_min_point;
    /**
     * Left unassigned it reads 0, so a missing flag reads the same as "cannot draw".
     */
    public int is_prize;//0 不可以抽奖1 可以抽奖
    public int is_join_prize;//0 不参加了 1 参加
    public int is_sort;//0 取消置顶 1 置顶
    public String prise_note;//抽奖文案
    /**
     * Two separate color strings share one description; each has its own accessor pair, and
     * neither falls back to the other.
     */
    public String prise_color_note;//抽奖文案颜色
    public String prise_color_drak_note;//抽奖文案颜色
    /**
     * Only 1 has a stated meaning here; 0, the default, covers both "not joined" and "never set",
     * and is_enter_rank behaves the same way.
     */
    public int is_user_join;   // 1 已报名
    public int is_enter_rank;   // 1 入榜
    /**
     * Both page flags are ints that read 0 when unset.
     */
    public int is_prize_tit;//是否是累计排行榜页面
    public int is_popularity_tit;//是否是累计人气分页面

    public int product_num;
    public String prize_num;//奖池

    public String getCount_join() {
        return count_join;
    }

    public void setCount_join(String count_join) {
        this.count_join = count_join;
    }

    public TrialMustHitBean getMust_hit() {
        return must_hit;
    }

    public void setMust_hit(TrialMustHitBean must_hit) {
        this.must_hit = must_hit;
    }

    public ArrayList<RespRankingUser> getList() {
        return list;
    }

    public String getSurplustime() {
        return surplustime;
    }

    public void setSurplustime(String surplustime) {
        this.surplustime = surplustime;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate;
    }

    public String getPercent_user() {
        return percent_user;
    }

    public void setPercent_user(String percent_user) {
        this.percent_user = percent_user;
    }

    public void setList(ArrayList<RespRankingUser> list) {
        this.list = list;
    }

    public ArrayList<RespRankingUser> getJoin_list() {
        return join_list;
    }

    /**
     * The parameter is named list, but it is stored in join_list; the separate list field is set
     * only through setList.
     */
    public void setJoin_list(ArrayList<RespRankingUser> list) {
        this.join_list = list;
    }

    public void setNote_text(String note_text) {
        this.note_text = note_text;
    }

    public String getNote_text() {
        return note_text;
    }

    public void setEnd_note(String end_note) {
        this.end_note = end_note;
    }

    public String getEnd_note() {
        return end_note;
    }

    /**
     * These accessor names use UserRegisterBean while the field is user_register_score, so tools
     * that derive property names from getter and setter names see userRegisterBean, not the
     * field's name.
     */
    public void setUserRegisterBean(RespUserRegister user_register_score) {
        this.user_register_score = user_register_score;
    }

    public RespUserRegister getUserRegisterBean() {
        return user_register_score;
    }

    public void setMy_win_rate(String my_win_rate) {
        this.my_win_rate = my_win_rate;
    }

    public String getMy_win_rate() {
        return my_win_rate;
    }

    public int getAct_status() {
        return act_status;
    }

    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public int getCount_rank() {
        return count_rank;
    }

    public void setCount_rank(int count_rank) {
        this.count_rank = count_rank;
    }

    public String getToday_score() {
        return today_score;
    }

    public void setToday_score(String today_score) {
        this.today_score = today_score;
    }

    public int getTotal_point() {
        return total_point;
    }

    public void setTotal_point(int total_point) {
        this.total_point = total_point;
    }

    public String getWin_min_point() {
        return win_min_point;
    }

    public void setWin_min_point(String win_min_point) {
        this.win_min_point = win_min_point;
    }

    public int getIs_popularity_tit() {
        return is_popularity_tit;
    }

    public void setIs_popularity_tit(int is_popularity_tit) {
        this.is_popularity_tit = is_popularity_tit;
    }

    public int getIs_prize_tit() {
        return is_prize_tit;
    }

    public void setIs_prize_tit(int is_prize_tit) {
        this.is_prize_tit = is_prize_tit;
    }

    public int getIs_join_prize() {
        return is_join_prize;
    }

    public void setIs_join_prize(int is_join_prize) {
        this.is_join_prize = is_join_prize;
    }

    public int getIs_sort() {
        return is_sort;
    }

    public void setIs_sort(int is_sort) {
        this.is_sort = is_sort;
    }

    public String getPrise_note() {
        return prise_note;
    }

    public void setPrise_note(String prise_note) {
        this.prise_note = prise_note;
    }

    public String getPrise_color_note() {
        return prise_color_note;
    }

    public void setPrise_color_note(String prise_color_note) {
        this.prise_color_note = prise_color_note;
    }

    public String getPrise_color_drak_note() {
        return prise_color_drak_note;
    }

    public void setPrise_color_drak_note(String prise_color_drak_note) {
        this.prise_color_drak_note = prise_color_drak_note;
    }

    public int getIs_user_join() {
        return is_user_join;
    }

    public void setIs_user_join(int is_user_join) {
        this.is_user_join = is_user_join;
    }

    public int getIs_enter_rank() {
        return is_enter_rank;
    }

    public void setIs_enter_rank(int is_enter_rank) {
        this.is_enter_rank = is_enter_rank;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public String getPrize_num() {
        return prize_num;
    }

    public void setPrize_num(String prize_num) {
        this.prize_num = prize_num;
    }

    public String getOver_user_note() {
        return over_user_note;
    }


    public void setOver_user_note(String over_user_note) {
        this.over_user_note = over_user_note;
    }

    public int getSort_rank() {
        return sort_rank;
    }

    public void setSort_rank(int sort_rank) {
        this.sort_rank = sort_rank;
    }

    public String getCount_user_rank() {
        return count_user_rank;
    }

    public void setCount_user_rank(String count_user_rank) {
        this.count_user_rank = count_user_rank;
    }

    public int getIs_show_win_rate() {
        return is_show_win_rate;
    }

    public void setIs_show_win_rate(int is_show_win_rate) {
        this.is_show_win_rate = is_show_win_rate;
    }



}
