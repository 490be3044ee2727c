/*
 * Gives typed access to the views of the my_activity_bind_phone layout: a number input, a clear
 * icon and three text views under a LinearLayout root. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and either returns a
 * filled instance or throws naming the first id it could not find. An instance only holds
 * references, and its fields do not change after construction.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class BindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etBindPhoneNumber;

  @NonNull
  public final ImageView ivBindPhoneClean;

  @NonNull
  public final TextView tvBindPhoneAreaCode;

  @NonNull
  public final TextView tvBindPhoneInfo;

  @NonNull
  public final TextView tvBindPhoneTag;

  /**
   * Stores the views as given; the checks that each one exists are done in bind, not here.
   */
  public BindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etBindPhoneNumber,
      @NonNull ImageView ivBindPhoneClean, @NonNull TextView tvBindPhoneAreaCode,
      @NonNull TextView tvBindPhoneInfo, @NonNull TextView tvBindPhoneTag) {
    this.rootView = rootView;
    this.etBindPhoneNumber = etBindPhoneNumber;
    this.ivBindPhoneClean = ivBindPhoneClean;
    this.tvBindPhoneAreaCode = tvBindPhoneAreaCode;
    this.tvBindPhoneInfo = tvBindPhoneInfo;
    this.tvBindPhoneTag = tvBindPhoneTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make the inflater return the parent
    // instead of this layout's root; the parent still supplies layout params. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_bind_phone_number;
      EditText etBindPhoneNumber = (EditText) rootView.findViewById(id);
      if (etBindPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_clean;
      ImageView ivBindPhoneClean = (ImageView) rootView.findViewById(id);
      if (ivBindPhoneClean == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_area_code;
      TextView tvBindPhoneAreaCode = (TextView) rootView.findViewById(id);
      if (tvBindPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_info;
      TextView tvBindPhoneInfo = (TextView) rootView.findViewById(id);
      if (tvBindPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_tag;
      TextView tvBindPhoneTag = (TextView) rootView.findViewById(id);
      if (tvBindPhoneTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new BindPhoneBinding((LinearLayout) rootView, etBindPhoneNumber, ivBindPhoneClean,
          tvBindPhoneAreaCode, tvBindPhoneInfo, tvBindPhoneTag);
    }
    // Yields a package:type/name string for the message; if the info and tag views were both
    // absent, only tv_bind_phone_info would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
