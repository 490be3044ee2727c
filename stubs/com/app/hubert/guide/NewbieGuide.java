/*
 * Stand-in for NewbieGuide 2.4 (com.app.hubert.guide), which no registry serves: entry point of a guide, a dimmed overlay over an
 * activity that points at views and shows a layout beside them, a set number of times per label.
 */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
