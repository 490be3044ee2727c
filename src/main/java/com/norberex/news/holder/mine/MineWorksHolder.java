/*
 * Holds the views of one row that shares a work. These cover the sender's avatar and send time,
 * the work's cover, title, author avatar, author name and praise icon and count, plus a player
 * strip with an SVGA animation view, a play button and a status label. The constructor looks up
 * all fourteen fields by id once. Any id missing from the row layout leaves that field null, and
 * the adapter has to handle that.
 */
package com.norberex.news.holder.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.norberex.news.R;

public class MineWorksHolder extends RecyclerView.ViewHolder {

    public ImageView sendAvatar;
    public TextView sendTime;
    public ImageView worksCover;
    public ImageView worksAvatar;
    public ImageView worksPraiseImg;
    public ConstraintLayout relativeLayout;

    public TextView worksTitle;
    public TextView worksUsername;
    public TextView worksPraiseNum;
    public TextView withDrawText;
    /**
     * An animated SVGA player view from the svgaplayer library, rather than a plain ImageView, so
     * the play indicator can run an animation.
     */
    public SVGAImageView img_play;

    public LinearLayout constraint_player;
    public ImageView mine_img_push_play;
    public TextView tv_status;

    /**
     * The ids carry a mine_ or news_mine_ prefix, so this holder fits only the layout that
     * declares those ids. It does not fit the other side's works row.
     */
    public MineWorksHolder(View itemView) {
        super(itemView);
        sendAvatar = itemView.findViewById(R.id.news_mine_works_avatar);
        sendTime = itemView.findViewById(R.id.news_mine_works_send_time);
        worksCover = itemView.findViewById(R.id.news_mine_works_cover);
        worksTitle = itemView.findViewById(R.id.mine_works_title);
        worksAvatar = itemView.findViewById(R.id.mine_works_avatar);
        worksUsername = itemView.findViewById(R.id.mine_works_username);
        worksPraiseImg = itemView.findViewById(R.id.mine_works_praise_img);
        worksPraiseNum = itemView.findViewById(R.id.mine_works_praise_num);
        relativeLayout = itemView.findViewById(R.id.news_content);
        withDrawText = itemView.findViewById(R.id.with_draw_news);
        constraint_player = itemView.findViewById(R.id.constraint_player);
        img_play = itemView.findViewById(R.id.img_play);
        mine_img_push_play = itemView.findViewById(R.id.mine_img_push_play);
        tv_status = itemView.findViewById(R.id.tv_status);
    }
}
