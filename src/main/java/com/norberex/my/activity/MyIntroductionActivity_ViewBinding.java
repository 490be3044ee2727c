/*
 * Attaches the introduction text, editor, counter, bottom bar, keyboard icon and toolbar views of
 * MyIntroductionActivity to its fields, and clears them on unbind. The constructor resolves each
 * id under the given root and checks its class. unbind nulls the same set of fields and fails if
 * called a second time.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyIntroductionActivity_ViewBinding implements Unbinder {
  private MyIntroductionActivity target;

  /**
   * Falls back to the window's decor view as root, so the activity must have set its content view
   * before this runs.
   */
  public MyIntroductionActivity_ViewBinding(MyIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntroductionActivity_ViewBinding(MyIntroductionActivity target, View source) {
    this.target = target;

    target.myIntroduction = Utils.findRequiredViewAsType(source, R.id.my_introduction, "field 'myIntroduction'", TextView.class);
    target.myIntroductionEdit = Utils.findRequiredViewAsType(source, R.id.my_introduction_edit, "field 'myIntroductionEdit'", EditText.class);
    // myEditNum is looked up as an EditText, not a TextView. The layout entry for my_edit_num has
    // to be an EditText or a subclass, or binding fails with an exception naming this field.
    target.myEditNum = Utils.findRequiredViewAsType(source, R.id.my_edit_num, "field 'myEditNum'", EditText.class);
    target.myEditBottom = Utils.findRequiredViewAsType(source, R.id.my_edit_bottom, "field 'myEditBottom'", RelativeLayout.class);
    target.keyboardManage = Utils.findRequiredViewAsType(source, R.id.keyboard_manage, "field 'keyboardManage'", ImageView.class);
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarMidText = Utils.findRequiredViewAsType(source, R.id.toolbar_mid_text, "field 'toolbarMidText'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIntroductionActivity target = this.target;
    // Throws on a repeated unbind rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myIntroduction = null;
    target.myIntroductionEdit = null;
    target.myEditNum = null;
    target.myEditBottom = null;
    target.keyboardManage = null;
    target.toolbarLeftImg = null;
    target.toolbarMidText = null;
    target.toolbarRightText = null;
  }
}
