/*
 * Binds an existing constraint-layout tree that holds two view stubs. Unlike the other bindings
 * here it has no inflate method, so callers must pass a view already built. bind checks both stub
 * ids in order and throws for the first absent one.
 */
package app.home.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norberex.home.R;

import androidx.viewbinding.ViewBinding;

public final class DynamicStubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ViewStub removes itself from its parent once inflated, so a later bind on the same tree
   * would throw.
   */
  @NonNull
  public final ViewStub reviewShopStub;

  @NonNull
  public final ViewStub morningTagStub;

  public DynamicStubBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewStub reviewShopStub, @NonNull ViewStub morningTagStub) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.reviewShopStub = reviewShopStub;
    this.morningTagStub = morningTagStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DynamicStubBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vs_dynamic_review_shop;
      ViewStub reviewShopStub = rootView.findViewById(id);
      if (reviewShopStub == null) {
        break missingId;
      }

      id = R.id.vs_works_morning_tag;
      ViewStub morningTagStub = rootView.findViewById(id);
      if (morningTagStub == null) {
        break missingId;
      }

      return new DynamicStubBinding(root, root, reviewShopStub, morningTagStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
