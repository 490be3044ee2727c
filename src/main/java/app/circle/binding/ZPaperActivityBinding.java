/*
 * Maps the circle_activity_z_paper layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TextView, onto final fields. inflate hands the root to bind, which
 * finds the three children in order. It throws a NullPointerException naming the first id absent,
 * so callers get either all three views or none.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

public final class ZPaperActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView pagerRv;

  @NonNull
  public final SmartRefreshLayout smartRl;

  @NonNull
  public final TextView titleTimeTv;

  public ZPaperActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pagerRv,
      @NonNull SmartRefreshLayout smartRl, @NonNull TextView titleTimeTv) {
    this.rootView = rootView;
    this.pagerRv = pagerRv;
    this.smartRl = smartRl;
    this.titleTimeTv = titleTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZPaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZPaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root; attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_activity_z_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZPaperActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it holds the failed
    // id. For example, it is smart_rl if pager_rv was found and smart_rl was not.
    missingId: {
      id = R.id.pager_rv;
      RecyclerView pagerRv = rootView.findViewById(id);
      if (pagerRv == null) {
        break missingId;
      }

      id = R.id.smart_rl;
      SmartRefreshLayout smartRl = rootView.findViewById(id);
      if (smartRl == null) {
        break missingId;
      }

      id = R.id.title_time_tv;
      TextView titleTimeTv = rootView.findViewById(id);
      if (titleTimeTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ZPaperActivityBinding((LinearLayout) rootView, pagerRv, smartRl, titleTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
