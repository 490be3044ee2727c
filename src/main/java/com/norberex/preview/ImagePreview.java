package com.norberex.preview;

import app.context.AppContext;

/**
 * Settings of the picture preview: the folder under Pictures that saved pictures go to, named
 * after the app.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public String getFolderName() {
        return AppContext.getString(R.string.app_name);
    }
}
