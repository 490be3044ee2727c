/*
 * Acts as a Glide target for Bitmap loads: before it shows a non-null bitmap, it caps the
 * ImageView's max width and height at the default display's size, then sets the bitmap.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 自定义图片显示target，兼容使用 glide bitmap 加载图片
 * 这里重写 setResource 方法，让 glide 加载出来的图片的显示大小不超过屏幕尺寸
 */
public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {

    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        if (resource != null) {
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            int screen_w = wm.getDefaultDisplay().getWidth();
            int screen_h = wm.getDefaultDisplay().getHeight();
            view.setMaxWidth(screen_w);
            view.setMaxHeight(screen_h);
        }
        // A null resource skips the caps but still reaches setImageBitmap, which clears the view's
        // bitmap.
        view.setImageBitmap(resource);
    }
}
