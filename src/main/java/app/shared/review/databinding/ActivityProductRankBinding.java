/*
 * Binds the ranking page's views by id in one pass. inflate builds the layout, and bind looks up
 * every required child and stops at the first absent id, naming it in the error. The fields then
 * hold direct references to the views.
 */
package app.shared.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norberex.review.R;

/**
 * View binding for the review product ranking page.
 */
public final class ActivityProductRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayoutTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views without checks; it is bind that guarantees they are non-null.
   */
  public ActivityProductRankBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView imgBg, @NonNull ImageView imgCover, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TabLayout tabLayout, @NonNull FrameLayout layoutToolbar, @NonNull ImageView ivBack, @NonNull TabLayout tabLayoutTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tabLayout = tabLayout;
    this.layoutToolbar = layoutToolbar;
    this.ivBack = ivBack;
    this.tabLayoutTop = tabLayoutTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the root view itself,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_product_rank, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first absent view.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the error
    // below. Lookups run in declaration order and stop at the first miss.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        // For example, if app_bar is present but img_bg is not, id stays R.id.img_bg, the eight
        // later views are never searched, and the message names img_bg.
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_top;
      TabLayout tabLayoutTop = rootView.findViewById(id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast means a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityProductRankBinding((LinearLayout) rootView, appBar, imgBg, imgCover, tvTitle, tvDesc, tabLayout, layoutToolbar, ivBack, tabLayoutTop, viewPager);
    }
    // getResourceName gives the id in full package:type/entry form, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
