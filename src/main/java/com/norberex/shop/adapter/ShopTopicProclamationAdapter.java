/*
 * Shows topic announcements that can be collapsed to the first three or expanded to all of them.
 * The full set lives in myList. setMyList replaces it and always resets to collapsed, and
 * setSelected decides which subset goes to setList for display. When there are more than three
 * announcements, convert shows an arrow on the last displayed row, and the arrow's selected state
 * mirrors the expanded flag. Each row's label text and background depend on its source_type.
 */
package com.norberex.shop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespTopicProclamation;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class ShopTopicProclamationAdapter extends BaseQuickAdapter<RespTopicProclamation, BaseViewHolder> {
    /**
     * True when expanded. convert also copies it into the arrow's selected state.
     */
    private boolean selected = false;
    /*保存所有公告*/
    private List<RespTopicProclamation> myList;

    public ShopTopicProclamationAdapter() {
        super(R.layout.shop_item_shop_topic_proclamation);
        myList = new LinkedList<>();
    }

    /**
     * 设置是否展开显示
     */
    public void setSelected(boolean select) {
        selected = select;
        // Expanded shows the whole list. Collapsed with three or fewer items also shows the whole
        // list, because there is nothing to hide.
        if (selected) {
            setList(myList);
        } else {
            if (!show()) {
                setList(myList);
            } else {
                // Collapsed with more than three items copies only the first three into a new
                // list; for example, five announcements display indices 0 to 2. show() ensures
                // get(i) stays in range.
                LinkedList<RespTopicProclamation> linkedList = new LinkedList<>();
                for (int i = 0; i < 3; i++) {
                    linkedList.add(myList.get(i));
                }
                setList(linkedList);
            }
        }
    }

    /**
     * Only a size above three counts: size 3 gives false and size 4 gives true. This means
     * collapsing only has an effect from four items up.
     */
    private boolean show() {
        return myList.size() > 3 ? true : false;
    }

    /**
     * 设置公告数据源
     */
    public void setMyList(Collection<? extends RespTopicProclamation> list) {
        // Clearing first makes repeated calls replace the data instead of appending to it. Null or
        // empty input leaves the list empty.
        myList.clear();
        if (list != null && !list.isEmpty()) {
            myList.addAll(list);
        }
        // New data always starts collapsed, and this call also pushes the visible subset to
        // setList.
        setSelected(false);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespTopicProclamation item) {
        TextView tv_label = holder.getView(R.id.tv_proclamation_label);
        // A source_type of 1 gets the pinned label with a skin-aware drawable. Every other value
        // gets the activity label with a drawable from ApplicationContext.
        if (item.getSource_type() == 1) {
            tv_label.setText("置顶");
            tv_label.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_shape_2radius_bgffff5274));
        } else {
            tv_label.setText("活动");
            tv_label.setBackground(ApplicationContext.getDrawable(R.drawable.common_shape_2radius_bgf5ffaf33));
        }
        holder.setText(R.id.tv_proclamation_content, item.getTitle());
        // The arrow is hidden first so that a reused row does not keep an arrow from an earlier
        // binding.
        holder.setVisible(R.id.iv_proclamation_arrow, false);
        // The arrow appears only when there are more than three items, and only on the last row
        // currently displayed.
        if (show()) {
            List<RespTopicProclamation> data = getData();
            if (data != null && !data.isEmpty()) {
                // The last row is matched by the item instance itself.
                if (data.get(data.size() - 1) == item) {
                    holder.setVisible(R.id.iv_proclamation_arrow, true);
                    holder.getView(R.id.iv_proclamation_arrow).setSelected(selected);
                }
            }
        }

    }
}
