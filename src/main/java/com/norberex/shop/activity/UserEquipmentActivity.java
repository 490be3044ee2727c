/*
 * Shows an equipment collection page for the id passed in the route extra: initData asks
 * UserEquipmentPresenter to load it, and showEquipIndex fills the header, like, coin and comment
 * buttons, then attaches a product-list fragment once. The presenter holds the loaded
 * EquipIndexBean and coins bean, and the click handlers and button refreshers read them from
 * there, so most handlers return early while the bean is null. Scrolling the app bar fades a
 * custom title bar in and swaps icons and status-bar flags. EventBus events on the main thread
 * update the description and comment count in place.
 */
package com.norberex.shop.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.norberex.constant.app.EventType;
import com.norberex.basebean.CommentInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.InsertCoinsBottomSheetDialog;
import com.norberex.common.comments.widget.CommentsListDialog;
import com.norberex.shop.R;
import com.norberex.shop.bean.EquipIndexBean;
import com.norberex.shop.presenter.UserEquipmentPresenter;

import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.util.ScreenUtils;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.module.common.span.WeakImageSpan;
import app.user.session.UserManager;
import app.common.util.NumberFormatUtils;
import app.shop.callback.EquipIndexView;
import app.shop.binding.ShopEquipmentActivityBinding;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;
import skin.support.content.res.SkinCompatResources;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path here is the one other screens pass to ARouter.build to open this page.
 */
@Route(path = "/shop/UserEquipmentActivity")
public class UserEquipmentActivity extends BaseBindingActivity<ShopEquipmentActivityBinding, EquipIndexView, UserEquipmentPresenter> implements EquipIndexView {
    /**
     * Filled from the intent by the generated injector and may be null. It is the id sent to every
     * presenter call, the id parsed as an int for the comments dialog, and the value compared with
     * the logged-in uid to allow editing the description.
     */
    @Autowired(name = "key_product_list_uid")
    public String productListUid;

    /**
     * Cached in initView because the app-bar offset listener rewrites the decor view flags on
     * every callback, so it must be set before that listener first fires.
     */
    public Window window;
    /**
     * A new dialog is built on every accepted coin tap, so this only ever references the latest
     * one.
     */
    public InsertCoinsBottomSheetDialog insertCoinsDialog;
    public CommentsListDialog commentsDialog;

    @Override
    public ShopEquipmentActivityBinding getViewBinding() {
        return ShopEquipmentActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserEquipmentPresenter createPresenter() {
        return new UserEquipmentPresenter();
    }

    @Override
    public EquipIndexView getView() {
        return asInterface();
    }

    public EquipIndexView asInterface() {
        return this;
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
    public void initData() {
        super.initData();
        // A null or empty id stops here, so no load is requested and the handlers that check
        // getEquipIndex() stay inert.
        if (TextUtils.isEmpty(productListUid)) {
            ToastUtils.showShort("数据异常");
            return;
        }
        getPresenter().loadEquipIndex(productListUid);
    }

    @Override
    public void initView() {
        super.initView();
        // The stock toolbar is hidden because tbTitle acts as the title bar.
        setToolbarVisible(View.GONE);
        window = getWindow();
        // These flags draw the content under the status bar, and the top padding below pushes the
        // title bar's contents down by the status-bar height so they are not covered.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        viewBinding.tbTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // Fades over the first 100 px of collapse: an offset of -50 gives 0.5, so the avatar
            // and name are half visible, while -100 or more gives 1 or larger and takes the else
            // branch.
            float scale = Math.abs(verticalOffset) / 100.0F;
            viewBinding.imgAvatar.setAlpha(scale);
            viewBinding.tvUserName.setAlpha(scale);

            if (scale < 1.0F) {
                viewBinding.tbBack.setImageDrawable(AppContext.getDrawable(R.drawable.bt_back_dark));
                viewBinding.tbShare.setImageDrawable(AppContext.getDrawable(R.drawable.bt_share_dark));
                // The title background uses the skinned b2 color at alpha equal to scale, so it
                // goes from transparent to solid while the dark icons stay.
                viewBinding.tbTitle.setBackgroundColor(ScreenUtils.withAlpha(SkinCompatResources.getColor(activity, R.color.b2), scale));
                // Reapplied on every callback so that scrolling back down clears the light
                // status-bar flag set in the else branch.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                viewBinding.tvTbCenter.setVisibility(View.GONE);
            } else {
                viewBinding.tbBack.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_back));
                viewBinding.tbTitle.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                viewBinding.tbShare.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                viewBinding.tvTbCenter.setVisibility(View.VISIBLE);
                // Light themes get the light status-bar flag so that the status icons turn dark on
                // the now solid bar.
                if (ScreenUtils.isLightTheme()) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        });

        // throttleFirst lets only the first tap in each one-second window through, which stops a
        // double tap from opening two screens, and the subscription is registered with
        // addDisposable and bound to the lifecycle. The same pattern is used for every button
        // below.
        addDisposable((RxView.clicks(viewBinding.tvTbCenter).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 跳转到用户主页
                if (null == getPresenter().getEquipIndex()) {
                    return;
                }
                // The equip_uid from the loaded bean is sent as the person uid. tvUserCenter below
                // does the same, so the header and toolbar buttons lead to the same page.
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", getPresenter().getEquipIndex().getEquip_uid())
                        .withInt("key_follow_source", 2)
                        .navigation(activity);
            }
        }));
        addDisposable((RxView.clicks(viewBinding.tvUserCenter).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 跳转到用户主页
                if (null == getPresenter().getEquipIndex()) {
                    return;
                }
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", getPresenter().getEquipIndex().getEquip_uid())
                        .withInt("key_follow_source", 2)
                        .navigation(activity);
            }
        }));
        addDisposable((RxView.clicks(viewBinding.tbBack).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        }));
        addDisposable((RxView.clicks(viewBinding.tvDesc).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the owner's own page opens the editor. trim() removes the two trailing
                // spaces that setDescWithEditIcon appends for the icon, so the editor receives the
                // bare text.
                if (TextUtils.equals(productListUid, UserManager.getInstance().getUid())) {
                    ARouter.getInstance().build("/my/MyIntroductionActivity").withInt("key_change_desc_type", 3).withString("key_user_desc", viewBinding.tvDesc.getText().toString().trim()).navigation();
                }
            }
        }));
        addDisposable((RxView.clicks(viewBinding.tbShare).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null == getPresenter().getEquipIndex()) {
                    return;
                }
                // Every poster field comes from the loaded bean, and productListUid is passed as
                // the activity id.
                ARouter.getInstance().build("/my/MyEquipPosterActivity")
                        .withInt("key_from_type", 8)
                        .withString("key_activity_id", productListUid)
                        .withString("key_person_name", getPresenter().getEquipIndex().getEquip_name())
                        .withString("key_my_desc", getPresenter().getEquipIndex().getEquip_desc())
                        .withString("key_avatar_path", getPresenter().getEquipIndex().getProfile_image())
                        .withString("key_code_url", getPresenter().getEquipIndex().getShare_url())
                        .navigation(activity, new LoginNavigationCallBack());
            }
        }));
        addDisposable((RxView.clicks(viewBinding.tvCoins).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Both beans are needed: the coin limit comes from the coins bean, and the
                // callback reads is_praise from the index bean.
                if (null == getPresenter().getEquipIndex() || null == getPresenter().getCoinsBean()) {
                    return;
                }
                // With no coins left, the toast reports the total cap as already-inserted plus
                // remaining. For example, 5 inserted and 0 left shows 5.
                if (getPresenter().getCoinsBean().getUser_can_coin_num() <= 0) {
                    ToastUtils.showShort(String.format("已达上限，单个装备库最多可投%s币个！", getPresenter().getCoinsBean().getUser_coin_num() + getPresenter().getCoinsBean().getUser_can_coin_num()));
                    return;
                }
                insertCoinsDialog = new InsertCoinsBottomSheetDialog(getPresenter().getCoinsBean());
                insertCoinsDialog.setSubtitle("投币可以帮助装备库获得更多曝光");
                insertCoinsDialog.setCallBack(new InsertCoinsBottomSheetDialog.CallBack() {
                    @Override
                    public void onInsert(int coins, boolean isSendCoinSuccess) {
                        if (isSendCoinSuccess) {
                            if (getPresenter().getEquipIndex().getIs_praise() == 1) {
                                getPresenter().updatePraiseAndCoin(2, productListUid, coins);
                            } else {
                                getPresenter().updatePraiseAndCoin(0, productListUid, coins);
                            }
                        } else {
                            getPresenter().updatePraiseAndCoin(2, productListUid, coins);
                        }
                    }
                });
                insertCoinsDialog.show(getSupportFragmentManager(), "equipCoinDialog");
            }
        }));
        addDisposable((RxView.clicks(viewBinding.tvPraise).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null == getPresenter().getEquipIndex()) {
                    return;
                }
                // The current is_praise value selects type 1 when it is 1, or type 0 otherwise,
                // and no coins are sent.
                if (getPresenter().getEquipIndex().getIs_praise() == 1) {
                    getPresenter().updatePraiseAndCoin(1, productListUid, 0);
                } else {
                    getPresenter().updatePraiseAndCoin(0, productListUid, 0);
                }
            }
        }));
        addDisposable((RxView.clicks(viewBinding.tvComment).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(productListUid) || null == getPresenter().getEquipIndex()) {
                    return;
                }
                // parseInt needs the id to be a decimal integer, because the empty check above
                // only excludes null and "". The current comment count is passed as a string.
                commentsDialog = new CommentsListDialog(3, Integer.parseInt(productListUid), String.valueOf(getPresenter().getEquipIndex().getComments_num()));
                commentsDialog.show(getSupportFragmentManager(), "equipmentComment");
            }
        }));
        // The whole comment row opens the same dialog as tvComment.
        addDisposable((RxView.clicks(viewBinding.llComment).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(productListUid) || null == getPresenter().getEquipIndex()) {
                    return;
                }
                commentsDialog = new CommentsListDialog(3, Integer.parseInt(productListUid), String.valueOf(getPresenter().getEquipIndex().getComments_num()));
                commentsDialog.show(getSupportFragmentManager(), "equipmentComment");
            }
        }));
    }

    @Override
    public void updateEquipCount(int type, int coinCount) {
        // The coin button is redrawn only when coins were inserted, but the praise button is
        // redrawn after every count update.
        if (coinCount > 0) {
            updateCoinButton();
        }
        updatePraiseButton();
    }

    @Override
    public void showEquipIndex(EquipIndexBean equipInfo) {
        // 名称过长时按可用宽度缩小字号
        int maxSize = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_102);
        // The text is measured at the current size. When it is too wide, the new size in px is the
        // available width divided by the character count, truncated by integer division. For
        // example, 774 px for a 20-character name gives 38 px, which is converted to sp.
        int textLength = (int) viewBinding.tvName.getPaint().measureText(equipInfo.getEquip_name());
        if (textLength > maxSize) {
            textLength = maxSize / equipInfo.getEquip_name().length();
            viewBinding.tvName.setTextSize(ScreenUtils.pxToSp(textLength));
        }
        viewBinding.tvName.setText(equipInfo.getEquip_name());
        viewBinding.tvUserName.setText(equipInfo.getEquip_name());
        viewBinding.tvUserCenter.setText(equipInfo.getTop_btn_desc());
        viewBinding.tvTbCenter.setText(equipInfo.getTop_btn_desc());
        // This plain text is replaced below by one of the two description branches.
        viewBinding.tvDesc.setText(equipInfo.getEquip_desc());
        if (equipInfo.getComments_num() <= 0) {
            viewBinding.tvComment.setText("评论");
        } else {
            viewBinding.tvComment.setText(NumberFormatUtils.formatCount(equipInfo.getComments_num()));
        }
        // Both refreshers read the presenter's stored beans rather than equipInfo, so they show
        // whatever the presenter currently holds.
        updatePraiseButton();
        updateCoinButton();
        ImageLoaderHelper.loadUrlWithThumbFlag(equipInfo.getProfile_image(), viewBinding.imgAvatar, false);
        viewBinding.tvAllShop.setText(equipInfo.getTitle_desc());
        // Only the owner's description gets the edit icon, which matches the ownership check in
        // the tvDesc click handler.
        if (TextUtils.equals(UserManager.getInstance().getUid(), equipInfo.getEquip_uid())) {
            setDescWithEditIcon(equipInfo.getEquip_desc());
        } else {
            viewBinding.tvDesc.setText(equipInfo.getEquip_desc());
        }

        // 添加装备列表 Fragment
        // A list restored with the screen is kept rather than covered by a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fm) != null) {
            // The list is therefore added once, and any later call only refreshes the header
            // views.
            return;
        }
        // The empty-state guide texts come from the presenter's bean, and from-type 1 is passed
        // along with the id.
        Fragment productListFragment = (Fragment) ARouter.getInstance().build("/shop/UserEquipmentFragment")
                .withString("key_product_list_uid", productListUid)
                .withString("key_equip_empty_guide", getPresenter().getEquipIndex().getGuide_desc())
                .withString("key_equip_empty_button", getPresenter().getEquipIndex().getGuide_btn_desc())
                .withInt("key_equip_fragment_from_type", 1)
                .navigation();
        // commitNowAllowingStateLoss runs the transaction at once and does not throw when state
        // has already been saved. Any other exception is only printed, which leaves the container
        // empty.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (productListFragment.isAdded()) {
                transaction.show(productListFragment);
            } else {
                transaction.remove(productListFragment);
                transaction.add(R.id.fm, productListFragment);
            }
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setDescWithEditIcon(String desc) {
        // Two spaces are appended, and the image span covers exactly them so the icon sits after
        // the text. For example, "abc" becomes "abc  " with the span over 3 to 5. A null desc
        // formats as "null  ".
        SpannableString spannableString = new SpannableString(String.format("%s  ", desc));
        WeakImageSpan imageSpan = new WeakImageSpan(activity, R.drawable.ic_modify_dark, 1);
        spannableString.setSpan(imageSpan, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewBinding.tvDesc.setText(spannableString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder valueHolder) {
        // The type 129 value is cast to String and drawn with the edit icon without checking
        // ownership, and it is also stored in the bean so later clicks and the poster use the new
        // text.
        if (valueHolder.getType() == 129) {
            if (getPresenter().getEquipIndex() != null) {
                getPresenter().getEquipIndex().setEquip_desc((String) valueHolder.getValue());
            }
            setDescWithEditIcon((String) valueHolder.getValue());
        } else if (valueHolder.getType() == EventType.TYPE_COMMENTS_SEND_SUCCESS && valueHolder.getValue() instanceof CommentInfo) {
            CommentInfo commentInfo = (CommentInfo) valueHolder.getValue();
            // Only comments whose equip_uid matches this page count. Each one adds one to the
            // stored count and redraws the label, so 0 becomes "1" instead of the placeholder
            // text.
            if (commentInfo.getCommentBean() != null && TextUtils.equals(productListUid, commentInfo.getCommentBean().getEquip_uid())) {
                if (getPresenter().getEquipIndex() != null) {
                    getPresenter().getEquipIndex().setComments_num(getPresenter().getEquipIndex().getComments_num() + 1);
                    viewBinding.tvComment.setText(NumberFormatUtils.formatCount(getPresenter().getEquipIndex().getComments_num()));
                }
            }
        }
    }

    /**
     * This needs the presenter's EquipIndexBean to be non-null, because unlike updateCoinButton it
     * has no null guard. is_praise of 1 picks the filled icon, and a count of zero or less shows
     * the placeholder label.
     */
    public final void updatePraiseButton() {
        viewBinding.tvPraise.setCompoundDrawablesWithIntrinsicBounds(null, SkinCompatResources.getDrawable(activity, getPresenter().getEquipIndex().getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike), null, null);
        if (getPresenter().getEquipIndex().getPraise_num() <= 0) {
            viewBinding.tvPraise.setText("点赞");
        } else {
            viewBinding.tvPraise.setText(NumberFormatUtils.formatCount(getPresenter().getEquipIndex().getPraise_num()));
        }
    }

    /**
     * coin_total is a string, so only exactly "0" shows the placeholder label and any other value
     * goes through formatCountFromString. user_is_coin of 1 picks the inserted icon.
     */
    public final void updateCoinButton() {
        if (getPresenter().getCoinsBean() == null) return;
        viewBinding.tvCoins.setCompoundDrawablesWithIntrinsicBounds(null, SkinCompatResources.getDrawable(activity, getPresenter().getCoinsBean().getUser_is_coin() == 1 ? R.drawable.ic_inserted_coins : R.drawable.ic_insert_coins), null, null);
        if (TextUtils.equals("0", getPresenter().getCoinsBean().getCoin_total())) {
            viewBinding.tvCoins.setText("投币");
        } else {
            viewBinding.tvCoins.setText(NumberFormatUtils.formatCountFromString(getPresenter().getCoinsBean().getCoin_total()));
        }
    }
}
