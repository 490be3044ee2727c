/*
 * Binds one activity entry per card in a horizontal strip, used by MineActiveAdapter for its type
 * "1" rows. Each bind sets the card's left padding from its position and sizes the cover to a 16:9
 * box on a 126dp width. It then loads the cover with 4dp rounded corners and fills in the title
 * and the group name with a '#' prefix.
 */
package com.norberex.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.MineActiveData;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AwardActiveAdapter extends BaseQuickAdapter<MineActiveData.ActiveData, BaseViewHolder> {
    public AwardActiveAdapter(@Nullable List<MineActiveData.ActiveData> data) {
        super(R.layout.my_item_award_active, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MineActiveData.ActiveData item) {

        ConstraintLayout constraintLayout=helper.getView(R.id.constraint_content);

        // Only the first card gets 12dp of left padding. The else branch resets it because a
        // recycled holder may have been the first card before.
        if (helper.getLayoutPosition() == 0) {
            constraintLayout.setPadding(ScreenUtils.dpToPx(12.0F),0,0,0);
        } else {
            constraintLayout.setPadding(0,0,0,0);
        }

        ImageView imgActiveCover = helper.getView(R.id.img_active_cover);
        ViewGroup.LayoutParams layoutParams = imgActiveCover.getLayoutParams();
        // Height is 126dp converted to pixels, times 9, divided by 16 in integer arithmetic; at a
        // density of 2 that is 252 * 9 / 16 = 141 px.
        layoutParams.height = ScreenUtils.dpToPxWithContext(getContext(), 126.0F) * 9 / 16;
        imgActiveCover.setLayoutParams(layoutParams);
        
        ImageLoaderHelper.loadUrlWithRadius(item.getDetail_img(), imgActiveCover, 4.0F);
        helper.setText(R.id.tv_active_title, item.getTitle());
        helper.setText(R.id.tv_topic_name, String.format("#%s", item.getGroup_name()));
    }
}
