/*
 * Shows the detail page of one post (picture, video or forwarded) and lets the user follow its
 * author, praise it, comment on it, share it and open linked topics, products and profiles.
 * initView trims cid, attaches the presenters and requests the detail; showDetail then fills every
 * section, and it runs again after each praise or refresh. Taps call presenter requests whose
 * results come back through showFollow, showPraise, showSubmit, showDelete, showError and
 * linkShop, or open other screens through ARouter paths. dynamicDetailBean holds the latest
 * detail, and onClick ignores every view except the two back buttons until it is set. EventBus
 * events, received only between onResume and onPause, carry comment counts, draft text, chosen @
 * friends and share results.
 */
package com.norberex.home.details.dynamic.imageandvideo;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jd.jdsdk.JdKeplerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.GoodsBean;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.RespUserInfo;
import app.util.holder.ValueHolder;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.ProductsPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.presenter.contracts.ProductContacts;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.span.ActivitySpanClick;
import com.norberex.common.span.CenterAlignImageSpan;
import com.norberex.common.util.StringUtils;
import com.norberex.common.util.Utils;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.adapter.dynamic.DynamicDetailAdapter;
import com.norberex.home.adapter.dynamic.DynamicForwardDetailAdapter;
import com.norberex.home.adapter.focus.dynamic.UserListAdapter;
import com.norberex.home.bean.DynamicDetailBean;
import com.norberex.player.VideoPlayerManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * 图片动态详情
 */
public class DynamicImageAndVideoActivity extends BaseActivity<DynamicImageAndVideoContacts.IView, DynamicImageAndVideoPresenter>
        implements CommonContracts.IView, DynamicImageAndVideoContacts.IView,
        View.OnClickListener, OnRefreshListener, OnLoadMoreListener,
        ShareContacts.IView, CommentsUpContacts.IView, ProductContacts.IView {

    /**
     * Opens the list of users who praised this post.
     */
    @BindView(R2.id.like_content)
    LinearLayout likeContent;
    @BindView(R2.id.line)
    View line;
    @BindView(R2.id.common_fl)
    FrameLayout common_fl;
    @BindView(R2.id.info_content)
    RelativeLayout infoContent;
    @BindView(R2.id.topic_content)
    ConstraintLayout topicContent;
    @BindView(R2.id.love)
    ImageView love;
    @BindView(R2.id.share_btn)
    LinearLayout shareBtn;
    @BindView(R2.id.message_btn)
    LinearLayout messageBtn;
    @BindView(R2.id.srl)
    SmartRefreshLayout srl;
    @BindView(R2.id.tv_buy)
    TextView tv_buy;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R2.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.empty_like_tv)
    TextView emptyLikeTv;
    @BindView(R2.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.tv_speak)
    TextView tvSpeak;
    @BindView(R2.id.tv_focus)
    TextView tvFocus;
    @BindView(R2.id.sign)
    ImageView sign;
    @BindView(R2.id.empty_layout)
    ViewStub emptyLayout;
    @BindView(R2.id.mLayout)
    RelativeLayout mLayout;
    @BindView(R2.id.like_btn)
    LinearLayout likeBtn;
    @BindView(R2.id.topic_desc)
    TextView topicDesc;
    @BindView(R2.id.toolbar_rl)
    RelativeLayout toolbarRl;
    @BindView(R2.id.nineGridRv)
    RecyclerView nineGridRv;
    @BindView(R2.id.topic_title)
    TextView topicTitle;
    @BindView(R2.id.share_num)
    TextView shareNum;
    @BindView(R2.id.zan_num)
    TextView zanNum;
    @BindView(R2.id.message_num)
    TextView messageNum;
    @BindView(R2.id.topic_img)
    ImageView topicImg;
    @BindView(R2.id.user_img_rv)
    RecyclerView userImgRv;
    @BindView(R2.id.topic_btn)
    TextView topicBtn;
    @BindView(R2.id.text_content)
    TextView textContent;
    @BindView(R2.id.toolbar_title)
    ConstraintLayout toolbarTitle;
    @BindView(R2.id.like_num_lin)
    LinearLayout likeNumLin;
    @BindView(R2.id.appBar)
    AppBarLayout appBar;
    @BindView(R2.id.info_location)
    TextView infoLocation;
    @BindView(R2.id.like_img)
    ImageView likeImg;
    @BindView(R2.id.like_num)
    TextView likeNum;
    @BindView(R2.id.info_phone_name)
    TextView infoPhoneName;
    @BindView(R2.id.nb_img)
    ImageView nbImg;
    @BindView(R2.id.goods_content)
    ConstraintLayout goodsContent;
    @BindView(R2.id.goods_img)
    ImageView goodsImg;
    @BindView(R2.id.goods_title)
    TextView goodsTitle;
    @BindView(R2.id.goods_price)
    TextView goodsPrice;
    @BindView(R2.id.goods_score)
    TextView goodsScore;

    /**
     * Adapter for forwarded posts (type "7"), built from the original post; created once, on the
     * first showDetail.
     */
    private DynamicForwardDetailAdapter adapter;
    /**
     * Adapter for picture and video posts (types "1" and "3"); also created once, so later detail
     * reloads keep the media list from the first result.
     */
    private DynamicDetailAdapter detailAdapter;
    /**
     * Horizontal row of praiser avatars; created once, and its list is replaced on every
     * showDetail.
     */
    private UserListAdapter userListAdapter;

    /**
     * A new dialog is created on each tap of tvSpeak; onEvent hands it the @ friend picked in
     * addRemindDialog.
     */
    private CustomKeyBoardDialog customKeyBoardDialog;

    /**
     * When true, showDetail scrolls to the comment area 500 ms after the detail arrives.
     */
    boolean is_go_comment;

    /**
     * Content id; initView trims it, and it is parsed with Integer.parseInt for comments, the
     * comment fragment and sharing, so it must hold a decimal integer.
     */
    String cid;
    /**
     * Passed unchanged, together with from_uid, to every requestDetail call.
     */
    String from;
    String from_uid;
    boolean is_forward;

    /**
     * Posts comments and keeps the draft text, so a new keyboard dialog can restore what the user
     * last typed.
     */
    private CommentsUpPresenter upPresenter;
    /**
     * Null until the first showDetail; initFragment adds it to common_fl once and later calls
     * reuse it.
     */
    private CommentsFragment commentFragment;
    /**
     * Latest detail given to showDetail; showFollow and showPraise update it locally before the
     * next reload.
     */
    private DynamicDetailBean dynamicDetailBean;
    /**
     * @ friend picker opened from the keyboard's at() callback and dismissed once onEvent receives
     * the chosen friend.
     */
    private RemindDialog addRemindDialog;
    private ViewStub vt_load;
    /**
     * Inflated lazily from vt_load; a ViewStub can inflate only once, so this reference is reused.
     */
    private View loadingView;
    private ShareDialog shareDialog;
    private LoadingDialog loadingDialog;
    private ProductsPresenter productsPresenter;

    /**
     * Scroll position saved when messageBtn jumps to the comments, so the next tap can jump back
     * there.
     */
    private int lastScrollY = 0;

    /**
     * Two taps less than 400 ms apart count as a double tap in emptyClick.
     */
    private static final long CLICK_INTERVAL_TIME = 400;
    /**
     * Static, so the double-tap timing is shared by every instance of this activity.
     */
    private static long lastClickTime;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_dynamic_image_and_video;
    }

    @Override
    public DynamicImageAndVideoPresenter createPresenter() {
        return new DynamicImageAndVideoPresenter();
    }

    @Override
    public DynamicImageAndVideoContacts.IView createView() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The base toolbar is hidden because the layout has its own toolbar inside appBar.
        setToolbarVisible(View.GONE);
        ARouter.getInstance().inject(this);

        // Keeps the screen on while this page is shown, for example during video playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Trimming happens before cid is parsed or sent, so surrounding whitespace cannot break
        // Integer.parseInt.
        if (!TextUtils.isEmpty(cid)) {
            cid = cid.trim();
        }
        srl.setEnableRefresh(false);
        // Pushes the app bar down by the status bar height so the page content starts below the
        // status bar.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        appBar.setLayoutParams(layoutParams);
        // The comment presenter is bound to this content id; parseInt throws if cid is null, empty
        // or not numeric.
        upPresenter = new CommentsUpPresenter(Integer.parseInt(cid), true);
        upPresenter.attachView(this);

        // The request is sent before the loading view is shown; showDetail or showError hides the
        // loading view again.
        getPresenter().requestDetail(cid,from,from_uid);
        vt_load = (ViewStub) findViewById(R.id.vt_load);
        showLoadingView();

        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        nineGridRv.setLayoutManager(manager);

        // A full-size FrameLayout added to the window's decor view lets the praise animation draw
        // above all page content.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        svgaContainer = new FrameLayout(getContext());  //所有的Svga都显示在这个里面。
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        decorView.addView(svgaContainer, fl);

        // Created only if not already present, then attached to this view so linkShop receives its
        // results.
        if (productsPresenter == null){
            productsPresenter = new ProductsPresenter();
        }
        productsPresenter.attachView(this);
    }

    @Override
    protected void initListener() {
        super.initListener();

        love.setOnClickListener(this);

        srl.setOnRefreshListener(this);
        srl.setOnLoadMoreListener(this);
        ivBack.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tvSpeak.setOnClickListener(this);
        tvFocus.setOnClickListener(this);
        likeBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        messageBtn.setOnClickListener(this);
        toolbarBack.setOnClickListener(this);
        likeContent.setOnClickListener(this);
        goodsContent.setOnClickListener(this);
        topicContent.setOnClickListener(this);

        // Taps on the page background and on the comment area go through emptyClick, so a double
        // tap there praises the post.
        mLayout.setOnClickListener(emptyClick);
        common_fl.setOnClickListener(emptyClick);
        // i runs from 0 when expanded to minus the total scroll range when collapsed, so range + i
        // is the distance left to collapse. With a range of 300, i = -297 leaves 3 (< 5), which
        // shows ivBack and hides toolbarRl; i = -200 leaves 100, which shows the toolbar instead.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (appBarLayout.getTotalScrollRange() + i < 5) {
                    ivBack.setVisibility(View.VISIBLE);
                    toolbarRl.setVisibility(View.INVISIBLE);
                } else {
                    ivBack.setVisibility(View.GONE);
                    toolbarRl.setVisibility(View.VISIBLE);
                }
            }
        });

        // throttleFirst lets only the first tap in each second through, so quick repeated taps
        // send one product request; the answer arrives in linkShop.
        addDisposable(RxView.clicks(tv_buy).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Returns when there is no product; otherwise only the first product's goods data
                // is used.
                if (getPresenter().getDynamicDetail().getProduct_list() == null) return;
                if (getPresenter().getDynamicDetail().getProduct_list().isEmpty()) return;
                GoodsBean goodsBean = getPresenter().getDynamicDetail().getProduct_list().get(0).getGoods_data();
                productsPresenter.loadProducts(2, goodsBean.getProduct_id(), getPresenter().getDynamicDetail().getId(), "0", getPresenter().getDynamicDetail().getUid());
            }
        }));
    }

    @Override
    public void showDetail(final DynamicDetailBean dynamicDetailBean) {
        // Runs for the first load and for every reload, so the loading view and the refresh or
        // load-more indicators are closed each time.
        hideLoadingView();
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
        //初始化评论
        initFragment(dynamicDetailBean.getComments_num());

        // The 500 ms delay lets the layout measure line before scrolling to its top; the null
        // checks cover views released before the delay ends.
        if (is_go_comment) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (line != null && scrollView != null)
                        scrollView.scrollTo(0, line.getTop());
                }
            }, 500);
        }


        // Stored before the adapters and listeners below read it, and kept for onClick, showPraise
        // and showFollow.
        this.dynamicDetailBean = dynamicDetailBean;
        if (dynamicDetailBean.getType().equals("7")) {
            //转发
            if (adapter == null) {
                adapter = new DynamicForwardDetailAdapter(activity, dynamicDetailBean.getOriginal_post());
                nineGridRv.setAdapter(adapter);
            }
        } else if (dynamicDetailBean.getType().equals("1") || dynamicDetailBean.getType().equals("3")) {
            //图片，视频
            if (detailAdapter == null) {
                detailAdapter = new DynamicDetailAdapter(activity, dynamicDetailBean.getPicture(), dynamicDetailBean.getType());
                // Tapping the video in the media list opens the recommended video screen with this
                // post's id.
                detailAdapter.setIAdapterCallBack(new DynamicDetailAdapter.IAdapterCallBack() {
                    @Override
                    public void navigation() {
                        ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", dynamicDetailBean.getId()).navigation();
                    }
                });
                // Media items use emptyClick as well, so a double tap on a picture praises the
                // post.
                detailAdapter.setItemClickListener(emptyClick);
                nineGridRv.setAdapter(detailAdapter);
            }
        }

        // Forwarded posts show their title as body text; all other types show content.
        String content; //内容
        if (dynamicDetailBean.getType().equals("7")){
            content = dynamicDetailBean.getTitle();
        }else {
            content = dynamicDetailBean.getContent();
        }
        String activityTitle = "";
        if (dynamicDetailBean.getActivity_info() != null) {
            activityTitle = dynamicDetailBean.getActivity_info().getTitle();

        }

        // The text is built as an optional activity chip followed by the content with @ mentions
        // highlighted.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (activityTitle != null && !TextUtils.isEmpty(activityTitle)) {
            // The chip text is padded so its first character can be replaced by an icon and a
            // space separates it from the content. For the title "X", the text "  X " has length
            // 4: the icon covers index 0 and the click span covers 0 to 4.
            SpannableString ss = new SpannableString("  " + activityTitle + " ");
            //文字前边加个图片
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(this, R.drawable.ic_topic_activity, 1);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //活动点击事件
            ActivitySpanClick activityClickSpan = new ActivitySpanClick(this, new ActivitySpanClick.OnSpanListener() {
                @Override
                public void OnClick(View view) {
                    //跳转活动详情
                    ARouter.getInstance().build("/circle/PublicTestActivity")
                            .withString("topic_detail_id", dynamicDetailBean.getActivity_info().getId())
                            .withString("topic_detail_type", dynamicDetailBean.getActivity_info().getType())
                            .navigation();
                }
            });
            // The click span covers the whole chip, icon included, so tapping either one opens the
            // activity detail.
            ss.setSpan(activityClickSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
        }

        // && binds tighter than ||, so the text is shown when the activity title is non-empty or
        // the content is non-empty, and hidden only when both are empty.
        if (activityTitle != null && !TextUtils.isEmpty(activityTitle) || !TextUtils.isEmpty(content)) {
            //at高亮
            SpannableStringBuilder shareSpan = Utils.string2AtUserSpannable(content, 3);
            ssb.append(shareSpan);
            textContent.setText(ssb);
            //开始响应点击事件
            textContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textContent.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(dynamicDetailBean.getLocation())) {
            infoLocation.setVisibility(View.GONE);
        } else {
            infoLocation.setVisibility(View.VISIBLE);
            infoLocation.setText(dynamicDetailBean.getLocation());
        }

        // setFollowBtn takes the inverse flag, where 0 means already following. is_fans true gives
        // status 1 and then setFollowBtn(0), which hides the button and shows the followed label.
        int status = dynamicDetailBean.isIs_fans()?1:0;
        setFollowBtn(status == 1 ? 0 : 1);
        // Relative post time followed by the posting device name, with a fallback label when the
        // name is empty.
        infoPhoneName.setText(String.format("%s · 来自%s", TimeDateUtils.formatRelativeTime(dynamicDetailBean.getCreated_at()), TextUtils.isEmpty(dynamicDetailBean.getTerminal_name()) ? "未知" : dynamicDetailBean.getTerminal_name()));

        RespUserInfo user = dynamicDetailBean.getUser();
        ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), ivPhoto, null, true);
        tvNickName.setText(user.getNickname());

        // The user's title is preferred, with the description as fallback; the check below hides
        // the field when both are empty.
        tvDesc.setText((user.getTitle() != null && !TextUtils.isEmpty(user.getTitle())) ? user.getTitle() : user.getDescription());
        //最后检验下desc
        if (TextUtils.isEmpty(tvDesc.getText().toString())) {
            tvDesc.setVisibility(View.GONE);
        }
        if (user.getUser_type() == 2) {
            //官方
            sign.setVisibility(View.VISIBLE);
            sign.setImageResource(R.drawable.ic_office);
        } else if (user.getUser_type() == 4) {
            //创作人
            sign.setVisibility(View.VISIBLE);
            sign.setImageResource(R.drawable.ic_creation);
        } else {
            sign.setVisibility(View.GONE);
        }

        // The header heart (love) and the bottom like icon (likeImg) always show the same state.
        if (dynamicDetailBean.getIs_praise() == 0) {
            love.setImageResource(R.drawable.ic_unlike);
            likeImg.setImageResource(R.drawable.ic_unlike);
        } else {
            love.setImageResource(R.drawable.ic_like);
            likeImg.setImageResource(R.drawable.ic_like);
        }

        // Only the first product is shown. tv_buy appears only when that product's goods data has
        // a sale address; if the goods data is null, tv_buy keeps its previous visibility.
        if (dynamicDetailBean.getProduct_list() != null && dynamicDetailBean.getProduct_list().size() > 0) {
            RespProducts products = dynamicDetailBean.getProduct_list().get(0);
            goodsContent.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadUrlWithRadius(products.getCover(), goodsImg, 2f);
            goodsTitle.setText(products.getTitle());
            goodsPrice.setText(String.format("%s 热度", products.getHot()));
            goodsScore.setText(String.format("%s分", products.getScore_avg()));
            if (dynamicDetailBean.getProduct_list().get(0).getGoods_data() != null) {
                if (TextUtils.isEmpty(dynamicDetailBean.getProduct_list().get(0).getGoods_data().getSale_addr())) {
                    tv_buy.setVisibility(View.GONE);
                } else {
                    tv_buy.setVisibility(View.VISIBLE);
                }
            }
        } else {
            goodsContent.setVisibility(View.GONE);
        }

        // Forwarded posts take their topic card from the original post's first group, others from
        // their own first group. Without a group the card keeps its current visibility, and the
        // user count line is set only when non-empty.
        if (dynamicDetailBean.getType().equals("7")) {
            //转发贴
            DynamicDetailBean forwardData = dynamicDetailBean.getOriginal_post();
            if (forwardData != null && forwardData.getGroups_info() != null && forwardData.getGroups_info().size() > 0) {
                topicContent.setVisibility(View.VISIBLE);
                DynamicDetailBean.GroupsInfoBean item = forwardData.getGroups_info().get(0);
                ImageLoaderHelper.loadUrlWithPlaceholder(item.getAdvert(), topicImg, 2f, null, true);
                topicTitle.setText("#" + item.getName());
                if (!TextUtils.isEmpty(item.getUsers_count())) {
                    topicDesc.setText(StringUtils.formatAcronymNum(item.getUsers_count()) + " 人友正在讨论");
                }
            }
        } else {
            if (dynamicDetailBean.getGroups_info() != null && dynamicDetailBean.getGroups_info().size() > 0) {
                topicContent.setVisibility(View.VISIBLE);
                DynamicDetailBean.GroupsInfoBean item = dynamicDetailBean.getGroups_info().get(0);
                ImageLoaderHelper.loadUrlWithPlaceholder(item.getAdvert(), topicImg, 2f, null, true);
                topicTitle.setText("#" + item.getName());
                if (!TextUtils.isEmpty(item.getUsers_count())) {
                    topicDesc.setText(StringUtils.formatAcronymNum(item.getUsers_count()) + " 人友正在讨论");
                }
            }
        }

        if (userListAdapter == null) {
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            userListAdapter = new UserListAdapter();
            userImgRv.setLayoutManager(llm);
            userImgRv.setAdapter(userListAdapter);
        }
        // The count line shows praise_num from the server, not the size of the avatar list.
        userListAdapter.setList(dynamicDetailBean.getPraise_list());
        if (dynamicDetailBean.getPraise_list() != null && dynamicDetailBean.getPraise_list().size() > 0) {
            likeNumLin.setVisibility(View.VISIBLE);
            emptyLikeTv.setVisibility(View.GONE);
            likeNum.setText(dynamicDetailBean.getPraise_num()+"人赞过");
        } else {
            likeNumLin.setVisibility(View.GONE);
            emptyLikeTv.setVisibility(View.VISIBLE);
        }
        // Each counter shows its number, or a label (share, like, comment) when the value is empty
        // or "0".
        if (!TextUtils.isEmpty(dynamicDetailBean.getShare_num()) && !TextUtils.equals("0", dynamicDetailBean.getShare_num())) {
            shareNum.setText(dynamicDetailBean.getShare_num());
        }else{
            shareNum.setText("分享");
        }

        if (!TextUtils.isEmpty(dynamicDetailBean.getPraise_num()) && !TextUtils.equals("0", dynamicDetailBean.getPraise_num())) {
            zanNum.setText(dynamicDetailBean.getPraise_num());
        }else{
            zanNum.setText("点赞");
        }

        if (!TextUtils.isEmpty(dynamicDetailBean.getComments_num()) && !TextUtils.equals("0", dynamicDetailBean.getComments_num())) {
            messageNum.setText(dynamicDetailBean.getComments_num());
        }else{
            messageNum.setText("评论");
        }

    }

    @Override
    public void showFollow(int followState) {
        // followState uses setFollowBtn's convention (0 = following), so is_fans becomes true for
        // 0. The next tvFocus tap then sends the right current state.
        dynamicDetailBean.setIs_fans(followState == 0);
        setFollowBtn(followState);
    }

    @Override
    public void showSubmit(CommentInfo commentInfo) {
        // Closes the dialog opened by the keyboard's send callback, reloads the comment list, then
        // updates both comment counters if the server returned the new count.
        hintLoading();
        commentFragment.refresh();
        if (commentInfo.getCommentBean() != null) {
            commentFragment.updateCommentsNum(commentInfo.getCommentBean().getComments_num() + "");
            messageNum.setText(commentInfo.getCommentBean().getComments_num() + "");
        }
    }

    @Override
    public void showPraise(final ZanBean zanBean, String wid, int isPraise) {
        // Reloads the full detail, so showDetail redraws the counters and avatars. The lines below
        // also update the local bean, because the event needs the new state right away.
        getPresenter().requestDetail(cid, from, from_uid);

        // Score and level icon together show a toast, then the level dialog 1500 ms later; either
        // one alone shows just the toast or just the dialog.
        if (zanBean.getScore() > 0 && zanBean.getLevel_icon() > 0) {
            ToastUtils.setView(R.layout.common_dialog_add_experience);
            ToastUtils.show("点赞成功！经验 +" + zanBean.getScore());
            //显示等级dialog
            //延时操作
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ARouter.getInstance().build("/common/levelDialogActivity").withInt("/common/userLevel", zanBean.getUser_level()).navigation();
                }
            }, 1500);
        } else if (zanBean.getScore() > 0) {
            //显示经验条显示
            ToastUtils.show("点赞成功！经验 +" + zanBean.getScore());
        } else if (zanBean.getLevel_icon() > 0) {
            //显示等级
            ARouter.getInstance().build("/common/levelDialogActivity").withInt("/common/userLevel", zanBean.getUser_level()).navigation();
        }

        // isPraise is the state before the tap. With praise_num "12" and isPraise 0, the count
        // becomes "13" and is_praise 1; an unlike subtracts one but never goes below 0. praise_num
        // must parse as an int.
        if (isPraise == 0) {
            dynamicDetailBean.setPraise_num(Integer.parseInt(dynamicDetailBean.getPraise_num()) + 1 + "");
            dynamicDetailBean.setIs_praise(1);
        } else {
            if (Integer.parseInt(dynamicDetailBean.getPraise_num()) > 0) {
                dynamicDetailBean.setPraise_num(Integer.parseInt(dynamicDetailBean.getPraise_num()) - 1 + "");
            }
            dynamicDetailBean.setIs_praise(0);
            ToastUtils.show("取消点赞成功");
        }

        //更新动态列表的点赞状态监听器以及点赞数目
        PraiseContentEvent praiseContentEvent = new PraiseContentEvent();
        // Other post lists pick up this content's new like state and count from the event.
        praiseContentEvent.contentId = wid;
        praiseContentEvent.dianzan = dynamicDetailBean.getIs_praise();
        praiseContentEvent.dianzanShu = dynamicDetailBean.getPraise_num();
        // 利用eventbus发送消息
        EventBus.getDefault().post(praiseContentEvent);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder obj) {
        // A person value with the @ friend type is passed into the open keyboard dialog, and the
        // picker is closed.
        if (obj.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean item = (RespPersonList.ListBean) obj.getValue();
            if (obj.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(item);
                    addRemindDialog.dismiss();
                }
            }
        } else {
            // Events posted elsewhere with the updated comment count, as a string, go to the
            // fragment and to the bottom counter.
            if (obj.getType() == EventType.TYPE_COMMENTS_NUM_STATUS) {
                commentFragment.updateCommentsNum((String) obj.getValue());
                messageNum.setText((String) obj.getValue());
            } else if (obj.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
                // Receives the text the keyboard posts from onTextChange, so the draft outlives
                // the dialog.
                upPresenter.setContent((String) obj.getValue());
            } else if (obj.getType() == EventType.TYPE_SHARE_UMENG || obj.getType() == EventType.TYPE_SHARE_COPY) {
                String shareStr = (String) obj.getValue();
                // A successful share adds one to share_num, with empty counted as 0: "" becomes
                // "1" and "4" becomes "5".
                int shareNum = Integer.parseInt(TextUtils.isEmpty(getPresenter().getDynamicDetail().getShare_num()) ? "0" : (getPresenter().getDynamicDetail().getShare_num())) + 1;
                getPresenter().getDynamicDetail().setShare_num(shareNum + "");
                this.shareNum.setText(getPresenter().getDynamicDetail().getShare_num());
            } else if (obj.getType() == EventType.TYPE_SHARE_DELETE) {
                finish();
            }
        }
    }

    @Override
    public void showDelete() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both back buttons close the page; every branch below needs the loaded detail.
        if (v == ivBack || v == toolbarBack) {
            finish();
        }
        if (dynamicDetailBean == null) return;
        if (v == tvFocus) {
            RespUserInfo user = dynamicDetailBean.getUser();
            // Sends the author's uid as an int and the current follow state (1 if already
            // following); the result comes back through showFollow.
            getPresenter().requestFollow(Integer.parseInt(user.getUid()),dynamicDetailBean.isIs_fans()?1:0);
        }
        if (v == ivPhoto) {
            RespUserInfo user = dynamicDetailBean.getUser();
            ARouter.getInstance().build("/my/PersonCenterOtherActivity").withInt("key_person_uid", Integer.parseInt(user.getUid())).withInt("key_follow_source",1).navigation();
        }
        if (v == likeContent) {
            ARouter.getInstance().build("/home/LovedTaActivity").withString("key_content_id", cid).navigation();
        }
        if (v == topicContent) {
            //跳转话题详情
            DynamicDetailBean topicSource = "7".equals(dynamicDetailBean.getType()) ? dynamicDetailBean.getOriginal_post() : getPresenter().getDynamicDetail();
            if (topicSource != null && topicSource.getGroups_info() != null && topicSource.getGroups_info().size() > 0) {
                ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", topicSource.getGroups_info().get(0).getId()).navigation();
            }
        }
        if (v == goodsContent) {
            //商品

            if (getPresenter().getDynamicDetail().getProduct_list() != null) {
                // Only the first product is opened, in the shop detail screen, with this post's id
                // as the review id.
                RespProducts item = getPresenter().getDynamicDetail().getProduct_list().get(0);
                if (item == null) return;
                ARouter.getInstance().build("/shop/ShopDetailActivity").withInt("key_shop_details_from_type", 8)
                        .withString("key_review_detail_id", getPresenter().getDynamicDetail().getId())
                        .withString("key_shop_product_id", item.getId())
                        .navigation();
            }

        }
        // The dialog restores the saved draft. Send shows the loading dialog and posts the comment
        // through upPresenter, and its result arrives in showSubmit. Typing posts a save event
        // that onEvent stores back into upPresenter.
        if (v == tvSpeak) {
            //评论框弹出
            customKeyBoardDialog = new CustomKeyBoardDialog(DynamicImageAndVideoActivity.this, new CustomKeyBoardDialog.OnClickBoardListener() {
                @Override
                public void send(String content, List<LocalMediaEntity> urls, List<RespPersonList.ListBean> reminds) {
                    DynamicImageAndVideoActivity.this.showLoading();
                    upPresenter.requestUpComments(content, 0, 0, urls, reminds);
                }

                @Override
                public void at() {
                    addRemindDialog = new RemindDialog();
                    addRemindDialog.show(getSupportFragmentManager(), "AddRemindDialog");
                }

                @Override
                public void onTextChange(String content) {
                    EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, content));
                }
            });
            customKeyBoardDialog.setContent(upPresenter.getContent());
            customKeyBoardDialog.show();
        }

        // The big heart animation plays only when liking. The request carries the current state so
        // the presenter can toggle it, and showPraise applies the result.
        if (v == love || v == likeBtn) {
            if (dynamicDetailBean.getIs_praise() == 0) {
                //是否点赞 0=否 1=是
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
            }
            getPresenter().requestPraise(cid, dynamicDetailBean.getIs_praise());
        }

        if (v == shareBtn) {
            //分享
            String authorUid = dynamicDetailBean.getUid();

            // The logged-in user's uid, with "" as the default; it equals the author uid only on
            // the author's own posts.
            String uid = DataSaveUtils.getInstance().decodeString("user_uid", "");

            // A forwarded post shares the original post's title, other posts their share title; if
            // that is empty, the share_title string is formatted with the author's nickname.
            String shareTitle;
            if (TextUtils.equals(dynamicDetailBean.getType(), "7")) {
                shareTitle = dynamicDetailBean.getOriginal_post().getTitle();
            } else {
                shareTitle = dynamicDetailBean.getShare_title();
            }
            if (TextUtils.isEmpty(shareTitle)) {
                shareTitle = String.format(getString(R.string.share_title), dynamicDetailBean.getUser().getNickname());

            }

            shareDialog = new ShareDialog(activity);
            // The author's own post also gets the pin option, with its state taken from user_top
            // parsed as an int, plus setWorkPass(true). Other users' posts get report and shield
            // instead. Both variants offer social share, private letter and copy link.
            if (uid.equals(authorUid)) {
                //如果当前用户是自己，则加入删除
                shareDialog.setShareContent(shareTitle, dynamicDetailBean.getCover(), shareTitle).withSocialShare()
                        .setShareInfo(dynamicDetailBean.getCover(), dynamicDetailBean.getUser().getProfile_image(), shareTitle, dynamicDetailBean.getUser().getNickname()).withPrivateLetter()
                        .setStatus(Integer.parseInt(dynamicDetailBean.getUser_top())).withTopicTop()
                        .withCopyLink()
                        .setWorkPass(true)
                        .showWithId(getSupportFragmentManager(), Integer.parseInt(cid), dynamicDetailBean.getMaster_type(), dynamicDetailBean.getType());
            } else {
                //如果当前用户不是自己，则加入屏蔽和举报
                shareDialog.setShareContent(shareTitle, dynamicDetailBean.getCover(), shareTitle).withSocialShare()
                        .setShareInfo(dynamicDetailBean.getCover(), dynamicDetailBean.getUser().getProfile_image(), shareTitle, dynamicDetailBean.getUser().getNickname()).withPrivateLetter()
                        .withCopyLink()
                        .withReport()
                        .withShield()
                        .showWithId(getSupportFragmentManager(), Integer.parseInt(cid), dynamicDetailBean.getMaster_type(), dynamicDetailBean.getType());
            }
        }

        // If the comment area is taller than the viewport, a tap jumps down to it when it starts
        // below the current scroll and saves the old position; a later tap jumps back. For
        // example, top 1200 and scrollY 300: the tap saves 300 and scrolls to 1200, and the next
        // tap returns to 300. If the area fits, a tap at the very bottom scrolls to the top;
        // otherwise it scrolls to the comments.
        if (v == messageBtn) {
            //点击评论图标滚动到评论区
            if (common_fl.getHeight() > scrollView.getHeight()) {
                if (common_fl.getTop() > scrollView.getScrollY()) {
                    lastScrollY = scrollView.getScrollY();
                    scrollView.scrollTo(0, common_fl.getTop());
                } else {
                    scrollView.scrollTo(0, lastScrollY);
                }
            } else {
                if (scrollView.getScrollY() + scrollView.getHeight() == common_fl.getBottom()) {
                    scrollView.scrollTo(0, 0);
                } else {
                    scrollView.scrollTo(0, common_fl.getTop());
                }
            }
        }
    }

    @Override
    public void showError(String errMsg, String errCode) {
        super.showError(errMsg, errCode);
        // Closes every loading indicator, whichever request failed; errCode must be non-null, and
        // an empty code skips the parse below.
        hintLoading();
        hideLoadingView();
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        //错误码10006时退出页面
        if (!errCode.isEmpty() && Integer.parseInt(errCode) == HttpCode.CODE_HTTP_NO_CONTENT) {
            finish();
        }
    }

    /**
     * 显示关注按钮
     */
    private void setFollowBtn(int followState) {
        // 0 means already following: the button is hidden, disabled and gets the followed label in
        // dark styling. 1 shows an enabled follow button. Colors and drawables come through
        // SkinCompatResources, so they follow the active skin.
        tvFocus.setVisibility(followState == 0 ? View.GONE : View.VISIBLE);
        tvFocus.setEnabled(followState == 1);
        tvFocus.setText(followState == 0 ? "已关注" : "关注");
        tvFocus.setTextColor(SkinCompatResources.getColor(activity, followState == 0 ? R.color.c4 : R.color.c2));
        tvFocus.setBackground(SkinCompatResources.getDrawable(getContext(), followState == 0 ? R.drawable.common_btn_dark_bg : R.drawable.common_btn_focus_follow));
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads comments and detail together; showDetail ends the refresh indicator.
        commentFragment.refresh();
        getPresenter().requestDetail(cid,from,from_uid);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer closes after a fixed 1000 ms, whether or not the fragment's next page has
        // arrived.
        commentFragment.loadMore();
        if (srl != null) {
            srl.finishLoadMore(1000);
            srl.finishRefresh();
        }
    }


    private void initFragment(String commentsNum) {
        // Guard that keeps the fragment single even though showDetail runs many times.
        if (commentFragment != null) {
            return;
        }
        // The fragment is obtained through ARouter with the numeric content id and the initial
        // comment count. commitAllowingStateLoss keeps a response that arrives after the state is
        // saved from throwing.
        commentFragment = (CommentsFragment) ARouter.getInstance().build("/common/commentsFragment").withInt("key_content_id", Integer.parseInt(cid)).withString("key_comments_num", commentsNum).navigation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.common_fl, commentFragment);
        transaction.show(commentFragment);
        transaction.commitAllowingStateLoss();
    }

    private void showLoadingView() {
        // hideLoadingView also inflates when needed, so whichever runs first replaces the stub and
        // later calls reuse loadingView.
        if (loadingView == null) {
            loadingView = vt_load.inflate();
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Plays SVGA animations into svgaContainer; both are set up in initView before any tap can use
     * them.
     */
    private CommonPresenter commonPresenter;
    private FrameLayout svgaContainer;

    private void hideLoadingView() {
        if (loadingView == null) {
            loadingView = vt_load.inflate();
        }
        loadingView.setVisibility(View.GONE);
    }

    private void showLoading() {
        // One dialog is reused for every comment submission.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage("").show();
    }

    private void hintLoading() {
        // Does nothing if no comment was ever sent.
        if (loadingDialog != null) {
            loadingDialog.setLoadingMessage("").dismiss();
        }
    }

    @Override
    protected void onPause() {
        // Video stops with the page, and events are received only while the page is in the
        // foreground; the isRegistered checks avoid EventBus's error on double register or
        // unregister.
        super.onPause();
        VideoPlayerManager.getInstance().pause(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player and dismisses a visible share dialog, then detaches both presenters
        // before the base class tears down.
        VideoPlayerManager.getInstance().release(this);
        if (shareDialog != null) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (commonPresenter != null)
            commonPresenter.detachView();
        if (productsPresenter != null){
            productsPresenter.detachView();
            productsPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Umeng share SDK, which needs the results of the share apps
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    View.OnClickListener emptyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // uptimeMillis is monotonic, so changing the wall clock does not affect the double-tap
            // check.
            long currentClickTime = SystemClock.uptimeMillis();

            // lastClickTime is stored only on single taps, so each gap is measured from the last
            // single tap. Taps at 1000, 1300 and 1450 ms: 1300 is a double tap (300 ms), 1450 is a
            // single tap (450 ms) and becomes the new reference.
            long elapsedTime = currentClickTime - lastClickTime;

            // 判断是否是快速点击
            if (elapsedTime < CLICK_INTERVAL_TIME) {

                // A double tap always plays the animation but only ever likes: it sends a request
                // only while is_praise is 0, so it never removes a like.
                LogHelper.d("btn listener: ", "btn is doubleClicked!");
                commonPresenter.playAnimation(svgaContainer, "like_big.svga");
                if (dynamicDetailBean != null) {
                    if (dynamicDetailBean.getIs_praise()==0) {
                        //是否点赞 0=否 1=是
                        getPresenter().requestPraise(cid, 0);
                    }
                }
            } else {

                lastClickTime = currentClickTime;
                // btn is clicked.
                LogHelper.d("btn listener: ", "btn is clicked!");

            }
        }
    };

    @Override
    public void linkShop(String itemId, GoodsBean goodsBean) {
        // Result of the tv_buy product request; opens the item page through JdKeplerUtils only
        // when click data is present.
        if (goodsBean != null && goodsBean.getData() != null) {
            //打开商品详情
            JdKeplerUtils.openAppWebViewPage(itemId, goodsBean.getData().getClickURL(), new Handler());
        }
    }
}
