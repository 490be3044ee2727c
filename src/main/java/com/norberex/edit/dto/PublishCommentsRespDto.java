/*
 * Response after publishing a review. It holds the new comment id, score and level info, airdrop
 * and energy prize beans, and first-time reward flags. lottery_product is kept as raw JSON because
 * its shape varies, and it is only turned into a bean on request.
 */
package com.norberex.edit.dto;

import com.google.gson.JsonElement;
import com.norberex.basebean.AirdropBean;
import com.norberex.basebean.RespAirEnergy;
import com.norberex.basebean.RespLotteryProduct;

import app.common.util.JsonUtils;

import java.io.Serializable;

public class PublishCommentsRespDto implements Serializable {

    public int first_add_equip;        // 新增器材首次奖励能量
    public int first_gain_energy;      // 获得能量首次点评奖励是否成功

    public String cid;
    public int score;
    public int level_icon;
    public int user_level;
    public AirdropBean airdrop;
    public RespAirEnergy energy_prize;

    /**
     * Raw JSON, because the server may send something other than an object here.
     */
    public JsonElement lottery_product;

    /**
     * Parses only a JSON object into RespLotteryProduct, and returns null when the field is
     * missing, a JSON null, an array or a primitive. For example, {} yields an empty bean, while
     * [] yields null.
     */
    public RespLotteryProduct getLottery_product() {
        if (lottery_product != null && lottery_product.isJsonObject()){
            return JsonUtils.fromJson(lottery_product.toString(), RespLotteryProduct.class);
        }else {
            return null;
        }
    }

    @Override
    public String toString() {
        return "PublishCommentsRespDto{" +
                "cid='" + cid + '\'' +
                ", score=" + score +
                ", level_icon=" + level_icon +
                ", user_level=" + user_level +
                ", airdrop=" + airdrop +
                ", energy_prize=" + energy_prize +
                ", lottery_product=" + lottery_product +
                '}';
    }
}
