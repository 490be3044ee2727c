/*
 * Shows the detail screen for one piece of content: a collapsing header with the cover and author,
 * a web view that renders the body, an embedded flow fragment below it, and two copies of a
 * comment/share/like/coin toolbar, one inline and one floating. initView builds the bindings, the
 * web view and the fragment, and initListener wires clicks, web bridge handlers and the app-bar
 * and scroll listeners. When onDataReceived gets a DetailInfoBean, it becomes the shared
 * detailInfo that click handlers, the scroll listener and the event subscribers read and change,
 * so most of them return early while it is null. Every count change is written to both toolbars so
 * they stay in step.
 */
package com.norberex.home.flow.ui.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.InsertCoinsBottomSheetDialog;
import com.norberex.common.comments.widget.CommentsListDialog;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.listener.AppBarStateChangeListener;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.constant.app.EventType;
import com.norberex.home.R;
import com.norberex.home.flow.adapter.focus.hotcomment.HotCommentsPictureAdapter;
import com.norberex.home.flow.presenter.RecommendFlowPresenter;
import com.norberex.home.flow.resp.RespArticle.DetailInfoBean;
import com.norberex.home.flow.resp.RespHotComment;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;

import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.shared.common.anim.AnimationUtils2;
import app.ui.binding.UserAvatarBinding;
import app.core.common.event.CommentEvent;
import app.module.common.share.RemindListenerBase;
import app.net.callback.BaseCallback;
import app.net.callback.IntStringCallback;
import app.user.session.UserManager;
import app.common.util.JsonUtils;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import app.home.binding.ContainerLinearBinding;
import app.home.binding.HotCommentBinding;
import app.home.binding.RecommendWorksBinding;
import app.home.binding.ShopItemBinding;
import app.home.binding.ToolsStatsBinding;
import home.flow.mvp.EmptyFlowView;
import home.flow.view.ValueView;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/home/RecommendWorksActivity")
public class RecommendWorksActivity extends BaseBindingActivity<RecommendWorksBinding, EmptyFlowView, RecommendFlowPresenter>
        implements EmptyFlowView, RemindListenerBase, BaseCallback, ValueView, View.OnClickListener {
    /**
     * Returns this activity as the EmptyFlowView, so getView hands the presenter this same
     * instance.
     */
    public EmptyFlowView asFlowView() {
        return this;
    }

    /**
     * The content id as a string. It is parsed with Integer.parseInt when the comments dialog
     * opens, passed to the embedded fragment as key_cateId_id, sent with like and coin requests,
     * and matched against event ids in praiseEvent. initFocusFragment reads it inside initView, so
     * it must already be filled by then.
     */
    @Autowired(name = "key_content_id")
    String contentId;
    /**
     * Stays null until bindHotComments first receives a non-empty list and the view stub is
     * inflated.
     */
    private HotCommentBinding hotCommentBinding;
    private HotCommentsPictureAdapter hotCommentsAdapter;
    /**
     * Header views bound from the included user info layout. The scroll and app-bar listeners and
     * bindUserInfo all change them.
     */
    private UserAvatarBinding headerBinding;
    private ShopItemBinding infoBinding;
    /**
     * Inline toolbar inside the scrolling content. floatingBottomBar is an identical copy that is
     * shown while this one is off screen, so every counter and icon update is applied to both.
     */
    private ToolsStatsBinding bottomBar;
    /**
     * Screen width in pixels, cached once in initView. It is the base from which getAvailableWidth
     * subtracts margins.
     */
    private int screenWidth;
    private ShareDialog shareDialog;
    /**
     * Null until onDataReceived. Follow, like and coin handlers then change it in place, and later
     * reads see those local changes before any new data arrives.
     */
    private DetailInfoBean detailInfo;
    /**
     * Fragment that fills layout_judge_recycle. It is created and attached in initView and given
     * this activity as its listener in initData.
     */
    private FocusFlowFragment focusFragment;
    /**
     * A second presenter, separate from the RecommendFlowPresenter returned by createPresenter. It
     * is bound in initView and carries the follow, like and coin requests.
     */
    private CommonPresenter presenter;
    private InsertCoinsBottomSheetDialog insertCoinsDialog;
    private ToolsStatsBinding floatingBottomBar;
    /**
     * Skeleton placeholder. It is hidden 300 ms after the web page reports its height.
     */
    private ContainerLinearBinding stickyBar;
    /**
     * Kept so onDestroy can dismiss the comments dialog if it is still added.
     */
    private CommentsListDialog commentsDialog;

    /**
     * Opts into the base activity's router handling.
     */
    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public RecommendFlowPresenter createPresenter() {
        return new RecommendFlowPresenter();
    }

    @Override
    public RecommendWorksBinding getViewBinding() {
        return RecommendWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    public EmptyFlowView getView() {
        return asFlowView();
    }

    /**
     * Builds the view graph in order: the common presenter, the sub-bindings, the web view and the
     * fragment. initListener later registers listeners on these bindings, so it needs them to
     * exist.
     */
    @Override
    public void initView() {
        super.initView();
        presenter = new CommonPresenter();
        // Binding the extra presenter before any listener fires means follow, like and coin clicks
        // can use it right away.
        bindPresenter(presenter, this);
        headerBinding = UserAvatarBinding.bind(viewBinding.userInfoLayout);
        infoBinding = viewBinding.labelLocationTools;
        bottomBar = viewBinding.bottomTools;
        floatingBottomBar = viewBinding.floatBottomTools;
        stickyBar = viewBinding.skeletonLayout;
        // Starts in the intercepting mode that the app-bar listener uses for the EXPANDED state.
        // The bar starts expanded, and the listener switches this off once it collapses.
        viewBinding.scrollView.setIntercept(true);
        floatingBottomBar.root.setBackgroundColor(SkinCompatResources.getColor(this, R.color.b2));
        // The web view is initialised before loadUrl. The bridge handlers registered in
        // initListener and the data pushed in onDataReceived also go through this same web view.
        WebViewManager.getInstance().init(activity, viewBinding.webView);
        WebViewManager.getInstance().loadUrl(viewBinding.webView);
        screenWidth = ScreenUtils.getScreenWidth();

        // Runs here because it reads contentId and must attach the fragment before initData sets
        // its listener.
        initFocusFragment();
        // The toolbar is hidden, so the back button is pushed below the status bar. Its top margin
        // is the status bar height plus dp_16.
        FrameLayout.LayoutParams layoutParams1 = (CollapsingToolbarLayout.LayoutParams) viewBinding.backImage.getLayoutParams();
        layoutParams1.topMargin = StatusBarUtils.getStatusBarHeight(this) + AppContext.getDimen(R.dimen.dp_16);
        viewBinding.backImage.setLayoutParams(layoutParams1);
    }
    /**
     * Hides the base toolbar. The layout's own back buttons, title text and toolbar group take its
     * place.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    /**
     * Both toolbars, the header and the tag views send their clicks to this activity's onClick,
     * which tells them apart by comparing view identity.
     */
    @Override
    protected void initListener() {
        super.initListener();
        headerBinding.ivUserAvatar.setOnClickListener(this);
        headerBinding.tvUserNickname.setOnClickListener(this);
        viewBinding.backImage.setOnClickListener(this);
        viewBinding.userBackImage.setOnClickListener(this);
        bottomBar.tvToolsLetterNum.setOnClickListener(this);
        bottomBar.tvToolsLoveNum.setOnClickListener(this);
        bottomBar.tvToolsShareNum.setOnClickListener(this);
        bottomBar.tvToolsEnergyNum.setOnClickListener(this);
        floatingBottomBar.tvToolsLetterNum.setOnClickListener(this);
        floatingBottomBar.tvToolsLoveNum.setOnClickListener(this);
        floatingBottomBar.tvToolsShareNum.setOnClickListener(this);
        floatingBottomBar.tvToolsEnergyNum.setOnClickListener(this);
        infoBinding.circleNameText.setOnClickListener(this);
        infoBinding.activeNameText.setOnClickListener(this);
        infoBinding.shopLayout.setOnClickListener(this);
        WebViewManager.getInstance().registerVoteHandler(viewBinding.webView, new WebViewManager.VoteResponseCallback() {

            @Override
            public void call(String optionId, String praiseNum, int pos) {
            }
        });
        // When the page reports its height through the bridge, the skeleton is hidden after a 300
        // ms delay. The data argument is not read, and nothing is hidden if stickyBar is null.
        WebViewManager.getInstance().registerWebHeight(viewBinding.webView, new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) throws JSONException {
                if (stickyBar != null) {
                    stickyBar.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stickyBar.getRoot().setVisibility(View.GONE);
                        }
                    }, 300);
                }
            }
        });
        // Expanded shows the large back button with the avatar at dp_16. Collapsed swaps in the
        // small back button and moves the avatar to dp_44 so it clears that button. The scroll
        // view's intercept and top-visible flags follow the same state. Any other state leaves
        // everything as it was.
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//展开
                    viewBinding.backImage.setVisibility(View.VISIBLE);
                    viewBinding.userBackImage.setVisibility(View.GONE);
                    setHeaderLeftMarginValue(AppContext.getDimen(R.dimen.dp_16));
                    viewBinding.scrollView.setIntercept(true);
                    viewBinding.scrollView.setTopIsVisible(true);
                } else if (state == State.COLLAPSED) {//折叠
                    viewBinding.backImage.setVisibility(View.GONE);
                    viewBinding.userBackImage.setVisibility(View.VISIBLE);
                    setHeaderLeftMarginValue(AppContext.getDimen(R.dimen.dp_44));
                    viewBinding.scrollView.setIntercept(false);
                    viewBinding.scrollView.setTopIsVisible(false);
                }
            }
        });
        // Sends the follow request with 1 when already following and 0 otherwise. It then flips
        // isFollow locally without waiting for a reply, so the button reacts at once. Once
        // following, updateFollowButton hides the button.
        viewBinding.focusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RespUserInfo userInfo = detailInfo.getUserInfo();
                presenter.toggleFollow(Integer.parseInt(userInfo.getUid()), 3, userInfo.isFollow() ? 1 : 0);
                userInfo.setIsFollow(userInfo.isFollow() ? 0 : 1);
                updateFollowButton(userInfo.isFollow());
            }
        });
        // Runs on every scroll step. The first part chooses between the author header and the
        // plain title in the bar. The second part shows or hides the floating toolbar depending on
        // whether the inline one can be seen.
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //前半部分控制标题栏关注按钮的显示与隐藏，后半部分控制悬浮底部工具栏
                Rect bounds = new Rect();
                // getLocalVisibleRect overwrites bounds on each call. What matters below is the
                // boolean each call returns, which says whether any part of that view is visible.
                viewBinding.scrollView.getHitRect(bounds);
                if (!bottomBar.getRoot().getLocalVisibleRect(bounds) && viewBinding.judgeRecycleLayout.getLocalVisibleRect(bounds)) {
                    //标题栏关注按钮显示与隐藏
                    viewBinding.toolbarGroup.setVisibility(View.GONE);
                    // Taken when the inline toolbar is scrolled away and the fragment area is
                    // visible, meaning the reader is in the related flow. The bar then shows only
                    // the title text.
                    viewBinding.focusText.setVisibility(View.GONE);
                    viewBinding.titleText.setVisibility(View.VISIBLE);
                } else {
                    //标题栏关注按钮显示与隐藏
                    viewBinding.toolbarGroup.setVisibility(View.VISIBLE);
                    // detailInfo may still be null if scrolling happens before onDataReceived.
                    RespUserInfo userInfo = detailInfo != null ? detailInfo.getUserInfo() : null;
                    // The follow button is never shown on the reader's own content, and it stays
                    // hidden while detailInfo or its user is missing.
                    if (userInfo != null && !TextUtils.equals(UserManager.getInstance().getUid(), userInfo.getUid())) {
                        updateFollowButton(userInfo.isFollow());
                    } else {
                        viewBinding.focusText.setVisibility(View.GONE);
                    }

                    if (userInfo != null) {
                        // Hides the recommend/terminal label again when the user has no title. A
                        // non-empty title leaves its current visibility as it is.
                        if (TextUtils.isEmpty(userInfo.getTitle())) {
                            headerBinding.tvTypeNameAndClose.setVisibility(View.GONE);
                        }
                        if (userInfo.getPublished_label() != 0) {
                            headerBinding.ivAvatarLogo.setVisibility(View.VISIBLE);
                        } else {
                            headerBinding.ivAvatarLogo.setVisibility(View.GONE);
                        }
                    }
                    viewBinding.titleText.setVisibility(View.GONE);
                }
                // While any part of the inline toolbar is visible, the floating copy is removed
                // with the exit animation. The toolbar group is hidden at the same time.
                if (bottomBar.getRoot().getLocalVisibleRect(bounds)) {//悬浮底部工具栏
                    if (floatingBottomBar.getRoot().getVisibility() == View.VISIBLE) {
                        floatingBottomBar.getRoot().setAnimation(AnimationUtils2.getExitAnimation());
                        floatingBottomBar.getRoot().setVisibility(View.GONE);
                        viewBinding.toolbarGroup.setVisibility(View.GONE);
                    }
                } else {
                    // The floating toolbar comes back only on upward scrolling (scrollY smaller
                    // than oldScrollY), only if it is currently GONE, and only while the fragment
                    // area is out of view. Scrolling down never brings it back.
                    if (scrollY < oldScrollY && floatingBottomBar.getRoot().getVisibility() == View.GONE && !viewBinding.judgeRecycleLayout.getLocalVisibleRect(bounds)) {
                        //底部评论栏切换显示与隐藏
                        floatingBottomBar.getRoot().setAnimation(AnimationUtils2.getEnterAnimation());
                        floatingBottomBar.getRoot().setVisibility(View.VISIBLE);
                        viewBinding.toolbarGroup.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // focusFragment was created in initView, so this call depends on initView having run
        // first.
        focusFragment.setListener(this);
    }

    /**
     * The stub can be inflated only once. Before inflation it has a parent; afterwards it is
     * replaced in the hierarchy, so later calls skip inflation and keep the first binding. Each
     * call still sets a new horizontal layout manager and a new adapter.
     */
    private void initHotCommentsView() {
        if (viewBinding.hotCommentStub.getParent() != null) {
            hotCommentBinding = HotCommentBinding.bind(viewBinding.hotCommentStub.inflate());
        }

        if (hotCommentBinding == null) return;

        hotCommentBinding.rvHotCommentPictures.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        hotCommentsAdapter = new HotCommentsPictureAdapter();
        hotCommentBinding.rvHotCommentPictures.setAdapter(hotCommentsAdapter);
    }

    /**
     * Updates the local coin data after a successful insert. With can_coin=5, user_coin=1, energy
     * "10" and total "3" before inserting 2 coins, the result is can_coin=3, user_coin=3, energy
     * "8.0" and total "5". The total is kept as a whole number, and an empty total counts as 0,
     * so a total of "0" still shows "投币". A zero coinNum
     * leaves user_is_coin unchanged.
     */
    private void updateCoinCount(int coinNum) {
        // Without coin data there is nothing to update, so neither toolbar changes.
        if (detailInfo == null || detailInfo.getCoin_data() == null) {
            return;
        }

        if (coinNum > 0) {
            detailInfo.getCoin_data().setUser_can_coin_num(detailInfo.getCoin_data().getUser_can_coin_num() - coinNum);
            detailInfo.getCoin_data().setUser_coin_num(detailInfo.getCoin_data().getUser_coin_num() + coinNum);
            // The energy string is parsed as a float and written back with String.valueOf, which
            // is why whole values gain a ".0".
            detailInfo.getCoin_data().setEnergy(String.valueOf(Float.parseFloat(detailInfo.getCoin_data().getEnergy()) - coinNum));
        }

        detailInfo.getCoin_data().setUser_is_coin(coinNum > 0 ? 1 : detailInfo.getCoin_data().getUser_is_coin());
        String coinTotal = detailInfo.getCoin_data().getCoin_total();
        // The cast to long truncates. For example, a total of "3.7" plus 1 coin gives 4.7, which
        // is stored as "4".
        detailInfo.getCoin_data().setCoin_total(String.valueOf((long) ((TextUtils.isEmpty(coinTotal) ? 0 : Double.parseDouble(coinTotal)) + coinNum)));
        // The label shows the total unless it is empty or exactly "0", and then falls back to the
        // "投币" text. The floating copy below gets the same text.
        bottomBar.tvToolsEnergyNum.setText(!TextUtils.isEmpty(detailInfo.getCoin_data().getCoin_total()) && !TextUtils.equals("0", detailInfo.getCoin_data().getCoin_total()) ? detailInfo.getCoin_data().getCoin_total() : "投币");
        floatingBottomBar.tvToolsEnergyNum.setText(!TextUtils.isEmpty(detailInfo.getCoin_data().getCoin_total()) && !TextUtils.equals("0", detailInfo.getCoin_data().getCoin_total()) ? detailInfo.getCoin_data().getCoin_total() : "投币");
        // The icon follows user_is_coin. 0 keeps the not-yet-inserted icon, and any other value
        // switches to the inserted icon.
        setTextViewDrawable(bottomBar.tvToolsEnergyNum, detailInfo.getCoin_data().getUser_is_coin() == 0 ? R.drawable.ic_insert_coins : R.drawable.ic_inserted_coins);//根据是否投过币切换图标
        setTextViewDrawable(floatingBottomBar.tvToolsEnergyNum, detailInfo.getCoin_data().getUser_is_coin() == 0 ? R.drawable.ic_insert_coins : R.drawable.ic_inserted_coins);//根据是否投过币切换图标
    }

    /**
     * Builds the fragment through ARouter, passing contentId as key_cateId_id and 3 as
     * key_focus_from. commitNowAllowingStateLoss runs the transaction at once, so the fragment is
     * attached before this method returns.
     */
    private void initFocusFragment() {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        focusFragment = (FocusFlowFragment) ARouter.getInstance()
                .build("/home/FocusFlowFragment")
                .withString("key_cateId_id", contentId)
                .withInt("key_focus_from", 3)
                .navigation();
        trans.add(R.id.layout_judge_recycle, focusFragment)
                .show(focusFragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * Moves the header avatar. The app-bar listener switches between dp_16 and dp_44 so the avatar
     * clears whichever back button is showing.
     */
    private void setHeaderLeftMarginValue(int left) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerBinding.ivUserAvatar.getLayoutParams();
        layoutParams.leftMargin = left;
        headerBinding.ivUserAvatar.setLayoutParams(layoutParams);
    }

    /**
     * There is only one visible state. When not following, the button shows "关注" with the skin's
     * colour and fill. When following, the button is hidden entirely instead of showing a followed
     * state.
     */
    private void updateFollowButton(boolean isfllow) {
        if (!isfllow) {
            viewBinding.focusText.setVisibility(View.VISIBLE);
            viewBinding.focusText.setEnabled(true);
            viewBinding.focusText.setText("关注");
            viewBinding.focusText.setTextColor(SkinCompatResources.getColor(activity, R.color.tv1));
            viewBinding.focusText.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.bg_inline_action_fill_normal_dark));
        } else {
            viewBinding.focusText.setVisibility(View.GONE);
        }
    }

    /**
     * Shares the row width among the visible shop, circle and activity tags. Three tags: subtract
     * dp_48 and split in three. Two tags: subtract dp_40 and halve. One tag: subtract dp_32 and
     * take 0.618 of it. The shop text also loses dp_34 because its image sits in the same layout.
     * Example: width 1080 px with dp_48 at 144 px gives 936, so each tag gets 312. With dp_34 at
     * 102 px the shop text gets 210. If no tag is visible, nothing changes.
     */
    public void adjustTagMaxWidths(boolean isShopVisible, boolean isGroupVisible, boolean isActivityVisible) {
        if (isShopVisible && isGroupVisible && isActivityVisible) {
            int availableWidth = getAvailableWidth(R.dimen.dp_48);//剩余可用宽度
            int maxTagWidth = availableWidth / 3;
            infoBinding.shopInfoText.setMaxWidth(maxTagWidth - AppContext.getDimen(R.dimen.dp_34));
            infoBinding.circleNameText.setMaxWidth(maxTagWidth);
            infoBinding.activeNameText.setMaxWidth(maxTagWidth);
        } else if (!isShopVisible && isGroupVisible && isActivityVisible) {
            int availableWidth = getAvailableWidth(R.dimen.dp_40);
            int maxTagWidth = availableWidth / 2;
            infoBinding.circleNameText.setMaxWidth(maxTagWidth);
            infoBinding.activeNameText.setMaxWidth(maxTagWidth);
        } else if (isShopVisible && !isGroupVisible && isActivityVisible) {
            int availableWidth = getAvailableWidth(R.dimen.dp_40);
            int maxTagWidth = availableWidth / 2;
            infoBinding.shopInfoText.setMaxWidth(maxTagWidth - AppContext.getDimen(R.dimen.dp_34));
            infoBinding.activeNameText.setMaxWidth(maxTagWidth);
        } else if (isShopVisible && isGroupVisible && !isActivityVisible) {
            int availableWidth = getAvailableWidth(R.dimen.dp_40);
            int maxTagWidth = availableWidth / 2;
            infoBinding.shopInfoText.setMaxWidth(maxTagWidth - AppContext.getDimen(R.dimen.dp_34));
            infoBinding.circleNameText.setMaxWidth(maxTagWidth);
        } else if (isShopVisible) {
            int availableWidth = getAvailableWidth(R.dimen.dp_32);
            int maxTagWidth = (int) (availableWidth * 0.618);
            infoBinding.shopInfoText.setMaxWidth(maxTagWidth - AppContext.getDimen(R.dimen.dp_34));
        } else if (isGroupVisible) {
            int availableWidth = getAvailableWidth(R.dimen.dp_32);
            int maxTagWidth = (int) (availableWidth * 0.618);
            infoBinding.circleNameText.setMaxWidth(maxTagWidth);
        } else if (isActivityVisible) {
            int availableWidth = getAvailableWidth(R.dimen.dp_32);
            int maxTagWidth = (int) (availableWidth * 0.618);
            infoBinding.activeNameText.setMaxWidth(maxTagWidth);
        }
    }

    /**
     * @param dimens 需要扣除的宽度尺寸资源
     * @return 屏幕宽度减去该尺寸后的剩余可用宽度（单位：px）
     */
    private int getAvailableWidth(int dimens) {
        return screenWidth - AppContext.getDimen(dimens);
    }

    /**
     * The view must sit in a ConstraintLayout; otherwise the cast throws ClassCastException.
     */
    public void setViewLeftMargin(View view, int left) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = left;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only the first hot comment is shown. A null or empty list returns without inflating the
     * stub, so the section stays absent.
     */
    private void bindHotComments(List<RespHotComment> hotComments) {
        if (ListUtils.isNotEmpty(hotComments)) {
            initHotCommentsView();
            RespHotComment respHotComment = hotComments.get(0);
            // The praise count is formatted with %s, so a null count prints as "null 赞".
            hotCommentBinding.tvHotCommentPraiseNum.setText(String.format("%s 赞", respHotComment.getPraise_num()));
            String user_nickname = respHotComment.getUser_nickname();
            String content = respHotComment.getContent();
            // Joins the nickname and content as "nickname:content". For example, "Ann" and "hi"
            // give "Ann:hi". An empty nickname leaves just ":hi", and when both are empty the text
            // view is hidden.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(user_nickname)) {
                stringBuffer.append(user_nickname);
            }

            if (!TextUtils.isEmpty(content)) {
                stringBuffer.append(String.format(":%s", content));
            }
            if (TextUtils.isEmpty(stringBuffer)) {
                hotCommentBinding.tvHotCommentContent.setVisibility(View.GONE);
            } else {
                hotCommentBinding.tvHotCommentContent.setVisibility(View.VISIBLE);
                // Mentions become clickable spans. LinkMovementMethod is needed for those spans to
                // get touch events.
                SpannableStringBuilder nickStr = MentionTextUtils.toClickableMentionText(stringBuffer.toString(), 1);
                hotCommentBinding.tvHotCommentContent.setText(nickStr);
                hotCommentBinding.tvHotCommentContent.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Pictures go into the horizontal list. When the comment has none, the list is hidden.
            ArrayList<RespPicture> pictures = respHotComment.getPicture();
            if (ListUtils.isNotEmpty(pictures)) {
                hotCommentBinding.rvHotCommentPictures.setVisibility(View.VISIBLE);
                hotCommentsAdapter.setList(pictures);
            } else {
                hotCommentBinding.rvHotCommentPictures.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With a null user the header keeps whatever it showed before.
     */
    private void bindUserInfo(RespUserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.getPublished_label() != 0) {
                headerBinding.ivAvatarLogo.setVisibility(View.VISIBLE);
            } else {
                headerBinding.ivAvatarLogo.setVisibility(View.GONE);
            }
            ImageLoaderHelper.loadImageSimple(userInfo.getProfile_image(), headerBinding.ivUserAvatar);//用户头像
            // User types 2 and 3 show the office badge, type 4 shows the creation badge, and any
            // other type shows neither. The two image views are used so that at most one badge is
            // visible.
            if (userInfo.getUser_type() == 2 || userInfo.getUser_type() == 3) {
                headerBinding.ivUserLabel.setVisibility(View.GONE);//用户标签隐藏
                headerBinding.ivUserOffice.setVisibility(View.VISIBLE);//用户标签类型：官方
                headerBinding.ivUserOffice.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_office));
            } else if (userInfo.getUser_type() == 4) {
                headerBinding.ivUserOffice.setVisibility(View.GONE);//用户标签隐藏
                headerBinding.ivUserLabel.setVisibility(View.VISIBLE);//用户标签类型：创作者
                headerBinding.ivUserLabel.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_creation));
            } else {
                headerBinding.ivUserLabel.setVisibility(View.GONE);//用户标签隐藏
                headerBinding.ivUserOffice.setVisibility(View.GONE);//用户标签隐藏
            }
            // The medal image is shown only when a medal exists and has a non-empty cover_1 URL.
            if (userInfo.getShow_medal() != null && !TextUtils.isEmpty(userInfo.getShow_medal().getCover_1())) {
                headerBinding.ivUserLevel.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImageNoListener(userInfo.getShow_medal().getCover_1(), headerBinding.ivUserLevel);//用户勋章
            } else {
                headerBinding.ivUserLevel.setVisibility(View.GONE);
            }
            // An empty nickname leaves the previous text in place rather than clearing it.
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                headerBinding.tvUserNickname.setText(userInfo.getNickname());//用户昵称
            }
            if (detailInfo != null) {
                // Builds the source line from the recommend label and the terminal name: "来自 label
                // . terminal" when both exist, "来自 x" when only one does, and hidden when neither
                // does or detailInfo is still null.
                if (!TextUtils.isEmpty(detailInfo.getRecom_label()) && !TextUtils.isEmpty(detailInfo.getTerminal_name())) {
                    headerBinding.tvTypeNameAndClose.setVisibility(View.VISIBLE);//推荐标签和终端名
                    headerBinding.tvTypeNameAndClose.setText(String.format("来自 %s . %s", detailInfo.getRecom_label(), detailInfo.getTerminal_name()));
                } else if (!TextUtils.isEmpty(detailInfo.getRecom_label())) {
                    headerBinding.tvTypeNameAndClose.setVisibility(View.VISIBLE);//推荐标签
                    headerBinding.tvTypeNameAndClose.setText(String.format("来自 %s", detailInfo.getRecom_label()));
                } else if (!TextUtils.isEmpty(detailInfo.getTerminal_name())) {
                    headerBinding.tvTypeNameAndClose.setVisibility(View.VISIBLE);//终端名
                    headerBinding.tvTypeNameAndClose.setText(String.format("来自 %s", detailInfo.getTerminal_name()));
                } else {
                    headerBinding.tvTypeNameAndClose.setVisibility(View.GONE);
                }
            } else {
                headerBinding.tvTypeNameAndClose.setVisibility(View.GONE);
            }

            // The reader's own content never shows the follow button. For anyone else the button
            // depends on the current follow flag.
            if (TextUtils.equals(UserManager.getInstance().getUid(), userInfo.getUid())) {
                viewBinding.focusText.setVisibility(View.GONE);//自己不显示关注
            } else {
                //关注
                updateFollowButton(userInfo.isFollow());
            }
        }
    }

    /**
     * A type of 0 counts as a new like and any other value counts as a removed like. Both the flag
     * and the count change locally. Example: 5 likes with type 0 gives 6; 1 like with type 1 gives
     * 0, and the label then falls back to "点赞".
     */
    private void updatePraiseState(int type) {
        if (type == 0) {//点赞数+1
            detailInfo.setIsPraise(1);
            detailInfo.setPraise_num(detailInfo.getPraise_num() + 1);
            setTextViewDrawable(bottomBar.tvToolsLoveNum, R.drawable.ic_like);
            setTextViewDrawable(floatingBottomBar.tvToolsLoveNum, R.drawable.ic_like);
        } else {
            detailInfo.setIsPraise(0);
            detailInfo.setPraise_num(detailInfo.getPraise_num() - 1);
            setTextViewDrawable(bottomBar.tvToolsLoveNum, R.drawable.ic_unlike);
            setTextViewDrawable(floatingBottomBar.tvToolsLoveNum, R.drawable.ic_unlike);
        }
        if (detailInfo.getPraise_num() == null || detailInfo.getPraise_num() == 0) {
            bottomBar.tvToolsLoveNum.setText("点赞");
            floatingBottomBar.tvToolsLoveNum.setText("点赞");
        } else {
            bottomBar.tvToolsLoveNum.setText(String.valueOf(detailInfo.getPraise_num()));
            floatingBottomBar.tvToolsLoveNum.setText(String.valueOf(detailInfo.getPraise_num()));
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's current bounds, so the bounds are set to its
     * minimum size first; without that the icon would have no size. The icon goes in the left slot
     * and the other three slots are cleared.
     */
    private void setTextViewDrawable(TextView textView, int ic_like) {
        Drawable drawable = SkinCompatResources.getDrawable(activity, ic_like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Each branch matches the clicked view against the inline and floating copies of the same
     * control. Most branches return at once until detailInfo has arrived.
     */
    @Override
    public void onClick(View v) {
        if (v == bottomBar.tvToolsLetterNum || v == floatingBottomBar.tvToolsLetterNum) {//评论
            if (detailInfo == null) return;
            // Integer.parseInt throws on a non-numeric contentId. The catch only prints the stack
            // trace, so no dialog appears in that case.
            try {
                commentsDialog = new CommentsListDialog(Integer.parseInt(contentId), String.valueOf(detailInfo.getComments_num()));
                commentsDialog.show(getSupportFragmentManager(), "CommentsListDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == bottomBar.tvToolsShareNum || v == floatingBottomBar.tvToolsShareNum) {//分享
            if (detailInfo == null) return;
            String title;
            // Share title fallback order: share_title, then title, then content, then the string
            // resource share_title_work.
            if (!TextUtils.isEmpty(detailInfo.getShare_title())) {
                title = detailInfo.getShare_title();
            } else if (!TextUtils.isEmpty(detailInfo.getTitle())) {
                title = detailInfo.getTitle();
            } else if (!TextUtils.isEmpty(detailInfo.getContent())) {
                title = detailInfo.getContent();
            } else {
                title = AppContext.getString(R.string.share_title_work);
            }
            ShareInfoBean shareInfoBean = new ShareInfoBean();
            shareInfoBean.setTitle(title);
            shareInfoBean.setMaster_type(detailInfo.getMaster_type());
            shareInfoBean.setType(detailInfo.getType());
            shareInfoBean.setCover(detailInfo.getCover());
            if (detailInfo.getUserInfo() != null) {
                shareInfoBean.setUser_uid(detailInfo.getUserInfo().getUid());
                shareInfoBean.setUser_name(detailInfo.getUserInfo().getNickname());
                shareInfoBean.setUser_img(detailInfo.getUserInfo().getProfile_image());
                shareInfoBean.setShare_desc(String.format("来自 %s 的作品", detailInfo.getUserInfo().getNickname()));
            }
            shareInfoBean.setTime(detailInfo.getCreated_at());
            // Works use their title as the origin title; other types use their content.
            if (detailInfo.isWork()) {
                shareInfoBean.setOrigin_title(detailInfo.getTitle());
            } else {
                shareInfoBean.setOrigin_title(detailInfo.getContent());
            }
            shareInfoBean.setOrigin_cover(detailInfo.getCover());
            if (detailInfo.getUserInfo() != null) {
                shareInfoBean.setOrigin_uid(detailInfo.getUserInfo().getUid());
                shareInfoBean.setOrigin_img(detailInfo.getUserInfo().getProfile_image());
                shareInfoBean.setOrigin_name(detailInfo.getUserInfo().getNickname());
            }
            // An empty id is sent as 0. A non-numeric id would throw here, because this branch has
            // no catch.
            shareInfoBean.setId(!TextUtils.isEmpty(detailInfo.getId()) ? Integer.parseInt(detailInfo.getId()) : 0);

            // The dialog is created on the first share click and the same instance is reused after
            // that.
            if (shareDialog == null) {
                shareDialog = new ShareDialog(activity);
            }
            // On the reader's own content, setWorkPass(true) is applied only when the content is
            // not under review. On anyone else's content the dialog gets report and shield options
            // instead.
            if (detailInfo.getUserInfo() != null && TextUtils.equals(UserManager.getInstance().getUid(), detailInfo.getUserInfo().getUid())) {//自己的作品
                if (!detailInfo.isReview()) {
                    shareDialog.setWorkPass(true);
                }
            } else {
                shareDialog.withReport();
                shareDialog.withShield();
            }
            if (!detailInfo.isReview()) {
                shareDialog.withoutDynamics();
            }
            shareDialog.withSocialShare();
            shareDialog.withPrivateLetter();
            shareDialog.withCopyLink();
            shareDialog.showWithBean(getSupportFragmentManager(), shareInfoBean);
        } else if (v == bottomBar.tvToolsLoveNum || v == floatingBottomBar.tvToolsLoveNum) {//点赞
            if (detailInfo == null) return;
            CommonPresenter commonPresenter = presenter;
            // Sends 1 when the content is already liked and 0 otherwise. Whatever errorCode comes
            // back goes straight into updatePraiseState, where 0 means a like was added.
            commonPresenter.zanWithListener(detailInfo.getIsPraise() == 1 ? 1 : 0, contentId, new IntStringCallback() {
                @Override
                public void onIntString(int errorCode, String msg) {
                    updatePraiseState(errorCode);
                }
            });
        } else if (v == bottomBar.tvToolsEnergyNum || v == floatingBottomBar.tvToolsEnergyNum) {//投币
            if (detailInfo == null || detailInfo.getCoin_data() == null) return;
            // When no coins remain, a toast shows the per-item maximum as remaining plus already
            // inserted. For example, 0 remaining and 5 inserted gives 5, and the dialog does not
            // open.
            if (detailInfo.getCoin_data().getUser_can_coin_num() <= 0) {
                ToastUtils.showShort(String.format("已达上限，单条内容最多可投%s币个！", detailInfo.getCoin_data().getUser_can_coin_num() + detailInfo.getCoin_data().getUser_coin_num()));
                return;
            }
            insertCoinsDialog = new InsertCoinsBottomSheetDialog(detailInfo.getCoin_data());
            insertCoinsDialog.show(getSupportFragmentManager(), "dynamicDetail");
            insertCoinsDialog.setCallBack(new InsertCoinsBottomSheetDialog.OnInsertCoinsListener() {
                @Override
                public void onInsertCoins(int number, boolean isAlsoLike) {
                    if (detailInfo.getCoin_data() == null) return;
                    // isAlsoLike sends 0 and otherwise 2 as the first argument of zanInternal,
                    // along with the chosen coin number.
                    int count = isAlsoLike ? 0 : 2;
                    CommonPresenter commonPresenter = presenter;
                    commonPresenter.zanInternal(count, contentId, number, new IntStringCallback() {
                        @Override
                        public void onIntString(int errorCode, String msg) {
                            // The like state changes only if the item was not yet liked and the
                            // user asked to like as well. The coin counters are updated whatever
                            // errorCode returns.
                            if (detailInfo.getIsPraise() == 0) {
                                if (isAlsoLike) {
                                    updatePraiseState(errorCode);
                                }
                            }
                            updateCoinCount(number);
                        }
                    });
                }
            });
        } else if (v == viewBinding.backImage || v == viewBinding.userBackImage) {
            // Both the expanded and the collapsed back buttons close the screen.
            finish();
        } else if (v == infoBinding.circleNameText) {
            if (detailInfo == null) return;
            // Opens the topic details for the content's group id.
            ARouter.getInstance().build("/shop/TopicDetailsActivity")
                    .withString("key_shop_topic_id", detailInfo.getGroupId())
                    .navigation();
        } else if (v == infoBinding.activeNameText) {
            if (detailInfo == null || detailInfo.getActInfo() == null) return;
            // An activity of type "2" opens the trial activity screen, and every other type opens
            // the topic activity screen. Both receive the same id and type extras.
            if (TextUtils.equals("2", detailInfo.getActInfo().getType())) {
                ARouter.getInstance().build("/circle/TrialActiveActivity")
                        .withString("topic_detail_id", detailInfo.getActInfo().getId())
                        .withString("topic_detail_type", detailInfo.getActInfo().getType())
                        .navigation();
            } else {
                ARouter.getInstance().build("/circle/TopicActiveActivity")
                        .withString("topic_detail_id", detailInfo.getActInfo().getId())
                        .withString("topic_detail_type", detailInfo.getActInfo().getType())
                        .navigation();
            }
        } else if (v == headerBinding.ivUserAvatar || v == headerBinding.tvUserNickname) {
            if (detailInfo == null) return;
            if (detailInfo.getUserInfo() != null) {
                // Opens the author's home page with key_follow_source 1. Nothing happens without
                // user info.
                ARouter.getInstance().build("/my/UserHomeActivity")
                        .withString("key_person_uid", detailInfo.getUserInfo().getUid())
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        }
    }

    /**
     * Anything that is not a DetailInfoBean is ignored. Each DetailInfoBean replaces detailInfo
     * and rebinds the whole screen.
     */
    @Override
    public void onDataReceived(Object obj) {
        if (obj instanceof DetailInfoBean) {
            detailInfo = (DetailInfoBean) obj;
            // sourceType is set before the bean is serialised to JSON, so the web page receives
            // it.
            detailInfo.setSourceType(3);
            WebViewManager.getInstance().transFerInfoCall(viewBinding.webView, JsonUtils.toJson(detailInfo));
            if (!TextUtils.isEmpty(detailInfo.getCover())) {
                ImageLoaderHelper.loadImageOptions(detailInfo.getCover(), viewBinding.coverImage, null, true);
            }
            RespUserInfo userInfo = detailInfo.getUserInfo();//用户信息
            bindUserInfo(userInfo);
            // The shop block appears only when the product has both a title and a cover. The
            // circle tag then moves closer (dp_8), because it follows the shop block instead of
            // starting the row (dp_16).
            if (detailInfo.getProductInfo() != null && !TextUtils.isEmpty(detailInfo.getProductInfo().getTitle()) && !TextUtils.isEmpty(detailInfo.getProductInfo().getCover())) {
                infoBinding.shopLayout.setVisibility(View.VISIBLE);
                setViewLeftMargin(infoBinding.circleNameText, AppContext.getDimen(R.dimen.dp_8));
                ImageLoaderHelper.loadImageSimple(detailInfo.getProductInfo().getCover(), infoBinding.shopImage);
                infoBinding.shopInfoText.setText(detailInfo.getProductInfo().getTitle());
            } else {
                infoBinding.shopLayout.setVisibility(View.GONE);
                setViewLeftMargin(infoBinding.circleNameText, AppContext.getDimen(R.dimen.dp_16));
            }
            if (!TextUtils.isEmpty(detailInfo.getGroupName())) {
                infoBinding.circleNameText.setVisibility(View.VISIBLE);
                infoBinding.circleNameText.setText(detailInfo.getGroupName());
            } else {
                infoBinding.circleNameText.setVisibility(View.GONE);
            }
            if (detailInfo.getActInfo() != null && !TextUtils.isEmpty(detailInfo.getActInfo().getTitle())) {
                infoBinding.activeNameText.setVisibility(View.VISIBLE);
                infoBinding.activeNameText.setText(detailInfo.getActInfo().getTitle());
            } else {
                infoBinding.activeNameText.setVisibility(View.GONE);
            }
            // Runs after all three tag visibilities are decided, because the width split reads
            // them back from the views.
            adjustTagMaxWidths(infoBinding.shopLayout.getVisibility() == View.VISIBLE, infoBinding.circleNameText.getVisibility() == View.VISIBLE, infoBinding.activeNameText.getVisibility() == View.VISIBLE);
            // Builds "relative time · terminal". If both parts are empty, the existing text stays.
            StringBuilder time = new StringBuilder();
            if (!TextUtils.isEmpty(detailInfo.getCreated_at())) {
                time.append(TimeUtils.formatRelativeTime(detailInfo.getCreated_at()));//发布时间
            }
            if (!TextUtils.isEmpty(detailInfo.getTerminal_name())) {
                time.append(String.format(" · %s", detailInfo.getTerminal_name()));
            }
            if (!TextUtils.isEmpty(time)) {
                infoBinding.fromInfoText.setText(time);
            }
            if (!TextUtils.isEmpty(detailInfo.getLocation())) {
                infoBinding.locationInfoText.setText(detailInfo.getLocation());
            } else {
                // The location view is hidden when empty. This method never makes it visible
                // again.
                infoBinding.locationInfoText.setVisibility(View.GONE);
            }
            //评论区
            List<RespHotComment> hotComments = detailInfo.getHotComments();
            // Null or empty lists are handled inside bindHotComments.
            bindHotComments(hotComments);
            // Posted so it runs after layout. If the inline toolbar has no visible height (for
            // example, it is below the fold), the floating copy is shown from the start.
            bottomBar.root.post(new Runnable() {
                @Override
                public void run() {
                    if (measureViewHeight(bottomBar.root) == 0) {
                        floatingBottomBar.root.setVisibility(View.VISIBLE);
                    } else {
                        floatingBottomBar.root.setVisibility(View.GONE);
                    }
                }
            });
            // Zero or null counts show the action name ("分享", "评论", "点赞") instead of a number.
            if (detailInfo.getShare_num() == null || detailInfo.getShare_num() == 0) {
                bottomBar.tvToolsShareNum.setText("分享");
                floatingBottomBar.tvToolsShareNum.setText("分享");
            } else {
                bottomBar.tvToolsShareNum.setText(String.valueOf(detailInfo.getShare_num()));
                floatingBottomBar.tvToolsShareNum.setText(String.valueOf(detailInfo.getShare_num()));
            }
            if (detailInfo.getComments_num() == null || detailInfo.getComments_num() == 0) {
                bottomBar.tvToolsLetterNum.setText("评论");
                floatingBottomBar.tvToolsLetterNum.setText("评论");
            } else {
                bottomBar.tvToolsLetterNum.setText(String.valueOf(detailInfo.getComments_num()));
                floatingBottomBar.tvToolsLetterNum.setText(String.valueOf(detailInfo.getComments_num()));
            }
            if (detailInfo.getPraise_num() == null || detailInfo.getPraise_num() == 0) {
                bottomBar.tvToolsLoveNum.setText("点赞");
                floatingBottomBar.tvToolsLoveNum.setText("点赞");
            } else {
                bottomBar.tvToolsLoveNum.setText(String.valueOf(detailInfo.getPraise_num()));
                floatingBottomBar.tvToolsLoveNum.setText(String.valueOf(detailInfo.getPraise_num()));
            }
            setTextViewDrawable(bottomBar.tvToolsLoveNum, detailInfo.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
            setTextViewDrawable(floatingBottomBar.tvToolsLoveNum, detailInfo.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
            // Without coin data, the coin buttons keep their layout defaults.
            if (detailInfo.getCoin_data() != null) {
                if (!TextUtils.isEmpty(detailInfo.getCoin_data().getCoin_total()) && !TextUtils.equals("0", detailInfo.getCoin_data().getCoin_total())) {
                    bottomBar.tvToolsEnergyNum.setText(detailInfo.getCoin_data().getCoin_total());
                    floatingBottomBar.tvToolsEnergyNum.setText(detailInfo.getCoin_data().getCoin_total());
                } else {
                    bottomBar.tvToolsEnergyNum.setText("投币");
                    floatingBottomBar.tvToolsEnergyNum.setText("投币");
                }
                setTextViewDrawable(bottomBar.tvToolsEnergyNum, detailInfo.getCoin_data().getUser_is_coin() == 0 ? R.drawable.ic_insert_coins : R.drawable.ic_inserted_coins);//根据是否投过币切换图标
                setTextViewDrawable(floatingBottomBar.tvToolsEnergyNum, detailInfo.getCoin_data().getUser_is_coin() == 0 ? R.drawable.ic_insert_coins : R.drawable.ic_inserted_coins);//根据是否投过币切换图标
            }
            // Also posted until after layout. The inline toolbar's y position in the window is
            // handed to the scroll view as its top height.
            bottomBar.root.post(new Runnable() {
                @Override
                public void run() {
                    int[] outLocation = new int[2];
                    bottomBar.root.getLocationInWindow(outLocation); // 获取在当前窗口内的坐标
                    viewBinding.scrollView.setTopHeight(outLocation[1]);
                }
            });
        }
    }

    /**
     * Returns the height of the part of the view that getLocalVisibleRect reports as visible,
     * measured in the view's own coordinates.
     */
    private int measureViewHeight(View view) {
        int[] onLocation = new int[2];
        view.getLocationOnScreen(onLocation); // 获取在整个屏幕内的绝对坐标
        Rect visibleRect = new Rect();
        view.getLocalVisibleRect(visibleRect);
        return visibleRect.bottom - visibleRect.top;
    }

    /**
     * Dismisses the dialogs that are still added and clears their references. Then it releases the
     * web view and calls the fragment's onDestroyView directly before dropping the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (insertCoinsDialog != null && insertCoinsDialog.isAdded()) {
            insertCoinsDialog.dismiss();
            insertCoinsDialog = null;
        }
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (commentsDialog != null && commentsDialog.isAdded()) {
            commentsDialog.dismiss();
            commentsDialog = null;
        }
        viewBinding.webView.release();
        if (focusFragment != null) {
            focusFragment.onDestroyView();
            focusFragment = null;
        }
    }

    /**
     * A sent-comment event copies the new comment count from the event into both toolbars; it is
     * ignored until detailInfo exists. A login-close event passes the current token to the page
     * through the changeToken handler. A holder of type 85 closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder holder) {
        if (holder.getType() == EventType.TYPE_COMMENTS_SEND_SUCCESS) {
            if (detailInfo == null) return;
            CommentInfo commentInfo = (CommentInfo) holder.getValue();
            if (commentInfo != null && commentInfo.getCommentBean() != null) {
                bottomBar.tvToolsLetterNum.setText(String.valueOf(commentInfo.getCommentBean().getComments_num()));
                floatingBottomBar.tvToolsLetterNum.setText(String.valueOf(commentInfo.getCommentBean().getComments_num()));
            }
        } else if (holder.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            WebViewManager.getInstance().webCallHandler(viewBinding.webView, "changeToken", UserManager.getInstance().getToken());
        } else if (holder.getType() == 85) {
            finish();
        }
    }

    /**
     * 收到当前内容的点赞事件时更新点赞数和图标
     *
     * @param event 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void praiseEvent(CommentEvent event) {
        // Counts a like only for this content and only when it is not already liked. A repeated
        // event for the same item therefore cannot add a second like.
        if (event.type == EventType.TYPE_COMMENTS_PARIS_STATUS) {
            if (detailInfo == null) return;
            if (!TextUtils.isEmpty(contentId) && TextUtils.equals(contentId, event.id) && detailInfo.getIsPraise() != 1) {
                detailInfo.setPraise_num(detailInfo.getPraise_num() + 1);
                detailInfo.setIsPraise(1);
                bottomBar.tvToolsLoveNum.setText(String.valueOf(detailInfo.getPraise_num()));
                floatingBottomBar.tvToolsLoveNum.setText(String.valueOf(detailInfo.getPraise_num()));
                setTextViewDrawable(bottomBar.tvToolsLoveNum, R.drawable.ic_like);
                setTextViewDrawable(floatingBottomBar.tvToolsLoveNum, R.drawable.ic_like);
            }
        }
    }
}
