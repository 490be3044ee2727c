package com.norberex.live.websocket;

/**
 * Connection states of the live websocket. Canceled has no comment, unlike the other states.
 */
public enum ConnectStatus {
    Connecting,         //连接状态
    Open,               //打开状态
    Closing,            //正在断开
    Closed,             //已经断开
    Canceled;
}
