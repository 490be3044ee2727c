/*
 * Binds a list of pictures to square grid cells, choosing per entry how to load the cover and
 * which corner tag to show: none for videos, "GIF" for gifs, "长图" for tall images. A tap on a
 * cover is passed to an optional OnItemClick with the cell's position and its picture. A null list
 * simply shows no cells.
 */
package com.norberex.common.comments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;
import com.norberex.common.widget.SquareImageView;

import java.util.List;

/**
 * The list is used as given and never copied, so it must not change without the owner rebuilding
 * or notifying this adapter.
 */
public class SquareNineGridAdapter extends RecyclerView.Adapter<SquareNineGridAdapter.ViewHolder>{
    List<RespPicture> pictures;
    private OnItemClick onItemClick;
    public SquareNineGridAdapter(List<RespPicture> pictures){
        this.pictures = pictures;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_square_grid,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Checks run in a fixed order: a video wins over any format, gif is checked before
        // dimensions, and only other entries are sized up by width and height.
        final RespPicture respPicture = pictures.get(position);
        // Any entry with a video is drawn as a plain cover, with its tag hidden.
        if (respPicture.getVideo() != null){
            holder.tag.setVisibility(View.GONE);
            ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.coverImg, 2.0F, null, true);
        }
        else if (respPicture.getFormat().contains("gif")) {
            //如果是gif，只需要显示GIF，不需要长图
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText("GIF");
            ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.coverImg, 2.0F, null, true);
        } else {
            // With a zero width or height, the image loads plainly without a tag, to avoid
            // dividing by zero below.
            if (respPicture.getW() == 0 || respPicture.getH() == 0) {
                holder.tag.setVisibility(View.GONE);
                ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.coverImg, 2.0F, null, true);
            }
            // 宽高比小于 9:16 视为长图
            else if (respPicture.getW() / respPicture.getH() < 0.5625) {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText("长图");
                ImageLoaderHelper.loadUrlWithRadius(respPicture.getPic_url(), holder.coverImg, 2.0F);
            } else {
                holder.tag.setVisibility(View.GONE);
                ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.coverImg, 2.0F, null, true);
            }
        }
        holder.coverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The position is the one at bind time; CommentChildAdapter uses it as the
                    // starting index of its image preview.
                    onItemClick.onClick(v,position,respPicture);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells, so a bean without pictures yields an empty grid
        // instead of failing.
        return null == pictures ? 0 : pictures.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        SquareImageView coverImg;
        TextView tag;
        ViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.cover_img);
            tag = itemView.findViewById(R.id.tag);
        }
    }

    /**
     * The listener is read when a tap happens, so it can be set after the adapter is attached and
     * cells are bound.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onClick(View v, int position, RespPicture picture);
    }
}
