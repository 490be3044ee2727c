/*
 * Declares one callback that receives the default search entry to show.
 */
package home.search.mvp;

import app.mvp.base.BaseView;

import com.norberex.basebean.SearchDefault;

public interface SearchDefaultView extends BaseView {
    void showSearchDefault(SearchDefault bean);
}
