/*
 * Lets the user pick a cover for a video, either as a frame taken from the video or as an image
 * uploaded from the inherited media grid. initVideoCover reads a LocalEditMediaEntity from the
 * intent, chooses its video file, and feeds it to a MediaMetadataRetriever, the VideoView and a
 * horizontal frame strip with seven frame times. Dragging the seek bar seeks the player, grabs the
 * frame at that time, and shows it as the preview and as a white-bordered seek-bar thumb. Save
 * writes the preview to a JPEG in the cache directory, sets that path as the entity's cover and
 * returns the entity with RESULT_OK. A tab bar switches between the frame picker and the grid
 * container.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.adapter.EditVideoCoverAdapter;
import com.luck.picture.lib.entity.LocalEditMediaEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.ImageLoadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PictureEditCoverActivity extends PictureSelectorActivity {
    public TextView tb_save;
    public ImageView tb_back;
    public FrameLayout fm_selector;
    public ImageView iv_edit_cover_picture;
    public VideoView vv_edit_cover_player;
    public RecyclerView rv_edit_cover_list;
    public SeekBar sb_edit_cover_bar;
    public TabLayout stl_select_bar_layout;

    /**
     * Video length in milliseconds from the prepared player; it is 0 until onPrepared, so an
     * earlier drag always maps to time 0.
     */
    public int totalTime;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so progress changes made in
     * code do not seek or grab frames.
     */
    public boolean isTouch = false;
    public int currentTime;

    public int seekBarWidth;

    public EditVideoCoverAdapter adapter;

    public MediaMetadataRetriever mediaMetadataRetriever;

    public LocalEditMediaEntity entity;

    @Override
    public int getResourceId() {
        return R.layout.edit_activity_picture_edit_cover;
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        fm_selector = findViewById(R.id.fm_selector);
        iv_edit_cover_picture = findViewById(R.id.iv_edit_cover_picture);
        vv_edit_cover_player = findViewById(R.id.vv_edit_cover_player);
        rv_edit_cover_list = findViewById(R.id.rv_edit_cover_list);
        sb_edit_cover_bar = findViewById(R.id.sb_edit_cover_bar);
        stl_select_bar_layout = findViewById(R.id.stl_select_bar_layout);
        tb_save = findViewById(R.id.tb_save);
        tb_back = findViewById(R.id.tb_back);

        mTvPictureRight.setVisibility(View.GONE);
        mTvPictureRightBtn.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.GONE);
        mAdapter.setShowCamera(false);
        // Loads the media grid shown under the upload-cover tab.
        readLocalMedia();

        // Must run before initListener's callbacks fire, because they use entity and
        // mediaMetadataRetriever set here; with no entity both stay null.
        initVideoCover();

        initListener();
    }

    private void initListener() {
        vv_edit_cover_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                totalTime = vv_edit_cover_player.getDuration();
            }
        });
        sb_edit_cover_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ///拖动进度条的时候 跳转到当前播放位置
                if (isTouch){
                    // Treats progress as a percentage: progress 25 with totalTime 8000 ms gives
                    // 2000 ms.
                    currentTime = (int) ((progress / 100f) * totalTime);
                    vv_edit_cover_player.seekTo(currentTime);
                    // getFrameAtTime takes microseconds, hence * 1000L; option 0 is
                    // OPTION_PREVIOUS_SYNC, the nearest sync frame at or before that time.
                    Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(currentTime * 1000L, 0);
                    iv_edit_cover_picture.setImageBitmap(frameAtTime);
                    setThumb(frameAtTime);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTouch = false;
            }
        });

        stl_select_bar_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The upload tab hides the frame picker, shows the grid container and clears any
                // earlier grid selection; any other tab does the reverse.
                if (TextUtils.equals(tab.getText(),"上传封面")) {
                    fm_selector.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    List<LocalMedia> selectedData = mAdapter.getSelectedData();
                    if (!selectedData.isEmpty()){
                        selectedData.clear();
                    }
                } else {
                    fm_selector.setVisibility(View.VISIBLE);
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tb_save.setOnClickListener(view->{
            // Clicks that DoubleUtils.isFastDoubleClick reports as rapid repeats are ignored.
            if (!DoubleUtils.isFastDoubleClick()){
                // The cast expects a BitmapDrawable, which setImageBitmap installs after a drag.
                Bitmap bitmap = ((BitmapDrawable) iv_edit_cover_picture.getDrawable()).getBitmap();
                // requireNonNull throws NullPointerException when bitmap2uri returns null after a
                // failed write.
                entity.setCoverPath(Objects.requireNonNull(bitmap2uri(bitmap)).getPath());
                setResult(Activity.RESULT_OK,new Intent().putExtra("key_home_edit_video_cover",entity));
                finish();
            }
        });
        tb_back.setOnClickListener(view->finish());
    }

    private void initVideoCover() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            entity = (LocalEditMediaEntity) extras.getSerializable(LocalEditMediaEntity.LOCAL_VIDEO_DATA);
        }
        if (entity == null) {
            return;
        }
        // The dimension in pixels is turned into dp and then subtracted from the pixel screen
        // width: if dp_38 resolves to 114 px at density 3.0, px2dip gives 38, so a 1080 px screen
        // yields 1042.
        int screenWidth = getScreenWidth()-px2dip(getResources().getDimensionPixelOffset(R.dimen.dp_38));
        adapter = new EditVideoCoverAdapter(screenWidth);
        rv_edit_cover_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_edit_cover_list.setAdapter(adapter);
        ImageLoadUtils.loadUri(entity.getPath(),iv_edit_cover_picture,false);
        String path;
        // Cut but not compressed uses the cut path; neither cut nor compressed uses the original
        // path; anything compressed uses the compressed path, whether cut or not.
        if (entity.isCut() && !entity.isCompressed()) {
            path = entity.getCutPath();
        } else if (!entity.isCompressed() && !(entity.isCut() && entity.isCompressed())) {
            path = entity.getPath();
        } else {
            path = entity.getCompressPath();
        }
        if (path.contains("content://") || path.contains("file://")) {
            path = entity.getRealPath();
        }
        /// mediaMetadataRetriever是android中定义好的一个类，提供了一种统一
        // 的接口，用于从输入的媒体文件中取得帧和元数据；
        mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(path);

        vv_edit_cover_player.setVideoPath(path);

        adapter.setPath(path);

        // The entity's duration is scaled by 1000 before it is used in the frame-time formula.
        final long videoDuration = entity.getDuration() * 1000L;
        final List<Long> timeList = new ArrayList<>(7);

        // Posting waits for layout so getWidth returns the measured width rather than 0.
        sb_edit_cover_bar.post(() -> {
            seekBarWidth = sb_edit_cover_bar.getWidth();
            int itemWidth = screenWidth / 7;
            for (int i = 1; i < 8; i++) {
                // For i = 1 to 7 this yields seven times. With itemWidth 148, seekBarWidth 1000
                // and videoDuration 10,000,000, i = 1 gives 108 * 10,000,000 / 1000 = 1,080,000.
                long frameTime = (itemWidth - 40) * i * videoDuration / seekBarWidth;
                timeList.add(frameTime);
            }

            adapter.setList(timeList);
        });
    }


    /**
     * 将当前帧设为进度条滑块
     */
    private void setThumb(Bitmap bitmap) {
        BitmapDrawable drawable = getNewDrawable(PictureEditCoverActivity.this, bitmap);
        sb_edit_cover_bar.setThumb(drawable);
    }
    public BitmapDrawable getNewDrawable(Activity activity, Bitmap bitmap) {
        // The dimension values are already in pixels and are used as they are.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, getResources().getDimensionPixelOffset(R.dimen.dp_50), getResources().getDimensionPixelOffset(R.dimen.dp_82), true);
        BitmapDrawable drawable = new BitmapDrawable(null,drawBitmap(scaledBitmap));
        // The target density is set only when the bitmap carries no density of its own.
        if (drawable.getBitmap().getDensity() == Bitmap.DENSITY_NONE) {
            drawable.setTargetDensity( activity.getResources().getDisplayMetrics() );
        }
        return drawable;
    }

    private Bitmap drawBitmap(Bitmap scaledBitmap) {
        //创建一个空的bitmap，尺寸为原图宽度和高度，交给Canvas消费
        Bitmap resultBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        //先将一开始的图画上去
        canvas.drawBitmap(scaledBitmap, 0f, 0f, null);
        //画出白色边框
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // The 40 px stroke is centred on the bitmap's edge, so about 20 px of white falls inside
        // on each side and the rest is clipped.
        paint.setStrokeWidth(40);
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawRect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), paint);
        canvas.save();
        canvas.restore();
        return resultBitmap;
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation") int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 38 dp at density 3.0 gives 114.5, truncated to 114.
        return (int) (dpValue * scale + 0.5f);
    }

    private int px2dip (float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to nearest the same way: 114 px at density 3.0 gives 38.5, truncated to 38.
        return (int) (pxValue / scale + 0.5f);
    }

    private Uri bitmap2uri(Bitmap bitmap)  {
        // The file name comes from the current time in milliseconds, and the image is written as
        // JPEG at quality 100.
        File file = new File(getCacheDir() + File.separator + System.currentTimeMillis() +".jpg");
        try {
            OutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
            outputStream.flush();
            outputStream.close();
            return Uri.fromFile(file);
        } catch (Exception e) {
            // Any failure while writing gives null instead of a Uri.
            return null;
        }
    }
}
