/*
 * Binds the header row of a comments list: a count label, a sort-type label, another text view and
 * an included block that gets its own binding. bind looks up count, include_base_adv, tv and
 * tv_sort_type in that order and stops at the first one missing. The included view is not kept as
 * a raw View; it is handed to CommentAdvBinding.bind, and that nested binding is what the field
 * stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class CommentsTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final CommentAdvBinding includeBaseAdv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSortType;

  public CommentsTopBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull CommentAdvBinding includeBaseAdv, @NonNull LinearLayout ll, @NonNull TextView tv,
      @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.count = count;
    this.includeBaseAdv = includeBaseAdv;
    this.ll = ll;
    this.tv = tv;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_comments_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.include_base_adv;
      // Found as a plain View because its type is left to the nested binding; only its presence is
      // checked here.
      View includeBaseAdv = rootView.findViewById(id);
      if (includeBaseAdv == null) {
        break missingId;
      }
      // Runs before tv and tv_sort_type are checked, so anything this nested call throws surfaces
      // ahead of a missing-view error for those two ids.
      CommentAdvBinding binding_includeBaseAdv = CommentAdvBinding.bind(includeBaseAdv);

      // ll is the root itself, so it aliases rootView.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = (TextView) rootView.findViewById(id);
      if (tvSortType == null) {
        break missingId;
      }

      return new CommentsTopBinding((LinearLayout) rootView, count, binding_includeBaseAdv, ll, tv,
          tvSortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
