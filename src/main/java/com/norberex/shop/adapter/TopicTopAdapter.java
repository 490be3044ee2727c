/*
 * Binds top-pinned content records into rows of a type label plus a title. The label comes from
 * recommend_type combined with master_type and, for recommend type 2, the item's type code. The
 * title is set for every item.
 */
package com.norberex.shop.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespProductTop;
import com.norberex.constant.app.Content;

import org.jetbrains.annotations.NotNull;

public class TopicTopAdapter extends BaseQuickAdapter<RespProductTop, BaseViewHolder> {
    public TopicTopAdapter() {
        super(R.layout.shop_item_shop_top);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespProductTop item) {
        //作品，动态，点评
        if (TextUtils.equals(item.getRecommend_type(), "1")) {
            if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
                helper.setText(R.id.tv_top_type_label, "作品");
            } else if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC)) {
                helper.setText(R.id.tv_top_type_label, "动态");
            } else if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {
                helper.setText(R.id.tv_top_type_label, "点评");
            }
        } else if (TextUtils.equals(item.getRecommend_type(), "2")) {
            // Recommend type "2" only labels work master types, mapping type codes 31 to 34 onto
            // the topic, crowd-test, vote and comparison labels. Other combinations leave the
            // label unchanged.
            if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
                //话题，众测，投票，横评
                if (TextUtils.equals(item.getType(), "31")) {
                    helper.setText(R.id.tv_top_type_label, "话题");
                } else if (TextUtils.equals(item.getType(), "32")) {
                    helper.setText(R.id.tv_top_type_label, "众测");
                } else if (TextUtils.equals(item.getType(), "33")) {
                    helper.setText(R.id.tv_top_type_label, "投票");
                } else if (TextUtils.equals(item.getType(), "34")) {
                    helper.setText(R.id.tv_top_type_label, "横评");
                }
            }
        }

        //标题
        helper.setText(R.id.tv_top_type_content, item.getTitle());
    }
}
