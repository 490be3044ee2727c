/*
 * Binds an already inflated tools view whose root is a RelativeLayout holding three count
 * TextViews. There are no inflate methods, so the caller must create or find the view and pass its
 * root to bind. bind looks up tv_tools_letter_num, tv_tools_love_num and tv_tools_share_num in
 * that order and throws on the first one absent.
 */
package app.home.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class DynamicToolsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvToolsLetterNum;

  @NonNull
  public final TextView tvToolsLoveNum;

  @NonNull
  public final TextView tvToolsShareNum;

  public DynamicToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvToolsLetterNum,
      @NonNull TextView tvToolsLoveNum, @NonNull TextView tvToolsShareNum) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvToolsLetterNum = tvToolsLetterNum;
    this.tvToolsLoveNum = tvToolsLoveNum;
    this.tvToolsShareNum = tvToolsShareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_tools_letter_num;
      TextView tvToolsLetterNum = (TextView) rootView.findViewById(id);
      if (tvToolsLetterNum == null) {
        break missingId;
      }

      id = R.id.tv_tools_love_num;
      TextView tvToolsLoveNum = (TextView) rootView.findViewById(id);
      if (tvToolsLoveNum == null) {
        break missingId;
      }

      id = R.id.tv_tools_share_num;
      TextView tvToolsShareNum = (TextView) rootView.findViewById(id);
      if (tvToolsShareNum == null) {
        break missingId;
      }

      return new DynamicToolsBinding(rlContainer, rlContainer, tvToolsLetterNum,
          tvToolsLoveNum, tvToolsShareNum);
    }
    // Names the first missing count view in lookup order; later ids are never searched once one
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
