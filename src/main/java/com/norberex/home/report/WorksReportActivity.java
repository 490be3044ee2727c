/*
 * Report form screen. ARouter first fills content_id, another_id and type from the Intent, and
 * type then sets the title. The presenter loads report categories into a single-choice list, where
 * the tapped row sets index. Text is capped by a live counter, and images come from a picker and
 * can be previewed. On submit, params is filled according to type and passed with the picked media
 * to the presenter, which uploads the images and posts the report. The screen finishes on success.
 */
package com.norberex.home.report;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.picture.GlideEngine;
import com.norberex.common.picture.PictureSelectManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.R;
import com.norberex.home.adapter.WorksReportImgAdapter;
import com.norberex.home.adapter.WorksReportTypeAdapter;
import com.norberex.home.content.resp.ReportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class WorksReportActivity extends BaseActivity<WorkReportContacts.IView, WorkReportPresenter>
        implements WorkReportContacts.IView, View.OnClickListener {
    FrameLayout flBack;
    RecyclerView rec;
    EditText etInputWords;
    TextView tvWordsNum;
    TextView tvCommitReport;
    RecyclerView reportImgRv;
    WorksReportTypeAdapter worksReportTypeAdapter;
    WorksReportImgAdapter imgAdapter;

    /**
     * Categories are appended here and the whole list is handed to the type adapter. index selects
     * from this list.
     */
    ArrayList<ReportBean> datas = new ArrayList<>();
    /**
     * Position of the chosen category; it is 0 until a row is tapped.
     */
    int index = 0;
    /**
     * Created once in initView and reused on every submit click, so keys from a previous click
     * remain.
     */
    HashMap<String, Object> params;
    int content_id = -1;// 被举报内容的id，默认-1
    String another_id = "";
    int type = 1;// 1、3 按内容id举报（1 为作品举报），2 按 another_id 举报

    @Override
    protected void initView() {
        super.initView();
        // Injection must come before the type check, or the title would always follow the default
        // type of 1.
        ARouter.getInstance().inject(this);
        if (type == 1) {
            setTopTitle("作品举报");
        } else {
            setTopTitle("举报");
        }
        // Resizes the window when the keyboard opens, keeping the input and submit button
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && SystemUtils.isLightTheme()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        rec = findViewById(R.id.rec);
        etInputWords = findViewById(R.id.et_input_words);
        tvWordsNum = findViewById(R.id.tv_words_num);
        tvCommitReport = findViewById(R.id.tv_commit_report);
        reportImgRv = findViewById(R.id.report_img_rv);

        // Starts the category request; the result reaches showReportList.
        getPresenter().getReportList();

        tvCommitReport.setOnClickListener(this);
        params = new HashMap<>();
        worksReportTypeAdapter = new WorksReportTypeAdapter(this, new WorksReportTypeAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(int position) {
                // Records the tapped row for onClick and highlights it in the adapter.
                index = position;
                worksReportTypeAdapter.setSelected(position);
            }
        });
        rec.setLayoutManager(new LinearLayoutManager(this));
        rec.setAdapter(worksReportTypeAdapter);
        imgAdapter = new WorksReportImgAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reportImgRv.setLayoutManager(layoutManager);
        reportImgRv.setAdapter(imgAdapter);
        // The add tile opens the picker, and tapping an image opens a preview.
        imgAdapter.setAddPicListener(addImgListener);
        imgAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_works_report;
    }

    @Override
    protected void initListener() {
        super.initListener();
        etInputWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 200, so 150 typed gives "50". The color changes
                // only when exactly 200 are typed.
                tvWordsNum.setText(String.valueOf(200 - s.length()));
                if (s.length() == 200) {
                    tvWordsNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c29));
                } else {
                    tvWordsNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c4));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code passed to the picture selector in addPic.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {//图片
            // The picker result replaces the adapter's list, so a fresh pick is not merged with
            // earlier images.
            List<LocalMedia> mMedia = PictureSelector.obtainMultipleResult(data);
            if (mMedia.size() > 0) {
                imgAdapter.setMediaList(mMedia);
                imgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public WorkReportPresenter createPresenter() {
        return new WorkReportPresenter();
    }

    @Override
    public WorkReportContacts.IView createView() {
        return this;
    }

    @Override
    public void showReportList(List<ReportBean> beanList) {
        // Appends rather than replaces, so a second delivery would add the categories to the list
        // again.
        datas.addAll(beanList);
        worksReportTypeAdapter.setData(false, datas);
    }

    @Override
    public void showError(String errCode, String errMsg) {

    }

    @Override
    public void reportSuccess(BaseResponse beanList) {
        // The presenter calls this only on a non-null success, so the screen closes once the
        // report is accepted.
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit_report) {
            // Submitting is ignored until categories have loaded, since index must point into a
            // non-empty list.
            if (worksReportTypeAdapter.getData() == null || worksReportTypeAdapter.getData().size() == 0) {
                return;
            }
            // Types 1 and 3 report by content id with snake_case keys. report_type is 0 for type 1
            // and 1 for type 3, and the presenter is told type 1, so the works endpoint is used.
            if (type == 1 || type == 3) {
                params.put("content_id", content_id);
                params.put("cate_id", worksReportTypeAdapter.getData().get(index).getId());
                params.put("notes", etInputWords.getText().toString());
                params.put("report_type", type == 1 ? 0 : 1);
                getPresenter().submitReport(params, imgAdapter.getList(), 1);
            } else if (type == 2) {
                params.put("another", another_id);
                params.put("cateId", worksReportTypeAdapter.getData().get(index).getId());
                params.put("notes", etInputWords.getText().toString());
                getPresenter().submitReport(params, imgAdapter.getList(), 2);
            }
        }

    }

    WorksReportImgAdapter.AddPicListener addImgListener = new WorksReportImgAdapter.AddPicListener() {
        @Override
        public void addPic() {
            // Passes the current images and the request code that onActivityResult checks for.
            PictureSelectManager.getInstance().showPicture(activity, imgAdapter.getList(), PictureConfig.CHOOSE_REQUEST);
        }
    };

    WorksReportImgAdapter.OnItemClickListener itemClickListener = new WorksReportImgAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Opens an external preview of the adapter's images, starting at the tapped position.
            PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, imgAdapter.getList());
        }
    };
}
