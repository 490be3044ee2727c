/*
 * Screen contract with two hooks: one receives banner items, the other filter entries.
 */
package app.shop.callback;

import com.norberex.shop.bean.resp.RespBanner;
import com.norberex.shop.bean.resp.RespFilerList;

import java.util.List;

import app.mvp.base.BaseView;

public interface BannerFilterView extends BaseView {
    void showBanners(List<RespBanner> data);

    void showFilters(List<RespFilerList> data);
}
