/*
 * Binds the base chat item layout: inflate creates the item view, and bind finds its error tip
 * text, send time text and content view stub, throwing with the resource name if any is absent.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.news.R;

public final class NewsItemBaseChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvSendTime;

  /**
   * A ViewStub is replaced and removed from the tree once inflated, so this field keeps pointing
   * at the stub, and bind must run before the stub is inflated or the vs_content lookup fails.
   */
  @NonNull
  public final ViewStub vsContent;

  public NewsItemBaseChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorTips,
      @NonNull TextView tvSendTime, @NonNull ViewStub vsContent) {
    this.rootView = rootView;
    this.tvErrorTips = tvErrorTips;
    this.tvSendTime = tvSendTime;
    this.vsContent = vsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument form exists here. The parent supplies layout params, attachment is
    // done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_base_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBaseChatBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it identifies the missing view for the
    // exception message.
    int id;
    missingId: {
      id = R.id.tv_error_tips;
      TextView tvErrorTips = rootView.findViewById(id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.vs_content;
      ViewStub vsContent = rootView.findViewById(id);
      if (vsContent == null) {
        break missingId;
      }

      return new NewsItemBaseChatBinding((LinearLayout) rootView, tvErrorTips, tvSendTime,
          vsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
