/*
 * Shows one vote topic. It reads a numeric topic id from the launching intent and requests the
 * detail. The reply fills the header, attaches a comments fragment and requests the server time,
 * whose reply sets voteStatus and so the commit button's label and the vote view's mode. Votes go
 * through the presenter and reload the detail on success, while new comments go through a separate
 * comment presenter and refresh the fragment. EventBus carries users picked in the remind dialog
 * back into the open comment keyboard dialog.
 */
package com.norberex.circle.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basebean.UnreadNewsBean;
import com.norberex.basebean.VoteBean;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.circle.R;
import com.norberex.circle.bean.UMShareBean;
import com.norberex.circle.contract.TopicVoteDetailContacts;
import com.norberex.circle.presenter.TopicVoteDetailPresenter;
import com.norberex.circle.widget.VoteView;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.EventType;
import com.norberex.thirdlibs.um.share.UMShareUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicVoteDetailActivity extends BaseActivity<TopicVoteDetailContacts.IView, TopicVoteDetailPresenter> implements TopicVoteDetailContacts.IView, View.OnClickListener, CommentsUpContacts.IView {

    @BindView(5395)
    ImageView topImg;
    @BindView(4438)
    ImageView back;
    @BindView(5596)
    Toolbar voteToolbar;
    @BindView(5371)
    TextView timeStart;
    @BindView(4562)
    TextView day;
    @BindView(4700)
    TextView hour;
    @BindView(4925)
    TextView min;
    @BindView(5370)
    TextView timeEndTv;
    @BindView(5372)
    TextView timeStartTv;
    @BindView(5373)
    LinearLayout timeStatueLin;
    @BindView(4505)
    TextView checkRules;
    @BindView(5597)
    TextView voteTypeTv;
    /**
     * Holds the vote options; it reports the chosen option id through the listener set in
     * initListener.
     */
    @BindView(5598)
    VoteView voteView;
    /**
     * Its label also acts as a mode flag: onClick compares the text with the commit string to
     * choose between voting and sharing.
     */
    @BindView(4532)
    Button commit;
    @BindView(4427)
    AppBarLayout appBarLayout;
    @BindView(4530)
    TextView commentsNum;
    @BindView(4525)
    LinearLayout commentsBtn;
    @BindView(4528)
    FrameLayout commentsFl;
    @BindView(5236)
    TextView shareNum;
    @BindView(5234)
    LinearLayout shareBtn;
    @BindView(5595)
    TextView voteTitle;
    @BindView(4512)
    TextView circleTv;
    @BindView(5375)
    TextView title;
    @BindView(4899)
    TextView lookNum;
    @BindView(5594)
    TextView voteNum;
    /**
     * Used only for load-more, which is passed on to the comments fragment; pull-to-refresh is
     * turned off in initView.
     */
    @BindView(5261)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Set from the presenter once the server time arrives; until then it is 0, and onClick treats
     * 0 as not started.
     */
    private int voteStatus;
    /**
     * Checked in initView to be non-empty and all digits before it is parsed as an int.
     */
    private String topicId;
    /**
     * Created on first share and reused; onDestroy dismisses and drops it.
     */
    private ShareDialog shareDialog;
    /**
     * Null until the first detail reply; load-more and showSubmit both go to it.
     */
    private CommentsFragment commentsFragment;
    /**
     * Created on first use; hidden again by showError, showVoteSubmit and showSubmit.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.circle_activity_topic_vote_detail;
    }

    @Override
    public TopicVoteDetailPresenter createPresenter() {
        return new TopicVoteDetailPresenter();
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is disabled below, so the refresh layout serves only the load-more
        // gesture.
        super.initView();
        setToolbarVisible(View.GONE);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        smartRefreshLayout.setEnableRefresh(false);
        Intent intent = getIntent();
        // The detail request and the comment presenter need the topic id as a number, so without
        // one the screen closes.
        topicId = intent.getStringExtra("topic_detail_id");
        if (TextUtils.isEmpty(topicId) || !TextUtils.isDigitsOnly(topicId)) {
            finish();
            return;
        }
        // upPresenter is bound to the same topic id and takes this activity as its view, so posted
        // comments come back through showSubmit.
        getPresenter().requestDetail(topicId);
        upPresenter=new CommentsUpPresenter(Integer.parseInt(topicId),true);
        upPresenter.attachView(this);
    }
    /**
     * Reads topicGeneralData, so it must run after showDetail has stored the detail. The content
     * id is the active's activity_id parsed as an int, and the comment count is passed as a
     * string. commitAllowingStateLoss lets the fragment be added even after state has been saved,
     * at the cost of losing that addition on restore.
     */
    private void addComments(String id) {
        commentsFragment = (CommentsFragment) ARouter.getInstance()
                .build("/common/commentsFragment")
                .withInt("key_content_id", Integer.parseInt(topicGeneralData.getActive().getActivity_id()))
                .withString("key_type", "vote")
                .withString("key_comments_num", topicGeneralData.getActive().getComments_num())
                .navigation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.comments_fl, commentsFragment);
        transaction.show(commentsFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initListener() {
        // This activity is the single click listener for all of these views, and onClick
        // dispatches on the view id.
        super.initListener();
        commit.setOnClickListener(this);
        voteView.setOnClickListener(this);
        commentsBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        back.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(oofListener);
        checkRules.setOnClickListener(this);
        circleTv.setOnClickListener(this);
        // Submission uses the active's id, so a loaded detail is needed; the loading dialog stays
        // up until showVoteSubmit or showError hides it.
        voteView.setListener(new VoteView.OnVoteListener() {
            @Override
            public void onVote(String id, int type) {
                showLoading();
                getPresenter().requestVoteSubmit(topicGeneralData.getActive().getId(), id);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The gesture is finished at once because paging is done by the fragment; the
                // layout only supplies the pull.
                smartRefreshLayout.finishLoadMore();
                if (commentsFragment != null) {
                    commentsFragment.loadMore();
                }
            }
        });
    }

    private boolean isDouble = false;
    private long mLastTime = 0;
    private long mCurTime = 0;

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs, so each one is tried in turn, and the
        // last compares the view object itself.
        int viewId = v.getId();
        if (viewId == R.id.commit) {
            // The label reads the commit string only when showCurrTime allowed voting or disabled
            // the button; any other label means the button shares.
            if (commit.getText().toString().equals(getString(R.string.circle_vote_commit))) {
                voteView.commit();
            } else {
                showUMShareDialog();
            }
        }
        if (viewId == R.id.comments_btn) {
            // Each tap builds a new keyboard dialog and keeps it in the field so onEvent can hand
            // mentioned users to it.
            customKeyBoardDialog = new CustomKeyBoardDialog("", TopicVoteDetailActivity.this, new CustomKeyBoardDialog.OnClickBoardListener() {
                @Override
                public void send(String content, List<LocalMediaEntity> localMedia, List<RespPersonList.ListBean> list) {
                    // The result of this request arrives in showSubmit.
                    upPresenter.requestUpComments(content,0,0,localMedia,list);
                    LogHelper.d("CustomKeyBoardDialog", "content:" + content + "\nlocalMedia:" + localMedia.toString());
                }

                @Override
                public void at() {
                    // Kept in a field so onEvent can dismiss it once a user has been picked.
                    addRemindDialog = new RemindDialog();
                    addRemindDialog.show(getSupportFragmentManager(), "AddRemindDialog");
                }

                @Override
                public void onTextChange(String content) {
                    // The current draft text is posted on the bus under the comments-save event
                    // type on every change.
                    EventBus.getDefault().post(new ValueHolder(EventType.TYPE_COMMENTS_SAVE_STATUS,content));
                }
            });
            customKeyBoardDialog.show();
        }
        if (viewId == R.id.share_btn) {
            showUMShareDialog();
        }
        if (viewId == R.id.back) {
            finish();
        }
        // The rule screen is chosen by content_type: "1" or "2" opens the video route, "3" or "4"
        // the work-detail video route, "6" the article route, and any other value opens nothing.
        // Each route receives rule_cid.
        if (viewId == R.id.check_rules) {
            // Taps before the detail has loaded are ignored.
            if (null == topicGeneralData || null == topicGeneralData.getActive()) {
                return;
            }
            if ("2".equals(topicGeneralData.getActive().getContent_type()) || "1".equals(topicGeneralData.getActive().getContent_type())) {//视频
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", topicGeneralData.getActive().getRule_cid())
                        .navigation();
            } else if ("4".equals(topicGeneralData.getActive().getContent_type()) || "3".equals(topicGeneralData.getActive().getContent_type())) {
                ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                        .withString("key_content_id", topicGeneralData.getActive().getRule_cid())
                        .navigation();
            } else if ("6".equals(topicGeneralData.getActive().getContent_type())) {//文章
                ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                        .withString("key_content_id", topicGeneralData.getActive().getRule_cid())
                        .navigation();
            }
        }
        if (viewId == R.id.circle_tv) {
            if (null == topicGeneralData || null == topicGeneralData.getActive()) {
                return;
            }
            // Opens the group page for the active's group_id.
            ARouter.getInstance().build("/shop/ShopTopicActivity")
                    .withString("key_shop_topic_id", topicGeneralData.getActive().getGroup_id())
                    .navigation();
        }

        // A tap on the vote view while voteStatus is 0, which includes the time before the server
        // time arrives, shows a not-started toast.
        if (v == voteView && voteStatus == 0) {
            ToastUtils.show("投票活动未开始！");
        }

    }

    /**
     * Does nothing until the detail is loaded. The one dialog is refreshed with the current title,
     * image and text on each call and shown with the topic id parsed as an int.
     */
    private void showUMShareDialog() {
        if (null == topicGeneralData || null == topicGeneralData.getActive()) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
        }
        shareDialog.setShareContent(topicGeneralData.getActive().getTitle(), topicGeneralData.getActive().getImg(), topicGeneralData.getActive().getContent())
                .withCopyLink()
                .showWithId(getSupportFragmentManager(), Integer.parseInt(topicId), "0", "33");
    }

    @Override
    public void showUMShare(UMShareBean shareBean, SHARE_MEDIA share_media) {
        // A null platform means the copy-link option: the share url goes to the clipboard instead
        // of a platform share.
        if (share_media != null) {
            UMShareUtils.startUMShare(activity, 0, shareBean.getUrl(), topicGeneralData.getActive().getTitle(), topicGeneralData.getActive().getImg(), topicGeneralData.getActive().getContent(), share_media);
        } else {//复制
            ToastUtils.show("复制成功");
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(shareBean.getUrl());
        }
    }

    private TopicGeneralData topicGeneralData;

    @Override
    public void showDetail(TopicGeneralData data) {
        // requestDetail is issued from initView and again by showVoteSubmit. The detail is stored
        // before addComments, which reads it, and the time request that follows lets showCurrTime
        // work out the status.
        topicGeneralData = data;
        voteTitle.setText(data.getActive().getSummary());
        addComments(data.getActive().getId());
        //获取服务器当前时间 根据时间判断活动状态 ，如果是已经投过票了 则 显示已经投过票的选项
        getPresenter().requestCurrentTime();

        // The title is placed into the circle_vote_title format string as its argument.
        title.setText(ApplicationContext.getString(R.string.circle_vote_title, data.getActive().getTitle()));
        ImageLoaderHelper.loadImageOptions(data.getActive().getDetail_img(), topImg, null, true);
        circleTv.setText(data.getActive().getGroup_name());
        lookNum.setText(data.getActive().getView_count());
        voteNum.setText(data.getActive().getVote_user_sum());

        commentsNum.setText(data.getActive().getComments_num());
        shareNum.setText(data.getActive().getShare_num());
    }

    @Override
    public void showCurrTime(TopicGeneralData data) {
        // The presenter writes the countdown into the given views and returns the status.
        voteStatus = getPresenter().setVoteStatus(timeEndTv, timeStart, day, hour, min, timeStatueLin);

        VoteBean voteData = data.getActive().getVote_data();
        boolean isVote = false;
        // Status 1 allows voting only while is_have_vote is 0, otherwise the button shares; status
        // 2 only shares; any other value keeps the commit label but disables and dims the button.
        // isVote is true only in status 1 with no earlier vote, and is passed to the vote view.
        if (voteStatus == 1) {
            isVote = voteData.getIs_have_vote() == 0;
            commit.setText(isVote ? R.string.circle_vote_commit : R.string.circle_vote_share);
        } else if (voteStatus == 2) {
            commit.setText(R.string.circle_vote_share);
        } else {
            commit.setText(R.string.circle_vote_commit);
            commit.setEnabled(false);
            commit.setAlpha(0.5f);
        }
        // is_single is a numeric string. For example "1" sets single-choice mode 1 and hides the
        // commit button, while any other value sets mode 0 and shows the button for multiple
        // choice.
        if (Integer.parseInt(voteData.getIs_single()) == 1) {
            voteView.setOptions(voteData.getVote_options(), 1, isVote);
            voteTypeTv.setText(R.string.circle_single_check);
            commit.setVisibility(View.GONE);
        } else {
            voteView.setOptions(voteData.getVote_options(), 0, isVote);
            voteTypeTv.setText(R.string.circle_more_check);
            commit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String errorCode, String des) {
        super.showError(errorCode, des);
        // Also hides the loading dialog, so a failed vote does not leave it on screen.
        hintLoading();
    }

    @Override
    public void showVoteSubmit() {
        // After a successful vote the detail is loaded again, and showDetail and showCurrTime then
        // run with the new data.
        hintLoading();
        //投票成功请求
        getPresenter().requestDetail(topicId);
    }

    /**
     * Runs on the main thread. A ListBean value is a user picked in the remind dialog: it goes
     * into the open keyboard dialog and the remind dialog is closed. Exceptions are caught and
     * printed so a bad event does not end the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder eventBusBean) {
        if (null == eventBusBean)
            return;
        try {
            if (eventBusBean.getValue() instanceof RespPersonList.ListBean) {
                RespPersonList.ListBean listBean = (RespPersonList.ListBean) eventBusBean.getValue();
                LogHelper.d("CustomKeyBoardDialog","remindsData:"+listBean.getNickname());
                if (null==customKeyBoardDialog)
                    return;
                customKeyBoardDialog.setRemindsData(listBean);
                addRemindDialog.dismiss();
            } else if (eventBusBean.getValue() instanceof UnreadNewsBean) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  @Override
  protected void onDestroy() {
    // A visible share dialog is dismissed before the activity goes away, and the reference is
    // dropped.
    if (shareDialog != null) {
      if (shareDialog.isVisible()) {
        shareDialog.dismiss();
      }
      shareDialog = null;
    }
    super.onDestroy();
  }

    /**
     * Darkens the toolbar as the app bar collapses, with alpha = |offset| / toolbar height. With a
     * 200 px toolbar and an offset of -50, alpha is 0.25 and the background is black at 63 of 255.
     * Once |offset| reaches the height, alpha is 1 or more and the color resource b1 is used
     * instead.
     */
    AppBarLayout.OnOffsetChangedListener oofListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            float alpha = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(voteToolbar.getHeight());
            int align = (int) (255f * alpha);
            if(alpha<1){
                voteToolbar.setBackgroundColor(Color.argb(align, 0, 0, 0));
            }else{
                voteToolbar.setBackgroundResource(R.color.b1);
            }
        }
    };

    /**
     * Reuses one dialog and sets its message again on each call.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingMessage("提交中");
        loadingDialog.show();
    }

    private void hintLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showSubmit(CommentInfo info) {
        // Refreshes the comment list after a post and updates the count only when the reply
        // carries a comment bean. It depends on commentsFragment having been added by showDetail.
        hintLoading();
        commentsFragment.refresh();
        if(info.getCommentBean()!=null)
          commentsFragment.updateCommentsNum("" + info.getCommentBean().getComments_num());
    }

    /**
     * The most recent dialog opened from the comments button; onEvent returns early while it is
     * null.
     */
    private CustomKeyBoardDialog customKeyBoardDialog;
    private CommentsUpPresenter upPresenter;


    @Override
    public TopicVoteDetailContacts.IView createView() {
        // Returns this activity as the presenter's view.
        return this;
    }
    /**
     * The last remind dialog opened from the keyboard dialog's at action.
     */
    private RemindDialog addRemindDialog;
}
