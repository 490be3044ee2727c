/*
 * Displays chat messages in a RecyclerView backed by the final items list. setList replaces its
 * contents, appendNews adds at the end with a ranged insert, and markDeleted flags one message and
 * rebinds it. getItemViewType maps each message's sender and type string to one of six view-type
 * codes. onCreateViewHolder turns a code into a holder subclass that receives chatListener.
 * onBindViewHolder passes the message to bindDeleteState and uses shouldShowSendTime to decide
 * whether a send time is shown.
 */
package app.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.news.bean.NewsBean;

import app.util.TimeUtils;
import app.chat.holder.BaseChatHolder;
import app.chat.holder.SelfImageMessageHolder;
import app.chat.holder.NewsTextItem;
import app.chat.holder.TextMessageHolder;
import app.chat.holder.NewsShareItem;
import app.chat.holder.OtherImageMessageHolder;
import app.chat.holder.ShareMessageHolder;
import app.chat.listener.ChatMessageListener;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<BaseChatHolder> {

    public final Context context;
    /**
     * Holders receive this when they are created, so setChatListener must run before the
     * RecyclerView creates its holders for them to get it.
     */
    public ChatMessageListener chatListener;

    private static final int SEND_TEXT_MESSAGE = 1;
    private static final int SEND_IMAGE_MESSAGE = 2;
    private static final int SEND_SHARE_MESSAGE = 3;
    private static final int RECEIVE_TEXT_MESSAGE = 4;
    private static final int RECEIVE_IMAGE_MESSAGE = 5;
    private static final int RECEIVE_SHARE_MESSAGE = 6;

    public final List<NewsBean> items;

    public NewsListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * A null list makes addAll throw. items itself is final and is never swapped, so callers of
     * getData keep seeing the live list.
     */
    public void setList(List<NewsBean> list) {
        if (items.size() != 0) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void appendNews(List<NewsBean> news) {
        if (news == null || news.size() == 0) {
            return;
        }
        // start is the old size, so appending 3 items to 10 announces positions 10 to 12.
        int start = items.size();
        items.addAll(news);
        notifyItemRangeInserted(start, news.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseChatHolder holder, int position) {
        holder.bindDeleteState(position, items.get(position));
        if (shouldShowSendTime(position)) {
            holder.bindName(true, TimeUtils.formatRelativeTime(String.valueOf(items.get(position).getSend_at())));
        } else {
            holder.bindName(false, "");
        }
    }

    @NonNull
    @Override
    public BaseChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseChatHolder holder = null;
        switch (viewType) {
            // 1.接收文字
            case SEND_TEXT_MESSAGE:
                holder = new NewsTextItem(context, parent, chatListener);
                break;
            // 2.接收图片消息
            case SEND_IMAGE_MESSAGE:
                holder = new OtherImageMessageHolder(context, parent, chatListener);
                break;
            // 3.接收分享消息
            case SEND_SHARE_MESSAGE:
                holder = new NewsShareItem(context, parent, chatListener);
                break;

            // 4.发送普通消息
            case RECEIVE_TEXT_MESSAGE:
                holder = new TextMessageHolder(context, parent, chatListener);
                break;

            // 5.发送图片消息
            case RECEIVE_IMAGE_MESSAGE:
                holder = new SelfImageMessageHolder(context, parent, chatListener);
                break;

            // 6.发送分享消息
            case RECEIVE_SHARE_MESSAGE:
                holder = new ShareMessageHolder(context, parent, chatListener);
                break;

            // getItemViewType returns only the six codes above, so it never leads here; only other
            // codes fall back to NewsTextItem.
            default:
                holder = new NewsTextItem(context, parent, chatListener);
        }
        return holder;
    }

    public void markDeleted(int pos) {
        // A pos of items.size() or more is ignored, but a negative pos still reaches items.get and
        // throws.
        if (pos < items.size()) {
            items.get(pos).setIsDel(1);
            notifyItemChanged(pos);
        }
    }

    public List<NewsBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // 对方发送
        if (!items.get(position).isMe()) {
            // The type strings map to an intermediate 0 to 3 or -1 that is used only to choose the
            // return value; a null type makes the string switch throw.
            switch (items.get(position).getType()) {
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 2;
                    break;
                case "3":
                    type = 3;
                    break;
                case "4":
                    type = 1;
                    break;
                default:
                    type = -1;
                    break;
            }
            // For the other party's messages, "2" gives the image code, "3" the share code, and
            // "1", "4" or any other value the NewsTextItem text code.
            if (type == 2) {
                return SEND_IMAGE_MESSAGE;
            } else if (type == 3) {
                return SEND_SHARE_MESSAGE;
            } else {
                // 剩余的为文本
                return SEND_TEXT_MESSAGE;
            }
        } else {
            // 自己发送
            switch (items.get(position).getType()) {
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 2;
                    break;
                case "3":
                    type = 3;
                    break;
                case "4":
                    type = 1;
                    break;
                default:
                    type = -1;
                    break;
            }
            // For this user's messages, "1" and "4" give the TextMessageHolder code, "2" and "3"
            // the self image and share codes, and an unknown type falls back to the code used for
            // the other party's text.
            if (type == 0 || type == 1) {
                return RECEIVE_TEXT_MESSAGE;
            } else if (type == 2) {
                return RECEIVE_IMAGE_MESSAGE;
            } else if (type == 3) {
                return RECEIVE_SHARE_MESSAGE;
            } else {
                // 剩余的为文本
                return SEND_TEXT_MESSAGE;
            }
        }
    }

    public final boolean shouldShowSendTime(int pos) {
        // The last item always shows its time.
        if (pos == items.size() - 1) {
            return true;
        }
        // Otherwise the time is hidden when the next item's send_at is greater than this send_at
        // minus 60. For a send_at of 1000, a next item at 950 hides it, while one at 940 or
        // earlier shows it.
        if (items.get(pos).getSend_at() - 60 < items.get(pos + 1).getSend_at()) {
            return false;
        }
        return true;
    }

    /**
     * Only holders created after this call receive the new listener.
     */
    public void setChatListener(ChatMessageListener listener) {
        this.chatListener = listener;
    }
}
