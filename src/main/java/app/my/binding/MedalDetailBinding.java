/*
 * Gives typed access to a layout with a ConstraintLayout root holding a button, three ImageViews,
 * two LinearLayouts, a RecyclerViewPager and eight TextViews. The inflate overloads create the
 * tree from my_activity_medal_detail and hand it to bind. bind checks fifteen ids in a fixed order
 * and then either builds the binding or throws, naming the first missing view. All fields are
 * final, so each instance describes exactly one inflated tree.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.RecyclerViewPager;
import com.norberex.my.R;

public final class MedalDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llGetTime;

  /**
   * The view is typed as the custom RecyclerViewPager. MedalPosterBinding looks up the same id
   * rv_medal_list as a plain RecyclerView, so whichever type each layout declares decides whether
   * the cast in bind succeeds.
   */
  @NonNull
  public final RecyclerViewPager rvMedalList;

  @NonNull
  public final TextView tvEffectDesc;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvMedalEffect;

  @NonNull
  public final TextView tvMedalLv;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final TextView tvValidPeriod;

  public MedalDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAction,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull ImageView imgQuestion,
      @NonNull LinearLayout llEffect, @NonNull LinearLayout llGetTime,
      @NonNull RecyclerViewPager rvMedalList, @NonNull TextView tvEffectDesc,
      @NonNull TextView tvGetTime, @NonNull TextView tvMedalDesc, @NonNull TextView tvMedalEffect,
      @NonNull TextView tvMedalLv, @NonNull TextView tvMedalName, @NonNull TextView tvMedalNum,
      @NonNull TextView tvValidPeriod) {
    // Fields are assigned in the same order as the constructor parameters. Callers that construct
    // directly must follow this parameter list exactly.
    this.rootView = rootView;
    this.btAction = btAction;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgQuestion = imgQuestion;
    this.llEffect = llEffect;
    this.llGetTime = llGetTime;
    this.rvMedalList = rvMedalList;
    this.tvEffectDesc = tvEffectDesc;
    this.tvGetTime = tvGetTime;
    this.tvMedalDesc = tvMedalDesc;
    this.tvMedalEffect = tvMedalEffect;
    this.tvMedalLv = tvMedalLv;
    this.tvMedalName = tvMedalName;
    this.tvMedalNum = tvMedalNum;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the value
    // returned is the layout root itself and not the parent. The parent is still passed so that
    // LayoutParams for it are generated from the root's layout attributes.
    View root = inflater.inflate(R.layout.my_activity_medal_detail, parent, false);
    if (attachToParent) {
      // Although parent is marked Nullable, passing attachToParent true with a null parent reaches
      // addView on null and throws NullPointerException. Callers must therefore pair true with a
      // real parent.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the root has already been added to parent by
    // the time the exception is thrown.
    return bind(root);
  }

  /**
   * Checks all fifteen ids in the order the fields are declared, starting with bt_action and
   * ending with tv_valid_period. The check leaves at the first absent id, so at most one missing
   * view is reported per call.
   */
  @NonNull
  public static MedalDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_action;
      Button btAction = rootView.findViewById(id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.ll_effect;
      LinearLayout llEffect = rootView.findViewById(id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.ll_get_time;
      LinearLayout llGetTime = rootView.findViewById(id);
      if (llGetTime == null) {
        break missingId;
      }

      id = R.id.rv_medal_list;
      // If the view with this id is a plain RecyclerView rather than a RecyclerViewPager, the
      // typed assignment throws ClassCastException. It does not count as missing.
      RecyclerViewPager rvMedalList = rootView.findViewById(id);
      if (rvMedalList == null) {
        break missingId;
      }

      id = R.id.tv_effect_desc;
      TextView tvEffectDesc = rootView.findViewById(id);
      if (tvEffectDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_medal_desc;
      TextView tvMedalDesc = rootView.findViewById(id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      id = R.id.tv_medal_effect;
      TextView tvMedalEffect = rootView.findViewById(id);
      if (tvMedalEffect == null) {
        break missingId;
      }

      id = R.id.tv_medal_lv;
      TextView tvMedalLv = rootView.findViewById(id);
      if (tvMedalLv == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = rootView.findViewById(id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView tvMedalNum = rootView.findViewById(id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      TextView tvValidPeriod = rootView.findViewById(id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      // The unchecked cast requires the passed view to be the ConstraintLayout root of this
      // layout.
      return new MedalDetailBinding((ConstraintLayout) rootView, btAction, imgBg, imgClose,
          imgQuestion, llEffect, llGetTime, rvMedalList, tvEffectDesc, tvGetTime, tvMedalDesc,
          tvMedalEffect, tvMedalLv, tvMedalName, tvMedalNum, tvValidPeriod);
    }
    // The id left by the last assignment before the break is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
