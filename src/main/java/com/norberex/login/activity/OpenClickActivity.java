/*
 * Handles a tap on a push notification by reading the JPush payload from the intent's data URI or,
 * if that is empty, from the JMessageExtra extra. With a payload, it opens the main screen, passes
 * the parsed link fields to the login service's openLinkRoute, reports the open to JPush with the
 * message id and rom type, and finishes. With no payload, it only opens the main screen. initView
 * runs this once the toolbar is hidden.
 */
package com.norberex.login.activity;

import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.common.service.ILoginService;
import com.norberex.thirdlibs.jpush.util.JPushNewsBean;

import com.norberex.base.log.Logger;
import app.login.binding.ActivityOpenClickBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends BaseUIActivity<ActivityOpenClickBinding> {
    public static final String TAG = "OpenClickActivity";

    @Override
    public ActivityOpenClickBinding getViewBinding() {
        return ActivityOpenClickBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        handleOpenIntent();
    }

    public final void handleOpenIntent() {
        Logger.d(TAG, "用户点击打开了通知");
        // The data URI is tried first, and the extra is read only when the URI yields nothing.
        String data = null;
        //获取华为平台附带的jpush信息
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }

        //获取fcm、oppo、vivo、小米、魅族平台附带的jpush信息
        if (TextUtils.isEmpty(data) && null != getIntent().getExtras()) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        if (!TextUtils.isEmpty(data)) {
            if (data != null) {
                try {
                    // The main screen opens before parsing, so a malformed payload still leaves
                    // the user there. Any exception, such as a missing n_extras or action, is only
                    // logged.
                    ARouter.getInstance().build("/login/MainActivity").navigation();

                    JPushNewsBean jPushNewsBean = new Gson().fromJson(data, JPushNewsBean.class);
                    // The login service is looked up by router path and given the link type and
                    // type as strings, plus the trimmed action.
                    ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(this);
                    loginService.openLinkRoute(activity, String.valueOf(jPushNewsBean.getN_extras().getLink_type()), String.valueOf(jPushNewsBean.getN_extras().getType()), jPushNewsBean.getN_extras().getAction().trim());
                } catch (Exception e) {
                    Logger.e(TAG, "push Error");
                }

            }
            Logger.e(TAG, "离线推送 data ======== " + data);
            try {
                // The open report is parsed separately from the routing above, so a routing
                // failure doesn't block it; a JSON parse failure skips the report.
                JSONObject jsonObject = new JSONObject(data);
                String msgId = jsonObject.optString("msg_id");
                // optInt returns 0 when rom_type is absent, and the value is narrowed to a byte to
                // match reportNotificationOpened and getPushPlatform.
                byte rom_type = (byte) jsonObject.optInt("rom_type");
                String title = jsonObject.optString("n_title");
                String content = jsonObject.optString("n_content");
                String extras = jsonObject.optString("n_extras");

                StringBuilder notification = new StringBuilder();
                notification.append("msgId:" + String.valueOf(msgId) + "\n");
                notification.append("title:" + String.valueOf(title) + "\n");
                notification.append("content:" + String.valueOf(content) + "\n");
                notification.append("extras:" + String.valueOf(extras) + "\n");
                notification.append("platform:" + getPushPlatform(rom_type));
                JPushInterface.reportNotificationOpened(this, msgId, rom_type);
            } catch (JSONException e) {
                Logger.e(TAG, "parse notification error");
            }
            // Only the payload branch finishes; without a payload, the activity stays after
            // routing to the main screen.
            finish();
        } else {
            ARouter.getInstance().build("/login/MainActivity").navigation();

        }

    }

    /**
     * Codes 1, 2, 4 and 5 map to named platform labels, and any other value, including 0, keeps
     * the jpush default.
     */
    public final String getPushPlatform(byte rom_type) {
        String platform = "jpush";
        switch (rom_type) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 4:
                platform = "oppo";
                break;
            case 5:
                platform = "vivo";
                break;
            default:
                break;
        }
        return platform;
    }
}
