/*
 * Shows a small dialog where the user types a gift count and hands the number back through
 * CountSelectListener. initView binds the layout and sets up two RxBinding streams. A text stream
 * enables the confirm button only for a value between 1 and 1000. A click stream parses the text,
 * reports it, and closes the dialog. onResume focuses the input and opens the soft keyboard, and
 * onDismiss tells the listener the dialog closed. Callers get the instance from showDialog and
 * then call setListener.
 */
package com.norberex.live.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.view.BaseDialogFragment;
import com.norberex.live.R;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import live.binding.LiveDialogCountBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 礼物输入数量输入弹窗
 */

public class LiveGiftCountDialogFragment extends BaseDialogFragment {
    /**
     * Used as the fragment tag, so showDialog can find an instance that is already added and reuse
     * it instead of stacking a second one.
     */
    public static final String TAG = LiveGiftCountDialogFragment.class.getSimpleName();

    public LiveDialogCountBinding binding;
    public LiveGiftCountDialogFragment.CountSelectListener listener;

    public LiveGiftCountDialogFragment() {

    }

    public static LiveGiftCountDialogFragment newInstance() {

        Bundle args = new Bundle();

        LiveGiftCountDialogFragment fragment = new LiveGiftCountDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses an instance registered under TAG if one exists. It adds the dialog only when the
     * activity is not finishing and the dialog is not already added. commitNowAllowingStateLoss
     * runs the transaction at once and does not throw if state was already saved. The instance is
     * returned either way, so the caller can attach a listener.
     */
    public static LiveGiftCountDialogFragment showDialog(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        LiveGiftCountDialogFragment dialogFragment = (LiveGiftCountDialogFragment) fm.findFragmentByTag(TAG);
        if (dialogFragment == null) {
            dialogFragment = LiveGiftCountDialogFragment.newInstance();
        }
        if (!activity.isFinishing() && dialogFragment != null && !dialogFragment.isAdded()) {
            fm.beginTransaction().add(dialogFragment, TAG).commitNowAllowingStateLoss();
        }
        return dialogFragment;
    }

    public void setListener(CountSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_dialog_gift_input;
    }

    /**
     * The text stream debounces for 200 ms, so validation runs only after typing pauses. It then
     * hops back to the main thread before touching views.
     */
    @SuppressLint("AutoDispose")
    @Override
    public void initView(View rootView) {
        binding = LiveDialogCountBinding.bind(rootView);
        getChildFragmentManager();
        RxTextView.textChanges(binding.countEdit)
                .map(CharSequence::toString)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The debounced value can arrive after onDestroyView has cleared binding, so
                    // it is ignored then.
                    if (binding == null) {
                        return;
                    }
                    // Empty input disables the button without a toast. Input outside 1..1000 shows
                    // a toast and disables the button, and anything else enables it. For example,
                    // "0" and "1001" are rejected and "500" is accepted.
                    if (TextUtils.isEmpty(s)) {
                        binding.countButton.setEnabled(false);
                        binding.countButton.setTextColor(Color.parseColor("#4D00000A"));
                    } else if (Integer.parseInt(s) > 1000 || Integer.parseInt(s) <= 0) {
                        ToastUtils.showShort("请输入数量 1~1000");
                        binding.countButton.setEnabled(false);
                        binding.countButton.setTextColor(Color.parseColor("#4D00000A"));
                    } else {
                        binding.countButton.setEnabled(true);
                        binding.countButton.setTextColor(Color.parseColor("#E000000A"));
                    }
                });
        // throttleFirst lets one click through per second, so a double tap cannot report the count
        // twice.
        RxView.clicks(binding.countButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!TextUtils.isEmpty(binding.countEdit.getText().toString())) {
                        // With no listener attached, the click does nothing and the dialog stays
                        // open.
                        if (null != listener) {
                            int count = Integer.parseInt(binding.countEdit.getText().toString());
                            listener.onCountSelected(count);
                            dismiss();
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree is not held after destruction; the text subscriber checks for
        // this null.
        binding = null;
    }

    /**
     * Fires on every close, whether from a confirmed count or a cancel, so the listener can
     * restore its own UI.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != listener) {
            listener.onDismiss();
        }
    }

    /**
     * 获取焦点刷新软键盘
     */
    @Override
    public void onResume() {
        super.onResume();

        binding.countEdit.requestFocus();
        KeyboardUtils.showSoftInput(binding.countEdit);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * onCountSelected gets the parsed count just before dismiss. onDismiss follows on every close.
     */
    public interface CountSelectListener {
        void onCountSelected(int count);

        void onDismiss();
    }

}
