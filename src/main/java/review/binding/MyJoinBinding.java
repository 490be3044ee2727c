/*
 * Typed holder for the review_activity_my_join layout: a LinearLayout root holding a SkinTablayout
 * and a ViewPager. Both inflate overloads end in bind, which finds the two children by id, tab
 * layout first, and throws a NullPointerException naming the first one absent.
 */
package review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.review.R;

public final class MyJoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public MyJoinBinding(@NonNull LinearLayout rootView, @NonNull SkinTablayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only lends layout params; attaching happens
   * below, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static MyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_activity_my_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.list_tab_layout;
      // Typed as SkinTablayout, so the view under list_tab_layout in this layout must be that
      // class or the assignment throws ClassCastException.
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_my_join;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails here with ClassCastException,
      // not with the missing-view error.
      return new MyJoinBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
