/*
 * Holds the views of one row in the other group that shares a work. These cover the sender's
 * avatar and send time, the work's cover, title, author avatar, author name and praise icon and
 * count, plus a player strip with an SVGA animation view, a status label and a status image.
 * Unlike the mine-side holder, it looks up unprefixed works_ ids and has no separate play button.
 * All fourteen fields are set in the constructor.
 */
package com.norberex.news.holder.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.norberex.news.R;

public class AnotherWorksHolder extends RecyclerView.ViewHolder {

    public ImageView sendAvatar;
    public TextView sendTime;
    public ImageView worksCover;
    public ImageView worksAvatar;
    /**
     * Named with underscores, unlike worksPraiseImg in the mine-side holder, so shared adapter
     * code cannot use one field name for both holders.
     */
    public ImageView works_praise_img;
    public ConstraintLayout relativeLayout;

    public TextView worksTitle;
    public TextView worksUsername;
    public TextView worksPraiseNum;
    public TextView withDrawText;
    public LinearLayout constraint_player;
    public SVGAImageView img_play;

    public TextView tv_status;
    /**
     * Only this holder has img_push_status. The mine-side holder has mine_img_push_play in the
     * same player strip instead.
     */
    public ImageView img_push_status;

    public AnotherWorksHolder(View itemView) {
        super(itemView);
        sendAvatar = itemView.findViewById(R.id.news_another_works_avatar);
        sendTime = itemView.findViewById(R.id.news_another_works_send_time);
        worksCover = itemView.findViewById(R.id.news_another_works_cover);
        worksTitle = itemView.findViewById(R.id.works_title);
        worksAvatar = itemView.findViewById(R.id.works_avatar);
        worksUsername = itemView.findViewById(R.id.works_username);
        worksPraiseNum = itemView.findViewById(R.id.works_praise_num);
        relativeLayout = itemView.findViewById(R.id.news_content);
        withDrawText = itemView.findViewById(R.id.with_draw_news);
        constraint_player = itemView.findViewById(R.id.constraint_player);
        works_praise_img = itemView.findViewById(R.id.works_praise_img);
        img_play = itemView.findViewById(R.id.img_play);
        tv_status = itemView.findViewById(R.id.tv_status);
        img_push_status = itemView.findViewById(R.id.img_push_status);
    }
}
