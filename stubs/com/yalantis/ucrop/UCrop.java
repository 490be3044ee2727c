/*
 * Stand-in for uCrop (com.yalantis.ucrop) as bundled with PictureSelector 2.x, which no registry serves: reads the cropped picture's URI out of a crop screen's result.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public final class UCrop {

    /** Result intent extra holding the URI of the cropped picture. */
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private UCrop() {
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
