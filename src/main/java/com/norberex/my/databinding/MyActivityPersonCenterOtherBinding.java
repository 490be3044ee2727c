/*
 * Gives typed access to the seventeen child views of the my_activity_person_center_other layout,
 * whose root is a CoordinatorLayout. These include app bar and collapsing toolbar parts, a tab
 * layout with a ViewPager, counters shown as TextViews, and a ViewStub. Callers get an instance
 * only through bind, either directly or after one of the inflate methods creates the tree. bind
 * looks up every id in a fixed order and throws on the first one it cannot find, so a successful
 * instance always has all seventeen fields set.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.my.R;

public final class MyActivityPersonCenterOtherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final ImageButton imgChat;

  @NonNull
  public final CollapsingToolbarLayout ontherCenterBar;

  @NonNull
  public final ImageView otherCenterBack;

  @NonNull
  public final ImageView otherCenterCover;

  @NonNull
  public final TextView otherCenterFansNum;

  @NonNull
  public final LinearLayout otherCenterFansfollow;

  @NonNull
  public final TextView otherCenterFollowNum;

  @NonNull
  public final TextView otherCenterName1;

  @NonNull
  public final TextView otherCenterPraiseNum;

  @NonNull
  public final ImageButton otherCenterRight;

  @NonNull
  public final NestedScrollView otherCenterScroll;

  @NonNull
  public final SkinTablayout otherCenterTab;

  @NonNull
  public final Toolbar otherCenterToolbar;

  @NonNull
  public final ViewPager otherCenterViewpager;

  @NonNull
  public final AppBarLayout otherPersonCenterAppbar;

  /**
   * Holds the stub itself, not what it may later inflate. Inflating a ViewStub swaps it out of the
   * hierarchy for the inflated layout, so this field keeps pointing at the detached stub after
   * that, and a second inflate on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsAccountLogoutStub;

  private MyActivityPersonCenterOtherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bgCover, @NonNull ImageButton imgChat,
      @NonNull CollapsingToolbarLayout ontherCenterBar, @NonNull ImageView otherCenterBack,
      @NonNull ImageView otherCenterCover, @NonNull TextView otherCenterFansNum,
      @NonNull LinearLayout otherCenterFansfollow, @NonNull TextView otherCenterFollowNum,
      @NonNull TextView otherCenterName1, @NonNull TextView otherCenterPraiseNum,
      @NonNull ImageButton otherCenterRight, @NonNull NestedScrollView otherCenterScroll,
      @NonNull SkinTablayout otherCenterTab, @NonNull Toolbar otherCenterToolbar,
      @NonNull ViewPager otherCenterViewpager, @NonNull AppBarLayout otherPersonCenterAppbar,
      @NonNull ViewStub vsAccountLogoutStub) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.imgChat = imgChat;
    this.ontherCenterBar = ontherCenterBar;
    this.otherCenterBack = otherCenterBack;
    this.otherCenterCover = otherCenterCover;
    this.otherCenterFansNum = otherCenterFansNum;
    this.otherCenterFansfollow = otherCenterFansfollow;
    this.otherCenterFollowNum = otherCenterFollowNum;
    this.otherCenterName1 = otherCenterName1;
    this.otherCenterPraiseNum = otherCenterPraiseNum;
    this.otherCenterRight = otherCenterRight;
    this.otherCenterScroll = otherCenterScroll;
    this.otherCenterTab = otherCenterTab;
    this.otherCenterToolbar = otherCenterToolbar;
    this.otherCenterViewpager = otherCenterViewpager;
    this.otherPersonCenterAppbar = otherPersonCenterAppbar;
    this.vsAccountLogoutStub = vsAccountLogoutStub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed to CoordinatorLayout, so callers can use coordinator-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static MyActivityPersonCenterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPersonCenterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout params without the inflater attaching the view.
    // When attachToParent is true, parent must not be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.my_activity_person_center_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPersonCenterOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if other_center_tab is absent but every earlier id exists, the break leaves
    // R.id.other_center_tab in id. Later ids are never checked in that case, so only the first gap
    // is reported.
    missingId: {
      id = R.id.bg_cover;
      // findViewById is generic and infers its type from the assignment, so a view with this id
      // but of a different class fails with ClassCastException right here, not with the missing-id
      // exception.
      ImageView bgCover = rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageButton imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.onther_center_bar;
      CollapsingToolbarLayout ontherCenterBar = rootView.findViewById(id);
      if (ontherCenterBar == null) {
        break missingId;
      }

      id = R.id.other_center_back;
      ImageView otherCenterBack = rootView.findViewById(id);
      if (otherCenterBack == null) {
        break missingId;
      }

      id = R.id.other_center_cover;
      ImageView otherCenterCover = rootView.findViewById(id);
      if (otherCenterCover == null) {
        break missingId;
      }

      id = R.id.other_center_fans_num;
      TextView otherCenterFansNum = rootView.findViewById(id);
      if (otherCenterFansNum == null) {
        break missingId;
      }

      id = R.id.other_center_fansfollow;
      LinearLayout otherCenterFansfollow = rootView.findViewById(id);
      if (otherCenterFansfollow == null) {
        break missingId;
      }

      id = R.id.other_center_follow_num;
      TextView otherCenterFollowNum = rootView.findViewById(id);
      if (otherCenterFollowNum == null) {
        break missingId;
      }

      id = R.id.other_center_name1;
      TextView otherCenterName1 = rootView.findViewById(id);
      if (otherCenterName1 == null) {
        break missingId;
      }

      id = R.id.other_center_praise_num;
      TextView otherCenterPraiseNum = rootView.findViewById(id);
      if (otherCenterPraiseNum == null) {
        break missingId;
      }

      id = R.id.other_center_right;
      ImageButton otherCenterRight = rootView.findViewById(id);
      if (otherCenterRight == null) {
        break missingId;
      }

      id = R.id.other_center_scroll;
      NestedScrollView otherCenterScroll = rootView.findViewById(id);
      if (otherCenterScroll == null) {
        break missingId;
      }

      id = R.id.other_center_tab;
      // The same typed lookup applies to this library widget: the view found under
      // other_center_tab must be a SkinTablayout or assignable to it.
      SkinTablayout otherCenterTab = rootView.findViewById(id);
      if (otherCenterTab == null) {
        break missingId;
      }

      id = R.id.other_center_toolbar;
      Toolbar otherCenterToolbar = rootView.findViewById(id);
      if (otherCenterToolbar == null) {
        break missingId;
      }

      id = R.id.other_center_viewpager;
      ViewPager otherCenterViewpager = rootView.findViewById(id);
      if (otherCenterViewpager == null) {
        break missingId;
      }

      id = R.id.other_person_center_appbar;
      AppBarLayout otherPersonCenterAppbar = rootView.findViewById(id);
      if (otherPersonCenterAppbar == null) {
        break missingId;
      }

      id = R.id.vs_account_logout_stub;
      // bind has to run while the stub is still in the tree. Once the stub has been inflated it is
      // removed from the hierarchy, so this lookup comes back null and bind throws, unless some
      // other view happens to carry the same id.
      ViewStub vsAccountLogoutStub = rootView.findViewById(id);
      if (vsAccountLogoutStub == null) {
        break missingId;
      }

      // The root passed in must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new MyActivityPersonCenterOtherBinding((CoordinatorLayout) rootView, bgCover, imgChat,
          ontherCenterBar, otherCenterBack, otherCenterCover, otherCenterFansNum, otherCenterFansfollow,
          otherCenterFollowNum, otherCenterName1, otherCenterPraiseNum, otherCenterRight,
          otherCenterScroll, otherCenterTab, otherCenterToolbar, otherCenterViewpager,
          otherPersonCenterAppbar, vsAccountLogoutStub);
    }
    // Converts the numeric id into its full package:type/entry name for the message. An id that is
    // unknown to these resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
