/*
 * Wraps a layout rooted in a NestedScrollView that holds four ImageViews, a RecyclerView and three
 * TextViews, each looked up by id into a final field. Callers either inflate
 * my_activity_medal_poster through the inflate overloads or pass an existing root to bind. Both
 * routes end in the same ordered id check, which throws on the first view it cannot find.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MedalPosterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogoName;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUserCover;

  /**
   * The same id rv_medal_list is read as a RecyclerViewPager in MedalDetailBinding. Here any
   * RecyclerView, including a subclass, passes the typed lookup.
   */
  @NonNull
  public final RecyclerView rvMedalList;

  /**
   * Filled from id tv_decs, so the field name follows that id as written.
   */
  @NonNull
  public final TextView tvDecs;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUserName;

  public MedalPosterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivLogoName, @NonNull ImageView ivTopBg, @NonNull ImageView ivUserCover,
      @NonNull RecyclerView rvMedalList, @NonNull TextView tvDecs, @NonNull TextView tvMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLogoName = ivLogoName;
    this.ivTopBg = ivTopBg;
    this.ivUserCover = ivUserCover;
    this.rvMedalList = rvMedalList;
    this.tvDecs = tvDecs;
    this.tvMsg = tvMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent shortcut: the root is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and, when asked, adds the root by hand afterwards. This keeps the
    // returned view equal to the layout root in both cases.
    View root = inflater.inflate(R.layout.my_activity_medal_poster, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here, so true
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids, from iv_code to tv_user_name, in declaration order. It returns the binding
   * only when all eight are present, so no caller ever gets a partly filled instance.
   */
  @NonNull
  public static MedalPosterBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo_name;
      ImageView ivLogoName = rootView.findViewById(id);
      if (ivLogoName == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      ImageView ivUserCover = rootView.findViewById(id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.rv_medal_list;
      RecyclerView rvMedalList = rootView.findViewById(id);
      if (rvMedalList == null) {
        break missingId;
      }

      id = R.id.tv_decs;
      TextView tvDecs = rootView.findViewById(id);
      if (tvDecs == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. A different root type throws
      // ClassCastException after every child lookup has already succeeded.
      return new MedalPosterBinding((NestedScrollView) rootView, ivCode, ivLogoName, ivTopBg,
          ivUserCover, rvMedalList, tvDecs, tvMsg, tvUserName);
    }
    // The missing id is reported by resource name, not by its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
