/*
 * Holds the views of one image-message row in the other group: avatar, sent image, send time,
 * container and withdrawn-text label. Each is looked up once by its news_another_ id when the row
 * is created.
 */
package com.norberex.news.holder.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.news.R;

public class AnotherImgHolder extends RecyclerView.ViewHolder {

    public ImageView sendAvatar;
    public ImageView sendImg;
    public TextView sendTime;
    public ConstraintLayout relativeLayout;

    public TextView withDrawText;

    public AnotherImgHolder(View itemView) {
        super(itemView);
        sendAvatar = itemView.findViewById(R.id.news_another_img_avatar);
        sendImg = itemView.findViewById(R.id.news_another_img_send);
        sendTime = itemView.findViewById(R.id.news_another_img_send_time);
        relativeLayout = itemView.findViewById(R.id.news_content);
        // The same news_content and with_draw_news ids appear in every holder, so one adapter can
        // treat the container and withdrawn label alike across row types.
        withDrawText = itemView.findViewById(R.id.with_draw_news);
    }
}
