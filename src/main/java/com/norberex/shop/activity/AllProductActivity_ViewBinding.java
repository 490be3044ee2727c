/*
 * Finds AllProductActivity's category RecyclerView and its FrameLayout by id, assigns them to the
 * activity's fields on construction and sets them back to null on unbind.
 */
package com.norberex.shop.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class AllProductActivity_ViewBinding implements Unbinder {
  private AllProductActivity target;

  public AllProductActivity_ViewBinding(AllProductActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllProductActivity_ViewBinding(AllProductActivity target, View source) {
    this.target = target;

    target.productCategoryRv = Utils.findRequiredViewAsType(source, R.id.product_category_rv, "field 'productCategoryRv'", RecyclerView.class);
    target.productFl = Utils.findRequiredViewAsType(source, R.id.product_fl, "field 'productFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AllProductActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productCategoryRv = null;
    target.productFl = null;
  }
}
