/*
 * Hosts draggable tag views on top of a frame, creating one RandomDragTagView per addTag call up
 * to a limit read from the rdtl_size attribute, which defaults to 5. Each new tag wraps its
 * content and receives its text, position, id, url, rgs and the screen size. It then becomes
 * currentTagView, the only tag that setTagListeners and getTagView reach. tagCount counts
 * successful additions and is lowered only by removeTag.
 */
package com.norberex.common.widget.stamp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.R;

import java.util.ArrayList;
import java.util.List;

public class RandomDragTagLayout extends FrameLayout {
    /**
     * Upper bound on tagCount checked by addTag, set once in the constructor from attributes.
     */
    public int maxTags;
    /**
     * Most recently added tag; null until the first successful addTag.
     */
    public RandomDragTagView currentTagView;
    public int tagCount;
    public List<View> tagViews;


    public RandomDragTagLayout(Context context) {
        this(context, null);
    }

    public RandomDragTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RandomDragTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

    }

    public boolean addTag(String content, float x, float y, int itemId, int screenWidth, int screenHeight, String url, String rgs) {
        // At the limit the call shows a toast and returns false without adding a view; with
        // maxTags 5 and tagCount 5, a sixth call is refused.
        if (tagCount >= maxTags) {
            ToastUtils.showShort("单图最多添加5个图记哦～");
            return false;
        }
        tagViews = new ArrayList<>();
        currentTagView = new RandomDragTagView(getContext());
        addView(currentTagView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        currentTagView.setTagInfo(content, x, y, itemId, url, rgs);
        currentTagView.setScreenSize(screenWidth, screenHeight);

        tagViews.add(currentTagView);
        tagCount++;
        return true;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandomDragTagLayout);
        maxTags = typedArray.getInt(R.styleable.RandomDragTagLayout_rdtl_size, 5);
        typedArray.recycle();
    }

    public void removeTag() {
        tagCount--;
    }

    public void setTagListeners(RandomDragTagView.TagActionListener actionChangeListener, RandomDragTagView.TagEditListener dragListener) {
        // A successful addTag must come first, since currentTagView is null before that and this
        // line would throw a NullPointerException.
        currentTagView.setActionChange(actionChangeListener);
        currentTagView.setDragListener(dragListener);
    }

    public RandomDragTagView getTagView() {
        return currentTagView;
    }

}
