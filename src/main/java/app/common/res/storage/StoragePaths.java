package app.common.res.storage;

import java.io.File;

import app.context.AppContext;

/**
 * Where the app keeps resources it downloads: d, the level badge pictures.
 */
public class StoragePaths {

    public static String d = new File(AppContext.getAppContext().getFilesDir(), "level").getPath();
}
