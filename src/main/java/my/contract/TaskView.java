/*
 * Extends BaseView with a single no-argument callback signalling a task finished.
 */
package my.contract;

import app.mvp.base.BaseView;

/**
 * 任务
 */
public interface TaskView extends BaseView {
    void onTaskDone();
}
