/*
 * Builds and runs a bottom-sheet share menu. Callers chain the fluent setters and with* methods:
 * setters write content into the presenter's ShareInfoBean, and both kinds turn on show* flags.
 * initViews binds the rows and picks the title style and peek height from textConfig. setListeners
 * reveals and wires only the flagged rows to one shared clickListener, which calls the presenter,
 * posts ValueHolder events on EventBus or opens confirmation dialogs and routes. A friend picked
 * in the private-letter flow comes back through onEvent, which opens ShareFriendDialog, and
 * onDestroy tears down every child dialog.
 */
package com.norberex.common.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.ShareFriendBean;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.common.R;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.share.widget.ShareFriendDialog;
import com.norberex.preview.tool.image.DownloadPictureUtil;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.net.callback.BaseCallback;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.Content;
import app.module.common.share.ToggleListener;
import app.module.common.share.api.ShareInfo;
import app.user.session.UserManager;
import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's ToggleListener through onToggle and onReset. setListeners registers it
 * with the presenter before any row can be tapped.
 */
public class ShareDialog extends BaseBottomSheetDialogFragment implements ToggleListener, BaseCallback {

    /**
     * Menu rows bound in initViews. A row becomes visible and clickable only when setListeners
     * finds its show* flag set; topicRefiningLayout and topicSinkLayout are bound but never shown
     * or wired here.
     */
    public RelativeLayout dynamicsLayout, qqLayout, copyLinkLayout, wbLayout, shieldLayout, reportLayout, privateLetterLayout,
            followLayout, postersLayout, wxLayout, wxCircleLayout, cleanLinkLayout, topicDeleteLayout, topicTopLayout, addBlackLayout,
            attentionLayout, reviewModifyLayout, savePictureLayout, topicRefiningLayout, topicSinkLayout;

    public ImageView followIcon, topIcon, excellentIcon, sinkIcon, attentionIcon;
    public TextView cancelShareText, followText, excellentText, sinkText, topText, attentionText, addBlackText;
    public TextView titleText, descText, shareItemText, postersText;

    /**
     * All flags start false. The fluent methods set them, reset clears them, and only setListeners
     * reads them, so a change made after setListeners has run does not alter rows that are already
     * on screen.
     */
    public boolean showSocialShare, showCopyLink, showPrivateLetter, showDynamics, showReport, showFollow, showShield, showCleanLink;
    public boolean showTopicDelete, showTopicTop, showAttention, showAddBlack, showReviewModify, showPoster, showSavePicture;

    /**
     * Owns the ShareInfoBean that every setter writes and every click handler reads. The id, type,
     * status and user fields that the rows act on all come from here.
     */
    public SharePresenter presenter;
    public ShareFriendDialog shareFriendDialog;
    public RemindDialog remindDialog;
    public TwoOptionDialog deleteDialog, reviewDialog;
    /**
     * Reuses ShareInfo as a holder for the custom title: title and content carry the texts, count
     * carries a colour int and ratio carries a text size in pixels.
     */
    public ShareInfo textConfig;
    public Activity activity;
    /**
     * Zero means "use the default", which getPeekHeightValue turns into dimen dp_290. initViews
     * sets dp_315 or dp_290 depending on the title branch.
     */
    public int peekHeight = 0;
    /**
     * Read only by the bottom-sheet callback, which does nothing while this field is null.
     */
    public BottomSheetBehavior<FrameLayout> sheetBehavior;

    /**
     * Leaves activity and presenter null. setListeners creates a presenter from the null activity
     * if none exists by then.
     */
    public ShareDialog() {
    }

    /**
     * Gives the presenter an empty ShareInfoBean so the chained setters can write into it right
     * away.
     */
    public ShareDialog(Activity activity) {
        this.activity = activity;
        presenter = new SharePresenter(activity);
        presenter.setShareInfo(new ShareInfoBean());
    }

    /**
     * Stores the user-card fields. Through setPosterType it also records the poster type and turns
     * the poster row on.
     */
    public ShareDialog setUserInfo(int userType, List<String> titleNames, String userName, String userImg, String cover, int posterType, String joinCount) {
        presenter.getShareInfo().setUser_name(userName);
        presenter.getShareInfo().setUser_img(userImg);
        presenter.getShareInfo().setCover(cover);
        presenter.getShareInfo().setUser_type(userType);
        presenter.getShareInfo().setTitle_name(titleNames);
        presenter.getShareInfo().setJoin_count(joinCount);
        setPosterType(posterType);
        return this;
    }

    /**
     * Stores the web poster layout and colour strings. Like setUserInfo, it ends by enabling the
     * poster row through setPosterType.
     */
    public ShareDialog setWebInfo(int posterType, int webHeight, String webDescribe, String webShareUrl, int isPoster, String backdropColor, String titleColor, String descColor) {
        presenter.getShareInfo().setWeb_height(webHeight);
        presenter.getShareInfo().setWeb_describe(webDescribe);
        presenter.getShareInfo().setWeb_shareUrl(webShareUrl);
        presenter.getShareInfo().setWeb_isPoster(isPoster);
        presenter.getShareInfo().setWeb_backdropColor(backdropColor);
        presenter.getShareInfo().setWeb_titleColor(titleColor);
        presenter.getShareInfo().setWeb_descColor(descColor);
        setPosterType(posterType);
        return this;
    }

    /**
     * Any call here enables all four social rows (WEIXIN_CIRCLE, WEIXIN, QQ, SINA), because they
     * share the showSocialShare flag.
     */
    public ShareDialog setShareContent(String title, String cover, String shareDesc) {
        presenter.getShareInfo().setTitle(title);
        presenter.getShareInfo().setShare_desc(shareDesc);
        presenter.getShareInfo().setCover(cover);
        withSocialShare();
        return this;
    }

    /**
     * other is what each social branch and the copy-link branch later pass to shareWithLink as the
     * link.
     */
    public ShareDialog setShareContentWithOther(String title, String cover, String shareDesc, String other) {
        presenter.getShareInfo().setOther(other);
        setShareContent(title, cover, shareDesc);
        return this;
    }

    /**
     * Stores the button text first, then delegates, so the social rows are enabled as well.
     */
    public ShareDialog setActivityContent(String title, String cover, String shareDesc, String activity_btn_content) {
        presenter.getShareInfo().setActivity_btn_content(activity_btn_content);
        setShareContent(title, cover, shareDesc);
        return this;
    }

    /**
     * 0 is read as "not following": setListeners then shows "关注" with a selected icon, and any
     * other value shows "取消关注".
     */
    public ShareDialog setAttention(int isAttention) {
        presenter.getShareInfo().setIsAttention(isAttention);
        this.showAttention = true;
        return this;
    }

    /**
     * 0 shows "拉黑" on the block row and any other value shows "取消拉黑". The value is not used when
     * the row is tapped; the tap only posts the id.
     */
    public ShareDialog setBlock(int isBlock) {
        presenter.getShareInfo().setIsBlock(isBlock);
        this.showAddBlack = true;
        return this;
    }

    /**
     * These four fields are also copied into the ShareFriendBean that onEvent builds, so the
     * private-letter row they enable has content to send.
     */
    public ShareDialog setShareInfo(String cover, String userImg, String title, String userName) {
        presenter.getShareInfo().setCover(cover);
        presenter.getShareInfo().setUser_img(userImg);
        presenter.getShareInfo().setTitle(title);
        presenter.getShareInfo().setUser_name(userName);
        withPrivateLetter();
        return this;
    }

    /**
     * Status 1 shows "取消置顶" with an unselected icon; any other value shows "置顶" with a selected
     * icon.
     */
    public ShareDialog setStatus(int status) {
        presenter.getShareInfo().setStatus(status);
        withTopicTop();
        return this;
    }

    public ShareDialog setPosterType(int posterType) {
        presenter.getShareInfo().setPoster_type(posterType);
        withPoster();
        return this;
    }

    /**
     * workPass decides two things: whether content of the work master type can use any row other
     * than delete, and which delete type (2 or 1) is sent.
     */
    public ShareDialog setWorkPass(boolean isWorkPass) {
        presenter.getShareInfo().setWorkPass(isWorkPass);
        withTopicDelete();
        return this;
    }

    /**
     * join_type 0 shows "加入" with a selected icon; any other value shows "取消加入".
     */
    public ShareDialog setJoinType(int joinType) {
        presenter.getShareInfo().setJoin_type(joinType);
        withFollow();
        return this;
    }

    /**
     * If either id is empty, it returns without touching the bean or showReviewModify. Otherwise
     * both ids must be decimal strings, because Integer.parseInt throws NumberFormatException on
     * something like "abc".
     */
    public ShareDialog setProductInfo(int productType, String productId, String topicId, String activityId) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(topicId)) {
            return this;
        }
        presenter.getShareInfo().setProduct_id(Integer.parseInt(productId));
        presenter.getShareInfo().setTopic_id(Integer.parseInt(topicId));
        presenter.getShareInfo().setActivity_id(activityId);
        // Assigned rather than set true: productType 0 shows the review-modify row, and any other
        // value hides it even if an earlier call had turned it on.
        showReviewModify = productType == 0;
        return this;
    }

    /**
     * Falls back to colour 0 and size 0f when no application context is available, so the dimen
     * and colour lookups are skipped.
     */
    public ShareDialog setTitleStyle(String title, String desc) {
        setTitleConfig(title, desc, AppContext.getAppContext() == null ? 0 : AppContext.getColor(R.color.c45), AppContext.getAppContext() == null ? 0f : AppContext.getDimen(R.dimen.h3));
        return this;
    }

    /**
     * Creates the holder once and overwrites it on later calls. initViews uses it only when both
     * title and desc are non-empty.
     */
    public ShareDialog setTitleConfig(String title, String desc, int color, float size) {
        if (textConfig == null) {
            textConfig = new ShareInfo();
        }
        textConfig.title = title;
        textConfig.content = desc;
        textConfig.count = color;
        textConfig.ratio = size;
        return this;
    }

    public ShareDialog withSocialShare() {
        this.showSocialShare = true;
        return this;
    }

    public ShareDialog withCopyLink() {
        this.showCopyLink = true;
        return this;
    }

    public ShareDialog withCleanLink() {
        this.showCleanLink = true;
        return this;
    }

    public ShareDialog withPrivateLetter() {
        this.showPrivateLetter = true;
        return this;
    }

    /**
     * Default is already false, so this only matters after withDynamics has been called on the
     * same instance.
     */
    public ShareDialog withoutDynamics() {
        this.showDynamics = false;
        return this;
    }

    public ShareDialog withDynamics() {
        this.showDynamics = true;
        return this;
    }

    public ShareDialog withShield() {
        this.showShield = true;
        return this;
    }

    public ShareDialog withReport() {
        showReport = true;
        return this;
    }

    public ShareDialog withFollow() {
        this.showFollow = true;
        return this;
    }

    public ShareDialog withPoster() {
        this.showPoster = true;
        return this;
    }

    public ShareDialog withSavePicture() {
        this.showSavePicture = true;
        return this;
    }

    public ShareDialog withTopicDelete() {
        this.showTopicDelete = true;
        return this;
    }

    public ShareDialog withTopicTop() {
        this.showTopicTop = true;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    /**
     * Opts into the base class's EventBus handling, which onEvent depends on; onDestroy
     * unregisters this instance.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Looks up every row and label from dialog_share, then styles the header. A custom title needs
     * both textConfig.title and textConfig.content; otherwise the default "分享到" header is used and
     * the description is hidden.
     */
    @Override
    public void initViews(View view) {
        dynamicsLayout = view.findViewById(R.id.rl_dynamics);
        privateLetterLayout = view.findViewById(R.id.rl_private_letter);
        wxLayout = view.findViewById(R.id.rl_wx);
        wxCircleLayout = view.findViewById(R.id.rl_wx_circle);
        qqLayout = view.findViewById(R.id.rl_qq);
        wbLayout = view.findViewById(R.id.rl_wb);
        postersLayout = view.findViewById(R.id.rl_hare_posters);
        savePictureLayout = view.findViewById(R.id.rl_save_picture);
        shieldLayout = view.findViewById(R.id.rl_shield);
        copyLinkLayout = view.findViewById(R.id.rl_copy_link);
        cleanLinkLayout = view.findViewById(R.id.rl_clean_link);
        followLayout = view.findViewById(R.id.rl_follow);
        reportLayout = view.findViewById(R.id.rl_report);
        addBlackLayout = view.findViewById(R.id.rl_add_black);
        attentionLayout = view.findViewById(R.id.rl_attention);
        topicTopLayout = view.findViewById(R.id.rl_topic_top);
        topicDeleteLayout = view.findViewById(R.id.rl_topic_delete);

        followIcon = view.findViewById(R.id.follow);
        followText = view.findViewById(R.id.follow_text);
        reviewModifyLayout = view.findViewById(R.id.rl_review_modify);

        cancelShareText = view.findViewById(R.id.cancel_share);
        cancelShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only when the fragment is acting as a dialog; when it is embedded, the
                // cancel text does nothing.
                if (getShowsDialog()) {
                    dismiss();
                }
            }
        });

        topicRefiningLayout = view.findViewById(R.id.rl_topic_refining);
        topicSinkLayout = view.findViewById(R.id.rl_topic_sink);

        topIcon = view.findViewById(R.id.iv_share_top_icon);
        excellentIcon = view.findViewById(R.id.iv_share_excellent_icon);
        sinkIcon = view.findViewById(R.id.iv_share_sink_icon);
        attentionIcon = view.findViewById(R.id.iv_attention);

        excellentText = view.findViewById(R.id.tv_share_excellent_text);
        sinkText = view.findViewById(R.id.tv_share_sink_text);
        topText = view.findViewById(R.id.tv_share_top_text);
        attentionText = view.findViewById(R.id.tv_attention);

        addBlackText = view.findViewById(R.id.tv_add_black);

        postersText = view.findViewById(R.id.posters_tv);

        shareItemText = view.findViewById(R.id.share_item_text);
        titleText = view.findViewById(R.id.tv_dialog_title);
        descText = view.findViewById(R.id.tv_dialog_desc);
        if (textConfig != null && !TextUtils.isEmpty(textConfig.title) && !TextUtils.isEmpty(textConfig.content)) {
            setPeekHeight(AppContext.getAppContext() == null ? 0 : AppContext.getDimen(R.dimen.dp_315));
            titleText.setText(textConfig.title);
            // The unit is pixels because ratio holds the dimension value as it is.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textConfig.ratio);
            titleText.setTextAppearance(activity, R.style.font_black);
            // Colour is applied after the text appearance, so the style's colour cannot replace
            // the configured one.
            titleText.setTextColor(textConfig.count);
            descText.setText(textConfig.content);
            descText.setVisibility(View.VISIBLE);
        } else {
            titleText.setText("分享到");
            // Clears any typeface left over from an earlier custom title, so the default header
            // uses the plain face.
            titleText.setTypeface(null);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getAppContext() == null ? 0f : AppContext.getDimen(R.dimen.h5));
            titleText.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
            titleText.setTextAppearance(activity, R.style.font_regular);
            descText.setVisibility(View.GONE);
            setPeekHeight(AppContext.getAppContext() == null ? 0 : AppContext.getDimen(R.dimen.dp_290));
        }
        // Hidden here; setListeners makes it visible again only when showFollow is set.
        followLayout.setVisibility(View.GONE);
    }

    @Override
    public BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        // Only STATE_DRAGGING is acted on; every other state and all slide offsets are left to the
        // sheet's own handling.
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // dragging snaps the sheet back to collapsed
                if (sheetBehavior != null) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING: {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            break;
                        }

                        default:
                            break;
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Must see the final flag values. Rows whose flag is off are neither made visible nor given
     * the click listener here.
     */
    @Override
    public void setListeners() {
        if (presenter == null) {
            presenter = new SharePresenter(activity);
        }
        // Registers this dialog so the presenter can report back through onToggle and onReset.
        presenter.setListener(this);

        if (showDynamics) {// 动态
            dynamicsLayout.setVisibility(View.VISIBLE);
            dynamicsLayout.setOnClickListener(clickListener);
        }
        if (showPrivateLetter) {// 私信
            privateLetterLayout.setVisibility(View.VISIBLE);
            privateLetterLayout.setOnClickListener(clickListener);
        }
        // One flag drives four rows, so the social targets cannot be enabled one at a time.
        if (showSocialShare) {// 微信朋友圈
            wxCircleLayout.setVisibility(View.VISIBLE);
            wxCircleLayout.setOnClickListener(clickListener);
        }
        if (showSocialShare) {//微信
            wxLayout.setVisibility(View.VISIBLE);
            wxLayout.setOnClickListener(clickListener);
        }
        if (showSocialShare) {//qq
            qqLayout.setVisibility(View.VISIBLE);
            qqLayout.setOnClickListener(clickListener);
        }
        if (showSocialShare) {//微博
            wbLayout.setVisibility(View.VISIBLE);
            wbLayout.setOnClickListener(clickListener);
        }
        if (showCopyLink) {
            copyLinkLayout.setVisibility(View.VISIBLE);
            copyLinkLayout.setOnClickListener(clickListener);
        }
        if (showCleanLink) {
            cleanLinkLayout.setVisibility(View.VISIBLE);
            cleanLinkLayout.setOnClickListener(clickListener);
        }
        if (showPoster) {
            postersLayout.setVisibility(View.VISIBLE);
            postersLayout.setOnClickListener(clickListener);
        }
        if (showSavePicture) {
            savePictureLayout.setVisibility(View.VISIBLE);
            savePictureLayout.setOnClickListener(clickListener);
        }
        if (showFollow) {
            // The icon and label are set from the bean at setup; tapping the row only posts an
            // event and does not refresh them.
            followIcon.setSelected(presenter.getShareInfo().getJoin_type() == 0);
            followText.setText(presenter.getShareInfo().getJoin_type() == 0 ? "加入" : "取消加入");
            followLayout.setVisibility(View.VISIBLE);
            followLayout.setOnClickListener(clickListener);
        }
        if (showReport) {//举报
            reportLayout.setVisibility(View.VISIBLE);
            reportLayout.setOnClickListener(clickListener);
        }
        if (showShield) {//屏蔽
            shieldLayout.setVisibility(View.VISIBLE);
            shieldLayout.setOnClickListener(clickListener);
        }
        if (showTopicDelete) {// 话题删除
            topicDeleteLayout.setVisibility(View.VISIBLE);
            topicDeleteLayout.setOnClickListener(clickListener);
        }
        if (showTopicTop) {// 话题置顶
            // Set once here from the bean's status; onToggle repeats the same mapping after a
            // toggle.
            topIcon.setSelected(presenter.getShareInfo().getStatus() != 1);
            topText.setText(presenter.getShareInfo().getStatus() == 1 ? "取消置顶" : "置顶");
            topicTopLayout.setVisibility(View.VISIBLE);
            topicTopLayout.setOnClickListener(clickListener);
        }
        if (showAttention) {
            attentionIcon.setSelected(presenter.getShareInfo().getIsAttention() == 0);
            attentionText.setText(presenter.getShareInfo().getIsAttention() == 0 ? "关注" : "取消关注");
            attentionLayout.setVisibility(View.VISIBLE);
            attentionLayout.setOnClickListener(clickListener);
        }
        if (showAddBlack) {
            addBlackText.setText(presenter.getShareInfo().getIsBlock() == 0 ? "拉黑" : "取消拉黑");
            addBlackLayout.setVisibility(View.VISIBLE);
            addBlackLayout.setOnClickListener(clickListener);
        }
        if (showReviewModify) {
            reviewModifyLayout.setVisibility(View.VISIBLE);
            reviewModifyLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * One listener serves every row and picks the action by comparing the tapped view with each
     * row field.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Example: when master_type equals the work type and workPass is false, any row except
            // delete shows the review toast and returns before any action runs.
            if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && !presenter.getShareInfo().isWorkPass() && view != topicDeleteLayout) {
                ToastUtils.showShort("该内容审核中，暂不支持分享");
                return;
            }

            if (view == dynamicsLayout) {
                // If not logged in, checkLogin opens login and the menu stays open; the content is
                // forwarded and the menu dismissed only for a logged-in user.
                if (checkLogin()) {
                    presenter.forwardContent();
                    dismiss();
                }
            } else if (view == privateLetterLayout) {//私信
                // The returned dialog is kept so that onEvent's dismiss listener and onDestroy can
                // close it.
                remindDialog = presenter.showRemindDialog(getChildFragmentManager());
            } else if (view == wxCircleLayout) {
                // The recommend-topic check comes first, so it wins even when the type is one of
                // "31" to "34". Those four type codes go to shareWithScore, master type "50" goes
                // to energy plus shop, and everything else goes to energy.
                if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TOPIC)) {
                    presenter.recordShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (TextUtils.equals(presenter.getShareInfo().getType(), "32") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "31") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "33") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "34")) {
                    presenter.shareWithScore(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), "50")) {
                    presenter.shareWithEnergy(SHARE_MEDIA.WEIXIN_CIRCLE);
                    presenter.shareShop(SHARE_MEDIA.WEIXIN_CIRCLE);
                    // Returning here means master type "50" never reaches shareWithLink, unlike
                    // the other three branches.
                    return;
                } else {
                    presenter.shareWithEnergy(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                // Reached by the recommend-topic, score and default branches, each sharing the
                // other value as the link.
                presenter.shareWithLink(presenter.getShareInfo().getOther(), SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (view == wxLayout) {
                if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TOPIC)) {
                    presenter.recordShare(SHARE_MEDIA.WEIXIN);
                } else if (TextUtils.equals(presenter.getShareInfo().getType(), "32") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "31") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "33") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "34")) {
                    presenter.shareWithScore(SHARE_MEDIA.WEIXIN);
                } else if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), "50")) {
                    presenter.shareWithEnergy(SHARE_MEDIA.WEIXIN);
                    presenter.shareShop(SHARE_MEDIA.WEIXIN);
                    return;
                } else {
                    presenter.shareWithEnergy(SHARE_MEDIA.WEIXIN);
                }
                presenter.shareWithLink(presenter.getShareInfo().getOther(), SHARE_MEDIA.WEIXIN);
            } else if (view == qqLayout) {
                if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TOPIC)) {
                    presenter.recordShare(SHARE_MEDIA.QQ);
                } else if (TextUtils.equals(presenter.getShareInfo().getType(), "32") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "31") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "33") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "34")) {
                    presenter.shareWithScore(SHARE_MEDIA.QQ);
                } else if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), "50")) {
                    presenter.shareWithEnergy(SHARE_MEDIA.QQ);
                    presenter.shareShop(SHARE_MEDIA.QQ);
                    return;
                } else {
                    presenter.shareWithEnergy(SHARE_MEDIA.QQ);
                }
                presenter.shareWithLink(presenter.getShareInfo().getOther(), SHARE_MEDIA.QQ);
            } else if (view == wbLayout) {
                if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TOPIC)) {
                    presenter.recordShare(SHARE_MEDIA.SINA);
                } else if (TextUtils.equals(presenter.getShareInfo().getType(), "32") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "31") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "33") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "34")) {
                    presenter.shareWithScore(SHARE_MEDIA.SINA);
                } else if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), "50")) {
                    presenter.shareWithEnergy(SHARE_MEDIA.SINA);
                    presenter.shareShop(SHARE_MEDIA.SINA);
                    return;
                } else {
                    presenter.shareWithEnergy(SHARE_MEDIA.SINA);
                }
                presenter.shareWithLink(presenter.getShareInfo().getOther(), SHARE_MEDIA.SINA);
            } else if (view == copyLinkLayout) {
                if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TOPIC)) {
                    presenter.recordShare(SHARE_MEDIA.LINE);
                } else if (TextUtils.equals(presenter.getShareInfo().getType(), "32") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "31") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "33") ||
                        TextUtils.equals(presenter.getShareInfo().getType(), "34")) {
                    presenter.reportShareWithScore(getActivity(), SHARE_MEDIA.LINE);
                } else if (TextUtils.equals(presenter.getShareInfo().getMaster_type(), "50")) {
                    presenter.shareWithEnergy(SHARE_MEDIA.LINE);
                    presenter.shareShop(SHARE_MEDIA.LINE);
                    return;
                } else {
                    presenter.copyLinkWithScore(getActivity());
                }
                presenter.shareWithLink(presenter.getShareInfo().getOther(), SHARE_MEDIA.LINE);
            } else if (view == postersLayout) {
                presenter.openPosterActivity();
            } else if (view == followLayout) {
                // The integers posted through EventBus (67 join, 73 clean link, 57 save
                // picture, 69 block, 70 follow, 68 top toggled, 53 private letter sent) are the
                // type keys subscribers match on; changing one silently disconnects its handler.
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_FOLLOW, String.valueOf(presenter.getShareInfo().getId())));
            } else if (view == reportLayout) {
                presenter.openWorksReport();
            } else if (view == shieldLayout) {
                // The shield call, like every event posted below, identifies the content by its
                // int id turned into a string, for example 0 when showWithIdText received an empty
                // id.
                presenter.shieldContent(String.valueOf(presenter.getShareInfo().getId()));
            } else if (view == cleanLinkLayout) {
                // The clean-link event is posted before dismiss, so subscribers get it while the
                // menu is still closing.
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_CLEAN, String.valueOf(presenter.getShareInfo().getId())));
                dismiss();
            } else if (view == topicDeleteLayout) {//删除话题
                // Created once and reused on later taps; onDestroy dismisses it and clears the
                // field.
                if (deleteDialog == null) {
                    deleteDialog = new TwoOptionDialog(activity);
                }
                deleteDialog.showInfoByRight("您确定要删除内容吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passed content is deleted with type 2, unpassed with 1; the dialog closes
                        // only after the call is issued.
                        presenter.deleteContent(presenter.getShareInfo().isWorkPass() ? 2 : 1, String.valueOf(presenter.getShareInfo().getId()));
                        deleteDialog.dismiss();
                        // onReset dismisses the share menu as well, so confirming closes both
                        // dialogs.
                        onReset();
                    }
                }, "确定");
            } else if (view == topicTopLayout) {//作品置顶
                // Status 1 is sent as 1 and any other status as 0; for example, status 3 sends 0.
                presenter.updateStatus(presenter.getShareInfo().getStatus() != 1 ? 0 : 1);
            } else if (view == savePictureLayout) {//保存图片
                // Downloads from save_url, then posts the id and closes the menu.
                DownloadPictureUtil.downloadPicture(activity, presenter.getShareInfo().getSave_url());
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_SAVE_PICTURE, "" + presenter.getShareInfo().getId()));
                dismiss();
            } else if (view == addBlackLayout) {//拉黑
                // Posts the id only; the menu stays open and the label is not changed here.
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_BROCK, "" + presenter.getShareInfo().getId()));
            } else if (view == attentionLayout) {//关注
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_ATTENTION, "" + presenter.getShareInfo().getId()));
            } else if (view == reviewModifyLayout) {
                // Lazily created and reused like deleteDialog.
                if (reviewDialog == null) {
                    reviewDialog = new TwoOptionDialog(activity);
                }
                reviewDialog.showInfoByRight("点评可修改 1 次哦", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the comment editor in modify mode. The review id, product id,
                        // topic id and activity id come from the bean, so setProductInfo must have
                        // filled the product, topic and activity fields for them to carry real
                        // values.
                        ARouter.getInstance()
                                .build("/edit/PublishCommentsActivity")
                                .withBoolean("key_edit_publish_comments_modify", true)
                                .withInt("key_edit_publish_comments_modify_review_id", presenter.getShareInfo().getId())
                                .withString("key_home_publish_comments_product_id", String.valueOf(presenter.getShareInfo().getProduct_id()))
                                .withInt("key_send_dynamic_circle_id", presenter.getShareInfo().getTopic_id())
                                .withBoolean("key_edit_publish_comments_show_act", true)
                                .withString("key_send_dynamic_topic_activity_id", presenter.getShareInfo().getActivity_id())
                                .navigation(activity, new LoginNavigationCallBack());
                        reviewDialog.dismiss();
                        // Closes the share menu after the route has been started.
                        onReset();
                    }
                }, "修改");
            }
        }
    };

    /**
     * Clears only the display flags, textConfig and peek height. The presenter's ShareInfoBean
     * keeps its id and content until showWithId, showWithBean or the setters overwrite them.
     */
    public ShareDialog reset() {
        this.showSocialShare = false;
        this.showCopyLink = false;
        this.showPrivateLetter = false;
        this.showDynamics = false;
        this.showReport = false;
        this.showFollow = false;
        this.showShield = false;
        this.showPoster = false;
        this.showSavePicture = false;
        this.showTopicDelete = false;
        this.showTopicTop = false;
        this.showAttention = false;
        this.showAddBlack = false;
        this.showReviewModify = false;
        this.showCleanLink = false;
        this.textConfig = null;
        setPeekHeight(0);
        return this;
    }

    /**
     * Recreates the bean if it is missing, then stamps the id, master type and type that every
     * click handler reads.
     */
    public void showWithId(FragmentManager manager, int id, String master_type, String type) {
        if (presenter.getShareInfo() == null) {
            presenter.setShareInfo(new ShareInfoBean());
        }
        presenter.getShareInfo().setId(id);
        presenter.getShareInfo().setMaster_type(master_type);
        presenter.getShareInfo().setType(type);
        showDialog(manager);
    }

    /**
     * A null or empty id becomes 0. Any other id must parse as an int, for example "15" becomes
     * 15.
     */
    public void showWithIdText(FragmentManager manager, String id, String master_type, String type) {
        if (!TextUtils.isEmpty(id)) {
            showWithId(manager, Integer.parseInt(id), master_type, type);
        } else {
            showWithId(manager, 0, master_type, type);
        }
    }

    /**
     * A null bean means nothing is shown. Otherwise the whole bean is replaced, so fields written
     * earlier by the fluent setters are dropped while the show* flags stay.
     */
    public void showWithBean(FragmentManager manager, ShareInfoBean bean) {
        if (bean == null) {
            return;
        }
        presenter.setShareInfo(bean);
        showDialog(manager);
    }

    /**
     * The isAdded guard stops a second show from adding this fragment again while it is already
     * attached.
     */
    public final void showDialog(FragmentManager manager) {
        if (!isAdded()) {
            show(manager, "ShareDialog");
        }
    }

    /**
     * When the user is not logged in, it looks up the login service through ARouter and opens
     * login from the stored activity before returning false.
     */
    public final boolean checkLogin() {
        if (UserManager.getInstance().isLogin()) {
            return true;
        } else {
            ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(activity);
            return false;
        }
    }

    @Override
    public int getPeekHeightValue() {
        // Returns 0 without a context. A stored height of 0 maps to dp_290; any other stored value
        // is used as it is.
        if (AppContext.getAppContext() == null) {
            return 0;
        }
        return peekHeight == 0 ? AppContext.getDimen(R.dimen.dp_290) : peekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    /**
     * Ignores the status argument and reads the bean's status instead, so the labels show whatever
     * the bean holds when this runs; the top event is then posted with the id.
     */
    @Override
    public void onToggle(boolean status) {
        topIcon.setSelected(presenter.getShareInfo().getStatus() != 1);
        topText.setText(presenter.getShareInfo().getStatus() == 1 ? "取消置顶" : "置顶");
        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_TOP, "" + presenter.getShareInfo().getId()));
    }

    @Override
    public void onReset() {
        dismiss();
    }

    /**
     * Dismisses any child dialog that is still showing and drops every reference, so none of them
     * outlives this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus; the private-letter flow relies on this instance receiving
        // type 41 events while alive.
        EventBus.getDefault().unregister(this);
        if (remindDialog != null) {
            // RemindDialog is checked with isVisible, while the other three use isShowing.
            if (remindDialog.isVisible()) {
                remindDialog.dismiss();
            }
            remindDialog = null;
        }
        if (shareFriendDialog != null) {
            if (shareFriendDialog.isShowing()) {
                shareFriendDialog.dismiss();
            }
            shareFriendDialog = null;
        }
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = null;
        }
        if (reviewDialog != null) {
            if (reviewDialog.isShowing()) {
                reviewDialog.dismiss();
            }
            reviewDialog = null;
        }
    }

    /**
     * Acts only when the value is a RespPersonList.ListBean and the type is the private-letter
     * type; any other event is ignored.
     */
    @Subscribe
    public void onEvent(ValueHolder holder) {
        if (holder.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean bean = (RespPersonList.ListBean) holder.getValue();
            if (holder.getType() == EventType.TYPE_VALUE_PRIVATE_LETTER) {
                if (shareFriendDialog == null) {
                    // Created on the first friend pick and reused after that, with fresh data set
                    // on each event.
                    shareFriendDialog = new ShareFriendDialog(activity);
                }
                // Builds the payload from the current ShareInfoBean; the content id is the int id
                // turned into a string.
                ShareFriendBean shareFriendBean = new ShareFriendBean();
                shareFriendBean.content_id = "" + presenter.getShareInfo().getId();
                shareFriendBean.cover = presenter.getShareInfo().getCover();
                shareFriendBean.title = presenter.getShareInfo().getTitle();
                shareFriendBean.profile_image = presenter.getShareInfo().getUser_img();
                shareFriendBean.nick_name = presenter.getShareInfo().getUser_name();
                shareFriendDialog.setData(bean, shareFriendBean);
                shareFriendDialog.setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        shareFriendDialog.dismiss();
                        // The private-share event is posted only when a remind dialog exists,
                        // meaning the private-letter row was tapped in this dialog.
                        if (remindDialog != null) {
                            remindDialog.dismiss();
                            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_PRIVATE, "" + presenter.getShareInfo().getId()));
                        }
                    }
                });
                shareFriendDialog.show();
            }
        }
    }
}
