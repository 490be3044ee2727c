/*
 * Marker contract that adds no methods to BaseView, so implementers need only its members.
 */
package app.shop.callback;

import app.mvp.base.BaseView;

public interface ShopBaseView extends BaseView {
}
