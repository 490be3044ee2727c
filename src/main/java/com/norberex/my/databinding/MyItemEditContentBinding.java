/*
 * Binds an item whose RelativeLayout root contains an EditText, a RecyclerView and a TextView, all
 * found by id. inflate builds the layout and delegates to bind. bind returns the binding only when
 * all three views exist and otherwise throws NullPointerException with the missing view's resource
 * name. The binding only holds references and attaches no listeners, adapters or text watchers to
 * the views.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemEditContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText myFeedbackContent;

  @NonNull
  public final RecyclerView myFeedbackImgRv;

  @NonNull
  public final TextView myFeedbackNum;

  private MyItemEditContentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText myFeedbackContent, @NonNull RecyclerView myFeedbackImgRv,
      @NonNull TextView myFeedbackNum) {
    this.rootView = rootView;
    this.myFeedbackContent = myFeedbackContent;
    this.myFeedbackImgRv = myFeedbackImgRv;
    this.myFeedbackNum = myFeedbackNum;
  }

  /**
   * Returns the root that bind received; the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens separately below, so
    // bind always gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.my_item_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemEditContentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The order content, image list, then count decides which id is reported: with both
    // my_feedback_img_rv and my_feedback_num missing, only my_feedback_img_rv appears in the
    // message.
    missingId: {
      id = R.id.my_feedback_content;
      EditText myFeedbackContent = rootView.findViewById(id);
      if (myFeedbackContent == null) {
        break missingId;
      }

      id = R.id.my_feedback_img_rv;
      RecyclerView myFeedbackImgRv = rootView.findViewById(id);
      if (myFeedbackImgRv == null) {
        break missingId;
      }

      id = R.id.my_feedback_num;
      TextView myFeedbackNum = rootView.findViewById(id);
      if (myFeedbackNum == null) {
        break missingId;
      }

      return new MyItemEditContentBinding((RelativeLayout) rootView, myFeedbackContent,
          myFeedbackImgRv, myFeedbackNum);
    }
    // Only reached through a break, after id was set to the view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
