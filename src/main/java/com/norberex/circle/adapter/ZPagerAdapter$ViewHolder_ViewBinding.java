/*
 * Binds the seven views that ZPagerAdapter.ViewHolder declares by looking each one up by id in the
 * inflated row. unbind nulls those fields again.
 */
package com.norberex.circle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;

public class ZPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZPagerAdapter.ViewHolder target;

  /**
   * Each required lookup throws if its id is missing from source, and the AsType variants also
   * fail on a wrong view class; the quoted field name appears in that error.
   */
  public ZPagerAdapter$ViewHolder_ViewBinding(ZPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.paperTimeTv = Utils.findRequiredViewAsType(source, R.id.paper_time_tv, "field 'paperTimeTv'", TextView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
    target.paperTitleTv = Utils.findRequiredViewAsType(source, R.id.paper_title_tv, "field 'paperTitleTv'", TextView.class);
    target.paperDesc = Utils.findRequiredViewAsType(source, R.id.paper_desc, "field 'paperDesc'", TextView.class);
    target.morePaperTv = Utils.findRequiredViewAsType(source, R.id.more_paper_tv, "field 'morePaperTv'", TextView.class);
    target.paperBrowsTv = Utils.findRequiredViewAsType(source, R.id.paper_brows_tv, "field 'paperBrowsTv'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ZPagerAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paperTimeTv = null;
    target.lineV = null;
    target.paperTitleTv = null;
    target.paperDesc = null;
    target.morePaperTv = null;
    target.paperBrowsTv = null;
    target.parent = null;
  }
}
