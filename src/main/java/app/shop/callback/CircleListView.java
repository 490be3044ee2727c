/*
 * Contract receiving a circle list of the same CircleAllData items.
 */
package app.shop.callback;

import com.norberex.basebean.CircleAllData;

import java.util.List;

import app.mvp.base.BaseView;

public interface CircleListView extends BaseView {
    void showCircleList(List<CircleAllData> data);
}
