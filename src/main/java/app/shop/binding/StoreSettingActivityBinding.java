/*
 * Gives typed access to the shop_activity_store_setting layout: a LinearLayout root holding two
 * TextIconLayout views. Both inflate overloads end in bind, which finds the two children in order
 * and throws on the first absent one.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.shop.R;

public final class StoreSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextIconLayout tlStoreDesc;

  @NonNull
  public final TextIconLayout tlStoreName;

  public StoreSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextIconLayout tlStoreDesc, @NonNull TextIconLayout tlStoreName) {
    this.rootView = rootView;
    this.tlStoreDesc = tlStoreDesc;
    this.tlStoreName = tlStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind; attachToParent true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_store_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSettingActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // tl_store_desc is searched before tl_store_name, so if both are missing the error names
      // tl_store_desc.
      id = R.id.tl_store_desc;
      TextIconLayout tlStoreDesc = rootView.findViewById(id);
      if (tlStoreDesc == null) {
        break missingId;
      }

      id = R.id.tl_store_name;
      TextIconLayout tlStoreName = rootView.findViewById(id);
      if (tlStoreName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException follows after both
      // lookups succeeded.
      return new StoreSettingActivityBinding((LinearLayout) rootView, tlStoreDesc, tlStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
