/*
 * Edits profile fields on the server and handles avatar changes, which chain two image uploads and
 * two field saves. For profileImageUrl, updateUserImage uploads the local image, and
 * uploadImageAndSetUrl uploads the same file again and keeps that second URL in uploadedUrl.
 * saveUserInfo then saves the first URL as the avatar and, on success, saves uploadedUrl as the
 * cover. Successful image saves are mirrored into SpUtils; failures go through showUploadError.
 */
package com.norberex.my.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;

import app.my.api.MyApiService;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import app.my.work.ui.WorkActionView;

public class UploadUserInfoPresenter extends BasePresenter<WorkActionView> implements BasePresenter2 {
    /**
     * Set by uploadImageAndSetUrl and read after each successful avatar save; nothing here clears
     * it, so once set, every later avatar save also triggers a cover save with this URL.
     */
    public String uploadedUrl;

    public UploadUserInfoPresenter(Context context) {
    }

    /**
     * 修改编辑用户资料
     *
     * @param key 待更新字段
     */
    public final void saveUserInfo(final String key, final String value) {
        RetrofitManager.getInstance().create(MyApiService.class)
                .changeUserInfo(key, value)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            // Avatar saves do not call onUserInfoSaved themselves; when
                            // uploadedUrl is set, the chained cover save reports completion, and
                            // when it is empty the view gets no success callback.
                            if (key.equals("profileImageUrl")) {
                                SpUtils.getInstance().put("user_profile_image", value);
                                if (!TextUtils.isEmpty(uploadedUrl)) {
                                    saveUserInfo("coverImageUrl", uploadedUrl);
                                }
                            } else if (key.equals("coverImageUrl")) {
                                SpUtils.getInstance().put("user_cover_image", value);
                                getView().onUserInfoSaved();
                            } else {
                                getView().onUserInfoSaved();
                            }
                        }
                    }

                    // Server-side failures pass the key along, so the two image keys get fixed
                    // toasts and any other key toasts the server's message.
                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        showUploadError(key, response.getMsg());
                    }
                });
    }

    /**
     * 更新用户头像/封面
     *
     * @param key 对应字段
     * @param url 待上传的图片或字段值
     */
    public void updateUserImage(final String key, final String url) {
        // Only the avatar goes through the upload chain; every other key, including coverImageUrl,
        // is saved directly with url taken as the field value.
        if (key.equals("profileImageUrl")) {
            QCloudManager.getInstance().uploadSingle("2", url)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver<String>() {

                        @Override
                        public void onSuccess(String imgUrl) {
                            if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("上传失败，请重试！")) {
                                // Progress values, not http or https, give neither an upload nor
                                // an error callback; the failure text shows the upload error.
                                if (imgUrl.startsWith("https://") || imgUrl.startsWith("http://")) {
                                    uploadImageAndSetUrl(url, imgUrl);
                                }
                            } else {
                                showUploadError("profileImageUrl", "");
                            }
                        }
                    });
        } else {
            saveUserInfo(key, url);
        }
    }


    /**
     * 上传头像和封面
     *
     * @param value 待上传的图片
     * @param url   上传返回的图片url
     */
    public final void uploadImageAndSetUrl(final String value, final String url) {
        QCloudManager.getInstance().uploadSingle("8", value)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String imgUrl) {
                        // Same acceptance rule as the first upload: empty or failure text reports
                        // an avatar error, an http or https URL proceeds, and anything else is
                        // dropped.
                        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("上传失败，请重试！")) {
                            if (imgUrl.startsWith("https://") || imgUrl.startsWith("http://")) {
                                // uploadedUrl must be set before saveUserInfo runs, because the
                                // avatar save's success handler reads it to chain the cover save.
                                uploadedUrl = imgUrl;
                                // url is the first upload's address and becomes the avatar; the
                                // second upload's address, stored above, later becomes the cover.
                                saveUserInfo("profileImageUrl", url);
                            }
                        } else {
                            showUploadError("profileImageUrl", "");
                        }
                    }
                });
    }

    /**
     * 显示上传失败提示
     *
     * @param mMsg 错误提示
     */
    public final void showUploadError(String key, String mMsg) {
        // The view is notified before the toast is chosen; keys other than the two image keys
        // toast mMsg as given.
        getView().onUserInfoSaveFailed();
        if (key.equals("profileImageUrl")) {
            ToastUtils.showShort("头像上传失败，请重试");
        } else if (key.equals("coverImageUrl")) {
            ToastUtils.showShort("封面上传失败，请重试");
        } else {
            ToastUtils.showShort(mMsg);
        }
    }

}
