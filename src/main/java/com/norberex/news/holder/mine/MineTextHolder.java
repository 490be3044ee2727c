/*
 * Holds the views of one text-message row: send time, message text, avatar, container and
 * withdrawn-text label. The constructor looks each one up by id once, so the adapter can bind a
 * row without searching it again.
 */
package com.norberex.news.holder.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.news.R;

public class MineTextHolder extends RecyclerView.ViewHolder {
    public TextView sendTime;
    public TextView sendContent;
    public ImageView sendAvatar;
    /**
     * Declared as LinearLayout, so the news_content view in this row's layout must be a
     * LinearLayout or the lookup's cast fails at runtime.
     */
    public LinearLayout relativeLayout;
    public TextView withDrawText;

    public MineTextHolder(View itemView) {
        super(itemView);
        sendTime = itemView.findViewById(R.id.news_mine_send_time);
        sendContent = itemView.findViewById(R.id.news_mine_send_content);
        sendAvatar = itemView.findViewById(R.id.news_mine_avatar);
        relativeLayout = itemView.findViewById(R.id.news_content);
        withDrawText = itemView.findViewById(R.id.with_draw_news);
    }
}
