/*
 * Marker view callback, adding nothing to BaseView.
 */
package app.net.callback;

import app.mvp.base.BaseView;

public interface BaseCallback extends BaseView {

}
