/*
 * Provides one shared instance that reports the app's distribution channel. The channel name is
 * read through ChannelUtils and falls back to a fixed name when it is empty. A deprecated method
 * maps that name to a numeric code from 2 to 20, with 2 as the default.
 */
package com.norberex.thirdlibs;

import android.content.Context;
import android.text.TextUtils;

import app.channel.reader.util.ChannelUtils;
import app.context.AppContext;

public class ThirdManager {

    /**
     * The private constructor leaves the holder's INSTANCE as the way to get an object.
     */
    private ThirdManager() {
    }

    public static class SingleInstance {
        /**
         * The JVM creates this when SingleInstance is first initialized, and class initialization
         * is thread safe without explicit locking.
         */
        public static final ThirdManager INSTANCE = new ThirdManager();
    }

    public static ThirdManager getInstance() {
        return SingleInstance.INSTANCE;
    }

    /**
     * 获取渠道名称
     */
    public String getChannelName(Context context) {
        // The Context passed in is forwarded unchanged to ChannelUtils.
        String channelName = ChannelUtils.getChannel(context);
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the default
        // name.
        if (TextUtils.isEmpty(channelName)) {
            channelName = "Zealer";
        }
        return channelName;
    }


    /**
     * 渠道名
     * norberex(2),
     * yingyongbao(3),
     * huawei(4),
     * xiaomi(5),
     * oppo(6),
     * vivo(7),
     * ali(8),
     * baidu(9),
     * samsumg(10),
     * meizu(11),
     * qh360(12),
     * weibo(13),
     * lenove(14),
     * sogou(15),
     * liqu(16),
     * tencent_keeper(17),
     * toutiao1(18),
     * toutiao2(19),
     * toutiao3(20),
     */
    @Deprecated
    public int getChannelType() {
        // This uses the application context rather than a caller's, so no Context parameter is
        // needed.
        String channelName = getChannelName(AppContext.getAppContext());
        // Matching is exact and case sensitive, so "norberex" or "Huawei" fall through to the default
        // of 2. The default name "Zealer" from getChannelName also matches nothing here and yields
        // 2.
        if (TextUtils.equals("Norberex", channelName)) {
            // The names are checked in order and the first exact match returns. For example,
            // "XiaoMi" gives 5, while "xiaomi" matches nothing and gives 2.
            return 2;
        }
        if (TextUtils.equals("YingYongBao", channelName)) {
            return 3;
        }
        if (TextUtils.equals("HuaWei", channelName)) {
            return 4;
        }
        if (TextUtils.equals("XiaoMi", channelName)) {
            return 5;
        }
        if (TextUtils.equals("Oppo", channelName)) {
            return 6;
        }
        if (TextUtils.equals("Vivo", channelName)) {
            return 7;
        }
        if (TextUtils.equals("ALi", channelName)) {
            return 8;
        }
        if (TextUtils.equals("Baidu", channelName)) {
            return 9;
        }
        if (TextUtils.equals("SamSumg", channelName)) {
            return 10;
        }
        if (TextUtils.equals("Meizu", channelName)) {
            return 11;
        }
        // This is the only name written in lowercase, so "Qh360" would not match.
        if (TextUtils.equals("qh360", channelName)) {
            return 12;
        }
        if (TextUtils.equals("WeiBo", channelName)) {
            return 13;
        }
        if (TextUtils.equals("Lenove", channelName)) {
            return 14;
        }
        if (TextUtils.equals("Sogou", channelName)) {
            return 15;
        }
        if (TextUtils.equals("Liqu", channelName)) {
            return 16;
        }
        if (TextUtils.equals("TencentKeeper", channelName)) {
            return 17;
        }
        if (TextUtils.equals("TouTiao1", channelName)) {
            return 18;
        }
        if (TextUtils.equals("TouTiao2", channelName)) {
            return 19;
        }
        // TouTiao1 to TouTiao3 are separate names that give 18, 19 and 20.
        if (TextUtils.equals("TouTiao3", channelName)) {
            return 20;
        }
        //默认为 norberex
        return 2;
    }


}
