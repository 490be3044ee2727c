/*
 * Binds a goods item row under a RelativeLayout root: a product image, name, price and
 * reference-price texts, and a modify button that is a TextView. inflate builds the row, and bind
 * resolves all five children in a fixed order. The first one that is absent aborts the bind, with
 * its resource name in a NullPointerException.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView referencePriceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView productNameText;

  /**
   * Declared as a TextView, so any TextView subclass under this id satisfies the lookup, including
   * a Button.
   */
  @NonNull
  public final TextView modifyButton;

  public GoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView referencePriceText,
      @NonNull ImageView productImage, @NonNull TextView productPriceText,
      @NonNull TextView productNameText, @NonNull TextView modifyButton) {
    this.rootView = rootView;
    this.referencePriceText = referencePriceText;
    this.productImage = productImage;
    this.productPriceText = productPriceText;
    this.productNameText = productNameText;
    this.modifyButton = modifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent. When attachToParent is true, the root is then added by hand, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.edit_comments_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing view is reported. If both the price text and the name
      // are absent, the error names the price id, since it is checked first.
      id = R.id.m_cankaojia_txt;
      TextView referencePriceText = rootView.findViewById(id);
      if (referencePriceText == null) {
        break missingId;
      }

      id = R.id.m_shangpin_img;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.m_shangpin_jiage_txt;
      TextView productPriceText = rootView.findViewById(id);
      if (productPriceText == null) {
        break missingId;
      }

      id = R.id.m_shangpin_name;
      TextView productNameText = rootView.findViewById(id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.m_xiugai_btn;
      TextView modifyButton = rootView.findViewById(id);
      if (modifyButton == null) {
        break missingId;
      }

      // All five children are non-null here, so only the RelativeLayout cast can still fail.
      return new GoodsItemBinding((RelativeLayout) rootView, referencePriceText, productImage,
          productPriceText, productNameText, modifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
