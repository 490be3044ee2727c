/*
 * Holds the views of a topic discovery layout: a header row with a tab strip and a more-tabs
 * button, above a ViewPager. Either inflate overload produces the layout and passes its root to
 * bind, which finds the four children in order, casts each to its widget type and throws a
 * NullPointerException with the resource name of the first id it cannot find. The TabLayout and
 * ViewPager are returned as separate fields and nothing here links them, so callers wire them
 * together.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.norberex.circle.R;

public final class TopicFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView moreTabBtn;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout topicTabLayout;

  public TopicFindBinding(@NonNull LinearLayout root, @NonNull ImageView moreTabBtn,
      @NonNull LinearLayout topLayout, @NonNull ViewPager viewPager,
      @NonNull TabLayout topicTabLayout) {
    this.root = root;
    this.moreTabBtn = moreTabBtn;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
    this.topicTabLayout = topicTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root has no parent-derived layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_fragment_topic_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicFindBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so when a break fires it still points at the view that failed;
    // for example a missing topic_find_vp is reported by name while more_tab_btn and top_l were
    // found.
    missingId: {
      id = R.id.more_tab_btn;
      ImageView moreTabBtn = (ImageView) rootView.findViewById(id);
      if (moreTabBtn == null) {
        break missingId;
      }

      id = R.id.top_l;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topic_find_vp;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.topic_tab_l;
      TabLayout topicTabLayout = (TabLayout) rootView.findViewById(id);
      if (topicTabLayout == null) {
        break missingId;
      }

      // The root is cast last and must be a LinearLayout.
      return new TopicFindBinding((LinearLayout) rootView, moreTabBtn, topLayout, viewPager,
          topicTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
