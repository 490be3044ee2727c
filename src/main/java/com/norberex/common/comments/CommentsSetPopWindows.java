/*
 * Bottom-anchored dialog with actions on one comment: copy its text, delete it when the signed-in
 * user is the owner, report it otherwise, or close. The constructor compares the stored "user_uid"
 * with to_uid, then initView inflates the layout and reveals the matching action, then
 * initListener wires the clicks. Delete runs delComments, which calls the comments API and, on a
 * successful response with data, fires the DeleteListener registered through setDeleteListener and
 * dismisses.
 */
package com.norberex.common.comments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.R;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommentsSetPopWindows extends Dialog {

    /**
     * True when the stored uid equals to_uid; initView reads it to choose between the delete and
     * shield actions.
     */
    private boolean isMy;
    private TextView shield_tv;
    private TextView copy_tv;
    private TextView delete_tv;
    private TextView dismiss_tv;
    private int commentId;
    private Activity activity;
    private String content;

    public CommentsSetPopWindows(Activity activity, String to_uid, int commentId, String content) {
        super(activity, R.style.OptionDialog);
        this.commentId = commentId;
        this.content = content;
        this.activity = activity;
        // Must be computed before initView runs on the next line, because initView branches on
        // isMy.
        isMy = TextUtils.equals(DataSaveUtils.getInstance().decodeString("user_uid", ""), to_uid);
        initView(activity);
        initListener();
    }

    protected void initView(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.common_layout_comment_pop, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        // The attributes are written back unchanged; only gravity, animation and size below alter
        // the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.anim_bottom_to_top);
        // Full screen width, height of its content, slid in from the bottom edge.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        copy_tv = view.findViewById(R.id.copy_tv);
        delete_tv = view.findViewById(R.id.delete_tv);
        shield_tv = view.findViewById(R.id.shield_tv);
        dismiss_tv = view.findViewById(R.id.dismiss_tv);

        // Exactly one of delete or shield is made visible here; the other keeps the visibility
        // given by the layout.
        if (isMy) {
            delete_tv.setVisibility(View.VISIBLE);
        } else {
            shield_tv.setVisibility(View.VISIBLE);
        }
    }

    protected void initListener() {
        copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw comment text passed to the constructor, then closes the dialog.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
                ToastUtils.show("复制成功！");
                dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until the delete request succeeds; delComments dismisses
                // it.
                delComments();
            }
        });
        shield_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report screen for this comment with report type 3; the dialog is not
                // dismissed.
                ARouter.getInstance().build("/home/WorksReportActivity")
                        .withInt("key_content_id", commentId)
                        .withInt("key_report_type", 3)
                        .navigation();
            }
        });
        dismiss_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Optional; if unset, a successful delete only shows the toast and dismisses.
     */
    private DeleteListener deleteListener;

    public interface DeleteListener {
        void onDelete();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * The request runs on the io scheduler and reports on the main thread; it is not tied to any
     * lifecycle.
     */
    private void delComments() {
        RetrofitManager.getInstance().create(CommentsApiService.class)
                .delComments(commentId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // A null response or null data leaves the dialog open with no listener
                        // call and no toast.
                        if (baseResponse != null && baseResponse.getData() != null) {
                            if (deleteListener != null)
                                deleteListener.onDelete();
                            ToastUtils.show(baseResponse.getMsg());
                            dismiss();
                        }
                    }
                });
    }
}
