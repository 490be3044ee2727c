package my.medal.view;

import app.mvp.base.BaseView;

/**
 * <pre>
 *     desc   : 勋章详情接口回调
 * </pre>
 */
public interface MedalDetailView extends BaseView {

    //显示loading
    void showLoadingView();

    //获取标题
    String getTitleText();

    //显示结果为空
    void showEmptyView();

    //显示网络错误
    void showErrorView();

    //隐藏loading
    void hideLoading();
}
