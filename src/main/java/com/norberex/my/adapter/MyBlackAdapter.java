/*
 * Binds each blocked-user record to a my_item_black_user row: nickname, a praise and fan count
 * line, circular avatar, a block toggle button and a level badge. The BaseQuickAdapter base
 * inflates the layout passed to its constructor and calls convert for each bound item, reusing
 * view holders as the list scrolls, so every field convert leaves unset keeps whatever the reused
 * row last showed.
 */
package com.norberex.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.BlackUserBean;

import app.common.util.LevelBadgeHelper;
import app.common.util.NumberFormatUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

/**
 * 黑名单
 */
public class MyBlackAdapter extends BaseQuickAdapter<BlackUserBean, BaseViewHolder> {

    public MyBlackAdapter() {
        super(R.layout.my_item_black_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BlackUserBean item) {
        helper.setText(R.id.m_black_name, item.getNickname());
        // Both counts arrive as strings and go through formatCountFromString before being joined
        // into one line, praise first and fans second.
        helper.setText(R.id.m_black_info, NumberFormatUtils.formatCountFromString(item.getPraiseNum()) + " 获赞 · " + NumberFormatUtils.formatCountFromString(item.getNum()) + " 粉丝 ");
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.m_black_avatar), null, true);
        TextView textView = helper.getView(R.id.m_user_black);
        // Status "1" styles the button as the pressed, bordered unblock action and "2" as the
        // filled block action; any other status sets nothing, so a reused row keeps its previous
        // button.
        if (item.getBlock_status().equals("1")) {
            textView.setText("解除拉黑");
            textView.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_border_pressed));
            textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c4_3));
        } else if (item.getBlock_status().equals("2")) {
            textView.setText("拉黑");
            textView.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_normal));
            textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv1));
        }
        LevelBadgeHelper.loadLabelIcon(helper.getView(R.id.m_black_grade),
                String.valueOf(item.getLevel()));
    }
}
