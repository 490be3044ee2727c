/*
 * Gives the live screen a fixed view type for the shared ViewTypeProvider interface, always 2.
 */
package live.listener;

import com.norberex.live.activity.LiveActivity;

import app.common.provider.ViewTypeProvider;

public class LiveViewTypeProvider implements ViewTypeProvider {

    public final LiveActivity activity;

    public LiveViewTypeProvider(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
