/*
 * Holds one image-message row's avatar, sent image, send time, content container and
 * withdrawn-text label for a RecyclerView adapter. The constructor looks up each view once by id
 * in the row layout, and a missing id leaves that field null.
 */
package com.norberex.news.holder.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.news.R;

public class MineImgHolder extends RecyclerView.ViewHolder {

    public ImageView sendAvatar;
    public ImageView sendImg;
    public TextView sendTime;
    public ConstraintLayout relativeLayout;

    public TextView withDrawText;
    public LinearLayout newsReturn;

    public MineImgHolder(View itemView) {
        super(itemView);
        sendAvatar = itemView.findViewById(R.id.news_mine_img_avatar);
        sendImg = itemView.findViewById(R.id.news_mine_img_send);
        sendTime = itemView.findViewById(R.id.news_mine_img_send_time);
        // The image and works holders read news_content as a ConstraintLayout. The text holder
        // reads the same id as a LinearLayout, so each row layout needs the matching class there
        // or this assignment throws a ClassCastException.
        relativeLayout = itemView.findViewById(R.id.news_content);
        withDrawText = itemView.findViewById(R.id.with_draw_news);
    }
}
