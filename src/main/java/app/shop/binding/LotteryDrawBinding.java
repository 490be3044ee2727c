/*
 * Binds the views of the shop_activity_lottery_draw screen, whose root is a NestedScrollView, to
 * typed final fields. Either inflate overload inflates the layout and hands it to bind. bind
 * checks fourteen ids in a fixed order, and two of those children are turned into nested bindings,
 * ShopLotteryUserBinding and LotteryMineBinding. If every lookup succeeds, the constructor stores
 * the results. Otherwise bind throws a NullPointerException that names the first id not found, so
 * a caller never gets a partly filled holder.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class LotteryDrawBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clProductCard;

  @NonNull
  public final FrameLayout flActLayout;

  @NonNull
  public final ImageView ivLotteryProductImg;

  /**
   * Holds a nested binding built from the layout_lottery_user child; that child's own views are
   * reached through this object.
   */
  @NonNull
  public final ShopLotteryUserBinding layoutLotteryUser;

  /**
   * Holds a nested binding built from the layout_my_code child, in the same way as
   * layoutLotteryUser.
   */
  @NonNull
  public final LotteryMineBinding layoutMyCode;

  @NonNull
  public final RecyclerView rvLotteryUserList;

  @NonNull
  public final TextView tvLotteryDrawPrice;

  @NonNull
  public final TextView tvLotteryDrawTime;

  @NonNull
  public final TextView tvLotteryDrawUnit;

  @NonNull
  public final TextView tvLotteryFooterContent;

  @NonNull
  public final TextView tvLotteryHeaderContent;

  @NonNull
  public final TextView tvLotteryJoin;

  @NonNull
  public final TextView tvLotteryProductCounts;

  @NonNull
  public final TextView tvLotteryProductName;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketPriceText;

  /**
   * Stores each reference exactly as given, with no lookup or null check. The non-null promise of
   * the fields therefore rests on bind, which only calls this after every lookup has succeeded.
   */
  public LotteryDrawBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clProductCard, @NonNull FrameLayout flActLayout,
      @NonNull ImageView ivLotteryProductImg, @NonNull ShopLotteryUserBinding layoutLotteryUser,
      @NonNull LotteryMineBinding layoutMyCode, @NonNull RecyclerView rvLotteryUserList,
      @NonNull TextView tvLotteryDrawPrice, @NonNull TextView tvLotteryDrawTime,
      @NonNull TextView tvLotteryDrawUnit, @NonNull TextView tvLotteryFooterContent,
      @NonNull TextView tvLotteryHeaderContent, @NonNull TextView tvLotteryJoin,
      @NonNull TextView tvLotteryProductCounts, @NonNull TextView tvLotteryProductName,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketPriceText) {
    this.rootView = rootView;
    this.clProductCard = clProductCard;
    this.flActLayout = flActLayout;
    this.ivLotteryProductImg = ivLotteryProductImg;
    this.layoutLotteryUser = layoutLotteryUser;
    this.layoutMyCode = layoutMyCode;
    this.rvLotteryUserList = rvLotteryUserList;
    this.tvLotteryDrawPrice = tvLotteryDrawPrice;
    this.tvLotteryDrawTime = tvLotteryDrawTime;
    this.tvLotteryDrawUnit = tvLotteryDrawUnit;
    this.tvLotteryFooterContent = tvLotteryFooterContent;
    this.tvLotteryHeaderContent = tvLotteryHeaderContent;
    this.tvLotteryJoin = tvLotteryJoin;
    this.tvLotteryProductCounts = tvLotteryProductCounts;
    this.tvLotteryProductName = tvLotteryProductName;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceText = tvMarketPriceText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not turned into LayoutParams and the
    // returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build LayoutParams that
    // suit the parent without adding the view. Adding happens only in the next step, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_lottery_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself and then its descendants. If two views share an id,
   * only the first one the search reaches is bound.
   */
  @NonNull
  public static LotteryDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_product_card;
      ConstraintLayout clProductCard = rootView.findViewById(id);
      if (clProductCard == null) {
        break missingId;
      }

      id = R.id.fl_act_layout;
      FrameLayout flActLayout = rootView.findViewById(id);
      if (flActLayout == null) {
        break missingId;
      }

      id = R.id.iv_lottery_product_img;
      ImageView ivLotteryProductImg = rootView.findViewById(id);
      if (ivLotteryProductImg == null) {
        break missingId;
      }

      id = R.id.layout_lottery_user;
      View layoutLotteryUser = rootView.findViewById(id);
      if (layoutLotteryUser == null) {
        break missingId;
      }
      // The nested bind runs at this point in the order, so a view missing inside
      // layout_lottery_user throws from ShopLotteryUserBinding before layout_my_code or any later
      // id is checked.
      ShopLotteryUserBinding binding_layoutLotteryUser = ShopLotteryUserBinding.bind(layoutLotteryUser);

      id = R.id.layout_my_code;
      View layoutMyCode = rootView.findViewById(id);
      if (layoutMyCode == null) {
        break missingId;
      }
      // Same ordering rule as above: a failure inside LotteryMineBinding.bind comes before the
      // checks for the RecyclerView and the text views.
      LotteryMineBinding binding_layoutMyCode = LotteryMineBinding.bind(layoutMyCode);

      id = R.id.rv_lottery_user_list;
      RecyclerView rvLotteryUserList = rootView.findViewById(id);
      if (rvLotteryUserList == null) {
        break missingId;
      }

      id = R.id.tv_lottery_draw_price;
      TextView tvLotteryDrawPrice = rootView.findViewById(id);
      if (tvLotteryDrawPrice == null) {
        break missingId;
      }

      id = R.id.tv_lottery_draw_time;
      TextView tvLotteryDrawTime = rootView.findViewById(id);
      if (tvLotteryDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_lottery_draw_unit;
      TextView tvLotteryDrawUnit = rootView.findViewById(id);
      if (tvLotteryDrawUnit == null) {
        break missingId;
      }

      id = R.id.tv_lottery_footer_content;
      TextView tvLotteryFooterContent = rootView.findViewById(id);
      if (tvLotteryFooterContent == null) {
        break missingId;
      }

      id = R.id.tv_lottery_header_content;
      TextView tvLotteryHeaderContent = rootView.findViewById(id);
      if (tvLotteryHeaderContent == null) {
        break missingId;
      }

      id = R.id.tv_lottery_join;
      TextView tvLotteryJoin = rootView.findViewById(id);
      if (tvLotteryJoin == null) {
        break missingId;
      }

      id = R.id.tv_lottery_product_counts;
      TextView tvLotteryProductCounts = rootView.findViewById(id);
      if (tvLotteryProductCounts == null) {
        break missingId;
      }

      id = R.id.tv_lottery_product_name;
      TextView tvLotteryProductName = rootView.findViewById(id);
      if (tvLotteryProductName == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price_text;
      TextView tvMarketPriceText = rootView.findViewById(id);
      if (tvMarketPriceText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new LotteryDrawBinding((NestedScrollView) rootView, clProductCard, flActLayout,
          ivLotteryProductImg, binding_layoutLotteryUser, binding_layoutMyCode, rvLotteryUserList,
          tvLotteryDrawPrice, tvLotteryDrawTime, tvLotteryDrawUnit, tvLotteryFooterContent,
          tvLotteryHeaderContent, tvLotteryJoin, tvLotteryProductCounts, tvLotteryProductName,
          tvMarketPrice, tvMarketPriceText);
    }
    // For example, if tv_lottery_join is the only absent view, the ten earlier lookups and both
    // nested binds succeed, and id holds R.id.tv_lottery_join when the block exits. The exception
    // text is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
