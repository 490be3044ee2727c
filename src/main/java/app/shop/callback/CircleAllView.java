/*
 * Contract through which a screen receives the full circle list.
 */
package app.shop.callback;

import com.norberex.basebean.CircleAllData;

import java.util.List;

import app.mvp.base.BaseView;

public interface CircleAllView extends BaseView {

    void showAllCircles(List<CircleAllData> data);
}
