package app.shop.callback;

import com.norberex.shop.bean.resp.RespProductEnergy;
import com.norberex.shop.bean.resp.RespProductIndex;
import com.norberex.shop.bean.resp.RespProductParameter;
import com.norberex.shop.bean.resp.RespProductTop;
import com.norberex.shop.bean.resp.RespProductTopic;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.BaseView;

/**
 * Callback for the product index screen: content sections, popups, tabs, prices and buttons.
 */
public interface ProductIndexView extends BaseView {
    void showImages(ArrayList<String> images);

    void showIndex(RespProductIndex data);

    void showTopic(RespProductTopic data);

    void showEnergy(RespProductEnergy data);

    void showTopProducts(List<RespProductTop> data);

    void showParameters(RespProductParameter data);

    void showBuyLinks();

    void updateWantButton(int is_favorite);

    void showParameterPopup();

    void setupTabs(boolean hasFeatured);

    void updateWantNum();

    /**
     * The rank text, with rank highlighted, opens the rank list of tabId, rankId and rankType.
     */
    void showRankBoard(String rankText, String rank, int tabId, int rankId, int rankType);

    /**
     * op picks the buy button's text and look; saleWay and couponWay pick the price labels.
     */
    void showPriceInfo(String saleWay, String couponWay, String couponPrice, String maxPrice, String price, int op, int priceStatus, int is_comparison);
}
