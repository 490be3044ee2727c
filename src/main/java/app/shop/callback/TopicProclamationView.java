/*
 * Contract for a topic page that receives topic info, the member join status, sub-columns and the
 * proclamation list, with a separate hook for a failed load.
 */
package app.shop.callback;

import com.norberex.basebean.SubColumnData;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicProclamation;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.BaseView;

/**
 * Callback for topic info, its join status, sub-columns and proclamation list.
 */
public interface TopicProclamationView extends BaseView {
    void showTopicInfo(RespShopTopicInfo data);

    void updateJoinStatus(int memberStat);

    /**
     * The featured and rank flags arrive in the same call as the sub-column list, so the
     * implementer gets them together.
     */
    void showSubColumns(boolean hasFeatured, boolean hasRank, ArrayList<SubColumnData> subColumns);

    void showProclamations(List<RespTopicProclamation> data);

    void onTopicLoadFailed();
}
