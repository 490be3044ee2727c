/*
 * Defines the contract between the works search fragment and its presenter. The presenter loads
 * one page of content results. The view receives either that page with its refresh flag or the
 * failed response.
 */
package com.norberex.home.search.fragemnt.content;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

public class SearchWorkContacts {
    public interface IView extends IBaseView {
        void showSuccessWorksSearch(boolean isRefresh, MulSearchBean.ContentListBean contentListBeans);
        void showFailWorksSearch(BaseResponse worksSearchResponse);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getWorksListData(boolean isRefresh, String key_word, int list_style, int page, int size);

    }
}
