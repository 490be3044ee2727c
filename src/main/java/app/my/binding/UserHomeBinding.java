/*
 * Binds the user home layout, rooted in a SmartRefreshLayout, to typed fields for its app bar,
 * collapsing toolbar, counters, tabs, pager and a ViewStub. inflate builds
 * R.layout.my_activity_user_home and forwards the tree to bind. bind resolves seventeen child IDs
 * in order, wraps the included header view in a MyCenterHeaderBinding, and throws
 * NullPointerException naming the first absent ID. The refresh layout is not looked up: it is the
 * root itself, so root and refreshLayout hold the same object.
 */
package app.my.binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.my.R;

public final class UserHomeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final ImageView bgCover;

  /**
   * Nested binding that wraps the included view cl_user_info; its inner views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final MyCenterHeaderBinding userInfo;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final CollapsingToolbarLayout centerBar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final LinearLayout fansFollowLayout;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Alias of root: bind fills both from casts of the same rootView, so anything done through
   * either reference affects one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Holds the ViewStub object found at bind time; if the stub is inflated later, the inflated
   * content is not reachable through this field.
   */
  @NonNull
  public final ViewStub logoutStub;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbouring parameters
   * share a type, such as the TextView counters, so a swap would still compile.
   */
  public UserHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView bgCover,
      @NonNull MyCenterHeaderBinding userInfo, @NonNull ImageButton chatButton,
      @NonNull CollapsingToolbarLayout centerBar, @NonNull ImageView cover,
      @NonNull TextView fansNum, @NonNull LinearLayout fansFollowLayout,
      @NonNull TextView followNum, @NonNull TextView praiseNum, @NonNull SkinTablayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager, @NonNull AppBarLayout appBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView backButton,
      @NonNull TextView nickname, @NonNull ImageButton rightButton,
      @NonNull ViewStub logoutStub) {
    this.root = rootView;
    this.bgCover = bgCover;
    this.userInfo = userInfo;
    this.chatButton = chatButton;
    this.centerBar = centerBar;
    this.cover = cover;
    this.fansNum = fansNum;
    this.fansFollowLayout = fansFollowLayout;
    this.followNum = followNum;
    this.praiseNum = praiseNum;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.nickname = nickname;
    this.rightButton = rightButton;
    this.logoutStub = logoutStub;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it when requested, so the returned root is
    // always the SmartRefreshLayout.
    View root = inflater.inflate(R.layout.my_activity_user_home, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each findViewById so that, on break, it names the missing view; the
    // block is left at the first failure.
    missingId: {
      id = R.id.bg_cover;
      ImageView bgCover = rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }
      // Runs only after the null check on the included header, and the resulting binding, not the
      // raw view, is passed to the constructor.
      MyCenterHeaderBinding binding_userInfo = MyCenterHeaderBinding.bind(userInfo);

      id = R.id.img_chat;
      ImageButton chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      // onther_center_bar is the ID exactly as the layout declares it; renaming it there requires
      // changing this lookup.
      id = R.id.onther_center_bar;
      CollapsingToolbarLayout centerBar = rootView.findViewById(id);
      if (centerBar == null) {
        break missingId;
      }

      id = R.id.other_center_cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.other_center_fans_num;
      TextView fansNum = rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.other_center_fansfollow;
      LinearLayout fansFollowLayout = rootView.findViewById(id);
      if (fansFollowLayout == null) {
        break missingId;
      }

      id = R.id.other_center_follow_num;
      TextView followNum = rootView.findViewById(id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.other_center_praise_num;
      TextView praiseNum = rootView.findViewById(id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.other_center_tab;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.other_center_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.other_center_viewpager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.other_person_center_appbar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // No findViewById here: the refresh layout is the root, so the cast cannot miss. id is left
      // untouched and still holds the app bar ID until the next lookup overwrites it, before any
      // further break can occur.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tb_back;
      // tb_back is taken as an ImageView; if the layout element is not an ImageView or a subclass,
      // the assignment from findViewById throws ClassCastException.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tb_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.vs_account_logout_stub;
      // The stub must still be in the tree when bind runs. Once a ViewStub is inflated it is
      // removed from its parent, and this lookup would then come back null.
      ViewStub logoutStub = rootView.findViewById(id);
      if (logoutStub == null) {
        break missingId;
      }

      // root receives a fresh cast and refreshLayout the earlier one; both refer to the same
      // SmartRefreshLayout instance.
      return new UserHomeBinding((SmartRefreshLayout) rootView, bgCover, binding_userInfo,
          chatButton, centerBar, cover, fansNum, fansFollowLayout, followNum, praiseNum, tabLayout,
          toolbar, viewPager, appBar, refreshLayout, backButton, nickname, rightButton, logoutStub);
    }
    // Only the first missing ID is reported, even when several are absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
