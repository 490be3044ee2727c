/*
 * View callback that receives the registration response.
 */
package app.net.callback;

import com.norberex.basebean.RespRegister;

import app.mvp.base.BaseView;

public interface RegisterCallback extends BaseView {
    void onRegister(RespRegister bean);
}
