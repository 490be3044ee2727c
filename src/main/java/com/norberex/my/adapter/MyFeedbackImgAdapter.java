/*
 * Shows the user's picked images in a RecyclerView grid, followed by an add tile while fewer than
 * selectMax are present. getItemCount reserves one extra position after the last image, and
 * getItemViewType binds that position as the add tile. Tapping the add tile calls AddPicListener.
 * Tapping an image reports its position to OnItemClickListener. The delete button removes the
 * image from mediaList in place, so a caller holding the same list sees the removal.
 */
package com.norberex.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackImgAdapter extends RecyclerView.Adapter<MyFeedbackImgAdapter.ViewHolder> {
    /**
     * setMediaList stores the caller's list itself rather than a copy, so the adapter and caller
     * share one list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LayoutInflater mInflate;
    /**
     * Once the list holds this many images, getItemCount stops adding the extra add-tile slot.
     */
    private int selectMax = 4;
    private int TYPE_ADD = 1;
    private int TYPE_IMG = 2;

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getList() {
        // Returns a new empty list when null was set, so callers can iterate without a null check.
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    /**
     * The add tile sits one past the last image. For example, with 2 images, positions 0 and 1 are
     * images and position 2 is the add tile. With 4 images the count is 4, so position 4 is never
     * requested.
     */
    private boolean isShowAdd(int position) {
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    public MyFeedbackImgAdapter(Context context) {
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflate.inflate(R.layout.my_item_feedback_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.img.setImageResource(R.drawable.my_feedback_img);
            // The listener field is read at click time, so a listener set after binding still
            // receives the tap.
            holder.img.setOnClickListener(view -> {
                if (addPicListener != null) {
                    addPicListener.addPic();
                }
            });
            // Images and the add tile share one layout, so the delete icon must be hidden
            // explicitly on a recycled holder.
            holder.del.setVisibility(View.GONE);
        } else {
            holder.del.setVisibility(View.VISIBLE);
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's current position is read instead of the bind-time one, because
                    // earlier deletions shift rows. NO_POSITION means the row is pending a layout
                    // pass.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (mediaList.size() > adapterPosition) {
                        mediaList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Rebinds the rows after the removed one so their listeners pick up their
                        // shifted positions.
                        notifyItemRangeChanged(adapterPosition,mediaList.size());
                    }

                }
            });
            LocalMedia media = this.mediaList.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                String path;
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    Log.d("MyFeedbackImgAdapter","compressPath = "+media.getCompressPath());
                    path = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                    if (path.contains("content://")) {
                        // content:// 路径时改用真实路径
                        path = media.getAndroidQToPath();
                    }
                }
                ImageLoaderHelper.loadUrlWithPlaceholder(path, holder.img, 4, null, true);
                // item点击
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // Reports the position captured when this row was last bound.
                            onItemClickListener.onItemClick(view,position);
                        }
                    }
                });
            }

        }

    }

    @Override
    public int getItemCount() {
        return mediaList.size() < selectMax ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAdd(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_IMG;
        }
    }

    /**
     * Both view types use this holder. The delete icon is shown only for image rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView del;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.my_feedback_img_add);
            del = itemView.findViewById(R.id.my_feedback_delete);
        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    private AddPicListener addPicListener;

    public void setAddPicListener(AddPicListener addPicListener) {
        this.addPicListener = addPicListener;
    }

    public interface AddPicListener {
        void addPic();
    }
}
