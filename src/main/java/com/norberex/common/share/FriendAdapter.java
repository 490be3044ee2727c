/*
 * Feeds a RecyclerView with person entries wrapped in CNPinyin, each pairing a bean with its
 * pinyin first character. setNewData replaces the adapter's own list and redraws everything. Each
 * row shows avatar, nickname, a user-type badge and a level icon. A row click reports the
 * adapter's type value together with the bean. Through StickyHeaderAdapter, getHeaderId returns
 * the first character, so rows with the same first character get the same header id, and the
 * header shows that character.
 */
package com.norberex.common.share;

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
import com.norberex.common.stickyheader.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表，按拼音首字母分组
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.ContactHolder> implements StickyHeaderAdapter<FriendAdapter.HeaderHolder> {
    /**
     * The adapter owns this list. setNewData copies into it, so later changes to the caller's list
     * are not seen until the next setNewData.
     */
    private List<CNPinyin<RespPersonList.ListBean>> cnPinyinList = new ArrayList<>();
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Passed back unchanged in every click callback so one listener can tell adapters apart. The
     * no-argument constructor uses 40.
     */
    private int type;

    public FriendAdapter() {
        this(40);
    }

    public FriendAdapter(int type) {
        this.type = type;
    }

    /**
     * A null or empty list still clears old rows and notifies, leaving an empty list.
     */
    public void setNewData(List<CNPinyin<RespPersonList.ListBean>> list) {
        this.cnPinyinList.clear();
        if (list != null && !list.isEmpty()) {
            this.cnPinyinList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cnPinyinList.size();
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_remind_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        final RespPersonList.ListBean contact = cnPinyinList.get(position).data;
        ImageLoaderHelper.loadUrlCircle(contact.getProfile_image(), holder.iv_header, null, true);

        // user_type is compared as a string with the null-safe TextUtils.equals: "2" or "3" shows
        // the office badge, "4" shows the creation badge. Any other value, null included, hides
        // the badge, which also resets a recycled holder.
        if (TextUtils.equals(contact.getUser_type(), "2") || TextUtils.equals(contact.getUser_type(), "3")) {
            holder.iv_remind_friend_label.setVisibility(View.VISIBLE);
            holder.iv_remind_friend_label.setImageResource(R.drawable.ic_office);

        } else if (TextUtils.equals(contact.getUser_type(), "4")) {
            holder.iv_remind_friend_label.setVisibility(View.VISIBLE);
            holder.iv_remind_friend_label.setImageResource(R.drawable.ic_creation);

        } else {
            holder.iv_remind_friend_label.setVisibility(View.GONE);
        }


        holder.tv_name.setText(contact.getNickname());
        // Levels 1 to 18 each map to their own icon. For any other level, such as 0 or 19, no
        // image is set in this method.
        if (contact.getLevel() == 1){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level1);
        } else if (contact.getLevel() == 2) {
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level2);
        } else if (contact.getLevel() == 3) {
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level3);
        } else if (contact.getLevel() == 4) {
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level4);
        } else if (contact.getLevel() == 5) {
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level5);
        } else if (contact.getLevel() == 6) {
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level6);
        } else if (contact.getLevel() == 7){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level7);
        } else if (contact.getLevel() == 8){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level8);
        } else if (contact.getLevel() == 9){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level9);
        } else if (contact.getLevel() == 10){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level10);
        } else if (contact.getLevel() == 11){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level11);
        } else if (contact.getLevel() == 12){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level12);
        } else if (contact.getLevel() == 13){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level13);
        } else if (contact.getLevel() == 14){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level14);
        } else if (contact.getLevel() == 15){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level15);
        } else if (contact.getLevel() == 16){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level16);
        } else if (contact.getLevel() == 17){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level17);
        } else if (contact.getLevel() == 18){
            holder.iv_remind_friend_level.setImageResource(R.drawable.ic_user_level18);
        }


        // The listener field is read when the click happens, so setting it after binding still
        // takes effect. contact is final so the anonymous listener can capture the bound row's
        // bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.click(type, contact);
                }
            }
        });
    }

    /**
     * Holds the four views of one row, looked up once per inflated row view.
     */
    static class ContactHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_header;
        public final TextView tv_name;
        ImageView iv_remind_friend_label;
        public ImageView iv_remind_friend_level;

        public ContactHolder(View itemView) {
            super(itemView);
            iv_header = itemView.findViewById(R.id.iv_remind_friend_header);
            iv_remind_friend_label = itemView.findViewById(R.id.iv_remind_friend_label);
            tv_name = itemView.findViewById(R.id.tv_remind_friend_nickname);
            iv_remind_friend_level = itemView.findViewById(R.id.iv_remind_friend_level);
        }
    }

    /**
     * Replaces any previous listener. Passing null makes row clicks do nothing.
     */
    public void setItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void click(int type, RespPersonList.ListBean bean);
    }

    @Override
    public long getHeaderId(int position) {
        // The first character is returned widened to long. For example, two neighbouring rows
        // starting with B get the same id and share one header.
        return cnPinyinList.get(position).getFirstChar();
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // The header text is the first character of the row at this position, so it always matches
        // the id from getHeaderId.
        holder.tv_header.setText(String.valueOf(cnPinyinList.get(position).getFirstChar()));
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_remind_char_layout, parent, false));
    }

    /**
     * Holds the single TextView that displays a group's character.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView tv_header;

        public HeaderHolder(View itemView) {
            super(itemView);
            tv_header = itemView.findViewById(R.id.tv_remind_friend_chart);
        }
    }
}
