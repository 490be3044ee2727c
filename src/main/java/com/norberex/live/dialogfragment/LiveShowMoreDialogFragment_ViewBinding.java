/*
 * Binds the ten views of LiveShowMoreDialogFragment. These are a detail title, a message text and
 * the m_live_detail_shouqi_btn text button, then a top RelativeLayout with a title, the anchor
 * portrait and name, the m_live_guanzhu_btn text button, a heat text and the
 * m_live_guanzhu_container layout. The constructor assigns them from source. unbind sets all ten
 * back to null and throws if called twice.
 */
package com.norberex.live.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.live.R;

public class LiveShowMoreDialogFragment_ViewBinding implements Unbinder {
  private LiveShowMoreDialogFragment target;

  /**
   * Each lookup throws an error naming the quoted field when source lacks the id or holds a
   * different view type, so the layout passed in must contain all ten ids.
   */
  public LiveShowMoreDialogFragment_ViewBinding(LiveShowMoreDialogFragment target, View source) {
    this.target = target;

    target.m_live_detail_title_txt = Utils.findRequiredViewAsType(source, R.id.m_live_detail_title_txt, "field 'm_live_detail_title_txt'", TextView.class);
    target.m_live_detail_msg_txt = Utils.findRequiredViewAsType(source, R.id.m_live_detail_msg_txt, "field 'm_live_detail_msg_txt'", TextView.class);
    target.m_live_detail_shouqi_btn = Utils.findRequiredViewAsType(source, R.id.m_live_detail_shouqi_btn, "field 'm_live_detail_shouqi_btn'", TextView.class);
    target.m_live_top_layout = Utils.findRequiredViewAsType(source, R.id.m_live_top_layout, "field 'm_live_top_layout'", RelativeLayout.class);
    target.m_live_title = Utils.findRequiredViewAsType(source, R.id.m_live_title, "field 'm_live_title'", TextView.class);
    target.m_live_anchor_portrait = Utils.findRequiredViewAsType(source, R.id.m_live_anchor_portrait, "field 'm_live_anchor_portrait'", ImageView.class);
    target.m_live_anchor_name_txt = Utils.findRequiredViewAsType(source, R.id.m_live_anchor_name_txt, "field 'm_live_anchor_name_txt'", TextView.class);
    // Typed as a TextView here, while LiveUserDialogFragment binds the same id to a field of the
    // same name as a LinearLayout. Each binder checks only against its own fragment's layout.
    target.m_live_guanzhu_btn = Utils.findRequiredViewAsType(source, R.id.m_live_guanzhu_btn, "field 'm_live_guanzhu_btn'", TextView.class);
    target.m_live_heat_txt = Utils.findRequiredViewAsType(source, R.id.m_live_heat_txt, "field 'm_live_heat_txt'", TextView.class);
    target.m_live_guanzhu_container = Utils.findRequiredViewAsType(source, R.id.m_live_guanzhu_container, "field 'm_live_guanzhu_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveShowMoreDialogFragment target = this.target;
    // target is cleared before the views, so a repeat call fails at the null check instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_live_detail_title_txt = null;
    target.m_live_detail_msg_txt = null;
    target.m_live_detail_shouqi_btn = null;
    target.m_live_top_layout = null;
    target.m_live_title = null;
    target.m_live_anchor_portrait = null;
    target.m_live_anchor_name_txt = null;
    target.m_live_guanzhu_btn = null;
    target.m_live_heat_txt = null;
    target.m_live_guanzhu_container = null;
  }
}
