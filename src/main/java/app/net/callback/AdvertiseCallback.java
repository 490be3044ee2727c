/*
 * Callback that hands over one advertisement bean.
 */
package app.net.callback;

import com.norberex.basebean.RespAdvertiseBean;

public interface AdvertiseCallback {
    void onAdvertise(RespAdvertiseBean bean);
}
