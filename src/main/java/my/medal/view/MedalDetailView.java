package my.medal.view;

import app.mvp.base.BaseView;

/**
 * <pre>
 *     desc   : 勋章详情接口回调
 * </pre>
 */
public interface MedalDetailView extends BaseView {

    //分享到QQ
    void shareToQQ();

    //获取复制文本
    String getCopyText();

    //分享到微信
    void shareToWechat();

    //分享到微博
    void shareToWeibo();

    //分享到朋友圈
    void shareToMoments();
}
