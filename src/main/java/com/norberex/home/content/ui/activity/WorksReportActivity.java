/*
 * Screen where the user reports an item. The presenter loads report reasons into a single-select
 * list, and the user adds up to 200 characters of notes and optional images picked through
 * PictureSelector. On submit, the chosen reason, the notes and ids that depend on reportType go
 * into params, and the presenter uploads the images and sends the report. A successful callback
 * closes the screen. initListener uses imageAdapter, which only initView creates, so initView must
 * run before initListener.
 */
package com.norberex.home.content.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.R;
import com.norberex.home.content.presenter.WorkReportPresenter;
import com.norberex.home.content.resp.ReportBean;

import app.click.DebounceClickListener;
import app.util.ScreenUtils;
import app.home.binding.WorksReportBinding;
import app.home.adapter.ReportImageAdapter;
import app.home.adapter.ReportTypeAdapter;
import forward.contract.ReportView;
import com.norberex.common.picture.PictureSelectManager;
import com.norberex.common.picture.GlideEngine;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/WorksReportActivity")
public class WorksReportActivity extends BaseBindingActivity<WorksReportBinding, ReportView, WorkReportPresenter> implements ReportView, View.OnClickListener {//举报
    public ReportTypeAdapter reportTypeAdapter;//举报列表adapter
    public ReportImageAdapter imageAdapter;//图片选择器adapter
    /**
     * Created once in initView and reused on every submit tap, so each tap overwrites the keys
     * written for the current reportType.
     */
    public HashMap<String, Object> params;
    /**
     * Reasons are appended, never cleared, so a second load would duplicate entries.
     */
    public ArrayList<ReportBean> reportBeans = new ArrayList<>();
    /**
     * Index into reportTypeAdapter's data. It starts at 0, so the first reason is submitted if the
     * user never taps one.
     */
    public int selectedPosition = 0;//当前选中的列表position
    @Autowired(name = "key_content_id")
    public int contentId = -1;

    @Autowired(name = "key_news_another_id")
    public String newsAnotherId = "";

    /**
     * onClick also accepts 2 and 3: 3 sends the same keys as 1 with report_type 1, and 2 sends
     * newsAnotherId instead of contentId. Any other value makes submit do nothing.
     */
    @Autowired(name = "key_report_type")
    public int reportType = 1;//默认1，作品；4，动态


    @Override
    public ReportView getView() {
        return this;
    }

    @Override
    public WorkReportPresenter createPresenter() {
        return new WorkReportPresenter();
    }

    @Override
    public WorksReportBinding getViewBinding() {
        return WorksReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives in onReportReasonsLoaded.
        getMvpPresenter().loadReportTypes();
    }

    @Override
    public void initListener() {
        super.initListener();
        imageAdapter.setOnItemClickListener(itemClickListener);
        // The debounce wrapper forwards to this activity's onClick.
        viewBinding.tvCommitReport.setOnClickListener(new DebounceClickListener(this));
        viewBinding.etInputWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remaining characters, for example 150 typed gives 50.
                viewBinding.tvWordsNum.setText(String.valueOf(200 - s.length()));
                // Only exactly 200 characters switches the counter to c29; any other length uses
                // c4.
                if (s.length() == 200) {
                    viewBinding.tvWordsNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c29));
                } else {
                    viewBinding.tvWordsNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c4));
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        if (reportType == 1 ) {
            setTopTitle("作品举报");
        } else if (reportType == 4 ) {
            setTopTitle("动态举报");
        }else{
            setTopTitle("举报");
        }
        // Resizes the layout when the keyboard opens so the input and submit button stay
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ScreenUtils.isLightTheme()) {
                // This call replaces the whole flag set, so with a light theme on API 23+ only the
                // light-status-bar flag remains, giving dark status bar icons.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        params = new HashMap<>();
        reportTypeAdapter = new ReportTypeAdapter(this, new ReportTypeAdapter.OnTypeClickListener() {
            @Override
            public void onTypeClick(int position) {
                // The field feeds onClick, and the adapter call updates the visible selection;
                // both must change together.
                selectedPosition = position;
                reportTypeAdapter.setSelectedPosition(position);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(reportTypeAdapter);

        imageAdapter = new ReportImageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.reportImgRv.setLayoutManager(layoutManager);
        viewBinding.reportImgRv.setAdapter(imageAdapter);
        // addClickListener is a field initializer, so it already exists when initView runs.
        imageAdapter.setAddPicListener(addClickListener);
    }

    //选择照片之后，执行onActivityResult，在这里回调结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker request are handled; a cancel keeps the current
        // images.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves the previous images in place.
            if (selectList.size() > 0) {
                imageAdapter.setMedia(selectList);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit_report:
                // Submitting before reasons load would make get(selectedPosition) fail, so the tap
                // is ignored.
                if (reportTypeAdapter.getData() == null || reportTypeAdapter.getData().size() == 0) {
                    return;
                }
                if (reportType == 1 || reportType == 3 || reportType == 4) {
                    params.put("content_id", contentId);
                    params.put("cate_id", reportTypeAdapter.getData().get(selectedPosition).getId());
                    params.put("notes", viewBinding.etInputWords.getText().toString());
                    // Type 3 maps to 1; types 1 and 4 map to 0.
                    params.put("report_type", reportType == 3 ? 1 : 0);
                    // The final argument is 1 for these types and 2 for reportType 2.
                    getMvpPresenter().uploadImagesAndReport(params, imageAdapter.getMediaOrEmpty(), 1);

                } else if (reportType == 2) {
                    // This branch uses the keys another and cateId rather than content_id and
                    // cate_id.
                    params.put("another", newsAnotherId);
                    params.put("cateId", reportTypeAdapter.getData().get(selectedPosition).getId());
                    params.put("notes", viewBinding.etInputWords.getText().toString());
                    getMvpPresenter().uploadImagesAndReport(params, imageAdapter.getMediaOrEmpty(), 2);
                }
                break;
        }
    }

    @Override
    public void onReportReasonsLoaded(List<ReportBean> data) {
        reportBeans.addAll(data);
        // Hands the whole accumulated list to the adapter after each load.
        reportTypeAdapter.updateData(false, reportBeans);
    }

    @Override
    public void onReportSubmitted(BaseResponse data) {
        // The screen closes on any submitted callback, whatever the response holds.
        finish();
    }

    //添加图片
    public ReportImageAdapter.OnAddClickListener addClickListener = new ReportImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // Passes the current images and CHOOSE_REQUEST; the picker's result returns through
            // onActivityResult.
            PictureSelectManager.getInstance().showPicture(activity, imageAdapter.getMediaOrEmpty(), PictureConfig.CHOOSE_REQUEST);
        }
    };

    //查看大图
    public ReportImageAdapter.OnItemClickListener2 itemClickListener = new ReportImageAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(View v, int position) {
            // Opens a full-screen preview of the current images, starting at the tapped position.
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, imageAdapter.getMediaOrEmpty());
        }
    };
}
