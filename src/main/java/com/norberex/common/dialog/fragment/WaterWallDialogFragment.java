/*
 * Shows a web page in a dialog and turns messages from its JavaScript bridge into a result for the
 * listener or a plain close. onCreateView inflates the layout and calls initWebView, which
 * prepares the view through WebViewManager, registers one handler named jsBridgeRegister and loads
 * a fixed page. Each message is JSON whose action field picks the branch, and onDismiss reports
 * every close to the listener.
 */
package com.norberex.common.dialog.fragment;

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
import androidx.fragment.app.DialogFragment;

import com.norberex.basebean.WaterWallCallbackVo;
import com.norberex.common.R;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;

import io.reactivex.subjects.BehaviorSubject;

import com.norberex.base.log.Logger;
import app.common.util.JsonUtils;

import org.json.JSONObject;

public class WaterWallDialogFragment extends DialogFragment {
    public static final String TAG = WaterWallDialogFragment.class.getSimpleName();
    /**
     * When null, results are dropped but the dialog still closes.
     */
    public WaterWallListener listener;

    public WaterWallDialogFragment() {
        BehaviorSubject.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 入参数据
        getChildFragmentManager();
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the page do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.common_dialog_waterwall, container, false);
        initWebView(view);
        return view;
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
     * onDismiss follows every close, including the one right after onResult.
     */
    public interface WaterWallListener {
        void onResult(WaterWallCallbackVo vo);

        void onDismiss();
    }

    public final void initWebView(View view) {
        WVJBWebView webView = view.findViewById(R.id.m_web_view);
        // The manager prepares the view before the handler is registered and before any page
        // loads.
        WebViewManager.getInstance().init(webView);
        webView.registerHandler("jsBridgeRegister", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback jsCallback) {
                try {
                    // Empty data is ignored, and optString turns a missing action into an empty
                    // string, so only the two named actions act.
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        String action = jsonObject.optString("action");
                        String params = jsonObject.optString("params");
                        if ("LISTENER_WATERPROOFWALL_CODE".equals(action)) {
                            // 结果回调
                            WaterWallCallbackVo vo = JsonUtils.fromJson(params, WaterWallCallbackVo.class);
                            Logger.d(TAG, vo);
                            if (listener != null) {
                                listener.onResult(vo);
                            }
                            dismiss();
                        } else {
                            // API_BACK closes without a result, so the listener sees only
                            // onDismiss.
                            if ("API_BACK".equals(action)) {
                                WaterWallDialogFragment.this.dismiss();
                            }
                        }
                    }
                } catch (Exception e) {
                    // 参数错误, 忽略
                }
            }
        });
        // The manager's loadUrl runs on the view first, then the fixed page address is loaded into
        // it.
        WebViewManager.getInstance().loadUrl(webView);
        webView.loadUrl("https://testactivity.example/waterwall/index.html");
    }
}
