/*
 * Presenter for the article editor that holds what will be published (title, HTML content, cover,
 * circle, activity, sub column, product, originality flag) and turns the view's blocks into draft
 * JSON or into HTML. restoreDraft pushes a saved draft back into the view, and saveDraft reads the
 * view's blocks back into a WorksDraftBean. Publishing runs in a fixed order: publish reads the
 * title and HTML from the view, switches uploadMode to progress and uploads the cover through
 * QCloudManager. The upload callback posts progress events, and once it receives a URL it stores
 * the cover and calls submitToServer, which posts a form to PublishApi. Failures go through
 * notifyPublishFailed, which puts uploadMode back to insert mode, where finished image uploads are
 * inserted into the editor instead.
 */
package com.norberex.edit.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.PublishProgressEvent;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.IEditService;
import com.norberex.edit.bean.DraftRichEntity;
import com.norberex.edit.bean.RichEditorBlock;
import com.norberex.edit.bean.resp.RespSubmit;

import app.common.util.JsonUtils;
import com.norberex.base.log.Logger;
import app.core.base.cache.CacheManager;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import app.util.holder.ValueHolder;
import com.norberex.common.observer.BaseObserver;
import app.common.util.ListUtils;
import app.common.util.WorksDraftManager;
import edit.publish.api.PublishApi;
import edit.contract.EditArticlePresenter2;
import edit.contract.EditArticleView;
import edit.span.EmptySpanData;
import edit.span.LinkData;
import edit.span.PlainSpanData;
import edit.span.TextSpanData;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发表文章的逻辑控制类
 */
public class EditArticlePresenter extends BasePresenter<EditArticleView> implements EditArticlePresenter2 {
    /**
     * 后台上传模式
     */
    public static int MODE_PROGRESS = 1;
    /**
     * 内容插入模式
     */
    public static int MODE_INSERT = 0;
    /**
     * Filled by publish from the view just before upload, and read by submitToServer through
     * getTitle and getContent2.
     */
    public String title, content;
    public LocalMedia cover;
    public CircleAllData circle;
    public RespActInfo activity;
    public SubColumnData subColumn;
    public RespRankProducts product;
    /**
     * Read by uploadCover once, when each upload starts, to decide whether the result is inserted
     * into the editor or used as the cover for submission.
     */
    public int uploadMode = MODE_INSERT;
    /**
     * Only copied into saved drafts; submitToServer does not send it.
     */
    public String activityProductId;
    /**
     * Sent as is_original. It is written through setIsOriginal.
     */
    public String isOriginal = "0";
    /**
     * 草稿
     */
    public WorksDraftBean draft;
    /**
     * 草稿位置
     */
    public int draftPosition;
    /**
     * This and actCheckPosition are only stored here and copied into drafts by saveDraft.
     */
    public String subColumnCheckPosition;
    public String actCheckPosition;
    /**
     * Holds the value returned by loadAppInfo in the constructor, so it is the cached info or,
     * failing that, the stored fallback; it may still be null, and the getters below check for
     * that.
     */
    public RespAppInfo appInfo;

    public EditArticlePresenter() {
        // loadAppInfo also writes appInfo itself, but this assignment replaces that with the
        // returned value, which includes the SharedPreferences fallback.
        appInfo = loadAppInfo();//app基本信息
        IEditService serviceImpl = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();
    }

    public final String getContent2() {
        return content;
    }

    public String getIsOriginal() {
        return isOriginal;
    }

    public final String getTitle() {
        return title;
    }


    @Override
    public void setIsOriginal(String str) {
        isOriginal = str;
    }

    @Override
    public LocalMedia getCoverMedia() {
        return cover;
    }

    @Override
    public void setCoverMedia(LocalMedia data) {
        cover = data;
    }

    @Override
    public CircleAllData getCircleData() {
        return circle;
    }

    @Override
    public void setCircleData(CircleAllData data) {
        circle = data;
    }

    @Override
    public void setActInfo(RespActInfo data) {
        activity = data;
    }

    @Override
    public void setActCheckPosition(String position) {
        actCheckPosition = position;
    }

    @Override
    public RespRankProducts getProduct() {
        return product;
    }

    @Override
    public void setProduct(RespRankProducts data) {
        product = data;
    }

    /**
     * Fixed markup for a horizontal divider; it uses the same contain class as the image and
     * product tags built below.
     */
    @Override
    public String getDividerTag() {
        return "<div class=\"contain contain-hr\"></div>";
    }

    @Override
    public void setUploadMode(int mode) {
        uploadMode = mode;
    }

    public int getUploadMode() {
        return uploadMode;
    }

    @Override
    public List<String> getImagePaths() {
        // Returns null when no app info was loaded, so callers must handle a missing list.
        return appInfo != null ? appInfo.getAvail_url() : null;
    }

    @Override
    public void restoreDraft(WorksDraftBean draft, int position) {
        // A null draft leaves both the presenter and the view untouched.
        if (draft == null) {
            return;
        }
        //保存草稿位置
        this.draft = draft;
        // Kept so that a successful submit removes this draft and saveDraft(true) can move it to
        // the top.
        draftPosition = position;

        //同步界面信息
        if (!TextUtils.isEmpty(draft.getCover())) {
            getView().showCover(draft.getCover());
            // Rebuilds the cover as a LocalMedia from the saved path and size. The path goes into
            // setPath, while uploadCover reads getUploadPath.
            LocalMedia media = new LocalMedia();
            media.setWidth(draft.getWidth());
            media.setHeight(draft.getHeight());
            media.setPath(draft.getCover());
            media.setSize(draft.getSize());
            setCoverMedia(media);
        }
        if (!TextUtils.isEmpty(draft.getTitle())) {
            getView().showContentTitle(draft.getTitle());
        }
        if (draft.getCircleAllData() != null) {
            // The circle is only shown in the view here; the circle field is not set by this call.
            getView().showCircleData(draft.getCircleAllData());
        }
        if (draft.getProductData() != null) {
            setProduct(draft.getProductData());
        }
        if (!TextUtils.isEmpty(draft.getJsonContent())) {
            // The draft JSON is the list saveDraft wrote, so each entry carries the block type and
            // the span data that belongs to that type.
            List<DraftRichEntity> draftRichEntityList = JsonUtils.fromJson(draft.getJsonContent(), new TypeToken<List<DraftRichEntity>>() {
            }.getType());
            for (DraftRichEntity draftRichEntity : draftRichEntityList) {
                String blockType = draftRichEntity.getBlockType();
                RichEditorBlock richEditorBlock = new RichEditorBlock();
                // Text block types are rebuilt as RichEditorBlocks with their inline styles;
                // image, view and divider entries go to dedicated insert calls. Other type strings
                // match no case and are skipped, and a null type makes the String switch throw
                // NullPointerException.
                switch (blockType) {
                    case "block_normal_text":
                    case "block_headline":
                    case "block_quote":
                    case "block_bullet": {
                        richEditorBlock.setBlockType(blockType);
                        richEditorBlock.setText(draftRichEntity.getText());
                        richEditorBlock.setInlineStyleEntityList(draftRichEntity.getInlineStyleEntityList());
                        getView().insertBlock(richEditorBlock);
                        break;
                    }
                    case "image":
                        getView().insertDraftImage(draftRichEntity.getImageVm());
                        break;
                    case "view":
                        getView().insertProductCard(draftRichEntity.getProductVm());
                        break;
                    case "divider":
                        getView().insertDivider(draftRichEntity.getDividerVm());
                        break;
                }
            }
        }
    }

    public final RespAppInfo loadAppInfo() {
        // The in-memory cache is tried first, and its result (possibly null) is written to
        // appInfo.
        RespAppInfo ri = (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
        appInfo = ri;
        // On a cache miss it falls back to the copy stored in SharedPreferences.
        return ri == null ? SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class) : ri;
    }

    public String buildImageTag(LocalMedia media) {
        // Uses the online path, so it is only meaningful after an upload has set it; data-title is
        // always empty.
        return String.format("<div class=\"contain contain-image\" data-src=\"%s\" data-width=\"%s\" data-height=\"%s\" data-title=\"\"></div>",
                media.getOnlinePath(), media.getWidth(), media.getHeight());
    }

    @Override
    public void setSubColumn(SubColumnData data) {
        subColumn = data;
    }

    @Override
    public void setSubColumnCheckPosition(String position) {
        subColumnCheckPosition = position;
    }

    @Override
    public void publish() {
        title = getView().getTitleText();
        content = getView().getContentHtml();
        // The mode must be switched before the upload starts, because uploadCover's callback reads
        // it to decide whether to submit. The mode is reset to insert mode when publishing fails.
        setUploadMode(MODE_PROGRESS);

        /**
         * 真正上传
         */
        uploadCover(getCoverMedia());
    }

    @Override
    public void uploadImages(List<LocalMedia> list) {
        // Each image starts its own upload and keeps the mode current at its start. In insert mode
        // each picture is inserted when its upload finishes, so the insertion order follows
        // completion, not list order.
        for (LocalMedia media : list) {
            uploadCover(media);
        }
    }

    /**
     * 获取商品的html标签
     *
     * @param bean
     * @return
     */
    @Override
    public String getProductLabel(RespRankProducts bean) {
        // Id, cover, title and price are put into the attributes as given, with no HTML encoding.
        return String.format("<div class=\"contain contain-product\" data-pid=\"%s\" data-thumb=\"%s\" data-discript=\"%s\" data-price=\"%s\"></div>",
                bean.getId(), bean.getCover(), bean.getTitle(), bean.getPrice());
    }


    @Override
    public String getOriginalDeclareTitle() {
        // Both declaration getters prefer the server-supplied text and fall back to fixed strings
        // when app info or its declaration is absent.
        if (appInfo != null && appInfo.getOriginal_declare() != null) {
            return appInfo.getOriginal_declare().title;
        }
        return "原创声明后：";
    }

    @Override
    public List<String> getOriginalDeclareContent() {
        if (appInfo != null && appInfo.getOriginal_declare() != null) {
            return appInfo.getOriginal_declare().content;
        }
        List<String> list = new ArrayList<>(2);
        list.add("优秀原创内容，有机会获得优先推荐；");
        list.add("抄袭、洗稿等违规行为将受到处罚。累计 3 次违规将永久关闭原创权限。");
        return list;
    }

    @Override
    public void saveDraft(boolean isPublish) {
        //保存到草稿
        WorksDraftBean bean = new WorksDraftBean();
        bean.setTitle(getView().getTitleText());
        bean.setContent(getView().getContentHtml());
        // The cover is saved by its local upload path, not its online URL, and width, height and
        // size become 0 when there is no cover.
        bean.setCover(getCoverMedia() == null ? "" : getCoverMedia().getUploadPath());
        bean.setWidth(getCoverMedia() == null ? 0 : getCoverMedia().getWidth());
        bean.setHeight(getCoverMedia() == null ? 0 : getCoverMedia().getHeight());
        bean.setSize(getCoverMedia() == null ? 0 : getCoverMedia().getSize());
        bean.setActivity_product_id(activityProductId);
        bean.setCircleAllData(getCircleData());
        bean.setProductData(getProduct());
        // Type "6" matches the type submitToServer sends.
        bean.setType("6");
        bean.setIs_original(getIsOriginal());
        // The creation time is taken anew on each save, so re-saving a restored draft updates it.
        bean.setCreated_time(String.valueOf(TimeUtils.currentTimeMillis()));
        bean.setSub_column_check_position(subColumnCheckPosition);
        bean.setAct_check_position(actCheckPosition);
        List<DraftRichEntity> draftRichEntityList = new ArrayList<>();
        for (RichEditorBlock block : getView().getBlocks()) {
            DraftRichEntity draftRichEntity = new DraftRichEntity();
            draftRichEntity.setText(block.getText());
            draftRichEntity.setBlockType(block.getBlockType());
            draftRichEntity.setInlineStyleEntityList(block.getInlineStyleEntityList());
            // Only image, view and divider blocks carry span data. Each is cast to the type
            // restoreDraft later passes back to the view for that block type.
            switch (block.getBlockType()) {
                case "image":
                    draftRichEntity.setImageVm((TextSpanData) block.getBlockImageSpanObtainObject());
                    break;
                case "view":
                    draftRichEntity.setProductVm((EmptySpanData) block.getBlockImageSpanObtainObject());
                    break;
                case "divider":
                    draftRichEntity.setDividerVm((PlainSpanData) block.getBlockImageSpanObtainObject());
                    break;
            }

            draftRichEntityList.add(draftRichEntity);
        }
        bean.setJsonContent(JsonUtils.toJson(draftRichEntityList));
        Logger.d("dev_user", bean.getJsonContent());
        // When publishing, the draft at the position remembered by restoreDraft is replaced by
        // this bean and moved to the top; otherwise the bean is saved as a new draft through the
        // view's context.
        if (isPublish) {
            WorksDraftManager.getInstance().moveDraftToTop(draftPosition, bean);
        } else {
            WorksDraftManager.getInstance().saveDraft(getView().getContext(), bean);
        }
    }

    @Override
    public String getBlockText(RichEditorBlock block) {
        String tag;
        String blockType = block.getBlockType();
        // Image, divider and view blocks already hold markup as their text, so only the other
        // block types are HTML-encoded; a null text is passed through as is.
        boolean isMarkup = "image".equals(blockType) || "divider".equals(blockType) || "view".equals(blockType);
        String text = isMarkup || block.getText() == null ? block.getText() : TextUtils.htmlEncode(block.getText());

        // 处理内联样式
        if (ListUtils.isNotEmpty(block.getInlineStyleEntityList())) {
            // Links are applied from the last offset back, so earlier offsets stay valid.
            List<RichEditorBlock.InlineStyleEntity> entities = new ArrayList<>(block.getInlineStyleEntityList());
            // Sorting by descending offset means each replacement only changes text after the
            // offsets still to be handled.
            Collections.sort(entities, (a, b) -> Integer.compare(b.getOffset(), a.getOffset()));
            for (RichEditorBlock.InlineStyleEntity entity : entities) {
                if ("link".equals(entity.getInlineType())) {
                    String jsonContent = entity.getJsonContent();
                    LinkData link = JsonUtils.fromJson(jsonContent, LinkData.class);
                    if (link != null) {
                        // The linked text is always cut from the raw block text, since offsets and
                        // lengths count raw characters.
                        String text1 = block.getText().substring(entity.getOffset(), entity.getOffset() + entity.getLength());
                        if (isMarkup) {
                            // Markup text is not encoded, so raw offsets index it directly.
                            text = text.substring(0, entity.getOffset()) + String.format("<a href= \"%s\">%s</a>", link.getUrl(), text1) + text.substring(entity.getOffset() + entity.getLength());
                        } else {
                            String shown = TextUtils.htmlEncode(text1);
                            String url = link.getUrl() == null ? null : TextUtils.htmlEncode(link.getUrl());
                            // In encoded text the raw offset no longer fits, so the start is the
                            // encoded length of the raw prefix. Example: raw "x&y go" with a link
                            // at offset 4, length 2; the prefix "x&y " encodes to "x&amp;y " (8
                            // characters), so the anchor replaces characters 8 to 10 of "x&amp;y
                            // go".
                            int start = TextUtils.htmlEncode(block.getText().substring(0, entity.getOffset())).length();
                            // The span replaced has the encoded length of the linked text, which
                            // is what stands in the encoded string; the link URL is encoded too.
                            text = text.substring(0, start) + String.format("<a href= \"%s\">%s</a>", url, shown) + text.substring(start + shown.length());
                        }
                    }
                }
            }
        }
        switch (blockType) {
            case "block_normal_text": {
                tag = "<p>%s</p>";
                break;
            }
            case "block_headline":
                tag = "<h2>%s</h2>";
                break;
            case "block_quote":
                tag = "<blockquote>%s</blockquote>";
                break;
            case "block_bullet":
                tag = "<ul><li>%s</li></ul>";
                break;
            case "image":
            case "divider":
            case "view":
                // These markup blocks are returned without a wrapping element.
                return text;
            default:
                // Any other block type is wrapped as a paragraph.
                tag = "<p>%s</p>";
                break;
        }
        return String.format(tag, text);
    }

    /**
     * Builds a one-element JSON array for the cover with sort 0, empty text, the online URL and
     * its size. It needs a non-null cover, and it returns an empty string if building the JSON
     * throws.
     */
    public final String buildPictureJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("sort", 0);
            jsonObj.put("text", "");
            jsonObj.put("pic_url", getCoverMedia().getOnlinePath());
            jsonObj.put("w", getCoverMedia().getWidth());
            jsonObj.put("h", getCoverMedia().getHeight());
            jsonArray.put(jsonObj);
            return jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void submitToServer() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("title", getTitle())
                .add("content", getContent2().isEmpty() ? "<br/>" : getContent2())
                .add("cover", getCoverMedia().getOnlinePath())
                .add("picture", buildPictureJson())
                .add("id", "")
                .add("aid", activity == null ? "" : activity.getId())
                .add("topic_ids", circle == null ? "" : circle.getGid())
                .add("column_id", subColumn == null ? "" : subColumn.id)
                .add("product_id", product == null ? "" : product.getId())
                .add("type", "6")
                .add("is_original", getIsOriginal());
        RetrofitManager.getInstance().create(PublishApi.class).submitContent(builder.build()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<RespSubmit>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<RespSubmit> respSubmit) {
                ToastUtils.showShort("发布成功");
                // Only a publish that started from a restored draft removes that draft and posts
                // event 137.
                if (draft != null) {
                    WorksDraftManager.getInstance().removeDraft(draftPosition);
                    EventBus.getDefault().post(new ValueHolder<>(137));
                }
                if (respSubmit.getData() != null) {
                    RespSubmit data = respSubmit.getData();
                    // At most one reward screen opens, checked in order: airdrop with a positive
                    // score, then an energy prize with a non-empty value, then a lottery product
                    // with code 1.
                    if (data.getAirdrop() != null && data.getAirdrop().getAir_socre() > 0) {
                        ARouter.getInstance().build("/circle/AirdropActivity").withParcelable("airdrop_content", data.getAirdrop()).navigation();
                    } else if (data.energy_prize != null && !TextUtils.isEmpty(data.energy_prize.energy)) {
                        ARouter.getInstance().build("/common/EnergyAirActivity").withObject("key_common_air_energy", data.energy_prize).navigation();
                    } else if ((data.getLottery_product() != null && data.getLottery_product().getCode() == 1)) {
                        ARouter.getInstance().build("/shop/LotteryAirActivity").withObject("key_shop_lottery_air", data.getLottery_product()).navigation();
                    }
                    // The final progress event (finished, 100%, with the server message) is posted
                    // only when the response carries data.
                    ValueHolder<PublishProgressEvent> valueHolder = new ValueHolder<>(84);
                    PublishProgressEvent progressEvent = new PublishProgressEvent();
                    progressEvent.type = 3;
                    progressEvent.finish = true;
                    progressEvent.progress = 100;
                    progressEvent.message = respSubmit.getMsg();
                    valueHolder.setValue(progressEvent);
                    EventBus.getDefault().post(valueHolder);
                    if (CacheManager.getInstance().get("key_dynamic_cache") != null) {
                        CacheManager.getInstance().remove("key_dynamic_cache");
                    }
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                // Goes through the shared failure path so uploadMode returns to insert mode.
                notifyPublishFailed(baseResponse.getMsg());
            }
        });
    }

    public void uploadCover(LocalMedia media) {
        // Media with no upload path is skipped without posting any event, whichever mode is
        // active.
        if (media == null || TextUtils.isEmpty(media.getUploadPath())) {
            return;
        }
        // Each upload keeps the mode it started in, so an image still uploading when publish
        // starts is inserted, not taken as the cover.
        final int mode = getUploadMode();
        // The upload emits strings: progress messages while running, then the uploaded URL, or a
        // message that holds the failure text.
        QCloudManager.getInstance().uploadSingle("10", media.getUploadPath()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<String>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // A stream error reports failure in either mode, which also resets uploadMode to
                // insert.
                notifyPublishFailed("上传失败，请重试！");
            }

            @Override
            public void onSuccess(@NotNull String data) {
                if (!TextUtils.isEmpty(data) && !data.contains("上传失败，请重试！")) {
                    if (data.contains("已完成") && mode == MODE_PROGRESS) {
                        // The upload stream reports progress as text ending in the completed
                        // amount after the 已完成 marker. That number is divided by the media size to
                        // get the percentage posted as progress. A progress string always ends this
                        // branch with return, so it never reaches the URL handling below.
                        int ss = (int) (Integer.parseInt(data.split("已完成")[1]) * 100L / media.getSize());
                        ValueHolder<PublishProgressEvent> valueHolder = new ValueHolder<>(84);
                        PublishProgressEvent progressEvent = new PublishProgressEvent();
                        progressEvent.type = 3;
                        progressEvent.finish = false;
                        progressEvent.progress = ss;
                        progressEvent.message = String.format("发布中 %s%%", ss);
                        valueHolder.setValue(progressEvent);
                        EventBus.getDefault().post(valueHolder);
                        return;
                    }
                    // Strings that are not URLs, including progress messages from uploads started
                    // in insert mode, are dropped without action.
                    if (!data.startsWith("https") && !data.startsWith("http")) {//图片上传未完成
                        return;
                    }
                    // Setting the online path first is what lets buildImageTag and submitToServer
                    // read the URL.
                    media.setOnlinePath(data);
                    if (mode == MODE_INSERT) {
                        // Publish closes the editor, so a picture that arrives after it has no
                        // editor to go into.
                        if (getView() == null) {
                            return;
                        }
                        TextSpanData descriptionData = new TextSpanData();
                        // The label is the local upload path, and the url field holds the full
                        // image tag, not the bare URL.
                        descriptionData.label = media.getUploadPath();
                        descriptionData.url = buildImageTag(media);
                        getView().insertUploadedImage(descriptionData);
                    } else {
                        // In progress mode the uploaded media becomes the cover, so submitToServer
                        // reads its online path and size.
                        setCoverMedia(media);
                        submitToServer();
                    }
                } else {
                    // An empty result or one with the failure text reports failure even for
                    // inserted images, which also puts uploadMode back to insert mode.
                    notifyPublishFailed("上传失败，请重试！");
                }
            }
        });
    }

    public final void notifyPublishFailed(String message) {
        // Resetting the mode first means later image uploads are inserted into the editor instead
        // of being taken as a cover.
        setUploadMode(MODE_INSERT);
        ValueHolder<PublishProgressEvent> valueHolder = new ValueHolder<>(84);
        PublishProgressEvent progressEvent = new PublishProgressEvent();
        progressEvent.type = 3;
        // The event is marked finished, with the message, so the progress display ends on this
        // failure.
        progressEvent.finish = true;
        progressEvent.message = message;
        valueHolder.setValue(progressEvent);
        EventBus.getDefault().post(valueHolder);
    }
}
