/*
 * Binds a linear-layout root holding ten children found by id: two image views, a plain View, two
 * linear layouts, two recycler views and three text views. bind checks the children in a fixed
 * order, throws on the first one that is absent and names its resource in the message. Each child
 * is stored in a final field that callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class TopicManagerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivManagerArrow;

  @NonNull
  public final ImageView ivUserArrow;

  /**
   * Typed only as View, so the view with this id may be of any class without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Only references are kept here; nothing in this class sets an adapter or layout manager on
   * either list.
   */
  @NonNull
  public final RecyclerView topicTopManager;

  @NonNull
  public final RecyclerView topicTopUser;

  @NonNull
  public final TextView tvManagerApply;

  @NonNull
  public final TextView tvManagerList;

  @NonNull
  public final TextView tvUserList;

  public TopicManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManagerArrow, @NonNull ImageView ivUserArrow, @NonNull View line,
      @NonNull LinearLayout llManager, @NonNull LinearLayout llUser,
      @NonNull RecyclerView topicTopManager, @NonNull RecyclerView topicTopUser,
      @NonNull TextView tvManagerApply, @NonNull TextView tvManagerList,
      @NonNull TextView tvUserList) {
    this.rootView = rootView;
    this.ivManagerArrow = ivManagerArrow;
    this.ivUserArrow = ivUserArrow;
    this.line = line;
    this.llManager = llManager;
    this.llUser = llUser;
    this.topicTopManager = topicTopManager;
    this.topicTopUser = topicTopUser;
    this.tvManagerApply = tvManagerApply;
    this.tvManagerList = tvManagerList;
    this.tvUserList = tvUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicManagerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Once one lookup fails, the later ones are skipped, so each call reports at most one missing
    // id.
    missingId: {
      id = R.id.iv_manager_arrow;
      ImageView ivManagerArrow = rootView.findViewById(id);
      if (ivManagerArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_arrow;
      ImageView ivUserArrow = rootView.findViewById(id);
      if (ivUserArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = rootView.findViewById(id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.topic_top_manager;
      // A view with this id that is not a RecyclerView throws ClassCastException from the
      // assignment, not the missing-view exception.
      RecyclerView topicTopManager = rootView.findViewById(id);
      if (topicTopManager == null) {
        break missingId;
      }

      id = R.id.topic_top_user;
      RecyclerView topicTopUser = rootView.findViewById(id);
      if (topicTopUser == null) {
        break missingId;
      }

      id = R.id.tv_manager_apply;
      TextView tvManagerApply = rootView.findViewById(id);
      if (tvManagerApply == null) {
        break missingId;
      }

      id = R.id.tv_manager_list;
      TextView tvManagerList = rootView.findViewById(id);
      if (tvManagerList == null) {
        break missingId;
      }

      id = R.id.tv_user_list;
      TextView tvUserList = rootView.findViewById(id);
      if (tvUserList == null) {
        break missingId;
      }

      // The root is cast after all ten lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new TopicManagerListBinding((LinearLayout) rootView, ivManagerArrow, ivUserArrow, line,
          llManager, llUser, topicTopManager, topicTopUser, tvManagerApply, tvManagerList,
          tvUserList);
    }
    // For example, if ll_user is absent, the four lookups before it succeeded and id still holds
    // ll_user's value, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
