/*
 * Maps the circle_fragment_active_h5 layout, a NestedScrollView root with a TextView and a
 * WVJBWebView, onto final fields. The inflate overloads inflate the layout and hand its root to
 * bind, which finds each child by id and throws a NullPointerException naming the first one
 * absent.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;
import com.norberex.common.jsbridge.WVJBWebView;

public final class ActiveH5FragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final WVJBWebView webView;

  public ActiveH5FragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvRule,
      @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveH5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveH5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.circle_fragment_active_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveH5FragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it naming the missing
    // view for the message below.
    missingId: {
      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.webView;
      WVJBWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActiveH5FragmentBinding((NestedScrollView) rootView, tvRule, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
