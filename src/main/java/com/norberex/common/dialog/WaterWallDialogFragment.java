/*
 * Shows a dialog that hosts a web page in a WVJBWebView and relays what the page reports over a
 * JavaScript bridge. Messages arrive on the "jsBridgeRegister" handler as JSON with an action and
 * params. A validation result is parsed into WaterWallCallbackVo and given to ICallback before the
 * dialog closes; an "API_BACK" action just closes it. Callers open the dialog with show or
 * showDialog, attach a callback with setDialogCallback and close it with dismissDialog, and every
 * dismissal reaches ICallback.onDismiss through onDismiss.
 */
package com.norberex.common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basecore.log.LogHelper;
import com.norberex.common.R;
import com.norberex.common.bean.WaterWallCallbackVo;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.util.GsonUtil;

import io.reactivex.subjects.BehaviorSubject;

import org.json.JSONObject;

/**
 * 防水墙
 */
public class WaterWallDialogFragment extends DialogFragment {
    /**
     * Set to the child fragment manager in onCreate.
     */
    public FragmentManager mFragmentManager;
    public static final String TAG = WaterWallDialogFragment.class.getSimpleName();
    private Unbinder mUnbinder;


    /**
     * True from onStop until the next onResume.
     */
    private boolean onStop = false;
    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private ICallback dialogCallback;

    public WaterWallDialogFragment() {
    }

    /**
     * 使用这个工厂方法来创建防水墙对话框的新实例。
     *
     * @return 防水墙对话框的新实例。
     */
    public static WaterWallDialogFragment newInstance() {
        WaterWallDialogFragment fragment = new WaterWallDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a fresh instance on every call, unlike showDialog, which reuses an instance found by
     * TAG.
     */
    public static void show(AppCompatActivity activity) {
        newInstance().show(activity.getSupportFragmentManager(), TAG);
    }

    public static WaterWallDialogFragment showDialog(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Reuses an instance already registered under TAG so that repeated calls do not stack
        // dialogs. The add is skipped when the activity is finishing or the instance is already
        // added, and the instance is returned in every case.
        WaterWallDialogFragment loading = (WaterWallDialogFragment) fm.findFragmentByTag(TAG);
        if (loading == null) {
            loading = WaterWallDialogFragment.newInstance();
        }
        if (!activity.isFinishing() && loading != null && !loading.isAdded()) {
            fm.beginTransaction().add(loading, TAG).commitAllowingStateLoss();
        }
        return loading;
    }

    public static void dismissDialog(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        WaterWallDialogFragment loading = (WaterWallDialogFragment) fm.findFragmentByTag(TAG);
        // Only a visible instance is dismissed; one that is added but not yet shown stays.
        if (loading != null && loading.isVisible()) {
            loading.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getChildFragmentManager();
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close the dialog, so it closes through page actions, the back key
        // or dismissDialog.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.common_dialog_waterwall, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {

        WVJBWebView mWebView = view.findViewById(R.id.m_web_view);
        WebViewManager.getInstance().init(mWebView);
        //JS交互接口
        mWebView.registerHandler("jsBridgeRegister", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // Any failure, such as malformed JSON, is caught and ignored, and the dialog stays
                // open.
                try {
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        String action = jsonObject.optString("action");
                        String params = jsonObject.optString("params");
                        //防水墙数据回调
                        if ("LISTENER_WATERPROOFWALL_CODE".equals(action)) {
                            WaterWallCallbackVo waterWallCallbackVo = GsonUtil.GsonToBean(params, WaterWallCallbackVo.class);
                            LogHelper.i(TAG, waterWallCallbackVo);
                            // The callback gets onValidate before dismiss, so a caller sees
                            // onValidate followed by onDismiss. With no callback set, the dialog
                            // still closes.
                            if (dialogCallback != null) {
                                dialogCallback.onValidate(waterWallCallbackVo);
                            }
                            dismiss();
                        } else if ("API_BACK".equals(action)) {
                            //关闭防水墙
                            dismiss();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        WebViewManager.getInstance().loadUrl(mWebView);
        String url = "https://testactivity.example/waterwall/index.html";
        mWebView.loadUrl(url);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        onStop = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        onStop = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        mUnbinder.unbind();
    }


    public final BehaviorSubject<FragmentEvent> getLifeCycleSubject() {
        return lifecycleSubject;
    }

    /**
     * 设置回调
     *
     * @param dialogCallback
     */
    public void setDialogCallback(ICallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs for every close, including the back key and both bridge actions.
        if (dialogCallback != null) {
            dialogCallback.onDismiss();
        }
    }

    /**
     * onValidate receives the parsed result from the page; onDismiss follows any close, with or
     * without a result.
     */
    public interface ICallback {

        void onValidate(WaterWallCallbackVo vo);

        void onDismiss();

    }
}
