/*
 * Looks up nine views of an AirdropActivity by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The constructor does every lookup at once, so
 * the layout must already be inflated under the given root. unbind must come after it and may run
 * only once.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;

public class AirdropActivity_ViewBinding implements Unbinder {
  private AirdropActivity target;

  /**
   * The search root is the window's decor view, so the activity's content view must be set before
   * this runs or the lookups fail.
   */
  public AirdropActivity_ViewBinding(AirdropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
   * absent under source or the view is not of the requested class.
   */
  public AirdropActivity_ViewBinding(AirdropActivity target, View source) {
    this.target = target;

    target.airdropTitleTv = Utils.findRequiredViewAsType(source, R.id.airdrop_title_tv, "field 'airdropTitleTv'", TextView.class);
    target.addIntegralTv = Utils.findRequiredViewAsType(source, R.id.add_integral_tv, "field 'addIntegralTv'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.airdropTitle = Utils.findRequiredViewAsType(source, R.id.airdrop_title, "field 'airdropTitle'", TextView.class);
    target.airdropTipTv = Utils.findRequiredViewAsType(source, R.id.airdrop_tip_tv, "field 'airdropTipTv'", TextView.class);
    target.airdropTipSecond = Utils.findRequiredViewAsType(source, R.id.airdrop_tip_second, "field 'airdropTipSecond'", TextView.class);
    target.getIntegralBtn = Utils.findRequiredViewAsType(source, R.id.get_integral_btn, "field 'getIntegralBtn'", TextView.class);
    target.airdropRl = Utils.findRequiredViewAsType(source, R.id.airdrop_rl, "field 'airdropRl'", RelativeLayout.class);
    target.airdropOutSideLl = Utils.findRequiredViewAsType(source, R.id.airdrop_out_side_ll, "field 'airdropOutSideLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirdropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airdropTitleTv = null;
    target.addIntegralTv = null;
    target.integralTv = null;
    target.airdropTitle = null;
    target.airdropTipTv = null;
    target.airdropTipSecond = null;
    target.getIntegralBtn = null;
    target.airdropRl = null;
    target.airdropOutSideLl = null;
  }
}
