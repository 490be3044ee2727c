/*
 * Popup of three floating action buttons: review, content and close. The review button opens the
 * edit service only when one was found through ARouter and CacheManager holds a
 * "key_comments_content" entry, and in that case it leaves the popup open. Otherwise it sends
 * action 1 to the ShopGoods listener and dismisses. The content button sends action 2 and
 * dismisses. showWindow places the popup relative to the anchor and dims the window.
 */
package app.shop.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norberex.common.service.IEditService;
import com.norberex.shop.R;

import app.core.base.cache.CacheManager;
import app.core.common.callback.ShopGoods;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import ui.popup.BasePopupWindow;

public class PublishEditDialog extends BasePopupWindow {

    public FloatingActionButton reviewButton;
    public FloatingActionButton contentButton;
    public FloatingActionButton closeButton;

    public IEditService editService;
    public ShopGoods listener;

    public PublishEditDialog(Activity activity, View anchorView) {
        super(activity, anchorView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_dialog_publish_edit;
    }

    @Override
    public void initViews() {

        com.jakewharton.rxbinding2.view.RxView.clicks(reviewButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (editService != null && CacheManager.getInstance().get("key_comments_content") != null) {
                    editService.startEdit(activity);
                } else {
                    if (listener != null) {
                        listener.onGoodsAction(1);
                    }
                    dismissDelayed();
                }

            }
        });

        com.jakewharton.rxbinding2.view.RxView.clicks(contentButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onGoodsAction(2);
                }
                dismissDelayed();
            }
        });

        com.jakewharton.rxbinding2.view.RxView.clicks(closeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismissDelayed();
            }
        });

    }

    @Override
    public void bindContent(View contentView) {
        reviewButton = contentView.findViewById(R.id.fab_publish_edit_review);
        contentButton = contentView.findViewById(R.id.fab_publish_edit_content);
        closeButton = contentView.findViewById(R.id.fab_publish_edit_close);
        // The service is looked up by route path each time content is bound. It may be null, which
        // the review click checks.
        editService = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();
    }

    public void setListener(ShopGoods listener) {
        this.listener = listener;
    }

    /**
     * Replaces any earlier dismiss listener with the given one. This class does not reset the
     * alpha on dismissal, so the 0.5 dim stays until that listener or other code restores it.
     */
    public void showWindow(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // The popup's left edge sits half a content width left of the anchor's left edge, and its
        // bottom lines up with the anchor's bottom. Example: an anchor at (500, 1500) with height
        // 100 and content of 300x600 gives (350, 1000), so the popup spans y 1000 to 1600.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] - (contentWidth / 2), location[1] - contentHeight + anchorView.getHeight());
        setWindowAlpha(0.5f);
    }


}
