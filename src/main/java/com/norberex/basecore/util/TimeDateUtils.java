package com.norberex.basecore.util;

import app.util.TimeUtils;

/**
 * Time formatting under the name the basecore callers use; the work is done by {@link TimeUtils}.
 */
public class TimeDateUtils extends TimeUtils {
}
