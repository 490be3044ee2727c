/*
 * Shows a live comment feed. A Handler loop polls the presenter with the last seen comment id, and
 * each reply lands in showLiveCommentsList, which either replaces the list (lastid 0) or drops ids
 * already added locally and queues the rest in a bounded queue. A once-per-second Rx interval
 * drains that queue into the adapter in batches sized to spread it over one polling interval, and
 * asks for a scroll to the bottom. Both loops start in loadData and stop in onDestroyView. Replies
 * go through a keyboard dialog and CommentsUpPresenter, with @-mentions arriving over EventBus.
 */
package com.norberex.home.details.work.live.comments;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.LocalMediaEntity;
import app.util.holder.ValueHolder;
import com.norberex.common.event.LiveScroll2BottomEvent;
import com.norberex.common.event.UpdateCommentNumEvent;
import com.norberex.basecore.log.LogHelper;
import com.norberex.common.base.LazyBaseFragment;
import com.norberex.common.comments.CommentsContacts;
import com.norberex.common.comments.CommentsPresenter;
import com.norberex.common.comments.CommentsUpContacts;
import com.norberex.common.comments.CommentsUpPresenter;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.adapter.comment.CommentLiveAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for two presenters: CommentsPresenter through the base class and
 * getPresenter(), and CommentsUpPresenter, which is held in upPresenter and attached by hand in
 * initView.
 */
public class CommentsLiveFragment extends LazyBaseFragment<CommentsContacts.IView, CommentsPresenter> implements CommentsContacts.IView, CommentsUpContacts.IView {
    @BindView(R2.id.comments_rv)
    RecyclerView commentsRv;
    @BindView(R2.id.the_end)
    TextView theEnd;
    @BindView(R2.id.empty_view)
    ViewStub emptyView;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.tv)
    TextView tv;
    @BindView(R2.id.ll_comment)
    LinearLayout ll_comment;
    /**
     * Created in initView. Consumer batches, addNewComment and full reloads all write to it.
     */
    CommentLiveAdapter commentAdapter;
    @BindView(R2.id.count)
    TextView count;
    /**
     * Filled by ARouter.inject in initView and read by every list request, including the polling
     * handler's.
     */
    @Autowired(name = "key_content_id")
    int cid;
    /**
     * Shown once in initView, then overwritten by each list reply.
     */
    @Autowired(name = "key_comments_num")
    String commentNum;
    /**
     * Recreated on each sendComment; onEvent writes mention picks into the latest one.
     */
    CustomKeyBoardDialog customKeyBoardDialog;
    RemindDialog addRemindDialog;
    /**
     * Posts replies for this cid and keeps the draft text between dialogs. It is built after
     * injection so that it receives the injected id.
     */
    private CommentsUpPresenter upPresenter;


    /**
     * Holds the fragment only weakly, so a pending poll message does not keep the fragment
     * reachable. The consumer also posts adapter updates through it.
     */
    private final MyHandler mHandler = new MyHandler(this);
    // 轮询最后的一条评论id
    private int lastCommentId = 0;

    // 留言队列容量
    private static final int COMMENT_QUEUE_CAPACITY = 300;
    // 延时发消息的时长
    private static long intervalMillis = 10 * 1000L;
    // 标记消息轮询中
    private static final int WHAT_POLLING = 16;
    // 留言消耗的间隔 1s
    private final long CONSUME_INTERVAL_MILLIS = 1000L;
    // 留言队列 最多 COMMENT_QUEUE_CAPACITY(300)条留言
    private final LinkedBlockingQueue<CommentLiveBean> COMMENT_QUEUE
            = new LinkedBlockingQueue<>(COMMENT_QUEUE_CAPACITY);
    // 处理留言队列的Disposable
    private Disposable consumeCommentQueueDisposable;
    /**
     * 我的缓存留言，轮询比较过滤
     */
    private final List<CommentLiveBean> myCacheComments = new LinkedList<>();
    /**
     * Created lazily by showLoading and reused; hintLoading only dismisses it.
     */
    LoadingDialog loadingDialog;

    private void showLoading(String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage(str).show();
    }


    private void hintLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public CommentsPresenter createPresenter() {
        return new CommentsPresenter();

    }

    public CommentsLiveFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_fragment_comments_live;
    }

    @Override
    protected void initView(View rootView) {
        // Injection must come first, because cid and commentNum are read on the following lines.
        ARouter.getInstance().inject(this);
        upPresenter = new CommentsUpPresenter(cid, false);
        upPresenter.attachView(this);
        // The stub is inflated once here so that later setVisibility calls on it act on the
        // inflated view. A second inflate would throw.
        emptyView.inflate();
        count.setText(commentNum);
        // Tabs stay hidden, but their selection listener still triggers a full refresh if a tab is
        // ever selected.
        tabLayout.setVisibility(View.GONE);
        commentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every click callback is empty, so taps on rows do nothing in this fragment.
        commentAdapter = new CommentLiveAdapter(getContext(), true, true, new CommentLiveAdapter.OnTabClickListener() {
            @Override
            public void onOutTextClickListener(int position, CommentLiveBean commentBean) {

            }

            @Override
            public void onInnerItemClickListener(int position, CommentLiveBean commentBean) {

            }

            @Override
            public void onOutItemClickListener(int position, CommentLiveBean commentBean) {
            }

            @Override
            public void onOutClickPhotoListener(int position, CommentLiveBean commentBean) {

            }

            @Override
            public void onOutLoveClickListener(int position, CommentLiveBean commentBean) {

            }
        });
        commentsRv.setAdapter(commentAdapter);
        commentsRv.setNestedScrollingEnabled(false);
        //禁止掉动画
        commentsRv.setItemAnimator(null);
    }


    /**
     * Opens a fresh keyboard dialog for replying to commentBean and passes it that comment's
     * nickname.
     */
    private void sendComment(CommentLiveBean commentBean) {
        customKeyBoardDialog = new CustomKeyBoardDialog(commentBean.getUser_nickname(), getActivity(), new CustomKeyBoardDialog.OnClickBoardListener() {

            @Override
            public void send(String content, List<LocalMediaEntity> localMedia, List<RespPersonList.ListBean> remindList) {
                showLoading("评论发布中");
                // from_uid and id must be numeric strings; otherwise Integer.parseInt throws
                // NumberFormatException.
                upPresenter.requestUpComments(content, Integer.parseInt(commentBean.getFrom_uid()), Integer.parseInt(commentBean.getId()), localMedia, remindList);
                LogHelper.d("CustomKeyBoardDialog", "content:" + content + "\nlocalMedia:" + localMedia.toString());
            }

            @Override
            public void at() {
                // The person picked here comes back through onEvent, not from this dialog
                // directly.
                addRemindDialog = new RemindDialog();
                addRemindDialog.show(getFragmentManager(), "RemindDialog");
            }

            @Override
            public void onTextChange(String content) {
                // Keeps the draft in upPresenter, and setContent below restores it into the next
                // dialog.
                upPresenter.setContent(content);
            }
        });
        customKeyBoardDialog.setContent(upPresenter.getContent());
        customKeyBoardDialog.show();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                refreshComments();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void loadData() {
        // Starts both loops. The first poll fires after 500 ms, and the consumer ticks every
        // second, doing nothing while the queue is empty.
        startPollingComment();
        consumeCommentQueue();
    }

    /**
     * 消耗评论队列
     */
    private void consumeCommentQueue() {
        // 每秒消耗一批
        consumeCommentQueueDisposable = Observable.interval(CONSUME_INTERVAL_MILLIS, CONSUME_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(aLong -> {
                    // Each tick runs on the interval's scheduler thread, not the main thread.
                    // Exceptions are caught here so that one failing tick does not end the stream.
                    try {
                        // 在一个轮询间隔内把队列均匀出队，每秒至少一条
                        int poolSize = (int) (COMMENT_QUEUE.size() / (intervalMillis / 1000));
                        // The batch size is the queue size divided by the interval in seconds, at
                        // least 1. With intervalMillis 10000, 50 queued gives 5 per tick, and 3
                        // queued gives 0, which is raised to 1.
                        poolSize = poolSize > 0 ? poolSize : 1;
                        LogHelper.e("出队速度： " + poolSize);
                        List<CommentLiveBean> comments = new ArrayList<>(poolSize);
                        for (int i = 0; i < poolSize; i++) {
                            // poll returns null once the queue runs dry, so a batch can be smaller
                            // than poolSize.
                            CommentLiveBean liveBean = COMMENT_QUEUE.poll();
                            if (liveBean != null) {
                                comments.add(liveBean);
                            }
                        }
                        if (!comments.isEmpty()) {
                            // The adapter change is posted to mHandler's looper thread rather than
                            // run on the interval thread, while the scroll event is posted
                            // straight away.
                            mHandler.post(() -> commentAdapter.addData(comments, false));
                            EventBus.getDefault().post(new LiveScroll2BottomEvent());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    public void refreshList(boolean isAnchor) {
        commentAdapter.refreshDataSet(isAnchor);
    }

    @Override
    public void showLiveCommentsList(String commentNum, String shareNum, List<CommentLiveBean> list, int lastid) {

        hintLoading();
        // lastid 0 marks a full load. Only then are the empty view, end marker and count toggled
        // according to whether any comments came back.
        if (lastid == 0) {
            if (list == null || list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                theEnd.setVisibility(View.GONE);
                this.count.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                theEnd.setVisibility(View.VISIBLE);
                this.count.setVisibility(View.VISIBLE);
            }
        }
        // Every reply, full or incremental, updates the count and broadcasts it in an
        // UpdateCommentNumEvent.
        this.commentNum = commentNum;
        this.count.setText(this.commentNum);
        UpdateCommentNumEvent updateCommentNumEvent = new UpdateCommentNumEvent();
        updateCommentNumEvent.commentNum = this.commentNum;
        EventBus.getDefault().post(updateCommentNumEvent);
        if (list != null && list.size() > 0) {
            // The last element's id becomes the next poll's cursor. getId must hold an integer
            // string, or Integer.valueOf throws.
            lastCommentId = Integer.valueOf(list.get(list.size() - 1).getId());
            // A positive live_time on the first comment resets the static interval; for example, 5
            // gives 5000 ms. That value sets both the next poll delay and the batch divisor.
            if (list.get(0).getLive_time() > 0) {
                intervalMillis = list.get(0).getLive_time() * 1000L;
            }
            LogHelper.e("设置轮询间隔为： " + intervalMillis);
        }
        if (lastid == 0) {
            // A full load discards locally added comments and anything still queued, then replaces
            // the adapter data with list.
            myCacheComments.clear();
            COMMENT_QUEUE.clear();
            commentAdapter.setData(list);
        } else {
            if (list != null && list.size() > 0) {
                // 先循环过滤重复
                for (Iterator<CommentLiveBean> lastCacheIter = myCacheComments.iterator(); lastCacheIter.hasNext(); ) {
                    CommentLiveBean lastComment = lastCacheIter.next();
                    for (Iterator<CommentLiveBean> newNextIter = list.iterator(); newNextIter.hasNext(); ) {
                        CommentLiveBean newCommentlike = newNextIter.next();
                        // Each cached comment cancels at most one matching id in the reply, and
                        // both copies are removed because addNewComment already showed it.
                        // Unmatched cache entries wait for a later poll.
                        if (newCommentlike.getId().equals(lastComment.getId())) {
                            LogHelper.e("过滤掉 comment id=" + newCommentlike.getId());
                            newNextIter.remove();
                            lastCacheIter.remove();
                            break;
                        }
                    }
                }
            }
            if (list != null && list.size() > 0) {
                for (CommentLiveBean liveBean : list) {
                    // 此处没用阻塞式队列，在控制好队列大小为密集时的峰值大小，不影响
                    if (!COMMENT_QUEUE.offer(liveBean)) {
                        // offer fails once the queue holds 300 items, and the rest of this reply
                        // is then dropped rather than retried.
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the consumer, and clearing the handler removes the pending poll, which
        // would otherwise keep rescheduling itself.
        if (consumeCommentQueueDisposable != null && !consumeCommentQueueDisposable.isDisposed()) {
            consumeCommentQueueDisposable.dispose();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 开始轮询留言
     */
    private void startPollingComment() {
        // Only the first message is scheduled here; MyHandler re-posts each one after it.
        mHandler.sendEmptyMessageDelayed(WHAT_POLLING, 500L);
    }

    @Override
    public void showError(String errCode, String errMsg) {
        super.showError(errCode, errMsg);
        hintLoading();
        // lastCommentId 0 means nothing has loaded yet or a refresh is pending, so the error falls
        // back to the empty view.
        if (lastCommentId == 0) {
            emptyView.setVisibility(View.VISIBLE);
            count.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a locally posted comment at once and remembers it, so the same id is filtered out when
     * a poll returns it.
     */
    public void addNewComment(CommentLiveBean bean) {
        commentAdapter.addData(bean, false);
        myCacheComments.add(bean);
    }

    /**
     * Resetting the cursor to 0 makes the reply a full reload, which clears the queue and cache in
     * showLiveCommentsList.
     */
    public void refreshComments() {
        showLoading("更新数据");
        lastCommentId = 0;
        getPresenter().requestLiveCommentsList(cid, lastCommentId);
    }

    /**
     * Requests from the current cursor without showing the loading dialog.
     */
    public void loadComments() {
        getPresenter().requestLiveCommentsList(cid, lastCommentId);
    }

    @Subscribe
    public void onEvent(ValueHolder baseEventBusBean) {
        // Only ValueHolders carrying a person pick are handled. The pick goes into the open
        // keyboard dialog, and the mention picker closes.
        if (baseEventBusBean.getValue() instanceof RespPersonList.ListBean) {
            customKeyBoardDialog.setRemindsData((RespPersonList.ListBean) baseEventBusBean.getValue());
            addRemindDialog.dismiss();
        }
    }

    @Override
    public void showList(List<CommentBean> list) {

    }


    @Override
    public boolean isEventBusEnable() {
        // Opts in to the base class's EventBus handling, which onEvent needs.
        return true;
    }

    @Override
    public void showPraise(int num) {

    }

    public LinearLayout getTvComment() {
        return ll_comment;
    }

    @Override
    public void showSubmit(CommentInfo commentInfo) {
        // After a reply posts, the returned count is shown and a full refresh reloads the list.
        count.setText(commentInfo.getCommentBean().getComments_num());
        hintLoading();
        refreshComments();
    }


    /**
     * As a static nested class it holds no implicit reference to the fragment, so the
     * WeakReference is its only link.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CommentsLiveFragment> mFragment;

        public MyHandler(CommentsLiveFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                CommentsLiveFragment fragment = mFragment.get();
                if (fragment != null) {
                    if (msg.what == WHAT_POLLING) {
                        fragment.getPresenter().requestLiveCommentsList(fragment.cid,
                                fragment.lastCommentId);
                    }
                }
            } finally {
                // The finally block reschedules the next poll whatever happens above, using the
                // current static interval. Only removeCallbacksAndMessages ends the loop.
                sendEmptyMessageDelayed(WHAT_POLLING, intervalMillis);
            }
        }
    }
}
