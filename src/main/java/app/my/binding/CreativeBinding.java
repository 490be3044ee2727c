/*
 * Holds the views of the my_activity_creative layout: three TextIconLayout rows and a nested
 * CreativeCenterBinding for an included block, all under a LinearLayout root. inflate builds the
 * view tree and hands it to bind. bind resolves each id in turn and throws with the first one it
 * cannot find. The included block is found as a plain View and then passed to
 * CreativeCenterBinding.bind, so this holder exposes it as a binding and not as a view.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class CreativeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextIconLayout creativeWallet;

  @NonNull
  public final TextIconLayout creativeWorks;

  @NonNull
  public final TextIconLayout creativeZhinan;

  /**
   * Binding for the subtree under layout_user_data; the views inside that block are reached
   * through this object, not through this class's own fields.
   */
  @NonNull
  public final CreativeCenterBinding userData;

  public CreativeBinding(@NonNull LinearLayout rootView, @NonNull TextIconLayout creativeWallet,
      @NonNull TextIconLayout creativeWorks, @NonNull TextIconLayout creativeZhinan,
      @NonNull CreativeCenterBinding userData) {
    this.rootView = rootView;
    this.creativeWallet = creativeWallet;
    this.creativeWorks = creativeWorks;
    this.creativeZhinan = creativeZhinan;
    this.userData = userData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params.
    // The root is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_activity_creative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreativeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      TextIconLayout creativeWallet = rootView.findViewById(R.id.creative_wallet);
      if (creativeWallet == null) {
        id = R.id.creative_wallet;
        break missingId;
      }
      TextIconLayout creativeWorks = rootView.findViewById(R.id.creative_works);
      if (creativeWorks == null) {
        id = R.id.creative_works;
        break missingId;
      }
      TextIconLayout creativeZhinan = rootView.findViewById(R.id.creative_zhinan);
      if (creativeZhinan == null) {
        id = R.id.creative_zhinan;
        break missingId;
      }
      // Only the presence of the include is checked here, so it is held as a plain View; its
      // children are resolved by the nested bind call below.
      View userData = rootView.findViewById(R.id.layout_user_data);
      if (userData == null) {
        id = R.id.layout_user_data;
        break missingId;
      }
      // Runs only after all four lookups succeed, so any exception raised inside this call comes
      // from the included block's own views.
      CreativeCenterBinding userDataBinding = CreativeCenterBinding.bind(userData);
      return new CreativeBinding((LinearLayout) rootView, creativeWallet, creativeWorks,
          creativeZhinan, userDataBinding);
    }
    // Reached only through a break, so id always holds the first absent id, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
