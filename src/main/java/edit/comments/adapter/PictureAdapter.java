/*
 * Drives a grid of picked media for a RecyclerView, with a trailing "+" cell for adding more while
 * fewer than maxCount items are held. Item count and view type both derive from the size of
 * mediaList, so the position equal to the size is the add cell and every lower position is a media
 * item. Binding sizes each cell from the screen width, picks the image source from the item's cut,
 * compressed and filter paths, and wires the click, long-click, delete and cover callbacks.
 * removeAt sends its own change notifications, while setList and setMaxCount leave that to the
 * caller.
 */
package edit.comments.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.context.AppContext;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.edit.R;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

    /**
     * Upper bound on held items. Once the list reaches this size the + cell is no longer counted.
     */
    public int maxCount = 9;
    /**
     * setList replaces this reference, so later changes the caller makes to that list show up here
     * but need a notify call to redraw.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public LayoutInflater inflater;
    public LocalMedia curMedia;
    public OnItemClickListener2 itemClickListener;
    public OnDeleteClickListener deleteListener;
    public OnItemLongClickListener2 longClickListener;
    public OnCoverClickListener coverListener;
    /**
     * Required: the + cell's click handler calls it without a null check.
     */
    public final OnAddClickListener addListener;
    public int screenWidth;

    public PictureAdapter(Context context, OnAddClickListener addListener) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
        this.screenWidth = ScreenUtils.getDisplayWidth(context);
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * 是否是 "+"图标位置
     *
     * @param position item position
     */
    public final boolean isAddPosition(int position) {
        // With a full list this position equals the item count, so it is never bound.
        return position == mediaList.size();
    }


    public List<LocalMedia> getData() {
        // A null list yields a new empty list that is not stored, so adding to it does not change
        // the adapter.
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, four items give five cells with the + at position 4, and nine items
        // give nine cells and no + cell.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks the + cell and 2 a media cell. The choice comes only from comparing the position
        // with the list size.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull PictureViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.layout.getLayoutParams();
        // Square cells with integer division: if the width is 1080 px and the dimension is 144 px,
        // each side is (1080 - 144) / 3 = 312 px.
        layoutParams.height = (screenWidth - AppContext.getDimen(R.dimen.dp_48)) / 3;
        layoutParams.width = (screenWidth - AppContext.getDimen(R.dimen.dp_48)) / 3;
        holder.layout.setLayoutParams(layoutParams);
        if (getItemViewType(position) == 1) {
            // 添加图片
            holder.selectImage.setImageResource(R.drawable.edit_shape_send_dynamic_add);
            holder.selectImage.setOnClickListener(v -> {
                addListener.onAddClick();
            });
            holder.deleteIcon.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == 2) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setOnClickListener(v -> {
                if (deleteListener != null) {
                    // The position is read when the click fires, not at bind time, so it stays
                    // correct after earlier removals. It is -1 for a holder being removed, and
                    // removeAt ignores that value.
                    int adapterPosition = holder.getAdapterPosition();
                    deleteListener.onDeleteClick(adapterPosition);
                }
            });
            // 图片
            LocalMedia media = mediaList.get(position);
            // An item with no path keeps its size and delete handler but gets no image load, click
            // handlers or video/GIF markers.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            // The chosen path is used only when neither filter path is set. A compressed file
            // takes precedence over a cut one.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Any filter result overrides the cut/compressed choice. For a cut item the filtered
            // cut path is preferred when present; otherwise the filtered full path is used.
            if (!TextUtils.isEmpty(media.getFilterPath()) || !TextUtils.isEmpty(media.getFilterCutPath())) {
                if (media.isCut() && !TextUtils.isEmpty(media.getFilterCutPath())) {
                    ImageLoaderHelper.loadUrl(media.getFilterCutPath(), holder.selectImage);
                } else {
                    ImageLoaderHelper.loadUrl(media.getFilterPath(), holder.selectImage);
                }
            } else {
                // Only an untouched original whose path has the content scheme is passed as a Uri.
                // Cut, compressed and other paths go as plain strings.
                ImageLoaderHelper.loadObject((PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) ? Uri.parse(path) : path, holder.selectImage);
            }
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    longClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                });
            }
            // These visibilities are reset on every media bind, so a reused holder drops the
            // markers of its previous item.
            holder.videoCover.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            holder.videoIcon.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            holder.mediaTag.setVisibility(PictureMimeType.isGif(media.getMimeType())  ? View.VISIBLE : View.GONE);
            // tag
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                // 视频
                if (coverListener != null) {
                    holder.videoCover.setOnClickListener(v -> {
                        coverListener.onCoverClick(media);
                    });
                }
                // For video the cell is loaded again from the cover, falling back to the media
                // path when no cover is set. This request is issued after the earlier load into
                // the same view.
                String coverUrl = TextUtils.isEmpty(media.getCover()) ? media.getPath() : media.getCover();
                ImageLoaderHelper.loadUrlWithPlaceholder(coverUrl, holder.selectImage, 4f, null, false);
            } else if (PictureMimeType.isGif(media.getMimeType())) {
                // gif
                holder.mediaTag.setText("GIF");
            }
        }
    }

    @Override
    public PictureViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; only the bind branch tells them apart.
        View view = inflater.inflate(R.layout.edit_item_layout_edit_picture, parent, false);
        return new PictureViewHolder(view);
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layout;

        public ImageView selectImage;

        public ImageView deleteIcon;

        public TextView videoCover;

        public ImageView videoIcon;

        public TextView mediaTag;

        public PictureViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.cl_dynamic_picture_layout);
            selectImage = itemView.findViewById(R.id.iv_dynamic_select_pic);
            deleteIcon = itemView.findViewById(R.id.iv_dynamic_icon_pic_del);
            videoCover = itemView.findViewById(R.id.tv_dynamic_video_cover);
            videoIcon = itemView.findViewById(R.id.iv_dynamic_video_icon);
            mediaTag = itemView.findViewById(R.id.tv_dynamic_media_tag);
        }
    }


    /**
     * 删除图片
     *
     * @param position
     * adapter position
     */
    public void removeAt(int position) {
        // -1 is RecyclerView's no-position value. Indexes at or past the list size are skipped by
        // the next check.
        if (position == -1) {
            return;
        }
        if (mediaList.size() > position) {
            mediaList.remove(position);
            notifyItemRemoved(position);
            // A full grid had no "+" cell: it comes back after the last item, so the count stays.
            if (mediaList.size() == maxCount - 1) {
                notifyItemInserted(mediaList.size());
            }
            // Rebinds from the removed index onward so the shifted items refresh. For example,
            // with 9 items and maxCount 9, removing index 3 leaves 8 items, inserts the + cell at
            // 8 and rebinds from 3.
            notifyItemRangeChanged(position, mediaList.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClick) {
        this.itemClickListener = itemClick;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        // No notify happens here, so the caller must refresh the adapter after swapping lists.
        mediaList = list;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurMedia(LocalMedia curMedia) {
        this.curMedia = curMedia;
        // Only a non-null value triggers a full rebind; null just clears the field.
        if(this.curMedia != null){
            notifyDataSetChanged();
        }
    }

    public void setItemLongClickListener(OnItemLongClickListener2 longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener2 {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }


    public interface OnCoverClickListener {
        void onCoverClick(LocalMedia localMedia);
    }

    public void setOnCoverClickListener(OnCoverClickListener listener) {
        this.coverListener = listener;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
