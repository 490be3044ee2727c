package shared.util.app.state;

import com.norberex.basecore.constants.BaseApplication;

/**
 * Whether the app is in front: some activity of it is started.
 */
public class ForegroundChecker {

    public static boolean isAppForeground() {
        BaseApplication application = BaseApplication.getInstance();
        return application != null && application.isForeground();
    }
}
