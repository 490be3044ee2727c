package com.norberex.base.log;

import com.norberex.basecore.log.LogHelper;

/**
 * The app's log, under the name the modules use; the work is done by {@link LogHelper}.
 */
public class Logger extends LogHelper {
}
