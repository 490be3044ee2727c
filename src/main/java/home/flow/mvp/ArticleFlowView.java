/*
 * Lists the callbacks a presenter uses to drive an article screen: the empty and no-network
 * states, a list of focus-flow items, one article's detail, and dismissing the loading indicator.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

import com.norberex.home.flow.resp.RespArticle;
import com.norberex.home.flow.resp.RespFocusFlow;

import java.util.ArrayList;

public interface ArticleFlowView extends BaseView {
    void showEmpty();

    void showFocusFlows(ArrayList<RespFocusFlow> list);

    void showArticleDetail(RespArticle.DetailInfoBean bean);

    void showNoNetwork();

    @Override
    void dismissLoading();
}
