/*
 * Holds typed references to the focus flow layout: a frame root and four descendants found by id,
 * which are a content frame, a custom recycler view, a refresh layout and a view stub. inflate
 * builds the layout and calls bind. bind checks the four ids in a fixed order and returns the
 * binding only when all are present; otherwise it throws for the first absent id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.widget.recycle.CustomRecycleView;
import com.norberex.home.R;

import androidx.viewbinding.ViewBinding;

public final class FocusFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout focusContent;

  @NonNull
  public final CustomRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewStub noLoginStub;

  public FocusFlowBinding(@NonNull FrameLayout root, @NonNull FrameLayout focusContent,
      @NonNull CustomRecycleView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewStub noLoginStub) {
    this.root = root;
    this.focusContent = focusContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noLoginStub = noLoginStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FocusFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_focus_flow, parent, false);
    // The root is added here by hand after inflating with attachToRoot false, so the method still
    // binds the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_focus_content;
      FrameLayout focusContent = rootView.findViewById(id);
      if (focusContent == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      CustomRecycleView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vs_no_login_layout;
      ViewStub noLoginStub = rootView.findViewById(id);
      if (noLoginStub == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Another root type throws
      // ClassCastException here, after every lookup has passed.
      return new FocusFlowBinding((FrameLayout) rootView, focusContent, recyclerView, refreshLayout,
          noLoginStub);
    }
    // This line is reached only through a break. For example, with fl_focus_content and
    // rv_base_list present but smartRefreshLayout missing, id holds R.id.smartRefreshLayout and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
