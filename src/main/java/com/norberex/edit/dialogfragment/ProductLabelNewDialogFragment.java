/*
 * Bottom-sheet dialog for typing a new product-effect label. Commit rejects empty input and titles
 * already in the static list PublishCommentsActivity.productLabels, shows a loading dialog, then
 * passes the name and the host activity's product_id to PublishCommentsPresenter. The presenter
 * answers through showProductEffect, which dismisses the loading dialog, shows the message and, on
 * success, puts the new label into the shared list, notifies the callback and closes. The
 * presenter is attached in onCreateView and detached in onDestroyView together with the
 * ButterKnife unbind. The host activity must be a PublishCommentsActivity, because commit casts to
 * it.
 */
package com.norberex.edit.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.util.keyboard.KeyBoardUtils;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.edit.R;
import com.norberex.edit.R2;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.edit.contact.PublishCommentsContract;
import com.norberex.edit.dto.PublishCommentsModifyRespDto;
import com.norberex.edit.dto.PublishCommentsRespDto;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.presenter.PublishCommentsPresenter;
import com.norberex.edit.vo.ProductLabelBean;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

// 产品效果
public class ProductLabelNewDialogFragment extends AttachBSDialogFragment implements PublishCommentsContract.IView {

    /**
     * Static and also used as the fragment tag, so showDialog can find an instance that is already
     * added.
     */
    public static final String TAG = ProductLabelNewDialogFragment.class.getSimpleName();

    @BindView(R2.id.m_close_btn)
    public ImageButton mCloseBtn;
    @BindView(R2.id.m_clean_edit_btn)
    public ImageButton mCleanEditBtn;
    @BindView(R2.id.m_commit_btn)
    public TextView mCommitBtn;
    @BindView(R2.id.m_new_label_edit)
    public EditText mNewLabelEdit;

    private Unbinder mUnbinder;
    public FragmentManager mFragmentManager;
    private ICallback callback;

    public ProductLabelNewDialogFragment() {

    }

    public static ProductLabelNewDialogFragment newInstance() {
        ProductLabelNewDialogFragment dialogFragment = new ProductLabelNewDialogFragment();
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public static void show(AppCompatActivity activity) {
        newInstance().show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Reuses the fragment already registered under TAG, and adds it only when the activity is not
     * finishing and it is not yet added, so repeated calls do not stack dialogs.
     * commitAllowingStateLoss lets the add go through even after the activity's state has been
     * saved.
     */
    public static ProductLabelNewDialogFragment showDialog(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ProductLabelNewDialogFragment dialogFragment = (ProductLabelNewDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (dialogFragment == null) {
            dialogFragment = newInstance();
        }
        if (!activity.isFinishing() && dialogFragment != null && !dialogFragment.isAdded()) {
            fragmentManager.beginTransaction().add(dialogFragment, TAG).commitAllowingStateLoss();
        }
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getChildFragmentManager();

        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is non-null here because DialogFragment creates the dialog before it asks for
        // the view.
        getDialog().setCanceledOnTouchOutside(true);
        //点击外部是否能取消
        View dialogRoot = inflater.inflate(R.layout.edit_comments_dialog_product_labels_new, container, false);
        // Must run before initView, which subscribes to the bound views.
        mUnbinder = ButterKnife.bind(this, dialogRoot);
        initView(dialogRoot);
        // A new presenter is created for each view, and the matching detach is in onDestroyView.
        publishCommentsPresenter = new PublishCommentsPresenter();
        publishCommentsPresenter.attachView(this);
        return dialogRoot;
    }

    private void initView(View dialogRoot) {

        // throttleFirst passes the first tap and ignores further taps on the same button for one
        // second.
        RxView.clicks(mCloseBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            stateHidden();
        });
        RxView.clicks(mCleanEditBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mNewLabelEdit.setText("");
        });
        RxView.clicks(mCommitBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The trimmed text is compared with existing titles by exact, case-sensitive equality,
            // so "Soft" and "soft" count as different labels.
            String product_name = mNewLabelEdit.getText().toString().trim();
            if(TextUtils.isEmpty(product_name)){
                ToastUtils.show("输入产品效果");
                return;
            }
            for (ProductLabelBean productLabel : PublishCommentsActivity.productLabels) {
                if (productLabel.title.equals(product_name)) {
                    ToastUtils.show("该产品效果已经存在了，请重新输入");
                    return;
                }
            }
            showLoading("添加中...");
            // Casts the host activity to read its product_id, which fails for any other activity
            // type.
            int product_id = ((PublishCommentsActivity) getActivity()).product_id;
            publishCommentsPresenter.addProductEffect(product_name, product_id);
        });

        // textChanges emits the current text as soon as it is subscribed, so the commit button
        // starts disabled while the field is empty.
        RxTextView.textChanges(mNewLabelEdit)
                .map(CharSequence::toString)
                .subscribe(s -> {
                    // Counts untrimmed characters, so typing the sixth character already shows the
                    // warning; the text is not cut.
                    if (s.length() >= 6) {
                        ToastUtils.show("请输入6个字以内哦~");
                    }
                    String name = s.trim();
                    // Whitespace-only text counts as empty and keeps the button disabled with the
                    // c9 color.
                    if (!TextUtils.isEmpty(name)) {
                        mCommitBtn.setEnabled(true);
                        mCommitBtn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.comments_c8));
                    } else {
                        mCommitBtn.setEnabled(false);
                        mCommitBtn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.comments_c9));
                    }
                });

        mNewLabelEdit.setFocusable(true);
        mNewLabelEdit.setFocusableInTouchMode(true);
        mNewLabelEdit.requestFocus();

        // Opens the keyboard 600 ms later on a Timer thread, using the activity stored by
        // onAttach.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                KeyBoardUtils.showSoftInput(mContext, mNewLabelEdit);
            }
        }, 600);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is notified of every dismissal, whether or not a label was added.
        if (null != callback) {
            callback.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and detaches the presenter, so later presenter answers do not
        // reach a destroyed view.
        mUnbinder.unbind();
        publishCommentsPresenter.detachView();
    }

    @Override
    public void showError(String errorMsg, String errorCode) {

    }

    @Override
    public void showReviewInfo(ReviewInfoRespDto dto) {

    }

    @Override
    public void showReviewDetail(ReviewDetailBean detailRespDto) {

    }

    @Override
    public void showTopicData(List<SubColumnData> data) {

    }

    @Override
    public void showSubmitComparison(PublishCommentsRespDto dto, String id) {

    }

    @Override
    public void showModifyComparison(PublishCommentsModifyRespDto modifyRespDto, String id) {

    }

    @Override
    public void showModifyReviewDetail(ReviewInfoRespDto dto, List<SubColumnData> dataList, ReviewDetailBean reviewDetailRespDto) {

    }

    /**
     * The loading dialog and toast always appear; list changes, the callback and dismiss happen
     * only on success, so a failure leaves the dialog open for another try.
     */
    @Override
    public void showProductEffect(boolean isSuccess, String message, ProductLabelBean bean) {
        dismissLoading();
        ToastUtils.show(message == null ? "" : message);
        if (isSuccess) {
            if (bean != null) {
                int num = 0;
                for (ProductLabelBean productLabelBean : PublishCommentsActivity.productLabels) {
                    if (productLabelBean.isChecked) {
                        ++num;
                    }
                }
                // At most six labels stay checked: with six already checked the new label is added
                // unchecked, with five it is added checked.
                if (num >= 6) {
                    // 最多选择6个
                    bean.isChecked = false;
                } else {
                    bean.isChecked = true;
                }
                // Removes the list's last entry and appends the new bean, so the list keeps its
                // size; the list must not be empty here.
                PublishCommentsActivity.productLabels.remove(PublishCommentsActivity.productLabels.size() - 1);
                PublishCommentsActivity.productLabels.add(bean);
            }
            if (null != callback) {
                callback.onAddSuccess();
            }

            dismiss();
        }
    }

    LoadingDialog loadingDialog;

    /**
     * Creates the loading dialog on first use and reuses it afterwards, updating only its message.
     */
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage(msg).show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDeleteProductEffect(boolean isSuccess, String message, String id) {

    }

    PublishCommentsPresenter publishCommentsPresenter;
    /**
     * Exposed through getLifeCycleSubject as required by the view contract.
     */
    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public BehaviorSubject<FragmentEvent> getLifeCycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Lets the host react when a label was added and whenever the dialog closes.
     */
    public interface ICallback {
        void onAddSuccess();

        void onDismiss();
    }
}
