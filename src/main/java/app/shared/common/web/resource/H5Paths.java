package app.shared.common.web.resource;

import app.context.AppContext;

/**
 * Where the downloaded H5 page bundle (its index.html and files) is unpacked on the device.
 */
public class H5Paths {
    public static final String rootDir = AppContext.getAppContext().getFilesDir().getAbsolutePath() + "/h5/";
}
