/*
 * Shows a bottom dialog with one price field and hands the confirmed amount to a listener as a
 * BigDecimal. newInstance stores title and price as arguments, onCreate reads them back and floors
 * the price, and onCreateView sizes the window before initView wires the views. Debounced text
 * changes enable or disable the confirm button, a throttled click parses the field, calls
 * onConfirm and dismisses, and onDismiss is then reported to the same listener.
 */
package com.norberex.common.dialog.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.norberex.common.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.ScreenUtils;
import lib.app.common.filter.PriceInputFilter;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

public class PriceInputDialogFragment extends DialogFragment {
    public static final String TAG = PriceInputDialogFragment.class.getSimpleName();
    public TextView priceText;
    public EditText countEdit;
    public TextView countButton;

    /**
     * When null, confirm clicks do nothing and closing goes unreported.
     */
    public PriceListener listener;
    public String title = "\u8d2d\u4e70\u4ef7\u683c";
    /**
     * Initial field text; stays empty unless a non-empty price argument arrives.
     */
    public String price = "";

    // 方法入口
    public static PriceInputDialogFragment newInstance(String title, String price) {
        PriceInputDialogFragment fragment = new PriceInputDialogFragment();
        Bundle bundle = new Bundle();
        // onCreate reads these two keys back; a mismatch silently leaves the defaults in place.
        bundle.putString("m_jiage_txt", title);
        bundle.putString("price", price);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PriceInputDialogFragment show(AppCompatActivity activity, String title, String price) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Reuses a dialog already registered under TAG, in which case the new title and price are
        // ignored; nothing is added once the activity is finishing, and the commit runs at once
        // even after state has been saved.
        PriceInputDialogFragment dialog = (PriceInputDialogFragment) fm.findFragmentByTag(TAG);
        if (dialog == null) {
            dialog = PriceInputDialogFragment.newInstance(title, price);
        }
        if (!activity.isFinishing() && dialog != null) {
            if (!dialog.isAdded())
                fm.beginTransaction().add(dialog, TAG).commitNowAllowingStateLoss();
        }
        return dialog;
    }

    public void setListener(PriceListener listener) {
        this.listener = listener;
    }

    @SuppressLint("AutoDispose")
    public final void initView(View view) {
        priceText = view.findViewById(R.id.m_jiage_txt);
        countEdit = view.findViewById(R.id.m_live_dialog_count_edit);
        countButton = view.findViewById(R.id.m_live_dialog_count_btn);

        // setTextCursorDrawable exists only from API 29; older versions keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            countEdit.setTextCursorDrawable(SkinCompatResources.getDrawable(getActivity(), R.drawable.common_cursor_color));
        }

        priceText.setText(title);
        countEdit.setText(price);

        // PriceInputFilter runs first, then the length cap keeps the text at ten characters or
        // fewer.
        countEdit.setFilters(new InputFilter[]{
                new PriceInputFilter(),
                new InputFilter.LengthFilter(10)
        });
        // Checks run once typing pauses for 200 ms and then return to the main thread, since
        // debounce emits on another scheduler.
        RxTextView.textChanges(countEdit).map(CharSequence::toString)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String s) -> {
                    if (countButton == null) {
                        return;
                    }
                    // An empty field disables confirm without a toast.
                    if (TextUtils.isEmpty(s)) {
                        countButton.setEnabled(false);
                        countButton.setTextColor(Color.parseColor("#4D00000A"));
                        return;
                    }
                    // Any text starting with 0, such as "0" or "05", is rejected, as is anything
                    // parsing to zero or less; each case shows a toast and disables confirm.
                    if ("0".startsWith(s.substring(0, 1)) || Float.parseFloat(s) <= 0) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u4ef7\u683c");
                        countButton.setEnabled(false);
                        countButton.setTextColor(Color.parseColor("#4D00000A"));
                        return;
                    }
                    countButton.setEnabled(true);
                    countButton.setTextColor(Color.parseColor("#E000000A"));
                });
        // throttleFirst keeps the first click per second, so a double tap confirms once; the
        // handler itself checks only for non-empty text and a listener.
        RxView.clicks(countButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(next -> {
            if (!TextUtils.isEmpty(countEdit.getText().toString()) && listener != null) {
                // Parsing the text directly keeps the typed digits exact.
                BigDecimal pricebig = new BigDecimal(countEdit.getText().toString());
                listener.onConfirm(pricebig);
                // dismiss leads to onDismiss, so a confirmation reports onConfirm and then
                // onDismiss.
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_style_dialog_bottom);
        // 入参数据
        getChildFragmentManager();
        if (getArguments() != null) {
            String paramJiageTxt = getArguments().getString("m_jiage_txt");
            String paramPrice = getArguments().getString("price");
            if (!TextUtils.isEmpty(paramJiageTxt)) {
                title = paramJiageTxt;
            }
            if (!TextUtils.isEmpty(paramPrice)) {
                // Floors to a whole number before display, e.g. "12.9" becomes "12"; non-numeric
                // text makes the BigDecimal constructor throw.
                price = new BigDecimal(paramPrice).setScale(0, BigDecimal.ROUND_FLOOR).toPlainString();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Full width, a fixed 48 dp tall and pinned to the bottom; assigning flags replaces any
        // existing ones with just the dim flag, and the keyboard is asked to show whenever the
        // window gains focus.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dpToPx(48.0F);
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.common_style_dialog_bottom;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.common_dialog_price_input, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 显示键盘
        countEdit.requestFocus();
        // Repeated on each resume, so the keyboard returns with the dialog; countEdit exists only
        // after onCreateView has run.
        KeyboardUtils.showSoftInput(countEdit);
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
     * onDismiss fires on every close, including right after onConfirm.
     */
    public interface PriceListener {
        void onConfirm(BigDecimal price);

        void onDismiss();
    }
}
