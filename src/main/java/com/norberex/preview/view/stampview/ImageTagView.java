/*
 * Draws one tag marker with a text label laid out toward one of four corners, and moves it so the
 * centre of the fl_breathing child sits on a point given by the parent. addView picks the corner,
 * fills the text and hides the view; setMargin later applies the translation and shows it.
 * setMargin acts only when both flags are true: isViewFinish, set by a runnable posted at
 * construction, and isShow, set when the window becomes visible. Whichever of the two happens last
 * reveals the tag.
 */
package com.norberex.preview.view.stampview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norberex.preview.R;

/**
 * 图片上的标签view
 */
public class ImageTagView extends LinearLayout {

    public Context mContext;
    /**
     * 1:左上
     * 2:右上
     * 3:左下
     * 4:右下
     */
    public int mLinkType;

    /**
     * Target point in the parent's coordinates, kept for the deferred setMargin calls.
     */
    public float x, y;

    /**
     * True while the window is visible; kept up to date by onWindowVisibilityChanged.
     */
    public boolean isShow = false;

    /**
     * Set once the runnable posted in initListener runs, after which fl_breathing has its laid-out
     * position and size.
     */
    public boolean isViewFinish = false;

    public FrameLayout fl_breathing;

    public LinearLayout ll_left_top;
    public ImageView iv_left_top_shop;
    public ImageView left_top_line;
    public TextView tv_left_top_tag;

    public LinearLayout ll_left_bottom;
    public ImageView iv_left_bottom_shop;
    public TextView tv_left_bottom_tag;
    public ImageView left_bottom_line;


    public LinearLayout ll_right_top;
    public ImageView iv_right_top_shop;
    public ImageView right_top_line;
    public TextView tv_right_top_tag;

    public LinearLayout ll_right_bottom;
    public ImageView iv_right_bottom_shop;
    public ImageView right_bottom_line;
    public TextView tv_right_bottom_tag;


    public ImageTagView(final Context context) {
        this(context, null);
    }

    public ImageTagView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTagView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initListener();
    }


    private void initListener() {
        // Posting delays the first placement until after layout; before that, getLeft and getWidth
        // read 0.
        fl_breathing.post(new Runnable() {
            @Override
            public void run() {
                isViewFinish = true;
                ImageTagView.this.setMargin(x, y);
            }
        });
    }


    private void initView() {
        inflate(mContext, R.layout.common_layout_stamp_tag, this);
        fl_breathing = findViewById(R.id.fl_breathing);


        ll_left_top = findViewById(R.id.ll_left_top);
        iv_left_top_shop = findViewById(R.id.iv_left_top_shop);
        tv_left_top_tag = findViewById(R.id.tv_left_top_tag);
        left_top_line = findViewById(R.id.left_top_line);


        ll_left_bottom = findViewById(R.id.ll_left_bottom);
        iv_left_bottom_shop = findViewById(R.id.iv_left_bottom_shop);
        tv_left_bottom_tag = findViewById(R.id.tv_left_bottom_tag);
        left_bottom_line = findViewById(R.id.left_bottom_line);

        ll_right_top = findViewById(R.id.ll_right_top);
        iv_right_top_shop = findViewById(R.id.iv_right_top_shop);
        tv_right_top_tag = findViewById(R.id.tv_right_top_tag);
        right_top_line = findViewById(R.id.right_top_line);

        ll_right_bottom = findViewById(R.id.ll_right_bottom);
        iv_right_bottom_shop = findViewById(R.id.iv_right_bottom_shop);
        tv_right_bottom_tag = findViewById(R.id.tv_right_bottom_tag);
        right_bottom_line = findViewById(R.id.right_bottom_line);

    }

    /**
     * Adds no child, despite the name. It stores the type and point, shows only the matching
     * corner group and sets the label. It then hides itself until setMargin can place it, so it
     * never appears at its unshifted position. A type outside 1 to 4 hides every group and writes
     * no text.
     */
    public void addView(String content, float x, float y, int type, boolean isShop) {
        this.mLinkType = type;
        this.x = x;
        this.y = y;

        showView();
        setContent(content, isShop);
        setVisibility(INVISIBLE);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Going hidden only clears isShow; the last translation and visibility stay as they were.
        if (visibility == View.VISIBLE) {
            //可见
            isShow = true;

        } else {
            isShow = false;

        }
        // Placement is retried on every visibility change, which covers a layout runnable that ran
        // while the window was hidden.
        setMargin(x, y);
    }

    private void setContent(String content, boolean isShop) {

        // An empty label leaves the text and the shop icon at their layout defaults.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        switch (mLinkType) {
            case 1:
                //左上
                tv_left_top_tag.setText(content);
                iv_left_top_shop.setVisibility(isShop ? VISIBLE : GONE);
                break;
            case 2:
                tv_right_top_tag.setText(content);
                iv_right_top_shop.setVisibility(isShop ? VISIBLE : GONE);
                break;
            case 3:
                tv_left_bottom_tag.setText(content);
                iv_left_bottom_shop.setVisibility(isShop ? VISIBLE : GONE);
                break;
            case 4:
                tv_right_bottom_tag.setText(content);
                iv_right_bottom_shop.setVisibility(isShop ? VISIBLE : GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the whole tag so the centre of fl_breathing lands on (x2, y2). Example: x2 = 200 with
     * fl_breathing at left 150 and width 24 gives half-width 12 and translationX 200 - 150 - 12 =
     * 38. That puts the centre at 150 + 12 + 38 = 200. The halves use integer division, so odd
     * sizes round down.
     */
    private void setMargin(double x2, double y2) {
        if (isShow && isViewFinish) {
            float x1 = fl_breathing.getLeft();
            float y1 = fl_breathing.getTop();

            int w = fl_breathing.getWidth() / 2;
            int h = fl_breathing.getHeight() / 2;
            this.setTranslationX((float) (x2 - x1 - w));
            this.setTranslationY((float) (y2 - y1 - h));
            this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For types 1 to 4, exactly one corner group and its line are visible. The rest are GONE, so
     * they take no layout space.
     */
    private void showView() {
        ll_left_bottom.setVisibility(mLinkType == 3 ? VISIBLE : GONE);
        left_bottom_line.setVisibility(mLinkType == 3 ? VISIBLE : GONE);

        ll_right_bottom.setVisibility(mLinkType == 4 ? VISIBLE : GONE);
        right_bottom_line.setVisibility(mLinkType == 4 ? VISIBLE : GONE);

        ll_left_top.setVisibility(mLinkType == 1 ? VISIBLE : GONE);
        left_top_line.setVisibility(mLinkType == 1 ? VISIBLE : GONE);

        ll_right_top.setVisibility(mLinkType == 2 ? VISIBLE : GONE);
        right_top_line.setVisibility(mLinkType == 2 ? VISIBLE : GONE);
    }

}
