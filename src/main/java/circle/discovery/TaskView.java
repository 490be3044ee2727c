/*
 * View contract for the task screen, through which task data, the loading, empty, error and
 * no-task states, progress and count updates, rules, and claim, reward and refresh results are
 * delivered to the screen.
 */
package circle.discovery;

import com.norberex.basebean.ActiveTaskDto;

import app.mvp.base.BaseView;

public interface TaskView extends BaseView {

    /**
     * 展示任务
     */
    void showActiveTask(ActiveTaskDto tableBeans);

    /**
     * 展示无任务
     */
    void showNoTasks();

    /**
     * 展示任务加载中状态
     */
    void showTaskLoading();

    void updateTaskProgress(int position);

    /**
     * 更新任务状态
     */
    void updateTaskStatus(int status);

    /**
     * 展示任务为空状态
     */
    void showTaskEmpty();

    /**
     * 展示任务错误状态
     */
    void showTaskError();

    void showTaskRules();

    /**
     * 更新任务次数
     */
    void updateTaskCount(int Position);

    void hideLoading();

    void onTaskStart();

    void onTaskStop();

    /**
     * 领取任务的时候，点击领取
     */
    void onTaskClaimed();

    /**
     * 提交完任务，点击获取奖励
     */
    void onTaskRewardGot();

    /**
     * 任务被刷新了
     */
    void onTaskRefreshed();
}
