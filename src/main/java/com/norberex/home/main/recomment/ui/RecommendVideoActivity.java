/*
 * Shows a vertical, one-item-per-page feed of recommended works (video or poster items) that the
 * presenter loads from either the cid or the eid route parameter. ViewPagerLayoutManager page
 * callbacks start the selected item's video through VideoPlayerManager and release it when it is
 * paged away; onPause and onDestroy pause or release every player. Adapter callbacks send comment,
 * praise, share, follow, more-menu and product taps to dialogs and to CommonPresenter,
 * CommentsUpPresenter or RecommendVideoPresenter. Main-thread EventBus events update comment
 * counts, share counts, deletions and @-mention picks, and `current` (the selected page) is shared
 * by the paging listener and these handlers. When cid is empty, fromFailed blocks commenting,
 * praising and sharing.
 */
package com.norberex.home.main.recomment.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespFeedRecommend;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.RespUserInfo;
import app.util.holder.ValueHolder;
import com.norberex.common.event.PraiseContentEvent;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.comments.CommentsListDialog;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.dialog.ProductBottomSheetDialog;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.presenter.contracts.CommonContracts;
import com.norberex.common.share.ShareContacts;
import com.norberex.common.share.ShareDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.share.widget.RemindDialog;
import app.user.session.UserManager;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.BottomViewDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.widget.OnViewPagerListener;
import com.norberex.common.layoutmanager.ViewPagerLayoutManager;
import com.norberex.constant.app.EventType;
import com.norberex.home.main.recomment.adapter.BaseRecommendViewHolder;
import com.norberex.home.main.recomment.adapter.RecommendPosterViewHolder;
import com.norberex.home.main.recomment.adapter.RecommendVideoAdapter;
import com.norberex.home.main.recomment.contracts.RecommendVideoContracts;
import com.norberex.home.main.recomment.presenter.RecommendVideoPresenter;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 推荐瀑布流视频播放详情页
 */
@Route(path = "/home/RecommendVideoActivity")
public class RecommendVideoActivity
        extends BaseActivity<RecommendVideoContracts.IView, RecommendVideoContracts.IPresenter>
        implements RecommendVideoContracts.IView, ShareContacts.IView, CommonContracts.IView,
        RecommendVideoAdapter.AdapterCallback, CommentsUpContacts.IView {

    /**
     * Only load-more is used on this layout; initView turns pull-to-refresh off.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv_recommend_flow_list;
    private RecommendVideoAdapter adapter;
    /**
     * Threshold for the absolute dy in scrollVertically: on the first page, an upward drag with an
     * absolute dy above 50 finishes the activity.
     */
    protected static final float FLIP_DISTANCE = 50f;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Kept as a field so onFullPlay can attach the same listener to the replacement layout manager
     * it installs.
     */
    private OnViewPagerListener viewPagerListener;
    private LoadingDialog loadingDialog;

    /**
     * Dialog references are kept so onEvent can reach them and onDestroy can dismiss them and drop
     * them.
     */
    private ShareDialog shareDialog;
    private CustomKeyBoardDialog customKeyBoardDialog;
    private RemindDialog addRemindDialog;
    private BottomViewDialog bottomViewDialog;
    private TwoOptionDialog twoOptionDialog;
    /**
     * Stays null until the first comment is sent from the keyboard dialog, so every use is
     * null-checked.
     */
    private CommentsUpPresenter commentsUpPresenter;
    /**
     * Holds the item last passed to onShareClick; the share info is built from it.
     */
    private RespFeedRecommend respFeedRecommend;
    private CommonPresenter commonPresenter;
    /**
     * True when the page opened without a cid (eid mode). It blocks comments, praise, share and
     * the double-tap like animation, and it is passed to the adapter.
     */
    private boolean fromFailed = false;

    /**
     * 类型 2 cid 1 eid
     */
    @Autowired
    String cid;
    /**
     * Only read when cid is empty; cid takes precedence in both initData and load-more.
     */
    @Autowired
    String eid;

    @Override
    protected int getLayoutId() {
        // The layout must contain smartRefreshLayout and rv_base_list, which initView looks up.
        return com.norberex.home.R.layout.layout_base_refresh;
    }

    @Override
    public RecommendVideoContracts.IPresenter createPresenter() {
        return new RecommendVideoPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Keeps the screen on for as long as this window is shown, so playback is not cut off by
        // the screen timeout.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Window window = getWindow();
        window.setNavigationBarColor(Color.BLACK);
        // Injection has to happen before cid and eid are read below; before that they are still
        // null.
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy; the @Subscribe onEvent method is only delivered
        // while registered.
        EventBus.getDefault().register(this);
        setToolbarVisible(View.GONE);

        // Trimming lets the later Integer.parseInt calls accept a padded value, for example " 12 "
        // becomes "12"; parseInt would throw on the spaces.
        if (!TextUtils.isEmpty(cid)) {
            cid = cid.trim();
        }
        // Attached here and detached in onDestroy; it handles praise, follow and the SVGA like
        // animation.
        commonPresenter = new CommonPresenter(true);
        commonPresenter.attachView(this);
        smartRefreshLayout = findViewById(com.norberex.home.R.id.smartRefreshLayout);
        smartRefreshLayout.setEnableRefresh(false);
        // Paging is only enabled in cid mode; in eid mode the list is the single load from
        // initData.
        if (!TextUtils.isEmpty(cid)) {
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
        }


        rv_recommend_flow_list =  findViewById(com.norberex.home.R.id.rv_base_list);
        // Snaps one item per page and reports init, select and release events through the listener
        // set in initListener.
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        rv_recommend_flow_list.setLayoutManager(mLayoutManager);

        // Must be computed before the adapter is created, because the adapter receives it in its
        // constructor.
        fromFailed = TextUtils.isEmpty(cid);
        adapter = new RecommendVideoAdapter(this, this, fromFailed);
        rv_recommend_flow_list.setAdapter(adapter);


        rv_recommend_flow_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any dragging or settling state clears the flag that isRecyclerViewIdle reports.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerViewIdle = true;
                } else {
                    recyclerViewIdle = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private boolean recyclerViewIdle = true;

    /**
     * Reports whether the list was idle at the last scroll-state change; true before any scrolling
     * has happened.
     */
    public boolean isRecyclerViewIdle() {
        return recyclerViewIdle;
    }

    @Override
    protected void initListener() {
        super.initListener();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests with the same id as initData. Which page comes back is left to the
                // presenter, and showData appends whenever isFirstPage is false.
                if (!TextUtils.isEmpty(cid)) {
                    getPresenter().reqFeedRecommend(Integer.parseInt(cid));

                } else if (!TextUtils.isEmpty(eid)) {
                    getPresenter().reqFeedRecommendFailed(Integer.parseInt(eid));
                }
            }
        });
        mLayoutManager.setOnViewPagerListener(viewPagerListener = new OnViewPagerListener() {
            @Override
            public void onInitComplete(int position) {
                // Only the item at index 0 is checked for a video here. position is still handed
                // to playVideo so it can find the item's view.
                if (position < 0 || getPresenter() == null || getPresenter().getData() == null) {
                    return;
                }
                ArrayList<RespFeedRecommend> data = getPresenter().getData();
                if (data == null || data.size() == 0 || data.get(0) == null) {
                    return;
                }
                if (data.get(0).isVideo()) {
                    //播放视频item
                    ArrayList<RespPicture> picture = data.get(0).getPicture();
                    if (picture == null || picture.size() == 0) {
                        return;
                    }
                    RespPlayOption video = picture.get(0).getVideo();
                    if (video == null) return;
                    playVideo(position, video);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogHelper.e("pager", "释放位置：position=" + position + ";isNext=" + isNext);
                // The extra position >= size check guards releases of positions past the end of
                // the data, for example after an item was removed.
                if (position < 0 || getPresenter() == null || getPresenter().getData() == null) {
                    return;
                }
                ArrayList<RespFeedRecommend> data = getPresenter().getData();
                if (data == null || data.size() == 0 || (position >= data.size())) {
                    return;
                }
                if (data.get(position).isVideo()) {
                    //释放视频item
                    VideoPlayerManager.getInstance().release(activity, position);
                }
            }


            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e("pager", "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                if (position < 0 || getPresenter() == null || getPresenter().getData() == null) {
                    return;
                }
                // current is updated before the data checks, so the event handlers and
                // onCommentClick see the latest page even when the item is not a video.
                current = position;

                // Reaching the last page pauses every player before the selected item is handled.
                if (isBottom) {
                    VideoPlayerManager.getInstance().pauseAll(activity);
                }
                ArrayList<RespFeedRecommend> data = getPresenter().getData();
                if (data == null || data.size() == 0) {
                    return;
                }
                if (data.get(position).isVideo()) {
                    //播放视频item
                    ArrayList<RespPicture> picture = data.get(position).getPicture();
                    if (picture == null || picture.size() == 0) {
                        return;
                    }
                    RespPlayOption video = picture.get(0).getVideo();
                    if (video == null) return;
                    playVideo(position, video);
                }
            }

            @Override
            public void onScrolling(int position) {
                LogHelper.d(TAG, "onScrolling(): position=" + position);
                if (getPresenter() == null) return;
                ArrayList<RespFeedRecommend> data = getPresenter().getData();
                // Only poster items are handled. The adapter is told a scroll is under way, and
                // the holder found at child index position has its pending callbacks removed.
                if (data == null || data.size() == 0 || !data.get(position).isPoster()) {
                    return;
                }
                adapter.onScrolling(position, true);
                View view = rv_recommend_flow_list.getChildAt(position);
                if (view != null) {
                    BaseRecommendViewHolder viewHolder = (BaseRecommendViewHolder) rv_recommend_flow_list.getChildViewHolder(view);
                    if (viewHolder instanceof RecommendPosterViewHolder) {
                        ((RecommendPosterViewHolder) viewHolder).removeCallbacks();
                    }
                }
            }

            @Override
            public void scrollVertically(int dy) {
                LogHelper.e("dy = " + dy);
                // Worked case: current 0 and dy -80 gives an absolute value of 80, which is over
                // 50, so the activity finishes. dy -30 or any positive dy is ignored, as is any
                // page other than 0.
                if (current == 0 && dy < 0 && Math.abs(dy) > FLIP_DISTANCE) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // cid wins when both are set. If both are empty, no request is made and no loading dialog
        // is shown.
        if (!TextUtils.isEmpty(cid)) {
            showLoading();
            getPresenter().reqFeedRecommend(Integer.parseInt(cid));
            // Delete type 2 goes with cid mode and 1 with eid mode, matching the note on the cid
            // field.
            getPresenter().setDeleteType(2);
        } else if (!TextUtils.isEmpty(eid)) {
            showLoading();
            getPresenter().reqFeedRecommendFailed(Integer.parseInt(eid));
            getPresenter().setDeleteType(1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses every player this activity registered, so audio does not continue in the
        // background.
        VideoPlayerManager.getInstance().pauseAll(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Players are released before the EventBus and presenters are detached, so no callback
        // reaches a torn-down view.
        VideoPlayerManager.getInstance().release(RecommendVideoActivity.this);
        EventBus.getDefault().unregister(this);
        commonPresenter.detachView();
        if (commentsUpPresenter != null) {
            commentsUpPresenter.detachView();
        }

        // Each dialog is dismissed and its reference cleared so the destroyed activity is not held
        // through it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (shareDialog != null) {
            if (shareDialog.isVisible()) {
                shareDialog.dismiss();
            }
            shareDialog = null;
        }

        if (customKeyBoardDialog != null) {
            customKeyBoardDialog.dismiss();
            customKeyBoardDialog = null;
        }

        if (addRemindDialog != null) {
            addRemindDialog.dismiss();
            addRemindDialog = null;
        }

        if (twoOptionDialog != null) {
            twoOptionDialog.dismiss();
            twoOptionDialog = null;
        }

    }

    /**
     * @param baseEventBusBean 用于@好友和更新评论（读取当前滑动位置）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder baseEventBusBean) {

        // ListBean values are checked first, before any type-based branch. Only the @-friend type
        // hands the pick to the open keyboard dialog.
        if (baseEventBusBean.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean listBean = (RespPersonList.ListBean) baseEventBusBean.getValue();
            if (baseEventBusBean.getType() == EventType.TYPE_VALUE_AT_FRIEND) {
                LogHelper.d("CustomKeyBoardDialog", "remindsData:" + listBean.getNickname());
                if (customKeyBoardDialog != null) {
                    customKeyBoardDialog.setRemindsData(listBean);
                    // Closes the friend picker once the choice has been handed to the keyboard
                    // dialog.
                    addRemindDialog.dismiss();
                }
            }
        } else if (baseEventBusBean.getType() == EventType.TYPE_COMMENTS_NUM_STATUS) {
            ((RespFeedRecommend) adapter.getData().get(current)).setComments_num((String) baseEventBusBean.getValue());
            // The count written above for item current comes from the event that showSubmit posts.
            // The "change" payload asks the adapter for a partial rebind of that one item.
            adapter.notifyItemChanged(current, "change");
        } else if (baseEventBusBean.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            // Draft text comes from the keyboard's onTextChange event. It is stored only if a
            // CommentsUpPresenter already exists.
            if (commentsUpPresenter != null) {
                commentsUpPresenter.setContent((String) baseEventBusBean.getValue());
            }
        } else if (baseEventBusBean.getType() == EventType.TYPE_SHARE_UMENG || baseEventBusBean.getType() == EventType.TYPE_SHARE_COPY) {
            //分享
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_recommend_flow_list.getLayoutManager();
            // Share events bump the visible share count of the current item's view directly; the
            // data item itself is not changed.
            if (layoutManager != null) {
                View childView = layoutManager.findViewByPosition(current);
                if (childView != null) {
                    TextView tv_tools_share_num = childView.findViewById(com.norberex.home.R.id.tv_tools_share_num);
                    if (tv_tools_share_num != null) {
                        // The placeholder label means no count is shown yet, so it becomes "1".
                        // Otherwise the number is parsed and incremented, for example "7" becomes
                        // "8"; non-numeric text is caught and left as is.
                        if (TextUtils.equals("分享", tv_tools_share_num.getText())) {
                            tv_tools_share_num.setText("1");
                        } else {
                            try {
                                tv_tools_share_num.setText(String.valueOf(Integer.parseInt(tv_tools_share_num.getText().toString()) + 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else if (baseEventBusBean.getType() == EventType.TYPE_SHARE_DELETE) {
            // Removes the first item whose id matches the deleted work id, then tells the adapter
            // where it was.
            String workId = (String) baseEventBusBean.getValue();
            List<RespFeedRecommend> datas = adapter.getData();
            int index = 0;
            if (datas != null && datas.size() > 0) {
                boolean removed = false;
                for (RespFeedRecommend b : datas) {
                    if (b != null && b.getId() != null) {
                        if (TextUtils.equals(workId, b.getId())) {
                            datas.remove(b);
                            removed = true;
                            break;
                        }
                    }
                    // The break comes before this increment, so index stays at the matched item's
                    // position. For example, a match on the third item leaves index 2.
                    index++;
                }
                if (removed) {
                    // After the removal, the range notification rebinds every later item so their
                    // positions stay correct.
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, adapter.getData().size() - index);
                }
            }
        }
    }


    private void playVideo(int position, RespPlayOption video) {
        // Plays only if the item's view is laid out and contains a player view.
        if (video == null) return;

        if (rv_recommend_flow_list.getLayoutManager() == null) return;

        View itemView = rv_recommend_flow_list.getLayoutManager().findViewByPosition(position);
        if (itemView == null) return;

        SuperPlayerView spv_play_view = itemView.findViewById(com.norberex.home.R.id.spv_play_view);

        // Returning when the player is already playing avoids restarting it when onInitComplete
        // and onPageSelected both fire for the same page.
        if (null == spv_play_view || spv_play_view.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
            return; // 当前视频正在播放，不需要再播放
        }
        VideoModel videoModel = new VideoModel();
        // An empty app id becomes 0; any other value must be numeric or parseInt throws.
        videoModel.appid = TextUtils.isEmpty(video.getAppID()) ? 0 : Integer.parseInt(video.getAppID());
        videoModel.fileid = video.getFileID();
        videoModel.sign = video.getSign();
        videoModel.exper = video.getExper();
        videoModel.t = video.getT();
        videoModel.us = video.getUs();

        // Registering the view under its position lets onPageRelease release exactly this player
        // later.
        VideoPlayerManager.getInstance().put(activity, position, spv_play_view);
        VideoPlayerManager.getInstance().play(activity, spv_play_view, videoModel);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused for each loading phase.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingMessage("加载中").show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showData(ArrayList<RespFeedRecommend> list) {
        // Ends the load-more spinner on every delivery, including the first load.
        smartRefreshLayout.finishLoadMore();
        // The first page replaces the adapter's data and later pages are appended.
        if (getPresenter().isFirstPage()) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void onCommentClick(int current, RespFeedRecommend listBean) {
        // In eid mode commenting is refused with a toast before anything else happens.
        if(fromFailed){
            ToastUtils.show("内容未审核通过，无法评论！");
            return;
        }
        // Storing the position lets the later comment-count event update this item.
        this.current = current;
        CommentsListDialog commentsListDialog = new CommentsListDialog(Integer.parseInt(listBean.getId()), listBean.getComments_num());
        commentsListDialog.show(getSupportFragmentManager(), "CommentsListDialog");
    }

    @Override
    public void onDoubleClickVideo(FrameLayout fl_svga_draw) {
        if(fromFailed) return;

        // Plays the like_big.svga asset inside the given frame as the big like animation.
        if (!TextUtils.isEmpty(cid)) {
            commonPresenter.svgaShowFromAsset(fl_svga_draw, "like_big.svga");
        }
    }

    @Override
    public  void onPraiseClick(final int position, final RespFeedRecommend listBean, final boolean showSvga, final FrameLayout fl_svga_draw) {
        if(fromFailed){
            ToastUtils.show("内容未审核通过，无法点赞！");
            return;
        }
        // Sends 1 when the item is already praised and 0 otherwise. Local state only changes
        // inside the success callback.
        commonPresenter.reqPraise(listBean.getIs_praise() == 1 ? 1 : 0,
                Integer.parseInt(listBean.getId()), new CommonContracts.PraiseCallback() {
                    @Override
                    public void result(boolean success, int code, int worksId) {
                        if (success) {
                            if (showSvga) {
                                onDoubleClickVideo(fl_svga_draw);
                            }
                            // Worked case: is_praise 1 with praise_num "12" becomes "11" and
                            // is_praise 0; is_praise 0 with "12" becomes "13" and is_praise 1.
                            listBean.setPraise_num(listBean.getIs_praise() == 1 ? String.valueOf(Integer.parseInt(listBean.getPraise_num()) - 1) :
                                    String.valueOf(Integer.parseInt(listBean.getPraise_num()) + 1));
                            listBean.setIs_praise(listBean.getIs_praise() == 1 ? 0 : 1);
                            adapter.notifyItemChanged(position, "change");

                            // Posts the new praise state and count keyed by work id, so other
                            // EventBus subscribers can sync the same work.
                            PraiseContentEvent praiseContentEvent = new PraiseContentEvent();
                            praiseContentEvent.worksId = worksId + "";
                            praiseContentEvent.dianzan = listBean.getIs_praise();
                            praiseContentEvent.dianzanShu = listBean.getPraise_num();

                            EventBus.getDefault().post(praiseContentEvent);
                        }
                    }
                });
    }

    /**
     * current is the selected page, set by paging and by the comment callbacks. index is the
     * poster picture index from onPosterChange, used to pick the save URL.
     */
    private int current = 0;
    private int index = 0;

    @Override
    public void onShareClick(int position, RespFeedRecommend respFeedRecommend) {
        if(fromFailed){
            ToastUtils.show("内容未审核通过，无法分享！");
            return;
        }
        this.respFeedRecommend = respFeedRecommend;
        if (respFeedRecommend == null) return;
        String loginUserUid = DataSaveUtils.getInstance().decodeString("user_uid", "");
        String shareTitle ="";
        if (respFeedRecommend.isPoster()){
            shareTitle =this.respFeedRecommend.getContent();
        }else {
            shareTitle =this.respFeedRecommend.getTitle();
        }
        // An empty content or title falls back to the share_title string formatted with the
        // author's nickname.
        shareTitle = TextUtils.isEmpty(shareTitle) ?
                String.format(getString(com.norberex.home.R.string.share_title), this.respFeedRecommend.getUser().getNickname()) :
                shareTitle;

        ShareInfoBean infoBean = new ShareInfoBean();
        infoBean.setTitle(shareTitle);
        infoBean.setMaster_type(this.respFeedRecommend.getMaster_type());
        infoBean.setType(this.respFeedRecommend.getType());
        infoBean.setCover(this.respFeedRecommend.getCover());
        infoBean.setUser_name(this.respFeedRecommend.getUser().getNickname());
        infoBean.setUser_img(this.respFeedRecommend.getUser().getProfile_image());
        infoBean.setTime(this.respFeedRecommend.getCreated_at());
        infoBean.setShare_desc(this.respFeedRecommend.getTitle());
        infoBean.setStatus(Integer.parseInt(this.respFeedRecommend.getUser_top()));
        infoBean.setWorkPass(true);
        // Poster items also carry a work type and save URL. The menu differs between the author
        // (top and delete) and other users (shield and report), judged by comparing the stored
        // user_uid with the author's uid.
        if (respFeedRecommend.isPoster()) {
            //推荐图片
            infoBean.setId(Integer.parseInt(this.respFeedRecommend.getId()));
            infoBean.setWork_type(Integer.parseInt("2"));
            // Bounds check, so a stale poster index from another item never indexes past its
            // picture list.
            if (respFeedRecommend.getPicture() != null && index < respFeedRecommend.getPicture().size()) {
                infoBean.setSave_url(respFeedRecommend.getPicture().get(index).getPic_url());
            }
            shareDialog = new ShareDialog(activity);
            if (TextUtils.equals(loginUserUid, this.respFeedRecommend.getUser().getUid())) {
                shareDialog
                        .addUmShare()
                        .addForward()
                        .addPrivateLetter()
                        .addCopy()
                        .addDelete()
                        .addSharePoster()
                        .addTop()
                        .addSavePicture()
                        .setDataShow(getSupportFragmentManager(), infoBean);
            } else {
                shareDialog
                        .addUmShare()
                        .addForward()
                        .addPrivateLetter()
                        .addCopy()
                        .addShield()
                        .addSharePoster()
                        .addReport()
                        .addSavePicture()
                        .setDataShow(getSupportFragmentManager(), infoBean);
            }
        } else {
            //推荐视频
            infoBean.setId(Integer.parseInt(this.respFeedRecommend.getId()));
            shareDialog = new ShareDialog(activity);
            if (TextUtils.equals(loginUserUid, this.respFeedRecommend.getUser().getUid())) {
                shareDialog
                        .addUmShare()
                        .addPrivateLetter()
                        .addForward()
                        .addCopy()
                        .addTop()
                        .addDelete()
                        .setDataShow(getSupportFragmentManager(), infoBean);
            } else {
                shareDialog
                        .addUmShare()
                        .addPrivateLetter()
                        .addForward()
                        .addCopy()
                        .addReport()
                        .addShield()
                        .setDataShow(getSupportFragmentManager(), infoBean);
            }
        }
    }

    @Override
    public void onFocusClick(int position, RespFeedRecommend listBean) {
        // Sends 1 when the user already follows the author and 0 otherwise. The local flag flips
        // and the item rebinds right away, without waiting for the result.
        commonPresenter.reqFollow(Integer.parseInt(listBean.getUser().getUid()), 1, listBean.isIs_fans() ? 1 : 0);
        listBean.setIs_fans(!listBean.isIs_fans());
        adapter.notifyItemChanged(position, "change");
    }

    @Override
    public void onMoreClick(final int position, final RespFeedRecommend listBean) {
        final RespUserInfo userInfoBean = listBean.getUser();
        if (bottomViewDialog != null) bottomViewDialog = null;

        // The menu depends on ownership: the author gets one item, everyone else gets three. The
        // first, second and third click callbacks match those positions.
        boolean isCurrentUser = TextUtils.equals(listBean.getUid(), UserManager.getInstance().getUid());

        List<String> itemData = new ArrayList<>();
        if (isCurrentUser) {
            itemData.add("删除");
        } else {
            itemData.add(listBean.isIs_fans()?"取消关注":"关注");
            itemData.add("举报");
            itemData.add("屏蔽");
        }

        bottomViewDialog = new BottomViewDialog(activity);
        bottomViewDialog.setItemData(itemData).setClickItemListener(new BottomViewDialog.OnClickItemListener() {
            @Override
            public void onClickFirst(String item) {
                // Unfollowing needs confirmation in a two-option dialog; following is sent at
                // once.
                if (TextUtils.equals(item, "取消关注")) {
                    if (twoOptionDialog == null)
                        twoOptionDialog = new TwoOptionDialog(activity);
                    twoOptionDialog.showInfo("确定不再关注吗", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            twoOptionDialog.dismiss();
                            commonPresenter.reqFollow(Integer.parseInt(userInfoBean.getUid()), 1, 1);
                            listBean.setIs_fans(false);
                            adapter.notifyItemChanged(position, "change");
                        }
                    }, "不再关注", null, "再想想", true);
                } else if (TextUtils.equals(item, "关注")) {
                    commonPresenter.reqFollow(Integer.parseInt(userInfoBean.getUid()), 1, 0);
                    listBean.setIs_fans(true);
                    adapter.notifyItemChanged(position, "change");
                }
            }

            @Override
            public void onClickSecond(String item) {
                if (TextUtils.equals(item, "举报")) {
                    ARouter.getInstance().build("/home/WorksReportActivity")
                            .withInt("key_content_id", Integer.parseInt(listBean.getId()))
                            .withInt("key_report_type", 1)
                            .navigation(activity);
                }
            }

            @Override
            public void onClickThird(String item) {
                // The item is removed from the list and the adapter before the delete request is
                // sent.
                if (TextUtils.equals(item, "删除")) {

                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.getData().size() - position);

                    getPresenter().requestDelete(1, Integer.parseInt(listBean.getId()));

                } else if (TextUtils.equals(item, "屏蔽")) {
                    // Shield is only requested; the item stays in the list.
                    getPresenter().requestShield(Integer.parseInt(listBean.getId()));
                }
            }
        }).show();
    }

    @Override
    public void onInputClick(int current, RespFeedRecommend listBean) {
        if(fromFailed){
            ToastUtils.show("内容未审核通过，无法评论！");
            return;
        }
        this.current = current;
        // A new keyboard dialog is built on each tap and captures listBean for the send callback.
        customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {
            @Override
            public void send(String value, List<LocalMediaEntity> localMediaEntities, List<RespPersonList.ListBean> listBeans) {
                showLoading();
                // A new presenter bound to this item's id is created for each send. showSubmit or
                // showError later dismisses the loading dialog.
                commentsUpPresenter = new CommentsUpPresenter(Integer.parseInt(listBean.getId()), true);
                commentsUpPresenter.attachView(RecommendVideoActivity.this);
                commentsUpPresenter.requestUpComments(value, 0, 0, localMediaEntities, listBeans);
            }

            @Override
            public void at() {
                if (addRemindDialog == null) {
                    addRemindDialog = new RemindDialog();
                }
                addRemindDialog.show(getSupportFragmentManager(), "AddRemindDialog");
            }

            @Override
            public void onTextChange(String t) {
                // Each text change is posted as a save-status event, which onEvent stores as the
                // draft in the comments presenter.
                EventBus.getDefault().post(new ValueHolder(EventType.TYPE_COMMENTS_SAVE_STATUS, t));
            }
        });
        customKeyBoardDialog.show();
    }


    @Override
    public void onFullPlay(boolean isFull) {
        // Full-screen mode installs a new layout manager whose vertical scrolling is off while
        // isFull holds. The shared listener is reattached so paging callbacks keep working.
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL) {

            @Override
            public boolean canScrollVertically() {
                return !isFull;
            }
        };
        viewPagerLayoutManager.setOnViewPagerListener(viewPagerListener);
        rv_recommend_flow_list.setLayoutManager(viewPagerLayoutManager);
    }

    @Override
    public void onPosterChange(int position) {
        // Called when the visible picture of a poster changes; onShareClick uses this index for
        // the save URL.
        index = position;
    }

    @Override
    public void onProductClick(int position, RespFeedRecommend recommend) {
        if (recommend.getProduct_list() != null) {
            // A single product opens its detail page directly, a longer list opens a bottom sheet,
            // and a null list does nothing.
            if (recommend.getProduct_list().size() == 1) {
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", 8)
                        .withString("key_shop_product_id", recommend.getProduct_list().get(0).getId())
                        .navigation(activity);
            } else {
                ProductBottomSheetDialog productBottomSheetDialog = new ProductBottomSheetDialog(recommend.getProduct_list());
                productBottomSheetDialog.show(getSupportFragmentManager(), "ProductBottomSheetDialog");
            }
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void showError(String errorInfo, String code) {
        dismissLoading();
        // Every error dismisses loading, and code 10006 also closes the page; code must be numeric
        // or parseInt throws.
        if (Integer.parseInt(code) == 10006) {
            finish();
        }
    }

    @Override
    public void showSubmit(CommentInfo commentInfo) {
        dismissLoading();
        // Posts the new comment count, which onEvent writes into the item at current.
        EventBus.getDefault().post(new ValueHolder(EventType.TYPE_COMMENTS_NUM_STATUS, commentInfo.getCommentBean().getComments_num()));
    }

    @Override
    public RecommendVideoContracts.IView createView() {
        // The activity is its own view for the base class's presenter binding.
        return this;
    }
}
