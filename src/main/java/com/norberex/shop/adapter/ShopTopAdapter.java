/*
 * Binds each top-recommendation item into a row, setting a short Chinese type label and the item's
 * title. The label comes from two nested choices: recommend_type "1" picks by master_type alone,
 * while "2" labels only the work master type and then picks by the type code "31" to "34". Any
 * other combination writes no label, so the label view keeps whatever text it already holds.
 */
package com.norberex.shop.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProductTop;
import com.norberex.constant.app.Content;

public class ShopTopAdapter extends BaseQuickAdapter<RespProductTop, BaseViewHolder> {

    public ShopTopAdapter() {
        super(R.layout.shop_item_shop_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespProductTop item) {
        // For recommend_type "1" the label depends only on master_type; a master type other than
        // the three constants sets nothing.
        if (TextUtils.equals(item.getRecommend_type(), "1")) {
            if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
                helper.setText(R.id.tv_top_type_label, "作品");
            } else if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC)) {
                helper.setText(R.id.tv_top_type_label, "动态");
            } else if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {
                helper.setText(R.id.tv_top_type_label, "点评");
            }
        }
        else if (TextUtils.equals(item.getRecommend_type(), "2")) {
            // For recommend_type "2" only the work master type gets a label, chosen by the type
            // code; for example, type "33" writes 投票.
            if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
                if (TextUtils.equals(item.getType(), "31")) {
                    helper.setText(R.id.tv_top_type_label, "话题");
                }
                else if (TextUtils.equals(item.getType(), "32")) {
                    helper.setText(R.id.tv_top_type_label, "试用");
                }
                else if (TextUtils.equals(item.getType(), "33")) {
                    helper.setText(R.id.tv_top_type_label, "投票");
                }
                else if (TextUtils.equals(item.getType(), "34")) {
                    helper.setText(R.id.tv_top_type_label, "横评");
                }
            }
        }
        // The title is written for every item, whether or not any label branch matched.
        helper.setText(R.id.tv_top_type_content, item.getTitle());
    }
}
