/*
 * Binds the close button, clear button, commit text view and label edit field of
 * ProductLabelNewDialogFragment to their views by id, which the fragment needs before initView
 * subscribes to them. unbind nulls all four fields and may run only once, because it clears its
 * own target first.
 */
package com.norberex.edit.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.edit.R;

public class ProductLabelNewDialogFragment_ViewBinding implements Unbinder {
  private ProductLabelNewDialogFragment target;

  @UiThread
  public ProductLabelNewDialogFragment_ViewBinding(ProductLabelNewDialogFragment target,
      View source) {
    this.target = target;

    // A missing view or a view of another type throws at bind time, so the layout must contain all
    // four ids.
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.m_close_btn, "field 'mCloseBtn'", ImageButton.class);
    target.mCleanEditBtn = Utils.findRequiredViewAsType(source, R.id.m_clean_edit_btn, "field 'mCleanEditBtn'", ImageButton.class);
    target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.m_commit_btn, "field 'mCommitBtn'", TextView.class);
    target.mNewLabelEdit = Utils.findRequiredViewAsType(source, R.id.m_new_label_edit, "field 'mNewLabelEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLabelNewDialogFragment target = this.target;
    // Calling unbind again finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseBtn = null;
    target.mCleanEditBtn = null;
    target.mCommitBtn = null;
    target.mNewLabelEdit = null;
  }
}
