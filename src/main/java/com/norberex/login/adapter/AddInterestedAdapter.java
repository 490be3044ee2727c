/*
 * Binds interest entries to rows of a layout chosen by the caller. Each row shows the entry's
 * cover image and title, and selected entries get a different background. The base adapter holds
 * the entries, and convert fills in each row when it is bound.
 */
package com.norberex.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.login.R;
import com.norberex.login.bean.InterestedBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddInterestedAdapter extends BaseQuickAdapter<InterestedBean.interestedInfo, BaseViewHolder> {

    public AddInterestedAdapter(int layoutResId, @Nullable List<InterestedBean.interestedInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, InterestedBean.interestedInfo item) {
        ImageLoaderHelper.loadUrlWithPlaceholder(item.getCover(), helper.getView(R.id.img), 2f, null, true);
        // Both branches set a background because row views are reused. If the unselected branch
        // were skipped, a recycled row would keep the previous entry's selected background.
        if (item.isSelect()){
            helper.setBackgroundResource(R.id.item_parent, R.drawable.common_shape_2radius_bgff6f778d_dark);
        }else {
            helper.setBackgroundResource(R.id.item_parent, R.drawable.common_shape_2radius_bgff2b2b33_dark);

        }
        helper.setText(R.id.title, item.getTitle());
    }

}
