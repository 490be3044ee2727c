/*
 * Shows the default emoji row as text cells and passes the tapped emoji's string to a listener.
 * Its list comes from a new `EmojiCodes` when the adapter is created. Unless the public field is
 * replaced, the row holds the six default entries.
 */
package app.ui.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import java.util.ArrayList;

public class UpEmojiAdapter extends RecyclerView.Adapter<UpEmojiAdapter.UpEmojiViewHolder> {

    /**
     * A fresh `EmojiCodes` per adapter fills this with exactly the six default code points.
     */
    public ArrayList<Integer> emojis = new EmojiCodes().getDefaultEmojiList();
    public LayoutInflater inflater;
    public OnUpEmojiClickListener listener;

    public UpEmojiAdapter(Context context, OnUpEmojiClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @Override
    public UpEmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpEmojiViewHolder(inflater.inflate(R.layout.common_up_emj_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UpEmojiViewHolder holder, final int position) {
        final String emoji = EmojiUtils.codePointToString(emojis.get(position));
        if (!TextUtils.isEmpty(emoji)) {
            holder.emojiText.setText(emoji);
        }
        // The listener is called without a null check, so it must be set whenever a cell can be
        // tapped. It receives the string built at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEmojiSelected(emoji);
            }
        });
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    /**
     * Static, so a holder keeps no reference to its adapter.
     */
    public static class UpEmojiViewHolder extends RecyclerView.ViewHolder {

        public TextView emojiText;

        public UpEmojiViewHolder(View itemView) {
            super(itemView);
            emojiText = itemView.findViewById(R.id.tv_emj);
        }
    }

    public interface OnUpEmojiClickListener {
        void onEmojiSelected(String emoji);
    }
}
