package com.norberex.common.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Web view with a JS bridge: the page calls the app's handlers by name (registerHandler), the app
 * calls the page's handlers by name (callHandler), and either side can answer through a callback.
 * The page queues its messages and announces them by loading "wvjbscheme://__WVJB_QUEUE_MESSAGE__"
 * (WVJBWebViewClient then calls flushMessageQueue); it asks for the bridge script by loading
 * "wvjbscheme://__BRIDGE_LOADED__" (then injectJavascriptFile).
 */
public class WVJBWebView extends WebView {

    /** The bridge's page side: window.WebViewJavascriptBridge. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],handlers={},callbacks={},uid=1,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function send(m,cb){if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}"
            + "queue.push(m);frame.src='wvjbscheme://__WVJB_QUEUE_MESSAGE__';}"
            + "function fetchQueue(){var s=JSON.stringify(queue);queue=[];return s;}"
            + "function dispatch(json){var m=JSON.parse(json),cb;"
            + "if(m.responseId){cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "if(m.callbackId){var id=m.callbackId;cb=function(d){send({responseId:id,responseData:d});};}"
            + "var h=handlers[m.handlerName];if(h){h(m.data,cb);}}"
            + "window.WebViewJavascriptBridge={registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){if(arguments.length==2&&typeof d=='function'){cb=d;d=null;}send({handlerName:n,data:d},cb);},"
            + "_fetchQueue:fetchQueue,_handleMessageFromObjC:dispatch};"
            + "var cbs=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(cbs){for(var i=0;i<cbs.length;i++){cbs[i](window.WebViewJavascriptBridge);}}})();";

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private long uniqueId;
    private OnPageFinishListener onPageFinishListener;

    public WVJBWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WVJBWebViewClient(this, true));
        if (context instanceof Activity) {
            setWebChromeClient(new WVJChromeClient((Activity) context, this));
        }
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (callback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        dispatchMessage(message);
    }

    /** Puts the bridge script in the page. */
    public void injectJavascriptFile() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** Takes the page's queued messages and handles them. */
    public void flushMessageQueue() {
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", value -> {
            try {
                // The value is the JS string result, itself JSON-encoded.
                handleMessages(new JSONArray("[" + value + "]").getString(0));
            } catch (JSONException ignored) {
            }
        });
    }

    /** Handles a JSON array of messages from the page: answers to our calls, or calls of our handlers. */
    void handleMessages(String queue) throws JSONException {
        JSONArray messages = new JSONArray(queue);
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                WVJBResponseCallback callback = responseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.callback(message.opt("responseData"));
                }
                continue;
            }
            final String callbackId = message.optString("callbackId", null);
            WVJBResponseCallback responder = callbackId == null ? data -> {
            } : data -> {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                dispatchMessage(response);
            };
            WVJBHandler handler = handlers.get(message.optString("handlerName"));
            if (handler != null) {
                Object data = message.opt("data");
                try {
                    handler.request(data == null || data == JSONObject.NULL ? null : data.toString(), responder);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void dispatchMessage(JSONObject message) {
        String json = JSONObject.quote(message.toString());
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromObjC(" + json + ");", null);
    }

    public void setOnPageFinishListener(OnPageFinishListener listener) {
        this.onPageFinishListener = listener;
    }

    /** The page finished loading (title is its title). */
    public void onPagerFinish(String title) {
        if (onPageFinishListener != null) {
            onPageFinishListener.onPageFinish(title);
        }
    }

    /** Closes the screen that shows this page. */
    public void killPage() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /** Drops the handlers and the page, and frees the view. */
    public void release() {
        handlers.clear();
        responseCallbacks.clear();
        stopLoading();
        loadUrl("about:blank");
        removeAllViews();
        destroy();
    }

    /** One of the app's handlers, called by the page with data (JSON text or a string). */
    public interface WVJBHandler {
        void request(String data, WVJBResponseCallback callback) throws JSONException;
    }

    /** Answer to a call. */
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface OnPageFinishListener {
        void onPageFinish(String title);
    }
}
