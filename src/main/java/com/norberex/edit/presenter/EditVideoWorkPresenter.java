/*
 * Holds the state of a video post being edited and drives its upload, draft saving and final
 * submit, reporting each stage to a BlockView. The upload runs as a loop: publishVideo calls
 * prepareUpload when the signature, upload path or media is missing, and prepareUpload fetches a
 * signature and then calls publishVideo again. The upload callbacks write a numeric publishState
 * and push the matching stage to the view. On success they also replace the media's id and cover
 * with the uploaded values, which checkVideoUploaded and buildDraft later read. buildDraft and
 * submitWork both read the fields set through the public setters, and blockToHtml turns single
 * editor blocks into HTML fragments.
 */
package com.norberex.edit.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudApiRepository;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.qcloud.RespVideoSign;
import com.norberex.common.qcloud.video.TXUGCPublish;
import com.norberex.common.qcloud.video.TXUGCPublishTypeDef;
import com.norberex.common.response.BaseResponse;
import com.norberex.edit.bean.DraftRichEntity;
import com.norberex.edit.bean.EditWorkSubmitBean;
import com.norberex.edit.bean.RichEditorBlock;
import com.norberex.edit.bean.resp.RespHasOriginal;

import app.core.base.cache.CacheManager;
import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.lib.base.util.BitmapUtils;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import com.norberex.common.observer.BaseObserver;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.common.util.VideoThumbnailUtils;
import edit.publish.api.PublishApi;
import edit.contract.BlockView;
import edit.span.EmptySpanData;
import edit.span.LinkData;
import edit.span.PlainSpanData;
import edit.span.TextSpanData;
import edit.submit.PublishTask;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public and are filled by the view or the setters before publishVideo, buildDraft
 * or submitWork read them.
 */
public class EditVideoWorkPresenter extends BasePresenter<BlockView> implements BasePresenter2 {
    /**
     * Created lazily by publishVideo and reused across calls. cancelPublish does nothing while it
     * is null, and clearPublisher drops it so that the next publishVideo builds a fresh one.
     */
    public TXUGCPublish publisher;//视频上传需要调用到

    public LocalMedia media;//上传视频的数据
    public RespActInfo actInfo;// 活动信息
    public String title;//标题
    public String content;//内容
    public RespRankProducts rankProducts;//商品数据
    public String activityProductId;
    public CircleAllData circleData;
    public String isOriginal;
    public RespAppInfo appInfo;
    public boolean isUpdateCover;
    public int draftPosition; //草稿位置
    public String newCoverPath;
    public boolean isFromDraft;
    /**
     * Compared against media.getId() in checkVideoUploaded. The upload success path overwrites the
     * media's id, so a difference between the two shows that an upload has finished.
     */
    public long mediaId;//视频ID
    public SubColumnData subColumnData;
    // 自定义发布状态值
    public int publishState;

    public String subColumnCheckPosition;//栏目：判断点击位置
    public String actCheckPosition;//活动：判断点击位置

    /**
     * Reads the app config once, at construction. getOriginalDeclareTitle and
     * getOriginalDeclareContent fall back to built-in text when the result is null.
     */
    public EditVideoWorkPresenter() {
        appInfo = loadAppInfo();
    }

    // 取消上传
    public void cancelPublish() {
        // Without a publisher no upload has been started, so there is nothing to cancel and
        // neither the view nor publishState is touched.
        if (publisher == null) {
            return;
        }
        publisher.canclePublish();
        // Stage 3 is the same stage the upload callback uses for a paused publish, so the view
        // shows a cancel the same way it shows a pause.
        getView().showUploadState(3, 0);
        setPublishState(3);
    }

    // 检查视频是否已经上传
    public void checkVideoUploaded() {
        // Reports success only when the media's id differs from the stored mediaId and its cover
        // is an http or https URL, which are the two values the retCode 0 branch of publishVideo
        // writes. Otherwise the user is asked to leave the editor and retry. Both media and its
        // cover must be non-null, since both are dereferenced here.
        if (mediaId != media.getId() && (media.getCover().startsWith("https://") || media.getCover().startsWith("http://"))) {
            setPublishState(2);
        } else {
            ToastUtils.showShort("视频上传出现错误，请退出编辑器重试");
        }
    }

    public void clearPublisher() {
        publisher = null;
    }

    // App后台配置：先取内存缓存，没有再取本地存储
    public final RespAppInfo loadAppInfo() {
        // The memory-cache result is also written to the appInfo field. When it is null, the
        // stored copy is returned but the field stays null until the constructor assigns the
        // return value.
        appInfo = (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
        if (appInfo == null) {
            return SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
        }
        return appInfo;
    }

    public String getIsOriginal() {
        return isOriginal;
    }

    public int getPublishState() {
        return publishState;
    }

    public String productToHtml(RespRankProducts respRankProducts) {
        // Each of the four product values goes through encodeHtml, so quotes and angle brackets in
        // them cannot break out of the data attributes.
        return String.format("<div class=\"contain contain-product\" data-pid=\"%s\" data-thumb=\"%s\" data-discript=\"%s\" data-price=\"%s\"></div>", encodeHtml(respRankProducts.getId()), encodeHtml(respRankProducts.getCover()), encodeHtml(respRankProducts.getTitle()), encodeHtml(respRankProducts.getPrice()));
    }

    private static String encodeHtml(Object value) {
        // String.valueOf turns null into the text "null" and numbers into their decimal text
        // before TextUtils.htmlEncode escapes characters such as <, >, & and quotes.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    //是否有原创声明
    public void checkOriginal() {
        // The original option is shown only when the response has data whose is_show equals 1. Any
        // other value, or missing data, leaves the view unchanged.
        RetrofitManager.getInstance().create(PublishApi.class)
                .hasOriginal()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespHasOriginal>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespHasOriginal> respHasOriginalBaseResponse) {
                        if (respHasOriginalBaseResponse.getData() != null) {
                            if (respHasOriginalBaseResponse.getData().is_show == 1) {
                                getView().showOriginalOption();
                            }
                        }
                    }
                });
    }

    public void setCoverUpdate(boolean isUpdateCover, String newCoverPath) {
        this.isUpdateCover = isUpdateCover;
        this.newCoverPath = newCoverPath;
    }

    public List<String> getOriginalDeclareContent() {
        // Configured content is returned as it is, even when that list is null or empty. Only a
        // missing appInfo or a missing original_declare selects the two built-in lines.
        if (appInfo != null && appInfo.getOriginal_declare() != null) {
            return appInfo.getOriginal_declare().content;
        } else {
            List<String> temp = new ArrayList<>(2);
            temp.add("优秀原创内容，有机会获得优先推荐；");
            temp.add("抄袭、洗稿等违规行为将受到处罚。累计 3 次违规将永久关闭原创权限。");
            return temp;
        }
    }

    /**
     * 开始视频上传发布逻辑
     * 发布成功后 得到视频ID 封面图地址
     * 走视频发布回调 修改当前发布状态
     */
    public void publishVideo() {
        // Any missing input sends the call to prepareUpload, which fills uploadPath and signature
        // and then calls back here. If media is null, prepareUpload stops with a toast, so the two
        // methods do not loop.
        if (TextUtils.isEmpty(signature) || TextUtils.isEmpty(uploadPath) || media == null) {
            prepareUpload();
            return;
        }
        // Reusing an existing publisher lets cancelPublish reach the running upload. The id passed
        // in is the current user's uid.
        if (publisher == null) publisher = new TXUGCPublish(AppContext.getAppContext(), UserManager.getInstance().getUid());

        // Each result is sorted by retCode into one of four view stages: 1 uploading with its
        // percent, 2 done, 3 paused (the code the log names as a pause) and 4 failed. publishState
        // is set to the same number in each branch.
        QCloudManager.getInstance().publishVideo(publisher, signature, uploadPath, media.getCover())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<TXUGCPublishTypeDef.TXPublishResult>() {
                    @Override
                    public void onSuccess(@NonNull TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
                        Logger.d("EditVideoWork", "retCode=" + txPublishResult.retCode);

                        if (txPublishResult.retCode == -1) { // 上传中
                            Logger.d("EditVideoWork", "发布进度=" + txPublishResult.uploadPercent + "%");
                            getView().showUploadState(1, txPublishResult.uploadPercent);
                            setPublishState(1);
                        } else if (txPublishResult.retCode == 0) {
                            setPublishState(2);
                            // videoId must be a decimal string, or Long.parseLong throws inside
                            // the callback; the id and cover are set before showUploadState so the view
                            // sees the uploaded values.
                            media.setId(Long.parseLong(txPublishResult.videoId));//设置视频ID
                            media.setCover(txPublishResult.coverURL); //刷新封面图 网络图片
                            getView().showUploadState(2, txPublishResult.uploadPercent);
                        } else if (txPublishResult.retCode == 1017) {
                            Logger.d("EditVideoWork", "暂停发布");
                            getView().showUploadState(3, txPublishResult.uploadPercent);
                            setPublishState(3);
                        } else {
                            // Any code other than -1, 0 and 1017 counts as a failure and is shown
                            // as stage 4 with the last reported percent.
                            ToastUtils.showShort("上传失败，请重试");
                            getView().showUploadState(4, txPublishResult.uploadPercent);
                            setPublishState(4);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("视频上传失败，请重试");
                        getView().showUploadState(4, 0);
                        setPublishState(3);
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showShort("视频上传失败，请重试");
                        getView().showUploadState(4, 0);
                        setPublishState(3);
                    }
                });
    }

    public String getOriginalDeclareTitle() {
        if (appInfo != null && appInfo.getOriginal_declare() != null) {
            return appInfo.getOriginal_declare().title;
        } else {
            return "原创声明后：";
        }
    }

    public String blockToHtml(RichEditorBlock block) {
        // The whole text is encoded first, so the link matching below must compare against encoded
        // substrings and not raw ones.
        String finalText = encodeHtml(block.getText());
        String blockType = block.getBlockType();

        if (ListUtils.isNotEmpty(block.getInlineStyleEntityList())) {
            for (RichEditorBlock.InlineStyleEntity inlineStyleEntity : block.getInlineStyleEntityList()) {
                if ("link".equals(inlineStyleEntity.getInlineType())) {
                    // Only inline styles of type link are used here, and a style whose JSON yields
                    // a null LinkData is skipped.
                    LinkData linkData = GsonUtils.fromJson(inlineStyleEntity.getJsonContent(), LinkData.class);
                    if (linkData != null) {
                        // Offset and length index the raw text, so offset plus length must not
                        // exceed the text's length, or substring throws. Example: for the text
                        // "see docs" with offset 4 and length 4 the substring is "docs", and the
                        // encoded text becomes see <a href= "url">docs</a>, with the url also
                        // encoded.
                        String temp = encodeHtml(block.getText().substring(inlineStyleEntity.getOffset(), inlineStyleEntity.getOffset() + inlineStyleEntity.getLength()));
                        finalText = finalText.replace(temp, String.format("<a href= \"%s\">%s</a>", encodeHtml(linkData.getUrl()), temp));
                    }
                }
            }
        }

        // blockType must be non-null, since a switch on a null String throws NullPointerException.
        // Example: a block_headline block with the text a<b becomes <h2>a&lt;b</h2>, and any
        // unknown type becomes a paragraph.
        switch (blockType) {
            case "block_headline":
                finalText = String.format("<h2>%s</h2>", finalText);
                break;
            case "block_bullet":
                finalText = String.format("<ul><li>%s</li></ul>", finalText);
                break;
            case "block_quote":
                finalText = String.format("<blockquote>%s</blockquote>", finalText);
                break;
            // An image block's text is already its html; a view block is the selected product
            // card, so rankProducts must be non-null there.
            case "image":
                finalText = block.getText();
                break;
            case "divider":
                // A divider ignores the block text and emits the same empty container every time.
                finalText = "<div class=\"contain contain-hr\"></div>";
                break;
            case "view":
                finalText = productToHtml(rankProducts);
                break;
            default:
                finalText = String.format("<p>%s</p>", finalText);
                break;
        }
        return finalText;
    }

    public void setActInfo(RespActInfo actInfo) {
        this.actInfo = actInfo;
    }

    public void setCircleData(CircleAllData circleData) {
        this.circleData = circleData;
    }

    public CircleAllData getCircleData() {
        return circleData;
    }

    public void setIsOriginal(String isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubColumnCheckPosition(String subColumnCheckPosition) {
        this.subColumnCheckPosition = subColumnCheckPosition;
    }

    public void setActCheckPosition(String actCheckPosition) {
        this.actCheckPosition = actCheckPosition;
    }

    /**
     * 草稿箱需要
     */
    public WorksDraftBean buildDraft() {
        // Builds a draft record from the presenter fields plus a snapshot of the view's current
        // blocks. Nothing is stored here; the caller keeps the returned bean.
        WorksDraftBean worksDraftBean = new WorksDraftBean();
        worksDraftBean.setTitle(title);
        worksDraftBean.setPicture(EditWorkSubmitBean.getPictureArray(media));
        worksDraftBean.setActivity_product_id(activityProductId);
        worksDraftBean.setIs_original(isOriginal);
        worksDraftBean.setType("4");
        // Records the build time in milliseconds, as decimal text.
        worksDraftBean.setCreated_time(String.valueOf(TimeUtils.currentTimeMillis()));
        //发布草稿专用
        worksDraftBean.setSub_column_check_position(subColumnCheckPosition);
        worksDraftBean.setAct_check_position(actCheckPosition);
        if (media != null) {
            // A new cover is used only when the update flag is set and the path is non-empty.
            // Otherwise the media's own cover is kept, which after a finished upload is the remote
            // URL.
            if (isUpdateCover && !TextUtils.isEmpty(newCoverPath)) {
                worksDraftBean.setUpdateCover(true);
                worksDraftBean.setCover(newCoverPath);
            } else {
                worksDraftBean.setCover(media.getCover());
            }
            // After a successful upload this is the uploaded video id that publishVideo wrote into
            // the media.
            worksDraftBean.setFile_ids(String.valueOf(media.getId()));
        }
        if (rankProducts != null) {
            worksDraftBean.setProductData(rankProducts);
        }
        if (circleData != null) {
            worksDraftBean.setCircleAllData(circleData);
        }
        List<DraftRichEntity> draftRichEntities = new ArrayList<>();
        // Each block keeps its raw text, type and inline styles rather than the HTML from
        // blockToHtml, so the draft stores editor state and not markup.
        for (RichEditorBlock block : getView().getBlocks()) {
            DraftRichEntity draftRichEntity = new DraftRichEntity();
            draftRichEntity.setText(block.getText());
            draftRichEntity.setBlockType(block.getBlockType());
            draftRichEntity.setInlineStyleEntityList(block.getInlineStyleEntityList());
            // The span object is cast according to block type: image to TextSpanData, view to
            // EmptySpanData and divider to PlainSpanData. An object of any other type throws
            // ClassCastException, and other block types store no span object.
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
                default:
                    break;
            }
            draftRichEntities.add(draftRichEntity);
        }
        // The whole block list is stored as a single JSON string field.
        worksDraftBean.setJsonContent(GsonUtils.toJson(draftRichEntities));
        return worksDraftBean;
    }

    public void setFromDraft(boolean isFromDraft, int draftPosition) {
        this.isFromDraft = isFromDraft;
        this.draftPosition = draftPosition;
    }

    public void setMedia(LocalMedia media) {
        this.media = media;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public void setSubColumnData(SubColumnData subColumnDataa) {
        this.subColumnData = subColumnDataa;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublishState(int publishState) {
        this.publishState = publishState;
    }

    /**
     * Filled by prepareUpload from the signature request and the media's upload path. publishVideo
     * needs both to be non-empty before it starts an upload.
     */
    public String signature;
    public String uploadPath;

    /**
     * 准备上传：生成封面并拉取签名，拿到签名后开始发布
     */
    public void prepareUpload() {
        if (media == null) {
            ToastUtils.showShort("视频资源错误");
            return;
        }
        uploadPath = media.getUploadPath();
        // When the media has no cover, a frame taken from the video is saved as a bitmap file
        // named after the media and used as the cover. If no frame can be extracted, the cover
        // stays empty.
        if (TextUtils.isEmpty(media.getCover())) {
            Bitmap bitmap = VideoThumbnailUtils.getInstance().extractVideoFrame(uploadPath);
            if (bitmap != null) {
                media.setCover(BitmapUtils.saveBitmap(bitmap, media.getFileName()));
            }
        }
        // The signature request is bound to the presenter lifecycle. A response with no data ends
        // here silently, while an empty signature or upload path shows a retry toast.
        QCloudApiRepository.getInstance().reqVideoSign()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespVideoSign>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespVideoSign> respVideoSignBaseResponse) {
                        if (respVideoSignBaseResponse == null || respVideoSignBaseResponse.getData() == null) {
                            return;
                        }
                        signature = respVideoSignBaseResponse.getData().getSignature();
                        if (TextUtils.isEmpty(signature) || TextUtils.isEmpty(uploadPath)) {
                            ToastUtils.showShort("视频上传失败，请重试");
                            return;
                        }

                        // Both checks above have passed and media is non-null, so this call starts
                        // the upload instead of coming back here.
                        publishVideo();
                    }
                });
    }

    public void submitWork() {
        // Copies the current fields into a submit bean and hands it to PublishTask without
        // changing the presenter's own state. Note that isOriginal travels in the bean's check
        // field.
        EditWorkSubmitBean editWorkSubmitBean = new EditWorkSubmitBean();
        editWorkSubmitBean.title = title;
        editWorkSubmitBean.content = content;
        editWorkSubmitBean.media = media;
        editWorkSubmitBean.actInfo = actInfo;
        editWorkSubmitBean.isUpdateCover = isUpdateCover;
        editWorkSubmitBean.newCoverPath = newCoverPath;
        editWorkSubmitBean.subColumnData = subColumnData;
        editWorkSubmitBean.circleData = circleData;
        editWorkSubmitBean.isFromDraft = isFromDraft;
        editWorkSubmitBean.respRankProducts = rankProducts;
        editWorkSubmitBean.check = isOriginal;
        editWorkSubmitBean.draftPosition = draftPosition;
        new PublishTask(editWorkSubmitBean).execute();
    }

    public void setRankProducts(RespRankProducts rankProducts) {
        this.rankProducts = rankProducts;
    }
}
