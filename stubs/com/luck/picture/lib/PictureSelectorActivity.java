/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves. The gallery screen: it reads the device's pictures and/or
 * videos from the media store (newest first), lets the user choose within the session's limits or take a new one
 * with the camera, then crops pictures to the set aspect ratio around their centre, compresses them when asked,
 * and hands the chosen media to the session's listener or back to the caller as a result intent. Opened with
 * openCamera, it goes straight to the camera and returns what was taken.
 *
 * Subclasses give their own layout (getResourceId) holding the views of layout picture_selector (include it);
 * getBottomType and isBottomSelector are this app's additions: the bottom tab a bottom selector returns with.
 */
package com.luck.picture.lib;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectorActivity extends AppCompatActivity implements View.OnClickListener,
        PictureImageGridAdapter.OnPhotoSelectChangedListener {

    private static final int REQUEST_CAMERA = 909;
    private static final int REQUEST_READ = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    public PictureSelectionConfig config;
    public TextView mTvPictureTitle;
    public TextView mTvPictureRight;
    public TextView mTvPictureRightBtn;
    public TextView mTvPictureOk;
    public TextView mTvEmpty;
    public View mBottomLayout;
    public View container;
    public RecyclerView mRecyclerView;
    public PictureImageGridAdapter mAdapter;

    private Uri cameraUri;
    private File cameraFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        config = PictureSelectionConfig.getInstance();
        setTheme(config.themeStyleId != 0 ? config.themeStyleId : R.style.picture_default_style);
        super.onCreate(savedInstanceState);
        if (config.requestedOrientation != -1) {
            setRequestedOrientation(config.requestedOrientation);
        }
        if (config.camera) {
            if (savedInstanceState == null) {
                startOpenCamera();
            }
            return;
        }
        setContentView(getResourceId());
        initWidgets();
        if (hasReadPermission()) {
            readLocalMedia();
        } else {
            ActivityCompat.requestPermissions(this, readPermissions(), REQUEST_READ);
        }
    }

    public int getResourceId() {
        return R.layout.picture_selector;
    }

    /** The bottom tab a bottom selector ends on, returned as PictureConfig.EXTRA_BOTTOM_TYPE; 0 for the plain gallery. */
    public int getBottomType() {
        return 0;
    }

    public boolean isBottomSelector() {
        return false;
    }

    public void initWidgets() {
        mTvPictureTitle = findViewById(R.id.picture_title);
        mTvPictureRight = findViewById(R.id.picture_right);
        mTvPictureRightBtn = findViewById(R.id.picture_right_btn);
        mTvPictureOk = findViewById(R.id.picture_tv_ok);
        mTvEmpty = findViewById(R.id.tv_empty);
        mBottomLayout = findViewById(R.id.select_bar_layout);
        container = findViewById(R.id.container);
        mRecyclerView = findViewById(R.id.picture_recycler);
        findViewById(R.id.picture_left_back).setOnClickListener(this);
        mTvPictureRight.setOnClickListener(this);
        mTvPictureRightBtn.setOnClickListener(this);
        mTvPictureOk.setOnClickListener(this);
        mTvPictureTitle.setText(config.chooseMode == PictureMimeType.ofVideo() ? "所有视频"
                : config.chooseMode == PictureMimeType.ofImage() ? "相机胶卷" : "图片和视频");
        mAdapter = new PictureImageGridAdapter(this, config);
        mAdapter.setOnPhotoSelectChangedListener(this);
        mAdapter.bindSelectData(config.selectionMedias);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, Math.max(1, config.imageSpanCount)));
        mRecyclerView.setAdapter(mAdapter);
        onChange(mAdapter.getSelectedData());
    }

    /** Reads the session's kind of media from the media store into the grid. */
    public void readLocalMedia() {
        List<LocalMedia> medias = new ArrayList<>();
        String selection;
        if (config.chooseMode == PictureMimeType.ofImage()) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (config.chooseMode == PictureMimeType.ofVideo()) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " in (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        }
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.Video.VideoColumns.DURATION,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME};
        Uri uri = MediaStore.Files.getContentUri("external");
        // Reads the whole media store in one query, on the calling thread, before the grid is
        // filled. The library instead loads media on a worker thread.
        try (Cursor c = getContentResolver().query(uri, projection, selection, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                LocalMedia media = new LocalMedia(c.getLong(0), c.getString(1), c.getString(1), c.getString(7), c.getString(2),
                        c.getLong(5), c.getLong(6), c.getInt(3), c.getInt(4));
                if (offered(media)) {
                    medias.add(media);
                }
            }
        } catch (RuntimeException e) {
            // No media store to read: the grid stays empty.
        }
        mAdapter.bindData(medias);
        mTvEmpty.setVisibility(medias.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private boolean offered(LocalMedia media) {
        if (TextUtils.isEmpty(media.getPath())) {
            return false;
        }
        if (!config.isGif && PictureMimeType.isGif(media.getMimeType())) {
            return false;
        }
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            if (config.videoMaxSecond > 0 && media.getDuration() > config.videoMaxSecond * 1000L) {
                return false;
            }
            return config.videoMaxSize <= 0 || media.getSize() <= config.videoMaxSize * 1024;
        }
        return true;
    }

    @Override
    public void onChange(List<LocalMedia> selectData) {
        String text = selectData.isEmpty() ? "完成" : "完成(" + selectData.size() + "/" + config.maxSelectNum + ")";
        mTvPictureOk.setText(text);
        mTvPictureRightBtn.setText(text);
    }

    @Override
    public void onTakePhoto() {
        startOpenCamera();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.picture_left_back || id == R.id.picture_right) {
            onCancel();
        } else if (id == R.id.picture_tv_ok || id == R.id.picture_right_btn) {
            List<LocalMedia> selected = mAdapter.getSelectedData();
            if (selected.isEmpty() && !config.isReturnEmpty) {
                Toast.makeText(this, "请选择图片或视频", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!selected.isEmpty() && selected.size() < config.minSelectNum) {
                Toast.makeText(this, "最少选择" + config.minSelectNum + "个", Toast.LENGTH_SHORT).show();
                return;
            }
            onResult(new ArrayList<>(selected));
        }
    }

    @Override
    public void onBackPressed() {
        onCancel();
    }

    private void onCancel() {
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onCancel();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Crops and compresses the chosen pictures as the session asks, then hands the media on and closes. */
    public void onResult(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (!PictureMimeType.isHasVideo(media.getMimeType())) {
                if (config.enableCrop && config.aspectRatioX > 0 && config.aspectRatioY > 0) {
                    crop(media);
                }
                if (config.isCompress && !PictureMimeType.isGif(media.getMimeType())) {
                    compress(media);
                }
            }
        }
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onResult(result);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(result).putExtra(PictureConfig.EXTRA_BOTTOM_TYPE, getBottomType()));
        }
        finish();
    }

    private void crop(LocalMedia media) {
        // Crops with no crop screen: the library hands pictures to its UCrop screen for the user
        // to frame, but this stub cuts the largest centred area of the set ratio. For example, a
        // 2000x1500 bitmap at 1:1 gives a 1500x1500 cut starting at x 250, y 0.
        Bitmap source = BitmapUtils.decode(this, media.getPath(), 2048);
        if (source == null) {
            return;
        }
        float ratio = config.aspectRatioX / (float) config.aspectRatioY;
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = Math.min(width, Math.round(height * ratio));
        int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        File out = write(cropped, "picture_crop", "CROP_", Bitmap.CompressFormat.JPEG, config.cropCompressQuality);
        if (out != null) {
            media.setCutPath(out.getAbsolutePath());
            media.setCut(true);
            media.setWidth(cropWidth);
            media.setHeight(cropHeight);
            media.setSize(out.length());
        }
    }

    private void compress(LocalMedia media) {
        String path = media.isCut() ? media.getCutPath() : media.getPath();
        long size = media.isCut() ? new File(path).length() : media.getSize();
        if (size > 0 && size <= config.minimumCompressSize * 1024L) {
            return;
        }
        // Recompresses with Bitmap.compress at the set quality, where the library runs its Luban
        // compressor.
        Bitmap source = BitmapUtils.decode(this, path, 1920);
        if (source == null) {
            return;
        }
        boolean png = config.focusAlpha && source.hasAlpha();
        File out = write(source, "picture_compress", "CMP_", png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, config.compressQuality);
        if (out != null) {
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        }
    }

    private File write(Bitmap bitmap, String dir, String prefix, Bitmap.CompressFormat format, int quality) {
        File folder = new File(getCacheDir(), dir);
        File out = new File(folder, prefix + System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(format, quality, os);
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    /** Takes a picture (or records a video, for a video session) into the media store. */
    public void startOpenCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        boolean video = config.chooseMode == PictureMimeType.ofVideo();
        String name = (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        }
        cameraFile = null;
        try {
            cameraUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri == null) {
            // No media store to write to: the capture goes to the app's own pictures folder.
            cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            cameraUri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        if (video && config.recordVideoSecond > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoSecond);
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            if (config.camera) {
                onCancel();
            }
        }
    }

    private LocalMedia takenMedia() {
        boolean video = config.chooseMode == PictureMimeType.ofVideo();
        String path = cameraFile != null ? cameraFile.getAbsolutePath() : cameraUri.toString();
        long id = 0;
        if (cameraFile == null) {
            id = ContentUris.parseId(cameraUri);
            try (Cursor c = getContentResolver().query(cameraUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst() && !TextUtils.isEmpty(c.getString(0))) {
                    path = c.getString(0);
                }
            } catch (RuntimeException e) {
                // The content URI stays the path.
            }
        }
        LocalMedia media = new LocalMedia(id, path, path, new File(path).getName(), video ? "video/mp4" : "image/jpeg", 0, 0, 0, 0);
        if (!video) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = BitmapUtils.open(this, path)) {
                BitmapFactory.decodeStream(in, null, options);
                media.setWidth(options.outWidth);
                media.setHeight(options.outHeight);
            } catch (IOException | RuntimeException e) {
                // Size unknown.
            }
        }
        media.setSize(cameraFile != null ? cameraFile.length() : 0);
        return media;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != RESULT_OK || cameraUri == null) {
            if (cameraUri != null && cameraFile == null) {
                getContentResolver().delete(cameraUri, null, null);
            }
            if (config.camera) {
                onCancel();
            }
            return;
        }
        LocalMedia media = takenMedia();
        if (config.camera) {
            onResult(new ArrayList<>(Collections.singletonList(media)));
        } else {
            mAdapter.addTaken(media);
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_READ) {
            if (granted) {
                readLocalMedia();
            } else {
                mTvEmpty.setText("没有读取相册的权限");
                mTvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (granted) {
                startOpenCamera();
            } else if (config.camera) {
                onCancel();
            }
        }
    }

    private boolean hasReadPermission() {
        for (String permission : readPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] readPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void finish() {
        super.finish();
        PictureWindowAnimationStyle style = PictureSelectionConfig.windowAnimationStyle;
        if (style != null && style.activityExitAnimation != 0) {
            overridePendingTransition(0, style.activityExitAnimation);
        }
    }
}
