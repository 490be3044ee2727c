/*
 * Stand-in for NewbieGuide 2.4 (com.app.hubert.guide), which no registry serves. Shows a guide's pages one after another in an overlay on the
 * activity's window: the window is dimmed except around the highlighted views, the page's layout is inflated on
 * top, and a tap on a highlighted view runs its click listener. A tap anywhere (when the page allows it) or on one
 * of the page's dismiss views goes to the next page, and after the last the overlay is removed. How many times a
 * label was shown is kept in the "NewbieGuide" preferences under the label; past the show count (and unless
 * always shown) the guide is not shown again.
 */
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;

public class Controller {

    private final Builder builder;
    private final SharedPreferences preferences;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        preferences = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        int shown = preferences.getInt(builder.label, 0);
        if ((!builder.alwaysShow && shown >= builder.showCounts) || builder.pages.isEmpty() || overlay != null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        overlay = new FrameLayout(builder.activity);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        preferences.edit().putInt(builder.label, shown + 1).apply();
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    public void showPage(int position) {
        if (overlay == null) {
            return;
        }
        if (position >= builder.pages.size()) {
            remove();
            return;
        }
        current = position;
        overlay.removeAllViews();
        final GuidePage page = builder.pages.get(position);
        overlay.addView(new PageView(builder.activity, page), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.layoutRes != 0) {
            View content = LayoutInflater.from(builder.activity).inflate(page.layoutRes, overlay, false);
            overlay.addView(content);
            for (int id : page.clickToDismissIds) {
                View dismiss = content.findViewById(id);
                if (dismiss != null) {
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPage(current + 1);
                        }
                    });
                }
            }
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(content, this);
            }
        }
    }

    public void remove() {
        if (overlay == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
        overlay = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    /** The dimmed background with clear holes over the highlighted views; it takes the page's taps. */
    @SuppressLint("ViewConstructor")
    private final class PageView extends View {

        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];
        private final int[] own = new int[2];

        PageView(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private RectF bounds(View view) {
            view.getLocationInWindow(location);
            getLocationInWindow(own);
            float left = location[0] - own[0];
            float top = location[1] - own[1];
            return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(0xB2, 0, 0, 0));
            for (View view : page.highlights) {
                canvas.drawRect(bounds(view), clear);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (int i = 0; i < page.highlights.size(); i++) {
                View view = page.highlights.get(i);
                HighlightOptions options = page.highlightOptions.get(i);
                if (bounds(view).contains(event.getX(), event.getY()) && options != null && options.onClickListener != null) {
                    options.onClickListener.onClick(view);
                    break;
                }
            }
            if (page.everywhereCancelable) {
                showPage(current + 1);
            }
            return true;
        }
    }
}
