/*
 * Binds a list of pinyin-wrapped person entries to friend rows in a RecyclerView, and supplies
 * sticky letter headers keyed on each entry's first character. Callers replace the data through
 * setNewData, which triggers a full rebind. Each row bind loads the avatar, toggles the badge and
 * tag images by user type, and sets the nickname and level icon. Tapping a row passes the
 * adapter's limit and that row's person to the registered OnItemClickListener2.
 */
package app.module.common.share;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.bean.RespPersonList;

import app.common.util.LevelBadgeHelper;

import app.ui.sticky.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendRemindAdapter extends RecyclerView.Adapter<FriendRemindAdapter.FriendViewHolder> implements StickyHeaderAdapter<FriendRemindAdapter.CharViewHolder> {
    /**
     * Every position-based method reads this list. setNewData refills this same list object rather
     * than assigning a new one.
     */
    public List<CNPinyin<RespPersonList.ListBean>> items = new ArrayList<>();
    public OnItemClickListener2 itemClickListener;
    /**
     * Passed unchanged to the click listener on each tap. The no-argument constructor sets it to
     * 40.
     */
    public int limit;

    public FriendRemindAdapter() {
        this(40);
    }

    public FriendRemindAdapter(int limit) {
        this.limit = limit;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the entry's first character widened to long, so entries that share that
        // character share an id.
        return items.get(position).getFirstChar();
    }

    @Override
    public CharViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new CharViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_remind_char_layout, parent, false));
    }

    @Override
    public void bindHeaderViewHolder(CharViewHolder holder, int position) {
        // Shows the same first character that getHeaderId uses as the id.
        holder.charText.setText(String.valueOf(items.get(position).getFirstChar()));
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_remind_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        CNPinyin<RespPersonList.ListBean> bean = items.get(position);
        RespPersonList.ListBean current = bean.data;
        // The avatar is reloaded on every bind, so a recycled holder never keeps the previous
        // row's image reference.
        ImageLoaderHelper.loadImageOptions(current.getProfile_image(), holder.headerImage, null, true);

        // 用户类型 2、3 显示认证标签
        if (TextUtils.equals(current.getUser_type(), "2") || TextUtils.equals(current.getUser_type(), "3")) {
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelImage.setImageResource(R.drawable.ic_office);
        } else {
            // Holders are recycled, so the badge is hidden explicitly here. A null user type
            // compares unequal and also lands here.
            holder.labelImage.setVisibility(View.GONE);
        }

        // 创作者标签
        if (TextUtils.equals(current.getUser_type(), "4")) {
            holder.tagImage.setVisibility(View.VISIBLE);
            holder.tagImage.setImageResource(R.drawable.ic_creation);
        } else {
            // Only type "4" shows the creation tag, so a row of type 2 or 3 never shows both
            // images.
            holder.tagImage.setVisibility(View.GONE);
        }

        holder.nicknameText.setText(current.getNickname());
        // The level is turned into a string before it reaches LevelBadgeHelper.
        LevelBadgeHelper.loadLabelIcon(holder.levelImage, String.valueOf(current.getLevel()));
        // A new listener replaces the old one on every bind, so a recycled view always reports the
        // person it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // limit is read when the tap happens, so a later change to the field also
                    // reaches rows that are already bound.
                    itemClickListener.onItemClick(limit, current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the entries into the existing list, and a null or empty argument just clears it.
     * Later edits to the caller's list don't reach the adapter. notifyDataSetChanged then rebinds
     * every row and header.
     */
    public void setNewData(List<CNPinyin<RespPersonList.ListBean>> list) {
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItemViewClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the adapter's limit and the tapped person.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int limit, RespPersonList.ListBean bean);
    }

    /**
     * Looks up the row's child views once per inflated row, so binds don't repeat findViewById.
     */
    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public final ImageView headerImage;
        public ImageView labelImage;
        public final TextView nicknameText;
        public ImageView levelImage;
        public ImageView tagImage;

        public FriendViewHolder(View itemView) {
            super(itemView);
            headerImage = itemView.findViewById(R.id.iv_remind_friend_header);
            labelImage = itemView.findViewById(R.id.iv_remind_friend_label);
            nicknameText = itemView.findViewById(R.id.tv_remind_friend_nickname);
            levelImage = itemView.findViewById(R.id.iv_remind_friend_level);
            tagImage = itemView.findViewById(R.id.iv_remind_friend_tag);
        }
    }

    /**
     * Holds the single text view of a letter header row.
     */
    public static class CharViewHolder extends RecyclerView.ViewHolder {
        public final TextView charText;

        public CharViewHolder(View itemView) {
            super(itemView);
            charText = itemView.findViewById(R.id.tv_remind_friend_chart);
        }
    }
}
