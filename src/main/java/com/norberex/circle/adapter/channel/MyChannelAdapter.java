/*
 * Binds channel beans into rows of circle_item_my_channel, showing each name and, while edit mode
 * is on, a clean button whose click hands the row's current position and bean to a registered
 * CleanListener. Channel id "0" is held apart: its clean button stays hidden in either mode and
 * its name uses a different text color. Calling setEditMode rebinds every row so the buttons
 * follow the new mode.
 */
package com.norberex.circle.adapter.channel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.home.flow.resp.RespTabsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyChannelAdapter extends BaseQuickAdapter<RespTabsBean, BaseViewHolder> {
    /**
     * 0 hides every clean button; any other value shows them on all rows but channel "0".
     */
    public int editMode = 0;

    public CleanListener cleanListener;

    public MyChannelAdapter(@Nullable List<RespTabsBean> data) {
        super(R.layout.circle_item_my_channel, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final RespTabsBean item) {
        if (editMode == 0 || "0".equals(item.getChannel_id())) {
            helper.getView(R.id.clean).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.clean).setVisibility(View.VISIBLE);
        }
        if (item.getChannel_id().equals("0")) {
            helper.setTextColorRes(R.id.content_tv, R.color.c11);
        } else {
            helper.setTextColorRes(R.id.content_tv, R.color.c2);
        }
        helper.setText(R.id.content_tv, item.getChannel_name());
        // The position is looked up at click time, not when the row is bound, so it matches the
        // item's place after earlier rows were removed.
        helper.getView(R.id.clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cleanListener != null)
                    cleanListener.onClean(getItemPosition(item), item);
            }
        });
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setOnCleanListener(CleanListener listener) {
        cleanListener = listener;
    }


    public interface CleanListener {
        /**
         * 脱离频道
         *
         * @param index    索引
         * @param tabsBean 某频道
         */
        void onClean(int index, RespTabsBean tabsBean);
    }
}
