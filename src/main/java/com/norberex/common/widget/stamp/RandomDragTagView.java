/*
 * Draggable label on a picture, built in code from a small round dot beside a single-line text
 * field capped at fourteen characters. layoutByCorner sets the children's order and vertical
 * gravity from linkType, so setTagInfo and applyCorner both rebuild through it. Dragging moves the
 * view by translation. onInterceptTouchEvent takes the gesture from the text field once it passes
 * the touch slop, then onTouchEvent moves the tag and clamps it with snapToEdge. A tap with no
 * drag asks the action listener for a product. Text edits and focus changes go to the two
 * listeners.
 */
package com.norberex.common.widget.stamp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A tag (picture mark) on a picture: a dot and an editable text of up to 14 chars, placed where
 * it is dragged. The dot sits at the corner the link type names (1 right top, 2 right bottom,
 * 3 left top, 4 left bottom); a tap asks for a product to put in the tag.
 */
public class RandomDragTagView extends LinearLayout {
    /**
     * The input filter and setProductInfo both use this, so typed text and product titles are cut
     * to the same length.
     */
    private static final int MAX_LENGTH = 14;

    private final View dot;
    private final EditText tagText;
    /**
     * Distance in pixels a finger must move from the down point before the touch counts as a drag.
     */
    private final int touchSlop;
    /**
     * Corner code from 1 to 4, read by layoutByCorner. It starts at 1, which puts the dot on the
     * right with top gravity.
     */
    private int linkType = 1;
    private String shopId;
    private String platform;
    /**
     * True once a product id has been given, either through setTagInfo with a non-empty id or
     * through setProductInfo.
     */
    private boolean selectedTag;
    /**
     * Bounds used by snapToEdge. Zero means the parent's size is used instead.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Raw screen coordinates of the down event. They stay fixed while the view itself is
     * translated, so an offset from them is the real finger travel.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Translation at the down event; each move adds its offset to this base.
     */
    private float startX;
    private float startY;
    private boolean dragging;
    private TagActionListener actionListener;
    private TagEditListener editListener;

    public RandomDragTagView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        dot = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        // Sizes are in dp scaled by density. On a density-3 screen, for example, the stroke is 6
        // px and the dot is 30 px.
        circle.setStroke((int) (2 * density), Color.BLACK);
        dot.setBackground(circle);
        int dotSize = (int) (10 * density);
        dot.setLayoutParams(new LayoutParams(dotSize, dotSize));
        tagText = new EditText(context);
        tagText.setSingleLine(true);
        tagText.setTextSize(13);
        tagText.setTextColor(Color.WHITE);
        tagText.setHint("输入标签");
        tagText.setBackgroundColor(0x99000000);
        // Limits typed or pasted text, and text passed to setText, to MAX_LENGTH.
        tagText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        int padding = (int) (6 * density);
        tagText.setPadding(padding, padding / 2, padding, padding / 2);
        tagText.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tagText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change reaches the listener once one is set, including setText calls from
                // setTagInfo and setProductInfo.
                if (actionListener != null) {
                    actionListener.onTagTextChanged(RandomDragTagView.this);
                    actionListener.onTagTextLengthChanged(RandomDragTagView.this, s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Focus entering the text field marks the start of editing, and focus leaving it marks the
        // end.
        tagText.setOnFocusChangeListener((v, hasFocus) -> {
            if (editListener == null) {
                return;
            }
            if (hasFocus) {
                editListener.onEditStarted(this);
            } else {
                editListener.onEditFinished(this);
            }
        });
        // Adds the two children for the default corner. Without this call the view would stay
        // empty until setTagInfo runs.
        layoutByCorner();
    }

    /**
     * @param x      left edge, in the parent
     * @param y      top edge, in the parent
     * @param itemId the corner (link type), 1 to 4
     * @param url    the product's id, if any
     * @param rgs    the product's platform, if any
     */
    public void setTagInfo(String content, float x, float y, int itemId, String url, String rgs) {
        tagText.setText(content);
        linkType = itemId;
        shopId = url;
        platform = rgs;
        // The tag counts as holding a product only when a non-empty id is given.
        selectedTag = !TextUtils.isEmpty(url);
        // x and y are applied as translations, which are added to the view's layout position.
        setTranslationX(x);
        setTranslationY(y);
        layoutByCorner();
        // An empty new tag takes focus so the user can type at once. If a TagEditListener is set,
        // this also reports onEditStarted.
        if (TextUtils.isEmpty(content)) {
            tagText.requestFocus();
        }
    }

    public void setScreenSize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    public void setActionChange(TagActionListener listener) {
        this.actionListener = listener;
    }

    public void setDragListener(TagEditListener listener) {
        this.editListener = listener;
    }

    /** Puts a product in the tag: its title becomes the text. */
    public void setProductInfo(String title, String id, String platform) {
        String text = title == null ? "" : title;
        // A 20-character title keeps its first 14 characters, and a null title becomes empty text.
        tagText.setText(text.length() > MAX_LENGTH ? text.substring(0, MAX_LENGTH) : text);
        this.shopId = id;
        this.platform = platform;
        // The tag is marked as selected here even when id is null, whereas setTagInfo checks the
        // id.
        this.selectedTag = true;
    }

    /** Moves the dot to the next corner: 1, 2, 4, 3, then 1 again. */
    public void applyCorner() {
        // Any value other than 1, 2 or 4 falls to 1. That includes 3 and any out-of-range code
        // given to setTagInfo.
        switch (linkType) {
            case 1:
                linkType = 2;
                break;
            case 2:
                linkType = 4;
                break;
            case 4:
                linkType = 3;
                break;
            default:
                linkType = 1;
                break;
        }
        layoutByCorner();
    }

    private void layoutByCorner() {
        // The children are removed and re-added so their order can flip. The same two views are
        // reused, so the typed text survives.
        removeAllViews();
        // Codes 3 and 4 put the dot first, on the left, and codes 1 and 3 align both children to
        // the top. For example, code 2 gives the text, then the dot, aligned to the bottom.
        boolean left = linkType == 3 || linkType == 4;
        boolean top = linkType == 1 || linkType == 3;
        setGravity(top ? Gravity.TOP : Gravity.BOTTOM);
        if (left) {
            addView(dot);
            addView(tagText);
        } else {
            addView(tagText);
            addView(dot);
        }
    }

    /** Keeps the whole tag on the picture. */
    public void snapToEdge() {
        // Clamps the translation to the range from 0 to the bound minus the tag's own size. With a
        // width of 1080 and a 300-wide tag, x stays between 0 and 780. A tag larger than the bound
        // gets a max of 0 and is pinned at 0.
        int maxX = Math.max(0, (screenWidth > 0 ? screenWidth : ((View) getParent()).getWidth()) - getWidth());
        int maxY = Math.max(0, (screenHeight > 0 ? screenHeight : ((View) getParent()).getHeight()) - getHeight());
        setTranslationX(Math.min(Math.max(0, getTranslationX()), maxX));
        setTranslationY(Math.min(Math.max(0, getTranslationY()), maxY));
    }

    /** A tag left without text goes away. */
    public void removeIfEmpty() {
        // The view is removed from its parent before the listener is told. Nothing happens when
        // the parent is not a ViewGroup.
        if (TextUtils.isEmpty(getTagText()) && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (actionListener != null) {
                actionListener.onTagRemoved(this);
            }
        }
    }

    public String getTagText() {
        // Returns null only when the field has no text object.
        return tagText.getText() == null ? null : tagText.getText().toString();
    }

    public boolean isSelectedTag() {
        return selectedTag;
    }

    public String getShopId() {
        return shopId;
    }

    public String getPlatform() {
        return platform;
    }

    public int getLink_type() {
        return linkType;
    }

    public float getOriginalX() {
        return getTranslationX();
    }

    public float getOriginalY() {
        return getTranslationY();
    }

    /**
     * Translation plus half the size; for example, x 100 and width 200 give 200.
     */
    public float getCenterX() {
        return getTranslationX() + getWidth() / 2f;
    }

    public float getCenterY() {
        return getTranslationY() + getHeight() / 2f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The start is recorded here as well because a down on the text field is consumed by that
        // child and never reaches onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
            startX = getTranslationX();
            startY = getTranslationY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Once the finger passes the slop, returning true takes the rest of the gesture from
            // the text field, so the following moves arrive in onTouchEvent.
            dragging = Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                // Claims the gesture when the down lands outside the text field, for example on
                // the dot, so the later moves and the up come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once dragging starts it stays on until the up, so small moves after the slop
                // still follow the finger. For example, with a down at translation 50, a slop of
                // 24 and the finger 30 px to the right, x becomes 80 before clamping.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setTranslationX(startX + dx);
                    setTranslationY(startY + dy);
                    snapToEdge();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap means no move passed the slop, and only then is a product requested. Taps
                // taken by the text field itself never reach this code.
                if (!dragging && actionListener != null) {
                    actionListener.onTagAdd(this);
                }
                dragging = false;
                return true;
            default:
                // Cancel and other actions use the default handling, and dragging keeps its value
                // until the next down.
                return super.onTouchEvent(event);
        }
    }

    /** What happens to the tag: a product is asked for, its text changes, it is removed. */
    public interface TagActionListener {
        /**
         * Called on a tap that was not a drag.
         */
        void onTagAdd(RandomDragTagView tagView);

        void onTagTextChanged(RandomDragTagView tagView);

        /**
         * Receives the new length on each change, for example 14 at the cap.
         */
        void onTagTextLengthChanged(RandomDragTagView tagView, int length);

        void onTagRemoved(RandomDragTagView tagView);
    }

    /** The tag's text is being edited, or no longer. */
    public interface TagEditListener {
        /**
         * Called when the text field gains focus; onEditFinished is called when it loses focus.
         */
        void onEditStarted(RandomDragTagView tagView);

        void onEditFinished(RandomDragTagView tagView);
    }
}
