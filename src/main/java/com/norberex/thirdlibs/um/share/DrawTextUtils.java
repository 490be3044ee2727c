/*
 * Renders share images with text on them. drawButtonToBitmap crops a source to a centered region
 * of at most 5:4 and paints a rounded panel with centered, wrapped text near its bottom.
 * drawTextToBitmap builds a 5:4 card sized from the text size and draws wrapped text centered
 * vertically. Both methods reconfigure the shared mBackgroundPaint on each call.
 */
package com.norberex.thirdlibs.um.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.norberex.thirdlibs.R;

import app.context.AppContext;
import app.util.ScreenUtils;

public class DrawTextUtils {
    public Paint mTextPaint;
    public Paint mBackgroundPaint;
    /**
     * Comes from sp_14 and also sets the card width in drawTextToBitmap.
     */
    public float mTextSize;
    public float mPaddingSize;
    public Canvas mCanvas;

    public Context mContext;

    public DrawTextUtils(Context context) {
        this.mContext = context;
        mTextSize = AppContext.getDimen(R.dimen.sp_14);
        mPaddingSize = AppContext.getDimen(R.dimen.dp_40);
        //init paint
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(mTextSize);
    }

    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public Bitmap drawButtonToBitmap(Bitmap bitmap, String text) {
        if (bitmap == null) {
            return null;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();
        int haveWidth;
        int haveHeight;
        // 裁剪为 5:4 以内的区域
        if (bmWidth > bmHeight * 1.25f) {
            haveHeight = bmHeight;
            haveWidth = (int) (bmHeight * 1.25f);
        } else {
            if (bmHeight > bmWidth * 0.8f) {
                haveWidth = bmWidth;
                haveHeight = (int) (bmWidth * 0.8f);
            } else {
                haveWidth = bmWidth;
                haveHeight = bmHeight;
            }
        }
        // The offsets center the crop: the 1000x600 case starts at x 125, y 0, and the 600x1000
        // case at x 0, y 260.
        int x = (bmWidth - haveWidth) / 2;
        float y = (bmHeight - haveHeight) / 2;
        //画背景板
        Bitmap bmNew = Bitmap.createBitmap(bitmap, x, (int) y, haveWidth, haveHeight, null, false);
        mCanvas = new Canvas(bmNew);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(AppContext.getColor(R.color.c11));
        // The panel is inset about 5.7% of the width on each side and spans roughly 73% to 94% of
        // the height, so it scales with the crop.
        mCanvas.drawRoundRect(haveWidth * 0.056603774f, haveHeight * 0.7294118f, haveWidth - haveWidth * 0.056603774f, haveHeight * 0.9411765f, AppContext.getDimen(R.dimen.dp_44), AppContext.getDimen(R.dimen.dp_44), mBackgroundPaint);

        //画文字
        TextPaint textPaint = new TextPaint();
        Rect mTextRect = new Rect();
        textPaint.setColor(AppContext.getColor(R.color.tv1_fixed));
        // The text size is dp_16 per dp_212 of width, which keeps its proportion to the image
        // whatever the resolution. The float cast keeps the ratio fractional.
        float textSize = ((float) AppContext.getDimen(R.dimen.dp_16) / AppContext.getDimen(R.dimen.dp_212)) * haveWidth;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.getTextBounds(text, 0, text.length(), mTextRect);
        textPaint.setColor(Color.BLACK);
        StaticLayout mTextLayout = new StaticLayout(text, 0, text.length(), textPaint, haveWidth - AppContext.getDimen(R.dimen.dp_16) * 2, Layout.Alignment.ALIGN_CENTER, 1f, 0.5f, true);
        //画文字的起始位置
        float tX = (haveWidth - mTextLayout.getWidth()) * 0.5f;
        float tY = haveHeight * 0.7705882f/*top*/;
        mCanvas.translate(tX, tY);
        mTextLayout.draw(mCanvas);
        mCanvas.save();
        mCanvas.restore();
        return bmNew;
    }

    public Bitmap drawTextToBitmap(String text) {
        // With a 42 px text size, the card is 672 px wide and 537 px tall.
        int bmText = 16;//画16个字符
        // 文字宽度 = 文字字间距 * 文字数量
        int bitmapWidth = (int) (mTextSize * bmText);//文字底板的宽带
        int bitmapHeight = (int) (0.8f * bitmapWidth);//5:4
        //create the new blank bitmap and the canvas
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        //draw the background
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(Color.parseColor("#FFEDEDF2"));
        //画背景
        canvas.drawRect(0, 0, bitmapWidth, bitmapHeight, mBackgroundPaint);

        //draw Margin
        Paint paintback = new Paint();
        paintback.setStyle(Paint.Style.STROKE);
        // The 40 px stroke is centered on the edge, so about 20 px of margin colour shows inside.
        paintback.setStrokeWidth(40f);
        paintback.setColor(Color.parseColor("#FFF7F7F7"));
        canvas.drawRect(0, 0, bitmapWidth, bitmapHeight, paintback);

        // Null or empty text leaves only the background and the margin.
        if (!TextUtils.isEmpty(text)) {
            int width_px = ScreenUtils.getScreenWidth();
            ScreenUtils.getScreenHeight();
            float textSize = this.mTextSize;
            TextPaint textPaint = new TextPaint();
            Rect mTextRect = new Rect();
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);
            textPaint.getTextBounds(text, 0, text.length(), mTextRect);
            textPaint.setColor(Color.BLACK);
            // 文字固定自动换行 参数
            StaticLayout mTextLayout = new StaticLayout(text, 0, text.length(), textPaint, (int) (bitmapWidth - 2 * textSize), Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, true);
            //画文字的起始位置
            canvas.translate(AppContext.getDimen(R.dimen.dp_10) * 2 * bitmapWidth / width_px/*屏幕宽度等比缩放*/, (bitmapHeight - mTextLayout.getHeight()) / 2);
            //开始画图
            mTextLayout.draw(canvas);
        }
        canvas.save();
        canvas.restore();
        return newBitmap;
    }
}
