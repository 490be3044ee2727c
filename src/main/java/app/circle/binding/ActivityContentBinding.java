/*
 * Binds a LinearLayout root for an activity content section, resolving its direct child views and
 * three included sub-layouts that get their own bindings. bind walks the IDs in a fixed order. For
 * each include it first finds the include's root view here and then hands it to the nested
 * binding's bind, so that binding checks its own children. Any absent view stops the walk and
 * leads to a NullPointerException naming the ID that failed. A nested bind can also throw its own
 * exception for a child missing inside its include.
 */
package app.circle.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;
import com.norberex.common.widget.VoteView;
import com.norberex.common.widget.expand.ExpandableTextView;

import app.ui.binding.WishCardBinding;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView activityContent;

  @NonNull
  public final ConstraintLayout activityInfo;

  @NonNull
  public final RelativeLayout constraintTitleView;

  /**
   * Binding for the included layout_other_active view, built by ActiveProductBinding.bind, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  public final ActiveProductBinding otherActive;

  /**
   * Binding for the included layout_product view; ProductInfoBinding.bind casts that view to
   * LinearLayout.
   */
  @NonNull
  public final ProductInfoBinding product;

  @NonNull
  public final WishCardBinding wishCard;

  @NonNull
  public final TextView testActiveName;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView testStartTime;

  @NonNull
  public final TextView testStatus;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView toProduct;

  @NonNull
  public final VoteView voteView;

  public ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView activityContent, @NonNull ConstraintLayout activityInfo,
      @NonNull RelativeLayout constraintTitleView, @NonNull ActiveProductBinding otherActive,
      @NonNull ProductInfoBinding product, @NonNull WishCardBinding wishCard,
      @NonNull TextView testActiveName, @NonNull LinearLayout rootLayout,
      @NonNull TextView testStartTime, @NonNull TextView testStatus, @NonNull TextView testTitle,
      @NonNull TextView toProduct, @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.activityInfo = activityInfo;
    this.constraintTitleView = constraintTitleView;
    this.otherActive = otherActive;
    this.product = product;
    this.wishCard = wishCard;
    this.testActiveName = testActiveName;
    this.rootLayout = rootLayout;
    this.testStartTime = testStartTime;
    this.testStatus = testStatus;
    this.testTitle = testTitle;
    this.toProduct = toProduct;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_content_tx;
      ExpandableTextView activityContent = rootView.findViewById(id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.activity_info_ll;
      ConstraintLayout activityInfo = rootView.findViewById(id);
      if (activityInfo == null) {
        break missingId;
      }

      id = R.id.constraint_title_view;
      RelativeLayout constraintTitleView = rootView.findViewById(id);
      if (constraintTitleView == null) {
        break missingId;
      }

      // The include's root is checked here before delegating, so a missing include is reported
      // with this layout's ID rather than failing inside the nested bind.
      id = R.id.layout_other_active;
      View layoutOtherActive = rootView.findViewById(id);
      if (layoutOtherActive == null) {
        break missingId;
      }
      // Can throw from inside ActiveProductBinding.bind with that class's message, for example
      // naming tv_to_join instead of an ID from this layout, if the include lacks one of its
      // children or is not a ConstraintLayout.
      ActiveProductBinding otherActive = ActiveProductBinding.bind(layoutOtherActive);

      id = R.id.layout_product;
      View layoutProduct = rootView.findViewById(id);
      if (layoutProduct == null) {
        break missingId;
      }
      ProductInfoBinding product = ProductInfoBinding.bind(layoutProduct);

      id = R.id.layout_wish_card;
      View layoutWishCard = rootView.findViewById(id);
      if (layoutWishCard == null) {
        break missingId;
      }
      WishCardBinding wishCard = WishCardBinding.bind(layoutWishCard);

      id = R.id.test_active_name;
      TextView testActiveName = rootView.findViewById(id);
      if (testActiveName == null) {
        break missingId;
      }

      // The root is cast only here, after seven lookups and three nested binds, so a root of the
      // wrong type surfaces as ClassCastException only if all of those succeed; rootLayout is the
      // same object as rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.test_start_time_tx;
      TextView testStartTime = rootView.findViewById(id);
      if (testStartTime == null) {
        break missingId;
      }

      id = R.id.test_status_tx;
      TextView testStatus = rootView.findViewById(id);
      if (testStatus == null) {
        break missingId;
      }

      id = R.id.test_title_tx;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_product;
      TextView toProduct = rootView.findViewById(id);
      if (toProduct == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteView voteView = rootView.findViewById(id);
      if (voteView == null) {
        break missingId;
      }

      return new ActivityContentBinding((LinearLayout) rootView, activityContent, activityInfo,
          constraintTitleView, otherActive, product, wishCard, testActiveName, rootLayout,
          testStartTime, testStatus, testTitle, toProduct, voteView);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
