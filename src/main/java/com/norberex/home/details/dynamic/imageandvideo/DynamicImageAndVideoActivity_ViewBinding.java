/*
 * Binds the views of a DynamicImageAndVideoActivity layout to the activity's fields and later
 * clears them. Construction looks up each view by resource id under a root view and assigns it to
 * the matching field on the target. Unbind then sets each of those fields to null and drops the
 * target. The constructor and unbind must stay in step: each field bound in one is cleared in the
 * other, and unbind may run only once per binding.
 */
package com.norberex.home.details.dynamic.imageandvideo;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.home.R;

public class DynamicImageAndVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private DynamicImageAndVideoActivity target;

  /**
   * Uses the window's decor view as the root, so the activity must have set its content view first
   * or the lookups below fail.
   */
  public DynamicImageAndVideoActivity_ViewBinding(DynamicImageAndVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below searches the source view's hierarchy. A missing id, or a view of another
   * class, makes the lookup throw, and the quoted field description names the field in that error.
   */
  public DynamicImageAndVideoActivity_ViewBinding(DynamicImageAndVideoActivity target,
      View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter. However, the first lookup that
    // fails stops all later ones and leaves the earlier fields already set.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.m_layout, "field 'mLayout'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsScore = Utils.findRequiredViewAsType(source, R.id.goods_score, "field 'goodsScore'", TextView.class);
    target.goodsContent = Utils.findRequiredViewAsType(source, R.id.goods_content, "field 'goodsContent'", ConstraintLayout.class);
    target.infoPhoneName = Utils.findRequiredViewAsType(source, R.id.info_phone_name, "field 'infoPhoneName'", TextView.class);
    target.infoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'infoLocation'", TextView.class);
    target.infoContent = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'infoContent'", RelativeLayout.class);
    target.userImgRv = Utils.findRequiredViewAsType(source, R.id.user_img_rv, "field 'userImgRv'", RecyclerView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
    target.likeNumLin = Utils.findRequiredViewAsType(source, R.id.like_num_lin, "field 'likeNumLin'", LinearLayout.class);
    target.emptyLikeTv = Utils.findRequiredViewAsType(source, R.id.empty_like_tv, "field 'emptyLikeTv'", TextView.class);
    target.likeContent = Utils.findRequiredViewAsType(source, R.id.like_content, "field 'likeContent'", LinearLayout.class);
    target.topicImg = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'topicImg'", ImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicDesc = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'topicDesc'", TextView.class);
    target.topicBtn = Utils.findRequiredViewAsType(source, R.id.topic_btn, "field 'topicBtn'", TextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", ConstraintLayout.class);
    // Bound as the ViewStub itself; once inflated, the stub leaves the hierarchy, so this field
    // keeps pointing at the stub rather than the inflated layout.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", ViewStub.class);
    target.tvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'tvSpeak'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", LinearLayout.class);
    target.zanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'zanNum'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", LinearLayout.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'messageBtn'", LinearLayout.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", ImageView.class);
    target.nineGridRv = Utils.findRequiredViewAsType(source, R.id.nine_grid_rv, "field 'nineGridRv'", RecyclerView.class);
    // SmartRefreshLayout comes from a third-party refresh library; the lookup checks only that the
    // view at this id is of that class.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.love = Utils.findRequiredViewAsType(source, R.id.love, "field 'love'", ImageView.class);
    target.nbImg = Utils.findRequiredViewAsType(source, R.id.nb_img, "field 'nbImg'", ImageView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.like_img, "field 'likeImg'", ImageView.class);
    // The class given here must match the XML element at this id; changing one without the other
    // makes the lookup throw.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ConstraintLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
    // Found by its own id like the others; no scroll state is set here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.common_fl = Utils.findRequiredViewAsType(source, R.id.common_fl, "field 'common_fl'", FrameLayout.class);
    // Uses findRequiredView without a type, so this field is bound as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
  }

  /**
   * After this call, the activity's fields no longer reference any view, so the views can be
   * garbage-collected once nothing else holds them.
   */
  @Override
  public void unbind() {
    DynamicImageAndVideoActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps the activity reachable for the field resets below.
    this.target = null;

    // Each field set in the constructor is reset here; a new binding added above needs a matching
    // reset, or the activity keeps holding that view.
    target.mLayout = null;
    target.ivBack = null;
    target.ivPhoto = null;
    target.tvFocus = null;
    target.tvNickName = null;
    target.tvDesc = null;
    target.textContent = null;
    target.goodsImg = null;
    target.goodsTitle = null;
    target.goodsPrice = null;
    target.goodsScore = null;
    target.goodsContent = null;
    target.infoPhoneName = null;
    target.infoLocation = null;
    target.infoContent = null;
    target.userImgRv = null;
    target.likeNum = null;
    target.likeNumLin = null;
    target.emptyLikeTv = null;
    target.likeContent = null;
    target.topicImg = null;
    target.topicTitle = null;
    target.topicDesc = null;
    target.topicBtn = null;
    target.topicContent = null;
    target.emptyLayout = null;
    target.tvSpeak = null;
    target.shareNum = null;
    target.shareBtn = null;
    target.zanNum = null;
    target.likeBtn = null;
    target.messageNum = null;
    target.messageBtn = null;
    target.sign = null;
    target.nineGridRv = null;
    target.srl = null;
    target.love = null;
    target.nbImg = null;
    target.likeImg = null;
    target.toolbarTitle = null;
    target.appBar = null;
    target.toolbarBack = null;
    target.toolbarRl = null;
    target.scrollView = null;
    target.common_fl = null;
    target.line = null;
    // Last reset; nothing else is released, and the activity itself is not otherwise touched.
    target.tv_buy = null;
  }
}
