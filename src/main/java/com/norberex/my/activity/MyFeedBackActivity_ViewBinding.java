/*
 * Connects the feedback form's nine views to MyFeedBackActivity's fields by resource id. These are
 * two lists, for images and for feedback types, the content and email inputs, their tip and
 * counter texts, and the submit control. unbind clears them all. Each lookup is required, so the
 * layout must supply every id with the declared class, or binding stops at the first mismatch.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyFeedBackActivity_ViewBinding implements Unbinder {
  private MyFeedBackActivity target;

  @UiThread
  public MyFeedBackActivity_ViewBinding(MyFeedBackActivity target) {
    // The single-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedBackActivity_ViewBinding(MyFeedBackActivity target, View source) {
    this.target = target;

    // The image list and the type list are both RecyclerViews and are bound before the text views,
    // so a failure here leaves all later fields unset.
    target.myFeedbackImgRv = Utils.findRequiredViewAsType(source, R.id.my_feedback_img_rv, "field 'myFeedbackImgRv'", RecyclerView.class);
    target.myFeedbackTypeRv = Utils.findRequiredViewAsType(source, R.id.my_feedback_type_rv, "field 'myFeedbackTypeRv'", RecyclerView.class);
    target.myFeedbackTip = Utils.findRequiredViewAsType(source, R.id.my_feedback_tip, "field 'myFeedbackTip'", TextView.class);
    // Content and email are EditText lookups. The tip and counter views beside them only need to
    // be TextViews.
    target.myFeedbackContent = Utils.findRequiredViewAsType(source, R.id.my_feedback_content, "field 'myFeedbackContent'", EditText.class);
    target.myFeedbackNum = Utils.findRequiredViewAsType(source, R.id.my_feedback_num, "field 'myFeedbackNum'", TextView.class);
    target.myFeedbackEmailTip = Utils.findRequiredViewAsType(source, R.id.my_feedback_email_tip, "field 'myFeedbackEmailTip'", TextView.class);
    target.myFeedbackEmail = Utils.findRequiredViewAsType(source, R.id.my_feedback_email, "field 'myFeedbackEmail'", EditText.class);
    target.myFeedbackTypeTip = Utils.findRequiredViewAsType(source, R.id.my_feedback_type_tip, "field 'myFeedbackTypeTip'", TextView.class);
    // The submit control is bound as a TextView, not as a Button, so the layout may use any
    // TextView subclass for it.
    target.myFeedbackSubmit = Utils.findRequiredViewAsType(source, R.id.my_feedback_submit, "field 'myFeedbackSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedBackActivity target = this.target;
    // The null check makes unbind usable exactly once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the activity stops referring to the views after
    // unbinding.
    target.myFeedbackImgRv = null;
    target.myFeedbackTypeRv = null;
    target.myFeedbackTip = null;
    target.myFeedbackContent = null;
    target.myFeedbackNum = null;
    target.myFeedbackEmailTip = null;
    target.myFeedbackEmail = null;
    target.myFeedbackTypeTip = null;
    target.myFeedbackSubmit = null;
  }
}
