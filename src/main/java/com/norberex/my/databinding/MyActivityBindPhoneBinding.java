/*
 * Binds a phone-entry layout: an EditText, an ImageView and three TextViews under a LinearLayout
 * root. Either inflate overload creates the tree and forwards it to bind. Bind finds the five
 * views by id in declaration order and only then builds the binding, so a caller never receives a
 * partly filled instance.
 */
package com.norberex.my.databinding;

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

public final class MyActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private; its only caller is bind, which calls it after checking each view for null.
   */
  private MyActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBindPhoneNumber, @NonNull ImageView ivBindPhoneClean,
      @NonNull TextView tvBindPhoneAreaCode, @NonNull TextView tvBindPhoneInfo,
      @NonNull TextView tvBindPhoneTag) {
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
  public static MyActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps both paths ending in the same bind call.
    View root = inflater.inflate(R.layout.my_activity_bind_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityBindPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_bind_phone_number;
      // findViewById is generic, so assigning its result to EditText inserts a cast. A view with
      // this id but of an unrelated type throws ClassCastException instead of taking the
      // missing-id path.
      EditText etBindPhoneNumber = rootView.findViewById(id);
      if (etBindPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_clean;
      ImageView ivBindPhoneClean = rootView.findViewById(id);
      if (ivBindPhoneClean == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_area_code;
      TextView tvBindPhoneAreaCode = rootView.findViewById(id);
      if (tvBindPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_info;
      TextView tvBindPhoneInfo = rootView.findViewById(id);
      if (tvBindPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_tag;
      TextView tvBindPhoneTag = rootView.findViewById(id);
      if (tvBindPhoneTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyActivityBindPhoneBinding((LinearLayout) rootView, etBindPhoneNumber,
          ivBindPhoneClean, tvBindPhoneAreaCode, tvBindPhoneInfo, tvBindPhoneTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the first id in the lookup order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
