/*
 * Binds the my_fragment_third layout, whose ConstraintLayout root holds 38 child views: a Banner,
 * nested layouts, images, two RecyclerViews, a NestedScrollView, text views and plain View fields.
 * bind looks each one up by ID in a fixed order and builds the binding only after every lookup
 * succeeds. The first null lookup ends the labeled block and becomes a NullPointerException naming
 * that ID. The inflate overloads only create the root and hand it to bind, so adding or removing a
 * required view means changing the fields, the constructor and bind together.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.banner.Banner;
import com.norberex.my.R;

public final class MyFragmentThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Banner class from the common module, so the lookup in bind casts the found view
   * to it. A different view type under banner_mine fails with ClassCastException.
   */
  @NonNull
  public final Banner bannerMine;

  /**
   * Declared as plain View, so any view type under black_line is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View blackLine;

  /**
   * This ConstraintLayout and the next two are children found by ID. They are distinct from the
   * root, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintBindPhone;

  @NonNull
  public final ConstraintLayout constraintCreativeCertify;

  @NonNull
  public final ConstraintLayout coordinatorToolbar;

  @NonNull
  public final FrameLayout fmBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llAll;

  /**
   * load1 through load7 are plain Views bound from load_1 through load_7. Each one is required, so
   * dropping any of them from the layout makes bind throw.
   */
  @NonNull
  public final View load1;

  @NonNull
  public final View load2;

  @NonNull
  public final View load3;

  @NonNull
  public final View load4;

  @NonNull
  public final View load5;

  @NonNull
  public final View load6;

  @NonNull
  public final View load7;

  @NonNull
  public final LinearLayout loadBottom;

  @NonNull
  public final RecyclerView rvActiveType;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final LinearLayout topItemLoad;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCreative;

  @NonNull
  public final TextView tvForCertify;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvUsername;

  /**
   * viewLoad1 through viewLoad9 map to view_load_1 through view_load_9. Like the load fields, they
   * accept any View subclass.
   */
  @NonNull
  public final View viewLoad1;

  @NonNull
  public final View viewLoad2;

  @NonNull
  public final View viewLoad3;

  @NonNull
  public final View viewLoad4;

  @NonNull
  public final View viewLoad5;

  @NonNull
  public final View viewLoad6;

  @NonNull
  public final View viewLoad7;

  @NonNull
  public final View viewLoad8;

  @NonNull
  public final View viewLoad9;

  /**
   * Parameters follow the order in which bind passes its arguments. Many share a type (View,
   * TextView, ImageView), so swapping two of them here or at the call still compiles but wires
   * fields to the wrong views.
   */
  private MyFragmentThirdBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerMine,
      @NonNull View blackLine, @NonNull ConstraintLayout constraintBindPhone,
      @NonNull ConstraintLayout constraintCreativeCertify,
      @NonNull ConstraintLayout coordinatorToolbar, @NonNull FrameLayout fmBanner,
      @NonNull ImageView imgClose, @NonNull ImageView imgForward, @NonNull ImageView imgMenu,
      @NonNull ImageView imgSetting, @NonNull LinearLayout llAll, @NonNull View load1,
      @NonNull View load2, @NonNull View load3, @NonNull View load4, @NonNull View load5,
      @NonNull View load6, @NonNull View load7, @NonNull LinearLayout loadBottom,
      @NonNull RecyclerView rvActiveType, @NonNull RecyclerView rvItem,
      @NonNull NestedScrollView scrollLayout, @NonNull LinearLayout topItemLoad,
      @NonNull TextView tvBind, @NonNull TextView tvCreative, @NonNull TextView tvForCertify,
      @NonNull TextView tvJoinDays, @NonNull TextView tvTipText, @NonNull TextView tvUsername,
      @NonNull View viewLoad1, @NonNull View viewLoad2, @NonNull View viewLoad3,
      @NonNull View viewLoad4, @NonNull View viewLoad5, @NonNull View viewLoad6,
      @NonNull View viewLoad7, @NonNull View viewLoad8, @NonNull View viewLoad9) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.blackLine = blackLine;
    this.constraintBindPhone = constraintBindPhone;
    this.constraintCreativeCertify = constraintCreativeCertify;
    this.coordinatorToolbar = coordinatorToolbar;
    this.fmBanner = fmBanner;
    this.imgClose = imgClose;
    this.imgForward = imgForward;
    this.imgMenu = imgMenu;
    this.imgSetting = imgSetting;
    this.llAll = llAll;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
    this.load6 = load6;
    this.load7 = load7;
    this.loadBottom = loadBottom;
    this.rvActiveType = rvActiveType;
    this.rvItem = rvItem;
    this.scrollLayout = scrollLayout;
    this.topItemLoad = topItemLoad;
    this.tvBind = tvBind;
    this.tvCreative = tvCreative;
    this.tvForCertify = tvForCertify;
    this.tvJoinDays = tvJoinDays;
    this.tvTipText = tvTipText;
    this.tvUsername = tvUsername;
    this.viewLoad1 = viewLoad1;
    this.viewLoad2 = viewLoad2;
    this.viewLoad3 = viewLoad3;
    this.viewLoad4 = viewLoad4;
    this.viewLoad5 = viewLoad5;
    this.viewLoad6 = viewLoad6;
    this.viewLoad7 = viewLoad7;
    this.viewLoad8 = viewLoad8;
    this.viewLoad9 = viewLoad9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding the view is a separate step. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentThirdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup uses break to jump past the constructor call to the error path below. The
    // labeled block makes this possible without a flag or nested ifs.
    missingId: {
      // The lookups follow the field order, and only the first missing ID is reported. If img_menu
      // and tv_bind are both absent, id equals R.id.img_menu at the break, so the message names
      // img_menu. tv_bind is reported only on a later run, once img_menu is restored.
      id = R.id.banner_mine;
      // findViewById searches the root and its descendants. Its generic result is cast to Banner
      // at this assignment, so a wrong type throws rather than yielding null.
      Banner bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.black_line;
      View blackLine = rootView.findViewById(id);
      if (blackLine == null) {
        break missingId;
      }

      id = R.id.constraint_bind_phone;
      ConstraintLayout constraintBindPhone = rootView.findViewById(id);
      if (constraintBindPhone == null) {
        break missingId;
      }

      id = R.id.constraint_creative_certify;
      ConstraintLayout constraintCreativeCertify = rootView.findViewById(id);
      if (constraintCreativeCertify == null) {
        break missingId;
      }

      id = R.id.coordinator_toolbar;
      ConstraintLayout coordinatorToolbar = rootView.findViewById(id);
      if (coordinatorToolbar == null) {
        break missingId;
      }

      id = R.id.fm_banner;
      FrameLayout fmBanner = rootView.findViewById(id);
      if (fmBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = rootView.findViewById(id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      // Each load lookup has its own null check, because these checks are the only thing that
      // makes the matching fields non-null.
      id = R.id.load_1;
      View load1 = rootView.findViewById(id);
      if (load1 == null) {
        break missingId;
      }

      id = R.id.load_2;
      View load2 = rootView.findViewById(id);
      if (load2 == null) {
        break missingId;
      }

      id = R.id.load_3;
      View load3 = rootView.findViewById(id);
      if (load3 == null) {
        break missingId;
      }

      id = R.id.load_4;
      View load4 = rootView.findViewById(id);
      if (load4 == null) {
        break missingId;
      }

      id = R.id.load_5;
      View load5 = rootView.findViewById(id);
      if (load5 == null) {
        break missingId;
      }

      id = R.id.load_6;
      View load6 = rootView.findViewById(id);
      if (load6 == null) {
        break missingId;
      }

      id = R.id.load_7;
      View load7 = rootView.findViewById(id);
      if (load7 == null) {
        break missingId;
      }

      id = R.id.load_bottom;
      LinearLayout loadBottom = rootView.findViewById(id);
      if (loadBottom == null) {
        break missingId;
      }

      // Two RecyclerView lookups in a row. Each ID must resolve to a RecyclerView or a subclass,
      // or the assignment throws ClassCastException.
      id = R.id.rv_active_type;
      RecyclerView rvActiveType = rootView.findViewById(id);
      if (rvActiveType == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      // scroll_layout must resolve to a NestedScrollView. A plain ScrollView under this ID would
      // fail the implicit cast.
      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.top_item_load;
      LinearLayout topItemLoad = rootView.findViewById(id);
      if (topItemLoad == null) {
        break missingId;
      }

      // The six TextView lookups come next. A missing one reports its own ID, because id is
      // reassigned before each lookup.
      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_creative;
      TextView tvCreative = rootView.findViewById(id);
      if (tvCreative == null) {
        break missingId;
      }

      id = R.id.tv_for_certify;
      TextView tvForCertify = rootView.findViewById(id);
      if (tvForCertify == null) {
        break missingId;
      }

      id = R.id.tv_join_days;
      TextView tvJoinDays = rootView.findViewById(id);
      if (tvJoinDays == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The nine view_load lookups are the last checks. Only after all of them pass does control
      // reach the constructor.
      id = R.id.view_load_1;
      View viewLoad1 = rootView.findViewById(id);
      if (viewLoad1 == null) {
        break missingId;
      }

      id = R.id.view_load_2;
      View viewLoad2 = rootView.findViewById(id);
      if (viewLoad2 == null) {
        break missingId;
      }

      id = R.id.view_load_3;
      View viewLoad3 = rootView.findViewById(id);
      if (viewLoad3 == null) {
        break missingId;
      }

      id = R.id.view_load_4;
      View viewLoad4 = rootView.findViewById(id);
      if (viewLoad4 == null) {
        break missingId;
      }

      id = R.id.view_load_5;
      View viewLoad5 = rootView.findViewById(id);
      if (viewLoad5 == null) {
        break missingId;
      }

      id = R.id.view_load_6;
      View viewLoad6 = rootView.findViewById(id);
      if (viewLoad6 == null) {
        break missingId;
      }

      id = R.id.view_load_7;
      View viewLoad7 = rootView.findViewById(id);
      if (viewLoad7 == null) {
        break missingId;
      }

      id = R.id.view_load_8;
      View viewLoad8 = rootView.findViewById(id);
      if (viewLoad8 == null) {
        break missingId;
      }

      id = R.id.view_load_9;
      View viewLoad9 = rootView.findViewById(id);
      if (viewLoad9 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout. Because the
      // cast runs only after all 38 child lookups succeed, a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new MyFragmentThirdBinding((ConstraintLayout) rootView, bannerMine, blackLine,
          constraintBindPhone, constraintCreativeCertify, coordinatorToolbar, fmBanner, imgClose,
          imgForward, imgMenu, imgSetting, llAll, load1, load2, load3, load4, load5, load6, load7,
          loadBottom, rvActiveType, rvItem, scrollLayout, topItemLoad, tvBind, tvCreative,
          tvForCertify, tvJoinDays, tvTipText, tvUsername, viewLoad1, viewLoad2, viewLoad3,
          viewLoad4, viewLoad5, viewLoad6, viewLoad7, viewLoad8, viewLoad9);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
