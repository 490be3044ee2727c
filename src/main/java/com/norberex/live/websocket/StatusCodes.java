package com.norberex.live.websocket;

/**
 * Close codes passed to WebSocket.close; the values follow the WebSocket protocol's reserved
 * range, which starts at 1000.
 */
public class StatusCodes {

    /**
     * Indicates a normal closure, meaning that the purpose for
     * which the connection was established has been fulfilled.
     */
    public static final int NORMAL_CLOSURE = 1000;

    /**
     * Indicates that an endpoint is "going away", such as a server
     * going down or a browser having navigated away from a page.
     */
    public static final int GOING_AWAY = 1001;

    /**
     * Indicates that an endpoint is terminating the connection due
     * to a protocol error.
     */
    public static final int PROTOCOL_ERROR = 1002;

    /**
     * Indicates that an endpoint received a type of data it cannot accept.
     */
    public static final int CANNOT_ACCEPT_MESSAGE = 1003;


}
