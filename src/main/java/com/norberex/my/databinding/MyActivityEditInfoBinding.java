/*
 * Binds my_activity_edit_info, holding its LinearLayout root and twelve required child views as
 * non-null fields: two image views, two text views, seven TextIconLayout rows and an inner
 * LinearLayout. Instances come only from bind. bind looks the twelve ids up one after another and
 * either passes all of them to the private constructor or throws, naming the first id it could not
 * find. inflate creates the tree and forwards it to bind, adding it to a parent first if asked.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class MyActivityEditInfoBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given view to that type. It is a separate object
   * from myEditUserInfo, which is found by id inside the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mEditInfoAvatar;

  @NonNull
  public final ImageView mEditInfoBackground;

  @NonNull
  public final TextIconLayout mEditInfoBirthday;

  @NonNull
  public final TextView mEditInfoChangeAvatar;

  @NonNull
  public final TextIconLayout mEditInfoGender;

  @NonNull
  public final TextIconLayout mEditInfoIntroduction;

  @NonNull
  public final TextIconLayout mEditInfoLocation;

  @NonNull
  public final TextIconLayout mEditInfoName;

  @NonNull
  public final TextIconLayout mEditInfoPhone;

  @NonNull
  public final TextView mEditInfoUsername;

  @NonNull
  public final TextIconLayout mEditInfoZid;

  @NonNull
  public final LinearLayout myEditUserInfo;

  /**
   * Private; its arguments arrive in bind's lookup order and are all non-null by then.
   */
  private MyActivityEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mEditInfoAvatar, @NonNull ImageView mEditInfoBackground,
      @NonNull TextIconLayout mEditInfoBirthday, @NonNull TextView mEditInfoChangeAvatar,
      @NonNull TextIconLayout mEditInfoGender, @NonNull TextIconLayout mEditInfoIntroduction,
      @NonNull TextIconLayout mEditInfoLocation, @NonNull TextIconLayout mEditInfoName,
      @NonNull TextIconLayout mEditInfoPhone, @NonNull TextView mEditInfoUsername,
      @NonNull TextIconLayout mEditInfoZid, @NonNull LinearLayout myEditUserInfo) {
    this.rootView = rootView;
    this.mEditInfoAvatar = mEditInfoAvatar;
    this.mEditInfoBackground = mEditInfoBackground;
    this.mEditInfoBirthday = mEditInfoBirthday;
    this.mEditInfoChangeAvatar = mEditInfoChangeAvatar;
    this.mEditInfoGender = mEditInfoGender;
    this.mEditInfoIntroduction = mEditInfoIntroduction;
    this.mEditInfoLocation = mEditInfoLocation;
    this.mEditInfoName = mEditInfoName;
    this.mEditInfoPhone = mEditInfoPhone;
    this.mEditInfoUsername = mEditInfoUsername;
    this.mEditInfoZid = mEditInfoZid;
    this.myEditUserInfo = myEditUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. Attaching happens afterwards through addView, so
   * a null parent with attachToParent true throws there, before bind runs.
   */
  @NonNull
  public static MyActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already built tree whose root is a LinearLayout. Nothing is cached, so each call
   * repeats all twelve lookups and returns a new instance.
   */
  @NonNull
  public static MyActivityEditInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_edit_info_avatar;
      ImageView mEditInfoAvatar = rootView.findViewById(id);
      if (mEditInfoAvatar == null) {
        break missingId;
      }

      id = R.id.m_edit_info_background;
      ImageView mEditInfoBackground = rootView.findViewById(id);
      if (mEditInfoBackground == null) {
        break missingId;
      }

      id = R.id.m_edit_info_birthday;
      TextIconLayout mEditInfoBirthday = rootView.findViewById(id);
      if (mEditInfoBirthday == null) {
        break missingId;
      }

      id = R.id.m_edit_info_change_avatar;
      TextView mEditInfoChangeAvatar = rootView.findViewById(id);
      if (mEditInfoChangeAvatar == null) {
        break missingId;
      }

      id = R.id.m_edit_info_gender;
      TextIconLayout mEditInfoGender = rootView.findViewById(id);
      if (mEditInfoGender == null) {
        break missingId;
      }

      // The layout id here is m_edit_info_Introduction, with a capital I, so it cannot be derived
      // from the field name the way the other ids can. Renaming it in the layout changes the R.id
      // constant this line needs.
      id = R.id.m_edit_info_Introduction;
      TextIconLayout mEditInfoIntroduction = rootView.findViewById(id);
      if (mEditInfoIntroduction == null) {
        break missingId;
      }

      id = R.id.m_edit_info_location;
      TextIconLayout mEditInfoLocation = rootView.findViewById(id);
      if (mEditInfoLocation == null) {
        break missingId;
      }

      id = R.id.m_edit_info_name;
      TextIconLayout mEditInfoName = rootView.findViewById(id);
      if (mEditInfoName == null) {
        break missingId;
      }

      id = R.id.m_edit_info_phone;
      TextIconLayout mEditInfoPhone = rootView.findViewById(id);
      if (mEditInfoPhone == null) {
        break missingId;
      }

      id = R.id.m_edit_info_username;
      TextView mEditInfoUsername = rootView.findViewById(id);
      if (mEditInfoUsername == null) {
        break missingId;
      }

      id = R.id.m_edit_info_zid;
      TextIconLayout mEditInfoZid = rootView.findViewById(id);
      if (mEditInfoZid == null) {
        break missingId;
      }

      // Looked up like the others. If the root itself carried this id, findViewById would return
      // the root, since it checks the view it is called on first.
      id = R.id.my_edit_user_info;
      LinearLayout myEditUserInfo = rootView.findViewById(id);
      if (myEditUserInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would still compile and would silently bind the wrong
      // view.
      return new MyActivityEditInfoBinding((LinearLayout) rootView, mEditInfoAvatar,
          mEditInfoBackground, mEditInfoBirthday, mEditInfoChangeAvatar, mEditInfoGender,
          mEditInfoIntroduction, mEditInfoLocation, mEditInfoName, mEditInfoPhone, mEditInfoUsername,
          mEditInfoZid, myEditUserInfo);
    }
    // For example, if only m_edit_info_phone is missing, the eight lookups before it succeed. The
    // break leaves id at R.id.m_edit_info_phone, the username, zid and my_edit_user_info lookups
    // never run, and the message ends with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
