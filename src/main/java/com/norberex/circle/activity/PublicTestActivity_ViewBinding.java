/*
 * Binds forty-two views of a PublicTestActivity to its fields in one pass and later clears them
 * all. The views include a toolbar inside a collapsing toolbar and app bar, a tab layout, a view
 * pager, a floating action button, an expandable text view and many text and image views. The
 * constructor must run against an inflated layout that holds every id. unbind nulls each field so
 * the activity keeps no view references, and it works only once.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norberex.circle.R;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.common.widget.skin.SkinTablayout;

public class PublicTestActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value afterwards is how a
   * repeated unbind is detected.
   */
  private PublicTestActivity target;

  /**
   * The decor view is the root, so setContentView must already have run; otherwise the first
   * lookup throws.
   */
  public PublicTestActivity_ViewBinding(PublicTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first missing or mistyped view. Earlier
   * fields stay assigned and later ones keep their previous values.
   */
  public PublicTestActivity_ViewBinding(PublicTestActivity target, View source) {
    this.target = target;

    // The quoted text only appears in the exception message, where it names the field whose id or
    // class did not match.
    target.testCoverImg = Utils.findRequiredViewAsType(source, R.id.test_cover_img, "field 'testCoverImg'", ImageView.class);
    target.testStatusTx = Utils.findRequiredViewAsType(source, R.id.test_status_tx, "field 'testStatusTx'", TextView.class);
    target.testStartTimeTx = Utils.findRequiredViewAsType(source, R.id.test_start_time_tx, "field 'testStartTimeTx'", TextView.class);
    target.testTitleTx = Utils.findRequiredViewAsType(source, R.id.test_title_tx, "field 'testTitleTx'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
    target.productApplyNumber = Utils.findRequiredViewAsType(source, R.id.product_apply_number, "field 'productApplyNumber'", TextView.class);
    // Containers such as LinearLayout, ConstraintLayout and RelativeLayout are also cast to their
    // concrete classes. Changing a container type in the layout means changing the field type too.
    target.testProductInfo = Utils.findRequiredViewAsType(source, R.id.test_product_info, "field 'testProductInfo'", LinearLayout.class);
    target.productInfo = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'productInfo'", LinearLayout.class);
    target.topicAvatar = Utils.findRequiredViewAsType(source, R.id.topic_avatar, "field 'topicAvatar'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    target.topicDiscuss = Utils.findRequiredViewAsType(source, R.id.topic_discuss, "field 'topicDiscuss'", TextView.class);
    target.topicJoin = Utils.findRequiredViewAsType(source, R.id.topic_join, "field 'topicJoin'", TextView.class);
    target.testContentLl = Utils.findRequiredViewAsType(source, R.id.test_content_ll, "field 'testContentLl'", ConstraintLayout.class);
    target.testBackImg = Utils.findRequiredViewAsType(source, R.id.test_back_img, "field 'testBackImg'", ImageView.class);
    target.testShareImg = Utils.findRequiredViewAsType(source, R.id.test_share_img, "field 'testShareImg'", ImageView.class);
    // Toolbar, CollapsingToolbarLayout and AppBarLayout come from androidx and the material
    // library. The layout must use these classes or their subclasses for the casts to hold.
    target.voteToolbar = Utils.findRequiredViewAsType(source, R.id.vote_toolbar, "field 'voteToolbar'", Toolbar.class);
    target.callTestToolbar = Utils.findRequiredViewAsType(source, R.id.call_test_toolbar, "field 'callTestToolbar'", CollapsingToolbarLayout.class);
    // SkinTablayout is a project widget checked the same way, so a stock tab layout in its place
    // would fail this cast.
    target.publicTestTab = Utils.findRequiredViewAsType(source, R.id.public_test_tab, "field 'publicTestTab'", SkinTablayout.class);
    target.appTestBar = Utils.findRequiredViewAsType(source, R.id.app_test_bar, "field 'appTestBar'", AppBarLayout.class);
    // The tab layout and the view pager are only assigned here; neither constructor links them.
    target.testViewpager = Utils.findRequiredViewAsType(source, R.id.test_viewpager, "field 'testViewpager'", ViewPager.class);
    target.testApplyTx = Utils.findRequiredViewAsType(source, R.id.test_apply_tx, "field 'testApplyTx'", TextView.class);
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", FloatingActionButton.class);
    target.testTitleToolbar = Utils.findRequiredViewAsType(source, R.id.test_title_toolbar, "field 'testTitleToolbar'", TextView.class);
    target.testActiveName = Utils.findRequiredViewAsType(source, R.id.test_active_name, "field 'testActiveName'", TextView.class);
    target.testApplyLl = Utils.findRequiredViewAsType(source, R.id.test_apply_ll, "field 'testApplyLl'", LinearLayout.class);
    target.winningRateTv = Utils.findRequiredViewAsType(source, R.id.winning_rate_tv, "field 'winningRateTv'", TextView.class);
    target.activeRankInfoRl = Utils.findRequiredViewAsType(source, R.id.active_rank_info_rl, "field 'activeRankInfoRl'", RelativeLayout.class);
    target.myRankGetNumTv = Utils.findRequiredViewAsType(source, R.id.my_rank_get_num_tv, "field 'myRankGetNumTv'", TextView.class);
    target.myRankNumTv = Utils.findRequiredViewAsType(source, R.id.my_rank_num_tv, "field 'myRankNumTv'", TextView.class);
    target.getIntegralTv = Utils.findRequiredViewAsType(source, R.id.get_integral_tv, "field 'getIntegralTv'", TextView.class);
    target.winningRateNumTv = Utils.findRequiredViewAsType(source, R.id.winning_rate_num_tv, "field 'winningRateNumTv'", TextView.class);
    // ExpandableTextView must be the exact widget type in the layout, not a plain TextView.
    target.activityContentTx = Utils.findRequiredViewAsType(source, R.id.activity_content_tx, "field 'activityContentTx'", ExpandableTextView.class);
    target.sendContentTv = Utils.findRequiredViewAsType(source, R.id.send_content_tv, "field 'sendContentTv'", TextView.class);
    target.integralTypeTv = Utils.findRequiredViewAsType(source, R.id.integral_type_tv, "field 'integralTypeTv'", TextView.class);
    target.activeLeftTimeTv = Utils.findRequiredViewAsType(source, R.id.active_left_time_tv, "field 'activeLeftTimeTv'", TextView.class);
    target.activeNumberNumTv = Utils.findRequiredViewAsType(source, R.id.active_number_num_tv, "field 'activeNumberNumTv'", TextView.class);
    target.activeJoinNumRl = Utils.findRequiredViewAsType(source, R.id.active_join_num_rl, "field 'activeJoinNumRl'", RelativeLayout.class);
    target.activeTimeTv = Utils.findRequiredViewAsType(source, R.id.active_time_tv, "field 'activeTimeTv'", TextView.class);
    target.topicInfoItemRl = Utils.findRequiredViewAsType(source, R.id.topic_info_item_rl, "field 'topicInfoItemRl'", RelativeLayout.class);
    target.myRank = Utils.findRequiredViewAsType(source, R.id.my_rank, "field 'myRank'", TextView.class);
    // Each added view field needs one lookup here and one matching null in unbind. Without the
    // null, that view stays reachable after unbind.
    target.tvImportProduct = Utils.findRequiredViewAsType(source, R.id.tv_import_product, "field 'tvImportProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared up front while the fields are still reset through
    // it.
    PublicTestActivity target = this.target;
    // Thrown on a second call, since the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. The assignments are independent, so
    // the order has no effect.
    target.testCoverImg = null;
    target.testStatusTx = null;
    target.testStartTimeTx = null;
    target.testTitleTx = null;
    target.productPrice = null;
    target.productNumber = null;
    target.productApplyNumber = null;
    target.testProductInfo = null;
    target.productInfo = null;
    target.topicAvatar = null;
    target.topicName = null;
    target.topicDiscuss = null;
    target.topicJoin = null;
    target.testContentLl = null;
    target.testBackImg = null;
    target.testShareImg = null;
    target.voteToolbar = null;
    target.callTestToolbar = null;
    target.publicTestTab = null;
    target.appTestBar = null;
    target.testViewpager = null;
    target.testApplyTx = null;
    target.releaseBtn = null;
    target.testTitleToolbar = null;
    target.testActiveName = null;
    target.testApplyLl = null;
    target.winningRateTv = null;
    target.activeRankInfoRl = null;
    target.myRankGetNumTv = null;
    target.myRankNumTv = null;
    target.getIntegralTv = null;
    target.winningRateNumTv = null;
    target.activityContentTx = null;
    target.sendContentTv = null;
    target.integralTypeTv = null;
    target.activeLeftTimeTv = null;
    target.activeNumberNumTv = null;
    target.activeJoinNumRl = null;
    target.activeTimeTv = null;
    target.topicInfoItemRl = null;
    target.myRank = null;
    target.tvImportProduct = null;
  }
}
