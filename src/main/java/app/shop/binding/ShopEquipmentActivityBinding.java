/*
 * Inflates or wraps the equipment detail screen, whose root is a refresh layout, and holds typed
 * references to its app bar, toolbar, cover and avatar images, comment bar and text fields.
 * inflate builds the tree from its resource and passes the root to bind. bind looks up each child
 * in a fixed order and throws an error naming the first one absent, or else builds the holder.
 * Fields are final and assigned once in the constructor, so the holder cannot be pointed at
 * another tree.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public final class ShopEquipmentActivityBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as TextView, so any TextView subclass with this id fits; the assignment in bind throws
   * ClassCastException if the view is not a TextView.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBgCover;

  @NonNull
  public final LinearLayout llComment;

  /**
   * A ConstraintLayout found by id inside the root. It shares its name with the parent parameter
   * of inflate but is unrelated to it.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * This field is not looked up: bind fills it with the cast root, so it aliases rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView tbBack;

  @NonNull
  public final ImageView tbShare;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvAllShop;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTbCenter;

  @NonNull
  public final TextView tvUserCenter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View vBg;

  /**
   * Stores the views as given. The annotations do no runtime check, so only bind ensures that none
   * is null.
   */
  public ShopEquipmentActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView etInput, @NonNull FrameLayout fm,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgBgCover, @NonNull LinearLayout llComment,
      @NonNull ConstraintLayout parent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView tbBack, @NonNull ImageView tbShare, @NonNull Toolbar tbTitle,
      @NonNull TextView tvAllShop, @NonNull TextView tvCoins, @NonNull TextView tvComment,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPraise,
      @NonNull TextView tvTbCenter, @NonNull TextView tvUserCenter, @NonNull TextView tvUserName,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etInput = etInput;
    this.fm = fm;
    this.imgAvatar = imgAvatar;
    this.imgBgCover = imgBgCover;
    this.llComment = llComment;
    this.parent = parent;
    this.refreshLayout = refreshLayout;
    this.tbBack = tbBack;
    this.tbShare = tbShare;
    this.tbTitle = tbTitle;
    this.tvAllShop = tvAllShop;
    this.tvCoins = tvCoins;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTbCenter = tvTbCenter;
    this.tvUserCenter = tvUserCenter;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopEquipmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in the layout resource are dropped
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopEquipmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params. The
    // addView call below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shop_equipment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tb_share is absent, the seven lookups from app_bar through parent succeed, the
   * root cast passes, and tb_back is found. The break then leaves id at R.id.tb_share, so the
   * message ends with that id's resource name.
   */
  @NonNull
  public static ShopEquipmentActivityBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextView etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = rootView.findViewById(id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg_cover;
      ImageView imgBgCover = rootView.findViewById(id);
      if (imgBgCover == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // The root cast comes after seven lookups, so a wrong root type surfaces only when all of
      // them succeed. Otherwise the missing-view error is thrown first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tb_back;
      ImageView tbBack = rootView.findViewById(id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tb_share;
      ImageView tbShare = rootView.findViewById(id);
      if (tbShare == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_shop;
      TextView tvAllShop = rootView.findViewById(id);
      if (tvAllShop == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_tb_center;
      TextView tvTbCenter = rootView.findViewById(id);
      if (tvTbCenter == null) {
        break missingId;
      }

      id = R.id.tv_user_center;
      TextView tvUserCenter = rootView.findViewById(id);
      if (tvUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as refreshLayout.
      return new ShopEquipmentActivityBinding((SmartRefreshLayout) rootView, appBar, etInput, fm,
          imgAvatar, imgBgCover, llComment, parent, refreshLayout, tbBack, tbShare, tbTitle,
          tvAllShop, tvCoins, tvComment, tvDesc, tvName, tvPraise, tvTbCenter, tvUserCenter,
          tvUserName, vBg);
    }
    // getResourceName gives the package:type/name form and throws Resources.NotFoundException for
    // an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout change that drops any of the twenty looked-up ids fails at bind
    // time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
