/*
 * Shows picked media in a RecyclerView grid of square cells. While fewer than selectMax items are
 * held, a trailing "add" cell is appended. getItemCount and getItemViewType share one rule: the
 * add cell sits at index list.size(). onBindViewHolder either wires that cell to the add listener
 * or loads the item's image and shows its video or GIF badges. Delete, item, long-press and cover
 * clicks go to optional listeners, which must call delete, removeItem or remove themselves.
 * setList swaps the backing list without any notify call, so the caller must refresh the view.
 */
package com.norberex.edit.adapter;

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

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.edit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态适配器
 */
public class DynamicImageAdapter extends RecyclerView.Adapter<DynamicImageAdapter.ViewHolder> {
    public static final String TAG = "DynamicImageAdapter";

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;

    /**
     * Cap on held items; at 9 items the add cell disappears.
     */
    private int selectMax = 9;

    private int screenWidth;
    private LocalMedia videoCover;

    private List<LocalMedia> list = new ArrayList<>();

    /**
     * Screen width is read once here, so every cell keeps the size computed from it for this
     * adapter's lifetime.
     */
    public DynamicImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
        screenWidth = SystemUtils.getDisplayWidth(context);
    }

    /**
     * A null cover is stored without a refresh; a non-null one triggers a full rebind.
     */
    public void updateCover(LocalMedia videoCover) {
        this.videoCover = videoCover;
        if (videoCover != null)
            notifyDataSetChanged();
    }

    /**
     * Removes one item and notifies the view; any exception is printed and swallowed, leaving the
     * list as it stands.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // The second argument is the new size, not the changed count. Removing index 2 of
                // 5 items marks 4 cells from index 2, which covers the shifted items and the add
                // cell.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Changes only the list, with no notify call, so the caller must refresh the view itself.
     */
    public void remove(int position) {
        if (null != list && position < list.size())
            list.remove(position);
    }

    /**
     * Does the same as delete, but without catching exceptions.
     */
    public void removeItem(int position) {
        if (position != RecyclerView.NO_POSITION && list.size() > position) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, list.size());
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 items this returns 4, the fourth being the add cell; with 9 items
        // it returns 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.edit_item_layout_edit_dynamic, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_dynamic_picture_layout;
        ImageView mImg;
        ImageView mIvDel;
        TextView mTvCover;
        ImageView mIvVideoIcon;
        TextView mTvMediaTag;


        public ViewHolder(View view) {
            super(view);
            cl_dynamic_picture_layout = view.findViewById(R.id.cl_dynamic_picture_layout);
            mImg = view.findViewById(R.id.iv_dynamic_select_pic);
            mIvDel = view.findViewById(R.id.iv_dynamic_icon_pic_del);
            mTvCover = view.findViewById(R.id.tv_dynamic_video_cover);
            mIvVideoIcon = view.findViewById(R.id.iv_dynamic_video_icon);
            mTvMediaTag = view.findViewById(R.id.tv_dynamic_media_tag);
        }
    }

    private boolean isShowAddItem(int position) {

        // Only the index just past the last item matches, and that cell exists only while
        // getItemCount adds it.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.cl_dynamic_picture_layout.getLayoutParams();
        // The usable width is split into three square cells. With a 1080 px screen and dp_48
        // resolving to 144 px, each side is (1080 - 144) / 3 = 312.
        layoutParams.height = (screenWidth - ApplicationContext.getDimen(R.dimen.dp_48)) / 3;
        layoutParams.width = (screenWidth - ApplicationContext.getDimen(R.dimen.dp_48)) / 3;
        // Reapplied on each bind because holders are recycled between cells.
        holder.cl_dynamic_picture_layout.setLayoutParams(layoutParams);
        if (getItemViewType(position) == TYPE_ADD) {//+号添加按钮
            holder.mImg.setImageResource(R.drawable.edit_shape_send_dynamic_add);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);

        } else if (getItemViewType(position) == TYPE_PICTURE) {//具体图片
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(view -> {
                if (mOnDeleteClickListener != null) {
                    // The position is read at click time, so the index reflects removals made
                    // after this bind.
                    int index = holder.getAdapterPosition();
                    mOnDeleteClickListener.onDeleteClick(index);
                }
            });
            LocalMedia media = list.get(position);
            // For a null item or empty path, binding stops here, after the delete button is wired
            // but before any image, click handler or badge is set.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            Object path;
            // Cut but not compressed uses the cut path; any compressed item uses the compressed
            // path, even if also cut. For example, isCut true and isCompressed true selects
            // getCompressPath.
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

            // A non-empty filter path takes priority over the path chosen above.
            if (!TextUtils.isEmpty(media.getFilterPath())) {
                ImageLoaderHelper.loadUrl(media.getFilterPath(), holder.mImg);
            } else {
                // 图片
                if (PictureMimeType.isContent((String) path) && !media.isCut() && !media.isCompressed()) {
                    // Only an original, untouched path given as a content-scheme string is turned
                    // into a Uri before loading.
                    path = Uri.parse((String) path);
                }
                ImageLoaderHelper.loadObject(path, holder.mImg);
            }

            // 这里可以自己过滤掉GIF格式的图片,不再显示出来等,这里不做过多的处理
            if (mItemClickListener != null) {
                // The listener is attached only if it was set before this bind; one set later
                // applies from the next bind.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                });
            }

            holder.mTvCover.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            holder.mIvVideoIcon.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            holder.mTvMediaTag.setVisibility(PictureMimeType.isGif(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                if (mOnCoverClickListener != null) {
                    // The lambda captures the media object itself, not its position.
                    holder.mTvCover.setOnClickListener(v -> mOnCoverClickListener.onCoverClick(media));
                }
                String imgUrl = TextUtils.isEmpty(media.getCover()) ? media.getPath() : media.getCover();
                // For video this second load replaces the image loaded above, using the cover if
                // present, else the media path.
                ImageLoaderHelper.loadUrlWithPlaceholder(imgUrl, holder.mImg, 4f, null, false);
            } else if (PictureMimeType.isGif(media.getMimeType())) {
                holder.mTvMediaTag.setText("GIF");
            }
        }

    }

    /**
     * 删除回调接口
     */
    public interface OnDeleteClickListener {
        /**
         * Receives the adapter position at click time; the adapter does not remove the item
         * itself.
         */
        void onDeleteClick(int position);
    }

    /**
     * 添加图片
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Required and supplied by the constructor; the add cell's click calls it without a null
     * check.
     */
    private final OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnCoverClickListener mOnCoverClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;

    /**
     * 图片点击监听
     */
    @FunctionalInterface
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * 图片长按监听
     */
    @FunctionalInterface
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    /**
     * Wired only on video items, and only when set before binding.
     */
    @FunctionalInterface
    public interface OnCoverClickListener {
        void onCoverClick(LocalMedia item);
    }

    /**
     * Like the other setters below, this takes effect on cells bound after the call.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public void setOnCoverClickListener(OnCoverClickListener listener) {
        this.mOnCoverClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mOnDeleteClickListener = listener;
    }

}
