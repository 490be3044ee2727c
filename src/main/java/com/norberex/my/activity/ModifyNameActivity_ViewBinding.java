/*
 * Connects ModifyNameActivity's edit fields, root layout, keyboard icon and custom toolbar parts
 * to its fields by resource id. The same binder clears them in unbind. Binding has to happen after
 * the layout is set, and unbind is allowed once per binder.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // Using the decor view lets the lookups reach both the toolbar and the content area of the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target, View source) {
    this.target = target;

    // Both edit fields must be EditText instances. A view of another class makes the lookup fail
    // rather than return null.
    target.myEditName = Utils.findRequiredViewAsType(source, R.id.my_edit_name, "field 'myEditName'", EditText.class);
    target.myEditNum = Utils.findRequiredViewAsType(source, R.id.my_edit_num, "field 'myEditNum'", EditText.class);
    // The root must be a RelativeLayout in the layout. Any other container type fails this lookup.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.keyboardUp = Utils.findRequiredViewAsType(source, R.id.keyboard_up, "field 'keyboardUp'", ImageView.class);
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarMidText = Utils.findRequiredViewAsType(source, R.id.toolbar_mid_text, "field 'toolbarMidText'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    // The layout must use the androidx appcompat Toolbar class, not the platform Toolbar, or the
    // type check fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNameActivity target = this.target;
    // Calling unbind twice throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released along with the window after the
    // activity is finished.
    target.myEditName = null;
    target.myEditNum = null;
    target.root = null;
    target.keyboardUp = null;
    target.toolbarLeftImg = null;
    target.toolbarMidText = null;
    target.toolbarRightText = null;
    target.mToolbar = null;
  }
}
