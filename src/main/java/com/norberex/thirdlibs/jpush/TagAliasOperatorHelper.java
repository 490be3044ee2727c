package com.norberex.thirdlibs.jpush;

import android.content.Context;

import com.norberex.basecore.log.LogHelper;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the push service's alias, tag and mobile-number operations.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    /**
     * The result of setting the phone number on the push service.
     */
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogHelper.i(TAG, "action - onMobileNumberOperatorResult, " + jPushMessage);
    }
}
