/*
 * Shows each lottery participant as one review_item_lottery_rv row: the profile image is loaded
 * from its URL, and the number goes into the text view. That text is coloured c11 when the item's
 * uid matches the "user_uid" value stored in SpUtils, and c3 otherwise, with both colours read
 * through SkinCompatResources.
 */
package com.norberex.review.adapter.lottery;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;
import com.norberex.review.bean.LotteryListData;

import com.norberex.basecore.util.SpUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LotteryListRvAdapter extends BaseQuickAdapter<LotteryListData.LotteryUserBean, BaseViewHolder> {

    public LotteryListRvAdapter(@Nullable List<LotteryListData.LotteryUserBean> data) {
        super(R.layout.review_item_lottery_rv, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, LotteryListData.LotteryUserBean item) {
        //显示用户图像
        ImageLoaderHelper.loadUrlAuto(item.getProfile_image(),(ImageView)helper.getView(R.id.m_zhongjiang_img));
        helper.setText(R.id.m_zhongjiang_txt, item.getNumber());
        // Both branches set a colour, so a reused row never keeps the highlight from an earlier
        // item.
        if (item.getUid().equals(SpUtils.getInstance().getString("user_uid", ""))) {
            helper.setTextColor(R.id.m_zhongjiang_txt, SkinCompatResources.getColor(getContext(), R.color.c11));
        } else {
            helper.setTextColor(R.id.m_zhongjiang_txt, SkinCompatResources.getColor(getContext(), R.color.c3));
        }
    }
}
