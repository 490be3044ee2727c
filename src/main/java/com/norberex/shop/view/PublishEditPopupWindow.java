/*
 * Floating publish menu with three buttons: review, content and close. The review button resumes a
 * cached comments draft through the edit service when both exist, and otherwise asks the edit
 * callback for mode 1. The content button asks for mode 2. showWindow places the menu against the
 * anchor and dims the window.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.manager.LruCacheManager;
import com.norberex.common.listener.EditCallback;
import com.norberex.common.service.IEditService;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 描述：核心发布器
 */
public class PublishEditPopupWindow extends BasePopupWindow {
    private FloatingActionButton fab_publish_edit_review;
    private FloatingActionButton fab_publish_edit_content;
    private FloatingActionButton fab_publish_edit_close;
    private EditCallback editCallback;
    /**
     * Looked up by path in initView; the review handler checks it for null before use.
     */
    private IEditService service;

    public PublishEditPopupWindow(Activity activity, View anchor) {
        super(activity, anchor);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_dialog_publish_edit;
    }

    @Override
    protected void initView(View view) {
        fab_publish_edit_review = view.findViewById(R.id.fab_publish_edit_review);
        fab_publish_edit_content = view.findViewById(R.id.fab_publish_edit_content);
        fab_publish_edit_close = view.findViewById(R.id.fab_publish_edit_close);

        service = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();
    }

    @Override
    protected void initListener() {
        // Each button's touches are throttled to the first event per second, because a single tap
        // emits several touch events.
        RxView.touches(fab_publish_edit_review).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // When a draft is resumed, the popup is left open; only the callback path hides
                // it.
                if (service != null && LruCacheManager.getInstance().get("key_comments_content") != null) {
                    service.startEdit(activity);
                } else {
                    if (editCallback != null) {
                        editCallback.navigationEdit(1);
                    }
                    hidden();
                }
            }
        });
        RxView.touches(fab_publish_edit_content).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (editCallback != null) {
                    editCallback.navigationEdit(2);
                }
                hidden();
            }
        });
        RxView.touches(fab_publish_edit_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hidden();
            }
        });
    }

    public void showWindow(PopupWindow.OnDismissListener dismissListener) {
        // Replaces any dismiss listener set by an earlier call.
        popupWindow.setOnDismissListener(dismissListener);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // x centres the popup horizontally on the anchor's left edge, and y lines up the popup's
        // bottom with the anchor's bottom. For example, an anchor at (900, 1600) with height 120
        // and a 300 by 600 popup gives x 750 and y 1120, so the popup's bottom sits at 1720.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY
                , location[0] - popupWidth / 2
                , location[1] - popupHeight + anchor.getHeight());
        setWindowAlpha(0.5f);
    }

    /**
     * ----------------------------编辑输入的回调-------------------------------------------------------------
     */
    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }
}
