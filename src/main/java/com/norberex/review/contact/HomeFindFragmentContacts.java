/*
 * Declares the discovery page contract: the presenter fetches base info for a banner type and
 * channel, plus a default search entry, and passes the results to the view.
 */
package com.norberex.review.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.basebean.SearchDefault;
import com.norberex.review.dto.HomeFindRespDto;

public class HomeFindFragmentContacts {
    public interface IPresenter extends IBasePresenter<IView> {
        void getFindBaseInfo(Integer banner_type_id, Integer channel_id);

        void getSearch();

        //共用发现抽离
        void getFindBaseInfo(Integer banner_type_id, Integer channel_id, IShowFindBaseInfo iShowFindBaseInfo);
    }

    public interface IView extends IBaseView {
        void showFindBaseInfo(HomeFindRespDto respDto);

        void showSearch(SearchDefault searchDefaultBean);

    }
    /**
     * Lets a receiver other than IView get the same HomeFindRespDto, through the three-argument
     * getFindBaseInfo overload.
     */
    public interface IShowFindBaseInfo {
        void showFindBaseInfo(HomeFindRespDto respDto);
    }
}
