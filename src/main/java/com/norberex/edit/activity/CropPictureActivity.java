/*
 * Screen that crops a picture, and optionally a second filtered copy, to a chosen aspect ratio and
 * returns the results as files. initView adds CropPictureFragment, and onStart calls setupCrop
 * once the fragment's binding exists. setupCrop loads both images, wires the ratio, rotate, close
 * and confirm buttons, and applies the starting ratio after layout. setRatio turns a ratio into
 * overlay padding and a crop rectangle on both crop views. crop then draws what lies inside that
 * frame into JPEG files in the cache directory and returns them with the frame size and ratio id.
 */
package com.norberex.edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.edit.R;
import com.norberex.edit.fragment.CropPictureFragment;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import edit.binding.FragmentCropPictureBinding;

/**
 * 裁剪图片：承载 {@link CropPictureFragment}，按选中的比例裁下取景框内的图片（有滤镜图时一并裁剪），
 * 裁剪结果放在 UCrop.EXTRA_OUTPUT_URI，滤镜图的结果放在 "com.yalantis.ucrop.FilterOutputUri"
 */
public class CropPictureActivity extends BaseCoreActivity {

    /**
     * Request code that the caller's onActivityResult should match.
     */
    public static final int REQUEST_CROP = 1005;
    public static final String KEY_PATH = "key_crop_path";
    public static final String KEY_FILTER_PATH = "key_crop_filter_path";
    public static final String KEY_RATIO = "key_crop_ratio";

    /**
     * 比例按钮的顺序即比例 id：原图、1:1、3:4、4:3、9:16、16:9
     */
    public static final int[][] RATIOS = {{0, 0}, {1, 1}, {3, 4}, {4, 3}, {9, 16}, {16, 9}};

    public CropPictureFragment cropFragment;
    public String filterPath;
    public int ratioId;

    /**
     * A non-empty cachePath is cropped in place of path.
     */
    public static void start(Activity activity, String path, String cachePath, String filterPath, String mime, int ratioLabelId) {
        activity.startActivityForResult(new Intent(activity, CropPictureActivity.class)
                .putExtra(KEY_PATH, TextUtils.isEmpty(cachePath) ? path : cachePath)
                .putExtra(KEY_FILTER_PATH, filterPath)
                .putExtra(KEY_RATIO, ratioLabelId), REQUEST_CROP);
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.edit_activity_crop_picture);
        cropFragment = new CropPictureFragment();
        // Runs the transaction at once instead of queuing it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_crop_content, cropFragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * The fragment's views exist once the activity has started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Set up once: filterPath is null until then.
        if (filterPath == null && cropFragment.binding != null) {
            setupCrop();
        }
    }

    public final void setupCrop() {
        FragmentCropPictureBinding binding = cropFragment.binding;
        String path = getIntent().getStringExtra(KEY_PATH);
        // A missing filter path becomes empty text, so filterPath is non-null after setup and
        // onStart does not run setup again.
        filterPath = getIntent().getStringExtra(KEY_FILTER_PATH) == null ? "" : getIntent().getStringExtra(KEY_FILTER_PATH);
        // The default of 0 is the original-picture ratio.
        ratioId = getIntent().getIntExtra(KEY_RATIO, 0);
        binding.cropView.getCropImageView().setImageUri(toUri(path), null);
        if (TextUtils.isEmpty(filterPath)) {
            // Without a filter image, its crop view is hidden.
            binding.cropFilterView.setVisibility(View.GONE);
        } else {
            binding.cropFilterView.getCropImageView().setImageUri(toUri(filterPath), null);
        }
        // The array order matches RATIOS, so index i is the ratio id.
        View[] ratioButtons = {binding.cropRatioDefault, binding.cropRatio1x1, binding.cropRatio3x4,
                binding.cropRatio4x3, binding.cropRatio9x16, binding.cropRatio16x9};
        for (int i = 0; i < ratioButtons.length; i++) {
            int id = i;
            ratioButtons[i].setOnClickListener(v -> setRatio(id));
        }
        // Posted so that the crop view has been laid out and has its size when the frame is worked
        // out.
        binding.cropView.post(() -> setRatio(ratioId));
        binding.rotateText.setOnClickListener(v -> {
            // Both views turn together so the filtered copy stays aligned with the main picture.
            rotate(binding.cropView);
            rotate(binding.cropFilterView);
        });
        binding.cropCloseButton.setOnClickListener(v -> finish());
        binding.cropSureButton.setOnClickListener(v -> crop());
    }

    public static Uri toUri(String path) {
        return path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    public final void rotate(UCropView view) {
        GestureCropImageView image = view.getCropImageView();
        // Rotates by 90 degrees around the image view's centre.
        image.postRotate(90, image.getWidth() / 2f, image.getHeight() / 2f);
    }

    /**
     * 取景框按比例居中放在裁剪区域里（原图为图片自身的比例），图片铺满取景框
     */
    public final void setRatio(int id) {
        ratioId = id;
        for (UCropView view : new UCropView[]{cropFragment.binding.cropView, cropFragment.binding.cropFilterView}) {
            int width = view.getWidth();
            int height = view.getHeight();
            // Out-of-range ids are clamped: −1 becomes 0 and 9 becomes 5.
            int[] ratio = RATIOS[Math.max(0, Math.min(id, RATIOS.length - 1))];
            Drawable picture = view.getCropImageView().getDrawable();
            // A 0:0 ratio means the picture's own size. Without a drawable it stays 0:0 and the
            // frame fills the whole view.
            if (ratio[0] == 0 && picture != null) {
                ratio = new int[]{picture.getIntrinsicWidth(), picture.getIntrinsicHeight()};
            }
            int frameWidth = width;
            int frameHeight = height;
            if (ratio[0] > 0 && width > 0 && height > 0) {
                // Fits the width first, then the height. In a 1000×800 view, 9:16 gives a height
                // of 1777, which is over 800, so the frame becomes 800 high and 450 wide. 4:3
                // gives 750 high at full width.
                frameHeight = width * ratio[1] / ratio[0];
                if (frameHeight > height) {
                    frameHeight = height;
                    frameWidth = height * ratio[0] / ratio[1];
                }
            }
            // Centres the frame; an odd leftover pixel goes to the right or bottom padding.
            int left = (width - frameWidth) / 2;
            int top = (height - frameHeight) / 2;
            // The overlay's padding is the frame, and frame() reads it back when cropping.
            view.getOverlayView().setPadding(left, top, width - frameWidth - left, height - frameHeight - top);
            view.getOverlayView().invalidate();
            // Gives the image view the same rectangle as its crop rectangle.
            view.getCropImageView().setCropRect(new RectF(left, top, left + frameWidth, top + frameHeight));
        }
    }

    public final void crop() {
        FragmentCropPictureBinding binding = cropFragment.binding;
        // The main picture is required. If its crop fails, a toast is shown and the activity stays
        // open.
        File output = cropToFile(binding.cropView, "crop");
        if (output == null) {
            ToastUtils.showShort("裁剪失败");
            return;
        }
        // The width and height reported are the frame's size in view pixels, which is also the
        // saved bitmap's size.
        Rect frame = frame(binding.cropView);
        Intent result = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(output))
                .putExtra("com.yalantis.ucrop.ImageWidth", frame.width())
                .putExtra("com.yalantis.ucrop.ImageHeight", frame.height())
                .putExtra("com.yalantis.ucrop.CropAspectRatio", ratioId);
        // A failed filter crop is left out of the result instead of failing the whole crop.
        if (!TextUtils.isEmpty(filterPath)) {
            File filterOutput = cropToFile(binding.cropFilterView, "crop_filter");
            if (filterOutput != null) {
                result.putExtra("com.yalantis.ucrop.FilterOutputUri", Uri.fromFile(filterOutput));
            }
        }
        setResult(RESULT_OK, result);
        finish();
    }

    public final Rect frame(UCropView view) {
        View overlay = view.getOverlayView();
        // The frame is the overlay's area inside its padding, in view coordinates.
        return new Rect(overlay.getPaddingLeft(), overlay.getPaddingTop(),
                overlay.getWidth() - overlay.getPaddingRight(), overlay.getHeight() - overlay.getPaddingBottom());
    }

    /**
     * 把取景框内看到的图片存成 jpg
     */
    public final File cropToFile(UCropView view, String name) {
        Rect frame = frame(view);
        // An empty frame, for example one read before layout, yields no file.
        if (frame.width() <= 0 || frame.height() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the frame's top-left corner puts that corner at the bitmap's origin. Drawing
        // the image view then captures only what shows inside the frame, at screen resolution.
        canvas.translate(-frame.left, -frame.top);
        view.getCropImageView().draw(canvas);
        // A time-stamped name gives each crop its own cache file.
        File file = new File(getCacheDir(), name + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saves at JPEG quality 90. An IO error returns null, and the callers treat that as a
            // failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
