/*
 * Product data used to prefill the review editor: titles, ids, price and sale status, image,
 * category and group, comparison flags, tags, topics, energy guide, rating descriptions and effect
 * labels. effect is stored as raw JSON. getEffect turns it into a label list only when it arrives
 * as an object.
 */
package com.norberex.edit.dto;

import com.google.gson.JsonElement;
import com.norberex.basebean.GoodsRatingVo;
import com.norberex.edit.vo.ChooseTopicBean;
import com.norberex.edit.vo.ProductLabelBean;
import com.norberex.edit.vo.TinyTitleBean;

import app.common.util.JsonUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ReviewInfoRespDto implements Serializable {

    public int is_have;

    public String act_title;

    public String product_descript;

    public String product_descript_id;

    public int act_id;

    public String product_title;

    public String product_id;

    /**
     * Deprecated along with max_price and min_price; price is the remaining price field.
     */
    @Deprecated
    public int price_status;

    public String price;

    @Deprecated
    public String max_price;

    @Deprecated
    public String min_price;

    public int status;

    public int sale_status;

    public String is_new;

    public String product_img;

    public String category_id;

    public int group_id;

    public String group_name;

    public int is_comparison;

    public String comparison_id;

    public List<TinyTitleBean> tag;

    public  List<ChooseTopicBean> product_choose_topic;

    public EnergyGuide energy_guide;

    /**
     * Kept raw because the server may send either an array or an object.
     */
    public JsonElement effect;

    /**
     * An array, not a List, which is why toString prints it through Arrays.toString.
     */
    public GoodsRatingVo[] level_desc;


    // 仅当 effect 为对象时解析其中的 list
    public List<ProductLabelBean> getEffect() {
        // A missing effect gives null, as does an array or a primitive. Only an object has its
        // "list" array parsed. For example, {"list":[...]} yields ProductLabelBean items, while []
        // yields null.
        if (effect == null){
            return null;
        }
        if (effect.isJsonArray()) {
            return null;
        }else if (effect.isJsonObject()) {
            return JsonUtils.parseList(effect.getAsJsonObject().getAsJsonArray("list").toString(), ProductLabelBean.class);
        }
        else {

            return null;
        }
    }

    @Override
    public String toString() {
        return "ReviewInfoRespDto{" +
                "product_choose_topic=" + product_choose_topic +
                ", is_have=" + is_have +
                ", act_title='" + act_title + '\'' +
                ", product_descript='" + product_descript + '\'' +
                ", product_descript_id='" + product_descript_id + '\'' +
                ", act_id=" + act_id +
                ", product_title='" + product_title + '\'' +
                ", product_id='" + product_id + '\'' +
                ", price_status=" + price_status +
                ", price='" + price + '\'' +
                ", min_price='" + min_price + '\'' +
                ", max_price='" + max_price + '\'' +
                ", status=" + status +
                ", sale_status=" + sale_status +
                ", is_new='" + is_new + '\'' +
                ", product_img='" + product_img + '\'' +
                ", category_id='" + category_id + '\'' +
                ", group_id=" + group_id +
                ", group_name='" + group_name + '\'' +
                ", is_comparison=" + is_comparison +
                ", comparison_id='" + comparison_id + '\'' +
                ", level_desc=" + Arrays.toString(level_desc) +
                ", effect=" + effect +
                ", tag=" + tag +
                ", energy_guide=" + energy_guide +
                '}';
    }

    /**
     * Two strings describing the energy guide: desc and energy_desc.
     */
    public static class EnergyGuide implements Serializable {
        public String desc;
        public String energy_desc;

        @Override
        public String toString() {
            return "EnergyGuide{" +
                    "desc='" + desc + '\'' +
                    ", denergy_desc='" + energy_desc + '\'' +
                    '}';
        }
    }
}
