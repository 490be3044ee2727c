/*
 * Adapts an int-and-string network callback to the video detail activity's praise toggle.
 */
package work.detail.callback;

import com.norberex.home.content.ui.activity.WorkDetailVideoActivity;

import app.net.callback.IntStringCallback;

public class WorkDetailVideoCallback implements IntStringCallback {

    public final WorkDetailVideoActivity activity;

    public WorkDetailVideoCallback(WorkDetailVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIntString(int code,String message) {
        // Both code and message are ignored: every callback calls togglePraise with 0.
        activity.togglePraise(0);
    }
}
