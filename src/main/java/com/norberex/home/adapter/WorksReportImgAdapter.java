/*
 * Shows the images picked for a works report as a grid, followed by an add cell while fewer than
 * selectMax (4) images are present. The position equal to the list size is the add cell, and every
 * lower position is an image with a delete button. The add cell calls AddPicListener to start
 * picking, and image taps go to OnItemClickListener with the position. Delete removes the
 * LocalMedia from the shared list and updates the rows in place.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.home.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class WorksReportImgAdapter extends RecyclerView.Adapter<WorksReportImgAdapter.ViewHolder> {
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Maximum number of images; once it is reached, the add cell disappears.
     */
    private int selectMax = 4;
    private int TYPE_ADD = 1;
    private int TYPE_IMG = 2;
    private LayoutInflater mInflate;
    private OnItemClickListener onItemClickListener;
    private AddPicListener addPicListener;
    private Context context;

    public WorksReportImgAdapter(Context context) {
        mInflate = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * Keeps the caller's list object without notifying, so the caller must refresh the adapter;
     * removals made by delete also change that list.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * Returns the same list object, not a copy, or a new empty list when none is set.
     */
    public List<LocalMedia> getList() {
        if (mediaList == null) {
            return new ArrayList<>();
        }
        return mediaList;
    }

    /**
     * 判断相对于位置 是否应该显示 添加照片按钮
     */
    private boolean isShowAdd(int position) {
        // For example, with 2 images the add cell is position 2. With 4 images getItemCount is 4,
        // so position 4 is never bound and no add cell appears.
        int itemCount = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == itemCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types use one layout; binding decides whether it shows the add icon or an
        // image.
        return new ViewHolder(mInflate.inflate(R.layout.home_item_report_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.img.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.home_wroks_report_img));
            holder.img.setOnClickListener(view -> {
                if (addPicListener != null) {
                    addPicListener.addPic();//选择图片
                }
            });
            holder.del.setVisibility(View.GONE);

        } else {


            holder.del.setVisibility(View.VISIBLE);

            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time because earlier deletions may have shifted
                    // this row since it was bound; NO_POSITION means the row is already being
                    // removed.
                    int adapterPosition = holder.getAdapterPosition();

                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The size check ignores a position past the end of the list.
                    if (mediaList.size() > adapterPosition) {
                        mediaList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // When the count drops below the limit, the add cell shows again.
                        if (mediaList.size() == selectMax - 1) {
                            notifyItemInserted(mediaList.size());
                        }
                        // Rebinds the rows that follow so their positions are updated.
                        notifyItemRangeChanged(adapterPosition, mediaList.size());
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }

            //判断压缩图
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
                if (path.contains("content://")) {
                    path = media.getRealPath();
                }

            }
            LogHelper.d("图片 URL ： " + path);
            ImageLoaderHelper.loadUrlWithPlaceholder(path, holder.img,4.0F,null,true);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With 0 to 3 images, one extra row holds the add cell, so 3 images give 4 rows; at 4
        // images only the images are counted.
        if (mediaList.size() < selectMax) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAdd(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_IMG;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView del;


        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.report_img_add);
            del = view.findViewById(R.id.report_img_delete);

        }

    }

    /**
     * @desc 设置条目的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAddPicListener(AddPicListener addPicListener) {
        this.addPicListener = addPicListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface AddPicListener {
        void addPic();
    }
}
