/*
 * Sends user profile changes to the server and reports the result to the view. For the
 * "profileImageUrl" key the same local file is uploaded twice through QCloudManager, first with
 * type "2" and then with type "8". The first URL then goes to the server as the profile image, and
 * the second is kept in uploadedImageUrl. When the profile update succeeds, it is saved through
 * SpUtils and a "coverImageUrl" update is chained with the stored URL. Only the cover success
 * calls uploadSuccess. Any other key sends the given value directly.
 */
package com.norberex.my.contacts;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.response.BaseResponse;

import com.norberex.my.presenter.UploadUserInfoContacts;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.observer.BaseObserver;
import app.shared.common.remote.api.UserApi;

public class UploadUserInfoPresenter extends BasePresenter<UploadUserInfoContacts.IView> implements UploadUserInfoContacts.IPresenter {

    /**
     * Written by uploadProfileImage before the profile update starts, and read in that update's
     * success callback to chain the cover update.
     */
    public String uploadedImageUrl;

    public UploadUserInfoPresenter(Context context) {
    }

    /**
     * Always calls uploadFail first, then shows a fixed toast for the two image keys or the server
     * message for any other key.
     */
    public final void showUploadError(String authority, String msg) {
        getView().uploadFail();
        if (authority.equals("profileImageUrl")) {
            ToastUtils.showShort("头像上传失败，请重试");
        } else if (authority.equals("coverImageUrl")) {
            ToastUtils.showShort("封面上传失败，请重试");
        } else {
            ToastUtils.showShort(msg);
        }

    }

    public final void updateUserInfo(String authority, String value) {
        RetrofitManager.getInstance().create(UserApi.class)
                .updateProfile(authority, value)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A null response does nothing, so the view receives neither success nor
                        // failure.
                        if (response != null) {
                            //修改成功，判断是否为修改头像，是则修改封面，修改封面成功也刷新数据
                            if (authority.equals("profileImageUrl")) {
                                SpUtils.getInstance().put("user_profile_image", value);
                                // An empty uploadedImageUrl stops the chain here, so a profile
                                // update alone never reaches uploadSuccess.
                                if (!TextUtils.isEmpty(uploadedImageUrl)) {
                                    updateUserInfo("coverImageUrl", uploadedImageUrl);
                                }
                            } else if (authority.equals("coverImageUrl")) {
                                SpUtils.getInstance().put("user_cover_image", value);
                                getView().uploadSuccess();
                            }else {
                                //修改其他资料，直接刷新页面
                                getView().uploadSuccess();
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        showUploadError(authority, baseResponse.getMsg());
                    }
                });
    }

    public final void uploadProfileImage(String filePath, String url) {
        // Second upload of the same file; the URL it returns becomes the cover value, and url, the
        // first upload's result, is sent as the profile image.
        QCloudManager.getInstance().uploadSingle("8", filePath).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String userCoverImage) {
                        if (!TextUtils.isEmpty(userCoverImage)) {
                            if (userCoverImage.startsWith("https://") || userCoverImage.startsWith("http://")) {
                                uploadedImageUrl = userCoverImage;
                                updateUserInfo("profileImageUrl", url);
                            }
                        } else {
                            showUploadError("profileImageUrl", "");
                        }
                    }
                });
    }

    public void uploadUserInfo(String authority, String filePath) {
        if (authority.equals("profileImageUrl")) {
            QCloudManager.getInstance().uploadSingle("2", filePath).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String userCoverImage) {
                            if (!TextUtils.isEmpty(userCoverImage)) {
                                if (userCoverImage.startsWith("https://") || userCoverImage.startsWith("http://")) {
                                    uploadProfileImage(filePath, userCoverImage);
                                }
                            } else {
                                showUploadError("profileImageUrl", "");
                            }
                        }
                    });
        } else {
            // For keys other than "profileImageUrl", filePath is sent unchanged as the profile
            // value and nothing is uploaded.
            updateUserInfo(authority, filePath);
        }
    }
}
