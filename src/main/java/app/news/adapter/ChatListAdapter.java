/*
 * Renders chat list rows in a RecyclerView. setChats installs a copy of the data, appendChats and
 * removeChat edit that copy, and every change triggers a full notifyDataSetChanged.
 * onBindViewHolder fills in the name, relative time and circular avatar, a preview chosen by the
 * entry's type, an unread badge and a label chosen by user type. It then forwards row taps to the
 * ChatItemClickListener. Each ChatViewHolder builds its own QBadgeView bound to the row's number
 * view.
 */
package app.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.badgeview.QBadgeView;
import com.norberex.news.R;
import com.norberex.news.bean.ChatListBean;

import com.norberex.common.widget.badgeview.Badge;
import app.util.TimeUtils;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 联系人列表
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    public final LayoutInflater inflater;
    public final Context context;
    /**
     * Null until setChats runs, and getItemCount reports 0 while it is null.
     */
    public List<ChatListBean> chats;
    public ChatItemClickListener itemClickListener;

    public ChatListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears the previously held copy before swapping in a copy of chatList; the caller's list is
     * left as it is.
     */
    public void setChats(List<ChatListBean> chatList) {
        // Clearing the old copy empties any list a caller got earlier from getData; a null
        // chatList makes the ArrayList constructor throw.
        if (chats != null) {
            chats.clear();
        }
        chats = new ArrayList<>(chatList);
        notifyDataSetChanged();
    }

    /**
     * Throws for an index outside chats. The full refresh rebinds every row, so the positions
     * captured by the click listeners stay current.
     */
    public void removeChat(int pos) {
        chats.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Adds into the copy made by setChats, and throws if setChats was never called.
     */
    public void appendChats(List<ChatListBean> chats) {
        // Null or empty input returns before this.chats is touched, so that case does not throw
        // even without setChats.
        if (chats == null || chats.size() <= 0) {
            return;
        }
        this.chats.addAll(chats);
        notifyDataSetChanged();
    }

    public interface ChatItemClickListener {
        void onItemClick(int position, ChatListBean userInfo, View view);
    }

    public void setItemOnClickListener(ChatItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it show only after a
     * notify call.
     */
    public List<ChatListBean> getData() {
        return chats;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        final ChatListBean entity = chats.get(position);
        holder.nameView.setText(entity.getNickname());
        holder.timeView.setText(TimeUtils.formatRelativeTime(entity.getUpdated_at()));
        ImageLoaderHelper.loadUrlCircle(entity.getProfile_image(), holder.avatarView, null, true);
        // Types "1" and "4" show the message text, "2" and "3" show fixed placeholder text, and
        // any other type falls back to the text, so only "2" and "3" hide the content.
        if (TextUtils.equals("1", entity.getType()) || TextUtils.equals("4", entity.getType())) {
            holder.contentView.setText(entity.getContent());
        } else if (TextUtils.equals("2", entity.getType())) {
            holder.contentView.setText("图片");
        } else if (TextUtils.equals("3", entity.getType())) {
            holder.contentView.setText("[分享内容]");
        } else {
            holder.contentView.setText(entity.getContent());
        }
        // An unread count of 0 or less hides the badge; a count of 5 shows the number 5.
        if (entity.getUnread() <= 0) {
            // 隐藏角标,小圆点
            holder.badge.hide(true);
        } else {
            holder.badge.hide(false);
            holder.badge.setBadgeNumber(entity.getUnread());
        }
        // user_type 1 hides both labels, 2 or 3 shows labelView only, and 4 shows
        // creationLabelView only; any other value leaves both labels as this recycled row last had
        // them.
        if (entity.getUser_type() == 1) {
            holder.labelView.setVisibility(View.GONE);
            holder.creationLabelView.setVisibility(View.GONE);
        } else if (entity.getUser_type() == 2 || entity.getUser_type() == 3) {
            holder.labelView.setVisibility(View.VISIBLE);
            holder.creationLabelView.setVisibility(View.GONE);
        } else if (entity.getUser_type() == 4) {
            // 创作者
            holder.labelView.setVisibility(View.GONE);
            holder.creationLabelView.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's position and entity, and each bind replaces the
        // previous listener with a fresh one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, entity, holder.itemView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return chats != null ? chats.size() : 0;
    }

    @Override
    @NonNull
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatViewHolder(inflater.inflate(R.layout.news_item_contact_person, parent, false));
    }

    /**
     * The class is non-static so it can read the adapter's context for the badge and the skin
     * colors.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public ImageView labelView;
        public ImageView creationLabelView;
        public TextView nameView;
        public TextView timeView;
        public TextView contentView;
        public TextView numberView;
        public Badge badge;

        public ChatViewHolder(@NotNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.news_contact_avatar);
            labelView = itemView.findViewById(R.id.news_contact_label);
            nameView = itemView.findViewById(R.id.news_contact_name);
            contentView = itemView.findViewById(R.id.news_content);
            timeView = itemView.findViewById(R.id.news_time);
            numberView = itemView.findViewById(R.id.news_number);
            creationLabelView = itemView.findViewById(R.id.img_creation_label);
            // 未读数小角标
            QBadgeView badgeView = new QBadgeView(context);
            // Each holder creates one badge bound to numberView and keeps it in badge, which
            // onBindViewHolder shows or hides for each row.
            badgeView.bindTarget(numberView);
            badgeView.setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            badgeView.setBadgeTextSize(10, true);
            badgeView.setBadgeBackgroundColor(SkinCompatResources.getColor(context, R.color.badge_c1));
            badgeView.setBadgeTextColor(SkinCompatResources.getColor(context, R.color.c11_9));
            badgeView.setBadgePadding(2, true);// 设置文本到边缘的距离
            badge = badgeView;
        }
    }
}
