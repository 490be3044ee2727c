package com.norberex.basecore.core;

import app.context.AppContext;

/**
 * The application context and its resources, under the name the modules use; the work is done by
 * {@link AppContext}, set up by BaseApplication.
 */
public class ApplicationContext extends AppContext {
}
