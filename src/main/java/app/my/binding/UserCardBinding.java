/*
 * Binds a user card layout with a RelativeLayout root to a typed holder of two ImageViews and two
 * TextViews. bind is the only factory; it looks up the four children in order and throws
 * NullPointerException naming the first one absent, and it also binds the nested card inside the
 * poster H5 layout.
 */
package app.my.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final ImageView imgUserCover;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  public UserCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgScanCode,
      @NonNull ImageView imgUserCover, @NonNull TextView tvUserDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgScanCode = imgScanCode;
    this.imgUserCover = imgUserCover;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the children, the root is not looked up; it is cast at construction, after all four
      // lookups succeed, so a wrong root type only surfaces then.
      id = R.id.img_scan_code;
      ImageView imgScanCode = rootView.findViewById(id);
      if (imgScanCode == null) {
        break missingId;
      }

      id = R.id.img_user_cover;
      ImageView imgUserCover = rootView.findViewById(id);
      if (imgUserCover == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new UserCardBinding((RelativeLayout) rootView, imgScanCode, imgUserCover, tvUserDesc,
          tvUserName);
    }
    // The labeled block lets every failed lookup share this one throw, with id holding the ID that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
