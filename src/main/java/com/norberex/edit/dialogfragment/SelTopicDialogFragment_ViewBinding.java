/*
 * Binds the close button and recycler view of SelTopicDialogFragment to their views by id. unbind
 * sets both fields back to null and throws if it is called a second time.
 */
package com.norberex.edit.dialogfragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class SelTopicDialogFragment_ViewBinding implements Unbinder {
  private SelTopicDialogFragment target;

  @UiThread
  public SelTopicDialogFragment_ViewBinding(SelTopicDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another type.
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.m_close_btn, "field 'mCloseBtn'", ImageButton.class);
    target.m_recycler_view = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'm_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelTopicDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseBtn = null;
    target.m_recycler_view = null;
  }
}
