/*
 * Declares the presenter for the dynamic post editor, bound to ActivityListView through
 * BasePresenter2's type argument. Its members set or read the post's parts: circle, activities,
 * vote, product, topics, at-users, shop positions, location, sub column and content. Others load
 * hot activities, vote settings, group columns and product topics. The rest return tip formats,
 * hints and counts, cache a draft or submit the feed.
 */
package edit.contract;

import android.text.SpannableStringBuilder;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespPos;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.edit.bean.CacheEditDynamic;
import com.norberex.edit.bean.resp.RespGetHotAct;
import com.norberex.edit.bean.resp.RespVote;
import com.norberex.edit.dialogfragment.vote.vo.VoteVo;
import com.norberex.edit.vo.ChooseTopicBean;

import java.util.List;
import java.util.Map;

import app.mvp.base.BasePresenter2;

public interface EditDynamicPresenter2 extends BasePresenter2<ActivityListView> {

    void setOriginalFlag(String originalFlag);

    void loadGroupColumn(String gid);

    void cacheDraft(List<LocalMedia> mediaList);

    void setCircle(CircleAllData circleAllData);

    void setActivities(List<RespActInfo> actList);

    void uploadMedia(List<LocalMedia> pictureList);

    void setVote(VoteVo vote);

    void setProduct(RespRankProducts product);

    void setTopics(List<ChooseTopicBean> topics);

    /**
     * Hot activities are keyed by RespActInfo, so by the Map contract any lookup in this map
     * matches keys by that type's equals.
     */
    void setHotActMap(Map<RespActInfo, RespGetHotAct> actMap);

    void setAtUsers(List<RespPersonList.ListBean> userList);

    /**
     * Shop positions map a String key to a list of RespPos, so one key may carry several
     * positions.
     */
    void setShopPositions(Map<String, List<RespPos>> shopMap);

    void checkOriginal();

    CacheEditDynamic getCachedDraft();

    CircleAllData getCircle();

    RespRankProducts getProduct();

    List<ChooseTopicBean> getChosenTopics();

    Map<String, List<RespPos>> getShopMap();

    List<RespPersonList.ListBean> getAtUsers();

    List<String> getOriginalDeclareContent();

    String getActivityGuide();

    /**
     * Returns a SpannableStringBuilder, so the result can carry styling spans over the content and
     * topic text.
     */
    SpannableStringBuilder buildTopicSpan(String content, String topic);

    void addAtUser(RespPersonList.ListBean listBean);

    List<RespVote> getVoteList();

    RespGetHotAct findHotAct(RespActInfo actInfo);

    void loadHotActs();

    /**
     * Tells whether the first loaded hot activity is a guided one (is_guide 1).
     */
    boolean isGuide();

    String getVoteGuide();

    int getImageCount();

    int getVideoSeconds();

    List<RespVote> getPeriodTermList();

    VoteVo getVote();

    String getOriginalDeclareTitle();

    /**
     * Loads the vote settings, then has the view open the vote dialog.
     */
    void loadVoteSettings();

    String getActivityName();

    String getHeadlineTipFormat();

    String getRefinedTipFormat();

    /**
     * Longitude and latitude are passed as Strings, not numbers, alongside the location text.
     */
    void setLocation(String location, String longitude, String latitude);

    void setTestActClockId(String testActClockId);

    void setActivity(String activityId, String activityName);

    int getSecondWordCount();

    SpannableStringBuilder getUploadTipsSpan();

    void setUseActivityProduct(boolean useActivityProduct);

    int getWordCount();

    /**
     * The feed type is a bare int whose values this interface does not define.
     */
    void submitFeed(int type);

    void setSubColumn(SubColumnData subColumnData);

    String getQualityTipFormat();

    String getContentHint();

    /**
     * The argument is the edit source type the screen was opened with; 3 sends the post as a talk
     * (is_talk).
     */
    void setFromType(int fromType);

    void loadProductTopics(String productId);

    void setContent(String content);

    String getProductGuide();

    String getLocation();

    void setActClock(boolean isActClock);
}
