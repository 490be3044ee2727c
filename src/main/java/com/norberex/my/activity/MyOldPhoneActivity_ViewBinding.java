/*
 * Binds the old-phone screen's edit label, location text, phone input and toolbar views of
 * MyOldPhoneActivity to its fields, and clears them on unbind. Each lookup finds an id under the
 * root and checks its class. unbind refuses a second call.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyOldPhoneActivity_ViewBinding implements Unbinder {
  private MyOldPhoneActivity target;

  public MyOldPhoneActivity_ViewBinding(MyOldPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOldPhoneActivity_ViewBinding(MyOldPhoneActivity target, View source) {
    this.target = target;

    // The field tvEditText is filled from the view with id edit_old, so the field name and id
    // differ. Renaming either side must keep this pair in step.
    target.tvEditText = Utils.findRequiredViewAsType(source, R.id.edit_old, "field 'tvEditText'", TextView.class);
    target.myNumberLocation = Utils.findRequiredViewAsType(source, R.id.my_number_location, "field 'myNumberLocation'", TextView.class);
    target.myOldPhone = Utils.findRequiredViewAsType(source, R.id.my_old_phone, "field 'myOldPhone'", EditText.class);
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyOldPhoneActivity target = this.target;
    // Rejects a second unbind, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditText = null;
    target.myNumberLocation = null;
    target.myOldPhone = null;
    target.toolbarLeftImg = null;
    target.toolbarRightText = null;
    target.mToolbar = null;
  }
}
