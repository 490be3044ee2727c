/*
 * Holds a product ranking page as plain data: one RankCountData summary, a list of RankInfoBean
 * type/value pairs, a list of RankTabBean tabs, a list of RankListData entries and a list of
 * RankProductData groups. Each RankProductData group carries its own list of RankProductBean
 * items. Every field is public and also has a getter and setter that only read or assign it, so
 * code may use either path, and no method validates, copies or derives anything. The outer class
 * and every nested type implement Serializable, so a filled tree can go through Java object
 * serialization as long as the lists placed in it are serializable too.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset fields keep Java defaults: the reference fields start as null, so a caller that reads a
 * list before it is assigned gets null rather than an empty list and must check before iterating.
 */
public class ProductRankListNewData implements Serializable {

    /**
     * The same RankCountData shape also appears inside each RankListData entry, so a count summary
     * can exist both here and per ranking entry; they are separate references and nothing here
     * keeps them in step.
     */
    public RankCountData rank_count_data;
    /**
     * The list fields are declared by the List interface, so serializing this object also requires
     * the concrete list stored in each one to be serializable; ArrayList is, but a list type that
     * is not serializable makes serialization throw NotSerializableException.
     */
    public List<RankInfoBean> rank_info;
    public List<RankTabBean> rank_tab;
    public List<RankListData> rank_list;
    public List<RankProductData> rank_product_list;


    /**
     * Returns the stored reference, which stays null until a value is assigned through the field
     * or setRank_count_data.
     */
    public RankCountData getRank_count_data() {
        return rank_count_data;
    }

    public List<RankInfoBean> getRank_info() {
        return rank_info;
    }

    public List<RankListData> getRank_list() {
        return rank_list;
    }

    public List<RankProductData> getRank_product_list() {
        return rank_product_list;
    }

    public List<RankTabBean> getRank_tab() {
        return rank_tab;
    }

    public void setRank_count_data(RankCountData rank_count_data) {
        this.rank_count_data = rank_count_data;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getRank_info and the public field.
     */
    public void setRank_info(List<RankInfoBean> rank_info) {
        this.rank_info = rank_info;
    }

    public void setRank_list(List<RankListData> rank_list) {
        this.rank_list = rank_list;
    }

    public void setRank_product_list(List<RankProductData> rank_product_list) {
        this.rank_product_list = rank_product_list;
    }

    public void setRank_tab(List<RankTabBean> rank_tab) {
        this.rank_tab = rank_tab;
    }

    /**
     * Static nested, so instances are created on their own without an outer
     * ProductRankListNewData. Only ds_tab_id is an int and reads 0 when never assigned; every
     * other field is a String that reads null until set.
     */
    public static class RankCountData implements Serializable {

        public String count_join_count;
        /**
         * As a primitive, ds_tab_id cannot hold an absent value, so a missing id and an id of 0
         * look the same to callers.
         */
        public int ds_tab_id;
        public String id;
        /**
         * Counts are kept as Strings, so arithmetic needs parsing first: Integer.parseInt("12")
         * gives 12, while parseInt(null) or parseInt("abc") throws NumberFormatException.
         */
        public String product_count;
        public String topic_id;
        public String updated_at;
        public String admin_id;
        public String activity_id;
        public String created_at;
        public String desc;
        public String name;
        public String type;
        public String tab_img;

        public String getCount_join_count() {
            return count_join_count;
        }

        public int getDs_tab_id() {
            return ds_tab_id;
        }

        public String getId() {
            return id;
        }

        public String getProduct_count() {
            return product_count;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTab_img() {
            return tab_img;
        }

        public void setCount_join_count(String count_join_count) {
            this.count_join_count = count_join_count;
        }

        public void setDs_tab_id(int ds_tab_id) {
            this.ds_tab_id = ds_tab_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProduct_count(String product_count) {
            this.product_count = product_count;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTab_img(String tab_img) {
            this.tab_img = tab_img;
        }
    }

    /**
     * Implements Serializable like the other nested types here, so an outer object that holds a
     * non-empty rank_info list can be serialized.
     */
    public static class RankInfoBean implements Serializable {
        /**
         * An entry whose type was never assigned reads 0, the same as one whose type is really 0.
         */
        public int type;
        public String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Tab descriptor with an int id, a title and an img; its toString is the only method in this
     * file that does more than read or assign a field.
     */
    public static class RankTabBean implements Serializable {

        public int id;
        public String title;
        public String img;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Builds the text from id and title only, leaving img out. For example, id 3 and title
         * "Hot" give RankTabBean{id=3, title='Hot'}, and a null title prints as title='null'
         * because string concatenation turns null into "null".
         */
        @Override
        public String toString() {
            return "RankTabBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * One ranking entry; unlike RankCountData it keeps rank_id and type as ints, adds topic_name,
     * and nests its own RankCountData.
     */
    public static class RankListData implements Serializable {

        public String activity_id;
        public String admin_id;
        public String created_at;
        public String desc;
        public String name;
        /**
         * This per-entry summary is null when the entry was built without one, so callers must
         * check it before reading its fields.
         */
        public RankCountData rank_count_data;
        /**
         * rank_id and type are primitives and read 0 when unset, so 0 cannot be told apart from a
         * missing value.
         */
        public int rank_id;
        public int type;
        public String updated_at;
        public String topic_id;
        public String topic_name;
        public String tab_img;

        public String getActivity_id() {
            return activity_id;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public RankCountData getRank_count_data() {
            return rank_count_data;
        }

        public int getRank_id() {
            return rank_id;
        }

        public int getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getTab_img() {
            return tab_img;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank_count_data(RankCountData rank_count_data) {
            this.rank_count_data = rank_count_data;
        }

        public void setRank_id(int rank_id) {
            this.rank_id = rank_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public void setTab_img(String tab_img) {
            this.tab_img = tab_img;
        }
    }

    /**
     * Groups products: identifying fields plus a rank_product list of RankProductBean items.
     */
    public static class RankProductData implements Serializable {

        public int ds_tab_id;
        public String id;
        public String name;
        public String topic_id;
        public String topic_name;
        /**
         * Null until assigned, and iterating a null list throws NullPointerException, so an absent
         * list has to be checked separately from an empty one.
         */
        public List<RankProductBean> rank_product;

        public int getDs_tab_id() {
            return ds_tab_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public List<RankProductBean> getRank_product() {
            return rank_product;
        }

        public void setDs_tab_id(int ds_tab_id) {
            this.ds_tab_id = ds_tab_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public void setRank_product(List<RankProductBean> rank_product) {
            this.rank_product = rank_product;
        }

        /**
         * Declared static inside RankProductData, so it is created as new
         * RankProductData.RankProductBean() and keeps no reference to a group. Every field is a
         * String, including counts and scores, so any numeric comparison needs parsing first.
         */
        public static class RankProductBean implements Serializable {

            public String topic_id;
            public String join_count;
            public String talk_count;
            public String score;
            public String title;
            public String cover;
            public String hot;
            public String id;
            public String score_avg;
            public String topic_name;
            /**
             * score and socre are two independent fields, each with its own getter and setter;
             * assigning one never changes the other, so a value stored only in one is not seen
             * through the other.
             */
            public String socre;

            public String getTopic_id() {
                return topic_id;
            }

            public String getJoin_count() {
                return join_count;
            }

            public String getTalk_count() {
                return talk_count;
            }

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getHot() {
                return hot;
            }

            public String getId() {
                return id;
            }

            public String getScore_avg() {
                return score_avg;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public String getSocre() {
                return socre;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setJoin_count(String join_count) {
                this.join_count = join_count;
            }

            public void setTalk_count(String talk_count) {
                this.talk_count = talk_count;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setScore_avg(String score_avg) {
                this.score_avg = score_avg;
            }

            public void setTopic_name(String topic_name) {
                this.topic_name = topic_name;
            }

            public void setSocre(String socre) {
                this.socre = socre;
            }
        }
    }
}
