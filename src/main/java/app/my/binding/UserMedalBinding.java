/*
 * Binds the medal screen layout, rooted in a CoordinatorLayout, to fifteen typed child views: the
 * app bar, header images, tab strip, toolbar, counters and pager. inflate builds
 * R.layout.my_activity_user_medal and passes the tree to bind. bind looks each ID up in a fixed
 * order and throws NullPointerException naming the first one absent. When all are found it returns
 * an instance whose final fields keep those references for the life of the binding.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.my.R;

public final class UserMedalBinding implements ViewBinding {
  /**
   * The CoordinatorLayout handed to bind; getRoot returns it as the view to place on screen.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView smallMedal;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView allMedalNum;

  @NonNull
  public final TextView medalNum;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView wearMedal;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the sixteen references in parameter order. The argument order in bind must match this
   * list exactly: background, smallMedal and avatar are adjacent ImageViews, and several TextViews
   * sit side by side, so a swap would still compile.
   */
  public UserMedalBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView background, @NonNull ImageView smallMedal, @NonNull ImageView avatar,
      @NonNull SkinTablayout tabLayout, @NonNull ImageView backButton, @NonNull Toolbar toolbar,
      @NonNull ImageView rightImage, @NonNull TextView title, @NonNull TextView allMedalNum,
      @NonNull TextView medalNum, @NonNull TextView nickname, @NonNull TextView tips,
      @NonNull TextView wearMedal, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.appBar = appBar;
    this.background = background;
    this.smallMedal = smallMedal;
    this.avatar = avatar;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.rightImage = rightImage;
    this.title = title;
    this.allMedalNum = allMedalNum;
    this.medalNum = medalNum;
    this.nickname = nickname;
    this.tips = tips;
    this.wearMedal = wearMedal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here even when requested, so that parent only contributes layout params; the
    // addView below performs any attaching.
    View root = inflater.inflate(R.layout.my_activity_user_medal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMedalBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id tracks the current lookup so the code after this block can name the missing view. Each ID
    // below is checked only if all earlier ones were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_small_medal;
      ImageView smallMedal = rootView.findViewById(id);
      if (smallMedal == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // IDs such as tb_back, img_bg and tv_nickname recur in other bindings. findViewById searches
      // only rootView and its descendants, so each binding resolves them inside its own layout.
      id = R.id.tb_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // tb_madel is the ID exactly as the layout declares it and must be kept in step with it.
      id = R.id.tb_madel;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tb_right_img;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all_medal_num;
      TextView allMedalNum = rootView.findViewById(id);
      if (allMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView medalNum = rootView.findViewById(id);
      if (medalNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_wear_medal;
      TextView wearMedal = rootView.findViewById(id);
      if (wearMedal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // If every child exists but the top view is not a CoordinatorLayout, ClassCastException is
      // thrown here instead of the missing-view error.
      return new UserMedalBinding((CoordinatorLayout) rootView, appBar, background, smallMedal,
          avatar, tabLayout, backButton, toolbar, rightImage, title, allMedalNum, medalNum,
          nickname, tips, wearMedal, viewPager);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
