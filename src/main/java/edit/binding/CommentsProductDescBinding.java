/*
 * Binds edit_comments_item_product_desc, a LinearLayout root with one TextView, to a holder whose
 * field is productDescTxt. inflate creates the tree and calls bind. bind finds the text view by id
 * or throws a NullPointerException naming that id.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsProductDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView productDescTxt;

  public CommentsProductDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productDescTxt) {
    this.rootView = rootView;
    this.productDescTxt = productDescTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_comments_item_product_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsProductDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field productDescTxt is filled from the id m_prduct_desc_txt. The layout must declare
      // exactly this id, otherwise bind throws.
      id = R.id.m_prduct_desc_txt;
      TextView productDescTxt = rootView.findViewById(id);
      if (productDescTxt == null) {
        break missingId;
      }

      return new CommentsProductDescBinding((LinearLayout) rootView, productDescTxt);
    }
    // getResourceName converts the int id back to its resource name, so the message ends, for
    // instance, with id/m_prduct_desc_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
