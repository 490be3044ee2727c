/*
 * Shows a circle's question form in a list, keeps the commit button enabled only while every
 * answer is filled, and sends the answers through the presenter. applyInfoType picks the mode.
 * With 1 it loads the form for topicDetailId and submits with updateInfoForm; with any other value
 * it loads a general form and submits with submitInfoForm. initView creates the adapter over
 * mFormItems, initListener hooks the adapter's change callbacks and the commit button, and
 * showFormQuestions fills the rows and sets itemCount.
 */
package com.norberex.circle.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.circle.R;
import com.norberex.circle.adapter.CircleInfoFormAdapter;
import com.norberex.circle.bean.CircleInfoFormData;
import com.norberex.circle.presenter.CircleInfoFormPresenter;
import com.norberex.common.base.ui.BaseBindingActivity;

import app.circle.binding.ActivityInfoFormBinding;
import app.circle.view.CircleInfoView;
import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/circle/CircleInfoFormActivity")
public class CircleInfoFormActivity extends BaseBindingActivity<ActivityInfoFormBinding, CircleInfoView, CircleInfoFormPresenter> implements CircleInfoView {

    public CircleInfoFormAdapter adapter;
    /**
     * Number of rows that the check and submit loops walk. It is set only in showFormQuestions, so
     * until a non-empty form arrives both loops do nothing.
     */
    public int itemCount = 0;
    /**
     * The field is final and is filled in place with addAll; it is never reassigned.
     */
    public final List<CircleInfoFormData> mFormItems = new ArrayList<>();

    /**
     * 圈子id
     */
    @Autowired(name = "topic_detail_id")
    public int topicDetailId = 0;
    @Autowired(name = "circle_info_mate")
    public int infoMate = 0;
    @Autowired(name = "circle_apply_info_type")
    public int applyInfoType = 1; // 默认是申请

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public ActivityInfoFormBinding getViewBinding() {
        return ActivityInfoFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public CircleInfoFormPresenter getPresenter() {
        return new CircleInfoFormPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        if (applyInfoType == 1) {
            getMvpPresenter().loadFormDataById(topicDetailId);
        } else {
            getMvpPresenter().loadFormData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // All four change callbacks recheck the form, so an edit to a radio, checkbox or text row
        // can enable or disable the commit button at once. adapter is created in initView, which
        // must have run before this.
        adapter.setCheckListener(new CircleInfoFormAdapter.FormChangeListener() {
            @Override
            public void onRadioChanged() {
                checkContentFilled();
            }

            @Override
            public void onCheckChanged() {
                checkContentFilled();
            }

            @Override
            public void onSingleTextChanged() {
                checkContentFilled();
            }

            @Override
            public void onMultiTextChanged() {
                checkContentFilled();
            }
        });
        //提交信息
        viewBinding.formCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取用户填写信息
                final StringBuilder builder = new StringBuilder();
                final StringBuilder typebuilder = new StringBuilder();
                final StringBuilder titleBuilder = new StringBuilder();
                final StringBuilder answerIdBuilder = new StringBuilder();
                for (int i = 0; i < itemCount; i++) {
                    CircleInfoFormData item = adapter.getItem(i);
                    // The first row adds no leading separator. An empty first id adds nothing, so
                    // ids "" and "7" give "|7".
                    if (i == 0) {
                        if (!TextUtils.isEmpty(item.getQuestion_id())) {
                            answerIdBuilder.append(item.getQuestion_id());
                        } else {
                            answerIdBuilder.append("");
                        }
                        typebuilder.append(item.getType());
                        titleBuilder.append(item.getTitle());
                        builder.append(item.getContent());
                    } else {
                        // A question id is joined only when non-empty, and an empty one adds
                        // just "|". The id string therefore keeps as many fields as the others
                        // and lines up with them by position.
                        if (!TextUtils.isEmpty(item.getQuestion_id()) && item.getQuestion_id() != null) {
                            answerIdBuilder.append("|");
                            answerIdBuilder.append(item.getQuestion_id());
                        } else {
                            answerIdBuilder.append("|");
                        }
                        typebuilder.append("|");
                        typebuilder.append(item.getType());
                        titleBuilder.append("|");
                        titleBuilder.append(item.getTitle());
                        builder.append("|");
                        builder.append(item.getContent());
                    }
                }
                Logger.d("提交的数据~~~~~   type ====" + typebuilder.toString() + "---title =======" + titleBuilder.toString() + "-----value =====" + builder.toString() + " id =========" + answerIdBuilder.toString());
                //提交
                if (applyInfoType == 1) {
                    // The two presenter calls take the same strings in different orders: values
                    // come before titles and types here, while submitInfoForm takes types first.
                    getMvpPresenter().updateInfoForm(topicDetailId, builder.toString(), titleBuilder.toString(), typebuilder.toString(), answerIdBuilder.toString(), infoMate);
                } else {
                    getMvpPresenter().submitInfoForm(typebuilder.toString(), titleBuilder.toString(), builder.toString(), answerIdBuilder.toString());
                }
            }
        });
    }

    /**
     * Enables the button only if every row has non-empty content. Each filled row turns it on, and
     * the first empty row turns it off and stops the loop. For contents "a", "", "b" the button
     * goes on, then off, and the loop ends. With itemCount 0 the loop does not run and the button
     * keeps its state.
     */
    public final void checkContentFilled() {
        for (int i = 0; i < itemCount; i++) {
            if (TextUtils.isEmpty(adapter.getItem(i).getContent())) {
                viewBinding.formCommit.setEnabled(false);
                break;
            }
            viewBinding.formCommit.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle(applyInfoType == 1 ? "填写申请信息" : "完善资料");
        setTopTitleColor(AppContext.getColor(R.color.c1));
        // Lets the layout shrink above the soft keyboard instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ScreenUtils.isLightTheme()) {
                    // On API 23 and later with a light theme, this call sets the flags to the
                    // light status bar value alone, in place of the layout-stable flag set just
                    // above.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
        adapter = new CircleInfoFormAdapter(mFormItems, this);
        viewBinding.formRv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.formRv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.form_rg);
        // vertical divider between form items
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // The drawable is fetched through the skin library, so the divider follows the active
        // skin.
        divider.setDrawable(SkinCompatResources.getDrawable(activity, R.drawable.common_base_recycle_divider_line_40));
        viewBinding.formRv.addItemDecoration(divider);
    }

    @Override
    public CircleInfoView getView() {
        return this;
    }

    @Override
    public void onFormEmpty() {
        // With no questions to show, the screen closes.
        finish();
    }

    @Override
    public void showFormQuestions(List<CircleInfoFormData> form) {
        // An empty list changes nothing, so itemCount and the button stay as they were.
        if (!form.isEmpty()) {
            itemCount = form.size();
            mFormItems.addAll(form);
            adapter.notifyDataSetChanged();
            int infoItemCount = form.size();
            // The button starts enabled only if every question has a non-empty androidValue. The
            // first empty one disables it and stops the loop.
            for (int i = 0; i < infoItemCount; i++) {
                String androidValue = form.get(i).getAndroidValue();
                if (!TextUtils.isEmpty(androidValue) && androidValue != null) {
                    viewBinding.formCommit.setEnabled(true);
                } else {
                    viewBinding.formCommit.setEnabled(false);
                    break;
                }
            }
        }
    }
}
