/*
 * Completes a publish after the upload key request succeeds: it zeroes the activity's progress
 * counters, sums the file bytes of cover, picture and bottom-media entries plus one unit for text,
 * then runs the activity's upload. On success it walks the content list again, keeping the cover,
 * bottom, rating and goods entries on the activity and turning pictures and text into HTML, then
 * pauses, reports progress, toasts and closes the screen. Any failure only hides the loading state
 * and toasts a retry message.
 */
package com.norberex.edit.activity;

import android.os.Message;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.qcloud.RespGetSdkKey;
import com.norberex.edit.vo.PublishContentVo;

/**
 * Holds no state of its own; every count and content field it touches belongs to the activity,
 * whose mDataList and mHandler must be set before the response arrives.
 */
class PublishUploadObserver extends BaseObserver<RespGetSdkKey> {

    final PublishActivity activity;

    PublishUploadObserver(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RespGetSdkKey data) {
        // Counters are zeroed first because the lines below only add to them, so a retry would
        // otherwise start from the previous attempt's totals; text always counts as one unit
        // whatever its length.
        activity.totalSize = 0;
        activity.uploadSize = 0;
        activity.tempSize = 0;
        //文本长度
        activity.totalSize += 1;
        //计算总体上传长度
        for (PublishContentVo vo : activity.mDataList) {
            String filePath;
            switch (vo.type) {
                case PublishContentVo.TYPE_COVER:
                    if (!TextUtils.isEmpty(vo.coverLocalPath)) {
                        //封面文件长度
                        activity.totalSize += PublishActivity.getFileLength(vo.coverLocalPath);
                    }
                    break;
                case PublishContentVo.TYPE_PICTURE:
                    if (!TextUtils.isEmpty(vo.pictureLocalPath)) {
                        //图片文件长度
                        activity.totalSize += PublishActivity.getFileLength(vo.pictureLocalPath);
                    }
                    break;
                case PublishContentVo.TYPE_BOTTOM:
                    // A bottom entry may hold several files; two files of 100 and 250 bytes plus
                    // the text give a total of 351 when there is no cover or picture.
                    for (LocalMedia localMedia : vo.bottomLocalMediaList) {
                        filePath = PublishActivity.getLocalMediaPath(localMedia);
                        if (!TextUtils.isEmpty(filePath)) {
                            //上传文件长度
                            activity.totalSize += PublishActivity.getFileLength(filePath);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The second pass runs only after this returns true; a false return skips all field
        // assignments and the HTML.
        if (activity.uploadResource2Oss(data)) {
            StringBuilder builder = new StringBuilder();
            for (PublishContentVo vo : activity.mDataList) {
                // No default case, so unknown types are ignored; if a type appears twice, the
                // later entry overwrites the earlier activity field.
                switch (vo.type) {
                    case PublishContentVo.TYPE_COVER: {
                        activity.coverVo = vo;
                    }
                    break;
                    case PublishContentVo.TYPE_PICTURE: {
                        //图片 html
                        String pictureNetUrl = vo.pictureNetUrl;
                        int pictureWidth = vo.pictureWidth;
                        int pictureHeight = vo.pictureHeight;
                        String pictureTitle = "标题";
                        // A 640x480 picture gives data-width="640" data-height="480", with the
                        // same fixed title for every image.
                        builder.append(String.format("<div class=\"contain contain-image\" data-src=\"%s\" data-width=\"%d\" data-height=\"%d\" " +
                                        "data-title=\"%s\"></div>",
                                pictureNetUrl, pictureWidth, pictureHeight, pictureTitle));
                    }
                    break;
                    case PublishContentVo.TYPE_EDIT_TEXT: {
                        // Escaping runs before the replacements, so "<" becomes "&lt;" while the
                        // inserted <br/> and &nbsp; stay as markup.
                        if (!TextUtils.isEmpty(vo.textarea)) {
                            // Newlines become <br/> and spaces become &nbsp;, so "a b\nc" turns
                            // into "a&nbsp;b<br/>c".
                            String textarea = TextUtils.htmlEncode(vo.textarea).replace("\n", "<br/>")
                                    .replace(" ", "&nbsp;");
                            LogHelper.e(activity.TAG, "publishContentVo.textarea: " + vo.textarea);
                            LogHelper.e(activity.TAG, "HTML.textarea: " + textarea);
                            builder.append("<p>")
                                    .append(textarea)
                                    .append("</p>");
                        }
                    }
                    break;
                    case PublishContentVo.TYPE_BOTTOM: {
                        activity.bottomVo = vo;
                    }
                    break;
                    case PublishContentVo.TYPE_GOODS_RATING: {
                        activity.goodsRatingVo = vo;
                    }
                    break;
                    case PublishContentVo.TYPE_GOODS: {
                        activity.goodsVo = vo;
                    }
                    break;
                }
            }
            String html = builder.toString();
            LogHelper.e(activity.TAG, "正文 html：" + html);
            try {
                // An interrupt only prints its stack trace; the flow still continues to the
                // progress message.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //通知 Handler 发布进度
            Message message = new Message();
            // Upload progress message with arg1 1.
            message.what = QCloudManager.MESSAGE_WHAT_PROGRESS;
            message.arg1 = 1;
            activity.mHandler.sendMessage(message);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // UI work goes through mHandler so the loading dismissal and toast run on the
            // handler's thread; the finish follows one second later.
            activity.mHandler.post(() -> {
                activity.dismissLoading();
                ToastUtils.show("发布成功！");
            });
            activity.mHandler.postDelayed(() -> activity.supportFinishAfterTransition(), 1000);
        } else {
            activity.mHandler.post(() -> {
                activity.dismissLoading();
                ToastUtils.show("oooooobs! 发布失败，请重试。");
            });
        }
    }

    /**
     * Shows the same failure toast as a false upload result but leaves the counters and content
     * fields untouched.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        activity.mHandler.post(() -> {
            activity.dismissLoading();
            ToastUtils.show("oooooobs! 发布失败，请重试。");
        });
    }
}
