/*
 * Receives the events WebSocketHandler forwards from its current socket: open, messages, closing,
 * closed and failure.
 */
package com.norberex.live.websocket;

import okio.ByteString;

public interface WebSocketCallBack {
    public void onOpen();
    public void onMessage(String string);
    public void onMessage(ByteString bytes);
    public void onClosing();
    public void onClosed();
    public void onConnectError(Throwable e);
}
