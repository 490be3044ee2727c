/*
 * Looks up each view of the heng ping info screen by its layout id and stores it in the matching
 * field of the activity, then clears those fields again in unbind. The constructor does every
 * lookup at once, so the fields are usable only after it returns. The instance keeps the activity
 * as its only state between the two calls. unbind drops that reference first, so it works once,
 * and a second call throws instead of repeating the clearing.
 */
package com.norberex.review.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.review.R;

public class HengPingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. While it is null the bindings count as released.
   */
  private HengPingInfoActivity target;

  public HengPingInfoActivity_ViewBinding(HengPingInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be in
    // place. Otherwise the lookups by id find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or its view is of another
   * class, naming the field from the description string. Lookups stop at the first failure, and
   * any fields already assigned stay set.
   */
  public HengPingInfoActivity_ViewBinding(HengPingInfoActivity target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.epTvDesc = Utils.findRequiredViewAsType(source, R.id.ep_tv_desc, "field 'epTvDesc'", ExpandableTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topInRl = Utils.findRequiredViewAsType(source, R.id.top_in_rl, "field 'topInRl'", RelativeLayout.class);
    target.tvAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_all_product, "field 'tvAllProduct'", TextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.constraintTitle = Utils.findRequiredViewAsType(source, R.id.constraint_title, "field 'constraintTitle'", ConstraintLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.topicAvatar = Utils.findRequiredViewAsType(source, R.id.topic_avatar, "field 'topicAvatar'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    target.topicDiscuss = Utils.findRequiredViewAsType(source, R.id.topic_discuss, "field 'topicDiscuss'", TextView.class);
    target.topicJoin = Utils.findRequiredViewAsType(source, R.id.topic_join, "field 'topicJoin'", TextView.class);
    target.topicInfoItemRl = Utils.findRequiredViewAsType(source, R.id.topic_info_item_rl, "field 'topicInfoItemRl'", RelativeLayout.class);
    target.topInfoLl = Utils.findRequiredViewAsType(source, R.id.top_info_ll, "field 'topInfoLl'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tlTvTitle = Utils.findRequiredViewAsType(source, R.id.tl_tv_title, "field 'tlTvTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.hengPingToolbar = Utils.findRequiredViewAsType(source, R.id.heng_ping_toolbar, "field 'hengPingToolbar'", Toolbar.class);
    target.collToolbar = Utils.findRequiredViewAsType(source, R.id.coll_toolbar, "field 'collToolbar'", CollapsingToolbarLayout.class);
    target.reviewTab = Utils.findRequiredViewAsType(source, R.id.review_tab, "field 'reviewTab'", SkinTablayout.class);
    target.appLy = Utils.findRequiredViewAsType(source, R.id.app_ly, "field 'appLy'", AppBarLayout.class);
    target.vpHengPing = Utils.findRequiredViewAsType(source, R.id.vp_heng_ping, "field 'vpHengPing'", ViewPager.class);
    target.hengPingScroll = Utils.findRequiredViewAsType(source, R.id.heng_ping_scroll, "field 'hengPingScroll'", NestedScrollView.class);
    target.coordinatorLy = Utils.findRequiredViewAsType(source, R.id.coordinator_ly, "field 'coordinatorLy'", CoordinatorLayout.class);
    target.tvSendReview = Utils.findRequiredViewAsType(source, R.id.tv_send_review, "field 'tvSendReview'", TextView.class);
    target.sendReviewLl = Utils.findRequiredViewAsType(source, R.id.send_review_ll, "field 'sendReviewLl'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    target.constraintProductList = Utils.findRequiredViewAsType(source, R.id.constraint_product_list, "field 'constraintProductList'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the view fields below can still
    // be nulled after this.target is gone.
    HengPingInfoActivity target = this.target;
    // A repeated unbind fails loudly here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the activity's hold on the view tree. Any field added to
    // the constructor needs a matching line in this list.
    target.imgCover = null;
    target.epTvDesc = null;
    target.tvTitle = null;
    target.topInRl = null;
    target.tvAllProduct = null;
    target.imgNext = null;
    target.tvProductNum = null;
    target.constraintTitle = null;
    target.rvProduct = null;
    target.topicAvatar = null;
    target.topicName = null;
    target.topicDiscuss = null;
    target.topicJoin = null;
    target.topicInfoItemRl = null;
    target.topInfoLl = null;
    target.imgBack = null;
    target.tlTvTitle = null;
    target.imgShare = null;
    target.hengPingToolbar = null;
    target.collToolbar = null;
    target.reviewTab = null;
    target.appLy = null;
    target.vpHengPing = null;
    target.hengPingScroll = null;
    target.coordinatorLy = null;
    target.tvSendReview = null;
    target.sendReviewLl = null;
    target.tvStatus = null;
    target.tvLeftTime = null;
    target.constraintProductList = null;
  }
}
