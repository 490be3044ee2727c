/*
 * Sets user level images on an ImageView, preferring PNG files under ZipUtils.levelDir and falling
 * back to drawables looked up by name. loadLevelIcon shows the level icon at its decoded size.
 * loadLabelIcon picks the light or dark label file and hands it to loadScaledBitmap, which sizes
 * the view to a fixed height. Each path ends in setFallbackIcon when the directory or file is
 * missing or decoding yields null.
 */
package app.common.util;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norberex.common.R;

import app.context.AppContext;
import com.blankj.utilcode.util.FileUtils;
import app.util.ScreenUtils;
import app.core.common.file.zip.ZipUtils;

public class LevelBadgeHelper {

    /**
     * The level is filled in by String.format: level "5" gives "/icons_label_light_lv_5.png",
     * which is appended to levelDir.
     */
    public static String labelLightPattern = "/icons_label_light_lv_%s.png";
    public static String labelDarkPattern = "/icons_label_dark_lv_%s.png";
    public static String levelPattern = "/level_icon_lv%s.png";
    public static void loadLevelIcon(ImageView imageView, String level) {
        if (FileUtils.isFileExists(ZipUtils.levelDir)) {
            Bitmap bitmap = decodeBitmap(ZipUtils.levelDir + String.format(levelPattern, level));
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                return;
            }
        }
        // The fallback also applies when the directory exists but this level's file does not.
        setFallbackIcon(imageView, level, "bg_user_logo%s_dark");
    }

    public static void loadLabelIcon(ImageView imageView, String level) {
        if (FileUtils.isFileExists(ZipUtils.levelDir)) {
            String labelIconPath;
            // Picks the light or dark label file by ScreenUtils.isLightTheme().
            if (ScreenUtils.isLightTheme()) {
                labelIconPath = ZipUtils.levelDir + String.format(labelLightPattern, level);
            } else {
                labelIconPath = ZipUtils.levelDir + String.format(labelDarkPattern, level);
            }
            loadScaledBitmap(imageView, labelIconPath, level);
        } else {
            setFallbackIcon(imageView, level, "ic_user_level%s");
        }
    }

    public static Bitmap decodeBitmap(String filePath) {
        // Returns null for an empty path or a missing file; otherwise returns whatever decodeFile
        // gives, which is null for undecodable data.
        return !TextUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath) ? BitmapFactory.decodeFile(filePath) : null;
    }

    public static void setFallbackIcon(ImageView imageView, String level, String pattern) {
        ApplicationInfo applicationInfo = imageView.getContext().getApplicationInfo();
        String resourceName = String.format(pattern, level);
        // With level "3" and pattern "ic_user_level%s", this looks up drawable "ic_user_level3" in
        // the app's own package.
        imageView.setImageResource(imageView.getContext().getResources().getIdentifier(resourceName, "drawable", applicationInfo.packageName));
    }

    public static void loadScaledBitmap(ImageView imageView, String filePath, String level) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
            // The first decode only fills options.outWidth and outHeight; the second loads the
            // pixels.
            BitmapFactory.decodeFile(filePath, options); // 仅加载图片信息
            bitmap = BitmapFactory.decodeFile(filePath);
        }

        if (bitmap != null) {
            float aspectRatio = (float) options.outWidth / options.outHeight;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = AppContext.getDimen(R.dimen.dp_16); // 设置所需高度
            // The height is fixed at dp_16 and the width is scaled by the file's ratio. A 48×16
            // image has ratio 3, so its width is three times dp_16.
            layoutParams.width = (int) (AppContext.getDimen(R.dimen.dp_16) * aspectRatio); // 根据比例计算宽度
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(bitmap);
        } else {
            setFallbackIcon(imageView, level, "ic_user_level%s");
        }
    }

}
