/*
 * Shows a user's profile page, either the signed-in user's own or another user's, chosen by
 * comparing the routed uid with the stored "user_uid". initView settles ownership, requests the
 * profile through the presenter and builds five tab fragments. getInfoSuccess later fills the
 * header and caches the response in otherUserBean, which click handlers, the share sheet and
 * EventBus handlers read and update. Follow, block and chat actions go through the presenters, and
 * follow results arrive as EventBus events that update the button and fan count. Owners can tap
 * the cover to pick or shoot a square photo, which is uploaded as the profile image and shown once
 * the upload succeeds.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.listener.AppBarStateChangeListener;
import com.norberex.common.picture.PictureSelectManager;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.util.StringUtils;
import com.norberex.common.util.font.FontUtils;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.my.R;
import com.norberex.my.R2;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.constant.app.EventType;
import com.norberex.my.contacts.OtherPersonContacts;
import com.norberex.my.contacts.UploadUserInfoPresenter;
import com.norberex.my.dialog.BottomSelectorDialog;
import com.norberex.my.fragment.CenterWorksFragment;
import com.norberex.my.presenter.OtherPersonPresenter;
import com.norberex.my.presenter.UploadUserInfoContacts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * Acts as the view for three presenters: its own OtherPersonPresenter, a CommonPresenter used for
 * follow toggling, and an UploadUserInfoPresenter for the avatar upload. The last two are created
 * and attached by hand in initView and detached in onDestroy.
 */
public class PersonCenterOtherActivity extends BaseActivity<OtherPersonContacts.IView, OtherPersonPresenter> implements OtherPersonContacts.IView, View.OnClickListener, UploadUserInfoContacts.IView, CommonContracts.IView {
    @BindView(R2.id.other_center_back)
    ImageView otherCenterBack;
    @BindView(R2.id.other_center_right)
    ImageButton otherCenterRight;
    @BindView(R2.id.other_center_cover)
    ImageView otherCenterCover;
    @BindView(R2.id.other_center_tab)
    SkinTablayout otherCenterTab;
    @BindView(R2.id.other_center_toolbar)
    Toolbar otherCenterToolbar;
    @BindView(R2.id.other_center_viewpager)
    ViewPager otherCenterViewpager;
    @BindView(R2.id.other_person_center_appbar)
    AppBarLayout otherPersonCenterAppbar;
    @BindView(R2.id.other_user_info_tl)
    RelativeLayout otherUserInfoTl;
    @BindView(R2.id.other_center_name)
    TextView otherCenterName;
    @BindView(R2.id.other_center_name1)
    TextView otherCenterName1;
    @BindView(R2.id.other_center_scroll)
    NestedScrollView otherCenterScroll;
    @BindView(R2.id.other_center_avatar)
    ImageView otherCenterAvatar;
    @BindView(R2.id.other_center_grade)
    ImageView otherCenterGrade;
    @BindView(R2.id.other_center_fans_num)
    TextView otherCenterFansNum;
    @BindView(R2.id.other_center_fansfollow)
    LinearLayout otherCenterFansfollow;
    @BindView(R2.id.other_center_follow_num)
    TextView otherCenterFollowNum;
    @BindView(R2.id.other_center_praise_num)
    TextView otherCenterPraiseNum;
    @BindView(R2.id.ontherCenterBar)
    CollapsingToolbarLayout ontherCenterBar;
    @BindView(R2.id.view_stub)
    ViewStub viewStub;
    @BindView(R2.id.other_follow)
    TextView otherFollow;
    @BindView(R2.id.bg_cover)
    ImageView bgCover;
    @BindView(R2.id.edit_info1)
    TextView editInfo1;
    /**
     * Target user's id. -1 means none was given, and setIconVisible then treats the page as the
     * signed-in user's own and replaces this with the stored id.
     */
    int uid = -1;
    /**
     * Passed unchanged as the second argument of every toggleFollow call.
     */
    int resource = -1;
    /**
     * Tab index opened when booleanSelectType is true; otherwise initViewpager opens index 1 and
     * this value is ignored.
     */
    int selectType = 1;
    boolean booleanSelectType = false;
    @BindView(R2.id.img_chat)
    ImageButton imgChat;
    /**
     * Tab fragments and their titles, filled in the same order so index i of both lists describes
     * one page.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private ShareDialog shareDialog;
    private CommonPresenter commonPresenter;
    /**
     * Set by setIconVisible and read by the tab arguments, the cover click, the app bar icons, the
     * introduction text, the follow state and the share options.
     */
    private boolean isOwner = false;
    /**
     * Request parameters for getUserInfo. Only the other-user case adds aim_uid, so for the owner
     * the map is sent empty.
     */
    private Map<String, Object> map = new HashMap<>();
    @BindView(R2.id.m_my_center_label)
    ImageView mMyCenterLabel;
    @BindView(R2.id.m_my_center_introduction)
    TextView mMyCenterIntroduction;
    @BindView(R2.id.m_my_center_join_days)
    TextView mMyCenterJoinDays;
    @BindView(R2.id.ll_user_label)
    LinearLayout llUserLabel;
    @BindView(R2.id.img_gender)
    ImageView imgGender;
    @BindView(R2.id.tv_gender)
    TextView tvGender;
    @BindView(R2.id.ll_gender)
    LinearLayout llGender;
    /**
     * Whether the label row holding titles and gender is shown; recomputed on each getInfoSuccess.
     */
    private boolean isShowUserLabel = false;

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_person_center_other;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public OtherPersonPresenter createPresenter() {
        return new OtherPersonPresenter();
    }

    @Override
    public OtherPersonContacts.IView createView() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs ARouter injection on this activity before setIconVisible reads uid.
        ARouter.getInstance().inject(this);
        setToolbarVisible(View.GONE);
        // Settles ownership and starts the profile request; the header keeps its placeholder state
        // until the response arrives.
        setIconVisible();
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) otherCenterToolbar.getLayoutParams();
        // Pushes the toolbar down by the status bar height so its icons start below the status
        // bar.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(PersonCenterOtherActivity.this);
        otherCenterToolbar.setLayoutParams(layoutParams);
        // Cover and its background are sized to a 3:4 portrait box from the screen width; for
        // example, a 1080 px wide display gives 1080 * 4 / 3 = 1440 px.
        int coverHeight = SystemUtils.getDisplayWidth(this.activity) * 4 / 3;
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) otherCenterCover.getLayoutParams();
        param.height = coverHeight;
        otherCenterCover.setLayoutParams(param);
        RelativeLayout.LayoutParams paramBg = (RelativeLayout.LayoutParams) bgCover.getLayoutParams();
        paramBg.height = coverHeight;
        bgCover.setLayoutParams(paramBg);
        // Placeholders stay on these three views until getInfoSuccess calls hideBroccoliView.
        showBroccoliView(otherCenterName, mMyCenterIntroduction, mMyCenterJoinDays);
        // Must run after setIconVisible, because each tab fragment receives uid and isOwner as
        // route arguments when it is built.
        initViewpager();
        // Created only if not already set, then attached so uploadSuccess and uploadFail reach
        // this activity.
        if (uploadUserInfoPresenter == null) {
            uploadUserInfoPresenter = new UploadUserInfoPresenter(activity);
        }
        uploadUserInfoPresenter.attachView((UploadUserInfoContacts.IView) this);
    }

    private void setIconVisible() {
        // The stored id is read as a string with default "-1" and parsed, so a missing entry also
        // parses to -1. Example: opening with no uid leaves it at -1, which matches the first
        // test, so the page becomes the owner's and uid takes the stored id.
        if (uid == -1 || uid == Integer.parseInt(DataSaveUtils.getInstance().decodeString("user_uid", "-1"))) {
            isOwner = true;
            uid = Integer.parseInt(DataSaveUtils.getInstance().decodeString("user_uid", "-1"));
            editInfo1.setVisibility(View.VISIBLE);
            editInfo1.setBackground(SkinCompatResources.getDrawable(this, R.drawable.common_btn_line_bg));
            imgChat.setVisibility(View.GONE);
            editInfo1.setVisibility(View.VISIBLE);
            otherFollow.setVisibility(View.GONE);
        } else {
            isOwner = false;
            // aim_uid tells the request whose profile to load; it is only added when the uid
            // belongs to someone else.
            map.put("aim_uid", uid);
            otherFollow.setVisibility(View.VISIBLE);
            otherFollow.setBackground(SkinCompatResources.getDrawable(this, R.drawable.common_btn_yellow_bg));
            imgChat.setVisibility(View.VISIBLE);
            editInfo1.setVisibility(View.GONE);
        }
        // Both branches end in the same request, and the answer comes back through getInfoSuccess.
        getPresenter().getUserInfo(map);
    }

    @Override
    protected void initListener() {
        super.initListener();
        otherFollow.setOnClickListener(this);
        otherCenterBack.setOnClickListener(this);
        otherCenterRight.setOnClickListener(this);
        editInfo1.setOnClickListener(this);
        otherCenterFansNum.setOnClickListener(this);
        otherCenterFollowNum.setOnClickListener(this);
        mMyCenterIntroduction.setOnClickListener(this);
        imgChat.setOnClickListener(this);
        // Only the owner can change the picture; for other users a tap on the cover does nothing.
        otherCenterCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOwner)
                    showBottomDialog();
            }
        });
        // Swaps header icons and tab colors as the app bar expands or collapses.
        otherPersonCenterAppbar.addOnOffsetChangedListener(appBarStateChangeListener);
    }

    private void initViewpager() {
        mFragments = new ArrayList<>();
        // Five tabs in fixed order: 0 works, 1 posts, 2 reviews, 3 likes, 4 products.
        // key_person_type and key_content_praise_flag are 1 for the owner and 2 for others.
        mTitles = new ArrayList<>();
        //作品
        CenterWorksFragment instance = (CenterWorksFragment) ARouter.getInstance().build("/my/CenterWorksFragment")
                .withString("key_person_uid", String.valueOf(uid))
                .withInt("key_person_type", isOwner ? 1 : 2)
                .navigation();
        mFragments.add(instance);
        mTitles.add("作品");
        //动态
        mFragments.add((Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                .withInt("key_focus_from", 2)
                .withInt("key_orderType", 0)
                .withInt("key_type", 6)
                .withString("key_focus_user_id", String.valueOf(uid))
                .navigation());
        mTitles.add("动态");
        //点评
        mFragments.add((Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                .withInt("key_focus_from", 2)
                .withInt("key_orderType", 0)
                .withInt("key_type", 8)
                .withString("key_focus_user_id", String.valueOf(uid))
                .navigation());
        // Reviews use the same FocusFlowFragment route as the posts tab above; the two differ only
        // in key_type.
        mTitles.add("点评");
        //喜欢
        mFragments.add(
                (Fragment) ARouter.getInstance().build("/my/LikeContentFragment")
                        .withInt("key_from_type", 1)
                        .withString("key_person_uid", String.valueOf(uid))
                        .withInt("key_content_praise_flag", isOwner ? 1 : 2)
                        .navigation());
        mTitles.add("喜欢");
        //产品
        mFragments.add(
                (Fragment) ARouter.getInstance().build("/my/UserProductFragment")
                        .withInt("key_person_uid", uid)
                        .navigation());
        // The products tab takes the uid as an int, while the other tabs take it as a string.
        mTitles.add("产品");
        // The adapter receives both lists together, so each title stays paired with its fragment.
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager());
        adapter.setData(mFragments, mTitles);
        otherCenterViewpager.setAdapter(adapter);
        otherCenterTab.setupWithViewPager(otherCenterViewpager);
        // A preset tab also collapses the app bar with animation so the list is in view; otherwise
        // the posts tab at index 1 is opened.
        if (booleanSelectType) {
            otherCenterViewpager.setCurrentItem(selectType);
            otherPersonCenterAppbar.setExpanded(false, true);
        } else {
            otherCenterViewpager.setCurrentItem(1);
        }
    }

    @Override
    public void accountLogout() {
        // A ViewStub loses its parent once inflated, so this check inflates the logged-out layout
        // at most once; a second inflate would throw.
        if (viewStub.getParent() != null)
            viewStub.inflate();
        // The generic toolbar, hidden in initView, is shown again for the logged-out state.
        setToolbarVisible(View.VISIBLE);
        setTitleHidden();
    }

    /**
     * Expanded uses ApplicationContext drawables and the b2 tab color. Collapsed shows the small
     * name and loads the same drawables through SkinCompatResources so they follow the active
     * skin, with the b1 tab color. Owners get the share icon on the right; others get the more
     * icon plus the chat icon. Any in-between state only resets the tab color to b2.
     */
    AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
            if (state == AppBarStateChangeListener.State.EXPANDED) {
                otherCenterName1.setVisibility(View.GONE);
                otherCenterTab.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                otherCenterBack.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_active_back));
                if (!isOwner) {
                    imgChat.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_chat));
                    otherCenterRight.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_ver_more));
                } else {
                    otherCenterRight.setImageDrawable(ApplicationContext.getDrawable(R.drawable.bt_share));
                }
            } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                otherCenterName1.setVisibility(View.VISIBLE);
                otherCenterTab.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b1));
                otherCenterBack.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_active_back));
                if (!isOwner) {
                    otherCenterRight.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_ver_more));
                    imgChat.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_chat));
                } else {
                    otherCenterRight.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.bt_share));
                }
            } else {
                otherCenterTab.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
            }
        }

    };
    /**
     * Last profile response. It is null until getInfoSuccess runs, so click handlers that need it
     * return early while it is missing. changeBtnStatus and the event handlers update its follow,
     * fans and block fields in place.
     */
    private RespUserHomeInfo otherUserBean;

    @SuppressLint("CheckResult")
    @Override
    public void getInfoSuccess(RespUserHomeInfo userHomeInfoBean) {
        hideBroccoliView();
        this.otherUserBean = userHomeInfoBean;
        //背景图
        ImageLoaderHelper.loadImageOptions(userHomeInfoBean.getCover_image(), this.otherCenterCover, null, false);
        ImageLoaderHelper.loadUrlCircle(userHomeInfoBean.getProfile_image(), this.otherCenterAvatar, null, false);
        // Counts arrive as strings. A count of exactly "0" disables that number, so its click
        // handler never opens the fans or follow list.
        if (userHomeInfoBean.getFansCount().equals("0")) {
            this.otherCenterFansNum.setEnabled(false);
        }
        if (userHomeInfoBean.getFollowCount().equals("0")) {
            this.otherCenterFollowNum.setEnabled(false);
        }
        //获赞
        this.otherCenterPraiseNum.setText(StringUtils.formatAcronymNum(userHomeInfoBean.getPraiseCount()));
        //粉丝数
        this.otherCenterFansNum.setText(StringUtils.formatAcronymNum(userHomeInfoBean.getFansCount()));
        //关注数
        this.otherCenterFollowNum.setText(StringUtils.formatAcronymNum(userHomeInfoBean.getFollowCount()));
        //用户名
        this.otherCenterName.setText(userHomeInfoBean.getNickname());
        this.otherCenterName1.setText(userHomeInfoBean.getNickname());

        //个人简介
        if (!TextUtils.isEmpty(userHomeInfoBean.getDescription())) {
            // A filled description is shown read-only.
            mMyCenterIntroduction.setText(userHomeInfoBean.getDescription());
            mMyCenterIntroduction.setEnabled(false);
        } else {
            // With no description, only the owner gets a tappable prompt, which onClick routes to
            // MyIntroductionActivity.
            if (isOwner) {
                mMyCenterIntroduction.setText("你还没有填写个人简介，点击添加...");
                mMyCenterIntroduction.setEnabled(true);
            } else {
                mMyCenterIntroduction.setText("这个人很懒，什么都没有留下哦~");
                mMyCenterIntroduction.setEnabled(false);
            }
        }
        mMyCenterJoinDays.setText(ApplicationContext.getString(R.string.m_my_join_days, userHomeInfoBean.getJoinCountDays()));
        // Follow button state matters only for other users. isFollow 0 means not followed, and any
        // other value is treated as followed.
        if (!isOwner) {
            if (userHomeInfoBean.isFollow() == 0) {
                changeBtnStatus(0);
            } else {
                changeBtnStatus(1);
            }
        }
        // User type picks the badge: 1 hides it, 2 or 3 show ic_office, and 4 shows ic_creation.
        // Any other value leaves the badge as it was.
        if (userHomeInfoBean.getUser_type() == 1) {
            mMyCenterLabel.setVisibility(View.GONE);
        } else if (userHomeInfoBean.getUser_type() == 2 || userHomeInfoBean.getUser_type() == 3) {
            mMyCenterLabel.setVisibility(View.VISIBLE);
            mMyCenterLabel.setImageResource(R.drawable.ic_office);
        } else if (userHomeInfoBean.getUser_type() == 4) {
            mMyCenterLabel.setVisibility(View.VISIBLE);
            mMyCenterLabel.setImageResource(R.drawable.ic_creation);
        }
        //标签
        if (userHomeInfoBean.getTitle_name() != null && userHomeInfoBean.getTitle_name().size() != 0) {
            // Each title becomes a centered 12sp TextView, 20dp high, with 8dp side padding, an 8
            // px left margin and the bundled Noto Sans SC regular font, and is appended to
            // llUserLabel.
            for (int i = 0; i < userHomeInfoBean.getTitle_name().size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(8, 0, 0, 0);
                TextView textView = new TextView(activity);
                textView.setText(userHomeInfoBean.getTitle_name().get(i));
                textView.setIncludeFontPadding(false);
                Typeface typeface = FontUtils.getInstance().createTypefaceFromAsset(activity, "fonts/notosanssc_regular.otf");
                textView.setTypeface(typeface);
                textView.setBackground(SkinCompatResources.getDrawable(this, R.drawable.my_shape_2r_14ebebf5));
                textView.setHeight(SystemUtils.dpToPx(20));
                textView.setGravity(Gravity.CENTER);
                textView.setPaddingRelative(SystemUtils.dpToPx(8), 0, SystemUtils.dpToPx(8), 0);
                textView.setTextColor(SkinCompatResources.getColor(this, R.color.mine_l5));
                textView.setTextSize(12F);
                textView.setLayoutParams(params);
                llUserLabel.addView(textView);
            }
            isShowUserLabel = true;
        } else {
            isShowUserLabel = false;
        }
        //性别 1男 2女
        if (userHomeInfoBean.getGender() == 0) {
            llGender.setVisibility(View.GONE);
            isShowUserLabel = false;
        } else if (userHomeInfoBean.getGender() == 1) {
            llGender.setVisibility(View.VISIBLE);
            llGender.setBackground(SkinCompatResources.getDrawable(this, R.drawable.my_shape_2r_14ebebf5));
            imgGender.setImageResource(R.drawable.ic_boy);
            tvGender.setText("男");
            isShowUserLabel = true;
        } else if (userHomeInfoBean.getGender() == 2) {
            llGender.setVisibility(View.VISIBLE);
            llGender.setBackground(SkinCompatResources.getDrawable(this, R.drawable.my_shape_2r_14ebebf5));
            imgGender.setImageResource(R.drawable.ic_girl);
            tvGender.setText("女");
            isShowUserLabel = true;
        }
        llUserLabel.setVisibility(isShowUserLabel ? View.VISIBLE : View.GONE);
        ApplicationInfo appInfo = getContext().getApplicationInfo();
        // The level icon is looked up by name at run time; level 3, for example, resolves the
        // drawable named ic_user_level3 in the app package.
        String name = "ic_user_level" + userHomeInfoBean.getLevel();
        int resId = getContext().getResources().getIdentifier(name, "drawable",
                appInfo.packageName);
        otherCenterGrade.setImageResource(resId);
    }

    /**
     * Writes the state into otherUserBean first, so a later follow click or share attention event
     * reads it; otherUserBean must already be set. Status 1 hides the follow button and shows the
     * right-hand button; any other value restores the yellow 关注 button.
     */
    private void changeBtnStatus(int status) {
        otherUserBean.setFollow(status);
        if (status == 1) {
            otherFollow.setVisibility(View.GONE);
            otherCenterRight.setVisibility(View.VISIBLE);
        } else {
            otherFollow.setText("关注");
            otherFollow.setBackgroundResource(R.drawable.common_btn_yellow_bg);
            otherFollow.setTextAppearance(this, R.style.BtnTextStyle01);
            otherFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches by view id, except the chat button, which is matched by reference.
     */
    @Override
    public void onClick(View v) {
        // Not followed sends a follow toggle with flag 0 straight away; followed asks for
        // confirmation first. The button itself changes only when the follow or unfollow event
        // reaches getEvents.
        if (v.getId() == R.id.other_follow) {//关注
            if (otherUserBean == null)
                return;
            if (otherUserBean.isFollow() == 0) {
                commonPresenter.toggleFollow(uid, resource, 0);
            } else if (otherUserBean.isFollow() == 1) {
                showFollowDialog();
            }
        } else if (v.getId() == R.id.other_center_back) {//返回
            finish();
        } else if (v.getId() == R.id.other_center_right) {//分享
            if (otherUserBean == null)
                return;
            // Without a description, the share text falls back to the my_share_poster string
            // filled with the join days.
            String description = otherUserBean.getDescription();
            if (TextUtils.isEmpty(description)) {
                description = String.format(getString(R.string.my_share_poster), otherUserBean.getJoinCountDays());
            }
            if (shareDialog == null)
                shareDialog = new ShareDialog(this);
            // Owners share with a copy link only; another user's share sheet also carries block
            // and follow state and a report option.
            if (isOwner) {
                shareDialog.setShareContent(
                        String.format(ApplicationContext.getString(R.string.my_share_content), otherUserBean.getNickname()),
                        otherUserBean.getCover_image(),
                        description)
                        .setUserInfo(otherUserBean.getUser_type(), otherUserBean.getTitle_name(), otherUserBean.getNickname(), otherUserBean.getProfile_image(), otherUserBean.getCover_image(), 9, otherUserBean.getJoinCountDays())
                        .withCopyLink()
                        .showWithId(getSupportFragmentManager(), uid, "21", "0");
            } else {
                shareDialog.setShareContent(
                        String.format(ApplicationContext.getString(R.string.my_share_content), otherUserBean.getNickname()),
                        otherUserBean.getCover_image(),
                        description)
                        .setUserInfo(otherUserBean.getUser_type(), otherUserBean.getTitle_name(), otherUserBean.getNickname(), otherUserBean.getProfile_image(), otherUserBean.getCover_image(), 9, otherUserBean.getJoinCountDays())
                        .setBlock(otherUserBean.getIsBlock())
                        .setAttention(otherUserBean.isFollow())
                        .withCopyLink()
                        .withReport()
                        .showWithId(getSupportFragmentManager(), uid, "21", "0");
            }
        } else if (v.getId() == R.id.edit_info1) {
            ARouter.getInstance().build("/my/EditInfoActivity").navigation();
        } else if (v.getId() == R.id.other_center_fans_num) {
            ARouter.getInstance().build("/my/MyFansActivity")
                    .withString("key_person_uid", String.valueOf(uid))
                    .navigation();
        } else if (v.getId() == R.id.other_center_follow_num) {
            ARouter.getInstance().build("/my/MyAttentionActivity")
                    .withString("key_person_uid", String.valueOf(uid))
                    .navigation();
        } else if (v.getId() == R.id.m_my_center_introduction) {
            ARouter.getInstance().build("/my/MyIntroductionActivity").navigation();
        } else if (v == imgChat) {
            if (otherUserBean != null) {
                getPresenter().checkCatting(String.valueOf(otherUserBean.getUid()));
            }
        }
    }

    /**
     * Shared by the unfollow confirmation and the block confirmation in getEvents; each use sets
     * its own text and listeners through showInfo.
     */
    private TwoOptionDialog dialog;

    private void showFollowDialog() {
        if (dialog == null) {
            dialog = new TwoOptionDialog(activity);
        }
        // The 不再关注 option dismisses and sends the toggle with flag 1; 再想想 has no listener.
        dialog.showInfo("确定不再关注吗", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                commonPresenter.toggleFollow(uid, resource, 1);
            }
        }, "不再关注", null, "再想想", true);
    }

    @Override
    public void startChat(BaseResponse baseResponse) {
        // Builds the chat route from the cached profile's id, nickname and avatar.
        ARouter.getInstance().build("/news/NewsChatActivity")
                .withString("key_chat_another_uid", String.valueOf(otherUserBean.getUid()))
                .withString("key_chat_nickname", otherUserBean.getNickname())
                .withString("key_chat_avatar", otherUserBean.getProfile_image())
                .navigation();
    }

    @Override
    protected void onDestroy() {
        // Releases the dialogs and detaches both hand-made presenters. The share dialog is
        // dismissed only if visible, but its reference is dropped either way.
        super.onDestroy();
        if (shareDialog != null) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }
        if (uploadUserInfoPresenter != null) {
            uploadUserInfoPresenter.detachView();
            uploadUserInfoPresenter = null;
        }
        if (commonPresenter != null) {
            commonPresenter.detachView();
            commonPresenter = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void checkError(String message) {
        ToastUtils.show(message);
    }

    /**
     * Created on the first cover tap and reused afterwards; its two options are gallery and
     * camera.
     */
    private BottomSelectorDialog bottomSelectorDialog;

    private void showBottomDialog() {
        if (bottomSelectorDialog == null) {
            bottomSelectorDialog = new BottomSelectorDialog(activity, "相册选择", "拍一张", new BottomSelectorDialog.DialogClickListener() {
                @Override
                public void clickOne() {
                    bottomSelectorDialog.dismiss();
                    selectPhoto();
                }

                @Override
                public void clickTwo() {
                    bottomSelectorDialog.dismiss();
                    // Camera capture is cropped to a square at quality 90 and compressed on a
                    // background thread unless under 100 KB. It shares CHOOSE_REQUEST with the
                    // gallery picker, so onActivityResult handles both.
                    PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .isEnableCrop(true)
                            .isCompress(true)
                            .withAspectRatio(1, 1)//裁剪比例
                            .cutOutQuality(90)// 裁剪输出质量
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .showCropFrame(false)
                            .synOrAsy(true)//开启线程压缩
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        }
        bottomSelectorDialog.show();
    }

    private void selectPhoto() {
        // Gallery pick with cropping, reported back under the same request code as the camera.
        PictureSelectManager.getInstance().showCropPicture(activity, true, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Local path of the last chosen image; uploadSuccess displays it without refetching the
     * profile.
     */
    private String path = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CHOOSE_REQUEST is handled, and an empty selection does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList.size() > 0) {
                LocalMedia select = PictureSelector.obtainMultipleResult(data).get(0);
                // The first item's path is chosen by what was done to it: cropped only gives the
                // crop path, any compression gives the compressed path, and an untouched pick uses
                // its original path.
                if (select.isCut() && !select.isCompressed()) {
                    // 裁剪过
                    path = select.getCutPath();
                } else if (select.isCompressed() || (select.isCut() && select.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = select.getCompressPath();
                } else {
                    // 原图
                    path = select.getPath();
                    if (path.contains("content://")) {
                        path = select.getAndroidQToPath();
                    }
                }
                // Upload goes out under the profileImageUrl key; the loading dialog stays until
                // uploadSuccess or uploadFail dismisses it.
                if (uploadUserInfoPresenter != null) {
                    uploadUserInfoPresenter.uploadUserInfo("profileImageUrl", path);
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(activity);
                    }
                    loadingDialog.setLoadingMessage("头像上传中");
                    loadingDialog.show();
                }
            }
        }
    }

    private LoadingDialog loadingDialog;
    /**
     * Created in initView if absent and nulled in onDestroy; while null, a picked image is not
     * uploaded.
     */
    private UploadUserInfoPresenter uploadUserInfoPresenter;

    /**
     * Handles share-sheet actions and follow results on the main thread. Each of the four branches
     * reads otherUserBean, so getInfoSuccess must have run first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvents(ValueHolder eventBusBean) {
        if (eventBusBean.getType() == EventType.TYPE_SHARE_BROCK) {
            if (shareDialog != null)
                shareDialog.dismiss();
            // When not blocked, a confirmation is shown and 确定 sends addBlack with 1. When already
            // blocked, addBlack is sent with 2 at once, with no dialog.
            if (otherUserBean.getIsBlock() == 0) {
                if (dialog == null)
                    dialog = new TwoOptionDialog(this);
                dialog.showInfo(ApplicationContext.getString(R.string.my_add_black), null, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getPresenter().addBlack(String.valueOf(uid), otherUserBean.getIsBlock() == 0 ? 1 : 2);
                    }
                }, "确定", true);
            } else {
                getPresenter().addBlack(String.valueOf(uid), otherUserBean.getIsBlock() == 0 ? 1 : 2);
            }
        } else if (eventBusBean.getType() == EventType.TYPE_SHARE_ATTENTION) {
            if (shareDialog != null)
                shareDialog.dismiss();
            // Mirrors the follow button: followed asks to confirm the unfollow, and otherwise a
            // follow toggle with flag 0 is sent.
            if (otherUserBean.getIsFollow() == 1) {
                showFollowDialog();
            } else {
                commonPresenter.toggleFollow(uid, resource, 0);
            }
        } else if (eventBusBean.getType() == EventType.TYPE_COMMON_FOLLOW) {//成功关注
            changeBtnStatus(1);
            // Fan count is kept as a string and adjusted locally, so "12" becomes "13" without a
            // new profile request.
            otherUserBean.setFansCount(String.valueOf(Integer.parseInt(otherUserBean.getFansCount()) + 1));
            otherCenterFansNum.setText(otherUserBean.getFansCount());

        } else if (eventBusBean.getType() == EventType.TYPE_COMMON_UN_FOLLOW) {//成功取消关注
            changeBtnStatus(0);

            // Decrement stops at "0", so the count never goes below zero.
            if (!otherUserBean.getFansCount().equals("0")) {
                otherUserBean.setFansCount(String.valueOf(Integer.parseInt(otherUserBean.getFansCount()) - 1));
                otherCenterFansNum.setText(otherUserBean.getFansCount());
            }
        }
    }

    @Override
    public void addBlackSuccess(int result) {
        // A result of 0 means removed from the blacklist, and anything else means blocked. Storing
        // it makes the next block action pick the matching branch in getEvents.
        ToastUtils.show(result == 0 ? "已移出黑名单" : "已拉黑，可在设置-黑名单中查看");
        otherUserBean.setIsBlock(result);
    }

    @Override
    public void uploadSuccess() {
        // Closes the loading dialog and shows the uploaded local file in the cover and avatar
        // instead of reloading the profile.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.show("头像上传成功");
        //背景图
        ImageLoaderHelper.loadImageOptions(path, this.otherCenterCover, null, false);
        ImageLoaderHelper.loadUrlCircle(path, this.otherCenterAvatar, null, false);
    }

    @Override
    public void uploadFail() {
        // Only closes the loading dialog; the displayed images are left unchanged.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
