/*
 * Displays a daily sign-in result in a centered dialog. onRegisterResult passes a non-null
 * RespRegister to showRegisterResult, which either opens a link through the login service when
 * actionType is 1, or fills the day text, experience gain and the integral and popularity blocks,
 * highlights tomorrow's amounts in the message, sets the button state, shows the dialog and caches
 * the result through attendancePresenter. Views and loginService are bound in initView, so results
 * must arrive after it has run. Any exception while filling the dialog is caught and reported with
 * a short toast.
 */
package com.norberex.home.flow.widget;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespRegister;
import com.norberex.common.view.BaseDialog;
import com.norberex.common.presenter.AttendancePresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.constant.app.Content;
import com.norberex.home.R;

import app.context.AppContext;

import skin.support.content.res.SkinCompatResources;

/**
 * 描述：签到弹窗
 */

public class AttendanceDialog extends BaseDialog {
    /**
     * Not assigned in this class; it must be set before a result is shown, and is used only to
     * cache that result.
     */
    public AttendancePresenter attendancePresenter;
    public TextView dayNumView;
    public LinearLayout integralLayout;
    public TextView integralNumView;
    public TextView integralTextView;
    public LinearLayout popularityLayout;
    public TextView popularityNumView;
    public TextView popularityTextView;
    public View centerLine;
    public TextView experienceNumView;
    public TextView experienceTextView;
    public TextView attendanceTextView;
    public TextView attendanceButton;
    /**
     * Resolved by route in initView and used only for actionType 1.
     */
    public ILoginService loginService;

    public AttendanceDialog(Activity activity) {
        super(activity, R.style.OptionDialog);
    }

    public void onRegisterResult(RespRegister register) {
        // A null result shows nothing.
        if (register == null) return;
        showRegisterResult(register);
    }

    @Override
    public void initListener(Context context) {
        attendanceButton.setOnClickListener(view -> dismiss());
    }

    @Override
    public void initView(Context context) {
        setContentView(R.layout.home_dialog_layout_attendance);
        dayNumView = findViewById(R.id.tv_attendance_day_num);
        integralLayout = findViewById(R.id.ll_public_test_integral_layout);
        integralNumView = findViewById(R.id.tv_public_test_integral_num);
        integralTextView = findViewById(R.id.tv_public_test_integral_text);
        popularityLayout = findViewById(R.id.ll_activity_popularity_layout);
        popularityNumView = findViewById(R.id.tv_activity_popularity_num);
        popularityTextView = findViewById(R.id.tv_activity_popularity_text);
        centerLine = findViewById(R.id.v_center_line);
        experienceNumView = findViewById(R.id.tv_experience_num);
        experienceTextView = findViewById(R.id.tv_experience_text);
        attendanceTextView = findViewById(R.id.tv_attendance_text);
        attendanceButton = findViewById(R.id.tv_attendance_btn);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setCancelable(false);
        // Touching outside closes the dialog, which also works while the button is disabled for an
        // already signed day.
        setCanceledOnTouchOutside(true);
        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
    }

    /**
     * True for any text other than null, empty or exactly "0": "0" gives false, while "5" and
     * "0.0" give true.
     */
    public final boolean hasValue(String str) {
        return !TextUtils.isEmpty(str) && !TextUtils.equals("0", str);
    }

    public final void showRegisterResult(RespRegister register) {
        // Exceptions from any step, such as a null message or keyword reaching highlightKeywords,
        // land in the catch below; if thrown before show() the dialog stays hidden.
        try {
            int actionType = register.getActionType();
            // actionType 1 opens the energy-shop link with actionData and skips display and
            // caching entirely.
            if (actionType == 1) {
                loginService.openLinkRoute(activity, Content.Link_Type.LINK_TYPE_ENERGY_SHOP, "", register.getActionData());
            } else {
                dayNumView.setText(register.getDayTxt());
                // Amounts are prefixed with a plus sign: experience "10" becomes "+10".
                experienceNumView.setText(String.format("+%s", register.getExperience()));
                experienceTextView.setText(register.getExperienceTit());
                //  积分和人气值都有时
                if (hasValue(register.getIntegral()) && hasValue(register.getPopularity())) {
                    // With both blocks visible the divider is hidden and all three tomorrow
                    // amounts are highlighted.
                    integralLayout.setVisibility(View.VISIBLE);
                    integralNumView.setText(String.format("+%s", register.getIntegral()));
                    integralTextView.setText(register.getIntegralTit());
                    popularityLayout.setVisibility(View.VISIBLE);
                    popularityNumView.setText(String.format("+%s", register.getPopularity()));
                    popularityTextView.setText(register.getPopularityTit());
                    centerLine.setVisibility(View.GONE);
                    highlightKeywords(attendanceTextView, register.getTxt(), register.getTomorrowIntegral(), register.getTomorrowPopularity(), register.getTomorrowExperience());
                } else if (hasValue(register.getIntegral()) && !hasValue(register.getPopularity())) {
                    // 积分不为空人气值为空时
                    integralLayout.setVisibility(View.VISIBLE);
                    integralNumView.setText(String.format("+%s", register.getIntegral()));
                    integralTextView.setText(register.getIntegralTit());
                    popularityLayout.setVisibility(View.GONE);
                    // The divider shows only when exactly one of the two blocks is visible; only
                    // that block's tomorrow amount and the experience amount are highlighted.
                    centerLine.setVisibility(View.VISIBLE);
                    highlightKeywords(attendanceTextView, register.getTxt(), register.getTomorrowIntegral(), register.getTomorrowExperience());
                } else if (!hasValue(register.getIntegral()) && hasValue(register.getPopularity())) {
                    // 积分为空人气值不为空时
                    popularityLayout.setVisibility(View.VISIBLE);
                    popularityNumView.setText(String.format("+%s", register.getPopularity()));
                    popularityTextView.setText(register.getPopularityTit());
                    integralLayout.setVisibility(View.GONE);
                    centerLine.setVisibility(View.VISIBLE);
                    highlightKeywords(attendanceTextView, register.getTxt(), register.getTomorrowPopularity(), register.getTomorrowExperience());
                } else {
                    //都为空时
                    popularityLayout.setVisibility(View.GONE);
                    // Here highlightKeywords is not called, so attendanceTextView keeps its layout
                    // or earlier text.
                    integralLayout.setVisibility(View.GONE);
                    centerLine.setVisibility(View.GONE);
                }
                // isRegister 0 enables the button as an acknowledgement; any other value shows it
                // disabled as signed today.
                updateSignButton(register.getIsRegister() == 0);
                // Shown before caching, so a failure in saveAttendanceCache still leaves the
                // dialog up along with the toast.
                show();
                attendancePresenter.saveAttendanceCache(register);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("数据异常");
        }
    }

    /**
     * 更新签到按钮状态
     */
    public final void updateSignButton(boolean isSign) {
        if (isSign) {
            //true 可点击
            attendanceButton.setText("我知道了");
            attendanceButton.setEnabled(true);
            attendanceButton.setTextColor(AppContext.getColor(R.color.tv1_fixed));
        } else {
            //已签到
            attendanceButton.setText("今日已签到");
            attendanceButton.setEnabled(false);
            attendanceButton.setTextColor(SkinCompatResources.getColor(activity,R.color.c4_2));
        }
    }

    /**
     * 高亮指定的keyword
     */
    public final void highlightKeywords(TextView textView, String txt, String... keywords) {
        // The builder starts empty, so offsets found in txt map directly onto its spans.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(txt);
        //遍历keywords
        for (String keyword : keywords) {
            // an empty keyword would match at every position without end
            if (keyword.isEmpty()) {
                continue;
            }
            // Every occurrence of each keyword gets its own span; spans from different keywords
            // may overlap, all in the same color.
            int index = txt.indexOf(keyword);
            while (index != -1) {
                // 设置高亮颜色 c11_3
                spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity,R.color.c11_3)), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching again from index + 1 also finds overlapping matches: keyword "aa" in
                // "aaa" is marked at 0 and at 1.
                index = txt.indexOf(keyword, index + 1);
            }
        }
        textView.setText(spannableString);
    }
}
