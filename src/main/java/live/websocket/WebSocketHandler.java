/*
 * Wraps one OkHttp WebSocket at a time, all built from the same client, and forwards its events to
 * a single optional SocketCallback. setUrl must run before connect, because connect builds its
 * request from url. Every OkHttp callback first checks that the event came from the current
 * socket. It then updates status and calls the listener if one is set. send writes only while
 * status is Open, so messages sent before onOpen or after a close or failure are dropped without
 * notice.
 */
package live.websocket;

import android.util.Log;

import androidx.annotation.Nullable;

import com.norberex.base.log.Logger;
import com.norberex.live.websocket.ConnectStatus;
import com.norberex.live.websocket.StatusCodes;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class WebSocketHandler extends WebSocketListener {

   public static WebSocketHandler instance;
   public OkHttpClient client;
   public WebSocket socket;
   /**
    * Null until the first connect or reconnect, then moved through Connecting, Open, Closing,
    * Closed or Canceled by the callbacks below.
    */
   public ConnectStatus status;
   public String url;
   public SocketCallback listener;

   public WebSocketHandler() {
      client = new OkHttpClient.Builder().build();
   }

   public static WebSocketHandler getInstance() {
      if (instance == null) {
         synchronized (WebSocketHandler.class) {
            if (instance == null) {
               instance = new WebSocketHandler();
            }
         }
      }
      return instance;
   }

   /**
    * OkHttp's cancel drops the connection at once and discards any queued messages, unlike close,
    * which sends a close frame.
    */
   public void cancel() {
      if (socket != null) {
         socket.cancel();
      }
   }

   // Normal closure (code 1000), no reason given
   public void close() {
      if (socket != null) {
         socket.close(StatusCodes.NORMAL_CLOSURE, null);
      }
   }

   /**
    * A null or malformed url makes the request builder throw. A previous socket is not closed
    * here; once replaced, its events fail the identity checks.
    */
   public void connect() {
      Request request = new Request.Builder()
            .url(url)
            .build();
      status = ConnectStatus.Connecting;
      socket = client.newWebSocket(request, this);
   }

   public ConnectStatus getStatus() {
      return status;
   }

   /**
    * Reuses the last request, so it does nothing before the first connect. The old socket is
    * cancelled after being replaced, and its later events are ignored.
    */
   public void reconnect() {
      if (socket != null) {
         Logger.d(TAG, "reConnect \u91cd\u8fde");
         WebSocket oldSocket = socket;
         status = ConnectStatus.Connecting;
         socket = client.newWebSocket(oldSocket.request(), this);
         // OkHttp reports a cancel through onFailure. Because socket already points at the new
         // connection, that failure is ignored and does not overwrite the new Connecting status
         // with Canceled.
         oldSocket.cancel();
      }
   }

   private static final String TAG = "WebSocketHandler ";

   /**
    * The listener is cleared first, so the close or failure events that follow are not reported to
    * it. socket is not nulled, so a later reconnect still reuses its request.
    */
   public void disconnect() {
      clearListener();
      cancel();
      close();
   }

   public void clearListener() {
      this.listener = null;
   }

   public void send(String message) {
      // The boolean from socket.send, which tells whether the message was queued, is ignored.
      if (socket != null && getStatus() == ConnectStatus.Open) {
         Logger.d(TAG, "send: " + message);
         socket.send(message);
      }
   }

   public void setListener(SocketCallback listener) {
      this.listener = listener;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   @Override
   public void onClosed(WebSocket webSocket, int code, String reason) {
      // Identity check: events from a socket that connect or reconnect has since replaced are
      // dropped.
      if (webSocket != socket) return;
      Logger.d(TAG, "onClosed");
      status = ConnectStatus.Closed;
      // The listener is copied to a local, so a clearListener on another thread between the null
      // check and the call cannot cause a NullPointerException.
      SocketCallback listener = this.listener;
      if (listener != null) {
         listener.onClosed();
      }
   }

   @Override
   public void onClosing(WebSocket webSocket, int code, String reason) {
      if (webSocket != socket) return;
      Logger.d(TAG, "onClosing");
      status = ConnectStatus.Closing;
      SocketCallback listener = this.listener;
      if (listener != null) {
         listener.onClosing();
      }
   }

   @Override
   public void onFailure(WebSocket webSocket, Throwable e, @Nullable Response response) {
      if (webSocket != socket) return;
      Logger.e(TAG, "onFailure: \n" + Log.getStackTraceString(e));
      // Any failure, including the one a cancel produces, leaves the handler in Canceled rather
      // than Closed.
      status = ConnectStatus.Canceled;
      SocketCallback listener = this.listener;
      if (listener != null) {
         listener.onFailure(e);
      }
   }

   @Override
   public void onMessage(WebSocket webSocket, String text) {
      if (webSocket != socket) return;
      // Messages do not change status; they are only forwarded.
      Logger.d(TAG, "onMessage(text): " + text);
      SocketCallback listener = this.listener;
      if (listener != null) {
         listener.onTextMessage(text);
      }
   }

   @Override
   public void onMessage(WebSocket webSocket, ByteString bytes) {
      if (webSocket != socket) return;
      Logger.d(TAG, "onMessage(bytes): " + bytes);
      SocketCallback listener = this.listener;
      if (listener != null) {
         listener.onBytesMessage(bytes);
      }
   }

   @Override
   public void onOpen(WebSocket webSocket, Response response) {
      if (webSocket != socket) return;
      Logger.d(TAG, "onOpen");
      status = ConnectStatus.Open;
      SocketCallback listener = this.listener;
      if (listener != null) {
         listener.onOpen();
      }
   }
}
