/*
 * Dialog that shows the daily check-in result: days counted, experience gained, optional integral
 * and popularity rewards, and a line with tomorrow's amounts highlighted. showAttend either
 * replays the RespRegister cached by AttendancePresenter or asks the presenter to request it, and
 * the presenter reports back through setData because the dialog is its attached view. When
 * actionType is 1, setData opens a web page or the login screen instead of showing the dialog;
 * otherwise it fills the views, shows the dialog and caches the data. The host must pass a
 * lifecycle subject through setLifeCycleSubject, and the presenter created in initData must exist
 * before showAttend is called.
 */
package com.norberex.home.main.attend;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespRegister;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.presenter.AttendancePresenter;
import com.norberex.common.presenter.contracts.AttendanceContracts;
import com.norberex.common.service.ILoginService;
import app.user.session.UserManager;
import com.norberex.common.view.BaseDialog;
import com.norberex.home.R;

import io.reactivex.subjects.BehaviorSubject;

import skin.support.content.res.SkinCompatResources;

public class AttendanceDialog extends BaseDialog implements AttendanceContracts.IView {
    //累计签到天数
    private TextView tv_attendance_day_num;

    /**
     * Container for the integral reward; it is visible only when isShow accepts the integral
     * value.
     */
    private LinearLayout ll_public_test_integral_layout;
    //累计签到赠送的公测积分数
    private TextView tv_public_test_integral_num;
    //累计签到赠送的公测积分提示
    private TextView tv_public_test_integral_text;

    /**
     * Container for the popularity reward; it is visible only when isShow accepts the popularity
     * value.
     */
    private LinearLayout ll_activity_popularity_layout;
    //累计签到赠送活跃度数
    private TextView tv_activity_popularity_num;
    //累计签到赠送活跃度提示
    private TextView tv_activity_popularity_text;
    /**
     * Divider that is visible only when exactly one of the integral and popularity rows is shown.
     */
    private View v_center_line;
    //累计签到赠送经验值数
    private TextView tv_experience_num;
    //累计签到赠送经验值提示
    private TextView tv_experience_text;
    //累计签到提示
    private TextView tv_attendance_text;
    /**
     * Single button whose text and enabled state come from setBtnStyle; a click only dismisses the
     * dialog.
     */
    private TextView tv_attendance_btn;

    /**
     * Created and attached in initData; it holds the cache and performs the check-in request.
     */
    private AttendancePresenter presenter;
    /**
     * Null until setLifeCycleSubject is called; getLifeCycleSubject returns it unchanged.
     */
    private BehaviorSubject lifecycleSubject;//用于管理生命周期

    public AttendanceDialog(Activity activity) {
        super(activity, R.style.OptionDialog);
    }

    @Override
    protected void initView(Context context) {
        setContentView(R.layout.home_dialog_layout_attendance);
        tv_attendance_day_num = findViewById(R.id.tv_attendance_day_num);

        ll_public_test_integral_layout = findViewById(R.id.ll_public_test_integral_layout);
        tv_public_test_integral_num = findViewById(R.id.tv_public_test_integral_num);
        tv_public_test_integral_text = findViewById(R.id.tv_public_test_integral_text);

        ll_activity_popularity_layout = findViewById(R.id.ll_activity_popularity_layout);
        tv_activity_popularity_num = findViewById(R.id.tv_activity_popularity_num);
        tv_activity_popularity_text = findViewById(R.id.tv_activity_popularity_text);

        v_center_line = findViewById(R.id.v_center_line);

        tv_experience_num = findViewById(R.id.tv_experience_num);
        tv_experience_text = findViewById(R.id.tv_experience_text);
        tv_attendance_text = findViewById(R.id.tv_attendance_text);

        tv_attendance_btn = findViewById(R.id.tv_attendance_btn);


        Window window = getWindow();
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        // Centres the dialog window on screen.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(false);
        // Touching outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);

    }

    @Override
    protected void initListener(Context context) {
        // When the day is already checked in, setBtnStyle disables this button, so the click
        // cannot fire.
        tv_attendance_btn.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData(Context context) {
        super.initData(context);
        presenter = new AttendancePresenter();
        presenter.attachView(this);
    }

    public void setLifeCycleSubject(BehaviorSubject lifecycleSubject) {
        this.lifecycleSubject = lifecycleSubject;
    }

    @Override
    public <R> BehaviorSubject<R> getLifeCycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Errors are ignored, so on failure the dialog is simply never shown.
     */
    @Override
    public void showError(String code, String msg) {

    }

    @Override
    public void setData(RespRegister data) {
        // Action type 1 means the response is a link: a web page opens and the dialog is neither
        // filled nor shown.
        if (data.getActionType() == 1) {
            String url;
            // The query string is joined with & when actionData already has a '?', and started
            // with '?' otherwise; for example "page?a=1" becomes
            // "page?a=1&token=…&time=…&theme=…".
            if (data.getActionData().contains("?")) {
                url = String.format("%s&token=%s&time=%s&theme=%s", data.getActionData(), UserManager.getInstance().getToken(), TimeDateUtils.currentTimeMillis(), SystemUtils.getThemeColorName());
            } else {
                url = String.format("%s?token=%s&time=%s&theme=%s", data.getActionData(), UserManager.getInstance().getToken(), TimeDateUtils.currentTimeMillis(), SystemUtils.getThemeColorName());
            }
            // Logged-in users go to the web view route; others are sent to the login screen
            // through the ILoginService found by route.
            if (UserManager.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build("/common/WVJBWebViewActivity")
                        .withString("common_web_url", url)
                        .navigation();
            } else {
                ((ILoginService) ARouter.getInstance()
                        .build("/login/StartActivityUtil")
                        .navigation())
                        .openLogin(activity);
            }
        } else {
            tv_attendance_day_num.setText(data.getDayTxt());
            tv_experience_num.setText(String.format("+%s", data.getExperience()));
            tv_experience_text.setText(data.getExperienceTit());

            // isShow on integral and popularity picks one of four layouts. The highlighted
            // tomorrow values match the rewards shown, and experience is always among them when
            // any are shown.
            if (isShow(data.getIntegral()) && isShow(data.getPopularity())) {
                //公测积分和活跃度都产生
                ll_public_test_integral_layout.setVisibility(View.VISIBLE);
                tv_public_test_integral_num.setText(String.format("+%s", data.getIntegral()));
                tv_public_test_integral_text.setText(data.getIntegralTit());

                ll_activity_popularity_layout.setVisibility(View.VISIBLE);
                tv_activity_popularity_num.setText(String.format("+%s", data.getPopularity()));
                tv_activity_popularity_text.setText(data.getPopularityTit());

                v_center_line.setVisibility(View.GONE);
                setForegroundColorSpan(tv_attendance_text, data.getTxt(), data.getTomorrowIntegral(), data.getTomorrowPopularity(), data.getTomorrowExperience());
            } else if (isShow(data.getIntegral()) && !isShow(data.getPopularity())) {
                //公测积分产生、活跃度不产生
                ll_public_test_integral_layout.setVisibility(View.VISIBLE);
                tv_public_test_integral_num.setText(String.format("+%s", data.getIntegral()));
                tv_public_test_integral_text.setText(data.getIntegralTit());

                ll_activity_popularity_layout.setVisibility(View.GONE);

                v_center_line.setVisibility(View.VISIBLE);
                setForegroundColorSpan(tv_attendance_text, data.getTxt(), data.getTomorrowIntegral(), data.getTomorrowExperience());
            } else if (!isShow(data.getIntegral()) && isShow(data.getPopularity())) {
                //公测积分不产生、活跃度产生
                ll_activity_popularity_layout.setVisibility(View.VISIBLE);
                tv_activity_popularity_num.setText(String.format("+%s", data.getPopularity()));
                tv_activity_popularity_text.setText(data.getPopularityTit());

                ll_public_test_integral_layout.setVisibility(View.GONE);

                v_center_line.setVisibility(View.VISIBLE);
                setForegroundColorSpan(tv_attendance_text, data.getTxt(), data.getTomorrowPopularity(), data.getTomorrowExperience());
            } else {
                //公测积分不产生、活跃度不产生
                ll_activity_popularity_layout.setVisibility(View.GONE);
                ll_public_test_integral_layout.setVisibility(View.GONE);
                v_center_line.setVisibility(View.GONE);
            }


            // An isRegister of 0 gives an enabled "我知道了" button; any other value shows "今日已签到" and
            // disables it.
            boolean isAttend = data.getIsRegister() == 0;
            setBtnStyle(isAttend);
            show();
            // The data is cached after showing, so the next showAttend reuses it without a new
            // request.
            presenter.saveCache(data);
        }
    }

    private boolean isShow(String s) {
        // Returns false for null, "" and exactly "0"; a value such as "0.0" or "5" counts as
        // shown.
        return !TextUtils.isEmpty(s) && !TextUtils.equals("0", s);
    }

    private void setForegroundColorSpan(TextView t, String allContent, String... partContent) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(allContent);
        for (String content : partContent) {
            // Empty parts are skipped with -1; otherwise every occurrence is found, searching
            // again from one character past the last match.
            int start = TextUtils.isEmpty(content) ? -1 : allContent.indexOf(content);
            while (start != -1) {
                builder.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c11_3)), start, start + content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Advancing by one rather than by the match length means overlapping matches are
                // also coloured; for example "aa" in "aaa" is coloured at 0 and at 1.
                start++;
                start = allContent.indexOf(content, start);
            }
        }
        t.setText(builder);
    }


    private void setBtnStyle(boolean isAttend) {
        if (isAttend) {
            tv_attendance_btn.setText("我知道了");
            tv_attendance_btn.setEnabled(true);
            tv_attendance_btn.setTextColor(ApplicationContext.getColor(R.color.tv1_fixed));
        } else {
            tv_attendance_btn.setText("今日已签到");
            tv_attendance_btn.setEnabled(false);
            tv_attendance_btn.setTextColor(SkinCompatResources.getColor(activity, R.color.c4_2));
        }
    }

    public void showAttend(DialogInterface.OnDismissListener onDismissListener) {
        // The cache lets a repeat call show the same result without a request; on a miss, the
        // presenter's request is expected to call setData later.
        RespRegister attendCache = presenter.getAttendCache();
        if (attendCache == null) {
            presenter.reqIntegralRegister();
        } else {
            setData(attendCache);
        }
        // The listener is set after setData, so when the cache is hit, show() has already run
        // before the listener is attached.
        setOnDismissListener(onDismissListener);
    }
}
