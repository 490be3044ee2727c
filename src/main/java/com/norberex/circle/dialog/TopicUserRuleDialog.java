/*
 * Shows the topic rule text in a bottom sheet that fetches its content from CircleApi.getTopicRule
 * each time it is shown. initView sizes and positions the window, and initListener wires the close
 * icon. show displays the sheet first and then calls loadRule, which writes the response text into
 * ruleContentText on the main thread.
 */
package com.norberex.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;
import com.norberex.circle.bean.TopicRuleBean;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import app.util.ScreenUtils;
import app.circle.api.CircleApi;
import com.norberex.common.observer.BaseObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TopicUserRuleDialog extends BaseDialog {
    public TextView ruleContentText;
    public ImageView closeImage;

    public TopicUserRuleDialog(Activity context) {
        super(context, R.style.OptionDialog);
    }

    @Override
    public void initListener(Context context) {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.circle_dialog_topic_user_rule, null);
        setContentView(view);
        Window window = getWindow();
        // The sheet is full width, 70 percent of screen height after truncation to int, and
        // anchored to the bottom with a bottom-to-top animation. A 1000px screen gives a 700px
        // sheet. Touching outside cancels it, unlike the other dialogs here.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=(int)(ScreenUtils.getScreenHeight() * 0.7);
        layoutParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        closeImage=view.findViewById(R.id.topic_user_close_img);
        ruleContentText=view.findViewById(R.id.rule_content_tx);
    }
    /**
     * The request runs on the io scheduler and results arrive on the main thread, so setText
     * happens on the UI thread. A null response or null data leaves the current text unchanged.
     */
    public final void loadRule(){
        RetrofitManager.getInstance().create(CircleApi.class).getTopicRule()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<TopicRuleBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicRuleBean> topicRuleBeanBaseResponse) {
                        if(topicRuleBeanBaseResponse!=null&&topicRuleBeanBaseResponse.getData()!=null)
                            ruleContentText.setText(topicRuleBeanBaseResponse.getData().getRule());
                    }
                });
    }

    @Override
    public void show() {
        // The sheet is shown before the request starts, so it opens with the layout's text and is
        // updated when the rule arrives. Every show issues a new request.
        super.show();
        loadRule();
    }
}
