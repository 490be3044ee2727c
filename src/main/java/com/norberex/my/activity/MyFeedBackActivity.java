/*
 * Collects product feedback: a type chosen from a three-column grid, a text with a counter of
 * characters left out of 200, images picked up to four at a time, and a contact. initView must run
 * first, since it creates layoutBinding and both adapters that initListener and submitFeedback
 * use. initData asks the presenter for the types, which come back through showFeedBacks. A submit
 * tap runs submitFeedback, which hands the image list and form map to uploadImagesAndSubmit;
 * onFeedbackSubmitted then closes the screen.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.R;
import com.norberex.my.bean.FeedBackBean;
import com.norberex.my.presenter.MyFeedbackPresenter;

import com.app.common.picker.ImagePicker;
import com.norberex.common.picture.GlideEngine;
import app.common.util.AccountValidator;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.util.ScreenUtils;
import app.my.adapter.FeedbackImageAdapter;
import app.my.adapter.FeedbackTypeAdapter;
import my.contract.FeedBackView;
import app.my.binding.FeedbackBinding;
import app.my.binding.FeedbackContentBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.config.PictureConfig;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/my/MyFeedBackActivity")
public class MyFeedBackActivity extends BaseBindingActivity implements FeedBackView {

    /**
     * Inner content layout, set in initView and read by submitFeedback and the text watcher.
     */
    public FeedbackContentBinding layoutBinding;
    public FeedbackImageAdapter imageAdapter;
    public FeedbackTypeAdapter typeAdapter;
    /**
     * Id of the type tapped last; 0 until a type is tapped.
     */
    public int cateId = 0;

    @Override
    public MyFeedbackPresenter createPresenter() {
        return new MyFeedbackPresenter();
    }

    @Override
    public FeedbackBinding getViewBinding() {
        return FeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseView getView() {
        asFeedBackView();
        return this;
    }

    public FeedBackView asFeedBackView() {
        return this;
    }

    /**
     * Checks run in order: content, then type, then contact. An empty contact field is allowed
     * and the feedback is sent without one.
     */
    public final void submitFeedback() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(layoutBinding.myFeedbackContent.getText())) {
            // -1 means no type is selected yet.
            if (typeAdapter.getSelectedPosition() != -1) {
                map.put("content", layoutBinding.myFeedbackContent.getText().toString());
                String contact = ((FeedbackBinding) viewBinding).email.getText().toString();
                boolean empty = TextUtils.isEmpty(contact);
                // Both checks short-circuit on an empty field; a value such as "abc" fails both
                // and shows the contact error toast.
                boolean phone = !empty && AccountValidator.isValidPhone(contact);
                boolean email = !empty && AccountValidator.isEmail(contact);
                // A filled-in contact must pass as a phone number or an email address.
                if (empty || phone || email) {
                    map.put("contact", contact);
                    // cateId is sent as a string, such as "3", rather than as an int.
                    map.put("cate_ids", String.valueOf(cateId));
                    map.put("ip", "");
                    map.put("models", ScreenUtils.getDeviceModel());
                    map.put("netway", "");
                    map.put("platform", 1);
                    map.put("operator", "");
                    map.put("city", "");
                    map.put("province", "");
                    ((MyFeedbackPresenter) getPresenter()).uploadImagesAndSubmit(imageAdapter.getMediaList(), map);
                } else {
                    ToastUtils.showShort("请输入正确的联系方式");
                }
            } else {
                ToastUtils.showShort("请选择反馈类型");
            }
        } else {
            ToastUtils.showShort("请输入问题或意见");
        }
    }

    @Override
    public void initData() {
        super.initData();
        ((MyFeedbackPresenter) getPresenter()).loadFeedbackTypes();
    }

    @Override
    public void initListener() {
        super.initListener();
        ((ObservableSubscribeProxy) RxView.clicks(((FeedbackBinding) viewBinding).submitButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object unit) throws Exception {
                        // The throttle on this stream lets one tap through per second, so a quick
                        // double tap submits once.
                        submitFeedback();
                    }
                });

        layoutBinding.myFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left, so 150 typed characters display "50".
                layoutBinding.myFeedbackNum.setText(String.valueOf(200 - s.length()));
                // At 200 or more characters the counter switches to color c9.
                if (s.length() >= 200) {
                    layoutBinding.myFeedbackNum.setTextColor(AppContext.getColor(R.color.c9));
                }
            }
        });

        // Opens a full-screen preview of the current images, starting at the tapped one.
        imageAdapter.setOnItemClickListener((view, position) -> {
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)// xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, imageAdapter.getMediaList());
        });
        imageAdapter.setAddPicListener(new FeedbackImageAdapter.OnAddPicListener() {
            @Override
            public void onAddPicClick() {
                // Asks for at most 4 images; the result returns to onActivityResult under
                // CHOOSE_REQUEST.
                ImagePicker.getInstance().pick(activity, 4, PictureConfig.CHOOSE_REQUEST);
            }
        });

        typeAdapter.clickListener(new FeedbackTypeAdapter.OnTypeClickListener() {
            @Override
            public void onTypeClick(int id, int position) {
                // Selection and id are set together, so submitFeedback's selection check and the
                // sent cateId agree.
                typeAdapter.setSelectedPosition(position);
                cateId = id;
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTopTitle("产品反馈");
        setTopTitleColor(AppContext.getColor(R.color.c1));
    }

    @Override
    public void initView() {
        super.initView();
        // Assigned before the adapters are created; initListener and submitFeedback dereference
        // it.
        layoutBinding = ((FeedbackBinding) viewBinding).layout;
        layoutBinding.myFeedbackImgRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Picked images scroll in one horizontal row.
        imageAdapter = new FeedbackImageAdapter(this);
        layoutBinding.myFeedbackImgRv.setAdapter(imageAdapter);

        ((FeedbackBinding) viewBinding).typeList.setLayoutManager(new GridLayoutManager(this, 3));
        // Feedback types are laid out three per row.
        typeAdapter = new FeedbackTypeAdapter(this);
        ((FeedbackBinding) viewBinding).typeList.setAdapter(typeAdapter);
    }

    @Override
    public void showFeedBacks(List<FeedBackBean> datas) {
        // Replaces the type list with the presenter's result.
        typeAdapter.setList(datas);
    }

    @Override
    public void onFeedbackSubmitted() {
        // Closes the form once the presenter reports success.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; a cancelled pick leaves the images as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                // An empty result keeps the current images; otherwise the new selection replaces
                // the whole list.
                if (medias.size() > 0) {
                    imageAdapter.setMediaList(medias);
                }
            }
        }
    }
}
