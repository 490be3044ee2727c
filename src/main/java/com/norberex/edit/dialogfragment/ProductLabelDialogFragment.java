/*
 * Shows a bottom sheet of product-effect labels taken from the static list
 * PublishCommentsActivity.productLabels, which this class reads and changes in place and shares
 * with ProductLabelNewDialogFragment2. Tapping a label toggles its isChecked flag, with at most
 * six labels checked; the "+新增" entry opens the add dialog instead. Labels whose uid matches the
 * stored "user_uid" get a delete button that, after confirmation, asks PublishCommentsPresenter to
 * delete the effect, and showReviewResult applies the outcome and redraws. renderLabels rebuilds
 * every chip from the list, so any change to the list appears only when it is called again.
 */
package com.norberex.edit.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.basebean.SubColumnData;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.edit.R;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.presenter.PublishCommentsPresenter;
import com.norberex.edit.vo.ProductLabelBean;

import com.norberex.basecore.util.SpUtils;
import edit.binding.EditDialogBinding;
import edit.productlabel.ProductLabelDismissCallback;
import edit.contract.ReviewView;
import com.jakewharton.rxbinding2.view.RxView;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

public class ProductLabelDialogFragment extends BaseBottomSheetDialogFragment implements ReviewView {

    public DismissListener dismissListener;
    public EditDialogBinding binding;
    public PublishCommentsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.edit_comments_dialog_product_labels;
    }

    @Override
    @SuppressLint("AutoDispose")
    public void initViews(View view) {
        binding = EditDialogBinding.bind(view);
        presenter = new PublishCommentsPresenter();
        bindPresenter(presenter, this);
        // Close and commit both only dismiss, because selections are written into the shared list
        // on every tap and nothing is left to save.
        RxView.clicks(binding.closeButton)
                 .throttleFirst(1, TimeUnit.SECONDS)
                 .as(bindLifecycle())
                 .subscribe(o -> dismiss());
        RxView.clicks(binding.commitButton)
                 .throttleFirst(1, TimeUnit.SECONDS)
                 .as(bindLifecycle())
                 .subscribe(o -> dismiss());
        // First draw; later redraws run through refreshLabels or showReviewResult.
        renderLabels();
    }

    /**
     * 重新生成产品效果标签
     */
    public final void renderLabels() {
        // Clears the old chips first; without this, each call would add a second copy of every
        // label.
        binding.warpLayout.removeAllViews();
        for (ProductLabelBean bean : PublishCommentsActivity.productLabels) {
            View view = LayoutInflater.from(getContext())
                                      .inflate(R.layout.edit_comments_dialog_item_product_labels, null);
            TextView title = view.findViewById(R.id.m_xiaoguo_txt);
            ImageView delTv = view.findViewById(R.id.m_xiaoguo_del_btn);
            title.setText(bean.title);
            // The selected state with color c10 marks a checked label and c11 an unchecked one;
            // the click handler reads title.isSelected as the current state, so it must stay in
            // step with isChecked.
            if (bean.isChecked) {
                title.setSelected(true);
                title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.comments_c10));
            } else {
                title.setSelected(false);
                title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.comments_c11));
            }
            delTv.setVisibility(View.GONE);
            // The "+新增" entry is matched by title and gets neither toggle nor delete; its click
            // opens the add dialog as a child of this sheet, with a ProductLabelDismissCallback
            // wrapping this fragment.
            if ("+新增".equals(bean.title)) {
                ((ObservableSubscribeProxy) RxView.clicks(title)
                      .throttleFirst(1, TimeUnit.SECONDS)
                      .as(bindLifecycle()))
                      .subscribe(o -> {
                          ProductLabelNewDialogFragment2 dialog = new ProductLabelNewDialogFragment2();
                          dialog.show(getChildFragmentManager(), ProductLabelNewDialogFragment2.class.getSimpleName());
                          dialog.setCallback(new ProductLabelDismissCallback(this));
                      });
            } else {
                // Only labels whose uid equals the stored "user_uid" show the delete button.
                if (SpUtils.getInstance().getString("user_uid", "")
                           .equals(bean.uid)) {
                    delTv.setVisibility(View.VISIBLE);
                    delTv.setOnClickListener(v -> {
                        TwoOptionDialog twoOptionDialog =
                                new TwoOptionDialog(getActivity());
                        twoOptionDialog.setCanCancelable(true);
                        twoOptionDialog.showInfoOnly("确定要删除当前效果吗？",
                                v1 -> twoOptionDialog.dismiss(),
                                "取消",
                                v1 -> {
                                    twoOptionDialog.dismiss();
                                    // The loading dialog stays up until showReviewResult reports
                                    // back.
                                    showLoading("正在删除...");
                                    presenter.deleteProductEffect(bean.id, bean.product_id);
                                },
                                "确定", true);
                    });
                }
                view.setOnClickListener(v -> {
                    // Finds the clicked label in the shared list by id and flips it. Unchecking
                    // always succeeds; checking first counts all checked labels and refuses at six
                    // or more, e.g. with six checked, tapping a seventh only shows the toast and
                    // leaves the chip unchanged.
                    boolean isSelected = title.isSelected();
                    String id = bean.id;
                    String titleStr = bean.title;
                    for (ProductLabelBean labelBean : PublishCommentsActivity.productLabels) {
                        if (labelBean.id.equals(id)) {
                            if (isSelected) {
                                labelBean.isChecked = false;
                            } else {
                                int count = 0;
                                for (ProductLabelBean productLabelBean : PublishCommentsActivity.productLabels) {
                                    if (productLabelBean.isChecked) {
                                        count++;
                                    }
                                }
                                if (count >= 6) {
                                    ToastUtils.showShort("最多只能选择6个产品效果标签");
                                    return;
                                }
                                labelBean.isChecked = true;
                            }
                            if (labelBean.isChecked) {
                                title.setSelected(true);
                                title.setTextColor(SkinCompatResources.getColor(getContext(),
                                        R.color.comments_c10));
                            } else {
                                title.setSelected(false);
                                title.setTextColor(SkinCompatResources.getColor(getContext(),
                                        R.color.comments_c11));
                            }
                            break;
                        }
                    }
                });
            }
            binding.warpLayout.addView(view);
        }
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static void refreshLabels(ProductLabelDialogFragment dialog) {
        dialog.renderLabels();
    }

    @Override
    public void showReviewInfo(ReviewInfoRespDto result, List<SubColumnData> subColumnDataList, ReviewDetailBean labelBean) {

    }

    @Override
    public void showReviewResult(boolean result, String msg, String id) {
        // On success, removes the label with the deleted id, breaking right after removal so the
        // for-each loop does not continue over the changed list, then appends a new "+新增" entry
        // with id "-1" and redraws; on failure only the message is shown and the list is left as
        // it was.
        dismissLoading();
        if (result) {
            for (ProductLabelBean labelBean : PublishCommentsActivity.productLabels) {
                if (id.equals(labelBean.id)) {
                    PublishCommentsActivity.productLabels.remove(labelBean);
                    break;
                }
            }
            PublishCommentsActivity.productLabels.add(new ProductLabelBean("-1", "+新增", false));
            renderLabels();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void showReviewDetail(ReviewInfoRespDto dto) {

    }

    @Override
    public void showProductLabel(boolean isSuccess, String msg, ProductLabelBean labelBean) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the base dismissal, notifies the listener if one was set.
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
