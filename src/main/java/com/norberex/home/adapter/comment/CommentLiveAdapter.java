/*
 * Renders live comment lines as colored HTML text and keeps two lists: commentBeans collects every
 * row passed in, and cacheCommentBeans is the copy the RecyclerView actually displays. Each add
 * appends to commentBeans, and unless its scroller flag is false it then copies that list into the
 * cache. It notifies either a full redraw in live mode, or a removal of head rows plus an
 * insertion of the new tail as worked out by droppedHeadRows. Tapping a line opens the poster's
 * profile page through ARouter and then notifies the listener.
 */
package com.norberex.home.adapter.comment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.FixSizeLinkedList;
import com.norberex.home.R;

import java.util.ArrayList;
import java.util.List;

public class CommentLiveAdapter extends RecyclerView.Adapter<CommentLiveAdapter.MyHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;
    /**
     * Capacity handed to FixSizeLinkedList when the second constructor is asked for a fixed size.
     */
    private final int FIX_SIZE_LIST_CAPACITY = 100;
    /**
     * Number of trailing rows that refreshDataSet(true) re-binds. With fewer rows than this it
     * falls back to a full redraw.
     */
    private final int ONLY_REFRESH_ITEM_COUNT = 20;
    /**
     * All rows received so far. It can be ahead of the displayed cache when an add is made with
     * scroller false.
     */
    private final List<CommentLiveBean> commentBeans;
    /**
     * getItemCount, onBindViewHolder and getData all read this list. It is only replaced right
     * before a notify call, so the view and its data change together.
     */
    private final List<CommentLiveBean> cacheCommentBeans = new ArrayList<>();
    private boolean liveMode = false;

    /**
     * Always uses a growable list and leaves liveMode false, so adds take the ranged-notify path.
     */
    public CommentLiveAdapter(Context context, OnTabClickListener listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);

        this.mOnTabClickListener = listener;
        LogHelper.e("使用可变长度集合");
        commentBeans = new ArrayList<>();
    }

    public CommentLiveAdapter(Context context, boolean fixedSize, boolean liveMode, OnTabClickListener listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = listener;
        this.liveMode = liveMode;
        if (!fixedSize) {
            LogHelper.e("使用可变长度集合");
            commentBeans = new ArrayList<>();
        } else {
            LogHelper.e("使用固定长度集合");
            commentBeans = new FixSizeLinkedList<>(FIX_SIZE_LIST_CAPACITY);
        }
    }

    /**
     * Replaces both lists and redraws everything. A null or empty input leaves the adapter empty.
     */
    public void setData(List<CommentLiveBean> data) {
        commentBeans.clear();
        if (data != null && data.size() > 0) {
            commentBeans.addAll(data);
        }
        cacheCommentBeans.clear();
        cacheCommentBeans.addAll(commentBeans);
        notifyDataSetChanged();
    }

    /**
     * Returns the displayed list rather than commentBeans, so rows staged by an add with scroller
     * false are not included.
     */
    public List<CommentLiveBean> getData() {
        return cacheCommentBeans;
    }

    /**
     * @param scroller 是否立即刷新列表
     */
    public void addData(List<CommentLiveBean> data, boolean scroller) {
        // Null or empty input changes nothing. With scroller false the rows are only staged in
        // commentBeans. They appear on a later add that refreshes, or on refreshDataSet.
        if (data != null && data.size() > 0) {
            commentBeans.addAll(data);
            if (liveMode) {
                if (scroller) {
                    cacheCommentBeans.clear();
                    cacheCommentBeans.addAll(commentBeans);
                    notifyDataSetChanged();
                }
            } else {
                if (scroller) {
                    // The new rows start after those shown, so 10 shown and 3 new insert 10..12;
                    // shown rows that an unshown add to a full fixed-size list dropped are removed.
                    int dropped = droppedHeadRows();
                    int refreshIndex = cacheCommentBeans.size() - dropped;
                    int refreshCounts = commentBeans.size() - refreshIndex;
                    cacheCommentBeans.clear();
                    cacheCommentBeans.addAll(commentBeans);
                    notifyItemRangeRemoved(0, dropped);
                    notifyItemRangeInserted(refreshIndex, refreshCounts);
                }
            }
        }
    }

    /**
     * Behaves like addData(data, true): the new rows are always shown at once.
     */
    public void addData(List<CommentLiveBean> data) {
        if (data != null && data.size() > 0) {
            commentBeans.addAll(data);
            if (liveMode) {
                cacheCommentBeans.clear();
                cacheCommentBeans.addAll(commentBeans);
                notifyDataSetChanged();
            } else {
                // Example: shown rows are [a,b,c,d] and commentBeans is now [c,d,e]. c sits at 2,
                // so rows 0..1 are removed, refreshIndex is 4-2=2, and one row is inserted at 2.
                int dropped = droppedHeadRows();
                int refreshIndex = cacheCommentBeans.size() - dropped;
                int refreshCounts = commentBeans.size() - refreshIndex;
                cacheCommentBeans.clear();
                cacheCommentBeans.addAll(commentBeans);
                notifyItemRangeRemoved(0, dropped);
                notifyItemRangeInserted(refreshIndex, refreshCounts);
            }
        }
    }

    public void addData(CommentLiveBean data, boolean scroller) {
        if (data != null) {
            // In live mode with scroller true, the partial form of refreshDataSet is used, which
            // re-binds the last ONLY_REFRESH_ITEM_COUNT rows.
            commentBeans.add(data);
            if (liveMode) {
                if (scroller) {
                    refreshDataSet(true);
                }
            } else {
                if (scroller) {
                    // A full fixed-size list drops its oldest rows on add, so the shown rows before
                    // its first (all of them if that row was never shown) are removed, and the
                    // rows after those kept are inserted.
                    int dropped = droppedHeadRows();
                    int refreshIndex = cacheCommentBeans.size() - dropped;
                    cacheCommentBeans.clear();
                    cacheCommentBeans.addAll(commentBeans);
                    notifyItemRangeRemoved(0, dropped);
                    notifyItemRangeInserted(refreshIndex, commentBeans.size() - refreshIndex);
                }
            }
        }
    }

    /**
     * In live mode the whole list is redrawn; otherwise the head rows a full fixed-size list
     * dropped are removed and the new rows inserted.
     */
    public void addData(CommentLiveBean data) {
        if (data != null) {
            commentBeans.add(data);
            if (liveMode) {
                refreshDataSet(false);
            } else {
                int dropped = droppedHeadRows();
                int refreshIndex = cacheCommentBeans.size() - dropped;
                cacheCommentBeans.clear();
                cacheCommentBeans.addAll(commentBeans);
                notifyItemRangeRemoved(0, dropped);
                notifyItemRangeInserted(refreshIndex, commentBeans.size() - refreshIndex);
            }
        }
    }

    /**
     * The shown rows a full fixed-size list dropped from its head: those before its first row, or
     * all of them when that row was never shown.
     */
    private int droppedHeadRows() {
        // An empty commentBeans yields -1, so every shown row counts as dropped. indexOf matches
        // by equals, so the first shown row equal to the new head is the one taken.
        int dropped = commentBeans.isEmpty() ? -1 : cacheCommentBeans.indexOf(commentBeans.get(0));
        return dropped < 0 ? cacheCommentBeans.size() : dropped;
    }

    /**
     * 刷新DataSet
     *
     * @param enableRefreshItem 是否只局部刷新最后若干条Item
     */
    public void refreshDataSet(boolean enableRefreshItem) {
        // Shown rows a full fixed-size list dropped from its head, and where the rows added after
        // those kept start.
        int dropped = droppedHeadRows();
        // Both values are computed before the cache is replaced, because they compare the old
        // shown rows with the new list.
        int refreshIndex = cacheCommentBeans.size() - dropped;
        cacheCommentBeans.clear();
        cacheCommentBeans.addAll(commentBeans);
        if (enableRefreshItem) {
            // 最后若干条评论的起始位置
            int bestIndex = (cacheCommentBeans.size() - ONLY_REFRESH_ITEM_COUNT);
            // Example: 25 rows gives bestIndex 5, so after the ranged remove and insert, rows
            // 5..24 are re-bound. With 12 rows bestIndex is -7, so the whole list is redrawn
            // instead.
            if (bestIndex >= 0) {
                notifyItemRangeRemoved(0, dropped);
                notifyItemRangeInserted(refreshIndex, cacheCommentBeans.size() - refreshIndex);
                notifyItemRangeChanged(bestIndex, ONLY_REFRESH_ITEM_COUNT);
            } else {
                notifyDataSetChanged();
            }
        } else {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.common_comment_item_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // A null row returns early, leaving the recycled view with the text and click listener it
        // had before.
        final CommentLiveBean commentBean = cacheCommentBeans.get(position);
        if (commentBean == null) {
            return;
        }
        // Nickname and content go through String.valueOf, so null shows as the text null.
        // htmlEncode keeps any markup in them from being parsed by Html.fromHtml, while the uid is
        // inserted as given.
        String from_user_name = TextUtils.htmlEncode(String.valueOf(commentBean.getUser_nickname()));
        String from_uid = commentBean.getFrom_uid();
        String content = TextUtils.htmlEncode(String.valueOf(commentBean.getContent()));
        // 随机颜色
        int red = (int) (Math.random() * 255 + 1);
        int green = (int) (Math.random() * 255 + 1);
        int blue = (int) (Math.random() * 255 + 1);
        String userNameColor = Integer.toHexString(red) + Integer.toHexString(green) + Integer.toHexString(blue);
        String uidColor = "<font color='#" + "4d4d50" + "'>" + from_uid + "</font>";
        String splitColor = "<font color='#" + "939397" + "'>" + "：" + "</font>";
        String contentColor = "<font color='#" + "d4d4d9" + "'>" + content + "</font>";
        String text = "<font color='#" + userNameColor + "'>" + from_user_name + " </font>" + uidColor + splitColor + contentColor;
        holder.mContentTextView.setText(Html.fromHtml(text));
        // A tap first navigates to the profile, then reports the bind-time position. Of the
        // listener's five methods, only onInnerItemClickListener is called in this class.
        holder.mContentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.d("跳转到个人主页 " + String.valueOf(commentBean));
                goUser(commentBean.getFrom_uid());
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onInnerItemClickListener(position, commentBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cacheCommentBeans.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView mContentTextView;

        public MyHolder(View itemView) {
            super(itemView);
            mContentTextView = itemView.findViewById(R.id.m_content_txt);
        }
    }

    /**
     * 跳转用户个人主页
     */
    private void goUser(String uid) {
        // Integer.parseInt requires from_uid to be a decimal int string. key_follow_source is
        // always 1 here.
        ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                .withInt("key_person_uid", Integer.parseInt(uid))
                .withInt("key_follow_source", 1)
                .navigation();
    }

    public interface OnTabClickListener {
        /**
         * 评论外部Item点击
         *
         * @param position
         * @param commentBean
         */
        void onOutItemClickListener(int position, CommentLiveBean commentBean);

        /**
         * 内部Item点击
         *
         * @param position
         * @param commentBean
         */
        void onInnerItemClickListener(int position, CommentLiveBean commentBean);

        /**
         * 外部文字点击
         *
         * @param position
         * @param commentBean
         */
        void onOutTextClickListener(int position, CommentLiveBean commentBean);

        /**
         * 外部图片点击
         *
         * @param position
         * @param commentBean
         */
        void onOutClickPhotoListener(int position, CommentLiveBean commentBean);

        /**
         * 外部关注点击
         *
         * @param position
         * @param commentBean
         */
        void onOutLoveClickListener(int position, CommentLiveBean commentBean);
    }
}
