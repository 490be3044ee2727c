package shared.util.app.state;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.thirdlibs.jpush.util.ManifestUtils;

/**
 * Whether the app is in front, as the push module's {@link ManifestUtils} tells it.
 */
public class ForegroundChecker {

    public static boolean isAppForeground() {
        return ManifestUtils.isForeground(ApplicationContext.getAppContext());
    }
}
