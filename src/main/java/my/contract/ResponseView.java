/*
 * Three BaseResponse callbacks, one each for a phone change, a sent captcha and a mobile
 * verification.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.common.response.BaseResponse;

/**
 * 处理统一响应
 */
public interface ResponseView extends BaseView {
    void onPhoneChanged(BaseResponse response);

    void onCaptchaSent(BaseResponse response);

    void onMobileVerified(BaseResponse response);
}
