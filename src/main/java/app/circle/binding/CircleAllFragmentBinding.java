/*
 * Maps the circle_fragment_circle_all layout, a RelativeLayout root with two RecyclerViews, a
 * FrameLayout and a SearchView, onto final fields. inflate inflates the layout and passes the root
 * to bind. bind looks up four children in order and throws a NullPointerException naming the first
 * missing id. fragmentContainer is not a child: it is the root itself.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;
import com.norberex.common.widget.searchview.SearchView;

public final class CircleAllFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final FrameLayout fl;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final SearchView searchRl;

  public CircleAllFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull FrameLayout fl,
      @NonNull RelativeLayout fragmentContainer, @NonNull RecyclerView searchResult,
      @NonNull SearchView searchRl) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.fl = fl;
    this.fragmentContainer = fragmentContainer;
    this.searchResult = searchResult;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_fragment_circle_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAllFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so each of these ids may sit on the
      // root or on any descendant.
      id = R.id.category_rv;
      RecyclerView categoryRv = rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // There is no id lookup or null check here: the root is cast and reused. This step cannot
      // trigger the missing-id exception, only a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      id = R.id.search_result;
      RecyclerView searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_rl;
      SearchView searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      return new CircleAllFragmentBinding((RelativeLayout) rootView, categoryRv, fl,
          fragmentContainer, searchResult, searchRl);
    }
    // id here is the last one assigned before the break. For example, it is search_result when
    // category_rv and fl were found but search_result was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
