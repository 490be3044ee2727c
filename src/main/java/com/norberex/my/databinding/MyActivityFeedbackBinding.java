/*
 * Binds my_activity_feedback, whose NestedScrollView root holds six required views plus an
 * included section bound as its own MyItemEditContentBinding. bind looks each id up in order. For
 * the included section it finds the container view, hands it to MyItemEditContentBinding.bind, and
 * stores the nested binding rather than the raw view. A missing id leads to a NullPointerException
 * naming it; inflate creates the tree and defers to bind.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyActivityFeedbackBinding implements ViewBinding {
  /**
   * Must be a NestedScrollView, since bind casts the given view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText myFeedbackEmail;

  @NonNull
  public final TextView myFeedbackEmailTip;

  /**
   * Holds a nested binding, not a view; the included section's widgets are reached through that
   * binding's own fields.
   */
  @NonNull
  public final MyItemEditContentBinding myFeedbackLayout;

  @NonNull
  public final TextView myFeedbackSubmit;

  @NonNull
  public final TextView myFeedbackTip;

  @NonNull
  public final RecyclerView myFeedbackTypeRv;

  @NonNull
  public final TextView myFeedbackTypeTip;

  private MyActivityFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText myFeedbackEmail, @NonNull TextView myFeedbackEmailTip,
      @NonNull MyItemEditContentBinding myFeedbackLayout, @NonNull TextView myFeedbackSubmit,
      @NonNull TextView myFeedbackTip, @NonNull RecyclerView myFeedbackTypeRv,
      @NonNull TextView myFeedbackTypeTip) {
    this.rootView = rootView;
    this.myFeedbackEmail = myFeedbackEmail;
    this.myFeedbackEmailTip = myFeedbackEmailTip;
    this.myFeedbackLayout = myFeedbackLayout;
    this.myFeedbackSubmit = myFeedbackSubmit;
    this.myFeedbackTip = myFeedbackTip;
    this.myFeedbackTypeRv = myFeedbackTypeRv;
    this.myFeedbackTypeTip = myFeedbackTypeTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only. The root is added through addView when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.my_feedback_email;
      EditText myFeedbackEmail = rootView.findViewById(id);
      if (myFeedbackEmail == null) {
        break missingId;
      }

      id = R.id.my_feedback_email_tip;
      TextView myFeedbackEmailTip = rootView.findViewById(id);
      if (myFeedbackEmailTip == null) {
        break missingId;
      }

      id = R.id.my_feedback_layout;
      // Typed as plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind.
      View myFeedbackLayout = rootView.findViewById(id);
      if (myFeedbackLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and nothing here catches what it throws. A failure
      // inside it therefore leaves this method before the submit, tip and type views are checked.
      MyItemEditContentBinding binding_myFeedbackLayout = MyItemEditContentBinding.bind(myFeedbackLayout);

      id = R.id.my_feedback_submit;
      TextView myFeedbackSubmit = rootView.findViewById(id);
      if (myFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.my_feedback_tip;
      TextView myFeedbackTip = rootView.findViewById(id);
      if (myFeedbackTip == null) {
        break missingId;
      }

      id = R.id.my_feedback_type_rv;
      RecyclerView myFeedbackTypeRv = rootView.findViewById(id);
      if (myFeedbackTypeRv == null) {
        break missingId;
      }

      id = R.id.my_feedback_type_tip;
      TextView myFeedbackTypeTip = rootView.findViewById(id);
      if (myFeedbackTypeTip == null) {
        break missingId;
      }

      // binding_myFeedbackLayout, not the raw view found by id, goes into the myFeedbackLayout
      // field.
      return new MyActivityFeedbackBinding((NestedScrollView) rootView, myFeedbackEmail,
          myFeedbackEmailTip, binding_myFeedbackLayout, myFeedbackSubmit, myFeedbackTip,
          myFeedbackTypeRv, myFeedbackTypeTip);
    }
    // For example, with my_feedback_tip missing, every earlier lookup and the nested bind succeed.
    // id is left at R.id.my_feedback_tip, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
