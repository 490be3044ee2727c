/*
 * Connects the fields of LiveGiftDialogFragment to its layout. There are four fixed gift slots,
 * each a LinearLayout with an image, a name and an energy text, plus two energy texts, a count
 * row, a send button, a CardView and a RecyclerView. The constructor resolves each field from
 * source, and unbind nulls the same twenty-six fields. The binder keeps the fragment in target
 * from construction until unbind, and a second unbind throws.
 */
package com.norberex.live.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.live.R;

public class LiveGiftDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null state to detect a repeat
   * call.
   */
  private LiveGiftDialogFragment target;

  /**
   * Each lookup finds the view by id under source and checks it against the given class. It throws
   * an error naming the quoted field if the view is missing or has another type, so the layout
   * under source must contain every one of these ids. The fields are assigned directly from this
   * class, so none of them can be private in the fragment.
   */
  public LiveGiftDialogFragment_ViewBinding(LiveGiftDialogFragment target, View source) {
    this.target = target;

    target.m_live_dialog_container = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_container, "field 'm_live_dialog_container'", RelativeLayout.class);
    target.m_live_dialog_main = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_main, "field 'm_live_dialog_main'", LinearLayout.class);
    // Slot 01 of four. Slots 02 to 04 repeat the same container, image, name and energy group with
    // their own ids. Adding a slot means new ids in the layout, new lines here and new lines in
    // unbind.
    target.m_live_dialog_gift_01 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_01, "field 'm_live_dialog_gift_01'", LinearLayout.class);
    target.m_live_dialog_gift_img_01 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_img_01, "field 'm_live_dialog_gift_img_01'", ImageView.class);
    target.m_live_dialog_gift_name_01 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_name_01, "field 'm_live_dialog_gift_name_01'", TextView.class);
    target.m_live_dialog_gift_energy_01 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_energy_01, "field 'm_live_dialog_gift_energy_01'", TextView.class);
    target.m_live_dialog_gift_02 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_02, "field 'm_live_dialog_gift_02'", LinearLayout.class);
    target.m_live_dialog_gift_img_02 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_img_02, "field 'm_live_dialog_gift_img_02'", ImageView.class);
    target.m_live_dialog_gift_name_02 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_name_02, "field 'm_live_dialog_gift_name_02'", TextView.class);
    target.m_live_dialog_gift_energy_02 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_energy_02, "field 'm_live_dialog_gift_energy_02'", TextView.class);
    target.m_live_dialog_gift_03 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_03, "field 'm_live_dialog_gift_03'", LinearLayout.class);
    target.m_live_dialog_gift_img_03 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_img_03, "field 'm_live_dialog_gift_img_03'", ImageView.class);
    target.m_live_dialog_gift_name_03 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_name_03, "field 'm_live_dialog_gift_name_03'", TextView.class);
    target.m_live_dialog_gift_energy_03 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_energy_03, "field 'm_live_dialog_gift_energy_03'", TextView.class);
    target.m_live_dialog_gift_04 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_04, "field 'm_live_dialog_gift_04'", LinearLayout.class);
    target.m_live_dialog_gift_img_04 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_img_04, "field 'm_live_dialog_gift_img_04'", ImageView.class);
    target.m_live_dialog_gift_name_04 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_name_04, "field 'm_live_dialog_gift_name_04'", TextView.class);
    target.m_live_dialog_gift_energy_04 = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_gift_energy_04, "field 'm_live_dialog_gift_energy_04'", TextView.class);
    // Two separate energy TextViews, each bound with its own id.
    target.m_live_energy_txt = Utils.findRequiredViewAsType(source, R.id.m_live_energy_txt, "field 'm_live_energy_txt'", TextView.class);
    target.m_live_get_energy_txt = Utils.findRequiredViewAsType(source, R.id.m_live_get_energy_txt, "field 'm_live_get_energy_txt'", TextView.class);
    // The count row is its LinearLayout, the TextView showing the count and an ImageView used as
    // the count button.
    target.m_live_gift_count_layout = Utils.findRequiredViewAsType(source, R.id.m_live_gift_count_layout, "field 'm_live_gift_count_layout'", LinearLayout.class);
    target.m_live_gift_count_txt = Utils.findRequiredViewAsType(source, R.id.m_live_gift_count_txt, "field 'm_live_gift_count_txt'", TextView.class);
    target.m_live_gift_count_btn = Utils.findRequiredViewAsType(source, R.id.m_live_gift_count_btn, "field 'm_live_gift_count_btn'", ImageView.class);
    target.m_live_gift_send_btn = Utils.findRequiredViewAsType(source, R.id.m_live_gift_send_btn, "field 'm_live_gift_send_btn'", TextView.class);
    // Only references are assigned here. No adapter, layout manager or listener is attached to the
    // card or the RecyclerView by this binder.
    target.m_live_gift_card_view = Utils.findRequiredViewAsType(source, R.id.m_live_gift_card_view, "field 'm_live_gift_card_view'", CardView.class);
    target.m_live_gift_count_recycler_view = Utils.findRequiredViewAsType(source, R.id.m_live_gift_count_recycler_view, "field 'm_live_gift_count_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveGiftDialogFragment target = this.target;
    // Reading target into a local and nulling the field before clearing views means a second call
    // sees null and throws, rather than touching a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the fragment keeps no
    // references to views from source.
    target.m_live_dialog_container = null;
    target.m_live_dialog_main = null;
    target.m_live_dialog_gift_01 = null;
    target.m_live_dialog_gift_img_01 = null;
    target.m_live_dialog_gift_name_01 = null;
    target.m_live_dialog_gift_energy_01 = null;
    target.m_live_dialog_gift_02 = null;
    target.m_live_dialog_gift_img_02 = null;
    target.m_live_dialog_gift_name_02 = null;
    target.m_live_dialog_gift_energy_02 = null;
    target.m_live_dialog_gift_03 = null;
    target.m_live_dialog_gift_img_03 = null;
    target.m_live_dialog_gift_name_03 = null;
    target.m_live_dialog_gift_energy_03 = null;
    target.m_live_dialog_gift_04 = null;
    target.m_live_dialog_gift_img_04 = null;
    target.m_live_dialog_gift_name_04 = null;
    target.m_live_dialog_gift_energy_04 = null;
    target.m_live_energy_txt = null;
    target.m_live_get_energy_txt = null;
    target.m_live_gift_count_layout = null;
    target.m_live_gift_count_txt = null;
    target.m_live_gift_count_btn = null;
    target.m_live_gift_send_btn = null;
    target.m_live_gift_card_view = null;
    target.m_live_gift_count_recycler_view = null;
  }
}
