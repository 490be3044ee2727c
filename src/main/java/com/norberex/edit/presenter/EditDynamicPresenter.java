/*
 * Presenter for the screen that composes and publishes a feed post with media, a circle, topics,
 * mentions, product tags, a location, a vote and an activity. The view calls setters and loaders
 * that fill the public draft fields, and the presenter pushes server data back through
 * ActivityListView callbacks. Publishing starts in uploadMedia: it saves the draft under the cache
 * key that getCachedDraft reads, then starts an UploadTask. That task uploads every photo and
 * video and calls submitFeed(1) once the finished count equals the media count. Progress and
 * failures reach the rest of the app only as PublishProgressEvent posts on EventBus, and a
 * successful submit removes the cached draft.
 */
package com.norberex.edit.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.PublishProgressEvent;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespPos;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.RespTxtFeedEditorTips;
import com.norberex.basebean.RespTxtFeedUploadTips;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.qcloud.video.TXUGCPublishTypeDef;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.edit.R;
import com.norberex.edit.bean.CacheEditDynamic;
import com.norberex.edit.bean.resp.RespGetHotAct;
import com.norberex.edit.bean.resp.RespGroupColumn;
import com.norberex.edit.bean.resp.RespHasOriginal;
import com.norberex.shop.bean.resp.RespProductTopic;
import com.norberex.edit.bean.resp.RespSubmit;
import com.norberex.edit.bean.resp.RespVote;
import com.norberex.edit.bean.resp.RespVoteSet;
import com.norberex.edit.dialogfragment.vote.vo.VoteVo;
import com.norberex.edit.vo.ChooseTopicBean;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.common.util.ListUtils;
import app.common.util.JsonUtils;
import app.common.util.MentionTextUtils;
import app.common.util.VideoThumbnailUtils;
import edit.contract.EditDynamicPresenter2;
import edit.contract.ActivityListView;
import edit.publish.api.PublishApi;
import com.norberex.common.observer.BaseObserver;
import com.norberex.base.log.Logger;
import app.core.base.cache.CacheManager;
import com.norberex.basecore.util.SpUtils;
import app.lib.base.util.BitmapUtils;
import app.util.holder.ValueHolder;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditDynamicPresenter extends BasePresenter<ActivityListView> implements EditDynamicPresenter2 {
    public final Activity activity;
    /**
     * Running "sort" counter written into each media JSON entry by submitFeed; it is never reset,
     * so a second submit from the same presenter continues numbering where the last one stopped.
     */
    public int sortIndex = 0;
    public List<LocalMedia> mediaList;
    public List<ChooseTopicBean> topicList;
    public List<RespPersonList.ListBean> remindList;
    /**
     * Product tag positions keyed by a media item's local path; submitFeed looks them up with
     * LocalMedia.getPath(), so a key must match that path exactly.
     */
    public Map<String, List<RespPos>> tagMap = new ArrayMap<>();
    public CircleAllData circleData;
    public SubColumnData subColumn;
    public RespRankProducts goodsProduct;
    public String content;
    public String location = "";
    public String longitude = "";
    public String latitude = "";
    /**
     * Sent unchanged as "is_original"; "0" until setOriginalFlag replaces it.
     */
    public String originalFlag = "0";
    public String activityId = "";
    public String activityData = "";
    public boolean isActClock;
    public String testActClockId;
    public VoteVo voteVo;
    public int fromType;
    public RespAppInfo appInfo;
    public List<RespTxtFeedEditorTips> editorTips;
    public boolean isGuide;
    /**
     * Vote setting lists filled by loadVoteSettings; each is replaced only when the server returns
     * a non-empty list, so otherwise it keeps its earlier value or stays null.
     */
    public List<RespVote> periodTermList;
    public List<RespVote> singleVoteList;

    /**
     * Filled either by setHotActMap or by loadHotActs, which maps the first activity of each hot
     * group to its group.
     */
    public Map<RespActInfo, RespGetHotAct> actMap;
    public List<RespActInfo> actInfoList;
    public boolean useActivityProduct;

    public EditDynamicPresenter(Activity activity) {
        // appInfo is first set inside loadAppInfo to the cached value, then overwritten here with
        // the returned value, which falls back to SharedPreferences.
        this.activity = activity;
        //应用信息、编辑提示：优先取缓存，没有则从SP读取
        this.appInfo = loadAppInfo();
        this.editorTips = new ArrayList<>();
        // loadEditorTips needs appInfo, so it must run after loadAppInfo; it returns null when no
        // tips exist, leaving editorTips null and every tip getter on its built-in default.
        this.editorTips = loadEditorTips();
    }

    @Override
    public void setActClock(boolean isActClock) {
        this.isActClock = isActClock;
    }

    /**
     * Defaults for the first editor tip tier (index 0 of editorTips), used when the server tip has
     * no highlight text or a word count of 0.
     */
    public String qualityTipFormat = "写 %s 字，有机会评为优质内容";
    public int defaultWordCount = 15;

    @Override
    public String getQualityTipFormat() {
        // Tip index 0 supplies the first-tier text; an empty highlight falls back to the built-in
        // format with one %s placeholder for the word count.
        if (ListUtils.isNotEmpty(editorTips)) {
            RespTxtFeedEditorTips respTxtFeedEditorTips = editorTips.get(0);
            if (!TextUtils.isEmpty(respTxtFeedEditorTips.getHighlight())) {
                return respTxtFeedEditorTips.getHighlight();
            }
        }
        return qualityTipFormat;
    }

    public String refinedTipFormat = "再写 %s 字，有机会评为精华内容";
    public int defaultWordCountSecond = 100;

    /**
     * Default third-tier format with three %s placeholders, matching getWordCount-style,
     * getImageCount and getVideoSeconds values filled in by the caller.
     */
    public String headlineTipFormat = "已%s 字 + %s 张图或 %s 秒以上视频 才有机会被评为头条推荐";
    public int defaultFigureCount = 3;
    public int defaultVideoCount = 15;

    @Override
    public String getHeadlineTipFormat() {
        // The headline tier is tip index 2, so fewer than three tips always yields the default
        // format.
        if (ListUtils.isNotEmpty(editorTips) && editorTips.size() >= 3) {
            RespTxtFeedEditorTips respTxtFeedEditorTips = editorTips.get(2);
            if (!TextUtils.isEmpty(respTxtFeedEditorTips.getHighlight())) {
                return respTxtFeedEditorTips.getHighlight();
            }
        }
        return headlineTipFormat;
    }

    @Override
    public SpannableStringBuilder buildTopicSpan(String content, String topic) {
        // Colours only the first occurrence of topic; returns null, not the plain text, when the
        // topic is empty or absent, so callers must handle null.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(topic)) {
            int start = content.indexOf(topic);
            if (-1 != start) {
                spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c26_1)), start, start + topic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        }
        return null;
    }

    @Override
    public SpannableStringBuilder getUploadTipsSpan() {
        // Returns null unless the upload tip has both text and highlight and the highlight occurs
        // in the text; e.g. text "abc" with highlight "d" gives null.
        if (getUploadTips() != null) {
            RespTxtFeedUploadTips respTxtFeedUploadTips = getUploadTips();
            if (!TextUtils.isEmpty(respTxtFeedUploadTips.getTxt()) && !TextUtils.isEmpty(respTxtFeedUploadTips.getHighlight())) {
                int start = respTxtFeedUploadTips.getTxt().indexOf(respTxtFeedUploadTips.getHighlight());
                SpannableStringBuilder spannableString = new SpannableStringBuilder(respTxtFeedUploadTips.getTxt());
                if (-1 != start) {
                    spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c25_1)), start, start + respTxtFeedUploadTips.getHighlight().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return spannableString;
                }
            }
        }
        return null;
    }

    @Override
    public String getActivityName() {
        return activityData;
    }

    @Override
    public List<RespPersonList.ListBean> getAtUsers() {
        return remindList;
    }

    @Override
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getProductGuide() {
        // If guide_desc exists but release_product is null, the null is returned instead of the
        // default text; the same holds for the activity and vote guides.
        if (appInfo != null && appInfo.getGuide_desc() != null) {
            return appInfo.getGuide_desc().release_product;
        }
        return "可以添加产品啦";
    }

    @Override
    public List<ChooseTopicBean> getChosenTopics() {
        return topicList;
    }

    @Override
    public void setAtUsers(List<RespPersonList.ListBean> list) {
        // Appends rather than replaces, so calling this twice with the same user list leaves
        // duplicates in remindList.
        if (remindList == null) {
            remindList = new ArrayList<>();
        }
        remindList.addAll(list);
    }

    @Override
    public void setUseActivityProduct(boolean useActivityProduct) {
        this.useActivityProduct = useActivityProduct;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public int getVideoSeconds() {
        // Video seconds come from tip index 2; a value of 0 means unset and falls back to 15.
        if (ListUtils.isNotEmpty(editorTips) && editorTips.size() >= 3) {
            RespTxtFeedEditorTips respTxtFeedEditorTips = editorTips.get(2);
            if (0 != respTxtFeedEditorTips.getVideo()) {
                return respTxtFeedEditorTips.getVideo();
            }
        }
        return defaultVideoCount;
    }

    @Override
    public void loadProductTopics(String productId) {
        // Fetches the topics linked to a product and hands them to the view; a response without
        // data shows nothing.
        RetrofitManager.getInstance().create(PublishApi.class)
                .dynamicTopic(productId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespProductTopic>>() {

                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespProductTopic> respProductTopicBaseResponse) {
                        if (respProductTopicBaseResponse.getData() != null) {
                            getView().showTopics(respProductTopicBaseResponse.getData().getProduct_choose_topic());
                        }
                    }
                });
    }

    @Override
    public void loadVoteSettings() {
        RetrofitManager.getInstance().create(PublishApi.class)
                .voteSet()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespVoteSet>>() {

                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespVoteSet> respVoteSetBaseResponse) {
                        // The vote dialog opens whenever data is present, even if both lists were
                        // empty and kept their previous values.
                        if (respVoteSetBaseResponse.getData() != null) {

                            if (ListUtils.isNotEmpty(respVoteSetBaseResponse.getData().getPeriod_term())) {
                                periodTermList = respVoteSetBaseResponse.getData().getPeriod_term();
                            }

                            if (ListUtils.isNotEmpty(respVoteSetBaseResponse.getData().getIs_single())) {
                                singleVoteList = respVoteSetBaseResponse.getData().getIs_single();

                            }
                            getView().showVoteDialog();
                        }
                    }
                });

    }

    @Override
    public int getImageCount() {
        // Required picture count from tip index 2, with 0 treated as unset; default 3.
        if (ListUtils.isNotEmpty(editorTips) && editorTips.size() >= 3) {
            RespTxtFeedEditorTips respTxtFeedEditorTips = editorTips.get(2);
            if (0 != respTxtFeedEditorTips.getFigure()) {
                return respTxtFeedEditorTips.getFigure();
            }
        }
        return defaultFigureCount;
    }

    @Override
    public Map<String, List<RespPos>> getShopMap() {
        return tagMap;
    }

    @Override
    public void setCircle(CircleAllData circleData) {
        this.circleData = circleData;
    }

    @Override
    public CacheEditDynamic getCachedDraft() {
        // Reads the draft written by cacheDraft under the same key; returns null when no draft is
        // stored.
        return (CacheEditDynamic) CacheManager.getInstance().get("key_dynamic_cache");
    }

    @Override
    public String getActivityGuide() {
        if (appInfo != null && appInfo.getGuide_desc() != null) {
            return appInfo.getGuide_desc().release_activity;
        }
        return "参与活动可获得能量币奖励哦";
    }

    @Override
    public void setLocation(String location, String longitude, String latitude) {
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void setHotActMap(Map<RespActInfo, RespGetHotAct> hotActMap) {
        this.actMap = hotActMap;
    }

    @Override
    public CircleAllData getCircle() {
        return circleData;
    }

    @Override
    public void cacheDraft(List<LocalMedia> mediaList) {
        // Builds a fresh draft snapshot each call, so anything not set below keeps the
        // CacheEditDynamic default instead of an older draft's value.
        CacheEditDynamic cacheEditDynamic = new CacheEditDynamic();
        cacheEditDynamic.fromType = fromType;
        if (!TextUtils.isEmpty(content)) {

            // Every "#<activity name>" occurrence is removed from the stored text while the
            // activity id and name are stored separately. For example, activity "Run" and content
            // "hi #Run" store "hi ".
            if (!TextUtils.isEmpty(getActivityName()) && content.contains(String.format("#%s", getActivityName()))) {

                cacheEditDynamic.dynamicContent = content.replace(String.format("#%s", getActivityName()), "");

            } else {

                cacheEditDynamic.dynamicContent = content;
            }
        }
        if (mediaList != null) {
            cacheEditDynamic.mediaList = mediaList;
        }
        if (circleData != null) {
            cacheEditDynamic.circleAllData = circleData;
        }
        // The activity is stored only when both id and name are non-empty, so a half-set activity
        // is dropped from the draft.
        if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(activityData)) {
            cacheEditDynamic.activityId = activityId;
            cacheEditDynamic.activityData = activityData;
        }

        if (goodsProduct != null) {
            cacheEditDynamic.goodsData = goodsProduct;
        }
        if (ListUtils.isNotEmpty(remindList)) {
            cacheEditDynamic.remindsList = remindList;
        }

        if (ListUtils.isNotEmpty(actInfoList)) {
            cacheEditDynamic.actInfoList = actInfoList;
        }

        if (ListUtils.isNotEmpty(tagMap)) {
            cacheEditDynamic.tagMap = tagMap;
        }

        if (ListUtils.isNotEmpty(actMap)) {
            cacheEditDynamic.actMap = actMap;
        }

        if (voteVo != null) {
            cacheEditDynamic.voteVo = voteVo;
        }

        // The draft holds the same list and map references as this presenter, so later edits to
        // those objects are visible through it.
        CacheManager.getInstance().put("key_dynamic_cache", cacheEditDynamic);
    }

    @Override
    public List<RespVote> getPeriodTermList() {

        return periodTermList;
    }

    @Override
    public void setActivities(List<RespActInfo> activities) {
        this.actInfoList = activities;

    }

    @Override
    public String getVoteGuide() {
        if (appInfo != null && appInfo.getGuide_desc() != null) {
            return appInfo.getGuide_desc().release_vote;
        }
        return "可以添加投票啦";
    }

    @Override
    public void setOriginalFlag(String originalFlag) {
        this.originalFlag = originalFlag;
    }

    @Override
    public void loadGroupColumn(String gid) {
        RetrofitManager.getInstance().create(PublishApi.class)
                .groupColumn(gid, 2)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespGroupColumn>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespGroupColumn> respGroupColumnBaseResponse) {
                        if (respGroupColumnBaseResponse.getData() != null) {
                            if (ListUtils.isNotEmpty(respGroupColumnBaseResponse.getData().getColumn())) {
                                getView().showSubColumns(respGroupColumnBaseResponse.getData().getColumn());
                            }
                            // Group activities are offered only when no activity is chosen yet;
                            // they are passed with false, while loadHotActs passes true.
                            if (TextUtils.isEmpty(activityId) && ListUtils.isNotEmpty(respGroupColumnBaseResponse.getData().getActivity())) {
                                getView().showActivities(false, respGroupColumnBaseResponse.getData().getActivity());
                            }

                        }
                    }
                });
    }

    @Override
    public RespRankProducts getProduct() {
        return goodsProduct;
    }

    public final RespAppInfo loadAppInfo() {
        // Prefers the in-memory cache and falls back to the SharedPreferences copy; the returned
        // value, not the field assignment here, is what the constructor keeps.
        RespAppInfo info = (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
        appInfo = info;
        if (info == null) {
            info = SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
        }
        return info;
    }

    @Override
    public void setSubColumn(SubColumnData subColumn) {
        this.subColumn = subColumn;
    }

    public final List<RespTxtFeedEditorTips> loadEditorTips() {
        // Returns the server's editor tip list only when it is non-empty, otherwise null.
        if (appInfo != null && appInfo.getTxt() != null && ListUtils.isNotEmpty(appInfo.getTxt().getFeed_editor_tips())) {
            return appInfo.getTxt().getFeed_editor_tips();

        }
        return null;
    }

    @Override
    public void loadHotActs() {
        RetrofitManager.getInstance().create(PublishApi.class)
                .hotActs()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespGetHotAct>>>() {

                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<RespGetHotAct>> listBaseResponse) {
                        if (listBaseResponse.getData() != null) {
                            // Rebuilds actMap on every successful response, dropping any map from
                            // setHotActMap; groups with an empty act_list are skipped.
                            actMap = new ArrayMap<>();
                            List<RespActInfo> infoList = new ArrayList<>();
                            for (RespGetHotAct hotAct : listBaseResponse.getData()) {
                                if (ListUtils.isNotEmpty(hotAct.getAct_list())) {
                                    RespActInfo actInfo = hotAct.getAct_list().get(0);
                                    infoList.add(actInfo);
                                    actMap.put(actInfo, hotAct);
                                }
                            }
                            if (ListUtils.isNotEmpty(infoList)) {
                                // The guide flag comes only from the first listed activity; the
                                // view is not called when no group had an activity.
                                isGuide = infoList.get(0).getIs_guide() == 1;
                                getView().showActivities(true, infoList);
                            }
                        }
                    }
                });
    }

    public final RespTxtFeedUploadTips getUploadTips() {
        if (appInfo != null && appInfo.getTxt() != null && appInfo.getTxt().getFeed_upload_tips() != null) {
            return appInfo.getTxt().getFeed_upload_tips();
        }
        return null;
    }

    @Override
    public List<String> getOriginalDeclareContent() {
        // If original_declare exists, its content is returned even when null; the two default
        // lines are used only when appInfo or original_declare is missing.
        if (appInfo != null && appInfo.getOriginal_declare() != null) {
            return appInfo.getOriginal_declare().content;
        }
        List<String> list = new ArrayList<>(2);
        list.add("优秀原创内容，有机会获得优先推荐；");
        list.add("抄袭、洗稿等违规行为将受到处罚。累计 3 次违规将永久关闭原创权限。");
        return list;
    }

    @Override
    public String getOriginalDeclareTitle() {
        if (appInfo != null && appInfo.getOriginal_declare() != null) {
            return appInfo.getOriginal_declare().title;
        }
        return "原创声明后：";
    }

    public final String getColumnId() {
        // Sent as "column_id"; empty string when no sub column is chosen.
        return subColumn == null ? "" : subColumn.id;
    }

    public String replaceMentions() {
        // Writes the result back into content, replacing each "@nickname" with the formatted
        // mention for that user. buildSubmitBody relies on this, so content holds the formatted
        // text after a submit.
        if (!TextUtils.isEmpty(content) && ListUtils.isNotEmpty(remindList)) {
            for (RespPersonList.ListBean userListBean : remindList) {
                content = content.replace(String.format("@%s", userListBean.getNickname()), MentionTextUtils.formatMention(userListBean.getUid(), userListBean.getUser_type(), userListBean.getNickname()));
            }
        }
        return content;
    }

    @Override
    public void setProduct(RespRankProducts goodsId) {
        this.goodsProduct = goodsId;
    }

    public final String getVideoFileIds() {
        // Joins the ids of video items in list order with no separator; image items are skipped
        // and an empty or null list gives "".
        StringBuilder fileIds = new StringBuilder();
        if (mediaList == null || mediaList.size() == 0) {
            return "";
        }
        for (LocalMedia localMedia : mediaList) {
            if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                fileIds.append(String.format("%s", localMedia.getId()));
            }
        }
        return fileIds.toString();
    }

    @Override
    public void addAtUser(RespPersonList.ListBean listBean) {
        if (remindList == null) {
            remindList = new ArrayList<>();
        }
        remindList.add(listBean);
    }

    @Override
    public VoteVo getVote() {
        return voteVo;
    }

    public final FormBody buildSubmitBody(JSONArray dataArray) {
        // circleData must be set before submitting because its gid is read without a null check,
        // and the cover is the online path of the first media item.
        FormBody.Builder builder = new FormBody.Builder()
                .add("topic_ids", circleData.getGid())
                .add("column_id", getColumnId())
                .add("content", replaceMentions())
                .add("cover", mediaList == null ? "" : mediaList.get(0).getOnlinePath())
                .add("remind_list", getRemindUids())
                .add("file_ids", getVideoFileIds())
                .add("picture", dataArray == null ? "" : dataArray.toString())
                .add("location", location == null ? "" : location)
                .add("aid", activityId == null ? "" : activityId)
                .add("longitude", longitude == null ? "" : longitude)
                .add("latitude", latitude == null ? "" : latitude)
                .add("product_id", goodsProduct != null && !TextUtils.isEmpty(goodsProduct.getId()) ? goodsProduct.getId() : "")
                .add("platform", goodsProduct != null && !TextUtils.isEmpty(goodsProduct.getPlatform()) ? goodsProduct.getPlatform() : "0")
                .add("is_talk", fromType == 3 ? "1" : "0")
                .add("activity_product_id", (useActivityProduct) ? (goodsProduct != null && !TextUtils.isEmpty(goodsProduct.getId()) ? goodsProduct.getId() : "") : "")
                .add("vote_title", getVoteTitle())
                .add("vote_content", getVoteOptions())
                .add("is_single", getVoteType())
                .add("period_term", getPeriodTerm())
                .add("is_act_clock", isActClock ? "1" : "0")
                .add("test_act_clock_id", isActClock ? testActClockId : "0")
                .add("is_original", getOriginalFlag());
        return builder.build();
    }

    @Override
    public void setShopPositions(Map<String, List<RespPos>> positions) {
        // Replaces the whole map, so earlier tag positions not in the new map are lost.
        this.tagMap = positions;
    }

    public String getOriginalFlag() {
        return originalFlag;
    }

    @Override
    public void setVote(VoteVo vote) {
        this.voteVo = vote;
    }

    /**
     * Each uid is followed by a comma, including the last; uids 5 and 7 give "5,7,".
     */
    public final String getRemindUids() {
        if (ListUtils.isNotEmpty(remindList)) {
            StringBuilder uids = new StringBuilder();
            for (RespPersonList.ListBean user : remindList) {
                uids.append(String.format("%s,", user.getUid()));
            }
            return uids.toString();
        }
        return "";
    }

    @Override
    public void checkOriginal() {
        RetrofitManager.getInstance().create(PublishApi.class)
                .hasOriginal()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespHasOriginal>>() {


                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespHasOriginal> respOriginalBaseResponse) {
                        if (respOriginalBaseResponse.getData() != null) {
                            getView().showOriginalOption(respOriginalBaseResponse.getData().is_show);
                        }
                    }
                });


    }

    public final String getPeriodTerm() {

        // Vote settings are sent as strings; with no vote the title, options, type and period are
        // all "".
        if (getVote() != null) {
            return String.valueOf(getVote().days);
        }
        return "";
    }

    @Override
    public RespGetHotAct findHotAct(RespActInfo actInfo) {
        // Creates an empty map when none exists, so a lookup before any hot activities load
        // returns null instead of throwing.
        if (actMap == null) {
            actMap = new ArrayMap<>();
        }
        return actMap.get(actInfo);
    }

    public final String getVoteOptions() {
        // Options joined with a trailing comma, e.g. ["A","B"] gives "A,B,".
        if (getVote() != null && ListUtils.isNotEmpty(getVote().options)) {
            StringBuilder builder = new StringBuilder();
            for (String option : getVote().options) {
                String format = String.format("%s,", option);
                builder.append(format);
            }
            return builder.toString();

        }
        return "";
    }

    @Override
    public List<RespVote> getVoteList() {
        return singleVoteList;
    }

    public final String getVoteTitle() {
        if (getVote() != null && !TextUtils.isEmpty(getVote().title)) {
            return getVote().title;
        }
        return "";
    }

    public final String getVoteType() {
        if (getVote() != null) {
            return String.valueOf(getVote().type);
        }
        return "";
    }

    public final void postProgressEvent(String message) {
        // Reports an end of publishing with the given message. It sets finish to true but leaves
        // progress at the event's default, which tells it apart from the success event that also
        // sets progress to 100.
        ValueHolder<PublishProgressEvent> valueHolder = new ValueHolder<>(84);
        PublishProgressEvent publishProgressEvent = new PublishProgressEvent();
        publishProgressEvent.type = 1;
        publishProgressEvent.finish = true;
        publishProgressEvent.message = message;
        valueHolder.setValue(publishProgressEvent);
        EventBus.getDefault().post(valueHolder);
    }

    @Override
    public void setTestActClockId(String testActClockId) {
        this.testActClockId = testActClockId;
    }

    @Override
    public void setActivity(String activityId, String activityData) {
        this.activityId = activityId;
        this.activityData = activityData;
    }

    @Override
    public void submitFeed(int type) {
        FormBody body;
        // Type 0 sends no media ("picture" is empty); any other type turns mediaList into the JSON
        // picture array first.
        if (type == 0) {
            body = buildSubmitBody(null);
        } else {
            JSONArray dataArray = new JSONArray();
            try {
                if (mediaList != null && mediaList.size() != 0) {
                    for (LocalMedia localMedia : mediaList) {
                        JSONObject mediaContent = new JSONObject();
                        // Tag positions are copied through a JSON round trip into RespPos objects,
                        // then written field by field into a "pos" array; an empty list adds no
                        // "pos" key.
                        if (ListUtils.isNotEmpty(tagMap) && tagMap.containsKey(localMedia.getPath())) {
                            JSONArray posArray = new JSONArray();
                            List<RespPos> list = JsonUtils.parseList(JsonUtils.toJson(tagMap.get(localMedia.getPath())), RespPos.class);
                            if (list.size() != 0) {
                                for (RespPos item : list) {
                                    JSONObject posJson = new JSONObject();
                                    posJson.put("x", item.getX());
                                    posJson.put("y", item.getY());
                                    posJson.put("type", item.getType());
                                    posJson.put("content_id", item.getContent_id());
                                    posJson.put("line_type", item.getLine_type());
                                    posJson.put("content", item.getContent());
                                    posJson.put("platform", item.getPlatform());
                                    posArray.put(posJson);
                                }
                                mediaContent.put("pos", posArray);
                            }
                        }

                        // Three items in a first submit get sort 0, 1 and 2; a later submit
                        // continues from 3.
                        mediaContent.put("sort", sortIndex++);
                        mediaContent.put("text", "");
                        mediaContent.put("pic_url", localMedia.getOnlinePath());
                        mediaContent.put("w", localMedia.getWidth());
                        mediaContent.put("h", localMedia.getHeight());
                        // Videos also carry the fileID and cover URL that uploadVideo set on the
                        // media item after its upload.
                        if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                            JSONObject video = new JSONObject();
                            video.put("fileID", localMedia.getId());
                            video.put("name", localMedia.getFileName());
                            video.put("size", String.valueOf(localMedia.getSize()));
                            video.put("duration", localMedia.getDuration());
                            mediaContent.put("video", video);
                        }
                        dataArray.put(mediaContent);
                    }
                }
            } catch (JSONException e) {
                // A JSON error stops filling the array, and the entries built so far are still
                // submitted.
                e.printStackTrace();
            }

            Logger.d(dataArray.toString());
            body = buildSubmitBody(dataArray);
        }
        // Unlike the other requests here, this one is not passed through bindLifecycle.
        RetrofitManager.getInstance().create(PublishApi.class)
                .submitFeed(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<RespSubmit>>() {

                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespSubmit> respSubmitBaseResponse) {
                        if (respSubmitBaseResponse.getData() != null) {
                            RespSubmit respSubmit = respSubmitBaseResponse.getData();
                            // At most one reward screen opens, checked in order: airdrop with a
                            // positive score, then energy prize, then lottery with code 1.
                            if (respSubmit.getAirdrop() != null && respSubmit.getAirdrop().getAir_socre() > 0) {
                                ARouter.getInstance().build("/circle/AirdropActivity")
                                        .withParcelable("airdrop_content", respSubmit.getAirdrop())
                                        .navigation();
                            } else if (respSubmit.energy_prize != null && !TextUtils.isEmpty(respSubmit.energy_prize.energy)) {
                                ARouter.getInstance().build("/common/EnergyAirActivity")
                                        .withBoolean("first_gain_energy", 1 == respSubmit.getFirst_gain_energy())
                                        .withObject("key_common_air_energy", respSubmit.energy_prize)
                                        .navigation();
                            } else if (respSubmit.getLottery_product() != null && respSubmit.getLottery_product().getCode() == 1) {
                                ARouter.getInstance().build("/shop/LotteryAirActivity")
                                        .withObject("key_shop_lottery_air", respSubmit.getLottery_product())
                                        .navigation();
                            }

                            // After any reward screen, a finished event with progress 100 carries
                            // the server message; it is posted only when the response has data.
                            ValueHolder<PublishProgressEvent> valueHolder = new ValueHolder<>(84);
                            PublishProgressEvent publishProgressEvent = new PublishProgressEvent();
                            publishProgressEvent.type = 1;
                            publishProgressEvent.finish = true;
                            publishProgressEvent.progress = 100;
                            publishProgressEvent.message = respSubmitBaseResponse.getMsg();
                            valueHolder.setValue(publishProgressEvent);
                            EventBus.getDefault().post(valueHolder);

                            //清除带草稿箱的缓存
                            if (CacheManager.getInstance().get("key_dynamic_cache") != null) {
                                CacheManager.getInstance().remove("key_dynamic_cache");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Both transport errors and server-side failures end the progress display
                        // through postProgressEvent with the error text.
                        postProgressEvent(throwable.getMessage());

                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        postProgressEvent(baseResponse.getMsg());

                    }
                });
    }

    @Override
    public void uploadMedia(List<LocalMedia> medias) {
        // The draft is cached before uploading starts, so it survives even if an upload or the
        // submit later fails.
        mediaList = medias;
        cacheDraft(mediaList);
        new UploadTask(mediaList).execute();

    }

    @Override
    public int getWordCount() {
        // First-tier word count from tip index 0; 0 means unset and gives 15.
        if (ListUtils.isNotEmpty(editorTips)) {
            RespTxtFeedEditorTips respTxtFeedEditorTips = editorTips.get(0);
            if (0 != respTxtFeedEditorTips.getWord()) {
                return respTxtFeedEditorTips.getWord();
            }
        }
        return defaultWordCount;
    }

    @Override
    public String getContentHint() {
        if (appInfo != null && appInfo.getTxt() != null) {
            // Returns null both when appInfo has no txt and when feed_tips itself is null.
            return appInfo.getTxt().getFeed_tips();
        }
        return null;
    }

    @Override
    public void setTopics(List<ChooseTopicBean> topics) {
        topicList = topics;
    }

    @Override
    public int getSecondWordCount() {
        // Second-tier word count from tip index 1; fewer than two tips or a 0 count gives 100.
        if (ListUtils.isNotEmpty(editorTips) && editorTips.size() >= 2) {
            RespTxtFeedEditorTips respTxtFeedEditorTips = editorTips.get(1);
            if (0 != respTxtFeedEditorTips.getWord()) {
                return respTxtFeedEditorTips.getWord();
            }
        }
        return defaultWordCountSecond;
    }

    @Override
    public String getRefinedTipFormat() {
        if (ListUtils.isNotEmpty(editorTips) && editorTips.size() >= 2) {
            RespTxtFeedEditorTips respTxtFeedEditorTips = editorTips.get(1);
            if (!TextUtils.isEmpty(respTxtFeedEditorTips.getHighlight())) {
                return respTxtFeedEditorTips.getHighlight();
            }
        }
        return refinedTipFormat;
    }

    @Override
    public boolean isGuide() {
        return isGuide;
    }

    /**
     * Uploads each media item, adds up their file sizes for percentage progress, counts finished
     * uploads and calls submitFeed(1) once every item has reported success.
     */
    public class UploadTask extends AsyncTask<Void, Void, Void> {

        public final List<LocalMedia> medias;
        /**
         * totalSize is the sum of file sizes used as the denominator for photo progress; it grows
         * as doInBackground starts each upload.
         */
        public long totalSize = 0;
        /**
         * lastUploaded is the most recent in-progress byte count reported for the current photo,
         * subtracted before the next report is added so partial counts are not double counted.
         */
        public long lastUploaded = 0;
        public long uploadedBytes = 0;

        /**
         * Incremented once per successful photo or video upload; compared with medias.size() to
         * trigger submission.
         */
        public int finishedCount = 0;

        public UploadTask(List<LocalMedia> medias) {
            this.medias = medias;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Each upload starts before its file size is added to totalSize, so early progress
            // callbacks can see a smaller total.
            if (ListUtils.isNotEmpty(medias)) {
                for (LocalMedia media : medias) {
                    String path;
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        // The size is measured from the Android Q copy path when there is one, and
                        // from the original path otherwise. This path can differ from the upload
                        // path passed to uploadVideo.
                        path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
                        uploadVideo(media);
                    } else {
                        path = media.getUploadPath();
                        uploadPhoto(media);
                    }
                    // Photos are measured from their upload path, videos from the Android Q copy
                    // path if present; an unreadable path adds 0.
                    totalSize += getFileSize(path);
                }
            }
            return null;
        }

        public final long getFileSize(String path) {
            // Returns 0 for a null path, a missing file or a directory.
            if (path == null) {
                return 0;
            }
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                return file.length();
            }
            return 0;
        }

        public final void notifyIfAllUploaded() {
            // submitFeed(1) runs only when the count exactly equals the list size, so it is
            // triggered by the last successful callback.
            if (medias.size() == finishedCount) {
                submitFeed(1);
            }
        }

        public final void uploadPhoto(LocalMedia media) {
            // Returns without uploading or counting when the media item or its path is missing.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String uploadPath;
            // A filter result wins over the plain upload path; the cut filter image is used only
            // when the item is cut and that path is non-empty, otherwise the plain filter path.
            if (!TextUtils.isEmpty(media.getFilterPath()) || !TextUtils.isEmpty(media.getFilterCutPath())) {
                uploadPath = media.isCut() && !TextUtils.isEmpty(media.getFilterCutPath()) ? media.getFilterCutPath() : media.getFilterPath();
            } else {
                uploadPath = media.getUploadPath();
            }
            QCloudManager.getInstance().uploadSingle("10", uploadPath)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            postProgressEvent(throwable.getMessage());
                        }

                        @Override
                        public void onSuccess(@NotNull String uploadResult) {
                            if (!TextUtils.isEmpty(uploadResult) && !uploadResult.contains("上传失败，请重试！")) {
                                // A result starting with "http" (which also covers "https") is the
                                // uploaded file's URL; anything else is treated as a progress
                                // report.
                                if (uploadResult.startsWith("https") || uploadResult.startsWith("http")) {
                                    media.setOnlinePath(uploadResult);
                                    finishedCount++;
                                    notifyIfAllUploaded();

                                } else {
                                    // 返回的不是链接时为上传进度（字节数），用来计算总进度
                                    uploadedBytes -= lastUploaded;
                                    // Example with totalSize 1000: "300" gives uploaded 300 and
                                    // 30.00%, "600" replaces it to give 600 and 60.00%. Then
                                    // "已完成600" keeps 600 with lastUploaded 0, and a next file's
                                    // "200" gives 800 and 80.00%.
                                    if (uploadResult.contains("已完成")) {
                                        lastUploaded = 0;
                                        // The text after the "已完成" marker is the final byte count
                                        // of the finished file; resetting lastUploaded to 0 keeps
                                        // it in uploadedBytes permanently.
                                        uploadResult = uploadResult.split("已完成")[1];
                                    } else {
                                        lastUploaded = Integer.parseInt(uploadResult);
                                    }

                                    uploadedBytes += Integer.parseInt(uploadResult);
                                    // Percentage is uploaded bytes × 100 / totalSize, rounded down
                                    // to two decimals.
                                    BigDecimal result = BigDecimal.valueOf(uploadedBytes).multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(totalSize), 2, RoundingMode.FLOOR);
                                    Logger.d("devlog", "percent=" + result + "%-----总大小=" + totalSize);
                                    ValueHolder<PublishProgressEvent> valueHolder = new ValueHolder<>(84);
                                    PublishProgressEvent publishProgressEvent = new PublishProgressEvent();
                                    publishProgressEvent.type = 1;
                                    publishProgressEvent.finish = false;
                                    // The event progress drops the decimals, while the message
                                    // shows them, e.g. 60.00.
                                    publishProgressEvent.progress = result.intValue();
                                    publishProgressEvent.message = String.format("发布中 %s%%", result);
                                    valueHolder.setValue(publishProgressEvent);
                                    EventBus.getDefault().post(valueHolder);
                                }
                            } else {
                                postProgressEvent("上传失败，请重试！");
                            }
                        }
                    });
        }

        public final void uploadVideo(LocalMedia media) {
            String path = media.getUploadPath();
            // When no cover exists, a frame is taken from the video and saved as the cover; this
            // runs on the task's background thread.
            if (TextUtils.isEmpty(media.getCover())) {
                Bitmap bitmap = VideoThumbnailUtils.getInstance().extractVideoFrame(path);
                if (bitmap != null) {
                    String bitmapPath = BitmapUtils.saveBitmap(bitmap, media.getFileName());
                    media.setCover(bitmapPath);
                }
            }
            // Unlike uploadPhoto, this upload is not composed with RxSchedulers, and its progress
            // uses the upload's own percent rather than totalSize.
            QCloudManager.getInstance().uploadVideo(path, media.getCover())
                    .subscribe(new BaseObserver<TXUGCPublishTypeDef.TXPublishResult>() {
                        @Override
                        public void onSuccess(@NonNull TXUGCPublishTypeDef.TXPublishResult publishResult) {
                            // retCode -1 is an in-progress report, 0 is completion, and any other
                            // code ends publishing with the upload failure message.
                            if (publishResult.retCode == -1) {
                                Logger.d("devlog", "发布进度=" + publishResult.uploadPercent + "%");
                                ValueHolder<PublishProgressEvent> valueHolder = new ValueHolder<>(84);
                                PublishProgressEvent publishProgressEvent = new PublishProgressEvent();
                                publishProgressEvent.type = 1;
                                publishProgressEvent.finish = false;
                                publishProgressEvent.progress = publishResult.uploadPercent;
                                publishProgressEvent.message = String.format("发布中 %s%%", publishProgressEvent.progress);
                                valueHolder.setValue(publishProgressEvent);
                                EventBus.getDefault().post(valueHolder);
                            } else if (publishResult.retCode == 0) {

                                // The video id must parse as a long because it becomes the media
                                // id sent as file_ids and fileID; the cover URL becomes the item's
                                // online path.
                                media.setId(Long.parseLong(publishResult.videoId));
                                media.setOnlinePath(publishResult.coverURL);
                                finishedCount++;
                                notifyIfAllUploaded();

                            } else {
                                postProgressEvent("上传失败，请重试！");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            postProgressEvent(e.getMessage());
                        }
                    });
        }


    }
}
