/*
 * Extends BaseView with one no-argument callback telling the view an action finished.
 */
package my.contract;

import app.mvp.base.BaseView;

/**
 * 动作视图
 */
public interface ActionView extends BaseView {
    void onActionDone();
}
