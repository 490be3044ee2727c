/*
 * Lets the user fill in one piece of equipment (a picture, a name, a purchase time, a purchase
 * price and an optional list price) and hands it on to the publish-comments route. Each field has
 * its own click handler: the image picker, the "/my/MyIntroductionActivity" route, a mention
 * picker, or a price dialog. checkInputs runs again after edits, on resume and after picker
 * results to restyle the submit button. On submit the values are gathered into an EquipmentVo and
 * stored in CacheManager under "key_add_equipment", and the activity finishes with RESULT_OK. When
 * started with useCache set, initData reads that same entry back into the form. UploadHandler
 * separately turns upload progress messages into progress events posted on EventBus, using three
 * byte counters kept on the activity.
 */
package com.norberex.shop.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.EquipmentVo;
import com.norberex.basebean.PublishProgressEvent;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.fragment.PriceInputDialogFragment;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.shop.R;
import com.norberex.shop.presenter.AddEquipmentPresenter;

import app.core.base.cache.CacheManager;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.mvp.base.BaseView;
import com.norberex.common.picture.PictureSelectManager;
import com.norberex.common.permission.RxPermissions;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.app.common.widget.picker.MentionHelper;
import app.ui.widget.popup.view.MentionPopup;
import shop.equipment.listener.EquipDiscountInputListener;
import shop.equipment.listener.EquipPriceInputListener;
import app.shop.callback.ShopBaseView;
import app.shop.binding.EquipmentBinding;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/shop/AddEquipmentActivity")
public class AddEquipmentActivity extends BaseBindingActivity<EquipmentBinding, ShopBaseView, AddEquipmentPresenter> implements ShopBaseView {
    /**
     * Filled from the launch intent by the router's autowired injection; true restores the last
     * cached equipment in initData, false deletes it.
     */
    @Autowired(name = "key_add_equipment_use_cache")
    public boolean useCache = false;

    /**
     * Created in initView by initDescPicker and shown when the purchase-time text is tapped; its
     * selection becomes that text.
     */
    public MentionPopup descPicker;
    public LoadingDialog loadingDialog;
    /**
     * The picked images; the first entry is the one previewed, required by checkInputs and stored
     * on submit. Each picker result replaces it, and initData can seed it from the cache.
     */
    public final List<LocalMedia> selectedMedia = new ArrayList<>(1);
    /**
     * The toolbar's text item used as the submit button; it is assigned in initView, so
     * initListener and checkInputs rely on initView having run first.
     */
    public TextView submitView;

    /**
     * Created in initView and used by requestMediaPermissionAndPick when the equipment picture is
     * tapped.
     */
    public RxPermissions permissionRequester;

    public final void initDescPicker() {
        descPicker = MentionHelper.getInstance().createPicker(AddEquipmentActivity.this.getContext(), new MentionHelper.MentionCallback() {
            @Override
            public void onSelected(String mention, String user) {
                // Only the mention string is written into purchaseTimeText (the user argument is
                // not used), then a quiet check restyles the submit button for the new value.
                viewBinding.purchaseTimeText.setText(mention);
                checkInputs(false);
            }
        });
    }

    // Prefers the compressed path, then the cropped one, then the real path, then the Android Q copy.
    public static String getMediaPath(LocalMedia localMedia) {
        // A null media item yields null.
        String path = null;
        if (localMedia == null) return path;
        // Only image types get the fallback chain: with an empty compressed path and a cut path of
        // "/c.jpg", the result is "/c.jpg" even when a real path exists. Other mime types return
        // the real path with no fallback.
        if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
            path = localMedia.getCutPath();
            String compressPath = localMedia.getCompressPath();
            String realPath = localMedia.getRealPath();
            String androidQToPath = localMedia.getAndroidQToPath();

            // When all earlier candidates are empty, the Android Q path is returned as it is, so
            // the result can still be empty or null.
            path = !TextUtils.isEmpty(compressPath) ? compressPath :
                    (!TextUtils.isEmpty(path) ? path : (!TextUtils.isEmpty(realPath) ? realPath : androidQToPath));
        } else {
            path = localMedia.getRealPath();
        }
        return path;
    }

    @Override
    public ShopBaseView getView() {
        // asView returns this activity, so the presenter's view is the activity itself.
        return asView();
    }

    @Override
    public EquipmentBinding getViewBinding() {
        return EquipmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        if (useCache) {
            EquipmentVo equipment = loadCachedEquipment();
            if (equipment != null) {
                // The cached localMedia is cast back to LocalMedia and becomes the selected image,
                // so checkInputs sees an image without reopening the picker.
                selectedMedia.add((LocalMedia) equipment.localMedia);
                ImageLoaderHelper.loadUrlWithRadius(getMediaPath(selectedMedia.get(0)), viewBinding.equipmentPic, 4.0F);
                // Prices are shown with a leading "￥", which the submit handler and the price
                // dialogs strip again before use.
                viewBinding.purchasePriceText.setText(String.format("￥%s", equipment.buyPrice));
                // The list price is optional, so an empty cached value leaves the field untouched
                // instead of showing a bare "￥".
                if (!TextUtils.isEmpty(equipment.price)) {
                    viewBinding.originalPriceText.setText(String.format("￥%s", equipment.price));
                }
                viewBinding.nameText.setText(equipment.name);
                viewBinding.purchaseTimeText.setText(equipment.time);
            }
        } else {
            // Without useCache, any entry from an earlier submit is deleted before this screen
            // writes a new one.
            clearCachedEquipment();
        }
    }

    @Override
    public void initListener() {
        // Each click stream here uses throttleFirst with two seconds: the first click passes and
        // further clicks within two seconds are dropped, so a double tap can't submit twice or
        // open two dialogs.
        com.jakewharton.rxbinding2.view.RxView.clicks(submitView)
                .throttleFirst(2, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(unit -> {
                    // checkInputs(true) toasts the first missing field and blocks submit; the list
                    // price is not required.
                    if (checkInputs(true)) {
                        EquipmentVo equipment = new EquipmentVo();
                        if (!selectedMedia.isEmpty()) {
                            equipment.localMedia = selectedMedia.get(0);
                        }
                        equipment.name = viewBinding.nameText.getText().toString();
                        equipment.time = viewBinding.purchaseTimeText.getText().toString();
                        // The display "￥" is stripped so the cached prices are bare values; for
                        // example "￥199" is stored as "199".
                        equipment.buyPrice = viewBinding.purchasePriceText.getText().toString().replace("￥", "");
                        equipment.price = viewBinding.originalPriceText.getText().toString().replace("￥", "");
                        // The equipment travels in CacheManager under "key_add_equipment", not in
                        // the navigation extras, which carry only a boolean flag; initData with
                        // useCache reads the same key.
                        saveCachedEquipment(equipment);

                        // RESULT_OK is set before finish so a caller that started this screen for
                        // a result sees success.
                        setResult(Activity.RESULT_OK);

                        ARouter.getInstance().build("/edit/PublishCommentsActivity").withBoolean("key_edit_publish_comments_add_e", true).navigation(activity, new LoginNavigationCallBack());

                        finish();
                    }
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.nameText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(unit -> {
                    // Opens the route with type 4 and the current trimmed name; this handler reads
                    // no result itself, and onEvent writes the String of a type-130 event into
                    // nameText.
                    ARouter.getInstance().build("/my/MyIntroductionActivity").withInt("key_change_desc_type", 4).withString("key_user_desc", viewBinding.nameText.getText().toString().trim()).navigation();
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.equipmentPic)
                .throttleFirst(2, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(unit -> {
                    // Request code 251 is the code onActivityResult matches to accept the picked
                    // image.
                    requestMediaPermissionAndPick(251, true, 1, PictureMimeType.ofImage(), selectedMedia);
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.purchasePriceText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(unit -> {
                    // Any Throwable from showing the dialog or attaching its listener is printed
                    // and swallowed, so it never reaches the subscriber and the click stream stays
                    // subscribed.
                    try {
                        PriceInputDialogFragment fragment = PriceInputDialogFragment.show(activity,
                                "购买价格", viewBinding.purchasePriceText.getText().toString().replace("￥", ""));
                        fragment.setListener(new EquipPriceInputListener(this));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.originalPriceText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(unit -> {
                    // Opens the list-price dialog prefilled with the current value minus "￥", and
                    // EquipDiscountInputListener is given this activity.
                    PriceInputDialogFragment fragment = PriceInputDialogFragment.show(activity,
                            "上市价格", viewBinding.originalPriceText.getText().toString().replace("￥", ""));
                    fragment.setListener(new EquipDiscountInputListener(this));
                });
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.purchaseTimeText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(unit -> {
                    // descPicker exists once initView has run initDescPicker.
                    descPicker.show();
                });
    }

    public final void clearCachedEquipment() {
        // Deleting the entry is how initData discards old data when useCache is false.
        CacheManager.getInstance().remove("key_add_equipment");
    }

    public final boolean saveCachedEquipment(EquipmentVo equipmentVo) {
        try {
            // Failures are logged and reported as false instead of thrown.
            CacheManager.getInstance().put("key_add_equipment", equipmentVo);
            return true;
        } catch (Exception e) {
            Logger.e(e.getMessage(), e);
            return false;
        }
    }

    public final EquipmentVo loadCachedEquipment() {
        // Returns null when nothing is cached, which initData checks; the cast relies on this key
        // holding the EquipmentVo that saveCachedEquipment writes.
        return (EquipmentVo) CacheManager.getInstance().get("key_add_equipment");
    }

    @Override
    public void initView() {
        super.initView();
        permissionRequester = new RxPermissions(this);
        permissionRequester.setLogging(true);
        setToolbarVisible(View.VISIBLE);
        setTopTitle("添加装备");

        // The toolbar's sub text item becomes the submit button and starts in the dark style that
        // checkInputs uses for failure, until a check passes.
        submitView = getSubTextItem();
        setMenuTextVisibility(View.VISIBLE);
        submitView.setText("提交");
        submitView.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_btn_yellow_dark_bg));
        submitView.setTextColor(SkinCompatResources.getColor(activity, R.color.tv3));

        viewBinding.scrollView.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.equipment_c1));

        // The picker must exist before the purchase-time text is tapped.
        initDescPicker();
    }

    @Override
    public AddEquipmentPresenter createPresenter() {
        return new AddEquipmentPresenter();
    }

    public ShopBaseView asView() {
        return this;
    }

    public final boolean checkInputs(boolean showToast) {
        String alert = "";
        boolean passed = true;
        // Checks run in a fixed order (image, name, purchase time, purchase price), and each later
        // check runs only while passed is still true, so alert holds the first missing field. For
        // example, with an image but an empty name and time, the toast names the missing name.
        if (selectedMedia.isEmpty()) {
            passed = false;
            alert = "请选择装备图片";
        }

        if (passed) {
            CharSequence name = viewBinding.nameText.getText();
            if (TextUtils.isEmpty(name)) {
                passed = false;
                alert = "请输入装备名称";
            }
        }

        if (passed) {
            CharSequence purchaseTime = viewBinding.purchaseTimeText.getText();
            if (TextUtils.isEmpty(purchaseTime)) {
                passed = false;
                alert = "请选中购买时间";
            }
        }

        if (passed) {
            CharSequence purchasePrice = viewBinding.purchasePriceText.getText();
            if (TextUtils.isEmpty(purchasePrice)) {
                passed = false;
                alert = "请输入购买金额";
            }
        }

        // The button style is recomputed on every call; showToast only controls the message, so
        // quiet calls from onResume, onActivityResult and the mention picker just restyle.
        if (passed) {
            submitView.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_btn_yellow_bg));
            submitView.setTextColor(SkinCompatResources.getColor(activity, R.color.tv1));
        } else {
            submitView.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.common_btn_yellow_dark_bg));
            submitView.setTextColor(SkinCompatResources.getColor(activity, R.color.tv3));
            if (showToast && !TextUtils.isEmpty(alert)) {
                ToastUtils.showShort(alert);
            }
        }

        return passed;
    }

    @Override
    public void showLoading(String msg) {
        // The dialog is built on first use and reused afterwards, with only its message changed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String errorMsg, String code) {
        super.showError(errorMsg, code);
        // Any visible loading dialog is closed before the error toast.
        dismissLoading();
        ToastUtils.showShort(errorMsg);
    }

    public final void requestMediaPermissionAndPick(final int requestId, final boolean crop, final int limit, final int pickType, final List<LocalMedia> resultImages) {
        // TIRAMISU is API 33, where reading images needs READ_MEDIA_IMAGES instead of the storage
        // permissions requested in the other branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequester.request(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA)
                    .as(bindLifecycle())
                    .subscribe((Consumer<Boolean>) granted -> {
                        if (granted) {
                            // The crop picker is opened with requestId, the code its result comes
                            // back under in onActivityResult.
                            PictureSelectManager.getInstance().showCropPicture(activity, true, requestId);
                        } else {
                            ToastUtils.showShort("获取存储和相机权限失败");
                        }
                    });
        } else {
            // Below API 33, storage read and write plus the camera are requested; both branches
            // open the same crop picker on success and toast on refusal.
            permissionRequester.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .as(bindLifecycle())
                    .subscribe((Consumer<Boolean>) granted -> {
                        if (granted) {
                            PictureSelectManager.getInstance().showCropPicture(activity, true, requestId);
                        } else {
                            ToastUtils.showShort("获取存储和相机权限失败");
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The image is updated only for request 251 with RESULT_OK.
        if (resultCode == RESULT_OK && resultCode == RESULT_OK && requestCode == 251) {
            // 图片选择结果回调
            List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
            if (selectedList != null && !selectedList.isEmpty()) {
                // The new picker list replaces the previous selection instead of appending, so the
                // first entry is the newest pick.
                selectedMedia.clear();
                selectedMedia.addAll(selectedList);
                ImageLoaderHelper.loadUrlWithRadius(getMediaPath(selectedList.get(0)), viewBinding.equipmentPic, 4.0F);
            }
        }
        // Runs for every result, including cancelled ones, so the submit style matches the current
        // fields.
        checkInputs(false);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder kvEvent) {
        // A type-130 event carries a String that becomes the equipment name; an empty value is
        // ignored, so the old name stays.
        if (kvEvent.getType() == 130) {
            String data = (String) kvEvent.getValue();
            if (!TextUtils.isEmpty(data)) {
                viewBinding.nameText.setText(data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A quiet check on return from other screens, such as the name route, restyles the submit
        // button for fields changed while away.
        checkInputs(false);
    }

    /**
     * The overall upload size; UploadHandler drops progress messages while it is 0, which also
     * avoids dividing by zero.
     */
    public long totalBytes = 0;
    /**
     * The sum of finished uploads plus the latest report of the current one.
     */
    public long uploadedBytes = 0;
    /**
     * The latest report of the current upload, kept so the next report replaces it instead of
     * being added on top.
     */
    public long lastChunkBytes = 0;

    // Turns upload progress messages into publish progress events.
    public class UploadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case QCloudManager.MESSAGE_WHAT_PROGRESS:
                    // An arg1 of 1 marks completion: a finished event at 100% with type 2 is
                    // posted inside a ValueHolder of type 84.
                    if (1 == msg.arg1) {
                        Logger.i("进度", "percent=" + 100 + "%");
                        ValueHolder kvEvent = new ValueHolder<>(84);
                        PublishProgressEvent progressEvent = new PublishProgressEvent();
                        progressEvent.finish = true;
                        progressEvent.message = "发布成功";
                        progressEvent.progress = 100;
                        progressEvent.type = 2;
                        kvEvent.setValue(progressEvent);
                        org.greenrobot.eventbus.EventBus.getDefault().post(kvEvent);
                    } else {
                        // With no total size no percentage can be computed, so the message is
                        // dropped.
                        if (totalBytes == 0) return;
                        QCloudManager.UploadProgress progress = (QCloudManager.UploadProgress) msg.obj;
                        // The previous report for the current upload is taken out before the new
                        // one is added, because reports count up within an upload. With total
                        // 1000, uploaded 300, lastChunk 100 and a new report of 250 out of 500,
                        // the sum is 300 − 100 + 250 = 450 and lastChunk becomes 250.
                        uploadedBytes = uploadedBytes - lastChunkBytes;
                        // A report that reaches its max ends that upload, so lastChunk resets to 0
                        // and the full amount stays in uploadedBytes as the base for the next
                        // upload.
                        if (progress.progress == progress.max) {
                            lastChunkBytes = 0;
                        } else {
                            lastChunkBytes = progress.progress;
                        }
                        uploadedBytes = uploadedBytes + progress.progress;
                        BigDecimal a = BigDecimal.valueOf(uploadedBytes);
                        BigDecimal b = BigDecimal.valueOf(totalBytes);
                        // The percentage is uploaded × 100 / total, rounded down to a whole
                        // number: 450 × 100 / 1000 gives 45, and 999 × 100 / 1000 gives 99, not
                        // 100.
                        String percent = a.multiply(BigDecimal.valueOf(100))
                                .divide(b, 0, RoundingMode.FLOOR)
                                .toString();
                        Logger.i("进度", "percent=" + percent + "%");
                        ValueHolder kvEvent = new ValueHolder<>(84);
                        PublishProgressEvent progressEvent = new PublishProgressEvent();
                        progressEvent.finish = false;
                        // parseInt succeeds because divide with scale 0 yields a plain integer
                        // string.
                        progressEvent.progress = Integer.parseInt(percent);
                        progressEvent.message = "发布中 " + percent + "%";
                        kvEvent.setValue(progressEvent);
                        org.greenrobot.eventbus.EventBus.getDefault().post(kvEvent);
                    }
                    break;
            }
        }
    }

    /**
     * The no-argument Handler constructor runs while the activity is being constructed, so
     * messages are handled on that thread's looper, the main thread for activities the framework
     * starts.
     */
    public UploadHandler uploadHandler = new UploadHandler();

    @Override
    public void onDestroy() {
        // Pending messages are dropped before destruction so no progress event is posted for a
        // destroyed screen.
        uploadHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
