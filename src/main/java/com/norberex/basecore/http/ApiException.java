package com.norberex.basecore.http;

import java.io.IOException;

/**
 * An answer of the server whose status is not success, with that status and its message.
 */
public class ApiException extends IOException {

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
