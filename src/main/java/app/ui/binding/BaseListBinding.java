/*
 * Binds common_base_list_ui, whose FrameLayout root contains an included refresh layout. bind
 * finds the include by ID and delegates to BaseRefreshBinding.bind, so this binding nests a second
 * binding instead of holding the RecyclerView itself. Callers reach the list through
 * baseRefresh.rvBaseList.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class BaseListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the same cast of the root view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BaseRefreshBinding baseRefresh;

  public BaseListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull BaseRefreshBinding baseRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.baseRefresh = baseRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_base_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.include_base_refresh;
      View includeBaseRefresh = rootView.findViewById(id);
      if (includeBaseRefresh == null) {
        break missingId;
      }
      // Failures inside the nested bind throw from BaseRefreshBinding with that class's own
      // message. So a present include that lacks rv_base_list reports rv_base_list, not
      // include_base_refresh.
      BaseRefreshBinding baseRefresh = BaseRefreshBinding.bind(includeBaseRefresh);

      return new BaseListBinding((FrameLayout) rootView, container, baseRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
