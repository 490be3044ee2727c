/*
 * Shows the detail screen for one recommended post. The screen has a collapsing header with the
 * cover and author, a web view that renders the body, shop, circle and topic labels, the first hot
 * comment, and share, comment and like counts in two tool bars, one inline and one floating.
 * initView binds the views, loads the web view and adds a FocusFlowFragment below the post.
 * initData shows a loading dialog and registers the activity as that fragment's flow callback.
 * When setData receives a RespArticle.DetailInfoBean, it stores it in respArticle, passes it to
 * the page as JSON and fills the header and tool bar views. Click, follow and like handlers then
 * read and change respArticle, while scroll and app bar listeners switch which header and tool bar
 * views are visible.
 */
package com.norberex.home.main.recomment.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.animation.AnimationManager;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.comments.CommentsListDialog;
import com.norberex.common.jsbridge.ScanPicUrlBeans;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.listener.AppBarStateChangeListener;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.util.GsonUtil;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.hotcomment.HotCommentsPictureAdapter;
import com.norberex.home.bean.resp.RespHotComment;
import com.norberex.home.main.focus.callback.IFlowData;
import com.norberex.home.main.focus.ui.FocusFlowFragment;
import com.norberex.home.main.recomment.contracts.RecommendFlowContracts;
import com.norberex.home.main.recomment.presenter.RecommendFlowPresenter;
import com.norberex.home.flow.resp.RespArticle;
import com.norberex.preview.ImagePreviewManager;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Serves as the view for its own RecommendFlowPresenter and for a separately attached
 * CommonPresenter, which sends follow and like requests. All registered clicks go through the
 * single onClick below except the follow button, which has its own listener in initListener.
 */
public class RecommendWorksActivity extends BaseActivity<RecommendFlowContracts.IView, RecommendFlowPresenter> implements RecommendFlowContracts.IView, ShareContacts.IView, View.OnClickListener, CommonContracts.IView, IFlowData {
    /**
     * Created by initFragment inside initView. initData dereferences it without a check, so
     * initView must run first.
     */
    private FocusFlowFragment flowFragment;
    /**
     * Passed to the flow fragment as its category id. It is also parsed with Integer.parseInt when
     * the comment dialog opens, so it must hold a numeric string by then.
     */
    public String cid;
    private ImageView iv_recommend_flow_back;
    private ImageView iv_recommend_flow_cover;
    private ImageView iv_recommend_flow_avatar;
    private ImageView iv_recommend_flow_label;
    private TextView tv_recommend_flow_nickname, tv_recommend_flow_tag;
    private TextView tv_recommend_flow_focus;
    private RecyclerView rv_hot_comment_pictures;
    private HotCommentsPictureAdapter pictureAdapter;

    private WVJBWebView wv_recommend_flow_web;

    private LinearLayout ll_shop_layout;
    private ImageView iv_shop_img;
    private TextView tv_shop_info, tv_circle_name, tv_topic_name;
    private TextView tv_from_info, tv_location_info;



    private CommonPresenter commonPresenter;
    private TextView tv_tools_share_num, tv_tools_letter_num, tv_tools_love_num;
    /**
     * Copies of the inline counters that live inside the floating bar. setData and the like
     * callback write the same text to both sets, so the two bars show the same numbers.
     */
    private TextView tv_float_tools_share_num, tv_float_tools_letter_num, tv_float_tools_love_num;
    /**
     * The post being shown. It is null until setData accepts a detail bean and is replaced on each
     * later accepted call. The click handlers, the follow listener and the scroll listener all
     * read it.
     */
    private RespArticle.DetailInfoBean respArticle;
    private TextView tv_recommend_flow_title;
    private JudgeNestedScrollView nsv_recommend_flow_scroll;
    private RelativeLayout rl_bottom_tools_layout, layout_float_bottom_tools;
    private FrameLayout layout_judge_recycle;
    private Group g_toolbar_group;
    private AppBarLayout abl_recommend_flow_appbar;
    private ViewStub vs_hot_comment_layout;
    private TextView tv_hot_comment_praise_num, tv_hot_comment_content;
    /**
     * Read once in initView. Every width chosen in setLabelWidth is derived from it through
     * getLabelMaxWidth.
     */
    private int screenWidth;
    private ImageView iv_recommend_flow_back_icon;
    /**
     * A single instance created lazily by showLoading and reused on later calls. onDestroy
     * dismisses it and clears the reference.
     */
    private LoadingDialog loadingDialog;
    private ShareDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_recommend_works;
    }

    @Override
    public RecommendFlowPresenter createPresenter() {
        return new RecommendFlowPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // Attached here and detached in onDestroy. Both the follow and the like requests go
        // through it.
        commonPresenter = new CommonPresenter(true);
        commonPresenter.attachView(this);
        abl_recommend_flow_appbar = findViewById(R.id.abl_recommend_flow_appbar);
        tv_recommend_flow_title = findViewById(R.id.tv_recommend_flow_title);
        g_toolbar_group = findViewById(R.id.g_toolbar_group);
        iv_recommend_flow_back_icon = findViewById(R.id.iv_recommend_flow_back_icon);
        iv_recommend_flow_back_icon.setBackground(ApplicationContext.getDrawable(R.drawable.bt_back));
        iv_recommend_flow_back = findViewById(R.id.iv_recommend_flow_back);
        iv_recommend_flow_cover = findViewById(R.id.iv_recommend_flow_cover);
        iv_recommend_flow_avatar = findViewById(R.id.iv_recommend_flow_avatar);
        iv_recommend_flow_label = findViewById(R.id.iv_recommend_flow_label);
        tv_recommend_flow_nickname = findViewById(R.id.tv_recommend_flow_nickname);
        tv_recommend_flow_tag = findViewById(R.id.tv_recommend_flow_tag);
        tv_recommend_flow_focus = findViewById(R.id.tv_recommend_flow_focus);
        nsv_recommend_flow_scroll = findViewById(R.id.nsv_recommend_flow_scroll);

        wv_recommend_flow_web = findViewById(R.id.wv_recommend_flow_web);

        ll_shop_layout = findViewById(R.id.ll_shop_layout);
        iv_shop_img = findViewById(R.id.iv_shop_img);
        tv_shop_info = findViewById(R.id.tv_shop_info);
        tv_circle_name = findViewById(R.id.tv_circle_name);
        tv_topic_name = findViewById(R.id.tv_topic_name);
        tv_from_info = findViewById(R.id.tv_from_info);
        tv_location_info = findViewById(R.id.tv_location_info);

        vs_hot_comment_layout = findViewById(R.id.vs_hot_comment_layout);
        tv_hot_comment_praise_num = findViewById(R.id.tv_hot_comment_praise_num);
        rl_bottom_tools_layout = findViewById(R.id.rl_bottom_tools_layout);
        tv_tools_share_num = findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = findViewById(R.id.tv_tools_love_num);

        // The floating bar reuses the inline bar's child ids. Its counters are therefore looked up
        // inside the bar itself; the activity-wide lookups above already resolved those ids to the
        // inline copies.
        layout_float_bottom_tools = findViewById(R.id.layout_bottom_tools);
        tv_float_tools_share_num = layout_float_bottom_tools.findViewById(R.id.tv_tools_share_num);
        tv_float_tools_letter_num = layout_float_bottom_tools.findViewById(R.id.tv_tools_letter_num);
        tv_float_tools_love_num = layout_float_bottom_tools.findViewById(R.id.tv_tools_love_num);
        layout_float_bottom_tools.setBackgroundColor(SkinCompatResources.getColor(this, R.color.b2));


        layout_judge_recycle = findViewById(R.id.layout_judge_recycle);
        //Webview Init
        WebViewManager.getInstance().init(wv_recommend_flow_web);
        WebViewManager.getInstance().loadUrl(wv_recommend_flow_web);
        //获取分享显示条的高度 来判断悬浮工具条是否显示
        if (getShowHeight(rl_bottom_tools_layout) == 0) {
            layout_float_bottom_tools.setVisibility(View.VISIBLE);
        } else {
            layout_float_bottom_tools.setVisibility(View.GONE);
        }

        // Captured before any label width is set, because setLabelWidth only runs later from
        // setData.
        screenWidth = SystemUtils.getScreenWidth();
        initFragment();
        // Puts placeholder skeletons over the header, web and info views. They stay until setData
        // calls hideBroccoliView after filling in real content.
        showBroccoliView(iv_recommend_flow_cover, iv_recommend_flow_avatar, tv_recommend_flow_nickname, tv_recommend_flow_tag, tv_recommend_flow_focus, wv_recommend_flow_web, tv_from_info, tv_location_info);
        // The cast requires the back icon's parent to be a CollapsingToolbarLayout. The top margin
        // pushes the icon below the status bar: a status bar of 72 px plus dp_16 resolving to 48
        // px gives a margin of 120 px.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) iv_recommend_flow_back_icon.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + ApplicationContext.getDimen(R.dimen.dp_16);
        iv_recommend_flow_back_icon.setLayoutParams(layoutParams);
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is built through the router, which passes cid and the int 3 under the
        // route's argument keys. The cast assumes that route yields a FocusFlowFragment.
        flowFragment = (FocusFlowFragment) ARouter.getInstance()
                .build("/home/FocusFlowFragment")
                .withString("key_cateId_id", cid)
                .withInt("key_focus_from", 3)
                .navigation();
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved. In that case the transaction may be lost on restore instead of throwing.
        transaction.add(R.id.layout_judge_recycle, flowFragment).show(flowFragment).commitAllowingStateLoss();
    }

    /**
     * 热门回复 延迟加载
     */
    private void hotCommentInflater() {
        // A ViewStub can be inflated only once, and it leaves its parent when inflated. A null
        // parent therefore marks an earlier inflation, and calling inflate again would throw.
        if (vs_hot_comment_layout.getParent() != null) {
            vs_hot_comment_layout.inflate();
        }

        // The hot comment views exist only after the stub is inflated, so they are looked up again
        // on every call instead of being trusted from initView.
        tv_hot_comment_praise_num = findViewById(R.id.tv_hot_comment_praise_num);
        tv_hot_comment_praise_num = findViewById(R.id.tv_hot_comment_praise_num);
        tv_hot_comment_content = findViewById(R.id.tv_hot_comment_content);
        rv_hot_comment_pictures = findViewById(R.id.rv_hot_comment_pictures);
        // Picture thumbnails scroll sideways. The list uses a horizontal, non-reversed layout
        // manager.
        rv_hot_comment_pictures.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Each call installs a fresh adapter, so pictures from any earlier call are not kept.
        pictureAdapter = new HotCommentsPictureAdapter();
        rv_hot_comment_pictures.setAdapter(pictureAdapter);
    }

    /**
     * 获取View的显示高度
     */
    private int getShowHeight(View view) {
        // getLocationOnScreen fills location, but the result below comes only from the local
        // visible rect.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect();
        // getLocalVisibleRect fills rect with the part of the view that is visible, in the view's
        // own coordinates. For example, if only the top 40 px of a 120 px bar show, the method
        // returns 40.
        view.getLocalVisibleRect(rect);
        return rect.bottom - rect.top;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The base toolbar is hidden because this screen draws its own back buttons inside the
        // collapsing header.
        setToolbarVisible(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_recommend_flow_avatar.setOnClickListener(this);
        iv_recommend_flow_back.setOnClickListener(this);
        iv_recommend_flow_back_icon.setOnClickListener(this);
        tv_tools_letter_num.setOnClickListener(this);
        tv_float_tools_letter_num.setOnClickListener(this);
        tv_tools_love_num.setOnClickListener(this);
        tv_float_tools_love_num.setOnClickListener(this);
        tv_tools_share_num.setOnClickListener(this);
        tv_float_tools_share_num.setOnClickListener(this);
        ll_shop_layout.setOnClickListener(this);
        tv_circle_name.setOnClickListener(this);
        tv_topic_name.setOnClickListener(this);

        // The page calls magnifyImg with a JSON payload holding the image list and the tapped
        // path. Empty data, a failed parse or an empty list does nothing. Otherwise the preview
        // opens at the index of the tapped image.
        wv_recommend_flow_web.registerHandler("magnifyImg", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) {
                if (!TextUtils.isEmpty(data)) {
                    ScanPicUrlBeans scanPicUrlBeans = GsonUtil.GsonToBean(data, ScanPicUrlBeans.class);
                    if (null != scanPicUrlBeans) {
                        //预览图片
                        if (null != scanPicUrlBeans.getLists() && scanPicUrlBeans.getLists().size() > 0) {

                            int size = scanPicUrlBeans.getLists().size();
                            // Defaults to the first image when the tapped path is not in the list.
                            // When the path occurs more than once, the loop keeps the last match.
                            // For example, lists [a, b, c] with current path b give index 1.
                            int currentIndex = 0;
                            for (int i = 0; i < size; i++) {
                                if (scanPicUrlBeans.getLists().get(i).equals(scanPicUrlBeans.getCurrentPath())) {
                                    currentIndex = i;
                                }
                            }
                            ImagePreviewManager.getInstance().show(activity, currentIndex, scanPicUrlBeans.getLists());
                        }
                    }
                }
            }
        });


        abl_recommend_flow_appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded and fully collapsed states change anything. While partly
                // scrolled, the last chosen back button stays visible. Expanded shows the overlay
                // icon on the cover; collapsed shows the toolbar back button.
                if (state == State.EXPANDED) {
                    iv_recommend_flow_back_icon.setVisibility(View.VISIBLE);
                    iv_recommend_flow_back.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    iv_recommend_flow_back_icon.setVisibility(View.GONE);
                    iv_recommend_flow_back.setVisibility(View.VISIBLE);
                }

            }
        });
        tv_recommend_flow_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requires setData to have run, because respArticle and its user info are
                // dereferenced directly. The uid must also be a numeric string for parseInt.
                RespUserInfo userInfo = respArticle.getUserInfo();
                // The request carries the state before the toggle (1 if already followed). The
                // local flag is then flipped at once without waiting for a result. Once followed,
                // the button hides, so it can only be used to follow.
                commonPresenter.reqFollow(Integer.parseInt(userInfo.getUid()), 3, userInfo.isFollow() ? 1 : 0);
                userInfo.setIsFollow(userInfo.isFollow() ? 0 : 1);
                tv_recommend_flow_focus.setText(userInfo.isFollow() ? "已关注" : "关注");
                tv_recommend_flow_focus.setVisibility(userInfo.isFollow() ? View.GONE : View.VISIBLE);

            }
        });

        nsv_recommend_flow_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getHitRect seeds rect with the scroll view's bounds, but each
                // getLocalVisibleRect call below overwrites it. Only the boolean results decide
                // the branches.
                Rect rect = new Rect();
                nsv_recommend_flow_scroll.getHitRect(rect);
                // The author info group shows while the inline tool bar is on screen, or once the
                // fragment list below has left the screen entirely. Otherwise the plain title
                // replaces it.
                if (rl_bottom_tools_layout.getLocalVisibleRect(rect) || !layout_judge_recycle.getLocalVisibleRect(rect)) {
                    g_toolbar_group.setVisibility(View.VISIBLE);
                    // respArticle is set only in setData, so before the first data arrives there
                    // is no user info and the focus button stays hidden.
                    RespUserInfo userInfo = respArticle == null ? null : respArticle.getUserInfo();
                    if (userInfo == null) {
                        tv_recommend_flow_focus.setVisibility(View.GONE);

                    } else {
                        tv_recommend_flow_focus.setVisibility(userInfo.isFollow() ? View.GONE : View.VISIBLE);
                    }

                    // The tag is shown only when showUserInfo actually put text into it, which
                    // keeps an empty tag from leaving a gap.
                    tv_recommend_flow_tag.setVisibility(TextUtils.isEmpty(tv_recommend_flow_tag.getText().toString()) ? View.GONE : View.VISIBLE);
                    tv_recommend_flow_title.setVisibility(View.GONE);
                } else {
                    g_toolbar_group.setVisibility(View.GONE);
                    tv_recommend_flow_focus.setVisibility(View.GONE);
                    tv_recommend_flow_tag.setVisibility(View.GONE);
                    tv_recommend_flow_title.setVisibility(View.VISIBLE);
                }


                // The floating bar hides with a slide-down animation as soon as the inline bar
                // comes into view. It only returns on an upward scroll (scrollY smaller than
                // oldScrollY) while the fragment list is fully out of view. A downward scroll
                // never brings it back.
                if (rl_bottom_tools_layout.getLocalVisibleRect(rect)) {
                    if (layout_float_bottom_tools.getVisibility() == View.VISIBLE) {
                        layout_float_bottom_tools.setAnimation(AnimationManager.moveToViewBottom());
                        layout_float_bottom_tools.setVisibility(View.GONE);
                    }
                } else {
                    if (scrollY < oldScrollY) {
                        if (layout_float_bottom_tools.getVisibility() == View.GONE && !layout_judge_recycle.getLocalVisibleRect(rect)) {
                            layout_float_bottom_tools.setAnimation(AnimationManager.moveToViewLocation());
                            layout_float_bottom_tools.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });

    }


    @Override
    protected void initData() {
        super.initData();
        // The dialog stays up until setData dismisses it.
        showLoading();
        // The activity registers as the fragment's flow callback. This needs flowFragment from
        // initView.
        flowFragment.setFlowCallback(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The extra presenter is detached first so that no late follow or like result reaches a
        // view that is being torn down.
        commonPresenter.detachView();

        // The share dialog is dismissed only if it is visible, and the reference is cleared either
        // way.
        if (null != shareDialog) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // The web view is released and the field nulled. Any handler that uses
        // wv_recommend_flow_web after this point would find null.
        if (null != wv_recommend_flow_web) {
            wv_recommend_flow_web.release();
            wv_recommend_flow_web = null;
        }


        if (null != flowFragment) {
            flowFragment.onDestroyView();
            flowFragment = null;
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }

        // Shows the dialog again even if it is already on screen. The message is set on each call.
        loadingDialog.setLoadingMessage("加载中").show();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void showError(String msg, String errorCode) {
        super.showError(msg, errorCode);
        // Besides the base handling, the error message is passed to a debug toast.
        ToastUtils.showDebug(msg);
    }


    /**
     * 显示用户信息
     */
    private void showUserInfo(RespUserInfo userInfo) {
        // A null user leaves the avatar, nickname, tag and follow button as they were.
        if (null != userInfo) {
            ImageLoaderHelper.loadUrlCircle(userInfo.getProfile_image(), iv_recommend_flow_avatar, null, true);
            // User types 2 and 3 share one badge, type 4 gets another, and every other value hides
            // the badge view.
            if (userInfo.getUser_type() == 2 || userInfo.getUser_type() == 3) {
                iv_recommend_flow_label.setVisibility(View.VISIBLE);
                iv_recommend_flow_label.setImageResource(R.drawable.ic_office);
            } else if (userInfo.getUser_type() == 4) {
                iv_recommend_flow_label.setVisibility(View.VISIBLE);
                iv_recommend_flow_label.setImageResource(R.drawable.ic_creation);
            } else {
                iv_recommend_flow_label.setVisibility(View.GONE);
            }

            // An empty nickname leaves the previous text in place instead of clearing it.
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                tv_recommend_flow_nickname.setText(userInfo.getNickname());
            }

            if (!TextUtils.isEmpty(userInfo.getTitle())) {
                tv_recommend_flow_tag.setVisibility(View.VISIBLE);
                tv_recommend_flow_tag.setText(userInfo.getTitle());
            } else {
                tv_recommend_flow_tag.setVisibility(View.GONE);
            }

            // The follow button is hidden once the user is followed, matching the toggle in the
            // follow listener.
            tv_recommend_flow_focus.setText(userInfo.isFollow() ? "已关注" : "关注");
            tv_recommend_flow_focus.setVisibility(userInfo.isFollow() ? View.GONE : View.VISIBLE);
        }

    }

    private void showHotComment(List<RespHotComment> hotComments) {

        // Only the first hot comment is shown. A null or empty list leaves the stub uninflated.
        if (null != hotComments && hotComments.size() > 0) {
            hotCommentInflater();
            RespHotComment respHotComment = hotComments.get(0);
            // Formats the praise count into the label; for example, 12 gives "12 赞".
            tv_hot_comment_praise_num.setText(String.format("%s 赞", respHotComment.getPraise_num()));

            String userName = respHotComment.getUser_nickname();
            String content = respHotComment.getContent();

            // Builds "nickname:content". For example, "u1" and "nice" give "u1:nice". With no
            // nickname the result is ":nice", and with no content it is just "u1".
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(userName)) {
                stringBuffer.append(userName);
            }

            if (!TextUtils.isEmpty(content)) {
                stringBuffer.append(String.format(":%s", content));
            }


            // With neither a nickname nor content, the text view is hidden instead of showing an
            // empty line.
            if (TextUtils.isEmpty(stringBuffer)) {
                tv_hot_comment_content.setVisibility(View.GONE);
            } else {
                tv_hot_comment_content.setVisibility(View.VISIBLE);
                tv_hot_comment_content.setText(stringBuffer);
            }

            ArrayList<RespPicture> pictures = respHotComment.getPicture();
            // The picture row is shown only when the comment carries at least one picture.
            if (pictures != null && pictures.size() != 0) {
                rv_hot_comment_pictures.setVisibility(View.VISIBLE);
                pictureAdapter.setList(pictures);
            } else {
                rv_hot_comment_pictures.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 更新文本的状态
     */
    private void updateTextStyle(TextView textView, int id) {
        // Loads the drawable through the skin resources so it follows the active skin.
        Drawable drawable = SkinCompatResources.getDrawable(activity, id);
        // setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its
        // minimum size first. Without this, the icon would draw with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes on the left side. The other three sides are cleared.
        textView.setCompoundDrawables(drawable, null, null, null);

    }

    protected void setMarginsLeft(final View view, final int leftMargin) {
        // The cast requires the view's parent to be a ConstraintLayout. Any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 动态设置商铺 / 圈子 / 话题 显示的宽度
     */
    protected void setLabelWidth(boolean isShop, boolean isCircle, boolean isTopic) {
        // Splits the usable width between whichever labels are visible. The inset taken from the
        // screen width depends on how many labels show: dp_48 for three, dp_40 for two, dp_32 for
        // one. The shop label always gets dp_34 less than its share.
        if (isShop && isCircle && isTopic) {
            //动态设置商铺/圈子/话题的宽度
            int averageWidth = getLabelMaxWidth(R.dimen.dp_48) / 3;
            // For example, with a screen width of 1080 px, dp_48 at 144 px and dp_34 at 102 px,
            // the share is (1080 - 144) / 3 = 312. The circle and topic labels get 312, and the
            // shop label gets 210.
            int shopWidth = averageWidth - ApplicationContext.getDimen(R.dimen.dp_34);
            tv_shop_info.setMaxWidth(shopWidth);
            tv_circle_name.setMaxWidth(averageWidth);
            tv_topic_name.setMaxWidth(averageWidth);
        } else if (!isShop && isCircle && isTopic) {
            //动态设置圈子/话题的宽度
            int averageWidth = getLabelMaxWidth(R.dimen.dp_40) / 2;
            // Integer division truncates. For example, an odd remainder of 1080 - 120 = 960 would
            // still split evenly at 480 each.
            tv_circle_name.setMaxWidth(averageWidth);
            tv_topic_name.setMaxWidth(averageWidth);
        } else if (isShop && !isCircle && isTopic) {
            //动态设置商铺/话题的宽度
            int averageWidth = getLabelMaxWidth(R.dimen.dp_40) / 2;
            int shopWidth = averageWidth - ApplicationContext.getDimen(R.dimen.dp_34);
            tv_shop_info.setMaxWidth(shopWidth);
            tv_topic_name.setMaxWidth(averageWidth);
        } else if (isShop && isCircle) {
            //动态设置商铺/圈子的宽度
            int averageWidth = getLabelMaxWidth(R.dimen.dp_40) / 2;
            // This branch is reached only when the topic is absent, because the earlier branches
            // already cover every case with a topic.
            int shopWidth = averageWidth - ApplicationContext.getDimen(R.dimen.dp_34);
            tv_shop_info.setMaxWidth(shopWidth);
            tv_circle_name.setMaxWidth(averageWidth);
        } else if (isShop) {
            //只有动态设置商铺的宽度
            int averageWidth = (int) (getLabelMaxWidth(R.dimen.dp_32) * 0.618);
            // A single label is capped at 0.618 of the usable width, truncated to int. For
            // example, 1080 - 96 = 984 gives 608 px, and the shop label gets 608 - 102 = 506.
            int shopWidth = averageWidth - ApplicationContext.getDimen(R.dimen.dp_34);
            tv_shop_info.setMaxWidth(shopWidth);
        } else if (isCircle) {
            //只有动态设置圈子的宽度
            int averageWidth = (int) (getLabelMaxWidth(R.dimen.dp_32) * 0.618);
            tv_circle_name.setMaxWidth(averageWidth);
        } else if (isTopic) {
            //只有动态设置话题的宽度
            int averageWidth = (int) (getLabelMaxWidth(R.dimen.dp_32) * 0.618);
            // With no label visible, no branch matches and the existing max widths stay as they
            // were.
            tv_topic_name.setMaxWidth(averageWidth);
        }
    }

    /**
     * 获取标签可用的最大宽度
     */
    private int getLabelMaxWidth(int id) {
        // Subtracts a dimension resource, resolved to pixels, from the screen width captured in
        // initView.
        return screenWidth - ApplicationContext.getDimen(id);
    }


    @Override
    public void setData(Object data) {
        // The loading dialog closes for any data. Data that is not a detail bean changes nothing
        // else.
        dismissLoading();
        if (data instanceof RespArticle.DetailInfoBean) {
            respArticle = (RespArticle.DetailInfoBean) data;

            // The source type is set to 3 before serializing, so the JSON sent to the page carries
            // it.
            respArticle.setSourceType(3);
            // The whole post is sent as JSON to the page's transferPostInfo handler. The response
            // callback ignores the reply.
            wv_recommend_flow_web.callHandler("transferPostInfo", GsonUtil.GsonToString(respArticle), new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void callback(Object data) {

                }

            });

            if (!TextUtils.isEmpty(respArticle.getCover())) {
                ImageLoaderHelper.loadImageOptions(respArticle.getCover(), iv_recommend_flow_cover, null, true);
            }

            //用户信息处理
            showUserInfo(respArticle.getUserInfo());

            // The shop block needs product info with both a title and a cover. Its presence also
            // decides the circle label's left margin: dp_8 after the shop block, dp_16 when the
            // circle label leads the row.
            if (respArticle.getProductInfo() != null && !TextUtils.isEmpty(respArticle.getProductInfo().getTitle()) && !TextUtils.isEmpty(respArticle.getProductInfo().getCover())) {
                ll_shop_layout.setVisibility(View.VISIBLE);
                setMarginsLeft(tv_circle_name, ApplicationContext.getDimen(R.dimen.dp_8));
                ImageLoaderHelper.loadUrlAuto(respArticle.getProductInfo().getCover(), iv_shop_img);
                tv_shop_info.setText(respArticle.getProductInfo().getTitle());
            } else {
                ll_shop_layout.setVisibility(View.GONE);
                setMarginsLeft(tv_circle_name, ApplicationContext.getDimen(R.dimen.dp_16));
            }


            if (!TextUtils.isEmpty(respArticle.getGroupName())) {
                tv_circle_name.setVisibility(View.VISIBLE);
                tv_circle_name.setText(respArticle.getGroupName());
            } else {
                tv_circle_name.setVisibility(View.GONE);
            }

            if (respArticle.getActInfo() != null && !TextUtils.isEmpty(respArticle.getActInfo().getTitle())) {
                tv_topic_name.setVisibility(View.VISIBLE);
                tv_topic_name.setText(respArticle.getActInfo().getTitle());
            } else {
                tv_topic_name.setVisibility(View.GONE);
            }

            // Runs after all three visibility decisions, because it reads the visibility that was
            // just set.
            setLabelWidth(ll_shop_layout.getVisibility() == View.VISIBLE, tv_circle_name.getVisibility() == View.VISIBLE, tv_topic_name.getVisibility() == View.VISIBLE);

            // Joins the relative time and the terminal name. For example, a time label "1h" and
            // terminal "web" give "1h · web". With only a terminal name the result starts with " ·
            // ". If both are empty, the previous text stays.
            StringBuilder creatAandfromInfo = new StringBuilder();
            if (!TextUtils.isEmpty(respArticle.getCreated_at())) {
                String time = TimeDateUtils.formatRelativeTime(respArticle.getCreated_at());
                creatAandfromInfo.append(time);
            }

            if (!TextUtils.isEmpty(respArticle.getTerminal_name())) {
                creatAandfromInfo.append(String.format(" · %s", respArticle.getTerminal_name()));
            }
            if (!TextUtils.isEmpty(creatAandfromInfo)) {
                tv_from_info.setText(creatAandfromInfo);
            }

            if (!TextUtils.isEmpty(respArticle.getLocation())) {
                tv_location_info.setText(respArticle.getLocation());
            } else {
                // An empty location hides the view. This method does not set it back to visible.
                tv_location_info.setVisibility(View.GONE);
            }

            //热门回复
            showHotComment(respArticle.getHotComments());


            // A null or zero count shows the placeholder word instead of a number. The same
            // applies to the comment and like counts below, and each is written to both tool bars.
            if (respArticle.getShare_num() == null || respArticle.getShare_num() == 0) {
                tv_tools_share_num.setText("分享");
                tv_float_tools_share_num.setText("分享");
            } else {
                tv_tools_share_num.setText(String.valueOf(respArticle.getShare_num()));
                tv_float_tools_share_num.setText(String.valueOf(respArticle.getShare_num()));
            }

            if (respArticle.getComments_num() == null || respArticle.getComments_num() == 0) {
                tv_tools_letter_num.setText("评论");
                tv_float_tools_letter_num.setText("评论");
            } else {
                tv_tools_letter_num.setText(String.valueOf(respArticle.getComments_num()));
                tv_float_tools_letter_num.setText(String.valueOf(respArticle.getComments_num()));
            }

            if (respArticle.getPraise_num() == null || respArticle.getPraise_num() == 0) {
                tv_tools_love_num.setText("点赞");
                tv_float_tools_love_num.setText("点赞");
            } else {
                tv_tools_love_num.setText(String.valueOf(respArticle.getPraise_num()));
                tv_float_tools_love_num.setText(String.valueOf(respArticle.getPraise_num()));
            }

            // The like icon reflects the stored flag: 1 gives the liked icon, any other value the
            // unliked one. Here only the inline counter receives an icon.
            updateTextStyle(tv_tools_love_num, respArticle.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
            // Removes the skeletons added in initView now that real content is in place.
            hideBroccoliView();
        }

    }

    @Override
    public void onClick(View v) {
        // Every branch reads respArticle directly, so these clicks need setData to have run.
        if (v == tv_float_tools_letter_num || v == tv_tools_letter_num) {
            //评论
            CommentsListDialog listDialog = new CommentsListDialog(Integer.parseInt(cid), String.valueOf(respArticle.getComments_num()));
            listDialog.show(getSupportFragmentManager(), "CommentsListDialog");

        } else if (v == tv_tools_share_num || v == tv_float_tools_share_num) {
            //分享
            String shareTitle;
            // An empty title falls back to the share_title format filled with the author's
            // nickname.
            if (TextUtils.isEmpty(respArticle.getTitle())) {
                shareTitle = String.format(getString(R.string.share_title), respArticle.getUserInfo().getNickname());
            } else {
                shareTitle = respArticle.getTitle();
            }
            // A new share dialog replaces any earlier one on each click. The post id must be
            // numeric for parseInt.
            shareDialog = new ShareDialog(activity);
            shareDialog.addUmShare(shareTitle, respArticle.getCover(), respArticle.getContent())
                    .addPrivateLetter(respArticle.getCover(), respArticle.getUserInfo().getProfile_image(), shareTitle, respArticle.getUserInfo().getNickname())
                    .addCopy()
                    .addReport()
                    .addShield().setDataShow(getSupportFragmentManager(), Integer.parseInt(respArticle.getId()), respArticle.getMaster_type(), respArticle.getType());

        } else if (v == tv_float_tools_love_num || v == tv_tools_love_num) {
            //点赞
            RespArticle.DetailInfoBean detailInfoBean = respArticle;
            // Sends the current like flag (1 if liked) with the post id. The local state changes
            // only in the callback.
            commonPresenter.reqPraise(detailInfoBean.getIsPraise() == 1 ? 1 : 0, Integer.parseInt(detailInfoBean.getId()), new CommonContracts.PraiseCallback() {
                @Override
                public void result(boolean isPraise, int praise_num, int content_type) {
                    // Only a true first argument toggles the flag and moves the count by one. For
                    // example, flag 0 with count 5 becomes flag 1 with count 6, and a second
                    // toggle returns it to 0 and 5. Both counters and both icons are then updated.
                    if (isPraise) {
                        detailInfoBean.setIsPraise(detailInfoBean.getIsPraise() == 1 ? 0 : 1);
                        // The stored count follows each toggle, so the next toggle starts from it.
                        detailInfoBean.setPraise_num(detailInfoBean.getIsPraise() == 1 ? (detailInfoBean.getPraise_num() + 1) : (detailInfoBean.getPraise_num() - 1));
                        tv_tools_love_num.setText(String.valueOf(detailInfoBean.getPraise_num()));
                        tv_float_tools_love_num.setText(String.valueOf(detailInfoBean.getPraise_num()));
                        updateTextStyle(tv_tools_love_num, detailInfoBean.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
                        updateTextStyle(tv_float_tools_love_num, detailInfoBean.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
                    }
                }
            });
        } else if (v == iv_recommend_flow_back || v == iv_recommend_flow_back_icon) {
            // Both back views close the screen. The branches below open the circle, topic and
            // author pages by route, using ids taken from respArticle.
            finish();
        } else if (v == tv_circle_name) {
            //圈子详情
            ARouter.getInstance()
                    .build("/shop/ShopTopicActivity")
                    .withString("key_shop_topic_id", respArticle.getGroupId())
                    .navigation();
        } else if (v == tv_topic_name) {
            //话题详情
            ARouter.getInstance()
                    .build("/circle/PublicTestActivity")
                    .withString("topic_detail_id", respArticle.getActInfo().getId())
                    .withString("topic_detail_type", respArticle.getActInfo().getType())
                    .navigation();
        } else if (v == iv_recommend_flow_avatar) {
            //个人中心
            ARouter.getInstance().build("/my/PersonCenterOtherActivity").withInt("key_person_uid", Integer.parseInt(respArticle.getUserInfo().getUid())).withInt("key_follow_source", 1).navigation();
        }

    }



    @Override
    public RecommendFlowContracts.IView createView() {
        // The activity itself is the view handed to the presenter.
        return this;
    }
}
