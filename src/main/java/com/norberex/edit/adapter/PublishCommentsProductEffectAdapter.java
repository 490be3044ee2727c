/*
 * Shows product effect labels as chips. Each chip is styled checked or unchecked by its isChecked
 * flag, and light or dark by the current theme. A delete button shows only on labels whose uid
 * equals the "user_uid" value stored in SpUtils.
 */
package com.norberex.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.vo.ProductLabelBean;

import com.norberex.basecore.util.SpUtils;
import app.util.ScreenUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class PublishCommentsProductEffectAdapter extends BaseQuickAdapter<ProductLabelBean, BaseViewHolder> {
    public PublishCommentsProductEffectAdapter() {
        super(R.layout.edit_comments_item_product_effect);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ProductLabelBean item) {
        // The row is marked non-recyclable, so its view holder is not reused for other items.
        helper.setIsRecyclable(false);

        helper.setText(R.id.m_prduct_effect_txt, item.title);
        if (item.isChecked) {
            helper.setBackgroundResource(R.id.m_prduct_effect_txt, ScreenUtils.isLightTheme() ? R.drawable.edit_shape_wrap_item2 : R.drawable.edit_shape_wrap_item2_dark);
            helper.setTextColor(R.id.m_prduct_effect_txt, SkinCompatResources.getInstance().getColor(R.color.comments_c22));
        } else {
            helper.setBackgroundResource(R.id.m_prduct_effect_txt, ScreenUtils.isLightTheme() ? R.drawable.edit_shape_wrap_item : R.drawable.edit_shape_wrap_item_dark);
            helper.setTextColor(R.id.m_prduct_effect_txt, SkinCompatResources.getInstance().getColor(R.color.comments_c23));
        }
        // The delete button is hidden first and then shown only on a uid match. Without this
        // reset, a reused row could keep a button that does not belong to it.
        helper.setGone(R.id.m_xiaoguo_del_btn, true);

        String lastUid = SpUtils.getInstance().getString("user_uid", "");
        // An item whose uid does not match keeps the button hidden.
        if (lastUid.equals(item.uid)) {
            helper.setVisible(R.id.m_xiaoguo_del_btn, true);
        }
    }
}
