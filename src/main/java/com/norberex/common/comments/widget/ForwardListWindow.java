/*
 * Shows a bottom-anchored action sheet for a CommentBean set through setCommentBean, offering
 * forward, comment, open dynamic detail, report and close. initView inflates the layout and binds
 * the five views, and initListener subscribes a throttled click stream to each of them, so
 * initListener needs initView to have run first. Every action except close does nothing while no
 * bean is set. Forward, detail and report navigate by route, while comment hands the bean back
 * through the optional ForwardListener.
 */
package com.norberex.common.comments.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentBean;
import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;
import com.norberex.common.share.bean.ForwardInfoEntity;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @desc: 转发
 */
public class ForwardListWindow extends BaseDialog {

    public TextView forwardView;
    public TextView commentView;
    public TextView dynamicView;
    public TextView reportView;
    public TextView closeView;
    public CommentBean commentBean;
    /**
     * Optional; only the comment action uses it, and that action is ignored while it is null.
     */
    public ForwardListener listener;

    public void setListener(ForwardListener listener) {
        this.listener = listener;
    }

    public ForwardListWindow(Activity context) {
        super(context, R.style.OptionDialog);
    }

    /**
     * 转发监听
     */
    public interface ForwardListener {
        void onForward(CommentBean commentBean);
    }

    @Override
    public void initListener(Context context) {
        // 转发按钮
        RxView.clicks(forwardView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (commentBean != null) {
                    // Closes the sheet before building the payload and navigating.
                    dismiss();
                    ForwardInfoEntity infoEntity = new ForwardInfoEntity();
                    // The content id is converted to a string. The original post's id, name, cover
                    // and title are copied from the bean, and isForward marks the payload as a
                    // forward.
                    infoEntity.cid = String.valueOf(commentBean.getContent_id());
                    infoEntity.user_name = commentBean.getUser_nickname(); // 所属用户昵称
                    infoEntity.user_uid = commentBean.getUid(); // 所属用户uid
                    infoEntity.origin_id = commentBean.getOriginal_cid();
                    infoEntity.origin_name = commentBean.getOrigin_name();
                    infoEntity.origin_cover = commentBean.getOrigin_cover();
                    infoEntity.origin_title = commentBean.getOrigin_title();
                    infoEntity.forwardContent = commentBean.getContent();
                    infoEntity.isForward = true;
                    ARouter.getInstance().build("/home/ForwardActivity")
                            .withObject("key_common_forward_info", infoEntity)
                            .navigation();
                }
            }
        });

        // 评论按钮
        RxView.clicks(commentView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Needs both a bean and a listener; the bean is passed back to the caller, which
                // handles the comment action.
                if (commentBean != null && listener != null) {
                    dismiss();
                    listener.onForward(commentBean);
                }
            }
        });

        // 动态详情按钮
        RxView.clicks(dynamicView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (commentBean != null) {
                    dismiss();
                    // The detail route takes the content id as the string stored in the bean.
                    ARouter.getInstance()
                            .build("/home/DynamicDetailActivity")
                            .withString("key_content_id", commentBean.getContent_id())
                            .navigation();
                }
            }
        });

        // 举报按钮
        RxView.clicks(reportView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (commentBean != null) {
                    dismiss();
                    // An empty id skips navigation, but the sheet has already been dismissed.
                    // Otherwise the id is parsed to an int for the report route, with report type
                    // 4.
                    if (!TextUtils.isEmpty(commentBean.getContent_id())) {
                        ARouter.getInstance().build("/home/WorksReportActivity")
                                .withInt("key_content_id", Integer.parseInt(commentBean.getContent_id()))
                                .withInt("key_report_type", 4)
                                .navigation();
                    }
                }
            }
        });

        // 关闭按钮
        RxView.clicks(closeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Close is the only action that works without a commentBean.
                dismiss();
            }
        });
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_layout_forward_window, null);
        setContentView(view);

        // Bottom gravity, full width, content height, slide-up animation and cancel on outside
        // touch, matching the comment settings dialog.
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom_to_top);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(true);

        forwardView = (TextView) view.findViewById(R.id.tv_forward);
        commentView = (TextView) view.findViewById(R.id.tv_comment);
        dynamicView = (TextView) view.findViewById(R.id.tv_dynamic);
        reportView = (TextView) view.findViewById(R.id.tv_report);
        closeView = (TextView) view.findViewById(R.id.tv_close);
    }

    /**
     * Safe to call after the listeners are bound, because each click reads this field when it is
     * tapped; replacing the bean changes what later taps act on.
     */
    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }
}
