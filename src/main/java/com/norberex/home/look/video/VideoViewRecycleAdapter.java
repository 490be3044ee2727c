/*
 * RecyclerView adapter that inflates the same home_video_view layout for each RespPicture, but
 * wires only the cover image and play button. A play tap hides the play icon and cover, then
 * passes the row's SuperPlayerView, position and item to OnItemClickListener.onPlay. setData
 * replaces or appends the list. Unlike the pager adapter, it accepts an empty list, so a reset
 * with an empty list clears the rows.
 */
package com.norberex.home.look.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import java.util.ArrayList;

public class VideoViewRecycleAdapter extends RecyclerView.Adapter<VideoViewRecycleAdapter.MyHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * After a reset this is the caller's own list object, not a copy.
     */
    private ArrayList<RespPicture> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    public VideoViewRecycleAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * With isReset false, pictures are appended; either way the whole list is redrawn.
     */
    public void setData(boolean isReset, ArrayList<RespPicture> pictures) {
        if (pictures == null) {
            return;
        }
        if (isReset) {
            mDatas = pictures;
        } else {
            mDatas.addAll(pictures);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, because the RecyclerView
        // attaches it.
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_video_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        RespPicture respPicture = mDatas.get(position);
        if (respPicture == null) {
            return;
        }
        // The cover shows the picture's pic_url until play is tapped.
        ImageLoaderHelper.loadImageOptions(respPicture.getPic_url(), holder.iv_cover, null, true);

        holder.iv_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The icon and cover are hidden only when a listener is set, so without one
                    // the tap has no visible effect.
                    holder.iv_player.setVisibility(View.GONE);
                    holder.iv_cover.setVisibility(View.GONE);
                    onItemClickListener.onPlay(holder.superPlayerView, position, mDatas.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Only the player, play icon and cover are looked up; the other view fields stay null.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private SuperPlayerView superPlayerView;
        private ImageView iv_player;
        private ImageView iv_cover;
        private ImageView iv_share;
        private ImageView iv_zan;
        private TextView tv_phase;
        private ImageView iv_download;
        private TextView tv_speak;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            superPlayerView = itemView.findViewById(R.id.superPlayerView);
            iv_player = itemView.findViewById(R.id.iv_player);
            iv_cover = itemView.findViewById(R.id.iv_cover);
        }
    }


   public  interface OnItemClickListener {
        /**
         * Receives the row's player view, adapter position and item at the moment of the tap.
         */
        void onPlay(SuperPlayerView superPlayerView,int position, RespPicture respPicture);

    }

}
