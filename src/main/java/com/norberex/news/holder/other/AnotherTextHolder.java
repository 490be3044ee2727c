/*
 * Holds the views of one text-message row in the other group. Besides time, text, avatar,
 * container and withdrawn label, it holds an icon, a text label and a divider line whose ids name
 * them as link views. Each is looked up once by id when the row is created.
 */
package com.norberex.news.holder.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.news.R;

public class AnotherTextHolder extends RecyclerView.ViewHolder {
    public TextView sendTime;
    public TextView sendContent;
    public ImageView sendAvatar;
    public LinearLayout relativeLayout;
    public TextView withDrawText;
    public ImageView img_link;
    public TextView tv_link;
    /**
     * Typed as a plain View, so whatever view class the layout uses for tv_link_line is accepted
     * without a cast failure.
     */
    public View tv_link_line;

    public AnotherTextHolder(View itemView) {
        super(itemView);
        sendTime = itemView.findViewById(R.id.news_another_send_time);
        sendContent = itemView.findViewById(R.id.news_another_send_content);
        sendAvatar = itemView.findViewById(R.id.news_another_avatar);
        relativeLayout = itemView.findViewById(R.id.news_content);
        withDrawText = itemView.findViewById(R.id.with_draw_news);
        img_link = itemView.findViewById(R.id.img_link);
        tv_link_line = itemView.findViewById(R.id.tv_link_line);
        tv_link = itemView.findViewById(R.id.tv_link);
    }
}
