/*
 * Publishes an edited work in the background and reports its state through EventBus.
 * doInBackground either starts a cover upload or goes straight to submitForm. The upload path
 * retries once and then submits anyway, keeping the existing cover. Every progress, error and
 * completion message is a PublishProgressEvent of type 4 wrapped in a ValueHolder with key 84. A
 * successful submit also removes the draft the work came from and may open one prize screen.
 */
package edit.submit;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.PublishProgressEvent;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.edit.bean.EditWorkSubmitBean;
import com.norberex.edit.bean.resp.RespSubmit;
import edit.publish.api.PublishApi;

import app.common.util.WorksDraftManager;
import app.util.holder.ValueHolder;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;

import org.greenrobot.eventbus.EventBus;

import okhttp3.FormBody;

/**
 * 异步发表
 * <p>
 * 1. 如果封面有更新，先上传封面再提交表单
 * 2. 封面无更新，直接提交表单
 */
public class PublishTask extends AsyncTask<Void, Void, Void> {

    /**
     * Counts failed cover uploads, whether the upload returned an empty or failure-text result or
     * hit onFail. At 2, the form is submitted without the new cover.
     */
    public int retryCount = 0;
    public EditWorkSubmitBean submitBean;

    public PublishTask(EditWorkSubmitBean submitBean) {
        this.submitBean = submitBean;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // The upload branch posts 10 after starting uploadCover. The direct branch posts 30 after
        // submitForm, and createFormBody has already posted 60.
        if (submitBean.isUpdateCover) {
            uploadCover();
            updateProgress(10);
        } else {
            submitForm(createFormBody());
            updateProgress(30);
        }
        return null;
    }

    public final FormBody createFormBody() {
        // Posts 60 every time a form is built, before the form goes to the network.
        updateProgress(60);

        // A null or empty title or content becomes "". An empty check sends "0" for is_original. A
        // null actInfo, circleData, subColumnData or respRankProducts gives empty fields. media is
        // dereferenced without a check, so it must be set.
        FormBody.Builder builder = new FormBody.Builder()
                .add("title", TextUtils.isEmpty(submitBean.title) ? "" : submitBean.title)
                .add("content", TextUtils.isEmpty(submitBean.content) ? "" : submitBean.content)
                .add("cover", submitBean.media.getCover())
                .add("picture", EditWorkSubmitBean.getPictureArray(submitBean.media))
                .add("aid", (submitBean.actInfo == null ? "" : submitBean.actInfo.getId()))
                .add("topic_ids", (submitBean.circleData == null ? "" : submitBean.circleData.getGid()))
                .add("column_id", (submitBean.subColumnData == null ? "" : submitBean.subColumnData.id))
                .add("product_id", (submitBean.respRankProducts == null ? "" : submitBean.respRankProducts.getId()))
                .add("platform", (submitBean.respRankProducts == null ? "" : submitBean.respRankProducts.getPlatform()))
                .add("activity_product_id", "")
                .add("file_ids", String.valueOf(submitBean.media.getId()))
                .add("type", "4")
                .add("is_original", TextUtils.isEmpty(submitBean.check) ? "0" : submitBean.check);

        return builder.build();
    }

    public final void uploadCover() {
        // 有封面封面更新
        if (!TextUtils.isEmpty(submitBean.newCoverPath)) {
            QCloudManager.getInstance().uploadSingle("3", submitBean.newCoverPath)
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String url) {
                            // A non-empty url without an http or https prefix is upload progress
                            // and submits nothing; the failure text counts as a failed upload.
                            if (!TextUtils.isEmpty(url) && !url.contains("上传失败，请重试！")) {
                                // An http or https url is the finished upload. It becomes the
                                // media cover before createFormBody reads it, so the submitted
                                // cover field carries the new address.
                                if (url.startsWith("https://") || url.startsWith("http://")) {
                                    updateProgress(30);
                                    submitBean.media.setCover(url);
                                    submitForm(createFormBody());
                                }
                            } else {
                                // On an empty result or the failure text, the first failure
                                // retries the upload and the second submits with the existing
                                // cover.
                                retryCount++;
                                if (retryCount >= 2) {
                                    submitForm(createFormBody());
                                } else {
                                    uploadCover();
                                }
                            }
                        }

                        @Override
                        public void onFail(BaseResponse baseResponse) {
                            super.onFail(baseResponse);
                            // Follows the same rule as an empty result. Both paths share
                            // retryCount, so one failure of each kind also ends the retries.
                            retryCount++;
                            if (retryCount >= 2) {
                                submitForm(createFormBody());
                            } else {
                                uploadCover();
                            }
                        }
                    });
        } else {
            submitForm(createFormBody());
        }
    }

    /**
     * Sends the form through PublishApi.submitContent, using the schedulers from RxSchedulers.
     * Success handling runs only when the response carries data. Errors and failures post a
     * finished event with the message.
     */
    public final void submitForm(FormBody formBody) {
        RetrofitManager.getInstance().create(PublishApi.class)
                .submitContent(formBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<RespSubmit>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespSubmit> stringBaseResponse) {
                        if (stringBaseResponse.getData() != null) {
                            // A work published from a draft has that draft removed by its stored
                            // position, and a ValueHolder with key 137 is posted.
                            if (submitBean.isFromDraft) {
                                WorksDraftManager.getInstance().removeDraft(submitBean.draftPosition);
                                EventBus.getDefault().post(new ValueHolder<>(137));
                            }

                            // 抽奖，产奖界面
                            RespSubmit respSubmit = stringBaseResponse.getData();
                            // At most one prize screen opens, checked in this order: an airdrop
                            // with a positive score, then a non-empty energy prize, then a lottery
                            // product whose code is 1.
                            if (respSubmit.getAirdrop() != null && respSubmit.getAirdrop().getAir_socre() > 0) {
                                ARouter.getInstance().build("/circle/AirdropActivity")
                                        .withParcelable("airdrop_content", respSubmit.getAirdrop())
                                        .navigation();
                            } else if (respSubmit.energy_prize != null && !TextUtils.isEmpty(respSubmit.energy_prize.energy)) {
                                ARouter.getInstance().build("/common/EnergyAirActivity")
                                        .withObject("key_common_air_energy", respSubmit.energy_prize)
                                        .navigation();
                            } else if (respSubmit.getLottery_product() != null && respSubmit.getLottery_product().getCode() == 1) {
                                ARouter.getInstance().build("/shop/LotteryAirActivity")
                                        .withObject("key_shop_lottery_air", respSubmit.getLottery_product())
                                        .navigation();
                            }

                            // The completion event is posted whether or not a prize screen opened,
                            // and it carries the server's message.
                            PublishProgressEvent event = new PublishProgressEvent();
                            event.type = 4;
                            event.finish = true;
                            event.progress = 100;
                            event.message = stringBaseResponse.getMsg();
                            ValueHolder holder = new ValueHolder<>(84);
                            holder.setValue(event);
                            EventBus.getDefault().post(holder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e.getMessage());
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        showError(baseResponse.getMsg());
                    }
                });
    }

    /**
     * Posts an unfinished event whose message shows the percent. For example, 60 gives "发布中 60%",
     * because the doubled percent sign in the format prints one literal %.
     */
    public final void updateProgress(int progress) {
        PublishProgressEvent event = new PublishProgressEvent();
        event.type = 4;
        event.finish = false;
        event.progress = progress;
        event.message = String.format("发布中 %s%%", progress);
        ValueHolder holder = new ValueHolder<>(84);
        holder.setValue(event);
        EventBus.getDefault().post(holder);
    }

    /**
     * Marks publishing finished with the given message and does not set a progress value.
     */
    public final void showError(String msg) {
        PublishProgressEvent event = new PublishProgressEvent();
        event.type = 4;
        event.finish = true;
        event.message = msg;
        ValueHolder holder = new ValueHolder<>(84);
        holder.setValue(event);
        EventBus.getDefault().post(holder);
    }
}
