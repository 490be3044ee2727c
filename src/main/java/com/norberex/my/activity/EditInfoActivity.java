/*
 * Shows the signed-in user's profile and lets each field be edited. MyEditInfoPresenter loads the
 * profile into showUserHome and saves the region picked in CountryListActivity.
 * UploadUserInfoPresenter saves single fields by name (gender, birthday, avatar), and
 * onUserInfoSaved or onUserInfoSaveFailed close the loading dialog it opens. Nickname, phone and
 * introduction are edited on other routed screens, and the new nickname and introduction come back
 * as EventBus ValueHolder events handled in getEvents. The avatar path travels from
 * onActivityResult through imagePath to onUserInfoSaved, where it is drawn locally.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.Area;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.BottomSelectorDialog;
import com.norberex.my.R;
import com.norberex.my.dialog.MyAvatarPreviewDialog;
import com.norberex.my.presenter.MyEditInfoPresenter;
import com.norberex.my.presenter.UploadUserInfoPresenter;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import com.app.common.picker.ImagePicker;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.app.common.widget.picker.MentionHelper;
import app.ui.widget.popup.view.MentionPopup;
import my.contract.UserHomeView;
import app.my.binding.EditInfoBinding;
import app.my.work.ui.WorkActionView;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.constant.app.EventType;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my/EditInfoActivity")
public class EditInfoActivity extends BaseBindingActivity implements UserHomeView, WorkActionView {

    /**
     * Built once in initView by showDatePicker and reused for every birthday click.
     */
    private MentionPopup datePicker;
    /**
     * Sent to CountryListActivity as the current selection; nothing in this class changes it.
     */
    private String country = "中国";
    /**
     * Holds the path of the last picked image until the upload finishes. onUserInfoSaved() clears it
     * afterwards.
     */
    private String imagePath = "";
    /**
     * Created on first use and reused; the same instance opens for both the background and its
     * Modify action.
     */
    private MyAvatarPreviewDialog avatarDialog;
    /**
     * Shared by the gender row and showPhotoChooser; each call to setOptions replaces the two
     * options, so the dialog shows whichever set was placed last.
     */
    private BottomSelectorDialog selectorDialog;
    /**
     * Kept apart from the screen's own MyEditInfoPresenter; it saves one named field and value per
     * call.
     */
    private UploadUserInfoPresenter uploadPresenter;

    @Override
    public void initView() {
        super.initView();
        setTopTitle("编辑资料");
        setTopTitleColor(SkinCompatResources.getColor(this,R.color.c1));
        showDatePicker();
        uploadPresenter = new UploadUserInfoPresenter(activity);
        // Binds this activity as the upload presenter's view so its save results reach
        // onUserInfoSaved and onUserInfoSaveFailed.
        bindPresenter(uploadPresenter, this);
    }

    @Override
    public void initListener() {
        // Each clickable row below ignores repeat clicks within one second through throttleFirst
        // and is tied to the activity lifecycle through bindLifecycle.
        super.initListener();
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoBackground)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    if (avatarDialog == null) {
                        avatarDialog = new MyAvatarPreviewDialog(activity);
                    }
                    // The listener is set again on every click, so Modify always closes the
                    // preview and opens the photo chooser.
                    avatarDialog.setViewClickListener(new MyAvatarPreviewDialog.ViewClickListener() {
                        @Override
                        public void onModifyClick() {
                            avatarDialog.dismiss();
                            showPhotoChooser();
                        }
                    });
                    avatarDialog.show();
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // The current nickname is passed for editing; this screen picks up the new
                    // name in getEvents as a TYPE_MY_NICK_NAME event, not as an activity result.
                    ARouter.getInstance()
                            .build("/my/ModifyNameActivity")
                            .withString("key_nick_name", ((EditInfoBinding) viewBinding).editInfoName.getRight_txt())
                            .withInt("key_change_name_type", 2)
                            .navigation();
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // The shown phone number is passed as the old number, and
                    // LoginNavigationCallBack is given as the navigation callback.
                    ARouter.getInstance()
                            .build("/my/OldPhoneActivity")
                            .withString("key_old_phone", ((EditInfoBinding) viewBinding).editInfoPhone.getRight_txt())
                            .navigation(activity, new LoginNavigationCallBack());
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoGender)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    if (selectorDialog == null) {
                        selectorDialog = new BottomSelectorDialog(activity);
                    }
                    // Gender is sent as a code, "1" for male and "2" for female, the same codes
                    // showUserHome reads back; the label changes at once without waiting for the
                    // save result.
                    selectorDialog.setOptions("男", view1 -> {
                        // 男
                        selectorDialog.dismiss();
                        if (uploadPresenter != null) {
                            uploadPresenter.updateUserImage("gender", "1");
                        }
                        ((EditInfoBinding) viewBinding).editInfoGender.setRightTextAndColor("男", AppContext.getColor(R.color.c2));
                    }, "女", view1 -> {
                        // 女
                        selectorDialog.dismiss();
                        if (uploadPresenter != null) {
                            uploadPresenter.updateUserImage("gender", "2");
                        }
                        ((EditInfoBinding) viewBinding).editInfoGender.setRightTextAndColor("女", AppContext.getColor(R.color.c2));
                    });
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoIntroduction)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // The current introduction is passed for editing; the new text comes back in
                    // getEvents as a TYPE_MY_USER_DESC event.
                    ARouter.getInstance()
                            .build("/my/MyIntroductionActivity")
                            .withString("key_user_desc", ((EditInfoBinding) viewBinding).editInfoIntroduction.getRight_txt())
                            .withInt("key_change_desc_type", 1)
                            .navigation();
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoBirthday)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // datePicker is not null here because showDatePicker runs in initView.
                    datePicker.show();
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoAvatar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // Tapping the avatar and tapping the change-avatar row open the same chooser.
                    showPhotoChooser();
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoChangeAvatar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    showPhotoChooser();
                });
        ((ObservableSubscribeProxy) RxView.clicks(((EditInfoBinding) viewBinding).editInfoLocation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    Intent intent = new Intent(activity, CountryListActivity.class);
                    intent.putExtra("selectCountry", country);
                    // Sent with request code 1, but onActivityResult recognises the reply by
                    // result code 111 and not by this request code.
                    startActivityForResult(intent, 1);
                });
    }

    @Override
    public void initData() {
        super.initData();
        ((MyEditInfoPresenter) getPresenter()).loadUserInfo();
    }

    @Override
    public MyEditInfoPresenter createPresenter() {
        // Becomes the screen's main presenter; initData and onActivityResult cast getPresenter()
        // back to this type.
        return new MyEditInfoPresenter(this);
    }

    @Override
    public BaseView getView() {
        getUserHomeView();
        return this;
    }

    public UserHomeView getUserHomeView() {
        return this;
    }

    @Override
    public EditInfoBinding getViewBinding() {
        return EditInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera picks both use PictureConfig.CHOOSE_REQUEST, so this one branch handles
        // both, and only the first picked item is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                // The path is chosen by the media flags: cut but not compressed gives
                // getCutPath(), any compressed image gives getCompressPath() (cut and compressed
                // also lands there), and neither flag gives the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    imagePath = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imagePath = media.getCompressPath();
                } else if (!media.isCompressed() && !media.isCut()) {
                    // 原图
                    imagePath = media.getPath();
                    if (imagePath.contains("content://")) {
                        imagePath = media.getAndroidQToPath();
                    }
                }
                if (uploadPresenter != null) {
                    showLoading("头像上传中");
                    // The avatar is uploaded under the "profileImageUrl" field. The loading dialog
                    // is dismissed in onUserInfoSaved() or onUserInfoSaveFailed().
                    uploadPresenter.updateUserImage("profileImageUrl", imagePath);
                }
            }
        }
        // Result code 111 marks a CountryListActivity reply and is checked apart from the request
        // code. For country "A", state "B" and city "C", the row shows "ABC" and the presenter
        // gets "ABC", "B" and "C".
        if (resultCode == 111) {
            Area area = data.getParcelableExtra("data");
            ((EditInfoBinding) viewBinding).editInfoLocation.setRightTextAndColor(area.getCountry() + area.getState() + area.getCity(), AppContext.getColor(R.color.c3));
            ((MyEditInfoPresenter) getPresenter()).updateUserInfo(area.getCountry() + area.getState() + area.getCity(), area.getState(), area.getCity());
        }
    }

    @SuppressLint("ResourceAsColor")
    private void showDatePicker() {
        // The picker's id is what gets saved as the birthday; its name is only the label shown in
        // the row.
        datePicker = MentionHelper.getInstance().createPicker(activity, new MentionHelper.MentionCallback() {
            @Override
            public void onSelected(String name, String id) {
                // 修改生日
                ((EditInfoBinding) viewBinding).editInfoBirthday.setRightTextAndColor(name, AppContext.getColor(R.color.c1));
                if (uploadPresenter != null) {
                    uploadPresenter.updateUserImage("birthday", String.valueOf(id));
                }
            }
        });
    }

    private void showPhotoChooser() {
        if (selectorDialog == null) {
            selectorDialog = new BottomSelectorDialog(activity);
        }
        selectorDialog.setOptions("相册选择", view1 -> {
            // 相册
            selectorDialog.dismiss();
            // Album picks return to onActivityResult under CHOOSE_REQUEST, the same code the
            // camera uses below.
            ImagePicker.getInstance().openAlbum(activity, true, PictureConfig.CHOOSE_REQUEST, 1, 1, 9);

        }, "拍一张", view1 -> {
            // 拍照
            selectorDialog.dismiss();
            // The photo is requested cropped to a square (1:1) and compressed, which
            // onActivityResult resolves to getCompressPath().
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .isEnableCrop(true)
                    .isCompress(true)
                    .withAspectRatio(1, 1)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .showCropFrame(false)
                    .synOrAsy(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
    }

    /**
     * An empty introduction, an empty or "0" birthday, or an empty province and city show the
     * prompt "点击设置" instead of a value. A gender code other than 0, 1 or 2 leaves the gender row
     * unchanged.
     */
    @Override
    public void showUserHome(RespUserHomeInfo home) {
        // 背景图
        ImageLoaderHelper.loadUrlWithPlaceholder(home.getCover_image(), ((EditInfoBinding) viewBinding).editInfoBackground, 4f, null, true);
        // 头像
        ImageLoaderHelper.loadUrlCircle(home.getProfile_image(), ((EditInfoBinding) viewBinding).editInfoAvatar, null, true);
        ((EditInfoBinding) viewBinding).editInfoUsername.setText(home.getNickname());
        // 昵称
        ((EditInfoBinding) viewBinding).editInfoName.setRightTextAndColor(home.getNickname(), AppContext.getColor(R.color.c3));
        // ZAID
        ((EditInfoBinding) viewBinding).editInfoZid.setRightTextAndColor(String.valueOf(home.getUid()), AppContext.getColor(R.color.c3));
        // 手机号
        ((EditInfoBinding) viewBinding).editInfoPhone.setRightTextAndColor(home.getMobile(), AppContext.getColor(R.color.c3));
        // 个人简介
        if (TextUtils.isEmpty(home.getDescription())) {
            ((EditInfoBinding) viewBinding).editInfoIntroduction.setRightTextAndColor("点击设置", AppContext.getColor(R.color.c2));
        } else {
            ((EditInfoBinding) viewBinding).editInfoIntroduction.setRightTextAndColor(home.getDescription(), AppContext.getColor(R.color.c2));
        }
        // 生日
        if (home.getBirthday() != null && !TextUtils.isEmpty(home.getBirthday()) && !"0".equals(home.getBirthday())) {
            ((EditInfoBinding) viewBinding).editInfoBirthday.setRightTextAndColor(formatBirthday(home.getBirthday()), AppContext.getColor(R.color.c2));
        } else {
            ((EditInfoBinding) viewBinding).editInfoBirthday.setRightTextAndColor("点击设置", AppContext.getColor(R.color.c2));
        }
        // 地区
        if (TextUtils.isEmpty(home.getProvince()) && TextUtils.isEmpty(home.getCity())) {
            ((EditInfoBinding) viewBinding).editInfoLocation.setRightTextAndColor("点击设置", AppContext.getColor(R.color.c2));
        } else {
            ((EditInfoBinding) viewBinding).editInfoLocation.setRightTextAndColor(home.getProvince() + home.getCity(), AppContext.getColor(R.color.c2));
        }
        // 性别
        if (home.getGender() == 1) {
            ((EditInfoBinding) viewBinding).editInfoGender.setRightTextAndColor("男", AppContext.getColor(R.color.c2));
        } else if (home.getGender() == 2) {
            ((EditInfoBinding) viewBinding).editInfoGender.setRightTextAndColor("女", AppContext.getColor(R.color.c2));
        } else if (home.getGender() == 0) {
            ((EditInfoBinding) viewBinding).editInfoGender.setRightTextAndColor("点击设置", AppContext.getColor(R.color.c2));
        }
    }

    @SuppressLint("SimpleDateFormat")
    private static String formatBirthday(String birthday) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // birthday holds whole seconds, which are turned into milliseconds for Date: "86400"
        // becomes 86,400,000 ms, which formats as 1970-01-02 in a UTC time zone. Non-numeric text
        // makes parseLong throw.
        long time = Long.parseLong(birthday);
        return df.format(new Date(time * 1000L));
    }

    @Override
    public void onUserInfoSaved() {
        // Runs after any successful save. Only a non-empty imagePath, which an avatar pick sets,
        // is drawn locally into both the background and the avatar views.
        dismissLoading();
        if (!TextUtils.isEmpty(imagePath)) {
            // 背景图
            ImageLoaderHelper.loadUrlWithPlaceholder(imagePath, ((EditInfoBinding) viewBinding).editInfoBackground, 4f, null, true);
            // 头像
            ImageLoaderHelper.loadUrlCircle(imagePath, ((EditInfoBinding) viewBinding).editInfoAvatar, null, true);
        }
        imagePath = "";
    }

    @Override
    public void onUserInfoSaveFailed() {
        // Only the loading dialog is closed; imagePath keeps its value.
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        // The picker and dialog references are dropped before the base class teardown runs.
        if (datePicker != null) {
            datePicker = null;
        }
        if (selectorDialog != null) {
            selectorDialog = null;
        }
        if (avatarDialog != null) {
            avatarDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isEventBusEnable() {
        // Enables EventBus for this screen so getEvents can receive ValueHolder events.
        return true;
    }

    //刷新名称 简介
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder valueHolder) {
        // Nickname events update both the nickname row and the header username, description events
        // update the introduction row, and other event types are ignored.
        if (valueHolder.getType() == EventType.TYPE_MY_NICK_NAME) {
            ((EditInfoBinding) viewBinding).editInfoName.setRightTextAndColor(valueHolder.getValue().toString(), AppContext.getColor(R.color.c3));
            ((EditInfoBinding) viewBinding).editInfoUsername.setText(valueHolder.getValue().toString());
        } else if (valueHolder.getType() == EventType.TYPE_MY_USER_DESC) {
            ((EditInfoBinding) viewBinding).editInfoIntroduction.setRightTextAndColor(valueHolder.getValue().toString(), AppContext.getColor(R.color.c3));
        }
    }
}
