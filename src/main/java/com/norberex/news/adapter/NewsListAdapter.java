package com.norberex.news.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.widget.badgeview.Badge;
import com.norberex.common.widget.badgeview.QBadgeView;
import com.norberex.news.R;
import com.norberex.news.bean.ChatListBean;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Chat list adapter that shows a single placeholder row while the list is empty and showEmpty is
 * set.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChatListBean> chatListBeans;
    private Context context;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private ItemOnClickListener itemOnClickListener;
    private boolean showEmpty = false;
    private LayoutInflater mInflater;

    public NewsListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(getEmptyView(parent));
        } else {
            return new NewsViewHolder(mInflater.inflate(R.layout.news_item_contact_person, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to bind.
        if (isEmptyPosition(position)) return;
        if (getItemViewType(position) == TYPE_ITEM) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            ChatListBean chatListBean = chatListBeans.get(position);
            viewHolder.username.setText(chatListBean.getNickname());
            viewHolder.time.setText(TimeDateUtils.formatRelativeTime(chatListBean.getLatest_time()));
            ImageLoaderHelper.loadUrlCircle(chatListBean.getProfile_image(), viewHolder.avatar, null, true);
            //1、4 文本 2、图片 3、分享作品
            if (chatListBean.getType() == 1 || chatListBean.getType() == 4) {
                viewHolder.content.setText(chatListBean.getContent());
            } else if (chatListBean.getType() == 2) {
                viewHolder.content.setText("图片");
            } else if (chatListBean.getType() == 3) {
                viewHolder.content.setText("[分享作品]");
            }

            if (chatListBean.getUnread() <= 0) {
                viewHolder.badge.hide(true);
            } else {
                viewHolder.badge.hide(false);
                viewHolder.badge.setBadgeNumber(chatListBean.getUnread());
            }
            //1普通人，2、3官方，4创作者
            if (chatListBean.getUser_type() == 1) {
                viewHolder.label.setVisibility(View.GONE);
            } else if (chatListBean.getUser_type() == 2 || chatListBean.getUser_type() == 3) {
                viewHolder.label.setVisibility(View.VISIBLE);
                viewHolder.label.setImageResource(R.drawable.ic_office);
            } else if (chatListBean.getUser_type() == 4) {
                viewHolder.label.setVisibility(View.VISIBLE);
                viewHolder.label.setImageResource(R.drawable.ic_creation);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListener != null) {
                        // position is captured at bind time, so it can be stale after a removal
                        // until the list is rebound.
                        itemOnClickListener.itemClickListener(position, chatListBean, holder.itemView);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = chatListBeans != null ? chatListBeans.size() : 0;
        // Real items win over the placeholder: with any data the count is the data size, otherwise
        // 1 only when showEmpty is set.
        return count > 0 ? count : showEmpty ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar, label;
        private TextView username, content, time, newsNumber;
        private Badge badge;

        public NewsViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.news_contact_avatar);
            label = itemView.findViewById(R.id.news_contact_label);
            username = itemView.findViewById(R.id.news_contact_name);
            content = itemView.findViewById(R.id.news_content);
            time = itemView.findViewById(R.id.news_time);
            newsNumber = itemView.findViewById(R.id.news_number);
            badge = new QBadgeView(context).bindTarget(newsNumber)
                    .setBadgeGravity(Gravity.END | Gravity.BOTTOM)
                    .setBadgeTextSize(10, true)
                    .setBadgeTextColor(SkinCompatResources.getColor(context, R.color.badge_c1))
                    .setBadgeBackgroundColor(SkinCompatResources.getColor(context, R.color.c11_5))
                    .setBadgePadding(2, true);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public boolean isEmptyPosition(int position) {
        int count = chatListBeans != null ? chatListBeans.size() : 0;
        // Only row 0 of an empty list can be the placeholder, which keeps this in step with
        // getItemCount.
        if (position == 0 && showEmpty && count == 0) {
            return true;
        }
        return false;
    }

    public boolean isShowEmptyView() {
        return showEmpty;
    }

    public void showEmptyView(boolean isShow) {
        // Redraws only when the flag actually changes.
        if (isShow != showEmpty) {
            showEmpty = isShow;
            notifyDataSetChanged();
        }
    }

    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_activity_empty, parent, false);
        ImageView imageView = view.findViewById(R.id.img_news_empty);
        // The placeholder image is capped at 375dp square, or at the screen width on narrower
        // screens.
        if (SystemUtils.getDisplayWidth(context) > SystemUtils.dpToPx(375)) {
            imageView.setMaxWidth(SystemUtils.dpToPx(375));
            imageView.setMaxHeight(SystemUtils.dpToPx(375));
        } else {
            imageView.setMaxWidth(SystemUtils.getDisplayWidth(context));
            imageView.setMaxHeight(SystemUtils.getDisplayWidth(context));
        }
        return view;
    }

    public void refreshItem(int pos, ChatListBean bean) {
        // The bean is passed as a change payload, which onBindViewHolder here does not read, so
        // the row is fully rebound.
        notifyItemChanged(pos, bean);
    }

    /**
     * 分页添加
     */
    public void addData(List<ChatListBean> chatListBeans) {
        // Requires setData to have been called first, since chatListBeans starts out null; an
        // empty or null page changes nothing.
        if (chatListBeans != null && chatListBeans.size() > 0) {
            this.chatListBeans.addAll(chatListBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置新的值
     */
    public void setData(List<ChatListBean> chatListBeans) {
        if (this.chatListBeans != null) {
            // This clears the previously held list in place, so a caller still holding that list
            // sees it emptied.
            this.chatListBeans.clear();
        }
        this.chatListBeans = chatListBeans;
        notifyDataSetChanged();
    }

    /**
     * 移除指定位置的数据
     */
    public void removeData(int position) {
        // Throws if position is outside the current list.
        chatListBeans.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 获取当前适配器数据集合
     */
    public List<ChatListBean> getData() {
        return chatListBeans;
    }

    public interface ItemOnClickListener {
        void itemClickListener(int pos, ChatListBean chatListBean, View view);
    }
}
