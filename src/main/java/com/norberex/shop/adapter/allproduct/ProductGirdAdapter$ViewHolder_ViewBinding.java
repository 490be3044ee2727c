/*
 * Fills the title text and nested RecyclerView fields of a ProductGirdAdapter.ViewHolder with
 * views found by id in the item view, and nulls them again on unbind. unbind works once per
 * binding: a second call throws IllegalStateException because target has already been cleared.
 */
package com.norberex.shop.adapter.allproduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class ProductGirdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductGirdAdapter.ViewHolder target;

  @UiThread
  public ProductGirdAdapter$ViewHolder_ViewBinding(ProductGirdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the expected type. The quoted field name is
    // used in the error message if the view is missing or has the wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGirdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.titleTv = null;
    target.productRv = null;
  }
}
