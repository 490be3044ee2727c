/*
 * Contract that receives a topic's rank entries as a single list.
 */
package app.shop.callback;

import com.norberex.shop.bean.resp.RespTopicRanks;

import java.util.List;

import app.mvp.base.BaseView;

public interface TopicRankView extends BaseView {
    void showTopicRanks(List<RespTopicRanks> data);
}
