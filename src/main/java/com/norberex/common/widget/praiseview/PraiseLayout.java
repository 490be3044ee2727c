/*
 * Lays out a row of PraiseView children on a rounded background band and lets a finger slide
 * across them to pick one. Touches go through onTouchEvent, which uses indexAt to find the child
 * under the finger and updateState to mark that child selected and dim the others. Lifting the
 * finger returns every child to normal and reports the last picked child to the item click
 * listener. onDraw paints the band along the bottom, and onMeasure reserves extra height above the
 * band so an enlarged child has room.
 */
package com.norberex.common.widget.praiseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.context.AppContext;

import com.norberex.common.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * @Description 打赏 选择爱心个数view
 */
public class PraiseLayout extends LinearLayout {

    /**
     * Band fill colour, band height in pixels and corner radius, all set once in initAttrs and
     * read by onDraw and onMeasure.
     */
    public int backgroundColor;
    public float height;
    public float radius;
    /**
     * Extra pixels added above the band in onMeasure; this is a raw pixel count, not scaled by
     * density.
     */
    public float baseHeight = 100;
    /**
     * Index of the child last picked by a touch; it is -1 only until the first DOWN, because UP
     * does not reset it.
     */
    public int selectedIndex = -1;

    /**
     * Children scanned by the touch logic, created empty in initAttrs; its order is the index used
     * by updateState and the click callback.
     */
    public List<PraiseView> praiseViews;
    public OnAfterListener afterListener;
    public OnItemClickListener itemClickListener;

    public PraiseLayout(Context context) {
        this(context, null);
    }

    public PraiseLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Checks every child with inclusive bounds in this layout's coordinates, the same space as the
     * event x and y here. If bounds overlap, the last match wins, and a point outside every child
     * (or an empty list) yields 0, not -1.
     */
    public final int indexAt(float x, float y) {
        int index = 0;
        for (int i = 0; i < praiseViews.size(); i++) {
            PraiseView praiseView = praiseViews.get(i);
            int left = praiseView.getLeft();
            int top = praiseView.getTop();
            int right = left + praiseView.getMeasuredWidth();
            int bottom = top + praiseView.getMeasuredHeight();

            if (x >= left && x <= right && y >= top && y <= bottom) {
                index = i;
            }
        }
        return index;
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        praiseViews = new ArrayList<>();
        // A ViewGroup skips onDraw by default, so this is needed for the band to be painted;
        // bottom gravity lines the children up on the band.
        setWillNotDraw(false);
        setGravity(Gravity.BOTTOM);
        // Each attribute falls back to a skin-aware colour or a dimension resource when it is not
        // set.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PraiseLayout);
            backgroundColor = a.getColor(R.styleable.PraiseLayout_praise_background, SkinCompatResources.getColor(context, R.color.b3_1));
            int textSelectColor = a.getColor(R.styleable.PraiseLayout_praise_textSelectColor, SkinCompatResources.getColor(context, R.color.tv5));
            int textColor = a.getColor(R.styleable.PraiseLayout_praise_textColor, SkinCompatResources.getColor(context, R.color.c3_3));
            radius = a.getDimension(R.styleable.PraiseLayout_praise_radius, AppContext.getDimen(R.dimen.dp_35));
            height = a.getDimension(R.styleable.PraiseLayout_praise_height, AppContext.getDimen(R.dimen.dp_66));
            float textSize = a.getDimension(R.styleable.PraiseLayout_praise_textSize, AppContext.getDimen(R.dimen.h8));
        } else {
            backgroundColor = SkinCompatResources.getColor(context, R.color.b3_1);
            radius = AppContext.getDimen(R.dimen.dp_35);
            height = AppContext.getDimen(R.dimen.dp_66);
        }
    }

    /**
     * With -1 every child goes back to NORMAL; otherwise the child at that index becomes SELECTED
     * and all others DIMMING, e.g. 2 among four children gives DIMMING, DIMMING, SELECTED,
     * DIMMING.
     */
    public final void updateState(int normal) {
        for (int j = 0; j < praiseViews.size(); j++) {
            if (normal == -1) {
                praiseViews.get(j).setState(PraiseView.NORMAL);
            } else {
                if (normal == j) {
                    praiseViews.get(normal).setState(PraiseView.SELECTED);
                } else {
                    praiseViews.get(j).setState(PraiseView.DIMMING);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw runs before the children are drawn, so the band sits behind them. The rect
        // spans the full width and the bottom height pixels: for a 166 px tall view with height
        // 66, the band covers y 100 to 166.
        Paint paint = new Paint();
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        RectF mRect = new RectF();
        mRect.left = 0;
        mRect.right = getWidth();
        mRect.top = getHeight() - height;
        mRect.bottom = getHeight();
        canvas.drawRoundRect(mRect, radius, radius, paint);
        canvas.save();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width from the normal measure pass but forces the height to height plus
        // baseHeight, whatever the parent allowed, e.g. 66 + 100 = 166 px.
        setMeasuredDimension(getMeasuredWidth(), (int) (height + baseHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps MOVE and UP arriving after DOWN; any other action
        // leaves the state untouched.
        float y = event.getY();
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int normal = indexAt(x, y);
                // States are rebuilt only when the finger enters a different child or nothing was
                // picked before, so a MOVE within the same child does not reapply sizes.
                if (selectedIndex == -1 || normal != selectedIndex) {
                    updateState(normal);
                }
                selectedIndex = normal;
                break;
            case MotionEvent.ACTION_UP:
                // UP restores all children to NORMAL before reporting; the callback receives the
                // child and index remembered from the last DOWN or MOVE.
                updateState(-1);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(praiseViews.get(selectedIndex), selectedIndex);
                }
                break;
        }
        return true;
    }

    public void setOnAfterListener(OnAfterListener listener) {
        this.afterListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface OnAfterListener {

    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

}
