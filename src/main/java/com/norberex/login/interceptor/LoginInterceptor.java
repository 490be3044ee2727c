/*
 * Gates navigation by route path according to the stored is_login value. Values other than 0 and 2
 * let every route through. Value 0 first blocks four specific routes. Values 0 and 2 then block a
 * longer list of edit, circle and poster routes and let all others continue. Each call ends in
 * exactly one onContinue or onInterrupt.
 */
package com.norberex.login.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import com.norberex.basecore.util.SpUtils;

@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {
    /**
     * Nothing is prepared at start-up; all state is read on each navigation in process.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // A missing key reads as 0, so a device with no stored value is treated like is_login 0.
        int isLogin = SpUtils.getInstance().getInt("is_login", 0);
        //is_login 非 0 且非 2 时直接放行
        if (isLogin != 0 && isLogin != 2) {
            callback.onContinue(postcard);
            return;
        } else if (isLogin == 0) {

            // fromPath only marks membership: any of its values 0 to 3 leads to the same
            // interrupt, and -1 means the route is not in this list.
            int fromPath = -1;
            switch (path) {
                // With is_login 0, "/my/OldPhoneActivity" is interrupted here; with is_login 2 it
                // matches nothing in the later switch and continues.
                case "/my/OldPhoneActivity":
                    fromPath = 1;
                    break;
                case "/my/MyOtherAccountActivity":
                    fromPath = 3;
                    break;
                case "/edit/EditDynamicActivity":
                    fromPath = 0;
                    break;
                case "/edit/PublishCommentsActivity":
                    fromPath = 2;
                    break;
            }
            if (fromPath == 0 || fromPath == 1 || fromPath == 2 || fromPath == 3) {
                callback.onInterrupt(null);
                return;
            }
            // Every other route goes on to the second switch, so the callback is invoked once for
            // one route.
        }

        //is_login 为 0 或 2 时拦截以下页面
        int path1 = -1;
        // Routes such as "/edit/EditDynamicActivity" appear in both switches. With is_login 0 they
        // stop in the first block, and with 2 they stop here.
        switch (path) {
            case "/edit/EditSelectorActivity":
                path1 = 1;
                break;
            case "/edit/EditDynamicActivity":
                path1 = 2;
                break;
            case "/edit/PublishCommentsActivity":
                path1 = 3;
                break;
            case "/review/MyJoinActivity":
                path1 = 0;
                break;
            case "/circle/CircleInfoFormActivity":
                path1 = 4;
                break;
            case "/my/MyEquipPosterActivity":
                path1 = 5;
                break;
            case "/my/MyInvitePosterActivity":
                path1 = 6;
                break;
            case "/my/MyWorkPosterActivity":
                path1 = 7;
                break;
            case "/my/MyPersonCenterPosterActivity":
                path1 = 8;
                break;
            case "/my/MyRankPosterActivity":
                path1 = 9;
                break;
            case "/my/MyActivePosterActivity":
                path1 = 10;
                break;
            case "/my/MySpecialPosterActivity":
                path1 = 11;
                break;
            case "/my/MyMedalPosterActivity":
                path1 = 12;
                break;
            case "/my/ACTIVITY_MY_ENERGY_STAR_INVITE_POSTER":
                path1 = 13;
                break;
            default:
                break;
        }
        // Any path1 from 0 to 13 interrupts the navigation; the default -1 lets it continue.
        switch (path1) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                callback.onInterrupt(null);
                break;
            default:
                callback.onContinue(postcard);
                break;
        }
    }
}
