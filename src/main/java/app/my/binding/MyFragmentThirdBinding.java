/*
 * Collects the views of the my_fragment_third layout into one object with typed final fields,
 * including three nested bindings for sub-layouts. A caller either inflates the layout through an
 * inflate method or hands an existing root to bind; inflate always ends in bind. bind walks a
 * fixed list of ids under the root and casts each found view to its field type. When a view is
 * absent it stops and throws with that view's resource name. Nested bindings are built as soon as
 * their container view is found, so a failure inside one surfaces before the later ids are
 * checked.
 */
package app.my.binding;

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

/**
 * The root of the layout must be a ConstraintLayout, because bind casts rootView to that type when
 * it builds the instance.
 */
public final class MyFragmentThirdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the imported Banner class, so the view with id banner_mine must be a Banner or a
   * subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final Banner bannerMine;

  /**
   * Held as a plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View blackLine;

  @NonNull
  public final ConstraintLayout clCommonFunctions;

  @NonNull
  public final ConstraintLayout clCreation;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintBindPhone;

  @NonNull
  public final FrameLayout fmBanner;

  /**
   * A nested binding rather than a view; bind builds it from the view with id ic_user_count
   * through ProfileStatsBinding.bind, so its own children must also be present.
   */
  @NonNull
  public final ProfileStatsBinding icUserCount;

  /**
   * Nested binding built from the view with id ic_user_info through UserInfoBinding.bind.
   */
  @NonNull
  public final UserInfoBinding icUserInfo;

  /**
   * Nested binding built from the view with id ic_wallet through WalletLayoutBinding.bind.
   */
  @NonNull
  public final WalletLayoutBinding icWallet;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llInvite;

  /**
   * load1 through load7 are plain Views; bind only checks that each exists and applies no cast.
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
  public final RecyclerView rvCommonFunctions;

  @NonNull
  public final RecyclerView rvCreation;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final LinearLayout topItemLoad;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCommonName;

  @NonNull
  public final TextView tvCreationMore;

  @NonNull
  public final TextView tvCreationName;

  @NonNull
  public final TextView tvInviteTips;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvUsername;

  /**
   * viewLoad1 through viewLoad9 are likewise plain Views that bind only checks for presence.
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
   * Stores each reference as given with no checks, so bind is the path that ensures every field is
   * set; the parameter order must match the argument order in bind.
   */
  public MyFragmentThirdBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerMine,
      @NonNull View blackLine, @NonNull ConstraintLayout clCommonFunctions,
      @NonNull ConstraintLayout clCreation, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout constraintBindPhone, @NonNull FrameLayout fmBanner,
      @NonNull ProfileStatsBinding icUserCount, @NonNull UserInfoBinding icUserInfo,
      @NonNull WalletLayoutBinding icWallet, @NonNull ImageView imgClose,
      @NonNull ImageView imgMenu, @NonNull ImageView imgSetting, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llInvite, @NonNull View load1, @NonNull View load2,
      @NonNull View load3, @NonNull View load4, @NonNull View load5, @NonNull View load6,
      @NonNull View load7, @NonNull LinearLayout loadBottom, @NonNull RecyclerView rvActiveType,
      @NonNull RecyclerView rvCommonFunctions, @NonNull RecyclerView rvCreation,
      @NonNull RecyclerView rvItem, @NonNull NestedScrollView scrollLayout,
      @NonNull LinearLayout topItemLoad, @NonNull TextView tvBind,
      @NonNull TextView tvCommonName, @NonNull TextView tvCreationMore,
      @NonNull TextView tvCreationName, @NonNull TextView tvInviteTips,
      @NonNull TextView tvJoinDays, @NonNull TextView tvTipText, @NonNull TextView tvUsername,
      @NonNull View viewLoad1, @NonNull View viewLoad2, @NonNull View viewLoad3,
      @NonNull View viewLoad4, @NonNull View viewLoad5, @NonNull View viewLoad6,
      @NonNull View viewLoad7, @NonNull View viewLoad8, @NonNull View viewLoad9) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.blackLine = blackLine;
    this.clCommonFunctions = clCommonFunctions;
    this.clCreation = clCreation;
    this.clToolbar = clToolbar;
    this.constraintBindPhone = constraintBindPhone;
    this.fmBanner = fmBanner;
    this.icUserCount = icUserCount;
    this.icUserInfo = icUserInfo;
    this.icWallet = icWallet;
    this.imgClose = imgClose;
    this.imgMenu = imgMenu;
    this.imgSetting = imgSetting;
    this.llAll = llAll;
    this.llInvite = llInvite;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
    this.load6 = load6;
    this.load7 = load7;
    this.loadBottom = loadBottom;
    this.rvActiveType = rvActiveType;
    this.rvCommonFunctions = rvCommonFunctions;
    this.rvCreation = rvCreation;
    this.rvItem = rvItem;
    this.scrollLayout = scrollLayout;
    this.topItemLoad = topItemLoad;
    this.tvBind = tvBind;
    this.tvCommonName = tvCommonName;
    this.tvCreationMore = tvCreationMore;
    this.tvCreationName = tvCreationName;
    this.tvInviteTips = tvInviteTips;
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
    // Passes a null parent and no attach, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the add below is done by hand. If attachToParent is true while parent is null,
    // the addView call throws.
    View root = inflater.inflate(R.layout.my_fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static MyFragmentThirdBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it holds the id of the first view
    // not found; it is only read on that path.
    int id;
    // Any break jumps past the return to the throw after this block; the return is reached only
    // when every lookup succeeds.
    missingId: {
      // Example: if banner_mine and black_line are found but cl_common_functions is not, the break
      // leaves id set to R.id.cl_common_functions and the message names that view.
      id = R.id.banner_mine;
      Banner bannerMine = (Banner) rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.black_line;
      View blackLine = rootView.findViewById(id);
      if (blackLine == null) {
        break missingId;
      }

      id = R.id.cl_common_functions;
      ConstraintLayout clCommonFunctions = (ConstraintLayout) rootView.findViewById(id);
      if (clCommonFunctions == null) {
        break missingId;
      }

      id = R.id.cl_creation;
      ConstraintLayout clCreation = (ConstraintLayout) rootView.findViewById(id);
      if (clCreation == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_bind_phone;
      ConstraintLayout constraintBindPhone = (ConstraintLayout) rootView.findViewById(id);
      if (constraintBindPhone == null) {
        break missingId;
      }

      id = R.id.fm_banner;
      FrameLayout fmBanner = (FrameLayout) rootView.findViewById(id);
      if (fmBanner == null) {
        break missingId;
      }

      id = R.id.ic_user_count;
      // Found as a plain View first, since only its presence is checked here; its children are
      // checked by the nested bind call below.
      View icUserCount = rootView.findViewById(id);
      if (icUserCount == null) {
        break missingId;
      }
      // Built before the next lookup runs, so a view missing inside the included layout throws
      // from ProfileStatsBinding.bind, and the ids after ic_user_count in this layout are never
      // checked.
      ProfileStatsBinding binding_icUserCount = ProfileStatsBinding.bind(icUserCount);

      id = R.id.ic_user_info;
      View icUserInfo = rootView.findViewById(id);
      if (icUserInfo == null) {
        break missingId;
      }
      // UserInfoBinding.bind runs at this point in the order, after the profile stats binding has
      // already been built, so a failure in it leaves that earlier binding unused.
      UserInfoBinding binding_icUserInfo = UserInfoBinding.bind(icUserInfo);

      id = R.id.ic_wallet;
      View icWallet = rootView.findViewById(id);
      if (icWallet == null) {
        break missingId;
      }
      // Last of the three nested bindings; all three exist before any of the remaining child views
      // are looked up.
      WalletLayoutBinding binding_icWallet = WalletLayoutBinding.bind(icWallet);

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = (ImageView) rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = (LinearLayout) rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.load_1;
      // No cast on these plain View lookups, so only absence can make them fail.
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
      LinearLayout loadBottom = (LinearLayout) rootView.findViewById(id);
      if (loadBottom == null) {
        break missingId;
      }

      id = R.id.rv_active_type;
      RecyclerView rvActiveType = (RecyclerView) rootView.findViewById(id);
      if (rvActiveType == null) {
        break missingId;
      }

      id = R.id.rv_common_functions;
      RecyclerView rvCommonFunctions = (RecyclerView) rootView.findViewById(id);
      if (rvCommonFunctions == null) {
        break missingId;
      }

      id = R.id.rv_creation;
      RecyclerView rvCreation = (RecyclerView) rootView.findViewById(id);
      if (rvCreation == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = (RecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      // The cast fails with ClassCastException rather than a missing-view exception if the view
      // with this id is not a NestedScrollView.
      NestedScrollView scrollLayout = (NestedScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.top_item_load;
      LinearLayout topItemLoad = (LinearLayout) rootView.findViewById(id);
      if (topItemLoad == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = (TextView) rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      TextView tvCommonName = (TextView) rootView.findViewById(id);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tv_creation_more;
      TextView tvCreationMore = (TextView) rootView.findViewById(id);
      if (tvCreationMore == null) {
        break missingId;
      }

      id = R.id.tv_creation_name;
      TextView tvCreationName = (TextView) rootView.findViewById(id);
      if (tvCreationName == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips;
      TextView tvInviteTips = (TextView) rootView.findViewById(id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tv_join_days;
      TextView tvJoinDays = (TextView) rootView.findViewById(id);
      if (tvJoinDays == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = (TextView) rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_load_1;
      // The nine view_load ids are checked one after another, so a layout lacking several of them
      // reports only the lowest-numbered one that is missing.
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

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type. The nested bindings are passed in place of their container views, and the
      // argument order must match the constructor's parameter list.
      return new MyFragmentThirdBinding((ConstraintLayout) rootView, bannerMine, blackLine,
          clCommonFunctions, clCreation, clToolbar, constraintBindPhone, fmBanner,
          binding_icUserCount, binding_icUserInfo, binding_icWallet, imgClose, imgMenu, imgSetting,
          llAll, llInvite, load1, load2, load3, load4, load5, load6, load7, loadBottom,
          rvActiveType, rvCommonFunctions, rvCreation, rvItem, scrollLayout, topItemLoad, tvBind,
          tvCommonName, tvCreationMore, tvCreationName, tvInviteTips, tvJoinDays, tvTipText,
          tvUsername, viewLoad1, viewLoad2, viewLoad3, viewLoad4, viewLoad5, viewLoad6, viewLoad7,
          viewLoad8, viewLoad9);
    }
    // getResourceName turns the numeric id of the missing view into its package:type/name form,
    // and the exception message carries that name after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
