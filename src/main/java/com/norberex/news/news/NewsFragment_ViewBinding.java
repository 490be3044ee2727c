/*
 * Binds the news fragment's header icons, section containers, count labels, refresh layout and
 * swipe list by id, writing each view straight into the fragment's fields. Building the binding
 * fills all sixteen fields, and unbind clears them all again. unbind may run only once per
 * binding. These direct writes require those NewsFragment fields to be visible from this package.
 */
package com.norberex.news.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.norberex.news.R;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the binding has already been
   * released.
   */
  private NewsFragment target;

  /**
   * source is the root view to search. Every field uses findRequiredViewAsType, so a missing or
   * wrongly typed view stops binding with an exception instead of leaving a null field.
   */
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // The quoted text such as "field 'newsChat'" appears only in the error message, so a failed
    // lookup shows which fragment field went unbound.
    target.newsChat = Utils.findRequiredViewAsType(source, R.id.news_chat, "field 'newsChat'", ImageView.class);
    target.newsCommentImg = Utils.findRequiredViewAsType(source, R.id.news_comment_img, "field 'newsCommentImg'", ImageView.class);
    target.newsFansImg = Utils.findRequiredViewAsType(source, R.id.news_fans_img, "field 'newsFansImg'", ImageView.class);
    target.newsMeImg = Utils.findRequiredViewAsType(source, R.id.news_me_img, "field 'newsMeImg'", ImageView.class);
    target.newsPraiseImg = Utils.findRequiredViewAsType(source, R.id.news_praise_img, "field 'newsPraiseImg'", ImageView.class);
    target.newsRefresh = Utils.findRequiredViewAsType(source, R.id.news_chat_refresh, "field 'newsRefresh'", SmartRefreshLayout.class);
    // The list is bound from the shared rv_base_list id, not a news-specific one. The fragment
    // layout must therefore include a SwipeRecyclerView with that id.
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'newsRv'", SwipeRecyclerView.class);
    target.newsPraise = Utils.findRequiredViewAsType(source, R.id.news_praise, "field 'newsPraise'", ConstraintLayout.class);
    target.newsMe = Utils.findRequiredViewAsType(source, R.id.news_me, "field 'newsMe'", ConstraintLayout.class);
    target.newsComment = Utils.findRequiredViewAsType(source, R.id.news_comment, "field 'newsComment'", ConstraintLayout.class);
    target.newsFans = Utils.findRequiredViewAsType(source, R.id.news_fans, "field 'newsFans'", ConstraintLayout.class);
    target.fansMe = Utils.findRequiredViewAsType(source, R.id.fans_me, "field 'fansMe'", TextView.class);
    target.commentMe = Utils.findRequiredViewAsType(source, R.id.comment_me, "field 'commentMe'", TextView.class);
    target.remindMe = Utils.findRequiredViewAsType(source, R.id.remind_me, "field 'remindMe'", TextView.class);
    target.praiseMe = Utils.findRequiredViewAsType(source, R.id.praise_me, "field 'praiseMe'", TextView.class);
    target.llNewsTop = Utils.findRequiredViewAsType(source, R.id.ll_news_top, "field 'llNewsTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the check and the field clearing below use the same
    // reference even after this.target is set to null.
    NewsFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means the binding no longer keeps the fragment alive after
    // unbind returns.
    this.target = null;

    // Every bound field is nulled so the fragment stops holding views from the layout it was bound
    // to. Any later use of these fields then gets null rather than a stale view.
    target.newsChat = null;
    target.newsCommentImg = null;
    target.newsFansImg = null;
    target.newsMeImg = null;
    target.newsPraiseImg = null;
    target.newsRefresh = null;
    target.newsRv = null;
    target.newsPraise = null;
    target.newsMe = null;
    target.newsComment = null;
    target.newsFans = null;
    target.fansMe = null;
    target.commentMe = null;
    target.remindMe = null;
    target.praiseMe = null;
    target.llNewsTop = null;
  }
}
