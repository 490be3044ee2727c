/*
 * Binds a hot-rank screen whose scrolling root holds an included user score block, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the layout detached, adds it to the parent
 * only on request, then calls bind. The included block is handed to UserScoreBinding.bind, so its
 * own children are checked there and a miss inside it raises that class's error before refresh or
 * the list are looked up.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

public final class HotRankBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final UserScoreBinding userScore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView baseList;

  public HotRankBinding(@NonNull NestedScrollView root, @NonNull UserScoreBinding userScore,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView baseList) {
    this.root = root;
    this.userScore = userScore;
    this.refresh = refresh;
    this.baseList = baseList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static HotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, reaches bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.circle_fragment_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRankBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_user_score;
      View userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }
      // The nested binding is stored instead of the raw view; binding it here means a failure
      // inside the included block surfaces before the remaining ids of this layout are checked.
      UserScoreBinding binding_userScore = UserScoreBinding.bind(userScore);

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      RecyclerView baseList = (RecyclerView) rootView.findViewById(id);
      if (baseList == null) {
        break missingId;
      }

      // The root is cast last and must be a NestedScrollView.
      return new HotRankBinding((NestedScrollView) rootView, binding_userScore, refresh, baseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
