/*
 * Extends BaseView with one callback receiving the user home info.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.basebean.RespUserHomeInfo;

/**
 * 用户主页内容
 */
public interface UserHomeView extends BaseView {
    void showUserHome(RespUserHomeInfo infoBean);
}
