/* Stand-in for the JVerification SDK: the look of the one-tap sign-in page, which is never shown here; the builder takes each setting and keeps none. */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

public class JVerifyUIConfig {
    public static class Builder {
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setNavTransparent(boolean b) { return this; }
        public Builder setNavHidden(boolean b) { return this; }
        public Builder setNavTextBold(boolean b) { return this; }
        public Builder setStatusBarTransparent(boolean b) { return this; }
        public Builder setStatusBarHidden(boolean b) { return this; }
        public Builder setPrivacyStatusBarTransparent(boolean b) { return this; }
        public Builder setVirtualButtonTransparent(boolean b) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnTextBold(boolean b) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyText(String begin, String one, String two, String end) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean b) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean b) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyNavColor(int color) { return this; }
        public Builder setPrivacyTopOffsetY(int y) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder setLoadingView(View view, Animation animation) { return this; }
        public Builder setNeedStartAnim(boolean b) { return this; }
        public Builder setNeedCloseAnim(boolean b) { return this; }
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        /**
         * The SDK's build() carries the builder's settings into the config it returns; here the
         * config is empty, so setCustomUIWithConfig has no layout to apply.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
