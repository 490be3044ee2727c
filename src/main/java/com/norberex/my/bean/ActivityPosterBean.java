/*
 * Holds decoded poster activity data: prize information, one ActiveBean describing the activity,
 * and a url. ActiveBean carries the activity's text, timing, counters and three lists. The element
 * types of those lists match the items the poster adapters bind: ContentListBean for content rows,
 * RespProducts for products and WishBean for wishes. Every field is public, and every getter and
 * setter other than getItemType reads or writes its backing field directly. Setters and direct
 * assignment therefore behave the same, and getters hand back the stored reference, lists
 * included. Nothing is validated or defaulted: references start as null and ints start as 0.
 */
package com.norberex.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.basebean.PrizeInfoDto;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.WishBean;

import java.util.List;

public class ActivityPosterBean {

    /**
     * Stays null until something assigns it, and nothing here checks it, so readers must allow for
     * a missing prize block.
     */
    public PrizeInfoDto prize_info;
    /**
     * Most display data for the poster lives in this nested object rather than at the top level;
     * it is null until set.
     */
    public ActiveBean active;
    /**
     * Kept as a raw string; no format is checked.
     */
    public String url;

    public PrizeInfoDto getPrize_info() {
        return prize_info;
    }

    public void setPrize_info(PrizeInfoDto prize_info) {
        this.prize_info = prize_info;
    }

    public ActiveBean getActive() {
        return active;
    }

    public void setActive(ActiveBean active) {
        this.active = active;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Flat holder for one activity. Most values, including counts, prices and times, are Strings,
     * so callers parse them and handle null or non-numeric text themselves. Only content_type,
     * act_status, start_left, finish_left and apply_status are ints, and these read 0 when never
     * set, which cannot be told apart from an explicit 0.
     */
    public static class ActiveBean {

        public String title;
        public String img;
        /**
         * Text rather than a number, so comparisons must use equals instead of ==.
         */
        public String type;
        /**
         * start_at and end_at stay as strings; no format, and no order between them, is enforced
         * here.
         */
        public String start_at;
        public String end_at;
        /**
         * Counts such as this one are strings, so summing or comparing them needs parsing first,
         * and null must be handled.
         */
        public String work_count;
        public String poster_img;
        public String poster_desc;
        /**
         * Int with a default of 0, so an absent value reads the same as 0.
         */
        public int content_type;
        public String summary;
        public String editor_tips;
        public String publish_at;
        /**
         * Kept as text like the other counters, exactly as assigned.
         */
        public String prize_num;
        public String popularity;
        public String content;
        public String introduce;
        public String uid;
        public String activity_type;
        public String activity_rule;
        /**
         * Prices stay as strings, so whatever text was assigned, decimal places included, is kept
         * unchanged.
         */
        public String product_price;
        public String product_img;
        public String user_status;
        public String promoter_name;
        public String new_product_desc;
        public String poster_period;
        public String bottom_desc;
        /**
         * Null until set. Its element type is the item PosterContentAdapter binds, so the list can
         * be passed to that adapter as it is.
         */
        public List<ContentListBean> content_list;
        /**
         * Backing field for getProduct_list and setProduct_list. Its spelling differs from the
         * accessor names, so anything that maps by field name rather than through the accessors
         * must use prodcuct_list exactly.
         */
        public List<RespProducts> prodcuct_list;
        /**
         * A switch value held as a string; nothing here turns it into a boolean.
         */
        public String popularity_switch;
        public String lottery_nickname;
        public String lottery_profile_image;
        /**
         * act_status, start_left and finish_left are ints, so when they are missing they read 0,
         * the same as an explicit 0.
         */
        public int act_status;
        public int start_left;
        public int finish_left;
        public String id;
        public String work_vm_count;
        public String view_vm_count;
        /**
         * Int status defaulting to 0 when never set.
         */
        public int apply_status;
        /**
         * Another price kept as raw text, independent of product_price.
         */
        public String market_price;
        public String product_num;
        public String user_type;
        public String test_act_share_desc;
        public String end_trial_at;
        /**
         * Held as a string, so any flag-like meaning must be checked by text comparison.
         */
        public String long_term;
        public String win_min_point;
        public String act_name;
        public String award;
        public String apple_num;
        public String act_reward;
        public String void_apple_num;
        /**
         * A single string, not a collection; any splitting into entries happens elsewhere.
         */
        public String win_roster;
        public String prize_at;
        public String count;
        public String detail_img;
        public String rule_cid;
        /**
         * Despite the name, this is one String, not a list.
         */
        public String winner_list;
        public String act_desc;
        public String active_desc;
        public String view_count;
        /**
         * Null until set. Its element type matches the items PosterBonusAdapter binds.
         */
        public List<WishBean> wish_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getWork_count() {
            return work_count;
        }

        public void setWork_count(String work_count) {
            this.work_count = work_count;
        }

        public String getPoster_img() {
            return poster_img;
        }

        public void setPoster_img(String poster_img) {
            this.poster_img = poster_img;
        }

        public String getPoster_desc() {
            return poster_desc;
        }

        public void setPoster_desc(String poster_desc) {
            this.poster_desc = poster_desc;
        }

        /**
         * Returns the int as stored, which is 0 if never set.
         */
        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getEditor_tips() {
            return editor_tips;
        }

        public void setEditor_tips(String editor_tips) {
            this.editor_tips = editor_tips;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        public String getPrize_num() {
            return prize_num;
        }

        public void setPrize_num(String prize_num) {
            this.prize_num = prize_num;
        }

        public String getPopularity() {
            return popularity;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public String getActivity_rule() {
            return activity_rule;
        }

        public void setActivity_rule(String activity_rule) {
            this.activity_rule = activity_rule;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_img() {
            return product_img;
        }

        public void setProduct_img(String product_img) {
            this.product_img = product_img;
        }

        public String getUser_status() {
            return user_status;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public String getPromoter_name() {
            return promoter_name;
        }

        public void setPromoter_name(String promoter_name) {
            this.promoter_name = promoter_name;
        }

        public String getNew_product_desc() {
            return new_product_desc;
        }

        public void setNew_product_desc(String new_product_desc) {
            this.new_product_desc = new_product_desc;
        }

        public String getPoster_period() {
            return poster_period;
        }

        public void setPoster_period(String poster_period) {
            this.poster_period = poster_period;
        }

        public String getBottom_desc() {
            return bottom_desc;
        }

        public void setBottom_desc(String bottom_desc) {
            this.bottom_desc = bottom_desc;
        }

        /**
         * Returns the stored list itself, so changes made through it also change this bean.
         */
        public List<ContentListBean> getContent_list() {
            return content_list;
        }

        public void setContent_list(List<ContentListBean> content_list) {
            this.content_list = content_list;
        }

        /**
         * Reads prodcuct_list; the getter's name and the field's spelling differ.
         */
        public List<RespProducts> getProduct_list() {
            return prodcuct_list;
        }

        /**
         * Stores the given reference into prodcuct_list without copying, so the caller's later
         * edits to that list show up here.
         */
        public void setProduct_list(List<RespProducts> products_list) {
            this.prodcuct_list = products_list;
        }


        public String getPopularity_switch() {
            return popularity_switch;
        }

        public void setPopularity_switch(String popularity_switch) {
            this.popularity_switch = popularity_switch;
        }

        public String getAct_desc() {
            return act_desc;
        }

        public void setAct_desc(String act_desc) {
            this.act_desc = act_desc;
        }

        public String getActive_desc() {
            return active_desc;
        }

        public void setActive_desc(String active_desc) {
            this.active_desc = active_desc;
        }

        public String getLottery_nickname() {
            return lottery_nickname;
        }

        public void setLottery_nickname(String lottery_nickname) {
            this.lottery_nickname = lottery_nickname;
        }

        public String getLottery_profile_image() {
            return lottery_profile_image;
        }

        public void setLottery_profile_image(String lottery_profile_image) {
            this.lottery_profile_image = lottery_profile_image;
        }

        /**
         * Returns 0 when act_status was never set.
         */
        public int getAct_status() {
            return act_status;
        }

        public void setAct_status(int act_status) {
            this.act_status = act_status;
        }

        /**
         * start_left and finish_left come back as stored ints, with no computation against the
         * current time.
         */
        public int getStart_left() {
            return start_left;
        }

        public void setStart_left(int start_left) {
            this.start_left = start_left;
        }

        public int getFinish_left() {
            return finish_left;
        }

        public void setFinish_left(int finish_left) {
            this.finish_left = finish_left;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWork_vm_count() {
            return work_vm_count;
        }

        public void setWork_vm_count(String work_vm_count) {
            this.work_vm_count = work_vm_count;
        }

        public String getView_vm_count() {
            return view_vm_count;
        }

        public void setView_vm_count(String view_vm_count) {
            this.view_vm_count = view_vm_count;
        }

        /**
         * Returns 0 when apply_status was never set.
         */
        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getTest_act_share_desc() {
            return test_act_share_desc;
        }

        public void setTest_act_share_desc(String test_act_share_desc) {
            this.test_act_share_desc = test_act_share_desc;
        }

        public String getEnd_trial_at() {
            return end_trial_at;
        }

        public void setEnd_trial_at(String end_trial_at) {
            this.end_trial_at = end_trial_at;
        }

        public String getLong_term() {
            return long_term;
        }

        public void setLong_term(String long_term) {
            this.long_term = long_term;
        }

        public String getWin_min_point() {
            return win_min_point;
        }

        public void setWin_min_point(String win_min_point) {
            this.win_min_point = win_min_point;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public String getApple_num() {
            return apple_num;
        }

        public void setApple_num(String apple_num) {
            this.apple_num = apple_num;
        }

        public String getAct_reward() {
            return act_reward;
        }

        public void setAct_reward(String act_reward) {
            this.act_reward = act_reward;
        }

        public String getVoid_apple_num() {
            return void_apple_num;
        }

        public void setVoid_apple_num(String void_apple_num) {
            this.void_apple_num = void_apple_num;
        }

        /**
         * product_id is declared just below this getter rather than with the other fields; Java
         * allows this order, and the field still starts as null.
         */
        public String getProduct_id() {
            return product_id;
        }

        public String product_id;

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getWin_roster() {
            return win_roster;
        }

        public void setWin_roster(String win_roster) {
            this.win_roster = win_roster;
        }

        public String getPrize_at() {
            return prize_at;
        }

        public void setPrize_at(String prize_at) {
            this.prize_at = prize_at;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public String getRule_cid() {
            return rule_cid;
        }

        public void setRule_cid(String rule_cid) {
            this.rule_cid = rule_cid;
        }

        public String getWinner_list() {
            return winner_list;
        }

        public void setWinner_list(String winner_list) {
            this.winner_list = winner_list;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        /**
         * Returns the same list reference that was stored, or null.
         */
        public List<WishBean> getWish_list() {
            return wish_list;
        }

        public void setWish_list(List<WishBean> wish_list) {
            this.wish_list = wish_list;
        }

        /**
         * One content row. It implements MultiItemEntity so it can sit in multi-type adapters, but
         * every instance reports the same type.
         */
        public static class ContentListBean implements MultiItemEntity {

            public String id;
            public String uid;
            public String type;
            public String title;
            public String content;
            public String master_type;
            public String nickname;
            public String profile_image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Shown as the row text on whichever side PosterContentAdapter fills.
             */
            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMaster_type() {
                return master_type;
            }

            public void setMaster_type(String master_type) {
                this.master_type = master_type;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * Loaded as the avatar on whichever side PosterContentAdapter fills.
             */
            public String getProfile_image() {
                return profile_image;
            }

            public void setProfile_image(String profile_image) {
                this.profile_image = profile_image;
            }

            /**
             * Always returns 0, so in a multi-type adapter all rows would share one view type;
             * PosterContentAdapter uses a single layout and never reads this value.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
