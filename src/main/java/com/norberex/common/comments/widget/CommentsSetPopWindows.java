/*
 * Shows a bottom-anchored option dialog for one comment: copy its text, delete it if the current
 * user wrote it, otherwise report it, or cancel. The constructor stores the comment's fields and
 * works out ownership. It then inflates the layout in initView and wires the buttons in
 * setClickListeners; this order matters because each step reads state set by the one before. A
 * successful delete request notifies the optional DeleteListener and closes the dialog.
 */
package com.norberex.common.comments.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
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
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.R;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import app.comment.api.CommentApi;
import com.norberex.common.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @desc: 设置弹窗
 */
public class CommentsSetPopWindows extends Dialog {

    public TextView copyView;
    public TextView deleteView;
    public TextView shieldView;
    public TextView dismissView;
    public Activity activity;
    public String content;
    public int contentId;
    public boolean isOwner;
    public int type;

    public DeleteListener deleteListener;

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * 删除后监听
     */
    public interface DeleteListener {
        void onDelete(int position);
    }

    /**
     * userId is used only for the ownership check; isTop is kept in type and later handed to the
     * delete listener as its position argument.
     */
    public CommentsSetPopWindows(Activity activity, String userId, int cid, String content, int isTop) {
        super(activity, R.style.OptionDialog);
        this.contentId = cid;
        this.content = content;
        this.activity = activity;
        this.type = isTop;
        // Must run before initView, which chooses the visible buttons from isOwner; it is true
        // only when the uid stored under user_uid equals userId.
        isOwner = TextUtils.equals(SpUtils.getInstance().getString("user_uid", ""), userId);
        initView(activity);
        setClickListeners();
    }

    /**
     * 删除评论
     */
    public final void deleteComment() {
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // onSuccess can dismiss the dialog; the dialog stays open while the request is pending.
        RetrofitManager.getInstance().create(CommentApi.class).deleteComment(contentId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // A response with no data payload gets no listener call and no toast, and
                        // the dialog stays open.
                        if (data == null || data.getData() == null){
                            return;
                        }
                        if (deleteListener != null) {
                            // Passes type, the constructor's isTop argument, as the position.
                            deleteListener.onDelete(type);
                        }
                        ToastUtils.showShort(data.getMsg());
                        dismiss();
                    }
                });
    }

    /**
     * Needs initView to have assigned the four views first; otherwise these calls would hit null
     * fields.
     */
    public void setClickListeners() {
        // 复制按钮
        copyView.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(content);
            ToastUtils.showShort("复制成功！");
            dismiss();
        });
        // 删除按钮
        deleteView.setOnClickListener(v -> {
            deleteComment();
        });
        // 屏蔽按钮
        shieldView.setOnClickListener(v -> {
            // Opens the report screen for this comment with report type 3; unlike copy and a
            // successful delete, this does not dismiss the dialog.
            ARouter.getInstance().build("/home/WorksReportActivity")
                    .withInt("key_content_id", contentId)
                    .withInt("key_report_type", 3)
                    .navigation();
        });
        // 取消按钮
        dismissView.setOnClickListener(v -> dismiss());
    }

    public void initView(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_layout_comment_pop, null);
        setContentView(view);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setAttributes(wl);
        // Pins the dialog to the bottom at full width and content height, with a bottom-to-top
        // animation and cancel on outside touch.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom_to_top);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(true);

        copyView = (TextView) view.findViewById(R.id.copy_tv);
        deleteView = (TextView) view.findViewById(R.id.delete_tv);
        shieldView = (TextView) view.findViewById(R.id.shield_tv);
        dismissView = (TextView) view.findViewById(R.id.dismiss_tv);

        // Only the button matching ownership is made visible here, and nothing is hidden, so the
        // other button keeps the visibility the layout gives it.
        if (isOwner) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            shieldView.setVisibility(View.VISIBLE);
        }
    }
}
