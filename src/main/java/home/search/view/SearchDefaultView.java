/*
 * Single callback that hands the default search data to a screen.
 */
package home.search.view;

import com.norberex.basebean.SearchDefault;

import app.mvp.base.BaseView;

public interface SearchDefaultView extends BaseView {

    void showSearchDefault(SearchDefault bean); //获取页面数据
}
