/*
 * Holds one process-wide OkHttp WebSocket, records its state and forwards its events to one
 * registered WebSocketCallBack. A caller sets the URL, registers a callback and calls connect. The
 * listener methods then move the status from Connecting to Open, Closing and Closed, or to
 * Canceled on failure. Each listener method first drops events from any socket other than the one
 * currently held, so a replaced socket changes neither the status nor the callback. send writes
 * only while the status is Open.
 */
package com.norberex.live.websocket;

import android.util.Log;

import com.norberex.basecore.log.LogHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class WebSocketHandler extends WebSocketListener {
    /**
     * Built on first use by getInstance and then returned to every caller.
     */
    private static WebSocketHandler INST;
    /**
     * Null until connect or reConnect first runs, so getStatus can return null.
     */
    private ConnectStatus status;
    /**
     * One client serves every socket this handler opens, including replacements from reConnect.
     */
    private OkHttpClient client;
    private WebSocket webSocket;
    /**
     * Must be set before connect, which builds its request from it.
     */
    private String wsUrl;
    private static final String TAG = "WebSocketHandler ";
    /**
     * Holds at most one listener; setting a new one replaces the old, and release clears it.
     */
    private WebSocketCallBack mSocketIOCallBack;

    private WebSocketHandler(){
        client = new OkHttpClient.Builder().build();
    }

    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    public static WebSocketHandler getInstance(){
        if (INST == null){
            // The second null check inside the lock keeps two threads that both saw null from each
            // creating an instance.
            synchronized (WebSocketHandler.class){
                if (INST == null){
                    INST = new WebSocketHandler();
                }
            }
        }
        return INST;
    }

    public ConnectStatus getStatus() {
        return status;
    }

    /**
     * Reuses the last request, so it does nothing before the first connect. The old socket is
     * cancelled after being replaced, and its later events are ignored.
     */
    public void reConnect(){
        if (webSocket != null) {
            LogHelper.i("WebSocketHandler ", "reConnect 重连" );
            WebSocket oldSocket = webSocket;
            status = ConnectStatus.Connecting;
            webSocket = client.newWebSocket(oldSocket.request(), this);
            oldSocket.cancel();
        }
    }
    public void send(String msg){
        // Right after connect, while the status is Connecting, the message is dropped here,
        // neither sent nor queued.
        if (webSocket != null && getStatus() ==ConnectStatus.Open) {
            LogHelper.i("WebSocketHandler ", "send: " + msg);
            webSocket.send(msg);
        }
    }

    /**
     * A socket from an earlier connect is not cancelled, only replaced, so its later events fail
     * the identity check in the listener methods.
     */
    public void connect(){
        Request request = new Request.Builder()
                .url(wsUrl)
                .build();
        status = ConnectStatus.Connecting;
        webSocket = client.newWebSocket(request, this);
    }

    public void cancel(){
        if (webSocket != null) {
            webSocket.cancel();
        }
    }

    /**
     * Starts a close handshake with code 1000 and no reason.
     */
    public void close(){
        if (webSocket != null) {
            webSocket.close(StatusCodes.NORMAL_CLOSURE,null);
        }
    }

    /**
     * The callback is removed last, so events OkHttp still reports for this socket update the
     * status and log but reach no listener.
     */
    public void release() {
        cancel();
        close();
        removeSocketIOCallBack();
    }
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Events from a socket that connect or reConnect has replaced stop here.
        if (webSocket != this.webSocket) return;
        LogHelper.i("WebSocketHandler ", "onOpen");
        status = ConnectStatus.Open;
        if (mSocketIOCallBack != null) {
            mSocketIOCallBack.onOpen();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (webSocket != this.webSocket) return;
        LogHelper.i("WebSocketHandler ", "onMessage(text): " + text);
        if (mSocketIOCallBack != null) {
            mSocketIOCallBack.onMessage(text);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (webSocket != this.webSocket) return;
        LogHelper.i("WebSocketHandler ", "onMessage(bytes): " + bytes);
        if (mSocketIOCallBack != null) {
            mSocketIOCallBack.onMessage(bytes);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (webSocket != this.webSocket) return;
        LogHelper.i("WebSocketHandler ", "onClosing");
        status = ConnectStatus.Closing;
        if (mSocketIOCallBack != null) {
            mSocketIOCallBack.onClosing();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (webSocket != this.webSocket) return;
        LogHelper.i("WebSocketHandler ", "onClosed");
        status = ConnectStatus.Closed;
        if (mSocketIOCallBack != null) {
            mSocketIOCallBack.onClosed();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if (webSocket != this.webSocket) return;
        LogHelper.w("WebSocketHandler ","onFailure: \n" + Log.getStackTraceString(t));
        // Failure leaves the status Canceled, not Closed, and send stays disabled until a new
        // socket opens.
        status = ConnectStatus.Canceled;

        if (mSocketIOCallBack != null) {
            mSocketIOCallBack.onConnectError(t);
        }
    }

    public void setSocketIOCallBack(WebSocketCallBack mSocketIOCallBack) {
        this.mSocketIOCallBack = mSocketIOCallBack;
    }

    public void removeSocketIOCallBack() {
        mSocketIOCallBack = null;
    }

}
