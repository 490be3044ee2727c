package app.channel.reader.util;

import android.content.Context;

import com.norberex.app.BuildConfig;

/**
 * The distribution channel of the installed app: the one its build was made for (the build's
 * flavor, e.g. "XiaoMi").
 */
public class ChannelUtils {

    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }
}
