/*
 * Shows picked LocalMedia images as tiles followed by an add tile, capped at maxCount images, with
 * the add tile dropped once the cap is reached. getItemCount and getItemViewType agree through
 * isAddPosition: the add tile sits at the index equal to the image count. Both kinds of tile share
 * one layout, and binding decides which views show and which listener fires. Deleting an image
 * edits the list in place and sends fine-grained notifications, while setMedia only swaps the list
 * and leaves refreshing to the caller.
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;

import com.norberex.base.log.Logger;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述 : UpLoad Image
 */
public class ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.ImageViewHolder> {

    /**
     * Changing it moves the point at which the add tile disappears in getItemCount and comes back
     * after a delete.
     */
    private int maxCount = 4; // 最大添加图片数量
    private int viewTypeAdd = 1;
    private int viewTypeImage = 2;
    /**
     * Replaced by setMedia; deletions edit this list in place, so the list the caller passed in
     * shrinks too.
     */
    private List<LocalMedia> media = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public ReportImageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView addImage;
        private ImageView deleteImage; //删除按钮

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            addImage = itemView.findViewById(R.id.report_img_add);
            deleteImage = itemView.findViewById(R.id.report_img_delete);
        }
    }

    public List<LocalMedia> getMediaOrEmpty() {
        if (media == null) {
            return new ArrayList<>();
        }
        return media;
    }

    /**
     * Does not notify the adapter; the caller must refresh after setting a new list.
     */
    public void setMedia(List<LocalMedia> mediaList) {
        this.media = mediaList;
    }

    private OnItemClickListener2 itemClickListener;
    private OnAddClickListener addListener;


    public interface OnAddClickListener {
        void onAddClick();
    }

    public void setAddPicListener(OnAddClickListener listener) {
        this.addListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * With 2 images the add tile is position 2; with 4 images every position is below 4, so no add
     * tile is reported.
     */
    private boolean isAddPosition(int position) {
        int size = 0;
        if (media.size() != 0) {
            size = media.size();
        }
        return position == size;
    }

    @Override
    public int getItemCount() {
        // E.g. 2 images give 3 items, two images plus the add tile; 4 images give 4 items and no
        // add tile.
        if (media.size() < maxCount) {
            return media.size() + 1;
        } else {
            return media.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return viewTypeAdd;
        } else {
            return viewTypeImage;
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // viewType is ignored because both tile kinds use the same layout.
        return new ImageViewHolder(inflater.inflate(R.layout.home_item_report_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, final int position) {
        if (getItemViewType(position) == viewTypeAdd) {
            holder.addImage.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.home_wroks_report_img));
            holder.addImage.setOnClickListener(v -> {
                if (addListener != null) {
                    addListener.onAddClick();
                }
            });
            // Hidden explicitly because the add tile may reuse a holder that last showed an image
            // with its delete button.
            holder.deleteImage.setVisibility(View.GONE);
        } else {
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the current position instead of the bound one, since earlier deletions
                    // may have shifted this row.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && media.size() > index) {
                        media.remove(index);
                        notifyItemRemoved(index);
                        // From the full list the add tile comes back after the last image.
                        if (media.size() == maxCount - 1) {
                            notifyItemInserted(media.size());
                        }
                        // Rebinds the rows from index onward so their click listeners capture the
                        // shifted positions; e.g. deleting index 1 of 4 images removes row 1,
                        // re-inserts the add tile at 3 and refreshes rows 1 to 3.
                        notifyItemRangeChanged(index, media.size());
                    }
                }
            });

            // This local shadows the field, so the list is reached as this.media.
            LocalMedia media = this.media.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                String imgUri;
                // A cut-only image uses the cut path, any compressed image uses the compressed
                // file, and otherwise the original path is used, swapped for the real path when it
                // is a content URI.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    imgUri = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imgUri = media.getCompressPath();
                } else {
                    // 原图
                    imgUri = media.getPath();
                    if (imgUri.contains("content://")) {
                        imgUri = media.getRealPath();
                    }
                }
                Logger.d("图片 URL ： " + imgUri);
                ImageLoaderHelper.loadUrlWithPlaceholder(imgUri, holder.addImage, 4.0f, null, true);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, position);
                        }
                    }
                });
            }
        }
    }
}
