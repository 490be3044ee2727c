/*
 * Callbacks for the content search screen: results, with isRefresh marking a reload, or the error
 * response.
 */
package home.search.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

import app.mvp.base.BaseView;

public interface MulSearchContentView extends BaseView {

    void showContentList(boolean isRefresh, MulSearchBean.ContentListBean bean); //内容
    void onContentListError(BaseResponse response);//内容错误

}
