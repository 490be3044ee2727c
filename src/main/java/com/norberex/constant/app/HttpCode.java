package com.norberex.constant.app;

/**
 * Net http code
 */
public interface HttpCode {
    /**
     * 服务繁忙，稍等一下
     */
    int CODE_HTTP_UNKNOW_HOST = 503;
    /**
     * 请求超时.
     */
    int CODE_HTTP_TIME_OUT = 408;
    /**
     * 默认，不确定类型的错误 - 请求失败
     */
    int CODE_HTTP_FAIL = 400;
    /**
     * 请求成功
     */
    int CODE_HTTP_SUCCESS = 200;
    /**
     * 登录失效
     */
    int CODE_HTTP_LOGIN_INVALID = 301;

    /**
     * 暂无数据
     */
    int CODE_HTTP_NO_CONTENT = 10006;
}
