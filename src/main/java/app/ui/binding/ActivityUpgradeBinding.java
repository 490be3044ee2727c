/*
 * Holds typed references to the root FrameLayout and the five child views of the
 * common_activity_upgrade layout. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each child by ID under that root and then constructs the binding. bind can
 * also be called on a tree inflated elsewhere. All fields are final and set once, so a binding
 * stays tied to the tree it was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivUpgradeBg;

  @NonNull
  public final Button tvUpgradeCancel;

  @NonNull
  public final TextView tvUpgradeContent;

  @NonNull
  public final Button tvUpgradeDownload;

  @NonNull
  public final TextView tvUpgradeTitle;

  public ActivityUpgradeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUpgradeBg,
      @NonNull Button tvUpgradeCancel, @NonNull TextView tvUpgradeContent,
      @NonNull Button tvUpgradeDownload, @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.ivUpgradeBg = ivUpgradeBg;
    this.tvUpgradeCancel = tvUpgradeCancel;
    this.tvUpgradeContent = tvUpgradeContent;
    this.tvUpgradeDownload = tvUpgradeDownload;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root gets layout parameters for that parent. attachToRoot
    // stays false so the inflater returns the layout root rather than the parent, and the root is
    // then added by hand. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_upgrade_bg;
      ImageView ivUpgradeBg = rootView.findViewById(id);
      if (ivUpgradeBg == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_cancel;
      Button tvUpgradeCancel = rootView.findViewById(id);
      if (tvUpgradeCancel == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content;
      TextView tvUpgradeContent = rootView.findViewById(id);
      if (tvUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_download;
      Button tvUpgradeDownload = rootView.findViewById(id);
      if (tvUpgradeDownload == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = rootView.findViewById(id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityUpgradeBinding((FrameLayout) rootView, ivUpgradeBg, tvUpgradeCancel,
          tvUpgradeContent, tvUpgradeDownload, tvUpgradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
