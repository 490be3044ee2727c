/*
 * Holds the views of a layout with a ConstraintLayout root: three ImageViews, a LinearLayout and
 * two TextViews. Only bind is offered, so the layout must already be inflated or included in a
 * larger tree. bind checks six ids in order and either returns the binding or throws, naming the
 * first id it did not find.
 */
package app.my.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCreationLabel;

  @NonNull
  public final ImageView imgIcMedal;

  @NonNull
  public final LinearLayout llUserDesc;

  @NonNull
  public final TextView tvForCenter;

  @NonNull
  public final TextView tvNickName;

  /**
   * Stores the views unchecked, in the order of the parameters. A direct caller can pass any
   * matching views, not only ones from this layout.
   */
  public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgCreationLabel, @NonNull ImageView imgIcMedal,
      @NonNull LinearLayout llUserDesc, @NonNull TextView tvForCenter,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCreationLabel = imgCreationLabel;
    this.imgIcMedal = imgIcMedal;
    this.llUserDesc = llUserDesc;
    this.tvForCenter = tvForCenter;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is searched together with its descendants, so a view passed in only needs to contain
   * all six ids and be a ConstraintLayout. Nothing checks which layout it came from.
   */
  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      // img_avatar is checked first. If bind is given an unrelated view, it is this id that the
      // error names.
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_creation_label;
      ImageView imgCreationLabel = rootView.findViewById(id);
      if (imgCreationLabel == null) {
        break missingId;
      }

      id = R.id.img_ic_medal;
      ImageView imgIcMedal = rootView.findViewById(id);
      if (imgIcMedal == null) {
        break missingId;
      }

      id = R.id.ll_user_desc;
      LinearLayout llUserDesc = rootView.findViewById(id);
      if (llUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_for_center;
      TextView tvForCenter = rootView.findViewById(id);
      if (tvForCenter == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root. Any other type throws
      // ClassCastException after all six lookups have succeeded.
      return new UserInfoBinding((ConstraintLayout) rootView, imgAvatar, imgCreationLabel,
          imgIcMedal, llUserDesc, tvForCenter, tvNickName);
    }
    // The numeric id of the first missing view is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
