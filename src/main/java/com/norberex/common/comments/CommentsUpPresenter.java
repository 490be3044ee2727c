/*
 * Posts a comment on content cid through a chain of asynchronous steps that share this object's
 * fields. requestUpComments stores its arguments and starts reqCheckMute; a passing mute check
 * sends the text, with @-mentions rewritten into markup by getContent, to requestCheckContent.
 * When that passes and there is text or media, requestUpMedia uploads every video and image to
 * cloud storage, counting finished items in size, and checkUpload calls requestSubmit once the
 * count matches; with no media requestSubmit runs at once. requestSubmit builds the form, and on
 * success clears the shared lists, informs the view, posts an EventBus event and may toast the
 * rewards earned.
 */
package com.norberex.common.comments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureMimeType;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.AirdropBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespLotteryProduct;
import com.norberex.basecore.base.BasePresenter;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.shared.base.util.BitmapUriUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.R;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.presenter.api.CheckApiService;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.qcloud.video.TXUGCPublishTypeDef;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ICircleService;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.util.VideoUtils;
import com.norberex.constant.app.EventType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentsUpPresenter extends BasePresenter<CommentsUpContacts.IView> implements CommentsUpContacts.IPresenter {
    /**
     * Sent as the "id" form field of every submission; setCid replaces it.
     */
    private Integer cid;//初始化动态或视频评论id
    private Integer to_id;//要评论的父回复
    private Integer comment_id;//要评论的目的评论 即要展示在哪一条一级评论下
    private String content;//评论内容
    private String productId;//关联的商品 ID
    private List<LocalMediaEntity> localMedias;//媒体资源
    /**
     * Set to the same list object as localMedias by requestUpMedia, so clearing one clears the
     * other.
     */
    private List<LocalMediaEntity> uploadList;//上传媒体资源数量表
    private List<RespPersonList.ListBean> atList;//提醒列表。@谁
    /**
     * Count of finished uploads in the current batch, compared with uploadList.size() by
     * checkUpload.
     */
    private int size;//上传了多少个媒体资源
    /**
     * Chooses whether requests are cancelled on ActivityEvent.DESTROY or FragmentEvent.DESTROY.
     */
    boolean isActivity;

    public CommentsUpPresenter(int cid, boolean isActivity) {
        this.cid = cid;
        this.isActivity = isActivity;
    }

    @Override
    public void requestUpComments(final String content, int to_id, Integer comment_id, List<LocalMediaEntity> localMedias, List<RespPersonList.ListBean> atList) {
        // Stores the raw text; requestCheckContent later replaces it with the mention-rewritten
        // version.
        setContent(content);
        // A null comment_id becomes 0, so the form sends "comment_id=0".
        if (comment_id == null)
            comment_id = 0;
        if (localMedias == null)
            localMedias = new ArrayList<>();
        if (atList == null)
            atList = new ArrayList<>();
        // The fields below are assigned after this call; because the response is observed on the
        // main thread, they are in place before onSuccess runs when this method is itself called
        // on the main thread, and onSuccess reads atList.
        reqCheckMute(content);
        this.to_id = to_id;
        this.comment_id = comment_id;
        this.localMedias = localMedias;
        this.atList = atList;
    }

    @Override
    public void requestUpMedia() {
        // Every item is dispatched at once; completions arrive in any order and are tallied
        // through size, reset to 0 first.
        if (localMedias != null && localMedias.size() > 0) {
            uploadList = localMedias;
            size = 0;
            for (LocalMediaEntity localMedia : uploadList) {
                if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                    uploadVideo(localMedia);
                } else {
                    uploadImage(localMedia);
                }
            }
        } else {
            // Emptying the previous batch keeps requestSubmit from sending a "picture" field.
            if (uploadList != null) {
                uploadList.clear();
            }
            requestSubmit();
        }
    }

    //检查禁言
    private void reqCheckMute(final String content) {
        RetrofitManager.getInstance().create(CheckApiService.class)
                .checkMute()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().getLifeCycleSubject() == null ? BaseTransformer.switchSchedulers() :
                        RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Any non-null success response counts as not muted.
                        if (baseResponse != null) {
                            if (getView() != null) {//禁言检测通过，先进行敏感词检测
                                // Passes the mention-rewritten text, so the sensitive-word check
                                // and the submitted comment both see the markup.
                                requestCheckContent(getContent(content, atList));
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        ToastUtils.show(baseResponse.getMsg());//直接显示错误信息
                        getView().showError(baseResponse.getMsg(), "");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().showError(throwable.getMessage(), "");
                        ToastUtils.showDebug(throwable.getMessage());
                    }
                });
    }

    //检查敏感词汇
    @Override
    public void requestCheckContent(final String content) {
        RetrofitManager.getInstance().create(CheckApiService.class)
                .checkSensitive(content)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().getLifeCycleSubject() == null ? BaseTransformer.switchSchedulers() :
                        RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Here content is the rewritten string, and setContent makes requestSubmit
                        // send it.
                        if (getView() == null || baseResponse == null) return;
                        setContent(content);
                        // Either non-blank text or at least one media item is required; for
                        // example "  " with no media is rejected, while "" with one image proceeds
                        // to upload.
                        if ((content != null && !TextUtils.isEmpty(content.trim())) || (localMedias != null && localMedias.size() > 0)) {//敏感词通过
                            requestUpMedia();
                        } else {
                            ToastUtils.show("请填写评论内容！");
                            getView().showError("请填写评论内容！", "");
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        if (getView() != null)
                            getView().showError("评论内容检测失败", "002");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() != null)
                            getView().showError("评论内容请求失败", "003");
                    }
                });
    }


    //上传媒体资源
    private void uploadVideo(LocalMediaEntity localMedia) {
        String mediaPath;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过且未压缩
            mediaPath = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            mediaPath = localMedia.getCompressPath();
        } else {
            // 原图
            String path = localMedia.getPath();
            if (path.contains("content://")) {
                mediaPath = localMedia.getRealPath();
            } else {
                mediaPath = path;
            }
        }

        // A thumbnail of the chosen file at the item's width and height is saved to a file whose
        // path becomes the cover; if saving yields no Uri the cover stays an empty string.
        Bitmap videoThumbnail = VideoUtils.getInstance().getVideoThumbnail(mediaPath, localMedia.getWidth(), localMedia.getHeight(), MediaStore.Images.Thumbnails.MINI_KIND);
        String coverImageUri = "";

        Uri uri = BitmapUriUtils.saveBitmap(getView().getContext(), videoThumbnail);
        if (null != uri) {
            coverImageUri = uri.getPath();
        }
        QCloudManager.getInstance().uploadVideo(mediaPath, coverImageUri)
                .compose(BaseTransformer.<TXUGCPublishTypeDef.TXPublishResult>switchSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().getLifeCycleSubject() == null ? BaseTransformer.switchSchedulers() :
                        RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<TXUGCPublishTypeDef.TXPublishResult>() {
                    @Override
                    public void onSuccess(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
                        // The entity is rewritten in place: its id becomes the numeric server
                        // video id and its path the cover URL, which requestSubmit sends as fileID
                        // and pic_url.
                        localMedia.setId(Long.parseLong(txPublishResult.videoId));
                        localMedia.setPath(txPublishResult.coverURL);
                        size++;
                        checkUpload();
                    }
                });
    }


    private void uploadImage(LocalMediaEntity localMedia) {
        if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) return;
        String mediaPath;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过且未压缩
            mediaPath = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            mediaPath = localMedia.getCompressPath();
        } else {
            // 原图
            String path = localMedia.getPath();
            if (path.contains("content://")) {
                mediaPath = localMedia.getRealPath();
            } else {
                mediaPath = path;
            }
        }
        // uploadSingle emits progress strings containing "上传进度", the failure string "上传失败", or the
        // uploaded URL.
        QCloudManager.getInstance().uploadSingle("10", mediaPath)
                .compose(BaseTransformer.<String>switchSchedulers())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A failed image only shows a toast; size is not increased.
                        if (TextUtils.equals(s, "上传失败")) {
                            ToastUtils.show("上传失败，请重试");
                            return;
                        }
                        // Progress messages are ignored; any other string is taken as the uploaded
                        // URL and counts the item as finished.
                        if (!s.contains("上传进度")) {
                            localMedia.setPath(s);
                            size++;
                            checkUpload();
                        }
                    }
                });
    }

    private void checkUpload() {
        // Equality is tested, not >=. size is reset when a new upload batch starts, so each batch
        // counts from zero.
        if (uploadList.size() == size) {
            // For example, with two items size goes 1, then 2, and only the second completion
            // submits.
            requestSubmit();
        }
    }


    public String getContent(String mContent, List<RespPersonList.ListBean> mList) {
        String remindContent = mContent;
        if (!TextUtils.isEmpty(mContent) && mList != null && mList.size() != 0) {
            for (RespPersonList.ListBean item : mList) {
                String content = String.format("@%s", item.getNickname());
                String remind = getRemindContent(item);
                remindContent = remindContent.replace(content, remind);
            }
        }
        return remindContent;
    }

    private String getRemindContent(RespPersonList.ListBean item) {
        return String.format("<$@<$$%s-%s$$>%s@$>", item.getUid(), item.getUser_type(), item.getNickname());

    }

    //提交评论
    @Override
    public void requestSubmit() {
        // The numeric fields are concatenated with "" to send them as text.
        FormBody.Builder builder = new FormBody.Builder()
                .add("id", cid + "")
                .add("content", content)
                .add("to_id", to_id + "")
                .add("comment_id", comment_id + "");
        // Each media item becomes an object with pic_url, w and h; videos also carry a nested
        // "video" object with fileID, name and size as a string.
        if (uploadList != null && uploadList.size() > 0) {
            JSONArray array = new JSONArray();
            try {
                if (uploadList != null && uploadList.size() != 0) {
                    for (LocalMediaEntity re : uploadList) {
                        JSONObject object = new JSONObject();
                        object.put("pic_url", re.getPath());
                        object.put("w", re.getWidth());
                        object.put("h", re.getHeight());
                        if (PictureMimeType.isHasVideo(re.getMimeType())) {
                            JSONObject object1 = new JSONObject();
                            object1.put("fileID", re.getId());
                            object1.put("name", re.getFileName());
                            object1.put("size", String.valueOf(re.getSize()));
                            object.put("video", object1);
                        }
                        array.put(object);
                    }
                }
            } catch (JSONException e) {
                // The error is reported, yet the array built so far is still added as "picture".
                getView().showError("图片解析失败", "004");
                e.printStackTrace();
            }
            builder.add("picture", array.toString());
        }
        if (atList != null && atList.size() > 0) {
            StringBuilder items = new StringBuilder();
            for (RespPersonList.ListBean item : atList) {
                items.append(item.getUid()).append(",");
            }
            // Drops the trailing comma, so uids 5 and 9 give "5,9".
            items = new StringBuilder(items.substring(0, items.lastIndexOf(",")));
            builder.add("remind_list", items.toString());
        }
        // The product link is sent only when setProductId gave a non-empty value.
        if (!TextUtils.isEmpty(productId)) {
            builder.add("product_id", productId);
        }
        RetrofitManager.getInstance().create(CommentsApiService.class)
                .submitComments(builder.build())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().getLifeCycleSubject() == null ? BaseTransformer.switchSchedulers() :
                        RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<CommentInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CommentInfo> baseResponse) {
                        // Resets the chain for the next comment; the lists cleared are the
                        // caller's own list objects, stored directly by requestUpComments.
                        size = 0;
                        if (uploadList != null) uploadList.clear();
                        if (localMedias != null) localMedias.clear();
                        if (atList != null) atList.clear();
                        getView().showSubmit(baseResponse.getData());
                        // Cleared before posting, so the save-status event carries an empty
                        // string.
                        content = "";
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, content));
                        // The reward toast appears only when experience, the second score or
                        // energy is positive.
                        if (baseResponse.getData().getCommentBean().getScore() > 0 || baseResponse.getData().getPrise_score() > 0 || baseResponse.getData().getEnergy() > 0) {
                            ToastUtils.show(showText(baseResponse.getData().getCommentBean().getScore(), baseResponse.getData().getPrise_score(), baseResponse.getData().getEnergy(), baseResponse.getData().getEnergy_desc()));
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        if (getView() != null)
                            getView().showError("评论内容请求失败", "003");
                    }

                    @Override
                    public void showAirDrop(AirdropBean airdropBean) {
                        super.showAirDrop(airdropBean);
                        // The routed circle service shows the airdrop only for a nonzero score.
                        if (airdropBean.getAir_socre() != 0)
                            ((ICircleService) ARouter.getInstance().build("/circle/circleServiceImpl").navigation(getContext())).showAirdrop(getView().getContext(), airdropBean);
                    }

                    @Override
                    public void showLotteryCode(RespLotteryProduct bean) {
                        super.showLotteryCode(bean);
                        // The lottery screen opens only when the returned code is 1.
                        if (bean.getCode() == 1) {
                            ARouter.getInstance().build("/shop/LotteryAirActivity").withObject("key_shop_lottery_air", bean).navigation();
                        }
                    }
                });
    }

    /**
     * Takes effect on the next requestSubmit.
     */
    @Override
    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Builds the reward text; for example score 5, prise 0, energy 3 and desc "x" give "评论成功 经验 +5
     * 能量 +3" followed by a newline and "x", then colours the numbers.
     */
    private SpannableStringBuilder showText(int score, int prise, int energy, String desc) {
        StringBuilder text = new StringBuilder();
        text.append("评论成功");
        if (score > 0) {
            text.append(" 经验 +").append(score);
        }
        if (prise > 0) {
            text.append(" 中选值 +").append(prise);
        }
        if (energy > 0) {
            text.append(" 能量 +").append(energy).append("\n").append(desc);
        }
        return getForegroundColorSpan(text.toString(), score + "", prise + "", energy + "");
    }

    /**
     * Each value other than "0" is searched from beginIndex, and the span runs from one character
     * before the match (the "+") to its end; in the example above "+5" and "+3" are coloured and
     * "0" is skipped, matching the zero values showText leaves out.
     */
    private SpannableStringBuilder getForegroundColorSpan(String text, String... strings) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(text);
        int beginIndex = 0;
        for (String string : strings) {
            if (!TextUtils.equals(string, "0")) {
                beginIndex = text.indexOf(string, beginIndex);
                span.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c11)),
                        beginIndex - 1, beginIndex + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Moving past the last match lets the next search start after it.
                beginIndex++;
            }
        }
        return span;
    }
}
