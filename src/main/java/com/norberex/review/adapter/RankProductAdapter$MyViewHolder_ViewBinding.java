/*
 * Fills the view fields of a RankProductAdapter.MyViewHolder from a row's view tree, and later
 * clears them. The constructor looks up each of the thirteen views by resource id and assigns it
 * straight into the holder's fields. unbind drops the holder reference and nulls those same
 * fields. Construction comes before unbind, and unbind may run only once per instance.
 */
package com.norberex.review.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.review.R;

public class RankProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks this binding as cleared.
   */
  private RankProductAdapter.MyViewHolder target;

  public RankProductAdapter$MyViewHolder_ViewBinding(RankProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not the requested
    // class; the quoted field name only labels that error message.
    target.m_title_txt = Utils.findRequiredViewAsType(source, R.id.m_title_txt, "field 'm_title_txt'", TextView.class);
    target.m_item_layout_1 = Utils.findRequiredViewAsType(source, R.id.m_item_layout_1, "field 'm_item_layout_1'", LinearLayout.class);
    target.m_tupian_img_1 = Utils.findRequiredViewAsType(source, R.id.m_tupian_img_1, "field 'm_tupian_img_1'", ImageView.class);
    target.m_mingcheng_txt_1 = Utils.findRequiredViewAsType(source, R.id.m_mingcheng_txt_1, "field 'm_mingcheng_txt_1'", TextView.class);
    target.m_redu_txt_1 = Utils.findRequiredViewAsType(source, R.id.m_redu_txt_1, "field 'm_redu_txt_1'", TextView.class);
    target.m_item_layout_2 = Utils.findRequiredViewAsType(source, R.id.m_item_layout_2, "field 'm_item_layout_2'", LinearLayout.class);
    target.m_tupian_img_2 = Utils.findRequiredViewAsType(source, R.id.m_tupian_img_2, "field 'm_tupian_img_2'", ImageView.class);
    target.m_mingcheng_txt_2 = Utils.findRequiredViewAsType(source, R.id.m_mingcheng_txt_2, "field 'm_mingcheng_txt_2'", TextView.class);
    target.m_redu_txt_2 = Utils.findRequiredViewAsType(source, R.id.m_redu_txt_2, "field 'm_redu_txt_2'", TextView.class);
    target.m_item_layout_3 = Utils.findRequiredViewAsType(source, R.id.m_item_layout_3, "field 'm_item_layout_3'", LinearLayout.class);
    target.m_tupian_img_3 = Utils.findRequiredViewAsType(source, R.id.m_tupian_img_3, "field 'm_tupian_img_3'", ImageView.class);
    target.m_mingcheng_txt_3 = Utils.findRequiredViewAsType(source, R.id.m_mingcheng_txt_3, "field 'm_mingcheng_txt_3'", TextView.class);
    target.m_redu_txt_3 = Utils.findRequiredViewAsType(source, R.id.m_redu_txt_3, "field 'm_redu_txt_3'", TextView.class);
  }

  @Override
  public void unbind() {
    RankProductAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so any later unbind call is caught by the check above.
    this.target = null;

    target.m_title_txt = null;
    target.m_item_layout_1 = null;
    target.m_tupian_img_1 = null;
    target.m_mingcheng_txt_1 = null;
    target.m_redu_txt_1 = null;
    target.m_item_layout_2 = null;
    target.m_tupian_img_2 = null;
    target.m_mingcheng_txt_2 = null;
    target.m_redu_txt_2 = null;
    target.m_item_layout_3 = null;
    target.m_tupian_img_3 = null;
    target.m_mingcheng_txt_3 = null;
    target.m_redu_txt_3 = null;
  }
}
