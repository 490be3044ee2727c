/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: shows pictures full screen, swiping between them (a long press
 * saves the shown one to the device's pictures unless the session forbids downloads), or plays one video.
 */
package com.luck.picture.lib;

import android.content.ContentValues;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.BitmapUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends AppCompatActivity {

    private List<LocalMedia> medias = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        setTheme(config.themeStyleId != 0 ? config.themeStyleId : R.style.picture_default_style);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        String video = getIntent().getStringExtra(PictureConfig.EXTRA_PREVIEW_VIDEO);
        if (video != null) {
            VideoView player = new VideoView(this);
            root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            player.setMediaController(new MediaController(this));
            player.setVideoURI(uri(video));
            player.start();
            return;
        }
        List<LocalMedia> given = getIntent().getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (given != null) {
            medias = given;
        }
        final TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density), Gravity.TOP));
        final boolean download = !config.isNotPreviewDownload;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final String path = path(medias.get(position));
                ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (PictureSelectionConfig.imageEngine != null) {
                    PictureSelectionConfig.imageEngine.loadImage(PictureExternalPreviewActivity.this, path, image);
                } else {
                    image.setImageBitmap(BitmapUtils.decode(PictureExternalPreviewActivity.this, path, 2048));
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                if (download) {
                    // A long press here saves the picture at once, with no storage permission
                    // request; the library's own preview first asks for confirmation in a dialog.
                    image.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            save(path);
                            return true;
                        }
                    });
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText((position + 1) + "/" + medias.size());
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, 0), medias.size() - 1));
        pager.setCurrentItem(position);
        title.setText((position + 1) + "/" + medias.size());
    }

    /** The newest file made from the medium: cropped or compressed copy, else the original. */
    private static String path(LocalMedia media) {
        if (media.isCut() && media.getCutPath() != null) {
            return media.isCompressed() ? media.getCompressPath() : media.getCutPath();
        }
        return media.isCompressed() && media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
    }

    private static Uri uri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /** Copies the picture (from the web, a content URI or a file) into the device's pictures. */
    private void save(final String path) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                }
                Uri target = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (target == null) {
                    return false;
                }
                try (InputStream in = path.startsWith("http") ? new URL(path).openStream()
                        : BitmapUtils.open(PictureExternalPreviewActivity.this, path);
                     OutputStream out = getContentResolver().openOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean saved) {
                Toast.makeText(PictureExternalPreviewActivity.this, saved ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Throwable t) {
                Toast.makeText(PictureExternalPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
