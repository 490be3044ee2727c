/*
 * Marker view interface for the remind screen, adding nothing to BaseView.
 */
package app.module.common.share;

import app.mvp.base.BaseView;

public interface RemindListenerBase extends BaseView {

}
