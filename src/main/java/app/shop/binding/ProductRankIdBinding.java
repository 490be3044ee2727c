/*
 * Holds the views of shop_fragment_product_rank_id: a LinearLayout root containing a FrameLayout
 * container and an info TextView. inflate inflates the layout and delegates to bind. bind finds
 * both views by ID and either returns the binding or throws with the name of the first ID not
 * found.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class ProductRankIdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView infoText;

  public ProductRankIdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.container = container;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRankIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRankIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater. Passing
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.shop_fragment_product_rank_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRankIdBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the throw after the block reports the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.m_board_shop_list_fragment_container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.m_info_txt;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ProductRankIdBinding((LinearLayout) rootView, container, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
