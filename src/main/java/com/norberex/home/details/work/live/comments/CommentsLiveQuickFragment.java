/*
 * Shows a live comment feed that is fetched by polling and shown at a steady pace. A Handler
 * polling loop asks the presenter for comments newer than lastCommentId, and showLiveCommentsList
 * puts each reply into a bounded queue, or replaces the list on a full reload. A one-second Rx
 * interval takes batches off that queue. It appends them when the host activity reports the list
 * is at the bottom, and otherwise holds them until return2Bottom. Comments the user posts through
 * addNewComment are shown at once and removed from later poll results, and the active flag pauses
 * both loops.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.CommentLiveBean;
import app.util.holder.ValueHolder;
import com.norberex.common.event.LiveScroll2BottomEvent;
import com.norberex.common.event.UpdateCommentNumEvent;
import com.norberex.common.event.UpdateShareNumEvent;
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
import com.norberex.home.adapter.comment.CommentLiveBaseQuickAdapter;
import com.norberex.home.details.work.live.WorkDetailLiveQuickActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentsLiveQuickFragment extends LazyBaseFragment<CommentsContacts.IView, CommentsPresenter>
    implements CommentsContacts.IView, CommentsUpContacts.IView {

  /**
   * Backing list handed to the adapter at creation; updates go through the adapter afterwards.
   */
  private final List<CommentLiveBean> commentBeans = new LinkedList<>();
  public CommentLiveBaseQuickAdapter commentAdapter;
  int cid;
  String commentNum;
  CustomKeyBoardDialog customKeyBoardDialog;
  RemindDialog addRemindDialog;
  LoadingDialog loadingDialog;
  @BindView(R2.id.tv)
  TextView renQi;
  @BindView(R2.id.ll_comment)          // 评论弹框
          LinearLayout ll_comment;
  @BindView(R2.id.count)
  TextView count;
  @BindView(R2.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R2.id.comments_rv)
  RecyclerView commentsRv;
  @BindView(R2.id.empty_view)
  ViewStub emptyView;
  @BindView(R2.id.the_end)
  TextView theEnd;
  private CommentsUpPresenter upPresenter;

  /**
   * Set in onResume and cleared in onStop. While false, the polling loop keeps rescheduling but
   * sends no request, and the consumer leaves the queue untouched.
   */
  private boolean active = true;

  private final MyHandler mHandler = new MyHandler(this);
  /**
   * Id of the newest comment received, sent with each poll. Its starting value 0 makes the first
   * reply a full reload in showLiveCommentsList.
   */
  private int lastCommentId = 0;

  /**
   * Static, holding the fragment only weakly, so pending messages don't keep a destroyed fragment
   * reachable.
   */
  private static class MyHandler extends Handler {
    private final WeakReference<CommentsLiveQuickFragment> mFragment;

    public MyHandler(CommentsLiveQuickFragment fragment) {
      this.mFragment = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
      LogHelper.d("handleMessage");
      // The finally block runs even after the early return, so every delivered message schedules
      // the next poll. It reads intervalMillis at that moment, so a changed interval applies from
      // the next round.
      try {
        CommentsLiveQuickFragment fragment = mFragment.get();
        if (fragment != null) {
          if (msg.what == WHAT_POLLING) {
            if (fragment.active) {
              // 拉取下一页评论
              fragment.getPresenter().requestLiveCommentsList(fragment.cid, fragment.lastCommentId);
            }
            return;
          }
        }
      } finally {
        // 按当前轮询间隔安排下一轮轮询
        sendEmptyMessageDelayed(WHAT_POLLING, intervalMillis);
      }
    }
  }

  private static final int WHAT_POLLING = 16;
  /**
   * Static, so its value is shared by every instance of this fragment. showLiveCommentsList
   * rewrites it after each reply.
   */
  private static long intervalMillis = 5000; // 轮询间隔毫秒数

  @Override
  public CommentsPresenter createPresenter() {
    return new CommentsPresenter();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.common_fragment_comments_live;
  }

  @Override
  public void onResume() {
    super.onResume();
    active = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    active = false;
  }

  /**
   * Stops both loops. The consumer is disposed, and removing all handler messages breaks the
   * self-rescheduling poll chain; loadData starts them again.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (consumeCommentQueueDisposable != null && !consumeCommentQueueDisposable.isDisposed()) {
      consumeCommentQueueDisposable.dispose();
    }
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public boolean isEventBusEnable() {
    return true;
  }

  @Override
  protected void initView(View view) {
    // Must come before the presenter is built, because it fills cid from the arguments.
    ARouter.getInstance().inject(this);
    upPresenter = new CommentsUpPresenter(cid, false);
    upPresenter.attachView(this);
    // After inflation, ViewStub.setVisibility applies to the inflated view, so the following call
    // hides the empty layout.
    emptyView.inflate();
    theEnd.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
    tabLayout.setVisibility(View.GONE);
    commentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
    commentAdapter = new CommentLiveBaseQuickAdapter(R.layout.common_comment_item_live, commentBeans);
    commentsRv.setAdapter(commentAdapter);
    commentsRv.setNestedScrollingEnabled(false);
    commentsRv.setItemAnimator(null);
  }

  @Override
  protected void initListener() {
    super.initListener();
  }


  /**
   * Polling fills the queue and consumeCommentQueue drains it; the two run independently and share
   * COMMENT_QUEUE.
   */
  @Override
  protected void loadData() {
    startPollingComment();
    consumeCommentQueue();
  }

  /**
   * 出队时的速度（毫秒）
   */
  private final long CONSUME_INTERVAL_MILLIS = 1000;
  /**
   * 队列容量
   */
  private static final int COMMENT_QUEUE_CAPACITY = 300;

  /**
   * Bounded at 300 so offer returns false rather than growing when full; showLiveCommentsList
   * trims it before adding.
   */
  private final LinkedBlockingDeque<CommentLiveBean> COMMENT_QUEUE = new LinkedBlockingDeque<>
      (COMMENT_QUEUE_CAPACITY);

  /**
   * Observable.interval emits on RxJava's computation scheduler, so only queue work happens here
   * and all view changes are posted to mHandler. The subscription also ends on the DESTROY_VIEW
   * lifecycle event.
   */
  private void consumeCommentQueue() {
    consumeCommentQueueDisposable = Observable.interval(CONSUME_INTERVAL_MILLIS, CONSUME_INTERVAL_MILLIS,
        TimeUnit.MILLISECONDS).compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(),
        FragmentEvent.DESTROY_VIEW)).subscribe(
        loop -> {
          try {
            if (!active) return; // 不可见时停止消费
            int qSize = COMMENT_QUEUE.size();
            if (qSize <= 0) {
              LogHelper.e("\u961f\u5217\u7a7a");
              return;
            }
            // Spreads the queue over about one polling interval with one batch per second. At 5000
            // ms the divisor is 5: 12 queued gives 2 per tick, and 30 gives 6. Integer division
            // makes small queues give 0 or 1, which the next check raises to 2.
            int consumeCount = (int) (qSize / (intervalMillis / 1000));
            if (consumeCount <= 1) {
              consumeCount = 2;
            }
            LogHelper.e("\u51fa\u961f\u901f\u5ea6\uff1a " + consumeCount);
            final List<CommentLiveBean> comBeans = new LinkedList<>();
            for (int i = 0; i < consumeCount; i++) {
              CommentLiveBean comments = COMMENT_QUEUE.poll(); // 取出
              if (comments == null) break;
              comBeans.add(comments);
            }
            mHandler.post(() -> {
              // Casts to the host activity, so this fragment only works inside
              // WorkDetailLiveQuickActivity.
              if (((WorkDetailLiveQuickActivity) getActivity()).isInBottom()) {
                commentAdapter.addAll(comBeans);  // 更新ui
                // 通知滚动到底部
                EventBus.getDefault().post(new LiveScroll2BottomEvent());
              } else {
                // Clearing before addAll leaves the buffer holding only the latest batch not yet
                // shown, and the return button is made visible.
                BOTTOM_COMMENTS.clear();
                BOTTOM_COMMENTS.addAll(comBeans);

                ((WorkDetailLiveQuickActivity) getActivity()).getM_return_2_bottom_btn().setVisibility(View.VISIBLE);
              }
            });
          } catch (Exception e) {
            e.printStackTrace();
          }
        },
        error -> {
          error.printStackTrace();
        }
    );
  }

  /**
   * Comments held while the user is scrolled away from the bottom. It is a copy-on-write list
   * because hasNewCommentsInBottom may read it outside the handler's posts.
   */
  private final List<CommentLiveBean> BOTTOM_COMMENTS = new CopyOnWriteArrayList<>();
  /**
   * The user's own comments, already shown by addNewComment, awaiting their server copy in a poll
   * reply.
   */
  private final List<CommentLiveBean> myCacheComments = new LinkedList<>();

  /**
   * Posted to the handler so it runs in order after any pending consumer batch. It flushes the
   * held comments and then asks for a scroll.
   */
  public void return2Bottom() {
    mHandler.post(new Runnable() {
      @Override
      public void run() {

        if (!BOTTOM_COMMENTS.isEmpty()) {
          commentAdapter.addAll(BOTTOM_COMMENTS);  // 更新ui
          BOTTOM_COMMENTS.clear();
        }
        // 通知滚动到底部
        EventBus.getDefault().post(new LiveScroll2BottomEvent(true));
      }
    });

  }

  public boolean hasNewCommentsInBottom() {
    return !BOTTOM_COMMENTS.isEmpty();
  }


  /**
   * 评论列表
   */
  @Override
  public void showLiveCommentsList(String commentNum, String shareNum, List<CommentLiveBean> commentBeans, int lastid) {
    if (lastid == 0 && commentBeans != null) {
      commentBeans.size();
    }
    count.setText(commentNum);
    //更新评论数
    UpdateCommentNumEvent updateCommentNumEvent = new UpdateCommentNumEvent();
    updateCommentNumEvent.commentNum = commentNum;
    EventBus.getDefault().post(updateCommentNumEvent);

    //更新分享数
    UpdateShareNumEvent updateShareNumEvent = new UpdateShareNumEvent();
    updateShareNumEvent.shareNum = shareNum;
    EventBus.getDefault().post(updateShareNumEvent);

    if (commentBeans != null && commentBeans.size() > 0) {
      // Integer.valueOf throws NumberFormatException if the server id is not numeric.
      lastCommentId = Integer.valueOf(commentBeans.get(commentBeans.size() - 1).getId());
      // Uses only the first comment's live_time. For example, 1 gives the 3000 ms floor, and 10
      // gives 10000 ms.
      if (commentBeans.get(0).getLive_time() < 3) {
        // 一般以直播的评论时间间隔为准来设置轮询时间间隔
        intervalMillis = 3 * 1000;
      } else {
        intervalMillis = commentBeans.get(0).getLive_time() * 1000;
      }
    } else {
      // 没有评论时使用默认轮询间隔
      intervalMillis = DEFAULT_INTERVAL_MILLIS;
    }

    LogHelper.e("\u8bbe\u7f6e\u8f6e\u8be2\u95f4\u9694\u4e3a\uff1a " + intervalMillis);

    // lastid 0 is a full reload: pending queue items and own-comment records are dropped, and the
    // adapter is replaced directly instead of going through the queue.
    if (lastid == 0) {
      myCacheComments.clear();
      COMMENT_QUEUE.clear();
      commentAdapter.setList(commentBeans);

    } else {
      // Each cached own comment removes the first server comment with the same id and is then
      // dropped itself. Unmatched ones stay cached for later replies.
      if (commentBeans != null && commentBeans.size() > 0) {
        // 对接口返回的评论列表过滤掉当前用户自己发出去的
        Iterator<CommentLiveBean> myCommentsIterator = myCacheComments.iterator();
        while (myCommentsIterator.hasNext()) {
          CommentLiveBean mC = myCommentsIterator.next();
          Iterator<CommentLiveBean> commentIterator = commentBeans.iterator();
          while (commentIterator.hasNext()) {
            CommentLiveBean comment = commentIterator.next();
            if (comment.getId().equals(mC.getId())) {
              LogHelper.e("\u8fc7\u6ee4\u6389 comment id=" + comment.getId());
              commentIterator.remove();
              myCommentsIterator.remove();
              break;
            }
          }
        }
      }

      if (commentBeans != null && commentBeans.size() > 0) {
        // 为新评论腾出队列空间，超出容量时丢弃队列中较旧的评论
        if (commentBeans.size() >= COMMENT_QUEUE_CAPACITY) {
          COMMENT_QUEUE.clear();
        } else {
          // Drops the oldest entries to keep queue plus batch within 300. For example, a queue of
          // 280 and a batch of 50 give 30 removals, leaving 250 plus 50.
          int removeCount = COMMENT_QUEUE.size() + commentBeans.size() - COMMENT_QUEUE_CAPACITY;
          if (removeCount > 0) {
            int i = 0;
            while (i++ < removeCount) {
              COMMENT_QUEUE.poll();
            }
          }
        }

        // Adding stops at the first refused item. When the batch alone reached the capacity, only
        // its first 300 fit.
        for (CommentLiveBean c : commentBeans) {
          if (!COMMENT_QUEUE.offer(c)) {
            break;
          }
        }
      }
    }
  }

  @Override
  public void showList(List<CommentBean> commentBeans) {

  }

  @Override
  public void showPraise(int position) {

  }

  @Override
  public void showSubmit(CommentInfo comment) {

  }

  private static final long DEFAULT_INTERVAL_MILLIS = 5000;

  private Disposable consumeCommentQueueDisposable;

  /**
   * The first poll runs after 500 ms, and later ones are rescheduled by MyHandler itself.
   */
  private void startPollingComment() {
    mHandler.sendEmptyMessageDelayed(WHAT_POLLING, 500);
  }

  @Override
  public void showError(String msg, String encodeMsg) {
    super.showError(msg, encodeMsg);
  }

  /**
   * Caching before showing lets the next poll filter out the server's copy of this comment. The
   * 800 ms delay precedes adding it and scrolling to the bottom.
   */
  public void addNewComment(CommentLiveBean commentLiveBean) {
    myCacheComments.add(commentLiveBean);
    mHandler.postDelayed(() -> {
      commentAdapter.add(commentLiveBean);
      EventBus.getDefault().post(new LiveScroll2BottomEvent(true));
    }, 800);
  }

  /**
   * 选择好@好友后更新数据到CustomKeyBoardDialog
   */
  @Subscribe
  public void onEvent(ValueHolder baseEventBusBean) {
    if (baseEventBusBean.getValue() instanceof RespPersonList.ListBean) {
      if (customKeyBoardDialog != null) {
        customKeyBoardDialog.setRemindsData((RespPersonList.ListBean) baseEventBusBean.getValue());
      }
      if (addRemindDialog != null) {
        addRemindDialog.dismiss();
      }
    }
  }

  /**
   * Creates the dialog once and reuses it afterwards, updating its message each time.
   */
  private void showLoading(String content) {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(getContext());
    }
    loadingDialog.setLoadingMessage(content).show();
  }

  private void hintLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Returns the bound comment layout, which is null after the bindings are cleared.
   */
  public LinearLayout getTvComment() {
    return ll_comment;
  }
}
