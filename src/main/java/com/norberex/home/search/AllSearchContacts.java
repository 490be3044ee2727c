/*
 * Contract for the search screen: the view shows a default keyword, and the presenter fetches it.
 */
package com.norberex.home.search;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.basebean.SearchDefault;

public class AllSearchContacts {
    public interface IView extends IBaseView{
        void showSearch(SearchDefault search);
    }
    public interface IPresenter{
        void getSearch();

    }
}
