/*
 * Binds the product strip of the heng ping page: a LinearLayout root holding a container, a count
 * text, an entry text and a RecyclerView. It works standalone through inflate, or through
 * ActivityHengPingInfoBinding, which calls bind on the included product_layout view. bind checks
 * the four ids in order and throws a NullPointerException naming the first one absent.
 */
package com.app.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norberex.review.R;

/**
 * View binding for the product strip of the heng ping page.
 */
public final class ProductLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView productEntry;

  @NonNull
  public final RecyclerView recyclerView;

  public ProductLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView countText, @NonNull TextView productEntry, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.countText = countText;
    this.productEntry = productEntry;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates R.layout.product_layout unattached and adds it afterwards when asked; an attaching
    // inflate would return the parent, and bind needs the strip's own root.
    View root = inflater.inflate(R.layout.product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error after the block, with id still set to the view not
    // found.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.product_entry;
      TextView productEntry = rootView.findViewById(id);
      if (productEntry == null) {
        break missingId;
      }

      // recycler_view is checked last, so it is reported only after the first three ids are found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; when reached through the heng ping page,
      // that root is the view found under product_layout.
      return new ProductLayoutBinding((LinearLayout) rootView, container, countText, productEntry, recyclerView);
    }
    // Example: with count_text absent, id holds R.id.count_text and the message ends in its
    // resource name, package:id/count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
