/*
 * Holds eleven text fields for the energy introduction entries listed in the class comment, and
 * only stores them and renders them in toString. It implements Serializable, which Java
 * serialization of RespAppInfo needs because RespAppInfo holds one as guide_desc.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class RespGuideDesc implements Serializable {

    /**
     * go_to_energy : 能量介绍-发动态-累计发帖X条，达成累计成就，奖励能量X
     * first_energy : 能量介绍-注册-完成首次登录，奖励能量X
     * chest_energy : 能量介绍-开宝箱-每次可开X个宝箱，获得随机能量X-X
     * batch_put_energy : 能量介绍-星球召唤-召集X个能量，奖励能量X
     * task_energy : 能量介绍-日常任务-每日累计任务高达X个能量
     * lottery_draw_energy : 能量介绍-锦鲤集市-参与概率抽奖可获得代金券能量X
     * release_dynamic : 能量介绍-发动态-首次发动态成就，奖励能量X
     * release_product : 能量介绍-发单品-累计X次成就，奖励能量X
     * release_vote : 能量介绍-PK-首次PK成就，奖励能量X
     * release_activity : 能量介绍-官方活动-首次参与X个活动成就，奖励能量X
     * go_comments : 能量介绍-发评论-第一次留下评论成就，奖励能量X
     */

    public String go_to_energy;
    public String first_energy;
    public String chest_energy;
    public String batch_put_energy;
    public String task_energy;
    public String lottery_draw_energy;
    public String release_dynamic;
    public String release_product;
    public String release_vote;
    public String release_activity;
    public String go_comments;

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, each quoted, and a null field prints as
        // 'null'. For example, an instance with only go_comments set to "a" prints
        // go_to_energy='null' and so on through to go_comments='a'.
        return "RespGuideDesc{" +
                "go_to_energy='" + go_to_energy + '\'' +
                ", first_energy='" + first_energy + '\'' +
                ", chest_energy='" + chest_energy + '\'' +
                ", batch_put_energy='" + batch_put_energy + '\'' +
                ", task_energy='" + task_energy + '\'' +
                ", lottery_draw_energy='" + lottery_draw_energy + '\'' +
                ", release_dynamic='" + release_dynamic + '\'' +
                ", release_product='" + release_product + '\'' +
                ", release_vote='" + release_vote + '\'' +
                ", release_activity='" + release_activity + '\'' +
                ", go_comments='" + go_comments + '\'' +
                '}';
    }
}
