/*
 * Binds the feedback screen layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds R.layout.my_activity_feedback and passes the tree to bind, which resolves seven child IDs
 * in order and throws NullPointerException naming the first one absent. One of those children is
 * an included layout. bind does not store that raw view; it hands it to
 * FeedbackContentBinding.bind and keeps the nested binding, so the inner views are reached through
 * the layout field.
 */
package app.my.binding;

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

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailTip;

  /**
   * Nested binding for the included content view found under my_feedback_layout; it is built
   * during bind, before the later lookups run.
   */
  @NonNull
  public final FeedbackContentBinding layout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView typeTip;

  public FeedbackBinding(@NonNull NestedScrollView rootView, @NonNull EditText email,
      @NonNull TextView emailTip, @NonNull FeedbackContentBinding layout,
      @NonNull TextView submitButton, @NonNull TextView tip, @NonNull RecyclerView typeList,
      @NonNull TextView typeTip) {
    // root is the same NestedScrollView that bind cast from its argument, and getRoot returns it
    // unchanged.
    this.root = rootView;
    this.email = email;
    this.emailTip = emailTip;
    this.layout = layout;
    this.submitButton = submitButton;
    this.tip = tip;
    this.typeList = typeList;
    this.typeTip = typeTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView, so parent only supplies layout params here and the returned
    // root is the layout's own NestedScrollView.
    View root = inflater.inflate(R.layout.my_activity_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Assigning id before every lookup lets the break below report exactly which required view was
    // missing, and only the first such view.
    missingId: {
      id = R.id.my_feedback_email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.my_feedback_email_tip;
      TextView emailTip = rootView.findViewById(id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.my_feedback_layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. It runs before
      // the submit, tip and type lookups, so any exception it throws propagates before those IDs
      // are checked.
      FeedbackContentBinding binding_layout = FeedbackContentBinding.bind(layout);

      id = R.id.my_feedback_submit;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.my_feedback_tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.my_feedback_type_rv;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.my_feedback_type_tip;
      TextView typeTip = rootView.findViewById(id);
      if (typeTip == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FeedbackBinding((NestedScrollView) rootView, email, emailTip, binding_layout,
          submitButton, tip, typeList, typeTip);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
