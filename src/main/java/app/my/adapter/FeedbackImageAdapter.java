/*
 * Shows picked feedback images in a grid with a trailing add cell at index mediaList.size(). That
 * add cell exists only while fewer than four images are held. getItemCount, isAddItem and
 * getItemViewType all use that index, and onBindViewHolder wires the add cell to addPicListener
 * and each image cell to a delete button and itemClickListener. Deleting removes the entry from
 * mediaList in place, so a list passed to setMediaList also changes for its caller, and the
 * adapter sends the item notifications itself.
 */
package app.my.adapter;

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
import com.norberex.my.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.ImageViewHolder>{
    /**
     * Holds the images in display order; cell i shows mediaList.get(i).
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public OnAddPicListener addPicListener;
    public LayoutInflater inflater;
    public OnItemClickListener2 itemClickListener;

    public FeedbackImageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<LocalMedia> getMediaList() {
        // Returns a new empty list when mediaList is null, so the caller never gets null; that
        // empty list is not attached to the adapter.
        return mediaList ==null?new ArrayList<LocalMedia>():mediaList;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        // Rebinds every cell, since the add cell may appear or vanish with the new size.
        this.notifyDataSetChanged();
    }
    public void setAddPicListener(OnAddPicListener addPicListener) {
        this.addPicListener = addPicListener;
    }

    public void setOnItemClickListener(OnItemClickListener2 clickListener) {
        this.itemClickListener = clickListener;
    }

    //是否是加号位置
    public final boolean isAddItem(int position) {
        // Both branches of the ternary yield mediaList.size(), so the add cell is the index just
        // past the last image: with 2 images it is position 2. With 4 images getItemCount is 4,
        // positions run 0 to 3, and no position matches.
        return position == (mediaList.size() == 0 ? 0 : mediaList.size());
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add button only below four images: 3 images give 4 cells, 4 images
        // give 4 cells with no add cell, and a longer list shows all its images without one.
        return mediaList.size()<4?mediaList.size() + 1:mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks the add cell and 2 an image cell; onBindViewHolder tests for 1.
        return isAddItem(position) ? 1 : 2;
    }

    //创建ItemView
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.my_item_feedback_img, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            //添加item
            holder.addButton.setImageResource(R.drawable.my_feedback_img_dark);
            holder.addButton.setOnClickListener(view -> {
                if (addPicListener != null) {
                    addPicListener.onAddPicClick();
                }
            });
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            //图片item
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time instead of the bound position,
                    // because earlier removals can shift this cell after it was bound; NO_POSITION
                    // means the holder is no longer in the list.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && mediaList.size()>index) {
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // From four images down to three the add cell comes back after the last one.
                        if (mediaList.size() == 3) {
                            notifyItemInserted(mediaList.size());
                        }
                        // Rebinds the cells from the removed index onward, so the positions
                        // captured by their item click listeners match the shorter list; removing
                        // index 1 of 4 images leaves 3 and rebinds from index 1.
                        notifyItemRangeChanged(index,mediaList.size());
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            // A null entry, or one without a path, stops here before any image is loaded or an
            // item click listener is set.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else {
                // 压缩过或者原图
                path = media.isCompressed() ? media.getCompressPath() : (media.isCut() && media.isCompressed()) ? media.getCompressPath() : media.getPath();
                // An uncompressed content URI is swapped for the path from getAndroidQToPath.
                if (!media.isCompressed() && path.contains("content://")) {
                    path = media.getAndroidQToPath();
                }
            }
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            ImageLoaderHelper.loadUrlWithPlaceholder(path,holder.addButton,4.0F,null,true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener!=null){
                        // position is the value captured at bind time; it stays current because
                        // deletions rebind the cells that follow.
                        itemClickListener.onItemClick(v,position);
                    }
                }
            });
        }
    }


    public interface OnAddPicListener {
        void onAddPicClick();
    }
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }
    /**
     * addButton doubles as the image view: it shows the add drawable in the add cell and the
     * loaded picture in an image cell.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView addButton;
        public ImageView deleteButton;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.my_feedback_img_add);
            deleteButton = itemView.findViewById(R.id.my_feedback_delete);
        }
    }
}
