package app.mvp.base;

import android.content.Context;

/**
 * @Description MVP中v接口
 */
public interface BaseView {


    /**
     * 获取当前上下文
     */
    Context getContext();

    /**
     * 显示错误信息
     */
    void showError(String msg, String errorCode);


    /**
     * hide loading
     */
    void dismissLoading();
}
