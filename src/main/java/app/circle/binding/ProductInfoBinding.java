/*
 * Binds a LinearLayout root holding product details: three TextViews (product_apply_number,
 * product_number, product_price), each with a matching _ll LinearLayout, plus two more TextViews.
 * bind looks up the children by ID in declaration order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. When every child is found it returns a
 * binding whose rootView and rootLayout hold the same root.
 */
package app.circle.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final LinearLayout applyNumberLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Holds the same reference as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView willBeIn;

  public ProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView applyNumber,
      @NonNull LinearLayout applyNumberLayout, @NonNull TextView number,
      @NonNull LinearLayout numberLayout, @NonNull TextView price,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView productPrice, @NonNull TextView willBeIn) {
    this.rootView = rootView;
    this.applyNumber = applyNumber;
    this.applyNumberLayout = applyNumberLayout;
    this.number = number;
    this.numberLayout = numberLayout;
    this.price = price;
    this.priceLayout = priceLayout;
    this.rootLayout = rootLayout;
    this.productPrice = productPrice;
    this.willBeIn = willBeIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves id pointing at the view
      // that was not found; for example, a missing product_number_ll breaks right after id is set
      // to that ID, and the three views found before it are dropped.
      id = R.id.product_apply_number;
      TextView applyNumber = rootView.findViewById(id);
      if (applyNumber == null) {
        break missingId;
      }

      id = R.id.product_apply_number_ll;
      LinearLayout applyNumberLayout = rootView.findViewById(id);
      if (applyNumberLayout == null) {
        break missingId;
      }

      id = R.id.product_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.product_number_ll;
      LinearLayout numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_price_ll;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      // Cast after six lookups, so a root that is not a LinearLayout throws ClassCastException
      // only when those six children exist; if any of them is missing, the missing-view exception
      // comes first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_will_be_in;
      TextView willBeIn = rootView.findViewById(id);
      if (willBeIn == null) {
        break missingId;
      }

      return new ProductInfoBinding((LinearLayout) rootView, applyNumber, applyNumberLayout,
          number, numberLayout, price, priceLayout, rootLayout, productPrice, willBeIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
