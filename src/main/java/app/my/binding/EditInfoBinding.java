/*
 * Binds the my_activity_edit_info layout: a LinearLayout root containing two images, two text
 * views, seven TextIconLayout rows and a ConstraintLayout. Either inflate path ends in bind, which
 * does all the view lookups. bind checks the twelve ids one after another and either returns a
 * holder with all of them set or throws for the first one absent. Callers then read the public
 * final fields directly; nothing here changes them after construction.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public final class EditInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView editInfoAvatar;

  @NonNull
  public final ImageView editInfoBackground;

  @NonNull
  public final TextIconLayout editInfoBirthday;

  @NonNull
  public final TextView editInfoChangeAvatar;

  @NonNull
  public final TextIconLayout editInfoGender;

  @NonNull
  public final TextIconLayout editInfoIntroduction;

  @NonNull
  public final TextIconLayout editInfoLocation;

  @NonNull
  public final TextIconLayout editInfoName;

  @NonNull
  public final TextIconLayout editInfoPhone;

  @NonNull
  public final TextView editInfoUsername;

  @NonNull
  public final TextIconLayout editInfoZid;

  /**
   * A ConstraintLayout inside the tree, separate from the root; the root is the LinearLayout held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout myEditUserInfo;

  /**
   * Takes the root first and then the twelve children in the same order bind finds them. It only
   * stores them, so holders built outside bind carry no null checks.
   */
  public EditInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView editInfoAvatar,
      @NonNull ImageView editInfoBackground, @NonNull TextIconLayout editInfoBirthday,
      @NonNull TextView editInfoChangeAvatar, @NonNull TextIconLayout editInfoGender,
      @NonNull TextIconLayout editInfoIntroduction, @NonNull TextIconLayout editInfoLocation,
      @NonNull TextIconLayout editInfoName, @NonNull TextIconLayout editInfoPhone,
      @NonNull TextView editInfoUsername, @NonNull TextIconLayout editInfoZid,
      @NonNull ConstraintLayout myEditUserInfo) {
    this.rootView = rootView;
    this.editInfoAvatar = editInfoAvatar;
    this.editInfoBackground = editInfoBackground;
    this.editInfoBirthday = editInfoBirthday;
    this.editInfoChangeAvatar = editInfoChangeAvatar;
    this.editInfoGender = editInfoGender;
    this.editInfoIntroduction = editInfoIntroduction;
    this.editInfoLocation = editInfoLocation;
    this.editInfoName = editInfoName;
    this.editInfoPhone = editInfoPhone;
    this.editInfoUsername = editInfoUsername;
    this.editInfoZid = editInfoZid;
    this.myEditUserInfo = myEditUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated with no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent without
    // inserting it. attachToParent then decides the insertion, and a null parent with true throws
    // at addView.
    View root = inflater.inflate(R.layout.my_activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInfoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The twelve lookups run in the order below, and each one searches the whole tree under
    // rootView. The first null stores its id and leaves the block. For example, if
    // m_edit_info_gender and m_edit_info_zid are both absent, the message names m_edit_info_gender
    // and the lookups from m_edit_info_Introduction onward never run.
    missingId: {
      ImageView editInfoAvatar = rootView.findViewById(R.id.m_edit_info_avatar);
      if (editInfoAvatar == null) {
        id = R.id.m_edit_info_avatar;
        break missingId;
      }
      ImageView editInfoBackground = rootView.findViewById(R.id.m_edit_info_background);
      if (editInfoBackground == null) {
        id = R.id.m_edit_info_background;
        break missingId;
      }
      TextIconLayout editInfoBirthday = rootView.findViewById(R.id.m_edit_info_birthday);
      if (editInfoBirthday == null) {
        id = R.id.m_edit_info_birthday;
        break missingId;
      }
      TextView editInfoChangeAvatar = rootView.findViewById(R.id.m_edit_info_change_avatar);
      if (editInfoChangeAvatar == null) {
        id = R.id.m_edit_info_change_avatar;
        break missingId;
      }
      TextIconLayout editInfoGender = rootView.findViewById(R.id.m_edit_info_gender);
      if (editInfoGender == null) {
        id = R.id.m_edit_info_gender;
        break missingId;
      }
      // The id keeps its capital I, and resource ids are case sensitive, so the layout must use
      // this exact spelling. The field name's lower case plays no part in the lookup.
      TextIconLayout editInfoIntroduction = rootView.findViewById(R.id.m_edit_info_Introduction);
      if (editInfoIntroduction == null) {
        id = R.id.m_edit_info_Introduction;
        break missingId;
      }
      TextIconLayout editInfoLocation = rootView.findViewById(R.id.m_edit_info_location);
      if (editInfoLocation == null) {
        id = R.id.m_edit_info_location;
        break missingId;
      }
      TextIconLayout editInfoName = rootView.findViewById(R.id.m_edit_info_name);
      if (editInfoName == null) {
        id = R.id.m_edit_info_name;
        break missingId;
      }
      TextIconLayout editInfoPhone = rootView.findViewById(R.id.m_edit_info_phone);
      if (editInfoPhone == null) {
        id = R.id.m_edit_info_phone;
        break missingId;
      }
      TextView editInfoUsername = rootView.findViewById(R.id.m_edit_info_username);
      if (editInfoUsername == null) {
        id = R.id.m_edit_info_username;
        break missingId;
      }
      TextIconLayout editInfoZid = rootView.findViewById(R.id.m_edit_info_zid);
      if (editInfoZid == null) {
        id = R.id.m_edit_info_zid;
        break missingId;
      }
      // Last check; once it passes, every constructor argument is known to be non-null.
      ConstraintLayout myEditUserInfo = rootView.findViewById(R.id.my_edit_user_info);
      if (myEditUserInfo == null) {
        id = R.id.my_edit_user_info;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // after all children have already been found.
      return new EditInfoBinding((LinearLayout) rootView, editInfoAvatar, editInfoBackground,
          editInfoBirthday, editInfoChangeAvatar, editInfoGender, editInfoIntroduction,
          editInfoLocation, editInfoName, editInfoPhone, editInfoUsername, editInfoZid,
          myEditUserInfo);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
