/*
 * Carries the points and win-rate texts of one activity, together with a nested MustHitBean
 * describing the user's standing, whose list holds RankUserList rows. The three types form a tree:
 * IntegralBean owns one MustHitBean, which owns a list of RankUserList, and each accessor only
 * reads or writes the matching public field. All three implement Serializable. Java serialization
 * can therefore write an IntegralBean whole only when every object reachable from it, including
 * the concrete List assigned to list, is serializable too.
 */
package com.norberex.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, together with the nested MustHitBean and RankUserList.
 */
public class IntegralBean implements Serializable {

    /**
     * Figures such as win_min_point are kept as Strings, so callers parse them and must handle
     * null or non-numeric text. No serialVersionUID is declared, so Java derives one from the
     * class shape; adding, removing or retyping fields changes it, and older serialized forms then
     * fail to deserialize.
     */
    public String act_count_content;
    public String win_rate_title;
    public String must_note;
    public String win_rate_note;
    public String over_user_note;
    public String win_min_point;
    /**
     * Inside this class body the member type shadows the package-level class of the same name, so
     * this field is the nested IntegralBean.MustHitBean.
     */
    public MustHitBean must_hit;

    public String getAct_count_content() {
        return act_count_content;
    }

    public String getWin_rate_title() {
        return win_rate_title;
    }

    public String getMust_note() {
        return must_note;
    }

    public String getWin_rate_note() {
        return win_rate_note;
    }

    public String getOver_user_note() {
        return over_user_note;
    }

    public String getWin_min_point() {
        return win_min_point;
    }

    public MustHitBean getMust_hit() {
        return must_hit;
    }

    public void setAct_count_content(String act_count_content) {
        this.act_count_content = act_count_content;
    }

    public void setWin_rate_title(String win_rate_title) {
        this.win_rate_title = win_rate_title;
    }

    public void setMust_note(String must_note) {
        this.must_note = must_note;
    }

    public void setWin_rate_note(String win_rate_note) {
        this.win_rate_note = win_rate_note;
    }

    public void setOver_user_note(String over_user_note) {
        this.over_user_note = over_user_note;
    }

    public void setWin_min_point(String win_min_point) {
        this.win_min_point = win_min_point;
    }

    public void setMust_hit(MustHitBean must_hit) {
        this.must_hit = must_hit;
    }

    /**
     * Nested type sharing a simple name with com.norberex.circle.bean.MustHitBean; imports decide
     * which one a caller gets.
     */
    public static class MustHitBean implements Serializable {

        /**
         * act_status and is_enter_rank are ints that default to 0. The counts and rates below are
         * Strings, passed through unchanged.
         */
        public int act_status;
        public int is_enter_rank;
        /**
         * surplustime, sort_rank and the percentage fields are held as text and returned exactly
         * as stored.
         */
        public String surplustime;
        public String sort_rank;
        public String percent_user;
        public String success_rate;
        public String my_win_rate;
        public String over_user_note;
        public String total_point;
        public String today_score;
        public String note_text;
        public String count_join;
        public String count_user_rank;
        public String count_rank;
        /**
         * win_min_point and over_user_note also exist on IntegralBean itself. The two copies are
         * separate fields, and setting one never updates the other.
         */
        public String win_min_point;
        /**
         * Stays null until assigned. getList returns the stored list, so edits made through it
         * show up here.
         */
        public List<RankUserList> list;

        public int is_sort;//如果is_sort=0则代表不参与排名，is_sort参与排名
        /**
         * An int here, whereas HotRankDto keeps a field of the same name as a String, so mapping a
         * value between the two needs a conversion.
         */
        public int is_prise;//1的时候是中奖

        /**
         * These quantities are Strings, so parse them before doing any arithmetic.
         */
        public String prize_num;//奖券数量
        public String product_num;//产品数量


        public int getAct_status() {
            return act_status;
        }

        public int getIs_enter_rank() {
            return is_enter_rank;
        }

        public String getCount_join() {
            return count_join;
        }

        public String getCount_user_rank() {
            return count_user_rank;
        }

        public String getCount_rank() {
            return count_rank;
        }

        public String getSurplustime() {
            return surplustime;
        }

        public String getSort_rank() {
            return sort_rank;
        }

        public String getPercent_user() {
            return percent_user;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public String getMy_win_rate() {
            return my_win_rate;
        }

        public List<RankUserList> getList() {
            return list;
        }

        public String getOver_user_note() {
            return over_user_note;
        }

        public int getIs_sort() {
            return is_sort;
        }

        public int getIs_prise() {
            return is_prise;
        }

        public String getTotal_point() {
            return total_point;
        }

        public String getToday_score() {
            return today_score;
        }

        public String getNote_text() {
            return note_text;
        }

        public String getPrize_num() {
            return prize_num;
        }

        public String getProduct_num() {
            return product_num;
        }

        public String getWin_min_point() {
            return win_min_point;
        }

        public void setSurplustime(String surplustime) {
            this.surplustime = surplustime;
        }

        public void setSort_rank(String sort_rank) {
            this.sort_rank = sort_rank;
        }

        public void setPercent_user(String percent_user) {
            this.percent_user = percent_user;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }

        public void setMy_win_rate(String my_win_rate) {
            this.my_win_rate = my_win_rate;
        }

        public void setList(List<RankUserList> list) {
            this.list = list;
        }

        public void setOver_user_note(String over_user_note) {
            this.over_user_note = over_user_note;
        }

        public void setIs_enter_rank(int is_enter_rank) {
            this.is_enter_rank = is_enter_rank;
        }

        public void setCount_join(String count_join) {
            this.count_join = count_join;
        }

        public void setCount_user_rank(String count_user_rank) {
            this.count_user_rank = count_user_rank;
        }

        public void setCount_rank(String count_rank) {
            this.count_rank = count_rank;
        }

        public void setAct_status(int act_status) {
            this.act_status = act_status;
        }

        public void setIs_sort(int is_sort) {
            this.is_sort = is_sort;
        }

        public void setIs_prise(int is_prise) {
            this.is_prise = is_prise;
        }

        public void setTotal_point(String total_point) {
            this.total_point = total_point;
        }

        public void setToday_score(String today_score) {
            this.today_score = today_score;
        }

        public void setNote_text(String note_text) {
            this.note_text = note_text;
        }

        public void setPrize_num(String prize_num) {
            this.prize_num = prize_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public void setWin_min_point(String win_min_point) {
            this.win_min_point = win_min_point;
        }

        /**
         * Static nested, so rows can be created without an enclosing MustHitBean. Like its outer
         * classes, it declares no serialVersionUID.
         */
        public static class RankUserList implements Serializable {

            /**
             * Every field is a String, including ranks, points and timestamps, so ordering by
             * point or rank needs parsing first. Comparing the Strings directly orders them
             * character by character, which puts "9" after "10".
             */
            public String length_id;
            public String id;
            public String uid;
            public String nickname;
            public String desc;
            public String point;
            public String prize;
            public String after_rank;
            public String before_rank;
            /**
             * created_at and updated_at are plain Strings, with no parsing or format check here.
             */
            public String created_at;
            public String updated_at;
            public String aid;
            public String profile_name;
            public String new_version;

            public String getLength_id() {
                return length_id;
            }

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getDesc() {
                return desc;
            }

            public String getPoint() {
                return point;
            }

            public String getPrize() {
                return prize;
            }

            public String getAfter_rank() {
                return after_rank;
            }

            public String getBefore_rank() {
                return before_rank;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getAid() {
                return aid;
            }

            public String getProfile_name() {
                return profile_name;
            }

            public String getNew_version() {
                return new_version;
            }

            public void setLength_id(String length_id) {
                this.length_id = length_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }

            public void setAfter_rank(String after_rank) {
                this.after_rank = after_rank;
            }

            public void setBefore_rank(String before_rank) {
                this.before_rank = before_rank;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public void setProfile_name(String profile_name) {
                this.profile_name = profile_name;
            }

            public void setNew_version(String new_version) {
                this.new_version = new_version;
            }
        }
    }
}
