/*
 * Fills the image and name fields of a ProduetGirdChildAdapter.VIewHolder with views found by id
 * in the cell view, and nulls them on unbind. unbind may run once per binding; a second call
 * throws IllegalStateException because target is already null.
 */
package com.norberex.shop.adapter.allproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class ProduetGirdChildAdapter$VIewHolder_ViewBinding implements Unbinder {
  private ProduetGirdChildAdapter.VIewHolder target;

  @UiThread
  public ProduetGirdChildAdapter$VIewHolder_ViewBinding(ProduetGirdChildAdapter.VIewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the expected widget type. The quoted field name appears in the error
    // message if the view is absent or of another type.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduetGirdChildAdapter.VIewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind call fails at the null check.
    this.target = null;

    target.productImg = null;
    target.productNameTv = null;
  }
}
