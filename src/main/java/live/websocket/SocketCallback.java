/*
 * Callbacks for a socket's lifecycle events and for its incoming text and binary messages.
 */
package live.websocket;

import okio.ByteString;

public interface SocketCallback {

   void onOpen();

   void onClosing();

   void onFailure(Throwable t);

   void onClosed();

   void onBytesMessage(ByteString bytes);

   void onTextMessage(String text);
}
