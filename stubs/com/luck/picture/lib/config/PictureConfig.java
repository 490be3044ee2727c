/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: request code, selection modes, media types and the result extras.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** The request code a gallery or camera is opened with, unless the caller gives its own. */
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /** Result intent extra holding the chosen media (an ArrayList of LocalMedia). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    /** Result intent extra holding which bottom tab of a bottom selector the user ended on. */
    public static final String EXTRA_BOTTOM_TYPE = "bottom_type";
    /** Extras of the external preview screen. */
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_PREVIEW_VIDEO = "preview_video";

    private PictureConfig() {
    }
}
