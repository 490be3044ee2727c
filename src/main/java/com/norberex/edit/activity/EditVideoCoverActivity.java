/*
 * Lets the user pick a video frame as the cover. It chooses which of the entity's video files to
 * use, plays it in a video view and fills a horizontal strip with seven evenly spaced frame
 * timestamps. While the user drags the seek bar, the frame at that point becomes both the cover
 * preview and the seek-bar thumb. Saving writes the shown bitmap to storage, records its path on
 * the entity and returns the entity as the activity result. initData relies on the adapter created
 * in initView.
 */
package com.norberex.edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.edit.R;
import com.norberex.edit.adapter.EditVideoCoverAdapter;

import app.context.AppContext;
import app.shared.base.util.BitmapUriUtils;
import app.util.ScreenUtils;
import app.shared.edit.databinding.EditVideoCoverBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @类名: EditVideoCoverActivity
 * @包名: com.norberex.edit.activity
 * @描述: 编辑 视频封面页面
 */
@Route(path = "/edit/EditVideoCoverActivity")
public class EditVideoCoverActivity extends BaseUIActivity<EditVideoCoverBinding> {

    /**
     * Filled by the ARouter injector from the intent extra with the same key; it stays null when
     * no serialization service is available.
     */
    @Autowired(name = "key_home_edit_video_cover")
    public LocalMediaEntity videoEntity;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public EditVideoCoverBinding getViewBinding() {
        return EditVideoCoverBinding.inflate(getLayoutInflater());
    }

    public EditVideoCoverAdapter coverAdapter;

    /**
     * Length in milliseconds reported by the video view once it is prepared; it is 0 before then,
     * so early drags seek to the start.
     */
    public int videoDuration;
    public int seekPosition; //视频当前进度
    public int seekBarWidth; //进度条的长度
    public MediaMetadataRetriever retriever;
    /**
     * True only between the start and the stop of a user touch on the seek bar, so progress
     * changes made in code neither seek nor grab frames.
     */
    public boolean tracking = false;

    @Override
    public void initView() {
        super.initView();

        setTopTitle("选择封面");
        setTopTitleColor(AppContext.getColor(R.color.b2));
        setNavi(AppContext.getDrawable(R.drawable.ic_close_2_dark));
        getToolbar().setBackgroundColor(AppContext.getColor(R.color.b2_dark));

        setSubTextItem("保存", AppContext.getColor(R.color.tv1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast expects the cover view to hold a BitmapDrawable, set either by the
                // thumbnail loader or by setImageBitmap during a drag; requireNonNull throws if
                // saveBitmap returns null.
                BitmapDrawable drawable = (BitmapDrawable) viewBinding.coverImage.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                videoEntity.setCoverPath(Objects.requireNonNull(BitmapUriUtils.saveBitmap(activity, bitmap)).getPath());
                // The updated entity goes back under the same key it arrived with.
                Intent intent = new Intent()
                        .putExtra("key_home_edit_video_cover", videoEntity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.rv_edit_cover_list);
        coverAdapter = new EditVideoCoverAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(coverAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Without an entity there is nothing to edit, so the page closes before any path lookup.
        if (videoEntity == null) {
            this.finish();
            return;
        }
        ImageLoaderHelper.loadImageThumb(videoEntity.getPath(), viewBinding.coverImage, false);
        // Strip width is the display width minus dp_38 in pixels; the adapter gives each of the
        // seven frames a seventh of it.
        int containerWidth = ScreenUtils.getDisplayWidth(AppContext.getAppContext()) - ScreenUtils.toPixelSize(AppContext.getDimension(R.dimen.dp_38));

        //获取视频路径
        String videoPath;
        // A compressed file wins over a cut one: the cut path is used only when the video is cut
        // and not compressed, the compressed path whenever it is compressed, and otherwise the
        // original path.
        if (videoEntity.isCut() && !videoEntity.isCompressed()) {
            videoPath = videoEntity.getCutPath();
        } else if (videoEntity.isCompressed() || (videoEntity.isCut() && videoEntity.isCompressed())) {
            videoPath = videoEntity.getCompressPath();
        } else {
            videoPath = videoEntity.getPath();
        }

        // URI strings are swapped for the entity's real path before the value reaches the
        // retriever and the video view, which both receive it as a plain path string.
        if (videoPath.contains("content://") || videoPath.contains("file://")) {
            videoPath = videoEntity.getRealPath();
        }

        // Kept in a field so each drag step can grab a frame without reopening the file.
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);

        viewBinding.videoView.setVideoPath(videoPath);
        coverAdapter.setContainerWidth(containerWidth);
        coverAdapter.setVideoPath(videoPath);

        // The entity duration multiplied by 1000 is the time scale of the frame positions handed
        // to the adapter.
        long duration = videoEntity.getDuration() * 1000L;
        // Deferred with post so the seek bar's width is read after the view has been laid out.
        viewBinding.seekBar.post(new Runnable() {
            @Override
            public void run() {
                seekBarWidth = viewBinding.seekBar.getWidth();
                int eachWidth = containerWidth / 7;
                List<Long> frames = new ArrayList<>(7);
                for (int i = 1; i < 8; i++) {
                    // Position i is i times (eachWidth - 40), scaled by duration over the seek bar
                    // width. With containerWidth 700, seekBarWidth 600 and duration 10000,
                    // eachWidth is 100 and the seven values run 1000, 2000, up to 7000. The
                    // product is a long because duration is a long.
                    long eachPosition = (i * (eachWidth - 40) * duration / seekBarWidth);
                    frames.add(eachPosition);
                }
                coverAdapter.setList(frames);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        viewBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoDuration = viewBinding.videoView.getDuration();
            }
        });

        viewBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (tracking) {
                    float percentage = progress / 100f;
                    // Progress is treated as a percentage: with videoDuration 20000 ms and
                    // progress 25, the player seeks to 5000 ms.
                    seekPosition = (int) (videoDuration * percentage);
                    viewBinding.videoView.seekTo(seekPosition);
                    // getFrameAtTime takes microseconds, hence the factor of 1000;
                    // OPTION_PREVIOUS_SYNC returns the nearest sync frame at or before that time.
                    Bitmap bitmap = retriever.getFrameAtTime(seekPosition * 1000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
                    viewBinding.coverImage.setImageBitmap(bitmap);
                    updateThumb(bitmap);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
            }
        });
    }

    /**
     * Returns an ARGB_8888 copy with a white 40 px stroke around the edge; the stroke is centred
     * on the bounds, so about 20 px of it falls inside the image.
     */
    public final Bitmap drawBorder(final Bitmap orgBitmap) {
        Bitmap desBitmap = Bitmap.createBitmap(orgBitmap.getWidth(), orgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(desBitmap);
        canvas.drawBitmap(orgBitmap, 0, 0, null);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(40f);
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawRect(0, 0, orgBitmap.getWidth(), orgBitmap.getHeight(), paint);
        canvas.save();
        canvas.restore();
        return desBitmap;
    }

    /**
     * Rebuilds the seek-bar thumb from the current frame on every progress change while dragging.
     */
    public final void updateThumb(Bitmap orgBitmap) {
        BitmapDrawable bitmapDrawable = createThumbDrawable(activity, orgBitmap);
        viewBinding.seekBar.setThumb(bitmapDrawable);
    }

    /**
     * Scales the frame to dp_50 by dp_82 in pixels, adds the border and wraps the result; the
     * context is used only to set the target density when the bitmap carries none.
     */
    public BitmapDrawable createThumbDrawable(final Activity context, Bitmap orgBitmap) {
        int thumbWidth = ScreenUtils.toPixelSize(AppContext.getDimension(R.dimen.dp_50));
        int thumbHeight = ScreenUtils.toPixelSize(AppContext.getDimension(R.dimen.dp_82));
        Bitmap desBitmap = Bitmap.createScaledBitmap(orgBitmap, thumbWidth, thumbHeight, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(null, drawBorder(desBitmap));
        if (bitmapDrawable.getBitmap().getDensity() == Bitmap.DENSITY_NONE) {
            bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        }
        return bitmapDrawable;
    }
}
