/*
 * Binds the user rank screen, whose CoordinatorLayout root holds an app bar, two back buttons, a
 * background image, a nested scroll view, a SkinTablayout and a ViewPager. The inflate overloads
 * build the layout and hand its root to bind. bind looks up nine ids in order and throws on the
 * first one missing. The root is exposed twice, as rootView and coordinatorLayout, and both refer
 * to the same object.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.home.R;

public final class UserRankBinding implements ViewBinding {

  
  @NonNull
  public final CoordinatorLayout rootView;
  
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final ImageView backButton;
  
  @NonNull
  public final ImageView backButton2;
  
  @NonNull
  public final ImageView backgroundImage;
  
  /**
   * The same object as rootView. bind fills both fields from the single root view, so either
   * reference reaches the same layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  
  @NonNull
  public final TextView rebangText;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  @NonNull
  public final SkinTablayout tabLayout;
  
  @NonNull
  public final LinearLayout topLayout;
  
  @NonNull
  public final ViewPager viewPager;
  
  public UserRankBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backButton, @NonNull ImageView backButton2,
      @NonNull ImageView backgroundImage, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView rebangText, @NonNull NestedScrollView scrollView,
      @NonNull SkinTablayout tabLayout, @NonNull LinearLayout topLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.backButton2 = backButton2;
    this.backgroundImage = backgroundImage;
    this.coordinatorLayout = coordinatorLayout;
    this.rebangText = rebangText;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static UserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static UserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_user_rank2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported, even when several views are absent.
   */
  @NonNull
  public static UserRankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.m_app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.m_back_btn;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.m_back_btn2;
      ImageView backButton2 = rootView.findViewById(id);
      if (backButton2 == null) {
        break missingId;
      }

      id = R.id.m_background;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // Taken from the root instead of found by an id lookup, and cast before the remaining
      // lookups. A root that is not a CoordinatorLayout fails here with ClassCastException, even
      // if every later view exists.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.m_rebang_txt;
      TextView rebangText = rootView.findViewById(id);
      if (rebangText == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.m_tab_layout;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.m_top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast repeats the one made for coordinatorLayout, so both fields point to the same
      // CoordinatorLayout.
      return new UserRankBinding((CoordinatorLayout) rootView, appBar, backButton, backButton2,
          backgroundImage, coordinatorLayout, rebangText, scrollView, tabLayout, topLayout,
          viewPager);
    }
    // Example: a layout missing m_tab_layout fails after six successful lookups, and the message
    // names m_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
