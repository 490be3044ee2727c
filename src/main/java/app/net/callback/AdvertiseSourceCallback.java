/*
 * Callback that delivers an advertisement source list, or a failure message.
 */
package app.net.callback;

import com.norberex.basebean.RespAdvertiseSource;

import java.util.List;

public interface AdvertiseSourceCallback {
    void onResult(List<RespAdvertiseSource> list);

    void onFail(String msg);
}
