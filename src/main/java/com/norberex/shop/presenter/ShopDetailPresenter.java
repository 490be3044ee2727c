/*
 * Loads one product's detail data, keeps the latest product index and the values built from it,
 * and pushes each part of it to the view. loadProductDetail is the central call. It stores the
 * index and builds a rank entry, a one-element buy-link list and a coupon flag from it.
 * toggleFavorite and getShareText then read that stored index. The routing setters and setEnergy
 * only store values. buildRequestParams and buildDefaultParams turn those stored values into a
 * request parameter map, so the setters must run before the map is built.
 */
package com.norberex.shop.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespProductBuyLink;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.RespProductFavorite;
import com.norberex.shop.bean.resp.RespProductIndex;
import com.norberex.shop.bean.resp.RespProductParameter;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.ShopApi;
import shop.api.TopicApi;
import app.shop.callback.ProductIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for the product detail screen. It keeps the last loaded product index plus data
 * derived from it (rank entry, buy links, coupon flag), and the routing context (source type,
 * content, share user, publish id) that buildRequestParams turns into request parameters.
 */
public class ShopDetailPresenter extends BasePresenter<ProductIndexView> implements BasePresenter2 {

    /**
     * Null until loadProductDetail first succeeds. toggleFavorite reads it without a null check,
     * so it may only be called after a load has stored an index.
     */
    public RespProductIndex productIndex;
    /**
     * Rebuilt on each successful detail load from the index id, title, topic advert, average score
     * and hot value.
     */
    public RespRankProducts rankProducts;
    /**
     * Filled only by loadParameters. The parameters that loadProductDetail passes to the view are
     * not stored here.
     */
    public List<RespProductParameter> parameters;
    /**
     * Holds either the one link taken from the index or the full list from loadBuyLinks. Whichever
     * response arrives last wins.
     */
    public List<RespProductBuyLink> buyLinks;
    /**
     * Sent with every product request. buildRequestParams parses it with Integer.parseInt, so a
     * non-empty value must be numeric or it throws NumberFormatException.
     */
    public String productId;
    public boolean existedPrior;
    /**
     * Set only when the index carries link data. A later load without link data leaves the earlier
     * value in place.
     */
    public boolean hasCoupon;
    /**
     * Kept as text and parsed to a float only when buildDefaultParams runs.
     */
    public String energy;

    /**
     * 当前来源类型
     */
    public int sourceType;
    /**
     * Used only for source type 8, where it is sent as "cid" after an integer parse.
     */
    public String contentId;
    /**
     * 分享用户id
     */
    public String shareUid;
    /**
     * 内容id
     */
    public String publishId;


    /**
     * Requests the index for the current productId. A response with null data changes nothing: no
     * state is stored, no view method is called and no error is shown.
     */
    public void loadProductDetail() {

        RetrofitManager.getInstance().create(ShopApi.class).getProductIndex(getProductId())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespProductIndex>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespProductIndex> respProductIndexBaseResponse) {
                        if (respProductIndexBaseResponse.getData() != null) {
                            // The index is stored first because every getProductIndex() call below
                            // must read this response and not the previous one.
                            setProductIndex(respProductIndexBaseResponse.getData());

                            if (respProductIndexBaseResponse.getData().getLink_data() != null) {
                                RespProductBuyLink buyLink = respProductIndexBaseResponse.getData().getLink_data();
                                // A fresh list replaces any earlier one, so a buy-link list loaded
                                // before this response is discarded.
                                setBuyLinks(new ArrayList<>());
                                getBuyLinks().add(buyLink);
                                setBuyLinks(getBuyLinks());
                                // An is_coupon of 1 gives true. Any other value, for example 0 or
                                // 2, gives false.
                                setHasCoupon(buyLink.getIs_coupon() == 1);
                            }

                            //set to rank data
                            setRankProducts(new RespRankProducts(
                                    respProductIndexBaseResponse.getData().getId(),
                                    respProductIndexBaseResponse.getData().getTitle(),
                                    getProductIndex().getTopic().getAdvert(),
                                    respProductIndexBaseResponse.getData().getScore_avg(),
                                    respProductIndexBaseResponse.getData().getHot()));

                            // The view's tabs take the response's existedPrior flag.
                            // The presenter's own existedPrior field is not updated here.
                            getView().setupTabs(respProductIndexBaseResponse.getData().isExistedPrior());

                            // The sections are pushed in a fixed order: images, topic, index, rank
                            // board, top products, price info, then parameters.
                            getView().showImages(getProductIndex().getImg());
                            getView().showTopic(getProductIndex().getTopic());
                            getView().showIndex(getProductIndex());

                            getView().showRankBoard(getProductIndex().getRank_txt(), getProductIndex().getRank(),
                                    getProductIndex().getDs_tab_id(), getProductIndex().getRank_id(), getProductIndex().getRank_type());
                            getView().showTopProducts(getProductIndex().getRecommend_list());
                            getView().showPriceInfo(
                                    getProductIndex().getSale_status(),
                                    getProductIndex().getStatus(),
                                    getProductIndex().getMin_price(),
                                    getProductIndex().getMax_price(),
                                    getProductIndex().getPrice(),
                                    getProductIndex().getBottom_action(),
                                    getProductIndex().getPrice_status(),
                                    getProductIndex().getIs_comparison()
                            );
                            // The response's parameter list goes straight to the view. It is not
                            // copied into the parameters field.
                            getView().showParameters(respProductIndexBaseResponse.getData().getParameter());

                            //set total energy
                            if (getProductIndex().getEnergy() != null && 0 != getProductIndex().getEnergy().getCommission_fee()) {
                                getView().showEnergy(getProductIndex().getEnergy());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse respProductIndexBaseResponse) {
                        super.onFail(respProductIndexBaseResponse);
                        // The base observer's failure handling runs first. The status is then sent
                        // as text, so a status of 500 reaches the view as "500".
                        getView().showError(respProductIndexBaseResponse.getMsg(), String.valueOf(respProductIndexBaseResponse.getStatus()));
                    }
                });
    }

    /**
     * Stores the parameter list before asking for the popup, so the popup can read it through
     * getParameters. Null data shows no popup.
     */
    public void loadParameters() {
        RetrofitManager.getInstance().create(ShopApi.class).getProductParameters(getProductId())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespProductParameter>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<RespProductParameter>> listBaseResponse) {
                        if (listBaseResponse.getData() != null) {
                            setParameters(listBaseResponse.getData());
                            getView().showParameterPopup();
                        }
                    }
                });
    }

    /**
     * A type of 0 is reported as a join and any other value as a leave. Only a toast is shown; no
     * presenter or view state changes.
     */
    public void toggleTopicJoin(int type, String groupId) {
        RetrofitManager.getInstance().create(TopicApi.class).followGroup(type, groupId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(@NotNull BaseResponse baseResponse) {
                        if (type == 0) {
                            ToastUtils.showShort("加入话题成功");
                        } else {
                            ToastUtils.showShort("取消加入话题成功");
                        }
                    }
                });
    }

    public void toggleFavorite() {
        // The requested state is the opposite of the current flag: 1 becomes 0, and any other
        // value becomes 1.
        RetrofitManager.getInstance().create(ShopApi.class).favoriteProduct(getProductId(), getProductIndex().getIs_favorite() == 1 ? 0 : 1)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespProductFavorite>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespProductFavorite> respEnergyFullGiftBaseResponse) {
                        // Local state changes only after the server returns non-null data. A
                        // failed request leaves the count and the flag as they were.
                        if (respEnergyFullGiftBaseResponse.getData() != null) {
                            // The count is adjusted before the flag flips because the old flag
                            // decides the direction. For example, a flag of 1 with a total of 10
                            // gives 9, and then the flag becomes 0.
                            getProductIndex().setTotal_favorite(
                                    getProductIndex().getIs_favorite() == 1 ?
                                            getProductIndex().getTotal_favorite() - 1 :
                                            getProductIndex().getTotal_favorite() + 1
                            );

                            getProductIndex().setIs_favorite(getProductIndex().getIs_favorite() == 1 ? 0 : 1);
                            getView().updateWantButton(getProductIndex().getIs_favorite());
                            getView().updateWantNum();

                            // When the response marks the first equip add, the presenter routes to
                            // the equip dialog after updating the want button and count.
                            if (respEnergyFullGiftBaseResponse.getData().getFirst_add_equip() == 1) {
                                ARouter.getInstance().build("/common/EquipDialogActivity").navigation();
                            }
                        }
                    }
                });
    }

    /**
     * Replaces the whole buy-link list with the server's list, including any single link set by
     * loadProductDetail, and then asks the view to show it.
     */
    public void loadBuyLinks() {
        RetrofitManager.getInstance().create(ShopApi.class).getProductBuyLinks(getProductId())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespProductBuyLink>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<RespProductBuyLink>> listBaseResponse) {
                        if (listBaseResponse.getData() != null) {
                            setBuyLinks(listBaseResponse.getData());
                            getView().showBuyLinks();
                        }
                    }
                });
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public void setParameters(List<RespProductParameter> list) {
        parameters = list;
    }

    public void setProductIndex(RespProductIndex productIndex) {
        this.productIndex = productIndex;
    }

    public void setRankProducts(RespRankProducts rankProducts) {
        this.rankProducts = rankProducts;
    }

    /**
     * True only for source types 14 and 15. Both also count as purchasable in isPurchasableSource.
     */
    public boolean isSpecialSource() {
        return sourceType == 15 || sourceType == 14;
    }

    public boolean isExistedPrior() {
        return existedPrior;
    }

    public void setExistedPrior(boolean existedPrior) {
        this.existedPrior = existedPrior;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setBuyLinks(List<RespProductBuyLink> buyLinks) {
        this.buyLinks = buyLinks;
    }

    /**
     * Returns the energy share text when the stored index has energy and a non-empty share_txt.
     * Otherwise, including before any load, it returns the fixed fallback text.
     */
    public String getShareText() {
        if (getProductIndex() != null && getProductIndex().getEnergy() != null) {
            if (!TextUtils.isEmpty(getProductIndex().getEnergy().getShare_txt())) {
                return getProductIndex().getEnergy().getShare_txt();
            }
        }
        return "成功邀请好友下单后 你将获得每单最高 10元返现";
    }

    public List<RespProductParameter> getParameters() {
        return parameters;
    }

    public RespProductIndex getProductIndex() {
        return productIndex;
    }

    public RespRankProducts getRankProducts() {
        return rankProducts;
    }

    public List<RespProductBuyLink> getBuyLinks() {
        return buyLinks;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    /**
     * Uses the energy value stored through setEnergy. Null or empty gives an energy of 0.
     */
    public HashMap<String, Object> buildDefaultParams() {

        return buildRequestParams(energy);
    }

    /**
     * Maps sourceType to a source code: 9 gives 3, 8 gives 2, 6 gives 4, and every other value
     * gives 1. Trace: sourceType 8 with contentId "12", an empty shareUid and a null publishId
     * gives source 2, cid 12, shareUid 0 and publishId 0.
     */
    public HashMap<String, Object> buildRequestParams(String energy) {
        HashMap<String, Object> params = new HashMap<>();
        switch (sourceType) {
            case 9:
                params.put("source", 3);
                params.put("publishId", !TextUtils.isEmpty(publishId) ? Integer.parseInt(publishId) : 0);
                break;
            case 8:
                params.put("source", 2);

                params.put("cid", !TextUtils.isEmpty(contentId) ? Integer.parseInt(contentId) : 0);
                // A present shareUid is sent as its original string, not parsed. An absent one
                // becomes the Integer 0.
                params.put("shareUid", !TextUtils.isEmpty(shareUid) ? shareUid : 0);
                params.put("publishId", !TextUtils.isEmpty(publishId) ? Integer.parseInt(publishId) : 0);

                break;
            case 6:
                params.put("source", 4);
                params.put("publishId", !TextUtils.isEmpty(publishId) ? Integer.parseInt(publishId) : 0);
                break;
            default:
                params.put("source", 1);
                break;
        }
        // An empty or null productId leaves the "productId" key out entirely.
        if (!TextUtils.isEmpty(productId)) {
            params.put("productId", Integer.parseInt(productId));
        }
        // "2.5" is sent as the Float 2.5. An empty or null value is sent as the Integer 0, so the
        // value's type differs between the two cases.
        if (!TextUtils.isEmpty(energy)) {
            params.put("energy", Float.parseFloat(energy));
        } else {
            params.put("energy", 0);
        }
        return params;
    }

    /**
     * True only for source types 2, 7, 14 and 15. Any other value, including the 6, 8 and 9
     * handled in buildRequestParams, gives false.
     */
    public boolean isPurchasableSource() {
        return sourceType == 2
                || sourceType == 15
                || sourceType == 14
                || sourceType == 7;
    }

    public String getProductId() {
        return productId;
    }
}
