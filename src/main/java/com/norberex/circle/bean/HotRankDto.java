/*
 * Carries one ranking-activity result: a prize flag and texts, an activity status code, light and
 * dark copy texts, a list of ranked users and one MustHitBean. Every accessor reads or writes its
 * public field directly, with no checks.
 */
package com.norberex.circle.bean;

import com.norberex.basebean.RespRankingUser;

import java.util.List;

public class HotRankDto {

    public String is_prise;
    /**
     * An int defaulting to 0 when unset. By contrast, is_prise is a String here but an int in
     * IntegralBean.MustHitBean.
     */
    public int act_status;
    public String join_prise_desc;
    public String lose_prise_desc;
    public String activity_copywriting;
    public String activity_copywriting_dark;
    /**
     * Elements are RespRankingUser, not the RankUserList type nested in IntegralBean.
     */
    public List<RespRankingUser> list;
    /**
     * Resolves to the top-level MustHitBean of this package, because no import or nested type here
     * shadows that name. The nested IntegralBean.MustHitBean is a different class with other
     * fields.
     */
    public MustHitBean must_hit;

    public String getIs_prise() {
        return is_prise;
    }

    public String getJoin_prise_desc() {
        return join_prise_desc;
    }

    public String getLose_prise_desc() {
        return lose_prise_desc;
    }

    public String getActivity_copywriting() {
        return activity_copywriting;
    }

    public String getActivity_copywriting_dark() {
        return activity_copywriting_dark;
    }

    public List<RespRankingUser> getList() {
        return list;
    }

    public MustHitBean getMust_hit() {
        return must_hit;
    }

    public int getAct_status() {
        return act_status;
    }

    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public void setIs_prise(String is_prise) {
        this.is_prise = is_prise;
    }

    public void setJoin_prise_desc(String join_prise_desc) {
        this.join_prise_desc = join_prise_desc;
    }

    public void setLose_prise_desc(String lose_prise_desc) {
        this.lose_prise_desc = lose_prise_desc;
    }

    public void setActivity_copywriting(String activity_copywriting) {
        this.activity_copywriting = activity_copywriting;
    }

    public void setActivity_copywriting_dark(String activity_copywriting_dark) {
        this.activity_copywriting_dark = activity_copywriting_dark;
    }

    public void setList(List<RespRankingUser> list) {
        this.list = list;
    }

    public void setMust_hit(MustHitBean must_hit) {
        this.must_hit = must_hit;
    }
}
