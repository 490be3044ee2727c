/*
 * Links LiveActivity's view fields to views found by resource id under a source view, and clears
 * them again. The constructor looks up each field. Optional lookups leave a field null when its id
 * is missing from the layout. Required lookups throw instead, so any layout shown with
 * LiveActivity must contain those ids. unbind sets every field back to null and may run only once.
 * BaseActivity.initView binds through ButterKnife.bind(this), which for an activity searches the
 * window's decor view, and BaseActivity.onDestroy calls unbind.
 */
package com.norberex.live.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.live.R;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live. Setting it to null marks the bindings as cleared,
   * which makes a second unbind fail.
   */
  public LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    // Assigned first so that unbind can reach the activity even if a required lookup below throws
    // partway through.
    this.target = target;

    // Optional lookup: a missing id leaves the field null, so code using these fields must handle
    // null. A view with the id but the wrong class still fails the cast. The quoted text names the
    // field in any error message.
    target.m_live_container_h = Utils.findOptionalViewAsType(source, R.id.m_live_container_h, "field 'm_live_container_h'", LinearLayout.class);
    target.m_player_container_h = Utils.findOptionalViewAsType(source, R.id.m_player_container_h, "field 'm_player_container_h'", FrameLayout.class);
    target.m_live_comment_btn_h = Utils.findOptionalViewAsType(source, R.id.m_live_comment_btn_h, "field 'm_live_comment_btn_h'", ImageView.class);
    target.m_live_suoxiao_btn_h = Utils.findOptionalViewAsType(source, R.id.m_live_suoxiao_btn_h, "field 'm_live_suoxiao_btn_h'", ImageView.class);
    target.m_live_comment_container_h = Utils.findOptionalViewAsType(source, R.id.m_live_comment_container_h, "field 'm_live_comment_container_h'", RelativeLayout.class);
    target.m_live_comment_list_h = Utils.findOptionalViewAsType(source, R.id.m_live_comment_list_h, "field 'm_live_comment_list_h'", RecyclerView.class);
    target.m_live_lock_btn_h = Utils.findOptionalViewAsType(source, R.id.m_live_lock_btn_h, "field 'm_live_lock_btn_h'", ImageView.class);
    target.m_live_ctl_layout = Utils.findOptionalViewAsType(source, R.id.m_live_ctl_layout, "field 'm_live_ctl_layout'", LinearLayout.class);
    // First required lookup. If the layout lacks this id, construction throws and every field
    // after this line stays unassigned.
    target.m_live_tip_layout = Utils.findRequiredViewAsType(source, R.id.m_live_tip_layout, "field 'm_live_tip_layout'", FrameLayout.class);
    target.m_cover_img = Utils.findRequiredViewAsType(source, R.id.m_cover_img, "field 'm_cover_img'", ImageView.class);
    target.m_title1_text = Utils.findRequiredViewAsType(source, R.id.m_title1_text, "field 'm_title1_text'", TextView.class);
    target.m_title2_text = Utils.findRequiredViewAsType(source, R.id.m_title2_text, "field 'm_title2_text'", TextView.class);
    target.m_live_top_layout = Utils.findOptionalViewAsType(source, R.id.m_live_top_layout, "field 'm_live_top_layout'", RelativeLayout.class);
    target.m_live_container = Utils.findOptionalViewAsType(source, R.id.m_live_container, "field 'm_live_container'", RelativeLayout.class);
    target.m_live_top_yin = Utils.findOptionalViewAsType(source, R.id.m_live_top_yin, "field 'm_live_top_yin'", ImageView.class);
    // Also required, like the tip layout, cover image and both title texts above.
    target.m_live_title = Utils.findRequiredViewAsType(source, R.id.m_live_title, "field 'm_live_title'", TextView.class);
    target.m_live_huati_txt = Utils.findRequiredViewAsType(source, R.id.m_live_huati_txt, "field 'm_live_huati_txt'", TextView.class);
    target.m_live_heat_txt = Utils.findOptionalViewAsType(source, R.id.m_live_heat_txt, "field 'm_live_heat_txt'", TextView.class);
    target.m_player_layout = Utils.findOptionalViewAsType(source, R.id.m_player_layout, "field 'm_player_layout'", RelativeLayout.class);
    target.m_player_container = Utils.findOptionalViewAsType(source, R.id.m_player_container, "field 'm_player_container'", FrameLayout.class);
    target.m_live_anchor_portrait = Utils.findOptionalViewAsType(source, R.id.m_live_anchor_portrait, "field 'm_live_anchor_portrait'", ImageView.class);
    target.m_live_anchor_portrait2 = Utils.findOptionalViewAsType(source, R.id.m_live_anchor_portrait2, "field 'm_live_anchor_portrait2'", ImageView.class);
    target.m_live_anchor_name_txt = Utils.findOptionalViewAsType(source, R.id.m_live_anchor_name_txt, "field 'm_live_anchor_name_txt'", TextView.class);
    target.m_live_anchor_name_txt2 = Utils.findOptionalViewAsType(source, R.id.m_live_anchor_name_txt2, "field 'm_live_anchor_name_txt2'", TextView.class);
    target.m_live_guanzhu_container = Utils.findOptionalViewAsType(source, R.id.m_live_guanzhu_container, "field 'm_live_guanzhu_container'", LinearLayout.class);
    target.m_live_guanzhu_container2 = Utils.findOptionalViewAsType(source, R.id.m_live_guanzhu_container2, "field 'm_live_guanzhu_container2'", LinearLayout.class);
    target.m_live_guanzhu_btn = Utils.findOptionalViewAsType(source, R.id.m_live_guanzhu_btn, "field 'm_live_guanzhu_btn'", TextView.class);
    target.m_live_close_btn = Utils.findOptionalViewAsType(source, R.id.m_live_close_btn, "field 'm_live_close_btn'", ImageView.class);
    target.m_bottom_container = Utils.findOptionalViewAsType(source, R.id.m_bottom_container, "field 'm_bottom_container'", LinearLayout.class);
    target.m_live_comment_list = Utils.findOptionalViewAsType(source, R.id.m_live_comment_list, "field 'm_live_comment_list'", RecyclerView.class);
    target.m_bottom_tip_img = Utils.findOptionalViewAsType(source, R.id.m_bottom_tip_img, "field 'm_bottom_tip_img'", ImageView.class);
    target.m_bottom_tip = Utils.findOptionalViewAsType(source, R.id.m_bottom_tip, "field 'm_bottom_tip'", RelativeLayout.class);
    target.m_bottom_tip_arrow = Utils.findOptionalViewAsType(source, R.id.m_bottom_tip_arrow, "field 'm_bottom_tip_arrow'", ImageView.class);
    target.m_bottom_tip_txt = Utils.findOptionalViewAsType(source, R.id.m_bottom_tip_txt, "field 'm_bottom_tip_txt'", TextView.class);
    target.m_live_share_btn = Utils.findOptionalViewAsType(source, R.id.m_live_share_btn, "field 'm_live_share_btn'", ImageView.class);
    target.m_full_screen_btn = Utils.findOptionalViewAsType(source, R.id.m_full_screen_btn, "field 'm_full_screen_btn'", ImageView.class);
    target.m_live_show_screen_btn = Utils.findOptionalViewAsType(source, R.id.m_live_show_screen_btn, "field 'm_live_show_screen_btn'", ImageView.class);
    target.m_live_gift_btn = Utils.findOptionalViewAsType(source, R.id.m_live_gift_btn, "field 'm_live_gift_btn'", ImageView.class);
    target.m_live_gift_container = Utils.findOptionalViewAsType(source, R.id.m_live_gift_container, "field 'm_live_gift_container'", RelativeLayout.class);
    target.m_live_gift_portrait_img = Utils.findOptionalViewAsType(source, R.id.m_live_gift_portrait_img, "field 'm_live_gift_portrait_img'", ImageView.class);
    target.m_live_gift_user_name_txt = Utils.findOptionalViewAsType(source, R.id.m_live_gift_user_name_txt, "field 'm_live_gift_user_name_txt'", TextView.class);
    target.m_live_gift_tip_txt = Utils.findOptionalViewAsType(source, R.id.m_live_gift_tip_txt, "field 'm_live_gift_tip_txt'", TextView.class);
    target.m_live_gift_img = Utils.findOptionalViewAsType(source, R.id.m_live_gift_img, "field 'm_live_gift_img'", ImageView.class);
    target.m_live_gift_num_txt = Utils.findOptionalViewAsType(source, R.id.m_live_gift_num_txt, "field 'm_live_gift_num_txt'", TextView.class);
    // The last required view. Every other field in this block may be null after binding.
    target.m_live_comment_input_btn = Utils.findRequiredViewAsType(source, R.id.m_live_comment_input_btn, "field 'm_live_comment_input_btn'", TextView.class);
    target.m_live_float_btn = Utils.findOptionalViewAsType(source, R.id.m_live_float_btn, "field 'm_live_float_btn'", ImageView.class);
    // After this line each field holds either its view or null (optional ids only). No field is
    // left with a stale value from an earlier binding.
    target.m_live_xinxiaoxi_btn = Utils.findOptionalViewAsType(source, R.id.m_live_xinxiaoxi_btn, "field 'm_live_xinxiaoxi_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Guards against a double unbind. BaseActivity calls unbind once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that an unbind entered again fails at the check above.
    this.target = null;

    // Every field set in the constructor is reset, so the activity keeps no references to views
    // after onDestroy.
    target.m_live_container_h = null;
    target.m_player_container_h = null;
    target.m_live_comment_btn_h = null;
    target.m_live_suoxiao_btn_h = null;
    target.m_live_comment_container_h = null;
    target.m_live_comment_list_h = null;
    target.m_live_lock_btn_h = null;
    target.m_live_ctl_layout = null;
    target.m_live_tip_layout = null;
    target.m_cover_img = null;
    target.m_title1_text = null;
    target.m_title2_text = null;
    target.m_live_top_layout = null;
    target.m_live_container = null;
    target.m_live_top_yin = null;
    target.m_live_title = null;
    target.m_live_huati_txt = null;
    target.m_live_heat_txt = null;
    target.m_player_layout = null;
    target.m_player_container = null;
    target.m_live_anchor_portrait = null;
    target.m_live_anchor_portrait2 = null;
    target.m_live_anchor_name_txt = null;
    target.m_live_anchor_name_txt2 = null;
    target.m_live_guanzhu_container = null;
    target.m_live_guanzhu_container2 = null;
    target.m_live_guanzhu_btn = null;
    target.m_live_close_btn = null;
    target.m_bottom_container = null;
    target.m_live_comment_list = null;
    target.m_bottom_tip_img = null;
    target.m_bottom_tip = null;
    target.m_bottom_tip_arrow = null;
    target.m_bottom_tip_txt = null;
    target.m_live_share_btn = null;
    target.m_full_screen_btn = null;
    target.m_live_show_screen_btn = null;
    target.m_live_gift_btn = null;
    target.m_live_gift_container = null;
    target.m_live_gift_portrait_img = null;
    target.m_live_gift_user_name_txt = null;
    target.m_live_gift_tip_txt = null;
    target.m_live_gift_img = null;
    target.m_live_gift_num_txt = null;
    target.m_live_comment_input_btn = null;
    target.m_live_float_btn = null;
    target.m_live_xinxiaoxi_btn = null;
  }
}
