/*
 * Binds the new-phone screen's location text, phone input, tag text and toolbar views of
 * MyNewPhoneActivity to its fields, and clears them on unbind. Lookups go by id under the given
 * root and check each class. unbind nulls the same fields after dropping the target, and it fails
 * if repeated.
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

public class MyNewPhoneActivity_ViewBinding implements Unbinder {
  private MyNewPhoneActivity target;

  public MyNewPhoneActivity_ViewBinding(MyNewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNewPhoneActivity_ViewBinding(MyNewPhoneActivity target, View source) {
    this.target = target;

    target.myNewNumberLocation = Utils.findRequiredViewAsType(source, R.id.my_new_number_location, "field 'myNewNumberLocation'", TextView.class);
    target.myNewPhone = Utils.findRequiredViewAsType(source, R.id.my_new_phone, "field 'myNewPhone'", EditText.class);
    target.myNewTag = Utils.findRequiredViewAsType(source, R.id.my_new_tag, "field 'myNewTag'", TextView.class);
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    // mToolbar is bound as the AndroidX Toolbar class. A platform Toolbar in the layout would fail
    // the type check and throw with this field's name.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyNewPhoneActivity target = this.target;
    // The target is dropped before its fields are cleared, and a second call throws at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNewNumberLocation = null;
    target.myNewPhone = null;
    target.myNewTag = null;
    target.toolbarLeftImg = null;
    target.toolbarRightText = null;
    target.mToolbar = null;
  }
}
