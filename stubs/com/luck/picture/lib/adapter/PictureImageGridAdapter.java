/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: the gallery grid, an optional camera tile first, then the
 * media; a tap selects or unselects a medium (numbered in the order chosen), within the session's limits.
 */
package com.luck.picture.lib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPhotoSelectChangedListener {

        void onTakePhoto();

        void onChange(List<LocalMedia> selectData);
    }

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_MEDIA = 2;

    private final Context context;
    private final PictureSelectionConfig config;
    private final List<LocalMedia> data = new ArrayList<>();
    private final List<LocalMedia> selectData = new ArrayList<>();
    private boolean showCamera;
    private OnPhotoSelectChangedListener listener;

    public PictureImageGridAdapter(Context context, PictureSelectionConfig config) {
        this.context = context;
        this.config = config;
        this.showCamera = config.isCamera;
    }

    public void setOnPhotoSelectChangedListener(OnPhotoSelectChangedListener listener) {
        this.listener = listener;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        notifyDataSetChanged();
    }

    public void bindData(List<LocalMedia> medias) {
        data.clear();
        data.addAll(medias);
        notifyDataSetChanged();
    }

    /** Marks the given media as chosen, in that order. */
    public void bindSelectData(List<LocalMedia> medias) {
        selectData.clear();
        selectData.addAll(medias);
        notifyDataSetChanged();
    }

    /** The chosen media; a live list, so clearing it unselects everything. */
    public List<LocalMedia> getSelectedData() {
        return selectData;
    }

    public void addTaken(LocalMedia media) {
        data.add(0, media);
        if (canSelect(media, false)) {
            if (config.selectionMode == PictureConfig.SINGLE) {
                selectData.clear();
            }
            selectData.add(media);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChange(selectData);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        return data.size() + (showCamera ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        int size = parent.getWidth() > 0 ? parent.getWidth() / Math.max(1, config.imageSpanCount) : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        cell.setPadding(2, 2, 2, 2);
        if (viewType == TYPE_CAMERA) {
            TextView camera = new TextView(context);
            camera.setText(PictureMimeType.ofVideo() == config.chooseMode ? "录像" : "拍摄");
            camera.setGravity(Gravity.CENTER);
            camera.setTextColor(Color.WHITE);
            camera.setBackgroundColor(Color.DKGRAY);
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }
        return new MediaHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTakePhoto();
                    }
                }
            });
            return;
        }
        final LocalMedia media = data.get(showCamera ? position - 1 : position);
        MediaHolder h = (MediaHolder) holder;
        String path = media.getPath();
        if (PictureSelectionConfig.imageEngine != null) {
            PictureSelectionConfig.imageEngine.loadImage(context, path, h.image);
        } else {
            h.image.setImageBitmap(BitmapUtils.decode(context, path, 256));
        }
        int index = indexOf(media);
        h.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
        h.check.setBackgroundColor(index >= 0 ? Color.rgb(0xFA, 0x63, 0x2D) : Color.argb(0x66, 0, 0, 0));
        h.duration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
        h.duration.setText(formatDuration(media.getDuration()));
        boolean masked = config.isMaxSelectEnabledMask && index < 0 && !canSelect(media, false);
        h.itemView.setAlpha(masked ? 0.4f : 1f);
        // A tap anywhere on a cell toggles its selection. In the library, when preview is enabled,
        // a tap on the picture opens its preview screen, and only the check mark selects.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(media);
            }
        });
    }

    private void toggle(LocalMedia media) {
        int index = indexOf(media);
        if (index >= 0) {
            selectData.remove(index);
        } else {
            if (config.selectionMode == PictureConfig.SINGLE) {
                selectData.clear();
            }
            if (!canSelect(media, true)) {
                return;
            }
            selectData.add(media);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChange(selectData);
        }
    }

    /** Whether one more of this medium fits the limits; tells the user why not when asked to. */
    private boolean canSelect(LocalMedia media, boolean tell) {
        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        int videos = 0;
        for (LocalMedia m : selectData) {
            if (PictureMimeType.isHasVideo(m.getMimeType())) {
                videos++;
            }
        }
        int images = selectData.size() - videos;
        String refusal = null;
        if (!config.isWithVideoImage && ((video && images > 0) || (!video && videos > 0))) {
            refusal = "不能同时选择图片和视频";
        } else if (video && videos >= config.maxVideoSelectNum) {
            refusal = "你最多可以选择" + config.maxVideoSelectNum + "个视频";
        } else if (selectData.size() >= config.maxSelectNum) {
            refusal = "你最多可以选择" + config.maxSelectNum + "个文件";
        }
        if (refusal != null && tell) {
            Toast.makeText(context, refusal, Toast.LENGTH_SHORT).show();
        }
        return refusal == null;
    }

    private int indexOf(LocalMedia media) {
        for (int i = 0; i < selectData.size(); i++) {
            LocalMedia m = selectData.get(i);
            if (m == media || (m.getPath() != null && m.getPath().equals(media.getPath()))) {
                return i;
            }
        }
        return -1;
    }

    private static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private final class MediaHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView check;
        final TextView duration;

        MediaHolder(FrameLayout cell) {
            super(cell);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int side = (int) (22 * context.getResources().getDisplayMetrics().density);
            check = new TextView(context);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(side, side, Gravity.TOP | Gravity.END);
            checkParams.setMargins(8, 8, 8, 8);
            cell.addView(check, checkParams);
            duration = new TextView(context);
            duration.setTextColor(Color.WHITE);
            duration.setShadowLayer(2, 0, 0, Color.BLACK);
            FrameLayout.LayoutParams durationParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
            durationParams.setMargins(8, 8, 8, 8);
            cell.addView(duration, durationParams);
        }
    }
}
