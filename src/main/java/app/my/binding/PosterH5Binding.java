/*
 * Binds the poster H5 layout, a LinearLayout root holding a WVJBWebView and a bottom user card, to
 * a typed holder. bind finds the card and web view by ID, binds the card through
 * UserCardBinding.bind, and throws NullPointerException naming the first ID not found; the inflate
 * overloads feed their inflated view into bind.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.my.R;

public final class PosterH5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final WVJBWebView webView;

  // The bottom user card binding is accepted but not kept.
  public PosterH5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPosH5Container, @NonNull UserCardBinding llPosH5Bottom,
      @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.containerLayout = llPosH5Container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_poster_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llPosH5Container = (LinearLayout) rootView;

      id = R.id.ll_pos_h5_bottom;
      View llPosH5Bottom = rootView.findViewById(id);
      if (llPosH5Bottom == null) {
        break missingId;
      }
      // UserCardBinding.bind also requires its four child IDs, so a bottom card lacking one throws
      // from there with that child's name before web_view is searched.
      UserCardBinding binding_llPosH5Bottom = UserCardBinding.bind(llPosH5Bottom);

      id = R.id.web_view;
      WVJBWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new PosterH5Binding((LinearLayout) rootView, llPosH5Container,
          binding_llPosH5Bottom, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
