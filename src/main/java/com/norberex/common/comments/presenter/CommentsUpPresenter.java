/*
 * Sends a comment through a chain of asynchronous steps and then resets the shared draft state.
 * prepare stores the text and reply targets and starts reqCheckMute. On success it rewrites
 * @mentions and runs the sensitive-text check in verifyText, which leads to uploadMedia. Each
 * finished image or video upload bumps uploadCount, and checkUploadComplete calls submit once the
 * count equals the list size; submit posts a form from buildFormBody to the equipment or the
 * general endpoint by commentType. A successful post clears the lists and fields, sends EventBus
 * events and may open one reward screen.
 */
package com.norberex.common.comments.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.qcloud.video.TXUGCPublishTypeDef;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;

import app.util.holder.ValueHolder;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.shared.base.util.BitmapUriUtils;
import com.norberex.common.presenter.api.CheckApiService;
import app.comment.api.CommentApi;
import moment.comment.callback.CommentBaseView;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import app.common.util.MentionTextUtils;
import app.common.util.VideoThumbnailUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public fields form one mutable draft that every step in the chain reads or writes, so only
 * one comment should be in flight per presenter at a time.
 */
public class CommentsUpPresenter extends BasePresenter<CommentBaseView> implements BasePresenter2 {

    /**
     * 1匿名，0不匿名
     */
    public int anonymity;
    /**
     * 审核内容
     */
    public String content;

    /**
     * 评论类型
     */
    public int commentType = 0;

    /**
     * 态度
     */
    public int attitude;
    /**
     * 评论对象id
     */
    public Integer id;
    /**
     * 评论id
     */
    public Integer commentId;
    /**
     * 产品id
     */
    public String productId;
    /**
     * 投票的评论id
     */
    public String voteCommentId = "0";

    /**
     * Set by prepare from its int argument and sent as to_id.
     */
    public Integer toId;
    /**
     * 上传的资源
     */
    public List<LocalMediaEntity> uploadedMedia;
    /**
     * 已选中的媒体文件
     */
    public List<LocalMediaEntity> selectedMedia;
    /**
     * @人
     */
    public List<RespPersonList.ListBean> atUsers;

    /**
     * The int argument is autoboxed into the Integer id field; buildFormBody sends it as equip_uid
     * when commentType is 3 and as id otherwise.
     */
    public CommentsUpPresenter(int id) {
        this.id = id;
    }

    /**
     * 设置评论类型
     */
    public void setCommentType(int commentType) {
        // Only the value 3 changes behaviour here: it selects the equipment endpoint in submit and
        // the equip_uid form layout in buildFormBody.
        this.commentType = commentType;
    }

    /**
     * 上传图片/视频计数
     */
    public int uploadCount;

    /**
     * 检查图片是否全部上传
     */
    public final void checkUploadComplete() {
        // After uploadMedia, uploadedMedia is the very list object held in selectedMedia, so size
        // is the number of files launched. For example, with two images and one video, each upload
        // callback raises uploadCount, and only the third one finds 3 == 3 and submits.
        if (uploadedMedia.size() == uploadCount) {
            submit();
        }
    }

    /**
     * Reads the draft fields at call time, so it must run after uploads have replaced each entry's
     * path with its remote URL.
     */
    public final FormBody.Builder buildFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        // Type 3 sends only equip_uid plus the shared fields below; attitude, vote and product
        // fields are left out of that form.
        if (commentType == 3) {
            //我的装备
            builder.add("equip_uid", String.valueOf(id));
        } else {
            builder.add("id", String.valueOf(id));
            builder.add("attitude", String.valueOf(attitude));
            // reset sets voteCommentId to "", so after a send this falls back to "0", which is
            // also the field's starting value.
            builder.add("vote_comment_id", TextUtils.isEmpty(voteCommentId) ? "0" : voteCommentId);
            if (!TextUtils.isEmpty(productId)) {
                builder.add("product_id", productId);
            }
        }
        builder.add("anonymity", String.valueOf(anonymity));
        builder.add("content", content);
        builder.add("to_id", String.valueOf(toId));
        builder.add("comment_id", String.valueOf(commentId));
        // The picture field is added only when at least one media entry exists, so a text-only
        // comment carries no picture parameter.
        if (uploadedMedia != null && uploadedMedia.size() > 0) {
            JSONArray pictureArray = new JSONArray();
            JSONObject array;
            try {
                if (uploadedMedia != null && uploadedMedia.size() != 0) {
                    for (LocalMediaEntity localMedia : uploadedMedia) {
                        array = new JSONObject();
                        // After upload, path holds the image URL for images and the cover image
                        // URL for videos, as uploadImage and uploadVideo set it.
                        array.put("pic_url", localMedia.getPath());
                        array.put("w", localMedia.getWidth());
                        array.put("h", localMedia.getHeight());

                        // Videos get a nested video object whose fileID is the id that uploadVideo
                        // stored from the upload result.
                        if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                            //上传的视频id
                            JSONObject videoObject = new JSONObject();
                            videoObject.put("fileID", localMedia.getId());
                            videoObject.put("name", localMedia.getFileName());
                            videoObject.put("size", String.valueOf(localMedia.getSize()));
                            array.put("video", videoObject);
                        }
                        pictureArray.put(array);
                    }
                }
            } catch (JSONException e) {
                getView().showError("图片解析失败", "004");
                e.printStackTrace();
            }
            builder.add("picture", pictureArray.toString());
        }

        //at人
        if (atUsers != null && atUsers.size() > 0) {
            String uidsList = "";
            for (RespPersonList.ListBean atUser : atUsers) {
                uidsList = uidsList + atUser.getUid() + ",";
            }
            // Cuts the trailing comma. For example, uids 12 and 34 build "12,34," and the
            // substring up to the last comma gives "12,34".
            uidsList = uidsList.substring(0, uidsList.lastIndexOf(","));
            //被@用户的uid，用逗号分隔
            builder.add("remind_list", uidsList);
        }

        return builder;
    }

    public String getContent() {
        return content;
    }

    public String replaceMentions(String content, List<RespPersonList.ListBean> atUsers) {
        if (!TextUtils.isEmpty(content) && atUsers != null && atUsers.size() != 0) {
            for (RespPersonList.ListBean user : atUsers) {
                String mention = String.format("@%s", user.getNickname());
                String replacement = MentionTextUtils.formatMention(user.getUid(), user.getUser_type(), user.getNickname());
                content = content.replace(mention, replacement);
            }
        }
        return content;
    }


    /**
     * 检测规则
     */
    public final void reqCheckMute(String content) {
        // The body of the response is not inspected: reaching onSuccess is enough to go on. The
        // content argument is the raw text, and mentions are rewritten only after the check
        // passes.
        RetrofitManager.getInstance().create(CheckApiService.class).checkMute()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse checkRulesResp) {
                        if (getView() != null) {
                            //替换@用户
                            String replaceContent = replaceMentions(content, atUsers);
                            verifyText(replaceContent);
                        }
                    }
                    
                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        ToastUtils.showShort(baseResponse.getMsg());
                        getView().showError(baseResponse.getMsg(), "");
                    }
                });
    }


    /**
     * 1.监测评论内容是否符合规则
     */
    public void verifyText(String content) {
        // Receives the text with mentions already rewritten. On success that rewritten form
        // becomes content, so the server gets the markup, not the plain @nickname.
        RetrofitManager.getInstance().create(CheckApiService.class).checkSensitive(content)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse baseResponse) {
                        if (getView() != null) {
                            setContent(content);
                            // A comment may be media-only. For example, text "  " with one
                            // selected image still uploads, but "  " with no media shows the
                            // fill-in toast and stops.
                            if ((content != null && !TextUtils.isEmpty(content.trim())) || (selectedMedia != null && selectedMedia.size() > 0)) {
                                //2 上传图片
                                uploadMedia();
                            } else {
                                ToastUtils.showShort("请填写评论内容！");
                                getView().showError("请填写评论内容！", "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() != null) {
                            // onError handles transport failures and onFail handles a server
                            // rejection; the two get different codes, "003" and "002", so the view
                            // can tell them apart.
                            getView().showError("评论内容请求失败", "003");
                        }
                    }

                    @Override
                    public void onFail(BaseResponse result) {
                        super.onFail(result);
                        if (getView() != null) {
                            getView().showError("评论内容检测失败", "002");
                        }
                    }
                });
    }


    /**
     * 发表装备评论(我的装备)
     */
    public void publishEquipComment() {
        // Equipment variant of publishComment, chosen by submit when commentType is 3. Its success
        // path is identical; on failure it shows the server message through showError.
        RetrofitManager.getInstance().create(CommentApi.class)
                .publishEquipComment(buildFormBody().build())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<CommentInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CommentInfo> baseRespose) {
                        CommentInfo comment = baseRespose.getData();
                        // uploadedMedia and selectedMedia can be the same list object, and
                        // selectedMedia is the list handed to prepare when that was non-null.
                        // Clearing here therefore also empties the caller's list.
                        uploadCount = 0;
                        if (uploadedMedia != null) {
                            uploadedMedia.clear();
                        }
                        if (selectedMedia != null) {
                            selectedMedia.clear();
                        }
                        if (atUsers != null) {
                            atUsers.clear();
                        }
                        // The success event carries the returned comment, which may be null. The
                        // status event that follows carries "", because content was just cleared.
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SEND_SUCCESS, comment));
                        reset();
                        setContent("");
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, getContent()));
                        ToastUtils.showShort(baseRespose.getMsg());

                        // At most one reward screen opens: airdrop first, then energy, then
                        // lottery. Each earlier match returns before the later checks run.
                        if (comment != null && comment.getAirdrop() != null && comment.getAirdrop().getAir_socre() > 0) {
                            ARouter.getInstance().build("/circle/AirdropActivity")
                                    .withParcelable("airdrop_content", comment.getAirdrop())
                                    .navigation();
                            return;
                        }
                        // 获得能量时弹出能量页
                        if (comment != null && comment.getEnergy_prize() != null && comment.getEnergy_prize().energy != null) {
                            // first_gain_energy is passed as true only when the server value is
                            // exactly 1.
                            boolean isFirst = comment.getFirst_gain_energy() == 1;
                            ARouter.getInstance()
                                    .build("/common/EnergyAirActivity")
                                    .withBoolean("first_gain_energy", isFirst)
                                    .withObject("key_common_air_energy", comment.getEnergy_prize())
                                    .navigation();
                            return;
                        }
                        if (comment != null && comment.getLottery_product() != null && comment.getLottery_product().getCode() > 0) {
                            ARouter.getInstance()
                                    .build("/shop/LotteryAirActivity")
                                    .withObject("key_shop_lottery_air", comment.getLottery_product())
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse result) {
                        super.onFail(result);
                        if (getView() != null) {
                            getView().showError(result.getMsg(), "003");
                        }
                    }
                });
    }

    /**
     * 3.发表评论
     */
    public void publishComment() {
        // Skips the request entirely when no view is attached.
        if (getView() == null) return;
        RetrofitManager.getInstance().create(CommentApi.class)
                .publishComment(buildFormBody().build())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<CommentInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CommentInfo> baseRespose) {
                        CommentInfo comment = baseRespose.getData();
                        uploadCount = 0;
                        if (uploadedMedia != null) {
                            uploadedMedia.clear();
                        }
                        if (selectedMedia != null) {
                            selectedMedia.clear();
                        }
                        if (atUsers != null) {
                            atUsers.clear();
                        }
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SEND_SUCCESS, comment));
                        reset();
                        setContent("");
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, getContent()));
                        ToastUtils.showShort(baseRespose.getMsg());

                        if (comment != null && comment.getAirdrop() != null && comment.getAirdrop().getAir_socre() > 0) {
                            ARouter.getInstance().build("/circle/AirdropActivity")
                                    .withParcelable("airdrop_content", comment.getAirdrop())
                                    .navigation();
                            return;
                        }
                        // 获得能量时弹出能量页
                        if (comment != null && comment.getEnergy_prize() != null && comment.getEnergy_prize().energy != null) {
                            boolean isFirst = comment.getFirst_gain_energy() == 1;
                            ARouter.getInstance()
                                    .build("/common/EnergyAirActivity")
                                    .withBoolean("first_gain_energy", isFirst)
                                    .withObject("key_common_air_energy", comment.getEnergy_prize())
                                    .navigation();
                            return;
                        }
                        if (comment != null && comment.getLottery_product() != null && comment.getLottery_product().getCode() > 0) {
                            ARouter.getInstance()
                                    .build("/shop/LotteryAirActivity")
                                    .withObject("key_shop_lottery_air", comment.getLottery_product())
                                    .navigation();
                        }
                    }

                    // Failure only dismisses the loading state, and it shows a toast only when the
                    // status equals HttpCode.CODE_HTTP_FAIL. Unlike the equipment path, it does
                    // not call showError.
                    @Override
                    public void onFail(BaseResponse result) {
                        super.onFail(result);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                        if (result.getStatus() == HttpCode.CODE_HTTP_FAIL) {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Entry point of the send chain. A null commentId becomes 0 and null lists become new empty
     * lists, so later steps can read sizes without null checks.
     */
    public void prepare(String content, int toId, @Nullable Integer commentId, @Nullable List<LocalMediaEntity> selectedMedia, @Nullable List<RespPersonList.ListBean> atUsers) {
        setContent(content);
        Integer realCommentId = commentId == null ? 0 : commentId;
        List<LocalMediaEntity> realSelectedMedia = selectedMedia == null ? new ArrayList<>() : selectedMedia;
        List<RespPersonList.ListBean> realAtUsers = atUsers == null ? new ArrayList<>() : atUsers;

        // reqCheckMute is asynchronous. Its callbacks run on the main thread after prepare
        // returns, so the fields assigned below are already set when verifyText and uploadMedia
        // read them.
        reqCheckMute(content);
        this.toId = toId;
        this.commentId = realCommentId;
        this.selectedMedia = realSelectedMedia;
        this.atUsers = realAtUsers;
    }

    /**
     * 上传文件
     */
    public void uploadMedia() {
        // Every selected file is started at once. Images and videos are told apart by MIME type,
        // and completion is detected through the shared counter, not by waiting on each upload.
        if (selectedMedia != null && selectedMedia.size() > 0) {
            // Aliases rather than copies, so the path and id updates made by the upload callbacks
            // land in the same entry objects that buildFormBody later serialises.
            uploadedMedia = selectedMedia;
            // Reset before any upload starts, so a count left over from an earlier attempt cannot
            // reach the list size early and submit before the new uploads finish.
            uploadCount = 0;
            for (LocalMediaEntity localMedia : selectedMedia) {
                if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                    uploadVideo(localMedia);
                } else {
                    uploadImage(localMedia);
                }
            }
        } else {
            // Clears leftovers from a previous send so that buildFormBody omits the picture field
            // for this one.
            if (uploadedMedia != null) uploadedMedia.clear();
            // 没有媒体文件，直接提交
            submit();
        }
    }

    /**
     * 匿名发表评论
     */
    public void setAnonymous(boolean anonymity) {
        // true becomes 1 and false becomes 0, matching the anonymity field's encoding.
        this.anonymity = anonymity ? 1 : 0;
    }

    /**
     * 态度
     */
    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setVoteCommentId(String voteCommentId) {
        this.voteCommentId = voteCommentId;
    }

    /**
     * Reached from checkUploadComplete after the last upload, or straight from uploadMedia when
     * there is no media.
     */
    public final void submit() {
        //针对我的装备,单独请求
        if (commentType == 3) {
            publishEquipComment();
        } else {
            publishComment();
        }
    }

    public final void uploadImage(LocalMediaEntity localMedia) {
        QCloudManager.getInstance()
                .uploadSingle("10", localMedia.getUploadPath())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String url) {
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("https://") || url.startsWith("http://")) {
                                localMedia.setPath(url);
                                uploadCount++;
                                checkUploadComplete();
                            }
                        } else {
                            ToastUtils.showShort("上传失败，请重试");
                        }
                    }
                });
    }

    public final void uploadVideo(LocalMediaEntity localMedia) {
        String videoPath = localMedia.getUploadPath();
        // Builds a cover bitmap sized to the entry's width and height, then saves it through the
        // view's context, so a view must be attached when this runs.
        Bitmap coverBitmap = VideoThumbnailUtils.getInstance().createVideoThumbnail(videoPath,
                localMedia.getWidth(), localMedia.getHeight(), 1);
        Uri coverUri = BitmapUriUtils.saveBitmap(getView().getContext(), coverBitmap);
        QCloudManager.getInstance()
                .uploadVideo(videoPath, coverUri == null ? "" : coverUri.getPath())
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TXUGCPublishTypeDef.TXPublishResult>() {

                    @Override
                    public void onSuccess(TXUGCPublishTypeDef.TXPublishResult result) {
                        // videoId is parsed with Long.parseLong and becomes the fileID in
                        // buildFormBody; the cover URL becomes pic_url for this entry.
                        localMedia.setId(Long.parseLong(result.videoId));
                        localMedia.setPath(result.coverURL);
                        uploadCount++;
                        checkUploadComplete();
                    }
                });
    }

    /**
     * Clears only anonymity, attitude and the vote id. id, productId and commentType survive, so
     * the next comment on the same target keeps them; the success handlers clear content
     * separately.
     */
    public void reset() {
        setAnonymous(false);
        setAttitude(0);
        setVoteCommentId("");
    }
}
