/*
 * Shows a user's shop page: a header with cover image, avatar, name and description, and a
 * two-column staggered grid of products, for either the signed-in user's own shop or someone
 * else's. initView injects the route extra and decides isSelfStore once; initData, pull-to-refresh
 * and sort picks ask UserShopPresenter to load data, and the StoreView callbacks below
 * (showStoreInfo, showStoreProductCard, showStoreEmpty, showRecommend, showStoreProducts,
 * onProductDeleted, resetAddStatus, showShopImage) render what comes back. isSelfStore decides
 * which controls are visible and what taps do. ValueHolder events from other screens update the
 * name, description, list and dialogs, and sharing goes through a second SharePresenter bound to
 * this activity.
 */
package com.norberex.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.RespRankProducts;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.ProductBottomSheetDialog;
import com.norberex.common.dialog.BottomSelectorDialog;
import com.norberex.common.dialog.CommonAwardShareDialog;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.SharePresenter;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.shop.R;
import com.norberex.shop.adapter.StoreListAdapter;
import com.norberex.shop.bean.StoreBean;
import com.norberex.shop.bean.StoreProductBean;
import com.norberex.shop.bean.StoreProductData;
import com.norberex.shop.bean.StoreRecommendBean;
import com.norberex.shop.presenter.UserShopPresenter;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import app.ui.binding.CommonEmptyBinding;
import com.norberex.common.picture.PictureSelectManager;
import app.module.common.share.RemindListenerBase;
import app.user.session.UserManager;
import app.shop.callback.StoreView;
import app.shop.binding.ShopActivityUserShopBinding;
import app.shop.popup.StoreProductSelector;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*个人店铺*/
@Route(path = "/shop/UserStoreActivity")
public class UserStoreActivity extends BaseBindingActivity<ShopActivityUserShopBinding, StoreView, UserShopPresenter> implements StoreView, RemindListenerBase {

    /**
     * Holds both the shop's own products and, in recommendation mode, suggested products; its data
     * positions are the indexes passed to onProductDeleted, resetAddStatus and showStoreProducts.
     */
    private StoreListAdapter adapter;//店铺列表
    /**
     * Filled from the route extras by ARouter.inject in initView, so it is null until then; every
     * load and share call uses it as the shop owner's id.
     */
    @Autowired(name = "key_product_list_uid")
    public String productListUid;//UserID

    /**
     * True when no owner id was passed or it equals the signed-in uid; computed once in initView
     * and never updated, so it must follow the inject call.
     */
    private boolean isSelfStore;
    private TwoOptionDialog twoOptionDialog;
    private BottomSelectorDialog selectorDialog;
    /**
     * Row last tapped through a child view; the option and delete dialog lambdas read this field
     * when their buttons are pressed, not when the dialog opens.
     */
    private StoreProductData selectedProduct;
    private ProductBottomSheetDialog productBottomSheetDialog;
    /**
     * Created lazily on the first tap of the sort label and reused afterwards.
     */
    private StoreProductSelector productSelector;//店内产品选择器
    /**
     * Cached in initView so the app bar offset listener can change the system UI flags on each
     * scroll step.
     */
    private Window window;
    private SharePresenter sharePresenter;
    private ShareDialog shareDialog;

    private CommonAwardShareDialog awardShareDialog;

    /**
     * Inflated anew on each showStoreEmpty call for another user's shop and installed as the
     * adapter's empty view.
     */
    private CommonEmptyBinding emptyViewBinding;//空页面

    /**
     * The presenter's view is this activity itself, through getStoreView.
     */
    @Override
    public StoreView getView() {
        return getStoreView();
    }

    @Override
    public UserShopPresenter createPresenter() {
        return new UserShopPresenter();
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public ShopActivityUserShopBinding getViewBinding() {
        return ShopActivityUserShopBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Order matters here: inject must fill productListUid before isSelfStore is computed, and
        // the adapter must exist before initListener registers its click ids.
        super.initView();
        setToolbarVisible(View.GONE);
        ARouter.getInstance().inject(this);
        isSelfStore = TextUtils.isEmpty(productListUid) || TextUtils.equals(productListUid, UserManager.getInstance().getUid());
        // A second presenter, separate from UserShopPresenter, used only for sharing; it is
        // detached and cleared in onDestroy.
        sharePresenter = new SharePresenter(activity);
        bindPresenter(sharePresenter, this);
        initAdapter();
        window = getWindow();
    }

    /**
     * Sets up the toolbar, the product grid and the cover size; called once from initView.
     */
    private void initAdapter() {
        // Top padding equal to the status bar height keeps toolbar content below the status bar,
        // since the scroll listener lays the window out fullscreen.
        viewBinding.tbStore.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        // Starts with no data; showStoreProductCard, showRecommend and showStoreProducts supply
        // the lists later.
        adapter = new StoreListAdapter(null);
        viewBinding.rvShopList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.rvShopList.setAdapter(adapter);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.imgStoreCover.getLayoutParams();
        // Cover height is a 16:9 ratio of the display width, using integer division: a 1080 px
        // wide display gives 1080 * 9 / 16 = 607 px, matching the 16:9 crop used in
        // showPhotoDialog.
        layoutParams.height = ScreenUtils.getDisplayWidth(this) * 9 / 16;
        // Unlike isSelfStore, this visibility needs an exact uid match, so an empty owner id
        // leaves the second toolbar button hidden.
        viewBinding.tbRightSecImg.setVisibility(TextUtils.equals(productListUid, UserManager.getInstance().getUid()) ? View.VISIBLE : View.GONE);
    }


    @Override
    public void initData() {
        super.initData();
        // An empty owner id shows an error toast and closes the screen.
        if (TextUtils.isEmpty(productListUid)) {
            ToastUtils.showShort("数据异常");
            finish();
        }
        //刷新信息
        getPresenter().loadStore(productListUid);//加载店铺信息
        // The second argument is the sort id, the same slot the sort picker fills; 0 is what the
        // first load and a refresh use.
        getPresenter().loadProductList(productListUid, 0, 1);//加载店内产品
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh stops its spinner at once and reloads store info and the product list
        // with sort id 0, not with the sort currently picked.
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                getPresenter().loadStore(productListUid);//加载店铺信息
                getPresenter().loadProductList(productListUid, 0, 1);//加载店内产品
            }
        });
        // throttleFirst keeps only the first tap in each one-second window, so quick double taps
        // open nothing twice; the same pattern guards every click stream below.
        addDisposable(RxView.clicks(viewBinding.tvRankType).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // No sort options loaded yet means the tap is ignored.
                        if (getPresenter().getSortList() == null || getPresenter().getSortList().size() == 0) {
                            return;
                        }
                        if (productSelector == null) {
                            productSelector = new StoreProductSelector(activity, viewBinding.tvRankType);
                        }
                        // The listener is set again on every tap; picking an option dismisses the
                        // picker and reloads page 1 with the chosen sort id.
                        productSelector.setClickListener(new StoreProductSelector.ClickListener() {
                            @Override
                            public void onSelect(int id) {
                                productSelector.dismiss();
                                getPresenter().loadProductList(productListUid, id, 1);//加载店内产品
                            }
                        });
                        productSelector.setProducts(getPresenter().getSortList());
                        // The dim background is shown only if the picker is showing by this point;
                        // event type 103 in getEvent hides it again.
                        if (productSelector.isShowing()) {
                            viewBinding.bgView.setVisibility(View.VISIBLE);
                        }
                    }
                }));
        //对AppbarLayout设置监听器
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            // Fades the collapsed toolbar in as the app bar scrolls away.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Alpha is the scrolled distance over 100 px: an offset of -50 gives 0.5, so the
                // title is half visible and the b2 background is drawn at half alpha with the dark
                // icons; from -100 on the value reaches 1 and the opaque skinned icons are used.
                float offsetAlpha = (float) Math.abs(i) / 100f;
                viewBinding.tbTitle.setAlpha(offsetAlpha);
                if (offsetAlpha < 1.0f) {
                    viewBinding.tbBack.setImageDrawable(AppContext.getDrawable(R.drawable.bt_back_dark));
                    viewBinding.tbStore.setBackgroundColor(ScreenUtils.withAlpha(SkinCompatResources.getColor(activity, R.color.b2), offsetAlpha));
                    if (isSelfStore) {
                        viewBinding.tbRightSecImg.setImageDrawable(AppContext.getDrawable(R.drawable.bt_share_dark));
                        viewBinding.tbRightImg.setImageDrawable(AppContext.getDrawable(R.drawable.bt_setting_1_dark));
                        // While the toolbar is still see-through, the cover tip shows only for the
                        // owner and only once store info with a non-empty cover description has
                        // loaded.
                        if (getPresenter().getStoreBean() != null && !TextUtils.isEmpty(getPresenter().getStoreBean().getShop_cover_desc())) {
                            viewBinding.tbTips.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.tbTips.setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.tbRightImg.setImageDrawable(AppContext.getDrawable(R.drawable.bt_share_dark));
                    }
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    viewBinding.tbBack.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_back));
                    viewBinding.tbStore.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                    if (isSelfStore) {
                        viewBinding.tbRightImg.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_setting_1));
                        viewBinding.tbRightSecImg.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                        viewBinding.tbTips.setVisibility(View.GONE);
                    } else {
                        viewBinding.tbRightImg.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                    }
                    // Once fully collapsed, the light-status-bar flag is set only when the app is
                    // not in its light theme.
                    if (!ScreenUtils.isLightTheme()) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            }
        });

        //设置产品操作
        adapter.addChildClickViewIds(R.id.tv_add, R.id.img_option);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // An empty list ignores the tap, so the get(position) below is not reached.
                if (UserStoreActivity.this.adapter.getData() == null || UserStoreActivity.this.adapter.getData().size() == 0) {
                    return;
                }
                selectedProduct = UserStoreActivity.this.adapter.getData().get(position);
                if (R.id.tv_add == view.getId()) {
                    // Only rows whose add_status is 0 can be added; the row position goes to
                    // addProduct so the reply can address this same row.
                    if (selectedProduct.getAdd_status() == 0) {
                        getPresenter().addProduct(selectedProduct.getPlatform(), selectedProduct.getProduct_id(), 1, position);
                    }
                } else if (R.id.img_option == view.getId()) {
                    if (selectorDialog == null) {
                        selectorDialog = new BottomSelectorDialog(activity);
                    }
                    // The first option's label and the value it sends both depend on is_top: a
                    // pinned product (1) is sent 0 to unpin it, any other value is sent 1.
                    selectorDialog.setOptions(selectedProduct.getIs_top() == 1 ? "取消置顶" : "置顶", v -> {
                        selectorDialog.dismiss();
                        getPresenter().toggleStoreTop(selectedProduct.getShop_product_id(), selectedProduct.getIs_top() == 1 ? 0 : 1);
                    }, "删除", v -> {
                        selectorDialog.dismiss();
                        if (twoOptionDialog == null) {
                            twoOptionDialog = new TwoOptionDialog(activity);
                        }
                        twoOptionDialog.showInfo("确定要删除吗？",
                                v1 -> twoOptionDialog.dismiss(), "取消",
                                v12 -> {
                                    twoOptionDialog.dismiss();
                                    // The position is passed so that onProductDeleted can remove
                                    // that exact row once deletion succeeds.
                                    getPresenter().deleteProduct(selectedProduct.getShop_product_id(), position, 1);
                                }, "确定");
                    });
                }
            }
        });

        //跳转
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (UserStoreActivity.this.adapter.getData() == null || UserStoreActivity.this.adapter.getData().size() == 0) {
                    return;
                }
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withString("key_shop_product_id", UserStoreActivity.this.adapter.getData().get(position).getProduct_id())
                        .withString("key_shop_details_publish_id", productListUid)
                        .withInt("key_shop_details_from_type", 9)
                        .navigation();
            }
        });

        // Adds recommended products in bulk: for each row still at add_status 0 it appends that
        // index's platform and product id from the presenter's recommendation list,
        // comma-separated, so that list must be in the same order as the adapter data.
        addDisposable(RxView.clicks(viewBinding.tvAddAll).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        StringBuilder filedString = new StringBuilder();
                        StringBuilder productIds = new StringBuilder();
                        // count starts at 1 and rises after each appended product, and the loop
                        // stops once count exceeds has_add_num; with has_add_num 2, two products
                        // are appended and count ends at 3, the value passed to setAddNum.
                        int count = 1;
                        int it = adapter.getData().size();
                        for (int i = 0; i < it; i++) {
                            if (adapter.getData().get(i).getAdd_status() == 0) {
                                if (i == it - 1) {
                                    filedString.append(getPresenter().getRecommendProducts().get(i).getPlatform());
                                    productIds.append(getPresenter().getRecommendProducts().get(i).getProduct_id());
                                } else {
                                    filedString.append(getPresenter().getRecommendProducts().get(i).getPlatform()).append(",");
                                    productIds.append(getPresenter().getRecommendProducts().get(i).getProduct_id()).append(",");
                                }
                                count++;
                                if (count > getPresenter().getProductBean().getHas_add_num()) {
                                    break;
                                }
                            }
                        }
                        // If no row qualifies, count stays 1 and both strings are empty when sent.
                        getPresenter().setAddNum(count);
                        getPresenter().addProduct(filedString.toString(), productIds.toString(), 2, 0);
                    }
                }));
        addDisposable(RxView.clicks(viewBinding.llAddProduct).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The sheet is created once with source type 9, and a tap while it is
                        // already visible does nothing; the product picked in it arrives as event
                        // type 97.
                        if (productBottomSheetDialog == null) {
                            productBottomSheetDialog = new ProductBottomSheetDialog(9);
                        }
                        if (productBottomSheetDialog.isVisible()) {
                            return;
                        }
                        productBottomSheetDialog.show(getSupportFragmentManager(), "ProductBottomSheetDialog");
                    }
                }));
        addDisposable(RxView.clicks(viewBinding.tbRightImg).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // For the owner this button opens settings once store info has loaded,
                        // passing the shown name and the shown description, or an empty
                        // description while the store still uses its default one; for visitors it
                        // shares.
                        if (isSelfStore) {
                            if (getPresenter().getStoreBean() != null) {
                                //设置
                                ARouter.getInstance().build("/shop/StoreSettingActivity")
                                        .withString("key_store_shop_name", viewBinding.tvStoreName.getText().toString())
                                        .withString("key_store_shop_desc", getPresenter().getStoreBean().getIs_default_desc() == 0 ? viewBinding.tvStoreDesc.getText().toString() : "")
                                        .navigation();
                            }
                        } else {
                            shareStore();
                        }
                    }
                }));
        addDisposable(RxView.clicks(viewBinding.tbRightSecImg).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // This second button is visible only for an exact uid match and shares
                        // only for the owner.
                        if (isSelfStore) {
                            shareStore();
                        }
                    }
                }));

        addDisposable(RxView.clicks(viewBinding.llStoreShare).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        shareStore();
                    }
                }));
        addDisposable(RxView.clicks(viewBinding.tbBack).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                }));

        // Tip text and cover image both lead to the same photo source picker.
        addDisposable(RxView.clicks(viewBinding.tbTips).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showPhotoDialog();
                    }
                }));

        addDisposable(RxView.clicks(viewBinding.tvManage).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/shop/ProductManageActivity").navigation();
                    }
                }));

        addDisposable(RxView.clicks(viewBinding.tvStoreDesc).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only the owner, and only while the store still has its default
                        // description (is_default_desc 1), is sent to edit it, with change type 2.
                        if (isSelfStore && getPresenter().getStoreBean() != null && getPresenter().getStoreBean().getIs_default_desc() == 1) {
                            ARouter.getInstance().build("/my/MyIntroductionActivity")
                                    .withInt("key_change_desc_type", 2)
                                    .navigation();
                        }
                    }
                }));
        addDisposable(RxView.clicks(viewBinding.imgStoreCover).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (isSelfStore) {
                            showPhotoDialog();
                        }
                    }
                }));
        // Opens the rename page, with change type 3, when a press lands on the name's end
        // drawable, which showStoreInfo sets only for the owner.
        viewBinding.tvStoreName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //主要实现点击区域的位置判断
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable.
                    final Drawable drawable = viewBinding.tvStoreName.getCompoundDrawables()[2];
                    //如果右边没有图片，不再处理
                    if (drawable != null) {
                        // The press counts when its raw X is at or past the view's right edge
                        // minus the drawable width; returning true consumes the press, and
                        // anything else falls through to normal handling.
                        if (event.getRawX() >= (viewBinding.tvStoreName.getRight() - drawable.getBounds().width())) {
                            ARouter.getInstance().build("/my/ModifyNameActivity")
                                    .withString("key_nick_name", viewBinding.tvStoreName.getText().toString())
                                    .withInt("key_change_name_type", 3).navigation();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Reuses selectorDialog, the same instance as the product options menu, and replaces its
     * options with the two photo sources.
     */
    private void showPhotoDialog() {
        if (selectorDialog == null) {
            selectorDialog = new BottomSelectorDialog(activity);
        }
        selectorDialog.setOptions("相册选择", v -> {
                    selectorDialog.dismiss();
                    // Both options request PictureConfig.CHOOSE_REQUEST, so onActivityResult
                    // handles gallery and camera results alike.
                    PictureSelectManager.getInstance().showCropPicture(activity, true, PictureConfig.CHOOSE_REQUEST);
                }, "拍一张"
                , v -> {
                    selectorDialog.dismiss();
                    // The camera path crops to 16:9, the cover's display ratio, and compresses the
                    // result before returning.
                    PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .isEnableCrop(true)
                            .isCompress(true)
                            .withAspectRatio(16, 9)
                            .cutOutQuality(90)
                            .minimumCompressSize(100)
                            .showCropFrame(false)
                            .synOrAsy(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                });
    }

    /**
     * Does nothing until store info has loaded, since every card field comes from the presenter's
     * store bean.
     */
    private void shareStore() {
        if (getPresenter().getStoreBean() == null) {
            return;
        }
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setMaster_type("50");
        // The sharer is the signed-in user while the shop is the one being viewed, so a visitor
        // can share someone else's shop.
        shareInfoBean.setShareUid(UserManager.getInstance().getUid());
        shareInfoBean.setShopUid(productListUid);
        shareInfoBean.setTitle(getPresenter().getStoreBean().getShare_card_title());
        shareInfoBean.setCover(getPresenter().getStoreBean().getShop_cover());
        shareInfoBean.setAvatar(getPresenter().getStoreBean().getProfile_image());
        shareInfoBean.setShare_desc(getPresenter().getStoreBean().getShop_desc());
        shareInfoBean.setActivity_btn_content(getPresenter().getStoreBean().getShare_card_btn_desc());
        sharePresenter.setShareInfo(shareInfoBean);
        // Shares the shop card to WeChat through the share presenter, using the info set just
        // above.
        sharePresenter.shareShop(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful photo pick uploads; the first selected item's upload path is used, and
        // the new cover comes back through showShopImage.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() > 0) {
                LocalMedia media = localMedia.get(0);
                getPresenter().uploadCoverImage(media.getUploadPath());
            }
        }
    }

    /*删除产品后刷新列表*/
    @Override
    public void onProductDeleted(int index) {
        // Looks up the item at the index and removes it, then shows the new count.
        adapter.remove(adapter.getData().get(index));//删除
        viewBinding.tvRecommendNum.setText(String.valueOf(adapter.getData().size()));
        // An emptied list reloads with the current sort so the empty state can be shown;
        // otherwise, if the add quota is still above zero, the add row returns with its default
        // label.
        if (adapter.getData().size() == 0) {
            getPresenter().loadProductList(productListUid, getPresenter().getSelectedSortValue(), 1);
        } else if (getPresenter().getProductBean().getHas_add_num() > 0) {
            viewBinding.llAddProduct.setVisibility(View.VISIBLE);
            viewBinding.tvAddProduct.setText("添加产品");
        }
    }

    //重置产品添加状态
    @Override
    public void resetAddStatus(int index) {
        // Setting status 0 and writing the item back at the same index makes the adapter rebind
        // that row, so its add button works again.
        adapter.getData().get(index).setAdd_status(0);
        adapter.setData(index, adapter.getData().get(index));
    }

    //成功拿到店内建议
    @Override
    public void showRecommend(StoreRecommendBean bean) {
        // Bottom padding leaves room below the list, and mode 3 switches the adapter to
        // recommendation rows, which the add-all button then adds from.
        viewBinding.scrollView.setPadding(0, 0, 0, AppContext.getDimen(R.dimen.dp_80));
        viewBinding.tvRecommend.setText(bean.getDescription());
        adapter.setMode(3);
        adapter.setList(bean.getProduct_data());
        viewBinding.tvAddAll.setVisibility(View.VISIBLE);
    }


    /*成功拿到店铺商品*/
    @Override
    public void showStoreProducts(List<StoreProductData> list, int type, int index) {
        // Type 1 replaces one row in both the presenter's recommendation list and the adapter with
        // the first item returned, so index must be valid in both; type 2 reloads page 1 with sort
        // 0; any other type appends and updates the count.
        if (type == 1) {
            getPresenter().getRecommendProducts().set(index, list.get(0));//刷新数据
            adapter.setData(index, list.get(0));
        } else if (type == 2) {
            getPresenter().loadProductList(productListUid, 0, 1);
        } else {
            adapter.addData(list);
            viewBinding.tvRecommendNum.setText(String.valueOf(adapter.getData().size()));
        }
        // A used-up add quota hides the add row whatever the type.
        if (getPresenter().getProductBean().getHas_add_num() == 0) {
            viewBinding.llAddProduct.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder holder) {
        if (holder.getType() == 100) {
            if (holder.getValue() instanceof String) {
                viewBinding.tvStoreName.setText((String) holder.getValue());
            }
        } else if (holder.getType() == 101) {
            if (holder.getValue() instanceof String) {
                viewBinding.tvStoreDesc.setText((String) holder.getValue());
                if (getPresenter().getStoreBean() != null) {
                    // A user-written description clears the default flag, so tapping the
                    // description stops opening the editor and settings now receives the text.
                    if (getPresenter().getStoreBean().getIs_default_desc() == 1) {
                        getPresenter().getStoreBean().setIs_default_desc(0);
                    }
                }
            }
        } else if (holder.getType() == 102) {
            getPresenter().loadProductList(productListUid, getPresenter().getSelectedSortValue(), 1);
        } else if (holder.getType() == 103) {
            viewBinding.bgView.setVisibility(View.GONE);
        } else if (holder.getType() == 104) {
            if (awardShareDialog == null) {
                awardShareDialog = new CommonAwardShareDialog(activity);
            }
            // Reads share_lang_desc from the store bean, so it relies on store info having loaded.
            awardShareDialog.showAwardWithImage("", getPresenter().getStoreBean().getShare_lang_desc(), "知道了");
        } else if (holder.getType() == 97) {//添加产品
            if (holder.getValue() instanceof RespRankProducts) {
                RespRankProducts bean = (RespRankProducts) holder.getValue();
                // A picked product is added with type 3 and index 0, then the bottom sheet closes
                // if it exists.
                getPresenter().addProduct(bean.getPlatform(), bean.getId(), 3, 0);
                if (productBottomSheetDialog != null) {
                    productBottomSheetDialog.dismiss();
                }
            }
        }
    }

    @Override

    public void showStoreEmpty(StoreProductBean bean) {
        viewBinding.tvRankType.setVisibility(View.GONE);
        viewBinding.tvManage.setVisibility(View.GONE);
        viewBinding.tvRecommendNum.setVisibility(View.GONE);
        viewBinding.llAddProduct.setVisibility(View.GONE);
        if (isSelfStore) {

            // For the owner, recommendations load only when the bean's is_recommend is 1, and the
            // empty title and subtitle come from the server.
            if (bean.getIs_recommend() == 1) {
                getPresenter().loadRecommend();
            }
            viewBinding.tvEmptyTitle.setVisibility(View.VISIBLE);
            viewBinding.tvEmptySubtitle.setVisibility(View.VISIBLE);
            viewBinding.tvEmptyTitle.setText(bean.getDescription());
            viewBinding.tvEmptySubtitle.setText(bean.getDescription_small());
        } else {//不显示
            // Visitors see the adapter's own empty view instead of the page's empty texts.
            emptyViewBinding = CommonEmptyBinding.inflate(getLayoutInflater());
            emptyViewBinding.tvEmptyTitle.setText("Ta还没有产品哦");
            adapter.setUseEmpty(true);
            adapter.setEmptyView(emptyViewBinding.getRoot());
            viewBinding.tvRecommend.setText("推荐");
            viewBinding.tvEmptyTitle.setVisibility(View.GONE);
            viewBinding.tvEmptySubtitle.setVisibility(View.GONE);
            viewBinding.tvEndTips.setVisibility(View.GONE);
        }
    }

    @Override

    public void showStoreProductCard(StoreProductBean bean) {
        viewBinding.tvEmptyTitle.setVisibility(View.GONE);
        viewBinding.tvEmptySubtitle.setVisibility(View.GONE);
        viewBinding.tvRankType.setVisibility(View.VISIBLE);
        viewBinding.tvAddAll.setVisibility(View.GONE);
        viewBinding.tvRecommendNum.setVisibility(View.VISIBLE);
        viewBinding.tvRecommend.setText(bean.getLeft_desc());
        viewBinding.tvRecommendNum.setText(bean.getProduct_count());
        viewBinding.tvRankType.setText(getPresenter().getSelectedSortName());
        if (isSelfStore) {
            viewBinding.llAddProduct.setVisibility(bean.getIs_add() == 1 ? View.VISIBLE : View.GONE);
            viewBinding.tvAddProduct.setText(bean.getAdd_desc());
            viewBinding.tvManage.setVisibility(View.VISIBLE);
            viewBinding.tvManage.setText(bean.getRight_desc());
            adapter.setMode(1);
        } else {//不显示
            viewBinding.tvManage.setVisibility(View.GONE);
            viewBinding.llAddProduct.setVisibility(View.GONE);
            adapter.setMode(2);
        }
        // Replaces the whole list, unlike the append in showStoreProducts.
        adapter.setList(bean.getProduct_data());
    }

    @Override
    public void showStoreInfo(StoreBean bean) {
        /**店铺头图、简介*/
        ImageLoaderHelper.loadUrlThumb(bean.getShop_cover(), viewBinding.imgStoreCover, false);
        ImageLoaderHelper.loadUrlWithThumbFlag(bean.getProfile_image(), viewBinding.imgOwnerAvatar, false);
        viewBinding.tbTitle.setText(bean.getShop_name());
        viewBinding.tvStoreName.setText(bean.getShop_name());
        viewBinding.tvStoreDesc.setText(bean.getShop_desc());
        viewBinding.tbTips.setText(bean.getShop_cover_desc());

        if (isSelfStore) {
            viewBinding.tvStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(activity, R.drawable.ic_modify), null);
            // An empty share cover URL hides the image instead of loading it.
            if (TextUtils.isEmpty(bean.getShare_cover())) {
                viewBinding.imgShareCover.setVisibility(View.GONE);
            } else {
                ImageLoaderHelper.loadUrlThumb(bean.getShare_cover(), viewBinding.imgShareCover, false);
            }
            viewBinding.tvStoreShare.setText(bean.getShare_desc());
        } else {
            viewBinding.tvStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            viewBinding.imgShareCover.setVisibility(View.GONE);
            viewBinding.tvStoreShare.setText("分享");
        }
        // Posted so the share row has been measured: the name may use the screen width minus 112
        // dp minus that row; on a 1080 px screen at 3x density with a 200 px row that is 1080 -
        // 336 - 200 = 544 px.
        viewBinding.llStoreShare.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.tvStoreName.setMaxWidth(ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_112) - viewBinding.llStoreShare.getWidth());
            }
        });

    }

    @Override
    public void showShopImage(String shopImage) {
        // The uploaded cover URL replaces the header image.
        ImageLoaderHelper.loadUrlThumb(shopImage, viewBinding.imgStoreCover, false);
    }


    @Override
    public void onDestroy() {
        // The share dialog is dismissed only if it is still added, and the share presenter is
        // detached and cleared so it no longer refers to this activity.
        super.onDestroy();
        if (shareDialog != null) {
            if (shareDialog.isAdded()) {
                shareDialog.dismiss();
                shareDialog = null;
            }
        }
        if (sharePresenter != null) {
            sharePresenter.detachView();
            sharePresenter = null;
        }
    }

    /**
     * Gives the presenter this activity as its StoreView.
     */
    public StoreView getStoreView() {
        return this;
    }
}
