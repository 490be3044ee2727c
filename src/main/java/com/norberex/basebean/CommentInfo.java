/*
 * Groups a comment record with the counters and objects that come with it. The outer CommentInfo
 * holds energy, prise_score, hot_num, first_gain_energy, energy_desc and three attached objects.
 * The nested commentReplayBean holds the comment's own fields and a further nested AirdropBean.
 * Apart from toString, every method only reads or writes one public field, so fields and accessors
 * are interchangeable and no value is checked or converted. Both nested classes are non-static, so
 * each instance is tied to an instance of the class around it.
 */
package com.norberex.basebean;

import java.util.List;

public class CommentInfo {


    /**
     * Ints default to 0, so a missing energy, prise_score or hot_num can't be told apart from a
     * real zero.
     */
    public int energy;
    public int prise_score;
    public int hot_num;
    /**
     * Its type is the inner class declared below, so creating one needs an enclosing CommentInfo,
     * as in info.new commentReplayBean(), except inside CommentInfo's own instance methods.
     */
    public commentReplayBean comment;
    /**
     * lottery_product and energy_prize are plain references with no defaults, so both stay null
     * until set and callers must null-check before reading them.
     */
    public RespLotteryProduct lottery_product;
    public RespAirEnergy energy_prize;
    /**
     * AirdropBean here resolves to a top-level class in this package, because the nested
     * commentReplayBean.AirdropBean is not in scope at this level; the two are distinct types.
     */
    public AirdropBean airdrop;
    public int first_gain_energy;
    /**
     * energy_desc is text and stays null when absent, unlike the int counters above.
     */
    public String energy_desc;

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public int getPrise_score() {
        return prise_score;
    }

    public void setPrise_score(int prise_score) {
        this.prise_score = prise_score;
    }

    public RespLotteryProduct getLottery_product() {
        return lottery_product;
    }

    public void setLottery_product(RespLotteryProduct lottery_product) {
        this.lottery_product = lottery_product;
    }

    public RespAirEnergy getEnergy_prize() {
        return energy_prize;
    }

    public void setEnergy_prize(RespAirEnergy energy_prize) {
        this.energy_prize = energy_prize;
    }

    public AirdropBean getAirdrop() {
        return airdrop;
    }

    public void setAirdrop(AirdropBean airdrop) {
        this.airdrop = airdrop;
    }



    public int getFirst_gain_energy() {
        return first_gain_energy;
    }

    public void setFirst_gain_energy(int first_gain_energy) {
        this.first_gain_energy = first_gain_energy;
    }

    public String getEnergy_desc() {
        return energy_desc;
    }

    public void setEnergy_desc(String energy_desc) {
        this.energy_desc = energy_desc;
    }

    public int getHot_num() {
        return hot_num;
    }

    public void setHot_num(int hot_num) {
        this.hot_num = hot_num;
    }

    /**
     * The accessor pair for the comment field is named getCommentBean and setCommentBean, so
     * JavaBean-style tools see a property called commentBean, while the field itself and
     * field-based mapping use comment.
     */
    public commentReplayBean getCommentBean() {
        return comment;
    }

    public void setCommentBean(commentReplayBean comment) {
        this.comment = comment;
    }

    @Override
    public String toString() {
        // Prints only the comment field, labelled commentBean; energy, scores, counts and the
        // attached objects never appear, so a logged CommentInfo hides them.
        return "CommentInfo{" +
                "commentBean=" + comment +
                '}';
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to the CommentInfo that
     * created it. Flag-like fields mix types: is_hot_comment, is_author_support and
     * is_author_comment are ints, but is_reply and is_del are Strings. The int ones compare with
     * == and the String ones need equals.
     */
    public class commentReplayBean {





        /**
         * Accessors may come before the fields they touch, because a field's scope is the whole
         * class body.
         */
        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String reply;
        public String user_nickname;

        public int level_icon;

        public String getHot_comments() {
            return hot_comments;
        }

        public void setHot_comments(String hot_comments) {
            this.hot_comments = hot_comments;
        }

        public String hot_comments;

        /**
         * is_hot_comment and comment_praise_status are ints, so unset values read as 0.
         */
        public int is_hot_comment;

        public int comment_praise_status;

        public String user_type;
        public int user_level;

        /**
         * Identifiers such as id, pid, content_id and to_id are all Strings, so compare them with
         * equals, not ==.
         */
        public String id;
        public String pid;
        public String content_id;
        public String author_content_id;
        public String to_id;
        public String terminal;
        public String equip_uid;
        public String ait_type;
        public String is_reply;
        public int is_author_support;
        public int is_author_comment;
        public String from_uid;
        public String master_type;
        public String content;
        /**
         * Typed Object, so it accepts any value; callers must check its runtime type with
         * instanceof before casting.
         */
        public Object picture;
        public String type;
        public String dislike;
        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }
        /**
         * status and is_del are both text, so any check on them is a string comparison.
         */
        public String status;
        public String is_del;
        /**
         * Both timestamps are plain text with no enforced format, so any parsing happens in the
         * caller.
         */
        public String createtime;
        public String updatetime;
        /**
         * This count is kept as text, like points and comments_num. Numeric use needs parsing, and
         * Integer.parseInt throws NumberFormatException for null or non-numeric text.
         */
        public String praise_num;
        public String remark;
        public String admin_id;
        public String admin_nickname;
        public String points;
        public String user_avatar;
        public int score;
        public String zealer_id;

        public int getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(int level_icon) {
            this.level_icon = level_icon;
        }

        public int getIs_hot_comment() {
            return is_hot_comment;
        }

        public void setIs_hot_comment(int is_hot_comment) {
            this.is_hot_comment = is_hot_comment;
        }

        public int getComment_praise_status() {
            return comment_praise_status;
        }

        public void setComment_praise_status(int comment_praise_status) {
            this.comment_praise_status = comment_praise_status;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getAuthor_content_id() {
            return author_content_id;
        }

        public void setAuthor_content_id(String author_content_id) {
            this.author_content_id = author_content_id;
        }

        public String getTo_id() {
            return to_id;
        }

        public void setTo_id(String to_id) {
            this.to_id = to_id;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public String getEquip_uid() {
            return equip_uid;
        }

        public void setEquip_uid(String equip_uid) {
            this.equip_uid = equip_uid;
        }

        public String getAit_type() {
            return ait_type;
        }

        public void setAit_type(String ait_type) {
            this.ait_type = ait_type;
        }

        public String getIs_reply() {
            return is_reply;
        }

        public void setIs_reply(String is_reply) {
            this.is_reply = is_reply;
        }

        public int getIs_author_support() {
            return is_author_support;
        }

        public void setIs_author_support(int is_author_support) {
            this.is_author_support = is_author_support;
        }

        public int getIs_author_comment() {
            return is_author_comment;
        }

        public void setIs_author_comment(int is_author_comment) {
            this.is_author_comment = is_author_comment;
        }

        public String getFrom_uid() {
            return from_uid;
        }

        public void setFrom_uid(String from_uid) {
            this.from_uid = from_uid;
        }

        public String getMaster_type() {
            return master_type;
        }

        public void setMaster_type(String master_type) {
            this.master_type = master_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getPicture() {
            return picture;
        }

        public void setPicture(Object picture) {
            this.picture = picture;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDislike() {
            return dislike;
        }

        public void setDislike(String dislike) {
            this.dislike = dislike;
        }



        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getAdmin_nickname() {
            return admin_nickname;
        }

        public void setAdmin_nickname(String admin_nickname) {
            this.admin_nickname = admin_nickname;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getZealer_id() {
            return zealer_id;
        }

        public void setZealer_id(String zealer_id) {
            this.zealer_id = zealer_id;
        }

        public String getComments_num() {
            return comments_num;
        }

        /**
         * Inside commentReplayBean, the name AirdropBean means the nested class declared below.
         * That class shadows the package-level type used by CommentInfo.airdrop, so a value can't
         * be assigned from one field to the other without conversion.
         */
        public AirdropBean getAirdrop() {
            return airdrop;
        }

        public void setAirdrop(AirdropBean airdrop) {
            this.airdrop = airdrop;
        }

        public void setComments_num(String comments_num) {
            this.comments_num = comments_num;
        }

        public AirdropBean airdrop;
        public String comments_num;

        /**
         * Returns the list typed as List<?>, so elements read as Object and callers must cast
         * them. This list is separate from CommentInfo.comment, which holds a commentReplayBean.
         */
        public List<?> getComment() {
            return comment;
        }

        /**
         * Through a List<?> reference only null can be added, so new content goes in by passing a
         * whole list to this setter.
         */
        public void setComment(List<?> comment) {
            this.comment = comment;
        }

        public List<?> comment;


        /**
         * Also non-static, so creating one needs an enclosing commentReplayBean, as in reply.new
         * AirdropBean(). It holds air_button, three note texts, a title and the int air_socre.
         */
        public class AirdropBean {
            public String air_button;
            public String air_note_one;
            public String air_note_three;
            public String air_note_two;

            public String getAir_button() {
                return air_button;
            }

            public void setAir_button(String air_button) {
                this.air_button = air_button;
            }

            public String getAir_note_one() {
                return air_note_one;
            }

            public void setAir_note_one(String air_note_one) {
                this.air_note_one = air_note_one;
            }

            public String getAir_note_three() {
                return air_note_three;
            }

            public void setAir_note_three(String air_note_three) {
                this.air_note_three = air_note_three;
            }

            public String getAir_note_two() {
                return air_note_two;
            }

            public void setAir_note_two(String air_note_two) {
                this.air_note_two = air_note_two;
            }

            /**
             * air_socre is the only int here; the other five values are Strings.
             */
            public int getAir_socre() {
                return air_socre;
            }

            public void setAir_socre(int air_socre) {
                this.air_socre = air_socre;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int air_socre;
            public String title;

        }
    }


}
