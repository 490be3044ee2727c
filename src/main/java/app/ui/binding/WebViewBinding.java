/*
 * Binds a web page container: a FrameLayout root holding an ImageView and a WVJBWebView. Callers
 * either inflate layout_common_webview through an inflate overload that then calls bind, or bind a
 * root they inflated. bind checks iv_web_view_back before wv_web_view_layout and throws naming the
 * first that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;
import com.norberex.common.jsbridge.WVJBWebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivWebViewBack;

  @NonNull
  public final WVJBWebView wvWebViewLayout;

  public WebViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWebViewBack,
      @NonNull WVJBWebView wvWebViewLayout) {
    this.rootView = rootView;
    this.ivWebViewBack = ivWebViewBack;
    this.wvWebViewLayout = wvWebViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_web_view_back;
      ImageView ivWebViewBack = (ImageView) rootView.findViewById(id);
      if (ivWebViewBack == null) {
        break missingId;
      }

      id = R.id.wv_web_view_layout;
      // The cast requires a WVJBWebView; a view of another class under that id throws
      // ClassCastException rather than the missing-view message.
      WVJBWebView wvWebViewLayout = (WVJBWebView) rootView.findViewById(id);
      if (wvWebViewLayout == null) {
        break missingId;
      }

      // The FrameLayout cast on the root comes last, after both children were found.
      return new WebViewBinding((FrameLayout) rootView, ivWebViewBack, wvWebViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
