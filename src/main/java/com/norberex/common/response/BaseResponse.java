/*
 * Generic holder for one server reply, with an int status, a message and a payload of type T.
 */
package com.norberex.common.response;

import com.norberex.constant.app.HttpCode;

/**
 * The server's envelope: {status, msg, data}; status 200 is success.
 */
public class BaseResponse<T> {

    private int status;

    private String msg;

    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only the status decides success; msg and data are not looked at, so a successful reply can
     * still carry null data.
     */
    public boolean isSuccess() {
        return status == HttpCode.CODE_HTTP_SUCCESS;
    }
}
