/*
 * Exposes the my_activity_user_draft layout: a ConstraintLayout root holding a RecyclerView, a
 * Toolbar, an image and three text views. inflate creates the tree and hands it to bind. bind
 * resolves the six children in field order and returns the holder once all are found. The first
 * absent id ends binding with a NullPointerException carrying its resource name.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class UserDraftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final ImageView tbBack;

  @NonNull
  public final TextView tbRightText;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelNum;

  /**
   * Stores the views without checks; the non-null guarantee comes from bind.
   */
  public UserDraftBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBaseList,
      @NonNull ImageView tbBack, @NonNull TextView tbRightText, @NonNull TextView tbTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvDelNum) {
    this.rootView = rootView;
    this.rvBaseList = rvBaseList;
    this.tbBack = tbBack;
    this.tbRightText = tbRightText;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.tvDelNum = tvDelNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses the parent for layout params; the root is added
    // below just when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.my_activity_user_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDraftBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The order here sets which id is reported. For example, if tb_title and tv_del_num are both
    // absent, tb_title is named and tv_del_num is never searched.
    missingId: {
      RecyclerView rvBaseList = rootView.findViewById(R.id.rv_base_list);
      if (rvBaseList == null) {
        id = R.id.rv_base_list;
        break missingId;
      }
      ImageView tbBack = rootView.findViewById(R.id.tb_back);
      if (tbBack == null) {
        id = R.id.tb_back;
        break missingId;
      }
      TextView tbRightText = rootView.findViewById(R.id.tb_right_text);
      if (tbRightText == null) {
        id = R.id.tb_right_text;
        break missingId;
      }
      TextView tbTitle = rootView.findViewById(R.id.tb_title);
      if (tbTitle == null) {
        id = R.id.tb_title;
        break missingId;
      }
      // Each lookup searches the whole tree under the root, so tbBack, tbRightText and tbTitle are
      // found wherever they sit, inside the Toolbar or beside it.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvDelNum = rootView.findViewById(R.id.tv_del_num);
      if (tvDelNum == null) {
        id = R.id.tv_del_num;
        break missingId;
      }
      // The root must be a ConstraintLayout, or the cast throws after all lookups have passed.
      return new UserDraftBinding((ConstraintLayout) rootView, rvBaseList, tbBack, tbRightText,
          tbTitle, toolbar, tvDelNum);
    }
    // Resolves the stored id to its resource name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
