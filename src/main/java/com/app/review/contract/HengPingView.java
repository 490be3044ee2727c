/*
 * Callbacks the heng ping detail page receives as its loads finish: topic data, a current time
 * string and prize info, or a failure that may also close the page.
 */
package com.app.review.contract;

import com.norberex.basebean.PrizeInfoDto;
import com.norberex.basebean.TopicGeneralData;

import app.mvp.base.BaseView;

/**
 * 横评活动详情页
 */
public interface HengPingView extends BaseView {

    void onTopicDataLoaded(TopicGeneralData data);

    void onLoadFailed();

    void onCurrentTimeLoaded(String current_time);

    void onLoadFailedAndClose();

    void onPrizeInfoLoaded(PrizeInfoDto prizeInfo);
}
