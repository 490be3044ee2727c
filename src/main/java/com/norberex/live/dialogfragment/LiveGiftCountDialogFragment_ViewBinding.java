/*
 * Finds the count EditText and the TextView button of LiveGiftCountDialogFragment in the given
 * root view and assigns them to the fragment's fields. unbind nulls them again and may run only
 * once.
 */
package com.norberex.live.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.live.R;

public class LiveGiftCountDialogFragment_ViewBinding implements Unbinder {
  private LiveGiftCountDialogFragment target;

  /**
   * findRequiredViewAsType throws if source has no view with the id or it has another type. The
   * quoted text names the field in that error.
   */
  public LiveGiftCountDialogFragment_ViewBinding(LiveGiftCountDialogFragment target,
      View source) {
    this.target = target;

    target.m_live_dialog_count_edit = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_count_edit, "field 'm_live_dialog_count_edit'", EditText.class);
    target.m_live_dialog_count_btn = Utils.findRequiredViewAsType(source, R.id.m_live_dialog_count_btn, "field 'm_live_dialog_count_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveGiftCountDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_live_dialog_count_edit = null;
    target.m_live_dialog_count_btn = null;
  }
}
