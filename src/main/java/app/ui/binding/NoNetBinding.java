/*
 * Binds the no-network screen, a NestedScrollView root holding an image, a LinearLayout, a Button
 * and a text view. bind searches imageView, ll_no_net_layout, no_net_btn and no_net_tv in that
 * order, stops at the first that is missing and throws with its resource name. Callers inflate the
 * layout themselves, since only bind is offered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class NoNetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llNoNetLayout;

  @NonNull
  public final Button noNetBtn;

  @NonNull
  public final TextView noNetTv;

  public NoNetBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llNoNetLayout, @NonNull Button noNetBtn, @NonNull TextView noNetTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llNoNetLayout = llNoNetLayout;
    this.noNetBtn = noNetBtn;
    this.noNetTv = noNetTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is literally named imageView, unlike the snake_case ids after it.
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_no_net_layout;
      LinearLayout llNoNetLayout = (LinearLayout) rootView.findViewById(id);
      if (llNoNetLayout == null) {
        break missingId;
      }

      id = R.id.no_net_btn;
      // The cast needs a Button or a subclass; a view of another class under no_net_btn throws
      // ClassCastException instead of the missing-view message.
      Button noNetBtn = (Button) rootView.findViewById(id);
      if (noNetBtn == null) {
        break missingId;
      }

      id = R.id.no_net_tv;
      TextView noNetTv = (TextView) rootView.findViewById(id);
      if (noNetTv == null) {
        break missingId;
      }

      return new NoNetBinding((NestedScrollView) rootView, imageView, llNoNetLayout, noNetBtn,
          noNetTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
