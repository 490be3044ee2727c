/*
 * Callbacks that deliver sign-up form questions to the screen, or signal that there is no form.
 */
package app.circle.view;

import com.norberex.circle.bean.CircleInfoFormData;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * 个人信息相关
 */
public interface CircleInfoView extends BaseView {
    void showFormQuestions(List<CircleInfoFormData> data);
    void onFormEmpty();
}
