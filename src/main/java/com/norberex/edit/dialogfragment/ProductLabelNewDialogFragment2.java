/*
 * Shows a centered dialog for typing a new product-effect label and submitting it through
 * PublishCommentsPresenter. The commit button rejects empty input and titles already in
 * PublishCommentsActivity.productLabels, then shows a loading dialog and calls addLabel with the
 * host activity's homeProductId; the answer comes back in showProductLabel. On success the new
 * label goes into the shared list and the ResultCallback gets onConfirmed before the dialog
 * closes; every dismissal, a cancel included, also reaches callback.onDismiss.
 */
package com.norberex.edit.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.basebean.SubColumnData;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.basecore.view.BaseDialogFragment;
import com.norberex.edit.R;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.presenter.PublishCommentsPresenter;
import com.norberex.edit.vo.ProductLabelBean;

import edit.binding.LabelEditBinding;
import edit.contract.ReviewView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ProductLabelNewDialogFragment2 extends BaseDialogFragment implements ReviewView {

    public LabelEditBinding binding;
    public PublishCommentsPresenter presenter;
    /**
     * Optional; each use is null-checked.
     */
    public ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_comments_dialog_product_labels_new2;
    }

    public LoadingDialog loadingDialog;

    /**
     * The loading dialog is created on the first call and reused afterwards, with only its message
     * replaced.
     */
    public void showLoading(String loading) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage(loading);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initView(View view) {
        binding = LabelEditBinding.bind(view);
        presenter = new PublishCommentsPresenter();
        bindPresenter(presenter, this);

        ((ObservableSubscribeProxy) RxView.clicks(binding.cancelButton)
              .throttleFirst(1, TimeUnit.SECONDS)
              .as(bindLifecycle()))
              .subscribe(o -> dismiss());
        ((ObservableSubscribeProxy) RxView.clicks(binding.cleanEditButton)
              .throttleFirst(1, TimeUnit.SECONDS)
              .as(bindLifecycle()))
              .subscribe(o -> binding.labelEdit.setText(""));
        ((ObservableSubscribeProxy) RxView.clicks(binding.commitButton)
              .throttleFirst(1, TimeUnit.SECONDS)
              .as(bindLifecycle()))
              .subscribe(o -> {
                  // Input is trimmed before both checks, so "  foo " and "foo" are the same title;
                  // the duplicate check is an exact, case-sensitive match against every title in
                  // the shared list.
                  String inputStr = binding.labelEdit.getText().toString().trim();
                  if (TextUtils.isEmpty(inputStr)) {
                      ToastUtils.showShort("输入产品效果");
                      return;
                  }
                  for (ProductLabelBean bean : PublishCommentsActivity.productLabels) {
                      if (bean.title.equals(inputStr)) {
                          ToastUtils.showShort("该产品效果已经存在了，请重新输入");
                          return;
                      }
                  }
                  showLoading("添加中...");
                  // The host activity must be a PublishCommentsActivity; its homeProductId names
                  // the product the label is added to.
                  String product_id = ((PublishCommentsActivity) getActivity()).homeProductId;
                  presenter.addLabel(inputStr, product_id);

              });
        ((ObservableSubscribeProxy) RxTextView.textChanges(binding.labelEdit)
                .map(CharSequence::toString)
                .as(bindLifecycle()))
                .subscribe((Consumer<String>) val -> {
                    // Warns once the text reaches six characters but neither trims nor blocks
                    // input; e.g. typing a sixth character shows the toast, and so does each
                    // further change while the length stays at six or more.
                    if (val.length() >= 6) {
                        ToastUtils.showShort("请输入6个字以内哦~");
                    }
                    String nameStr = val.trim();
                    TextUtils.isEmpty(nameStr);
                });
        binding.labelEdit.setFocusable(true);
        binding.labelEdit.setFocusableInTouchMode(true);
        binding.labelEdit.requestFocus();
        // The keyboard is shown after a 600 ms delay on the Timer's own thread; the getActivity
        // check skips it if the dialog has been detached by then.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    KeyboardUtils.showSoftInput(getActivity());
                }
            }
        }, 600);

    }


    @Override
    public void showProductLabel(boolean isSuccess, String msg, ProductLabelBean labelBean) {
        // The message is toasted whatever the outcome; on failure the dialog stays open so the
        // input can be edited and sent again.
        dismissLoading();
        ToastUtils.showShort(msg == null ? "" : msg);
        if (isSuccess) {
            if (labelBean != null) {
                // The new label starts checked only while fewer than six labels are checked, the
                // same cap that tapping enforces; e.g. with five checked it becomes the sixth, and
                // with six it is added unchecked.
                int count = 0;
                for (ProductLabelBean productLabelBean : PublishCommentsActivity.productLabels) {
                    if (productLabelBean.isChecked) {
                        count++;
                    }
                }
                if (count >= 6) {
                    labelBean.isChecked = false;
                } else {
                    labelBean.isChecked = true;
                }

                // Replaces the list's last entry with the new label, which ends up at the end of
                // the list.
                PublishCommentsActivity.productLabels.remove(PublishCommentsActivity.productLabels.size() - 1);
                PublishCommentsActivity.productLabels.add(labelBean);
            }
            // onConfirmed runs before dismiss, so the callback's onDismiss comes after it.
            if (callback != null) {
                callback.onConfirmed();
            }
            dismiss();
        }
    }

    @Override
    public void showReviewInfo(ReviewInfoRespDto result, List<SubColumnData> subColumnDataList, ReviewDetailBean bean) {

    }

    @Override
    public void showReviewResult(boolean result, String msg, String id) {

    }

    @Override
    public void showReviewDetail(ReviewInfoRespDto dto) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views of the destroyed layout, so it is dropped here.
        binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is 80% of the display width, e.g. 1080 px gives 864, and the window background is
        // made transparent so only the layout itself draws.
        lp.width = ((int) (dm.widthPixels * 0.8f));
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface ResultCallback {
        void onConfirmed();

        void onDismiss();
    }
}
