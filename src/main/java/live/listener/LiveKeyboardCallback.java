/*
 * Switches the live activity's comment panel layout as the custom keyboard dialog shows or hides,
 * passing true on show and false on dismiss.
 */
package live.listener;

import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.live.activity.LiveActivity;

public class LiveKeyboardCallback implements CustomKeyBoardDialog.VisibilityListener {

    public final LiveActivity activity;

    public LiveKeyboardCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        LiveActivity.applyCommentPanelLayout(activity, true);
    }

    @Override
    public void onDismiss() {
        LiveActivity.applyCommentPanelLayout(activity, false);
    }
}
