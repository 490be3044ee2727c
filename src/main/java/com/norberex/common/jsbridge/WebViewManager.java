/*
 * Connects an H5 page running in a WVJBWebView with native screens in both directions. init
 * registers named handlers on the web view. Each one parses the JSON string the page sends and
 * turns it into an ARouter navigation, a dialog, an EventBus post or a call on an optional
 * IWebAction, using the activity captured when init ran. Messages from native to the page are
 * wrapped by webCallByAction in an envelope with params, action and version, then sent through
 * jsBridgeCall and webCallHandler. The class has no fields, so the single shared instance can
 * serve any number of web views.
 */
package com.norberex.common.jsbridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.presenter.ProductsPresenter;
import com.norberex.common.presenter.ThirdPresenter;
import com.norberex.common.service.ILoginService;
import com.norberex.common.widget.country.view.MyCountryListDialog;
import com.norberex.constant.app.Content;
import com.norberex.preview.ImagePreviewManager;

import com.norberex.base.log.Logger;
import com.norberex.basecore.util.DeviceIdUtils;
import com.blankj.utilcode.util.FileUtils;
import app.util.ScreenUtils;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.common.util.ListUtils;
import app.common.util.JsonUtils;
import app.core.common.file.zip.ZipUtils;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import ui.toolbar.ToolbarListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : webview管理类
 */
public class WebViewManager {

    public static final String TAG = "WebViewManager";

    /**
     * Receives the three fields of a voteLaunchComment message, and only after registerVoteHandler
     * has checked that all three keys are present.
     */
    public interface VoteResponseCallback {
        void call(String title, String commentId, int anonymity);
    }

    /**
     * Private so that SingleInstance.INSTANCE is the only instance.
     */
    private WebViewManager() {

    }

    /**
     * INSTANCE is created when SingleInstance is first initialized, and class initialization runs
     * once, so every call returns the same object.
     */
    public static WebViewManager getInstance() {
        return SingleInstance.INSTANCE;
    }

    public static class SingleInstance {
        public static final WebViewManager INSTANCE = new WebViewManager();
    }

    /**
     * The activity is taken from the app component's top activity at the moment of this call, and
     * every handler keeps that reference. Call init while the page's own activity is on top, or
     * API_BACK and the dialogs will act on a different screen.
     */
    public void init(WVJBWebView webView, IWebAction webAction) {
        init(BaseApplication.getInstance().getAppComponent().getTopActivity(), webView, webAction);
    }

    /**
     * With no IWebAction, the picture, tailor, share and activity-notice actions of
     * jsBridgeRegister are dropped.
     */
    public void init(WVJBWebView webView) {
        init(BaseApplication.getInstance().getAppComponent().getTopActivity(), webView, null);
    }

    public void init(Activity activity, WVJBWebView webView) {
        init(activity, webView, null);
    }

    /**
     * 注册H5监听
     */
    public void init(Activity activity, WVJBWebView webView, IWebAction webAction) {
        //活动参与回调
        webView.registerHandler("activeClick", (data, function) -> {
            // Navigation needs both id and type to be non-empty. If the login service lookup
            // returns null, nothing happens, and malformed JSON is only printed.
            Logger.i(TAG, "REGISTER_ACTIVE_CLICK=" + data);
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    String id = jsonObject.optString("id");
                    String taskType = jsonObject.optString("type");
                    String status = jsonObject.optString("status");
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(taskType)) {
                        ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                        if (loginService != null) {
                            // optString returns "" for a missing status, so only the exact string
                            // "0" sets circle_active_from_H5 to 1. For example, status "0" gives
                            // 1, while "1" or a missing status gives 0.
                            loginService.buildActiveRoute(AppContext.getAppContext(), taskType, id).withInt("circle_active_from_H5", status.equals("0") ? 1 : 0).navigation();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //放大图片
        webView.registerHandler("magnifyImg", (data, function) -> {
            // The payload is mapped to ScanPicUrlBeans. The preview opens only when the list is
            // non-empty, and it starts at the index of currentPath.
            Logger.i(TAG, "REGISTER_MAGNIFY_IMG=" + data);
            if (!TextUtils.isEmpty(data)) {
                ScanPicUrlBeans beans = JsonUtils.fromJson(data, ScanPicUrlBeans.class);
                if (beans != null && ListUtils.isNotEmpty(beans.getLists())) {
                    int currentPos = 0;
                    int size = beans.getLists().size();
                    for (int i = 0; i < size; i++) {
                        // The loop never breaks, so when paths repeat the last match wins: for
                        // lists [a, b, a] with current a, the preview starts at 2. If there is no
                        // match, it stays at 0.
                        if (beans.getLists().get(i).equals(beans.getCurrentPath())) {
                            currentPos = i;
                        }
                    }
                    ImagePreviewManager.getInstance().show(webView.getContext(), currentPos, beans.getLists());
                }
            }
        });

        //圈子点击事件
        webView.registerHandler("circleClick", (data, function) -> {
            // optString turns a missing id into "", so the topic screen still opens, with an empty
            // id.
            Logger.i(TAG, "REGISTER_CIRCLE_CLICK=" + data);
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    ARouter.getInstance().build("/shop/TopicDetailsActivity")
                            .withString("key_shop_topic_id", jsonObject.optString("id"))
                            .navigation();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //点击链接
        webView.registerHandler("linkClick", (data, function) -> {
            // A link is routed natively only when master_type, type and id are all present as
            // query parameters. Otherwise it opens in a new WVJBWebViewActivity, and an empty link
            // shows an expired-link toast.
            Logger.i(TAG, "REGISTER_LINK_CLICK=" + data);
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    String link = jsonObject.optString("link");
                    if (!TextUtils.isEmpty(link)) {
                        Uri uri = Uri.parse(link);
                        String masterType = uri.getQueryParameter("master_type");
                        // For example, "...?master_type=m&type=t&id=9" goes to openContentRoute
                        // and returns. "...?master_type=m&type=t" has no id, so it falls through
                        // to the web page.
                        if (!TextUtils.isEmpty(masterType)) {
                            String type = uri.getQueryParameter("type");
                            String masterId = uri.getQueryParameter("id");
                            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(masterId)) {
                                ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openContentRoute(AppContext.getAppContext(), masterType, type, masterId);
                                return;
                            }
                        }
                        ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", link).navigation();
                    } else {
                        ToastUtils.showShort("此链接已失效");
                    }
                }
            } catch (Exception e) {
                // This catches Exception rather than only JSONException, so a failure while
                // looking up the route or navigating is logged here instead of propagating out of
                // the handler.
                e.printStackTrace();
            }
        });

        //点击橱窗jump到商品详情
        webView.registerHandler("showCase", (data, function) -> {
            // The payload is read as a flat string map. Values for keys that are absent come back
            // from get as null and are passed into the extras unchanged.
            Logger.i(TAG, "REGISTER_SHOW_CASE=" + data);
            if (TextUtils.isEmpty(data)) return;
            Map<String, String> stringMap = JsonUtils.toMap(data);
            String id = stringMap.get("id");//商品id
            String cid = stringMap.get("cid");//内容id
            String shareUid = stringMap.get("shareUid");//分享人id
            String publishId = stringMap.get("publishId");//发布 id

            // Only the product id is required. cid, publishId and shareUid are optional, and the
            // from-type is fixed at 8 for this entry point.
            if (TextUtils.isEmpty(id)) return;
            ARouter.getInstance()
                    .build("/shop/ShopDetailActivity")
                    .withInt("key_shop_details_from_type", 8)
                    .withString("key_shop_product_id", id)
                    .withString("key_content_id", cid)
                    .withString("key_shop_details_publish_id", publishId)
                    .withString("key_person_uid", shareUid)
                    .navigation();
        });


        //h5去购买商品
        webView.registerHandler("goBuy", (data, function) -> {
            // A new ProductsPresenter is created for each call. The message fields are read from a
            // flat string map, so keys that are absent arrive as null.
            Logger.i(TAG, "REGISTER_GO_BUY=" + data);
            if (TextUtils.isEmpty(data)) return;
            Map<String, String> stringMap = JsonUtils.toMap(data);
            String id = stringMap.get("id");//点击的橱窗id
            String goodsId = stringMap.get("goodsId");//商品id
            String itemId = stringMap.get("productId");//规格id
            String eid = stringMap.get("cid");//cid
            String sellType = stringMap.get("type");//购买类型sellType

            String method_type = stringMap.get("platform");

            String shareUid = stringMap.get("shareUid");//分享人 id
            String publishId = stringMap.get("publishId");//发布 id

            // This passes the spec id (productId), cid, shareUid and publishId, with a leading 2,
            // to the presenter, which does the loading.
            new ProductsPresenter().loadProducts(2, itemId, eid, shareUid, publishId);

        });

        //h5去邀请
        webView.registerHandler("inviteNow", (data, function) -> {
            // optString gives "" for a missing url, so a message without url takes the same
            // expired-link toast path as a url shorter than six characters. For example,
            // ".../abc123XYZ789" yields "XYZ789".
            Logger.i(TAG, "REGISTER_INVITE_NOW=" + data);
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    String str = jsonObject.optString("url");

                    // 取链接末尾6位作为邀请码，链接过短时视为失效
                    str = str.length() >= 6 ? str.substring(str.length() - 6) : "";
                    if (!TextUtils.isEmpty(str)) {
                        Logger.e("code=" + str);
                    } else {
                        ToastUtils.showShort("此链接已失效");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        //js桥接注册
        webView.registerHandler("jsBridgeRegister", (data, function) -> {
            // The message is {"action": ..., "params": ...}. params is read with optString, so a
            // nested object comes back as its JSON text, and each case parses it again. The login
            // service is looked up once, before the switch, for every action.
            Logger.e("REGISTER_JS_BRIDGE=" + data);
            try {
                if (TextUtils.isEmpty(data)) return;

                ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();

                JSONObject dataJson = new JSONObject(data);
                String action = dataJson.optString("action");
                String params = dataJson.optString("params");
                // A missing action becomes "" and falls to default. Any JSONException thrown
                // inside a case stops that case and is only printed by the outer catch.
                switch (action) {
                    case "API_UPDATE":
                        //应用设置
                        ScreenUtils.openAppSettings(activity, activity.getPackageName());
                        break;
                    case "API_BACK":
                        //返回操作
                        activity.finish();
                        break;
                    case "JUMP_MASTER"://跳转至第三方绑定
                        // A missing or empty params string makes new JSONObject throw, so
                        // JUMP_MASTER needs a params object to do anything.
                        JSONObject paramObj = new JSONObject(params);
                        Logger.i(TAG, "ACTION_JUMP_MASTER=" + paramObj);
                        String masterType = paramObj.optString("master_type");
                        String type = paramObj.optString("type");
                        String content_id = paramObj.optString("content_id");
                        if (loginService != null) {
                            loginService.openContentRoute(activity, masterType, type, content_id);
                        }
                        break;
                    case "JUMP_LINK":  //登录验证 跳转链接
                        JSONObject paramsLinkObj = new JSONObject(params);
                        Logger.i(TAG, "ACTION_JUMP_LINK=" + paramsLinkObj);
                        // getString throws when link_type is missing, which stops this case. type,
                        // content_id and checkStatus are optional and default to "".
                        String link_type = paramsLinkObj.getString("link_type");
                        String bindType = "";
                        if (paramsLinkObj.has("type")) {
                            bindType = paramsLinkObj.getString("type");
                        }
                        String inviteCode = "";
                        if (paramsLinkObj.has("content_id")) {
                            inviteCode = paramsLinkObj.getString("content_id");
                        }
                        //checkStatus为1或2时进入注册页面，其余情况进入登录验证页面
                        String checkStatus = "";
                        if (paramsLinkObj.has("checkStatus")) {
                            checkStatus = paramsLinkObj.getString("checkStatus");
                        }

                        if (loginService != null) {
                            // The registration route carries content_id as key_content_eid. The
                            // return skips both callLinkJump and openLinkRoute.
                            if (TextUtils.equals("1", checkStatus) || TextUtils.equals("2", checkStatus)) {
                                loginService.buildLinkRoute(link_type, bindType, "").withString("key_content_eid", inviteCode).navigation();
                                return;
                            }

                            // For every other link type, the page gets a LISTENER_JUMPBACK with
                            // success "1" before openLinkRoute runs, so the callback is sent when
                            // the jump starts, not after it finishes.
                            if (!TextUtils.equals(link_type, Content.Link_Type.LINK_TYPE_EDIT_DYNAMIC) && !TextUtils.equals(link_type, Content.Link_Type.LINK_TYPE_SHOP_DETAILS)) {
                                callLinkJump(webView, link_type);
                            }
                            loginService.openLinkRoute(activity, link_type, bindType, inviteCode);
                        }
                        break;
                    case "JUMP_WEB":
                        JSONObject jsonPath = new JSONObject(params);
                        Logger.i(TAG, "ACTION_JUMP_WEB=" + jsonPath);
                        // getString throws when data is missing, and in that case no web page is
                        // opened.
                        String data2 = jsonPath.getString("data");
                        ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", data2).navigation();
                        break;
                    case "LISTENER_AREACODE":
                        //手机号国家选择
                        new MyCountryListDialog(activity, country -> {
                            if (!TextUtils.isEmpty(country)) {
                                String replace = country.replace("+", "");
                                callAreaCode(webView, replace);
                            }
                        }).show();
                        break;
                    case "LISTENER_ADDRESS":
                        // The activity is used as the navigation context, and nothing is sent back
                        // to the page from here.
                        ARouter.getInstance().build("/my/CountryListActivity").navigation(activity);
                        break;
                    case "POPUPS_INVITE":
                        JSONObject paramsJsonObject = new JSONObject(params);
                        Logger.i(TAG, "ACTION_POPUPS_INVITE=" + paramsJsonObject);

                        String describe = paramsJsonObject.optString("describe");

                        String content_idVIP = paramsJsonObject.optString("content_id");
                        String invitation = paramsJsonObject.optString("invitation");
                        String url = paramsJsonObject.optString("url");
                        String posterImg = paramsJsonObject.optString("posterImg");

                        String tips = paramsJsonObject.optString("bottomDesc");

                        // Every field is read with optString, so any missing one reaches the
                        // poster screen as "". LoginNavigationCallBack receives the ARouter
                        // navigation callbacks.
                        ARouter.getInstance().build("/my/ACTIVITY_MY_ENERGY_STAR_INVITE_POSTER")
                                //来源 H5
                                .withInt("key_from_type", 5)
                                //分享文案
                                .withString("key_copy_content", invitation)
                                //邀请海报图片
                                .withString("key_invite_img", posterImg)
                                //我的邀请代码（用于复制）
                                .withString("key_code_content", content_idVIP)
                                //分享URL（用于复制）
                                .withString("key_code_url", url)
                                //我的说明
                                .withString("key_my_desc", describe)
                                //底部Tips
                                .withString("key_bottom_desc", tips)
                                .navigation(activity, new LoginNavigationCallBack());
                        break;
                    case "LISTENER_FORM_NOTICE":
                        JSONObject object = new JSONObject(params);
                        Logger.i(TAG, "ACTION_TEST_FORM_NOTICE=" + object);
                        String type_form = object.optString("handle");
                        // These two values are the codes posted on the default EventBus wrapped in
                        // ValueHolder, and subscribers tell the two outcomes apart by them.
                        int message_send_success = 97;
                        int send_verify_code_error = 98;

                        // handle "1" posts the success code alone, and "2" posts the failure code
                        // together with msg. Any other handle posts nothing.
                        if (TextUtils.equals("1", type_form)) {
                            //验证码发送成功
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(message_send_success));
                        } else if (TextUtils.equals("2", type_form)) {
                            //验证码发送失败
                            String msg = object.optString("msg");
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(send_verify_code_error, msg));
                        }
                        break;
                    case "LISTENER_SET_TOOLBAR":
                        JSONObject hiddenObject = new JSONObject(params);
                        Logger.i(TAG, "ACTION_LISTENER_SET_TOOLBAR=" + hiddenObject);
                        try {
                            int isNavHidden = hiddenObject.optInt("is_nav_hidden");
                            ((ToolbarListener) activity).setToolbarVisible(isNavHidden == 1 ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case "LISTENER_WECHAT_AND_ALIPAY":
                        JSONObject hiddenObj = new JSONObject(params);
                        // Only type 1 starts WeChat binding. When it completes, callAppSendBind
                        // reports bindStatus 1 together with the binding type returned by the
                        // presenter.
                        int payType = hiddenObj.optInt("type");
                        ThirdPresenter thirdPresenter = new ThirdPresenter();

                        if (1 == payType) {
                            //微信
                            thirdPresenter.bindWechat(activity, payType, (code, bindingType) -> callAppSendBind(webView, 1, bindingType));
                        }

                        break;
                    case "SELECT_PICTURE_AND_UPLOAD":
                    case "LISTENER_IMAGE_TAILOR":
                    case "GENERAL_SHARE":
                        // The raw params string goes to the IWebAction, and the handling for these
                        // actions lives there.
                        if (webAction != null) {
                            webAction.action(action, params);
                        }
                        break;
                    case "LISTENER_SET_ACTIVITY_NOTICE":
                        //跳转设置活动通知
                        if (webAction != null) {
                            webAction.action("LISTENER_SET_ACTIVITY_NOTICE", params);
                        }
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //进入/退出全屏
        webView.registerHandler("fullscreenChange", (data, function) -> {
        });

        //视频播放
        webView.registerHandler("videoPlay", (data, function) -> {
        });

        //滚动传递
        webView.registerHandler("transferScroll", (data, function) -> {
        });

        //滚动到顶部
        webView.registerHandler("scrollTop", (data, function) -> {
        });

        //返回
        webView.registerHandler("historyBack", (data, function) -> {
            Logger.e("data=" + data);
        });
    }

    /**
     * 加载url
     */
    public void loadUrl(WVJBWebView webView) {
        String url;
        if (!FileUtils.isFileExists(String.format("%s%s", ZipUtils.h5Dir, "index.html"))) {
            url = "file:///android_asset/index.html";
        } else {
            url = String.format("%s%s%s", "file://", ZipUtils.h5Dir, "index.html");
        }
        Logger.i("H5模板", url);
        webView.loadUrl(url);
    }

    /**
     * 获取webview截面图
     */
    public Bitmap getWebBitmap(WVJBWebView webView) {
        int width = 0;
        int height = 0;
        // UNSPECIFIED specs ignore the 0 sizes and let the view measure its full content size, not
        // just the visible area, so a long page gives a tall bitmap.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);

        webView.measure(widthSpec, heightSpec);
        webView.layout(0, 0, webView.getMeasuredWidth(), webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        // RGB_565 has no alpha and uses two bytes per pixel, so a 1080 × 10000 measurement needs
        // about 21.6 MB. A measured width or height of 0 makes createBitmap throw.
        Bitmap newBm = Bitmap.createBitmap(webView.getMeasuredWidth(),
                webView.getMeasuredHeight(), Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(newBm);
        Paint paint = new Paint();
        canvas.drawBitmap(newBm, 0, webView.getMeasuredHeight(), paint);
        // The view draws into the canvas that wraps newBm, so the returned bitmap holds the
        // capture.
        webView.draw(canvas);

        return newBm;
    }

    /**
     * The page reports its content height through "getHeight". The caller supplies the handler, so
     * only screens that need the height register it.
     */
    public void registerWebHeight(WVJBWebView webView, WVJBWebView.WVJBHandler handler) {
        webView.registerHandler("getHeight", handler);
    }


    /**
     * 设置活动通知成功回调给H5
     */
    public void setActiveDateSuccessCall(WVJBWebView webView, String eid) {
        // The page receives the activity id together with this device's id under
        // CREATE_SET_ACTIVITY_NOTICE_SUCCESS.
        JsonObject params = new JsonObject();
        params.addProperty("id", eid);
        params.addProperty("device", DeviceIdUtils.getDeviceId(AppContext.getAppContext()));
        webCallByAction(webView, params, "CREATE_SET_ACTIVITY_NOTICE_SUCCESS");
    }

    /**
     * 切换主题回调H5
     */
    public void callChangeTheme(WVJBWebView webView) {
        JsonObject params = new JsonObject();
        // The theme name is read at call time, so call this after the theme switch has been
        // applied.
        params.addProperty("theme", ScreenUtils.getThemeColorName());
        webCallByAction(webView, params, "LISTENER_THEME");
    }

    /**
     * 调起抽奖弹窗
     */
    public void callPrizeMessage(WVJBWebView webView, String data) {
        // data must be a JSON object in text form. Malformed text or a non-object throws and is
        // caught, so in that case nothing reaches the page. A valid object is forwarded unchanged
        // as params.
        try {
            JsonParser parser = new JsonParser();
            JsonObject params = parser.parse(data).getAsJsonObject();
            webCallByAction(webView, params, "LISTENER_PRIZE_MESSAGE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知H5任务列表事件
     */
    public void callShowTaskList(WVJBWebView webView) {
        // The empty params still travels in the envelope, so the page sees params as {} with
        // action LISTENER_SHOWTASKLIST.
        JsonObject params = new JsonObject();
        webCallByAction(webView, params, "LISTENER_SHOWTASKLIST");
    }

    /**
     * 通知H5刷新愿望列表
     */
    public void callShowWishList(WVJBWebView webView, String id, String aid) {
        JsonObject params = new JsonObject();
        params.addProperty("id", id);
        params.addProperty("aid", aid);
        webCallByAction(webView, params, "LISTENER_SHOWWISHLIST");
    }

    /**
     * 跳转回调刷新页面
     */
    public void callLinkJump(WVJBWebView webView, String type) {
        // success is always "1". JUMP_LINK calls this before opening its route, and it is public
        // so other screens can send the same refresh.
        JsonObject params = new JsonObject();
        params.addProperty("link_type", type);
        params.addProperty("success", "1");
        webCallByAction(webView, params, "LISTENER_JUMPBACK");
    }

    /**
     * 第三方绑定结果返回给H5
     */
    private void callAppSendBind(WVJBWebView webView, int result, int error) {
        // Called only from the WeChat branch of jsBridgeRegister, with the binding type in the
        // type field.
        JsonObject params = new JsonObject();
        params.addProperty("bindStatus", result);
        params.addProperty("type", error);
        webCallByAction(webView, params, "CREATE_APP_SEND_BIND");
    }

    /**
     * 切换令牌
     */
    public void changeTokenCall(WVJBWebView webView, String token) {
        // The token is sent raw under "changeToken", without the action envelope.
        webCallHandler(webView, "changeToken", token);
    }

    /**
     * 通过jsBridgeCall回调H5
     */
    public void jsBridgeCall(WVJBWebView webView, String data) {
        // Every webCallByAction message ends up here, on the "jsBridgeCall" channel, which pairs
        // with the page's inbound jsBridgeRegister.
        webCallHandler(webView, "jsBridgeCall", data);
    }

    /**
     * 向H5传递帖子信息
     */
    public void transFerInfoCall(WVJBWebView webView, String data) {
        // The post data is sent as given under "transferPostInfo", without the envelope.
        webCallHandler(webView, "transferPostInfo", data);
    }

    /**
     * 按action封装参数并回调给H5
     */
    public void webCallByAction(WVJBWebView webView, JsonObject params, String action) {
        // For example, callAreaCode with "86" sends params {"code":"86","country":"86"}, action
        // "CREATE_AREACODE" and version "1.0". The version is fixed for every message.
        JsonObject json = new JsonObject();
        json.add("params", params);
        json.addProperty("action", action);
        json.addProperty("version", "1.0");
        jsBridgeCall(webView, JsonUtils.toJson(json));
    }

    /**
     * No response callback is passed, so any reply from the page is not received here.
     */
    public void webCallHandler(WVJBWebView webView, String action, String data) {
        webView.callHandler(action, data);
    }

    /**
     * 回调给H5区域码json数据
     */
    private void callAreaCode(WVJBWebView webView, String code) {
        // The country chosen in the dialog arrives as digits only, and the same value fills both
        // fields.
        JsonObject params = new JsonObject();
        params.addProperty("code", code);
        params.addProperty("country", code);
        webCallByAction(webView, params, "CREATE_AREACODE");
    }

    /**
     * Separate from init, so only screens that handle votes register "voteLaunchComment" and
     * supply a callback.
     */
    public void registerVoteHandler(WVJBWebView webView, VoteResponseCallback voteResponseCallback) {
        webView.registerHandler("voteLaunchComment", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback function) {
                try {
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        // A message missing any of the three keys is ignored. A null callback
                        // means the message is parsed but nothing is called.
                        if (jsonObject.has("title") && jsonObject.has("commentId") && jsonObject.has("anonymity")) {
                            if (voteResponseCallback != null) {
                                // title and commentId go through optString, which turns non-string
                                // values into text. getInt accepts numbers or numeric strings, and
                                // anything else throws a JSONException that is only printed.
                                voteResponseCallback.call(jsonObject.optString("title"), jsonObject.optString("commentId"), jsonObject.getInt("anonymity"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
