package com.norberex.home.content.ui.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.InsertCoinsBottomSheetDialog;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.forward.ForwardListFragment;
import com.norberex.common.comments.presenter.CommentsUpPresenter;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.ProductsPresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.widget.MyScrollView;
import com.norberex.home.R;
import com.norberex.home.content.presenter.WorkDetailVideoPresenter;
import com.norberex.home.content.resp.RespWorksDetail;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import app.click.DebounceClickListener;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.HttpCode;
import com.norberex.constant.app.Content;
import app.util.TimeUtils;
import app.net.callback.BaseCallback;
import app.net.callback.IntStringCallback;
import app.common.adapter.TabFragmentAdapter;
import moment.comment.callback.CommentBaseView;
import app.ui.binding.EnergyDialogBinding;
import app.ui.binding.UserAvatarBinding;
import app.core.common.event.CommentEvent;
import app.module.common.share.RemindListenerBase;
import app.user.session.UserManager;
import app.common.util.JsonUtils;
import app.common.util.ListUtils;
import app.home.adapter.WorksAdapter;
import product.popup.ProductBuyPopup;
import forward.contract.WorksDetailCallback;
import app.home.binding.ToolsFooterBinding;
import app.home.binding.WorkDetailVideoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/home/WorkDetailVideoActivity")
public class WorkDetailVideoActivity extends BaseBindingActivity<WorkDetailVideoBinding, WorksDetailCallback, WorkDetailVideoPresenter> implements
        BaseCallback, CommentBaseView,
        WorksDetailCallback,
        View.OnClickListener,
        MyScrollView.OnScrollListener,
        RemindListenerBase,
        SuperPlayerView.OnSuperPlayerViewCallback,
        BaseView {
    /**
     * Created on the thread that builds the activity and used for the delayed finish, the praise
     * bubble timeout and the delayed player resume; onDestroy clears its queue and sets it to
     * null, so nothing may post to it afterwards.
     */
    public Handler handler = new Handler();
    /**
     * Numeric work id as a string, trimmed in initView and parsed with Integer.parseInt. When it
     * is empty, commenting, praising, buying, the double-tap listeners and the comment presenter
     * are all skipped.
     */
    @Autowired(name = "key_content_id")
    public String contentId = null;
    @Autowired(name = "key_video_progress")
    public long videoProgress = 0;
    @Autowired(name = "key_video_duration")
    public long videoDuration = 0;
    /**
     * Fallback id, read by initData only when contentId is empty; it is loaded through
     * reloadVideoDetail rather than loadVideoDetail.
     */
    @Autowired(name = "key_content_eid")
    public String contentEid;
    /**
     * Copied onto every loaded detail as its share uid before the detail is handed to the web
     * page.
     */
    @Autowired(name = "key_personal_id")
    public String personalId;
    /**
     * When true and the work has comments, the page scrolls to the comment tabs half a second
     * after the detail loads.
     */
    @Autowired(name = "key_is_comment")
    public boolean showComments;
    /**
     * Stays null until the first successful fetch; most handlers below return early while it is
     * null.
     */
    public RespWorksDetail worksDetail = null;
    /**
     * Kept after loading so onResume can rebuild the VideoModel and resume playback.
     */
    public RespWorksDetail.PlayOptionBean playOption;
    /**
     * Mentions picked while no keyboard dialog is open are collected here by onEvent instead of
     * being added to a dialog.
     */
    public List<RespPersonList.ListBean> selectedPersons = new ArrayList<>();
    public ShareDialog shareDialog;
    public RemindDialog remindDialog;
    public RemindDialog secondRemindDialog;
    public CommonPresenter commonPresenter;
    public CommentsUpPresenter commentsUpPresenter;
    public ProductsPresenter productsPresenter;

    @Override
    public WorkDetailVideoPresenter createPresenter() {
        return new WorkDetailVideoPresenter();
    }

    /**
     * Passed to each CustomKeyBoardDialog that onClick creates; it wires the @ button to the
     * remind dialog, saves the draft through EventBus and sends the comment through
     * commentsUpPresenter.
     */
    public CustomKeyBoardDialog.DialogCallback keyBoardCallback = new CustomKeyBoardDialog.DialogCallback() {
        @Override
        public void onAtClicked() {
            // The remind dialog is created once and then reused for every later @ tap.
            if (null == remindDialog) {
                remindDialog = new RemindDialog();
            }
            if (getFragmentManager() != null) {
                remindDialog.show(getSupportFragmentManager(), "");
            }
        }

        @Override
        public void onDismissWithText(String inputText) {
            // The draft comes back to onEvent as TYPE_COMMENTS_SAVE_STATUS, which stores it in
            // commentsUpPresenter, so the next dialog opens with the same text.
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS, inputText));
        }

        @Override
        public void onSend(String content, boolean isAnon, List<LocalMediaEntity> medias, List<RespPersonList.ListBean> remindList) {
            // The loading indicator stays up until onEvent receives TYPE_COMMENTS_SEND_SUCCESS or
            // showError runs. commentsUpPresenter exists here because the input click only opens
            // this dialog when contentId is non-empty.
            showLoading();
            commentsUpPresenter.setAnonymous(isAnon);
            commentsUpPresenter.prepare(content, 0, 0, medias, remindList);
        }
    };

    @Override
    public void onWorksDetailFetched(boolean isRefresh, final RespWorksDetail data) {
        worksDetail = data;
        if (worksDetail != null) {
            Logger.d(tag, "HomeRouterKey.KEY_PERSONAL_ID -> share uid=" + personalId);
            // Share uid and source type are set before serializing, so the JSON sent to the web
            // page carries them.
            worksDetail.setShareUid(personalId);
            worksDetail.setSourceType(2);
            // The web page receives the whole detail as JSON through the bridge and renders the
            // text body from it.
            WebViewManager.getInstance().transFerInfoCall(viewBinding.webView, JsonUtils.toJson(worksDetail));
            setupTabs(data.getComments_num(), data.getShare_feed_num());
            if (showComments) {
                // Comment counts are strings; an empty string or "0" counts as no comments, and
                // then no scroll is scheduled.
                if (!TextUtils.isEmpty(data.getComments_num()) && !TextUtils.equals("0", data.getComments_num())) {
                    // The half-second delay lets the tab layout be measured first; before layout,
                    // getTop on the tab row would still be 0.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.scrollView.scrollTo(0, viewBinding.tbComment.getTop());
                        }
                    }, 500);
                }
            }

            // 内容
            RespUserInfo user = data.getUser();
            if (user != null) {
                ImageLoaderHelper.loadUrlAuto(user.getProfile_image(), userInfoBinding.ivUserAvatar);
                // user_type 2 or 3 shows the office badge, 4 shows the creation label, and any
                // other value hides both icons.
                if (user.getUser_type() == 2 || user.getUser_type() == 3) {
                    userInfoBinding.ivUserLabel.setVisibility(View.GONE);
                    userInfoBinding.ivUserOffice.setVisibility(View.VISIBLE);
                    userInfoBinding.ivUserOffice.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_office));
                } else if (user.getUser_type() == 4) {
                    userInfoBinding.ivUserOffice.setVisibility(View.GONE);
                    userInfoBinding.ivUserLabel.setVisibility(View.VISIBLE);
                    userInfoBinding.ivUserLabel.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_creation));
                } else {
                    userInfoBinding.ivUserOffice.setVisibility(View.GONE);
                    userInfoBinding.ivUserLabel.setVisibility(View.GONE);
                }
                // The medal icon is shown only when the user has a show_medal with a non-empty
                // cover_1 image.
                if (null != user.getShow_medal() && !TextUtils.isEmpty(user.getShow_medal().getCover_1())) {
                    userInfoBinding.ivUserLevel.setVisibility(View.VISIBLE);
                    // 勋章
                    ImageLoaderHelper.loadImageSimple(user.getShow_medal().getCover_1(), userInfoBinding.ivUserLevel);
                } else {
                    userInfoBinding.ivUserLevel.setVisibility(View.GONE);
                }
                userInfoBinding.tvUserTag.setVisibility(View.VISIBLE);
                // The tag line shows the relative creation time, with " · " and the terminal name
                // appended when a terminal name is present.
                if (TextUtils.isEmpty(worksDetail.getTerminal_name())) {
                    userInfoBinding.tvUserTag.setText(TimeUtils.formatRelativeTime(worksDetail.getCreated_at()));
                } else {
                    userInfoBinding.tvUserTag.setText(String.format("%s · %s", TimeUtils.formatRelativeTime(worksDetail.getCreated_at()), worksDetail.getTerminal_name()));
                }
                userInfoBinding.tvUserNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
                // The follow button is hidden on the viewer's own work; otherwise is_fans true
                // maps to 0 (hidden) and false maps to 1 (shown).
                if (TextUtils.equals(UserManager.getInstance().getUid(), worksDetail.getUid())) {
                    viewBinding.tvWorksArticleFocus.setVisibility(View.GONE);
                } else {
                    updateFollowButton(data.isIs_fans() ? 0 : 1);
                }
            }
            // 点赞数
            if (null != data.getPraise_num() && data.getPraise_num() != 0) {
                bottomBarBinding.tvToolsLoveNum.setText(String.valueOf(data.getPraise_num()));
            } else {
                bottomBarBinding.tvToolsLoveNum.setText("点赞");
                // 显示引导气泡
                showPraiseBubble();
            }
            // The heart icon follows is_praise: 1 shows the filled icon and any other value shows
            // the empty one.
            setTopDrawable(bottomBarBinding.tvToolsLoveNum, data.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
            // 金币
            updateCoinsView();
            // 评论数
            if (!TextUtils.isEmpty(data.getComments_num()) && !TextUtils.equals("0", data.getComments_num())) {
                bottomBarBinding.tvToolsLetterNum.setText(data.getComments_num());
                bottomBarBinding.tvToolsInput.setText("说点好听的");
            } else {
                bottomBarBinding.tvToolsLetterNum.setText("评论");
                bottomBarBinding.tvToolsInput.setText("沙发空闲中");
            }
            // 分享数
            if (!TextUtils.isEmpty(data.getShare_num()) && !TextUtils.equals("0", data.getShare_num())) {
                bottomBarBinding.tvToolsShareNum.setText(data.getShare_num());
            } else {
                bottomBarBinding.tvToolsShareNum.setText("分享");
            }

            // Without video options the player is never started, but the recommendations and buy
            // button below are still filled.
            playOption = worksDetail.getVideo();
            if (playOption != null) {
                viewBinding.superPlayerView.setAdjust_resolution(true);
                Logger.i("models--------", playOption.toString());
                VideoModel videoModel = new VideoModel();
                // An empty AppID shows a toast and returns, which also skips filling the
                // recommendation list and the buy button below.
                if (TextUtils.isEmpty(playOption.getAppID())) {
                    ToastUtils.showShort("视频参数有误");
                    return;
                }
                // Integer.parseInt throws NumberFormatException if AppID is not a plain decimal
                // integer.
                videoModel.appid = Integer.parseInt(playOption.getAppID());
                videoModel.fileid = playOption.getFileID();
                videoModel.sign = playOption.getSign();
                videoModel.exper = playOption.getExper();
                videoModel.t = playOption.getT();
                videoModel.us = playOption.getUs();
                SuperPlayerManager.start(viewBinding.superPlayerView, videoModel, false);
            }
            // The first argument is true, so the recommendation list is replaced by the new items
            // rather than appended to.
            recommendAdapter.updateData(true, worksDetail.getRecommend());

            // The buy button appears only when the product list is non-empty; onStopFullScreenPlay
            // runs the same check when leaving full screen.
            if (worksDetail != null && ListUtils.isNotEmpty(worksDetail.getProduct_list())) {
                viewBinding.mBuyBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.mBuyBtn.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Static, so it is shared by every instance of this screen and by all three double-tap paths;
     * a second tap within 400 ms of the stored time counts as a double tap.
     */
    public static long lastClickTime;

    /**
     * Runs on each ACTION_UP from the web view. With fewer than three queued actions it returns
     * without draining, so a quick DOWN/UP pair stays queued and is counted with the next gesture.
     * Otherwise it polls up to and including the first ACTION_UP; more than seven events means a
     * drag rather than a tap. For example DOWN, MOVE, UP gives 3 and goes on to the timing check.
     */
    public final synchronized void checkDoubleClick() {
        try {
            if (worksDetail == null) return;
            if (touchActions.size() < 3) return;
            int up = 0;
            while (!touchActions.isEmpty()) {
                Integer action = touchActions.poll();
                if (action == null) continue;
                up++;
                if (MotionEvent.ACTION_UP == action) break;
            }
            Logger.d(tag, "count: " + up);
            // Long gestures with more than seven events (moves included) are ignored and do not
            // update lastClickTime.
            if (up > 7) return;

            long x = SystemClock.uptimeMillis();
            // Within 400 ms of the stored tap this counts as a double tap; lastClickTime is not
            // updated on this branch, so a third tap within 400 ms of the first also counts as a
            // double tap.
            if (x - lastClickTime < 400) {
                Logger.d("btn listener: ", "btn is doubleClicked!");
                commonPresenter.showLikeAnimation(rootLayout);
                // A double tap only ever likes: the request is sent only when is_praise is 0, and
                // its callback calls togglePraise(0), which adds one to the count.
                if (worksDetail.getIs_praise() == 0) {
                    commonPresenter.showLikeAnimation(rootLayout);
                    try {
                        commonPresenter.zanWithListener(0, contentId, new IntStringCallback() {
                            @Override
                            public void onIntString(int value1, String value2) {
                                togglePraise(0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Logger.d("btn listener: ", "btn is clicked!");
                // A single tap only records its time, which the next tap compares against.
                lastClickTime = x;
            }
        } catch (Exception e) {
            Logger.e(e.getMessage(), e);
        }
    }


    @Override
    public WorkDetailVideoBinding getViewBinding() {
        return WorkDetailVideoBinding.inflate(getLayoutInflater());
    }

    public List<Fragment> fragments;
    public TabLayoutMediator tabMediator;

    /**
     * 初始化tab
     */
    public final void setupTabs(final String commentsNum, final String shareFeedsNum) {
        // Rebuilds the comment pager with a single CommentsFragment each time it is called, both
        // after loading and on pull to refresh. worksDetail must be non-null because its id is
        // read; an empty id becomes 0.
        List<String> titles;
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }

        titles = new ArrayList<>();
        titles.add("评论");
        // The comments fragment is created through ARouter by path, receiving the numeric content
        // id and the comment count string.
        CommentsFragment commentsFragment = (CommentsFragment) ARouter.getInstance().build("/common/commentsFragment")
                .withInt("key_content_id", TextUtils.isEmpty(worksDetail.getId()) ? 0 : Integer.parseInt(worksDetail.getId()))
                .withString("key_comments_num", commentsNum)
                .navigation();
        fragments.add(commentsFragment);
        // A new adapter is created on each call, so the fragment list is displayed from scratch.
        viewBinding.vpComment.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments));

        // Each tab gets a custom TextView whose text is the title, a space, then the count, with
        // the count left out when it is empty or "0". For example, "12" gives "评论 12" and "0"
        // gives "评论 ". Pages that are ForwardListFragment would use the share feed count instead.
        tabMediator = new TabLayoutMediator(viewBinding.tbComment, viewBinding.vpComment, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView tabTextView = new TextView(activity);
                tabTextView.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        AppContext.getDimen(R.dimen.h4));
                tabTextView.setTextAppearance(activity, R.style.font_medium);
                tabTextView.setGravity(Gravity.CENTER);
                // 是否是转发列表的fragment
                boolean isForwardFragment = fragments.get(position) instanceof ForwardListFragment;

                tabTextView.setText(isForwardFragment ? String.format("%s %s", titles.get(position),
                        TextUtils.isEmpty(shareFeedsNum) || TextUtils.equals("0", shareFeedsNum) ? "" : shareFeedsNum) :
                        String.format("%s %s", titles.get(position),
                                TextUtils.isEmpty(commentsNum) || TextUtils.equals("0", commentsNum) ? "" : commentsNum));
                tab.setCustomView(tabTextView);
            }
        });
        tabMediator.attach();
        viewBinding.vpComment.setCurrentItem(1);
    }

    /**
     * 下拉刷新
     */
    public final void initRefresh() {
        // 是否启用下拉刷新功能
        viewBinding.refreshLayout.setEnableRefresh(true);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                if (worksDetail != null) {
                    setupTabs(worksDetail.getComments_num(), worksDetail.getShare_feed_num());
                }
            }
        });
    }

    /**
     * 更新投币信息
     */
    public final void updateCoinsView() {
        if (null != worksDetail.getCoin_data()) {
            bottomBarBinding.tvToolsCoinsNum.setText(!TextUtils.isEmpty(worksDetail.getCoin_data().getCoin_total()) && !TextUtils.equals("0", worksDetail.getCoin_data().getCoin_total())
                    ? worksDetail.getCoin_data().getCoin_total()
                    : "投币");
            setTopDrawable(bottomBarBinding.tvToolsCoinsNum, worksDetail.getCoin_data().getUser_is_coin() == 0 ? R.drawable.ic_insert_coins : R.drawable.ic_inserted_coins);
        } else {
            bottomBarBinding.tvToolsCoinsNum.setText("投币");
        }
    }

    @Override
    public WorksDetailCallback getView() {
        asDetailCallback();
        return this;
    }

    /**
     * <p>切换点赞状态
     *
     * @param value1 1: 待取消点赞; 0: 待点赞
     */
    public void togglePraise(int value1) {
        if (worksDetail == null) {
            return;
        }

        if (value1 == 0) {
            worksDetail.setPraise_num(worksDetail.getPraise_num() + 1);
            worksDetail.setIs_praise(1);
        } else {
            worksDetail.setPraise_num(worksDetail.getPraise_num() - 1);
            worksDetail.setIs_praise(0);
        }
        if (null != worksDetail.getPraise_num() && worksDetail.getPraise_num() != 0) {
            bottomBarBinding.tvToolsLoveNum.setText(String.valueOf(worksDetail.getPraise_num()));
        } else {
            bottomBarBinding.tvToolsLoveNum.setText("点赞");
        }
        setTopDrawable(bottomBarBinding.tvToolsLoveNum, worksDetail.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
    }

    public WorksDetailCallback asDetailCallback() {
        return this;
    }

    /**
     * Rewrites the custom view of the tab at index 1 as "评论" followed directly by the count with
     * no space; nothing happens when that tab or its custom view does not exist.
     */
    public final void updateCommentTabTitle(String commentsNum) {
        if (viewBinding.tbComment != null && viewBinding.tbComment.getTabAt(1) != null) {
            TabLayout.Tab tabAt = viewBinding.tbComment.getTabAt(1);
            if (tabAt != null) {
                TextView customView = (TextView) tabAt.getCustomView();
                if (customView != null)
                    customView.setText(String.format("评论%s", commentsNum));
            }
        }
    }

    /**
     * 1 shows an enabled "关注" button with skin-aware colours and a filled background; any other
     * value hides it, so following the author removes the button.
     */
    public final void updateFollowButton(int isFollow) {
        // 0:已关注；1:未关注
        if (isFollow == 1) {
            viewBinding.tvWorksArticleFocus.setVisibility(View.VISIBLE);
            viewBinding.tvWorksArticleFocus.setEnabled(true);
            viewBinding.tvWorksArticleFocus.setText("关注");
            viewBinding.tvWorksArticleFocus.setTextColor(SkinCompatResources.getColor(activity, R.color.tv1));
            viewBinding.tvWorksArticleFocus.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_inline_action_fill_normal));
        } else {
            viewBinding.tvWorksArticleFocus.setVisibility(View.GONE);
        }
    }

    /**
     * 分享
     */
    public final void showShareDialog() {
        if (worksDetail == null) {
            return;
        }
        String title = "分享了视频~";
        if (!TextUtils.isEmpty(worksDetail.getShare_title())) {
            title = worksDetail.getShare_title();
        } else if (!TextUtils.isEmpty(worksDetail.getTitle())) {
            title = worksDetail.getTitle();
        } else if (!TextUtils.isEmpty(worksDetail.getContent())) {
            title = worksDetail.getContent();
        }

        ShareInfoBean shareInfoBean = new ShareInfoBean();
        if (!TextUtils.isEmpty(worksDetail.getId())) {
            shareInfoBean.setCover(worksDetail.getCover());
            shareInfoBean.setTitle(title);
            shareInfoBean.setId(TextUtils.isEmpty(worksDetail.getId()) ? 0 : Integer.parseInt(worksDetail.getId()));
            shareInfoBean.setMaster_type(TextUtils.isEmpty(worksDetail.getMaster_type()) ? Content.Master_Type.CONTENT_MASTER_TYPE_WORK : worksDetail.getMaster_type());
            shareInfoBean.setType(!TextUtils.isEmpty(worksDetail.getType()) ? worksDetail.getType() : "0");
            shareInfoBean.setUser_name(worksDetail.getUser().getNickname());
            shareInfoBean.setUser_img(worksDetail.getUser().getProfile_image());
            shareInfoBean.setPoster_type(0);
            shareInfoBean.setTime(worksDetail.getCreated_at());
            if (worksDetail.getUser() != null)
                shareInfoBean.setShare_desc(String.format("来自 %s 的作品", worksDetail.getUser().getNickname()));
            shareInfoBean.setStatus(TextUtils.isEmpty(worksDetail.getUser_top()) ? 0 : Integer.parseInt(worksDetail.getUser_top()));
            // workPass is true only when the screen was opened with a contentId rather than only
            // the fallback id.
            shareInfoBean.setWorkPass(!TextUtils.isEmpty(contentId));
        }
        shareInfoBean.setOrigin_title(worksDetail.getTitle());
        shareInfoBean.setOrigin_cover(worksDetail.getCover());
        if (worksDetail.getUser() != null) {
            shareInfoBean.setOrigin_uid(worksDetail.getUser().getUid());
            shareInfoBean.setOrigin_img(worksDetail.getUser().getProfile_image());
            shareInfoBean.setOrigin_name(worksDetail.getUser().getNickname());
        }

        shareDialog = new ShareDialog(activity);
        // Owner without contentId gets only social share; owner with contentId also gets private
        // letter, copy link and pin to top; other viewers get social share, private letter, copy
        // link, report and block.
        if (TextUtils.equals(UserManager.getInstance().getUid(), worksDetail.getUser().getUid())) {
            if (TextUtils.isEmpty(contentId)) {
                shareDialog.withSocialShare();
                shareDialog.setWorkPass(false);
                shareDialog.showWithBean(getSupportFragmentManager(), shareInfoBean);
            } else {
                shareDialog.withSocialShare();
                shareDialog.withPrivateLetter();
                shareDialog.withoutDynamics();
                shareDialog.withCopyLink();
                shareDialog.setWorkPass(true);
                shareDialog.withTopicTop();
                shareDialog.showWithBean(getSupportFragmentManager(), shareInfoBean);
            }
        } else {
            shareDialog.withSocialShare();
            shareDialog.withPrivateLetter();
            shareDialog.withoutDynamics();
            shareDialog.withCopyLink();
            shareDialog.withReport();
            shareDialog.withShield();
            shareDialog.showWithBean(getSupportFragmentManager(), shareInfoBean);
        }
    }

    @Override
    public void onWorksDetailFailed(BaseResponse response) {
        if (HttpCode.CODE_HTTP_NO_CONTENT == response.getStatus()) {
            ToastUtils.showShort(response.getMsg());
            handler.postDelayed(() -> finish(), 500);
        }
    }

    public CustomKeyBoardDialog keyBoardDialog;

    /**
     * Created at the end of initView, registered in onResume and unregistered in onDestroy.
     */
    public RotationObserver rotationObserver;
    /**
     * Non-null only between start and stop; stopOrientationListener drops it, so the next start
     * builds a fresh listener.
     */
    public OrientationEventListener orientationListener;

    public InsertCoinsBottomSheetDialog insertCoinsDialog;
    /**
     * The energy bubble, the author header and the bottom bar bindings are all assigned in
     * initView from the main binding.
     */
    public EnergyDialogBinding energyBubbleBinding;
    public UserAvatarBinding userInfoBinding;
    public ToolsFooterBinding bottomBarBinding;

    public WorksAdapter recommendAdapter;
    /**
     * Full-window overlay added to the decor view in initView; the like animation is drawn into it
     * so it appears above all content.
     */
    public FrameLayout rootLayout;

    /**
     * Scroll position saved before jumping to the comments, so a second tap on the comment counter
     * can return there; it is 0 until the first jump.
     */
    public int savedScrollY = 0;
    /**
     * Touch actions from the web view listener are queued here and drained by checkDoubleClick;
     * offer and poll never block.
     */
    public Queue<Integer> touchActions = new LinkedTransferQueue<>();

    /**
     * 显示点赞引导气泡
     */
    public final void showPraiseBubble() {
        // 先判断次数与时间
        int showCount = SpUtils.getInstance().getInt("key_show_praise_bubble", 0);
        long showTime = SpUtils.getInstance().getLong("key_show_praise_bubble_time", 0);
        if (!(TimeUtils.isSameDayAsNow(showTime))) {
            SpUtils.getInstance().put("key_show_praise_bubble", 0);
        }
        if (!(TimeUtils.isSameDayAsNow(showTime) && showCount > 2)) {
            if (TimeUtils.isExpiredOneHour(showTime)) {
                bottomBarBinding.bubbleView.setVisibility(View.VISIBLE);
                SpUtils.getInstance().put("key_show_praise_bubble", showCount + 1);
                SpUtils.getInstance().put("key_show_praise_bubble_time", TimeUtils.currentTimeMillis());
                // The bubble hides itself after 5 seconds if it is still visible.
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (bottomBarBinding.bubbleView.getVisibility() == View.VISIBLE) {
                                    bottomBarBinding.bubbleView.setVisibility(View.GONE);
                                }
                            }
                        },
                        5000);
            }
        }
    }

    /**
     * Headings of 0–30 or 330 and above count as portrait, 250–290 as landscape, and other values,
     * including -1 for a device lying flat, are ignored. Portrait returns to window mode only from
     * full screen that was not entered in landscape; landscape enters full screen only in window
     * mode when the last exit was not in landscape. For example, 270 while in window mode with
     * stopLandscape false requests full screen.
     */
    public final void startOrientationListener() {
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(this) {
                @Override
                public void onOrientationChanged(int rotation) {
                    Logger.i(tag, "rotation=" + rotation);
                    // 设置竖屏
                    if (((rotation >= 0) && (rotation <= 30) || (rotation >= 330))) {
                        if (!fullScreenLandscape && !isNormalScreen) {
                            Logger.i(tag, "rotation 设置竖屏");
                            viewBinding.superPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_WINDOW);
                        }
                        // Turning back to portrait clears stopLandscape, so a later turn to
                        // landscape may enter full screen again.
                        stopLandscape = false;
                    }
                    // 设置横屏
                    else if (((rotation >= 250) && (rotation <= 290))) {
                        if (!stopLandscape && isNormalScreen) {
                            Logger.i(tag, "rotation 设置横屏");
                            viewBinding.superPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_FULLSCREEN);
                        }
                        // Reaching landscape clears fullScreenLandscape, so a later turn to
                        // portrait may leave full screen.
                        fullScreenLandscape = false;
                    }
                }
            };
        }
        // Enabling runs on every call, including when the listener already exists.
        orientationListener.enable();
    }

    public final void stopOrientationListener() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * Watches the system auto-rotate setting and starts the orientation listener when it reads 1,
     * or stops it for any other value.
     */
    public class RotationObserver extends ContentObserver {
        public ContentResolver mResolver;

        public RotationObserver(Handler handler) {
            super(handler);
            mResolver = getContentResolver();
        }

        // 注册
        public void registerObserver() {
            // The key is the same setting as Settings.System.ACCELEROMETER_ROTATION; false means
            // changes to descendant URIs are not reported.
            mResolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), false, this);
        }

        // 取消注册
        public void unregisterObserver() {
            mResolver.unregisterContentObserver(this);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Logger.i(tag, "旋转屏幕设置有变化" + selfChange);
            // A missing setting defaults to 0 and is treated as auto-rotate off.
            int rotation = Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0);
            if (rotation == 1) {
                startOrientationListener();
            } else {
                stopOrientationListener();
            }
        }
    }

    /**
     * True while the player is in window mode; the full-screen callbacks flip it, and the
     * orientation listener reads it.
     */
    public boolean isNormalScreen = true;
    /**
     * 是否正在全屏播放
     */
    public boolean isFullScreenPlaying = false;
    /**
     * 进入全屏时是否为横屏
     */
    public boolean fullScreenLandscape = false;
    /**
     * 退出全屏时是否为横屏
     */
    public boolean stopLandscape = false;

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so the bounds are set to the
     * drawable's minimum size first. The other three sides are cleared, and the drawable comes
     * from skin resources so it follows the current skin.
     */
    public final void setTopDrawable(TextView textView, @DrawableRes int rId) {
        Drawable topDrawable = SkinCompatResources.getDrawable(getContext(), rId);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, topDrawable, null, null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentPraiseCallback(CommentEvent event) {
        if (event.type == EventType.TYPE_COMMENTS_PARIS_STATUS) {
            if (worksDetail != null && !TextUtils.isEmpty(contentId) && TextUtils.equals(contentId, event.contentId)) {
                if (worksDetail.getIs_praise() != 1) {
                    worksDetail.setPraise_num(worksDetail.getPraise_num() + 1);
                    worksDetail.setIs_praise(1);
                    bottomBarBinding.tvToolsLoveNum.setText(String.valueOf(worksDetail.getPraise_num()));
                    setTopDrawable(bottomBarBinding.tvToolsLoveNum, R.drawable.ic_like);
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(contentId)) {
            getMvpPresenter().loadVideoDetail(true, Integer.parseInt(contentId));
        } else if (!TextUtils.isEmpty(contentEid)) {
            getMvpPresenter().reloadVideoDetail(true, Integer.parseInt(contentEid));
        } else {
            ToastUtils.showShort("内容id不能为空");
        }
    }


    @Override
    @SuppressLint("AutoDispose")
    public void initListener() {
        super.initListener();
        viewBinding.superPlayerView.setPlayerViewCallback(this);

        // 点击用户头像
        userInfoBinding.ivUserAvatar.setOnClickListener(new DebounceClickListener(this));
        // 点击用户名
        userInfoBinding.tvUserNickname.setOnClickListener(new DebounceClickListener(this));
        // 关注
        viewBinding.tvWorksArticleFocus.setOnClickListener(new DebounceClickListener(this));
        viewBinding.llTaWindow.setOnClickListener(new DebounceClickListener(this));
        // 点击评论框
        bottomBarBinding.tvToolsInput.setOnClickListener(new DebounceClickListener(this));
        bottomBarBinding.tvToolsLetterNum.setOnClickListener(new DebounceClickListener(this));
        // 点赞数
        bottomBarBinding.tvToolsLoveNum.setOnClickListener(new DebounceClickListener(this));
        // 投币
        bottomBarBinding.tvToolsCoinsNum.setOnClickListener(new DebounceClickListener(this));
        // 分享
        bottomBarBinding.tvToolsShareNum.setOnClickListener(new DebounceClickListener(this));
        viewBinding.ivBack01.setOnClickListener(new DebounceClickListener(this));
        viewBinding.moreBtn.setOnClickListener(new DebounceClickListener(this));
        viewBinding.mBuyBtn.setOnClickListener(new DebounceClickListener(this));
        WebViewManager.getInstance().registerVoteHandler(viewBinding.webView, new WebViewManager.VoteResponseCallback() {
            @Override
            public void call(String jsonStr, String parameter, int status) {
            }
        });
        // When the web page reports its height, the loading skeleton is hidden 300 ms later.
        WebViewManager.getInstance().registerWebHeight(viewBinding.webView, new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) throws JSONException {
                viewBinding.includeBaseSkeleton.container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.includeBaseSkeleton.container.setVisibility(View.GONE);
                    }
                }, 300);
            }
        });

        // Taps on the energy close button are throttled to the first one per second and disposed
        // with the lifecycle. Closing clears the description, so the scroll listener cannot show
        // the bubble again.
        com.jakewharton.rxbinding2.view.RxView.clicks(energyBubbleBinding.ivEnergyClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (worksDetail != null) {
                            energyBubbleBinding.llEnergyItem.setVisibility(View.GONE);
                            worksDetail.setEnergy_desc("");
                            commonPresenter.markEnergyStatusShown();
                        }
                    }
                });

        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The energy bubble appears once the comment tabs rise above half the screen
                // height and a description exists. It hides after 10 seconds and clears the
                // description, so it shows only once per description.
                int[] location = new int[2];
                viewBinding.tbComment.getLocationInWindow(location);
                final int yValue = location[1];
                if (!TextUtils.isEmpty(worksDetail.getEnergy_desc()) && yValue < ScreenUtils.getScreenHeight() * 0.5f) {
                    energyBubbleBinding.llEnergyItem.setVisibility(View.VISIBLE);
                    energyBubbleBinding.tvEnergyDesc.setText(worksDetail.getEnergy_desc());
                    energyBubbleBinding.llEnergyItem.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (worksDetail != null) {
                                worksDetail.setEnergy_desc("");
                                energyBubbleBinding.llEnergyItem.setVisibility(View.GONE);
                            }
                        }
                    }, 10000);
                }
            }
        });
        // The double-tap like listeners are set only with a contentId, because the praise request
        // sends that id.
        if (!TextUtils.isEmpty(contentId)) {
            // Every action is queued and ACTION_UP triggers checkDoubleClick; returning false lets
            // the web view still handle the touch.
            viewBinding.webView.setOnTouchListener((v, event) -> {
                int action = event.getAction();
                Logger.d(tag, "onTouchListener: " + action);
                touchActions.offer(action);
                if (action == MotionEvent.ACTION_UP) {
                    checkDoubleClick();
                }
                return false;
            });

            // Same 400 ms double-tap rule as checkDoubleClick, but without counting gesture
            // events; a like is sent only when is_praise is not 1.
            viewBinding.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (worksDetail == null) return;
                    long x = SystemClock.uptimeMillis();
                    if (x - lastClickTime < 400) {
                        Logger.d("btn listener: ", "btn is doubleClicked!");
                        commonPresenter.showLikeAnimation(rootLayout);
                        if (worksDetail.getIs_praise() != 1) {
                            commonPresenter.showLikeAnimation(rootLayout);
                            try {
                                commonPresenter.zanWithListener(0, contentId, new IntStringCallback() {
                                    @Override
                                    public void onIntString(int value1, String value2) {
                                        togglePraise(0);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Logger.d("btn listener: ", "btn is clicked!");
                        lastClickTime = x;
                    }
                }
            });

            // Applies the same 400 ms rule on ACTION_UP over the comment pager. Returning true for
            // every event consumes all touches in this listener.
            viewBinding.vpComment.setOnTouchListener((v, event) -> {
                int action = event.getAction();
                Logger.d(tag, "onTouchListener: " + action);
                if (action == MotionEvent.ACTION_UP) {
                    if (worksDetail == null) return true;
                    long x = SystemClock.uptimeMillis();
                    if (x - lastClickTime < 400) {
                        Logger.d("btn listener: ", "btn is doubleClicked!");
                        commonPresenter.showLikeAnimation(rootLayout);
                        if (worksDetail.getIs_praise() != 1) {
                            commonPresenter.showLikeAnimation(rootLayout);
                            try {
                                commonPresenter.zanWithListener(0, contentId, new IntStringCallback() {
                                    @Override
                                    public void onIntString(int value1, String value2) {
                                        togglePraise(0);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Logger.d("btn listener: ", "btn is clicked!");
                        lastClickTime = x;
                    }
                }
                return true;
            });
        }

        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Logger.i(tag, "scrollY=" + scrollY);
            }
        });
    }

    @Override
    public void initView() {
        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setStatusBarColor(activity, Color.BLACK);
        StatusBarUtils.setLightMode(activity, false);
        super.initView();
        setToolbarVisible(View.GONE);
        if (!TextUtils.isEmpty(contentId)) {
            contentId = contentId.trim();
        }
        if (!TextUtils.isEmpty(contentEid)) {
            contentEid = contentEid.trim();
        }
        // The author header views are found by id inside the activity's root view.
        userInfoBinding = UserAvatarBinding.bind(viewBinding.getRoot());

        // The bottom bar is the included footer, and the energy bubble is included inside that
        // footer.
        energyBubbleBinding = (bottomBarBinding = viewBinding.includeBaseFooter).includeBaseEnergy;
        initRefresh();

        // 给Activity的最顶层View添加一个FrameLayout
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        Logger.i(tag, "root view child: " + decorView.getChildCount());
        rootLayout = new FrameLayout(getContext());
        decorView.addView(rootLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Logger.i(tag, "root view child(added): " + decorView.getChildCount());

        // Each presenter is bound to this activity as its view; the comment presenter needs a
        // numeric contentId, so it exists only when one was given.
        bindPresenter(commonPresenter = new CommonPresenter(), this);
        if (!TextUtils.isEmpty(contentId)) {
            bindPresenter(commentsUpPresenter = new CommentsUpPresenter(Integer.parseInt(contentId)), this);
        }
        bindPresenter(productsPresenter = new ProductsPresenter(), this);

        WebViewManager.getInstance().init(activity, viewBinding.webView);
        WebViewManager.getInstance().loadUrl(viewBinding.webView);

        // 推荐
        recommendAdapter = new WorksAdapter(activity, new WorksAdapter.OnWorkClickListener() {
            @Override
            public void onWorkClick(RespWorksDetail.RecommendBean data) {
                String type = data.getType();
                if (!TextUtils.isEmpty(type)) {
                    if ("1".equals(type) || ("2".equals(type))) {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withString("key_content_id", data.getId())
                                .navigation(activity);
                    } else if ("3".equals(type) || "4".equals(type)) {
                        ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                .withString("key_content_id", data.getId())
                                .navigation(activity);
                    } else if ("6".equals(type)) {
                        ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                                .withString("key_content_id", data.getId())
                                .navigation(activity);
                    } else {
                        ToastUtils.showShort("此作品不存在");
                    }
                }
            }
        });
        viewBinding.taWorksRec.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.taWorksRec.setAdapter(recommendAdapter);

        // Reads the current auto-rotate state once; later changes reach the observer instead.
        int screen_mode = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        boolean auto_rotate = (screen_mode == 1);
        if (auto_rotate) {
            startOrientationListener();
        }
        // The observer is only created here; onResume registers it.
        rotationObserver = new RotationObserver(new Handler());
    }

    @Override
    public void onBackPressed() {
        if (isFullScreenPlaying) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back01 || v.getId() == R.id.iv_works_article_back) {
            finish();
        } else if (v == bottomBarBinding.tvToolsInput) {
            // Commenting needs a contentId; without one, a toast says the content is under review.
            if (TextUtils.isEmpty(contentId)) {
                ToastUtils.showShort(AppContext.getString(R.string.the_content_is_under_review_and_the_operation_is_not_currently_supported));
                return;
            }
            commentsUpPresenter.reset();
            // Each tap builds a new keyboard dialog, filled with the draft that
            // commentsUpPresenter holds.
            keyBoardDialog = new CustomKeyBoardDialog(this, keyBoardCallback);
            keyBoardDialog.setInputText(commentsUpPresenter.getContent());
            keyBoardDialog.show();
        } else if (v == userInfoBinding.ivUserAvatar || v == userInfoBinding.tvUserNickname) {
            if (worksDetail == null) {
                return;
            }
            ARouter.getInstance().build("/my/UserHomeActivity")
                    .withString("key_person_uid", worksDetail.getUid())
                    .withInt("key_follow_source", 3)
                    .navigation();
        } else if (v.getId() == R.id.tv_works_article_focus) {
            // Follow state is flipped locally right after the request is sent. The last argument
            // is 1 when the viewer already follows and 0 otherwise, and an empty uid is sent as 0.
            if (worksDetail != null) {
                // 0:已关注；1:未关注
                if (worksDetail.isIs_fans()) {
                    commonPresenter.toggleFollow(TextUtils.isEmpty(worksDetail.getUid()) ? 0 : Integer.parseInt(worksDetail.getUid()), 3, 1);
                    worksDetail.setIs_fans(false);
                } else {
                    commonPresenter.toggleFollow(TextUtils.isEmpty(worksDetail.getUid()) ? 0 : Integer.parseInt(worksDetail.getUid()), 3, 0);
                    worksDetail.setIs_fans(true);
                }
                // 是否关注状态:1:否;0:是
                updateFollowButton(worksDetail.isIs_fans() ? 0 : 1);
            }
        } else if (v == bottomBarBinding.tvToolsCoinsNum) {
            if (worksDetail == null || worksDetail.getCoin_data() == null) {
                return;
            }
            // With no coins left to give, the toast shows the cap as the remaining plus already
            // given coins; for example, 0 remaining and 2 given shows 2.
            if (worksDetail.getCoin_data().getUser_can_coin_num() <= 0) {
                ToastUtils.showShort(String.format("已达上限，单条内容最多可投%s币个！", worksDetail.getCoin_data().getUser_can_coin_num() + worksDetail.getCoin_data().getUser_coin_num()));
            } else {
                insertCoinsDialog = new InsertCoinsBottomSheetDialog(worksDetail.getCoin_data());
                insertCoinsDialog.show(getSupportFragmentManager(), "insertCoins");
                insertCoinsDialog.setCallBack(new InsertCoinsBottomSheetDialog.CallBack() {
                    /**
                     * @param insertCount 投币数 递增
                     * @param isToPraise   是否投币自动点赞
                     */
                    @Override
                    public void onInsert(final int insertCount, final boolean isToPraise) {
                        if (worksDetail.getCoin_data() == null) return;
                        // Type 0 tips and likes together; type 2 only tips.
                        int type = isToPraise ? 0 : 2;
                        commonPresenter.zanInternal(type, contentId, insertCount, new IntStringCallback() {
                            @Override
                            public void onIntString(int value1, String value2) {
                                if (worksDetail == null) return;
                                // Only a work that is not yet liked, with auto-praise chosen, is
                                // toggled, using the praise value the server returned.
                                if (worksDetail.getIs_praise() == 0 && isToPraise) {
                                    togglePraise(value1);
                                }
                                worksDetail.getCoin_data().setUser_is_coin(insertCount > 0 ? 1 : worksDetail.getCoin_data().getUser_is_coin());
                                // 加上挑选的数量
                                worksDetail.getCoin_data().setCoin_total(String.valueOf((long) (Double.parseDouble(worksDetail.getCoin_data().getCoin_total()) + insertCount)));
                                if (insertCount > 0) {
                                    // A positive tip lowers the remaining quota, raises the
                                    // viewer's own count and lowers energy. For example, energy
                                    // "20" with 3 coins becomes "17.0".
                                    worksDetail.getCoin_data().setUser_can_coin_num(worksDetail.getCoin_data().getUser_can_coin_num() - insertCount);
                                    worksDetail.getCoin_data().setUser_coin_num(worksDetail.getCoin_data().getUser_coin_num() + insertCount);
                                    worksDetail.getCoin_data().setEnergy(String.valueOf(Float.parseFloat(worksDetail.getCoin_data().getEnergy()) - insertCount));
                                }
                                updateCoinsView();
                            }
                        });
                    }

                });
            }
        } else if (v == bottomBarBinding.tvToolsLoveNum) {
            // Liking needs a contentId and a loaded detail. The animation plays only when liking;
            // type 1 unlikes a liked work and 0 likes it, and the returned value drives
            // togglePraise.
            if (TextUtils.isEmpty(contentId)) {
                ToastUtils.showShort(AppContext.getString(R.string.the_content_is_under_review_and_the_operation_is_not_currently_supported));
                return;
            }
            if (worksDetail == null) {
                return;
            }
            if (worksDetail.getIs_praise() != 1) {
                commonPresenter.showLikeAnimation(rootLayout);
            }
            commonPresenter.zanWithListener((worksDetail.getIs_praise() == 1) ? 1 : 0, worksDetail.getId(), new IntStringCallback() {
                @Override
                public void onIntString(int value1, String value2) {
                    togglePraise(value1);
                }
            });
        } else if (v == bottomBarBinding.tvToolsLetterNum) {
            // Posted so it runs after any pending layout. If the tabs are below the current scroll
            // position, it saves that position and jumps to the tabs; otherwise it scrolls back to
            // the saved position.
            viewBinding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (viewBinding.tbComment.getTop() > viewBinding.scrollView.getScrollY()) {
                        savedScrollY = viewBinding.scrollView.getScrollY();
                        viewBinding.scrollView.scrollTo(0, viewBinding.tbComment.getTop());
                    } else {
                        viewBinding.scrollView.scrollTo(0, savedScrollY);
                    }
                }
            });
        } else if (v == bottomBarBinding.tvToolsShareNum) {
            // 分享
            showShareDialog();
        } else if (v == viewBinding.moreBtn) {
            // 分享
            showShareDialog();
        } else if (v == viewBinding.mBuyBtn) {
            // Buying needs a contentId, a loaded detail and a non-empty product list; the popup is
            // anchored to the tapped button.
            if (TextUtils.isEmpty(contentId)) {
                return;
            }
            if (worksDetail == null) {
                return;
            }
            if (worksDetail.getProduct_list() == null || worksDetail.getProduct_list().isEmpty()) {
                return;
            }
            new ProductBuyPopup(activity, v, worksDetail.getId(), worksDetail.getUser().getUid())
                    .setProducts(worksDetail.getProduct_list());
        }
    }

    @Override
    public void onDestroy() {
        SuperPlayerManager.release(true);
        stopOrientationListener();
        rotationObserver.unregisterObserver();
        if (commonPresenter != null) {
            commonPresenter.detachView();
        }
        if (commentsUpPresenter != null) {
            commentsUpPresenter.detachView();
        }
        if (productsPresenter != null) {
            productsPresenter.detachView();
        }
        if (secondRemindDialog != null && secondRemindDialog.isAdded()) {
            secondRemindDialog.dismiss();
            secondRemindDialog = null;
        }
        if (insertCoinsDialog != null && insertCoinsDialog.isAdded()) {
            insertCoinsDialog.dismiss();
            insertCoinsDialog = null;
        }
        if (shareDialog != null && shareDialog.isAdded()) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (remindDialog != null && remindDialog.isAdded()) {
            remindDialog.dismiss();
            remindDialog = null;
        }
        if (null != keyBoardDialog) {
            keyBoardDialog.dismiss();
            keyBoardDialog = null;
        }
        // Drops pending delayed finish, bubble hide and player resume runnables so none run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        if (viewBinding.webView != null) {
            viewBinding.webView.release();
        }
        // Detaching the mediator removes its listeners from the tab row and the pager.
        if (tabMediator != null) tabMediator.detach();
        super.onDestroy();
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder valueHolder) {
        if (valueHolder.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean selected = (RespPersonList.ListBean) valueHolder.getValue();
            if (valueHolder.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                if (keyBoardDialog != null) {
                    keyBoardDialog.addMention(selected);
                    remindDialog.dismiss();
                } else {
                    selectedPersons.add(selected);
                }
            }
        }
        if (valueHolder.getType() == EventType.TYPE_COMMENTS_SEND_SUCCESS) {
            // The loading indicator shown by onSend is dismissed before anything else, even when
            // the comment belongs to another work.
            dismissLoading();
            final CommentInfo info = (CommentInfo) valueHolder.getValue();
            // The current page index is bounds-checked before the fragment is fetched and
            // refreshed.
            if (fragments.size() > viewBinding.vpComment.getCurrentItem()) {
                if (fragments.get(viewBinding.vpComment.getCurrentItem()) instanceof CommentsFragment) {
                    ((CommentsFragment) fragments.get(viewBinding.vpComment.getCurrentItem())).refresh();
                }
            }
            // Counters change only when the sent comment's content id matches this work.
            if (info != null && TextUtils.equals(worksDetail.getId(), info.getCommentBean().getContent_id())) {
                // 评论成功后刷新
                if (null != info.getCommentBean()) {
                    updateCommentTabTitle(info.getCommentBean().getComments_num());
                    bottomBarBinding.tvToolsLetterNum.setText(info.getCommentBean().getComments_num());
                    if (TextUtils.equals("沙发空闲中", bottomBarBinding.tvToolsInput.getText())) {
                        bottomBarBinding.tvToolsInput.setText("说点好听的");
                    }
                }
                if (worksDetail != null) {
                    // An empty energy description hides the bubble; a non-empty one is stored so
                    // the scroll listener can show it.
                    if (TextUtils.isEmpty(info.getEnergy_desc())) {
                        energyBubbleBinding.llEnergyItem.setVisibility(View.GONE);
                    } else {
                        worksDetail.setEnergy_desc(info.getEnergy_desc());
                    }
                }
            }
        } else if (valueHolder.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            commentsUpPresenter.setContent((String) valueHolder.getValue());
        } else if (valueHolder.getType() == EventType.TYPE_SHARE_UMENG || valueHolder.getType() == EventType.TYPE_SHARE_COPY) {
            // 添加分享人转发数
            String shareNum = "";
            if (TextUtils.isEmpty(worksDetail.getShare_num())) {
                shareNum = "0";
            } else {
                shareNum = worksDetail.getShare_num();
            }
            // The share count goes up locally by one; an empty count is read as "0", so it becomes
            // "1", and "4" becomes "5".
            int i = TextUtils.isEmpty(shareNum) ? 0 : Integer.parseInt(shareNum);
            i++;
            worksDetail.setShare_num("" + i);
            bottomBarBinding.tvToolsShareNum.setText(worksDetail.getShare_num());
        } else if (valueHolder.getType() == EventType.TYPE_SHARE_DELETE || valueHolder.getType() == 85) {
            finish();
        } else if (valueHolder.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            // After login closes, the new token is passed to the web page through its changeToken
            // handler.
            WebViewManager.getInstance().webCallHandler(viewBinding.webView, "changeToken", UserManager.getInstance().getToken());
        }
    }

    @Override
    public void onPause() {
        // The player is paused before the base pause runs; onResume resumes it.
        SuperPlayerManager.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is registered on every resume.
        rotationObserver.registerObserver();
        if (playOption != null) {
            Logger.i("models--------", playOption.toString());
            VideoModel videoModel = new VideoModel();
            // The VideoModel is rebuilt from the stored options; an empty AppID shows a toast and
            // skips the resume.
            if (TextUtils.isEmpty(playOption.getAppID())) {
                ToastUtils.showShort("视频参数有误");
                return;
            }
            videoModel.appid = Integer.parseInt(playOption.getAppID());
            videoModel.fileid = playOption.getFileID();
            videoModel.sign = playOption.getSign();
            videoModel.exper = playOption.getExper();
            videoModel.t = playOption.getT();
            videoModel.us = playOption.getUs();
            // Playback resumes 500 ms later through the shared handler, which onDestroy clears.
            handler.postDelayed(() -> {
                SuperPlayerManager.resume(viewBinding.superPlayerView, videoModel);
            }, 500);
        }
    }

    /**********************PlayerView callback Start********************* */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onStartFullScreenPlay(boolean isLandscape) {
        isNormalScreen = false;
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.mBuyBtn.setVisibility(View.GONE);
        viewBinding.clUserLayout.setVisibility(View.GONE);
        viewBinding.scrollView.setVisibility(View.GONE);
        viewBinding.ivBack01.setVisibility(View.GONE);
        viewBinding.moreBtnLayout.setVisibility(View.GONE);
        bottomBarBinding.container.setVisibility(View.GONE);
        isFullScreenPlaying = true;
        fullScreenLandscape = isLandscape;
    }

    @Override
    public void onStopFullScreenPlay(boolean isLandscape) {
        isNormalScreen = true;
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.clUserLayout.setVisibility(View.VISIBLE);
        viewBinding.scrollView.setVisibility(View.VISIBLE);
        viewBinding.ivBack01.setVisibility(View.VISIBLE);
        viewBinding.moreBtnLayout.setVisibility(View.VISIBLE);
        bottomBarBinding.container.setVisibility(View.VISIBLE);
        if (worksDetail != null && ListUtils.isNotEmpty(worksDetail.getProduct_list())) {
            viewBinding.mBuyBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.mBuyBtn.setVisibility(View.GONE);
        }
        isFullScreenPlaying = false;
        stopLandscape = isLandscape;
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    public void notifyStateChanged() {

    }

    // 给评论列表留出底部输入栏的高度
    public void adjustCommentPagerMargin() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.vpComment.getLayoutParams();
        params.bottomMargin = ScreenUtils.dpToPx(56.0F);
        viewBinding.vpComment.setLayoutParams(params);
    }

    @Override
    public void onStartPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public boolean onFullScreenBackBtnClick() {
        return false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    public void onSingleTab() {

    }

    @Override
    public void doubleClick() {

    }

    @Override
    public void captureScreen() {

    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onNavigation() {

    }

    @Override
    public void onReplay() {
    }

    /******************PlayerView callback End********************* */


    @Override
    public void showError(String msg, String errorCode) {
        super.showError(msg, errorCode);
        dismissLoading();
    }

}
