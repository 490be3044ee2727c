/*
 * Shows a set of emoji as text cells followed by one extra cell holding a delete icon, and reports
 * taps to a listener. The code points are supplied from outside through `setEmojis`.
 * `getItemCount` adds one cell for delete, and both binding and the click handler treat a position
 * equal to the list size as that cell. Each cell's layout carries both a text view and an image
 * view, and binding toggles which one is visible.
 */
package app.ui.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class EmojiAdapter2 extends RecyclerView.Adapter<EmojiAdapter2.EmojiViewHolder> {

    public LayoutInflater inflater;
    /**
     * Starts empty, so until `setEmojis` is called the adapter shows only the delete cell.
     */
    public List<Integer> emojis = new ArrayList<>();
    public Context context;
    public OnEmojiClickListener listener;

    public EmojiAdapter2(Context context, OnEmojiClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only swaps the list reference and sends no change notification, so the view shows the new
     * list only after the caller notifies the adapter or it binds afresh.
     */
    public void setEmojis(List<Integer> emojis) {
        this.emojis = emojis;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(inflater.inflate(R.layout.common_keyboard_emj_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final EmojiViewHolder holder, final int position) {
        // the extra last item is the delete button
        if (position == emojis.size()) {
            // Both views are set on every bind because a recycled holder may last have shown the
            // other kind of cell.
            holder.emojiIcon.setVisibility(View.VISIBLE);
            holder.emojiText.setVisibility(View.GONE);
            // Loaded through the skin library's resources so the icon follows the active skin.
            holder.emojiIcon.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_input_emoji_delete_dark));
        } else {
            holder.emojiIcon.setVisibility(View.GONE);
            holder.emojiText.setVisibility(View.VISIBLE);
            holder.emojiText.setText(EmojiUtils.codePointToString(emojis.get(position)));
        }

        // The handler captures the bind-time position. With 5 emojis, a tap on position 5 calls
        // `onDeleteClick`, and positions 0 to 4 pass their index and emoji string. With a null
        // listener, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (position == emojis.size()) {
                        listener.onDeleteClick();
                    } else {
                        listener.onEmojiSelected(position, EmojiUtils.codePointToString(emojis.get(position)));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Plus one for the trailing delete cell: 27 emojis give 28 cells.
        return emojis.size() + 1;
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {

        public TextView emojiText;
        public ImageView emojiIcon;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiText = itemView.findViewById(R.id.tv_emj);
            emojiIcon = itemView.findViewById(R.id.iv_emj);
        }
    }

    public interface OnEmojiClickListener {
        void onEmojiSelected(int position, String emoji);

        void onDeleteClick();
    }
}
