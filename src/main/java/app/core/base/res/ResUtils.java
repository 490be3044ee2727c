package app.core.base.res;

import app.context.AppContext;

/**
 * The app's resources under the name the product and binding screens use; the work is done by
 * {@link AppContext}.
 */
public class ResUtils extends AppContext {
}
