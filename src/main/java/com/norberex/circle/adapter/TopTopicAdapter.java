/*
 * Shows a circle's pinned and activity posts, collapsed to the first three rows or expanded to all
 * of them. The full list lives in myList, and setSelected copies either all of it or its first
 * SHOW_COUNT entries into the adapter's displayed data. convert labels each row by source_type and
 * puts the expand/collapse toggle only on the last displayed row. A caller loads posts with
 * setMyList, which always starts collapsed, then flips state with setSelected, typically on the
 * toggle's child click.
 */
package com.norberex.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.circle.bean.CircleDetailData;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * <pre>
 *       @desc    : 置顶帖子 adapter
 * </pre>
 */
public class TopTopicAdapter extends BaseQuickAdapter<CircleDetailData.TopContentBean, BaseViewHolder> {
    public TopTopicAdapter(List<CircleDetailData.TopContentBean> data) {
        super(R.layout.circle_item_topic_top, data);
        // Registers the title and the toggle as child-click targets, so the caller's item-child
        // click listener receives taps on them.
        addChildClickViewIds(R.id.topic_top_title, R.id.m_show_all);
    }

    /**
     * True means expanded; convert also copies it onto the toggle view's selected state.
     */
    private boolean selected = false;

    /**
     * Example: with 5 posts, false displays rows 0 to 2 and true displays all 5; with 3 or fewer,
     * both states display everything.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            setList(myList);
        } else {
            if (!show()) {
                setList(myList);
            } else {
                LinkedList<CircleDetailData.TopContentBean> topics = new LinkedList<>();
                // Indexing 0 to 2 cannot go out of range here, because show() has just confirmed
                // more than SHOW_COUNT entries.
                for (int i = 0; i < SHOW_COUNT; i++) {
                    topics.add(myList.get(i));
                }
                setList(topics);
            }
        }
    }

    private static final int SHOW_COUNT = 3;

    /**
     * Strictly greater, so exactly three posts never get a toggle.
     */
    private boolean show() {
        return myList.size() > SHOW_COUNT;
    }

    private List<CircleDetailData.TopContentBean> myList = new LinkedList<>();

    /**
     * Replaces the contents rather than the reference; a null or empty input leaves an empty list
     * and shows no rows.
     */
    public void setMyList(Collection<? extends CircleDetailData.TopContentBean> c) {
        myList.clear();
        if (c != null && !c.isEmpty()) {
            myList.addAll(c);
        }
        setSelected(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleDetailData.TopContentBean item) {

        /*
         *  source_type 为 1 时显示置顶标签，否则显示活动标签
         * */
        if (item.getSource_type() == 1) {
            helper.setText(R.id.topic_label, "置顶");
            helper.setBackgroundResource(R.id.topic_label, R.drawable.circle_topic_label_bg);
        } else {
            helper.setText(R.id.topic_label, "活动");
            helper.setBackgroundResource(R.id.topic_label, R.drawable.circle_activity_label_bg);
        }
        helper.setText(R.id.topic_top_title, item.getTitle());
        // Hidden first on every bind because holders are recycled and one may still show the
        // toggle from an earlier row.
        helper.setVisible(R.id.m_show_all, false);
        if (!show()) {
            return;
        }
        // getData is the displayed list, so the last row is the third post when collapsed and the
        // final post when expanded.
        List<CircleDetailData.TopContentBean> list = getData();
        // The toggle goes only on the last shown row, matched by the item instance itself.
        if (list == null || list.isEmpty() || list.get(list.size() - 1) != item) {
            return;
        }
        helper.setVisible(R.id.m_show_all, true);
        // 切换状态
        helper.getView(R.id.m_show_all).setSelected(selected);
    }
}
