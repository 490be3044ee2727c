/*
 * Binds a wallet layout with a RelativeLayout root to a typed holder of a button image, three
 * LinearLayout groups with their TextViews, a wallet TextView and the container. bind is the only
 * factory: it looks up eight child IDs in turn, takes the container from the root itself, and
 * throws NullPointerException naming the first ID not found.
 */
package app.my.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class WalletLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mGo2walletBtn;

  @NonNull
  public final LinearLayout mLeijiLayout;

  @NonNull
  public final TextView mLeijiTxt;

  /**
   * Same object as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final RelativeLayout mWallContainer;

  @NonNull
  public final LinearLayout mYueLayout;

  @NonNull
  public final TextView mYueTxt;

  @NonNull
  public final LinearLayout mYuguLayout;

  @NonNull
  public final TextView mYuguTxt;

  @NonNull
  public final TextView tvWallet;

  public WalletLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mGo2walletBtn,
      @NonNull LinearLayout mLeijiLayout, @NonNull TextView mLeijiTxt,
      @NonNull RelativeLayout mWallContainer, @NonNull LinearLayout mYueLayout,
      @NonNull TextView mYueTxt, @NonNull LinearLayout mYuguLayout, @NonNull TextView mYuguTxt,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.mGo2walletBtn = mGo2walletBtn;
    this.mLeijiLayout = mLeijiLayout;
    this.mLeijiTxt = mLeijiTxt;
    this.mWallContainer = mWallContainer;
    this.mYueLayout = mYueLayout;
    this.mYueTxt = mYueTxt;
    this.mYuguLayout = mYuguLayout;
    this.mYuguTxt = mYuguTxt;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_go2wallet_btn;
      ImageView mGo2walletBtn = rootView.findViewById(id);
      if (mGo2walletBtn == null) {
        break missingId;
      }

      id = R.id.m_leiji_layout;
      LinearLayout mLeijiLayout = rootView.findViewById(id);
      if (mLeijiLayout == null) {
        break missingId;
      }

      id = R.id.m_leiji_txt;
      TextView mLeijiTxt = rootView.findViewById(id);
      if (mLeijiTxt == null) {
        break missingId;
      }

      // The cast sits between the lookups: if one of the first three IDs is absent the
      // NullPointerException comes first, but once they are found a root that is not a
      // RelativeLayout throws ClassCastException before the last five IDs are checked.
      RelativeLayout mWallContainer = (RelativeLayout) rootView;

      id = R.id.m_yue_layout;
      LinearLayout mYueLayout = rootView.findViewById(id);
      if (mYueLayout == null) {
        break missingId;
      }

      id = R.id.m_yue_txt;
      TextView mYueTxt = rootView.findViewById(id);
      if (mYueTxt == null) {
        break missingId;
      }

      id = R.id.m_yugu_layout;
      LinearLayout mYuguLayout = rootView.findViewById(id);
      if (mYuguLayout == null) {
        break missingId;
      }

      id = R.id.m_yugu_txt;
      TextView mYuguTxt = rootView.findViewById(id);
      if (mYuguTxt == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups were non-null; rootView is cast again here
      // and is the same object as mWallContainer.
      return new WalletLayoutBinding((RelativeLayout) rootView, mGo2walletBtn, mLeijiLayout,
          mLeijiTxt, mWallContainer, mYueLayout, mYueTxt, mYuguLayout, mYuguTxt, tvWallet);
    }
    // getResourceName turns the failing ID into its package:type/entry name, which is concatenated
    // onto the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
