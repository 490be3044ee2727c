/*
 * Methods a presenter calls to update the trial activity page. They show the loaded task and
 * switch among its state views: offline, applying, start, trial, apply end and ended. They also
 * refresh the tabs, report form, send button and topic or product info. The applying, start and
 * trial states each receive a daysLeft count.
 */
package com.app.circle.contract.active;

import com.norberex.basebean.ActiveTaskDto;

import app.mvp.base.BaseView;

/**
 * 试用活动页: 活动的任务、状态与倒计时
 */
public interface TrialActiveView extends BaseView {

    void showActiveTask(ActiveTaskDto activeTaskDto);

    void showTabs();

    void showReportForm();

    void updateSendContentButton();

    void onAirdropClaimed();

    void showActiveInfo();

    /**
     * 展示推广选项 (选择发布方式)
     */
    void showPromoteOptions();

    void showActiveOffline();

    void showApplyEnd();

    /**
     * 活动已结束
     */
    void showEnded();

    void showApplying(int daysLeft);

    void showStart(int daysLeft);

    void showTrial(int daysLeft);

    void showTopicInfo();

    void showProductInfo();
}
